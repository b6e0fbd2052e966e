/*
 * Holds the input for adding toll credit, with Bean Validation constraints on every field except
 * the cashback percentage.
 */
package com.telrenor.te.base.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddTollCreditRequest extends BaseRequestDTO{

    @NotNull
    private Integer userId;

    @NotNull
    @Size(min = 10, max = 10)
    private String userPhoneNumber;

    @NotNull
    @Min(1)
    private BigDecimal amount;

    @NotNull
    private String bookingId;

    @NotNull
    private String transactionNumber;

    private BigDecimal cashbackPercentage;

}
