/*
 * Holds a balance as a decimal and a display string, plus a message header and detail; the
 * all-args constructor takes them in that order.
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
public class RedeemTollCreditResponse extends BaseResponseDTO{

    private BigDecimal balance;
    private String balanceDisplayValue;

    private String msgHeader;
    private String msgDetail;

}
