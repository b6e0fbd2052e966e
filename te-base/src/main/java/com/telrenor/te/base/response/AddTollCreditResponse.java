/*
 * Holds a balance as an exact decimal and as a display string; Lombok generates the accessors and
 * both constructors.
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
public class AddTollCreditResponse extends BaseResponseDTO{

    private BigDecimal balance;
    private String balanceDisplayValue;

}
