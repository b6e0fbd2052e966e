/*
 * Response carrying a list of TollCardPhoneNumberDto entries together with the inherited
 * BaseResponseDTO fields, and Lombok supplies accessors and constructors.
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
public class UserTollCardUmappedResponseDto extends BaseResponseDTO {
    List<TollCardPhoneNumberDto> tollCardPhoneNumberDtos;
}
