/*
 * Client contract for finding nearby toll stations, with the web service URL supplied at runtime
 * through registerWebServiceUrl.
 */
package com.telrenor.te.client;

import com.telrenor.athena.base.exception.TransportException;

public interface TollSearchServiceClient {
    public void registerWebServiceUrl(String url);

    public TollStationSearchResponseDto findTollStationsNearby(TollStationSearchRequestDto requestDto) throws TransportException;
}
