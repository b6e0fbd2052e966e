/*
 * Spring service that posts toll station searches through the shared TransportService.
 * registerWebServiceUrl must run first, because it builds and stores the endpoint that
 * findTollStationsNearby posts to.
 */
package com.telrenor.te.client.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.te.client.TollSearchServiceClient;
import com.telrenor.te.client.TollStationSearchRequestDto;
import com.telrenor.te.client.TollStationSearchResponseDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TollSearchServiceClientImpl implements TollSearchServiceClient {

    private static final Logger log = LoggerFactory.getLogger(TollSearchServiceClientImpl.class);

    private static final String BASE_URL = "/api/v1/toll";
    private static final String SERVICE_NAME = "api.payments";
    /**
     * Set only in registerWebServiceUrl; each later call replaces it, so searches go to the most
     * recently registered URL.
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // Appends the toll API path to the given base, so a base of "x" becomes "x/api/v1/toll".
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, SERVICE_NAME);
    }

    /**
     * The request goes to the stored URL plus "/search", the reply is read as
     * TollStationSearchResponseDto, and any TransportException passes to the caller.
     */
    @Override
    public TollStationSearchResponseDto findTollStationsNearby(TollStationSearchRequestDto tollStationSearchRequestDto) throws TransportException {
        // Sends no headers and names the service by the SERVICE_NAME key registered above.
        return transportService.executePost(webUrl + "/search", tollStationSearchRequestDto, null, TollStationSearchResponseDto.class, SERVICE_NAME);
    }
}
