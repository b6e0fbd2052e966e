/*
 * A Lombok data holder for address text with its latitude and longitude.
 */
package com.telrenor.te.client;

import lombok.Data;

@Data
public class TollAddressDto {
    private String address;
    private Double latitude;
    private Double longitude;
}
