/*
 * Holds a wallet balance as an exact decimal and as a display string, with Lombok-generated
 * accessors and both constructors.
 */
package com.telrenor.te.base.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetTollWalletBalanceResponse extends BaseResponseDTO{

    private BigDecimal balance;
    private String balanceDisplayValue;

}
