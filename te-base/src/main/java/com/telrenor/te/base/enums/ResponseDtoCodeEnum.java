/*
 * Pairs each response outcome with a numeric code and a user-facing message, both fixed at
 * declaration and read through getters.
 */
package com.telrenor.te.base.enums;

public enum ResponseDtoCodeEnum {

	SUCCESS(0, "Success"),
	VALIDATION_ERROR(1, "Validation Error"),
	FAILURE(2, "Failed"),
	/**
	 * Codes are grouped by category (0–2 general, 100 download, 200 communication, 300 toll
	 * search) rather than numbered in sequence.
	 */
	DOWNLOAD_FAILURE_ERROR_CODE(100, "Sorry we couldn't send the download link. Please try after some time."),
	COMMUNICATION_BREAKDOWN(200, "Please try again later"),
	TOLL_STATION_SEARCH_LOCATION_INVALID(300, "The location for toll station search is invalid");

	private Integer code;

	private String responseMessage;

	private ResponseDtoCodeEnum(Integer code, String responseMessage) {
		this.code = code;
		this.responseMessage = responseMessage;
	}

	public Integer getCode() {
		return code;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

}
