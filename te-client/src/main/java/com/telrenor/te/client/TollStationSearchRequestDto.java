package com.telrenor.te.client;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TollStationSearchRequestDto {
    /**
     * "latitude,longitude", the two parts joined by TollStationConstants.COMMA.
     */
    private String location;
}
