/*
 * Wraps a page of toll card records with its page size and a total result count, alongside the
 * fields inherited from BaseResponseDTO.
 */
package com.telrenor.te.client;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserTollCardResponseDto extends BaseResponseDTO {
    Integer pageSize;
    Long totalNumberOfResults;
    List<UserTollCardDto> userTollCardDtoList;
}
