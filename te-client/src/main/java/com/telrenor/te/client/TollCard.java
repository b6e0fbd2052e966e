/*
 * Holds a toll card's number and vendor as a Lombok data bean; both fields are marked @NotNull,
 * and null fields are skipped when writing JSON.
 */
package com.telrenor.te.client;

import com.fasterxml.jackson.annotation.JsonInclude;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(NON_NULL)
public class TollCard {
    @NotNull
    private String cardNumber;
    @NotNull
    private TollVendor tollVendor;

}
