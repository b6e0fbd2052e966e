/*
 * Holds one user's toll card record with phone, card number, vendor, both balances and the blocked
 * flag, and Lombok generates accessors and both constructors.
 */
package com.telrenor.te.client;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserTollCardDto {
    @NotNull
    String phoneNumber;
    @NotNull
    String cardNumber;
    /**
     * Typed as a plain String, not the TollVendor enum.
     */
    @NotNull
    String tollVendor;
    @NotNull
    Integer totalBalance;
    @NotNull
    Integer availbaleBalance;
    @NotNull
    Boolean isBlocked;
}
