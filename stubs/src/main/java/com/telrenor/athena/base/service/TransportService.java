/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * calls other services over HTTP with JSON bodies and answers, through Spring's RestTemplate.
 */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.exception.TransportException;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class TransportService {

	private final RestTemplate restTemplate = new RestTemplate();

	private final Map<String, String> services = new ConcurrentHashMap<>();

	public void registerService(String url, String serviceName) {
		services.put(serviceName, url);
	}

	public <T> T executeGet(Class<T> responseType, String url, Map<String, String> params, Map<String, String> headers, String serviceName) throws TransportException {
		UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(url);
		params.forEach(uri::queryParam);
		return execute(uri.encode().build().toUri(), HttpMethod.GET, null, headers, responseType, serviceName);
	}

	public <T> T executePost(String url, Object body, Map<String, String> headers, Class<T> responseType, String serviceName) throws TransportException {
		return execute(URI.create(url), HttpMethod.POST, body, headers, responseType, serviceName);
	}

	private <T> T execute(URI uri, HttpMethod method, Object body, Map<String, String> headers, Class<T> responseType, String serviceName) throws TransportException {
		HttpHeaders httpHeaders = new HttpHeaders();
		if (headers != null) {
			headers.forEach(httpHeaders::set);
		}
		try {
			return restTemplate.exchange(uri, method, new HttpEntity<>(body, httpHeaders), responseType).getBody();
		} catch (RestClientException e) {
			throw new TransportException(String.format("%s %s of service [%s] failed: %s", method, uri, services.getOrDefault(serviceName, serviceName), e.getMessage()), e);
		}
	}

}
