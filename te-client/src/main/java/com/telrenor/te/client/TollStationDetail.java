/*
 * Carries display data for one toll station: vendor id, name, address, and ready-made distance and
 * share strings.
 */
package com.telrenor.te.client;

import lombok.Data;

@Data
public class TollStationDetail {
    private Integer tollVendorId;
    private String name;
    private TollAddressDto addressDto;
    private String distanceDisplayString;
    private String shareURLWithText;

}
