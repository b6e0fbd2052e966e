/*
 * Response holding a single UserTollCardDto, unlike the paged list held by
 * UserTollCardResponseDto.
 */
package com.telrenor.te.client;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserTollResponseDto extends BaseResponseDTO {
    UserTollCardDto userTollCardDto;
}
