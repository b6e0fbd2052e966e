/*
 * Pairs a toll card with a vehicle number; both fields carry @NotNull for bean validation, and
 * Jackson leaves null fields out of JSON output.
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
public class MapTollCardInfo {
    @NotNull
    private TollCard tollCard;
    @NotNull
    private String vehicleNumber;
}
