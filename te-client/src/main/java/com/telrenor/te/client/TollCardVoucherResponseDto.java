/*
 * Wraps one toll card voucher in the shared base response type.
 */
package com.telrenor.te.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Because callSuper is false, equals and hashCode compare only the voucher and ignore fields
 * inherited from the base response.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonInclude(NON_NULL)
public class TollCardVoucherResponseDto extends BaseResponseDTO {

    private TollCardVoucher tollCardVoucher;

}
