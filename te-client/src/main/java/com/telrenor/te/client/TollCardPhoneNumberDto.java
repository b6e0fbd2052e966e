/*
 * A Lombok data holder pairing a TollCard with a phone number. Both fields are NotNull, and
 * Jackson leaves any null field out when it writes the JSON.
 */
package com.telrenor.te.client;

import com.fasterxml.jackson.annotation.JsonInclude;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Links a toll card to a phone number.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(NON_NULL)
public class TollCardPhoneNumberDto {
    @NotNull
    private TollCard tollCard;
    @NotNull
    private String phoneNumber;
}
