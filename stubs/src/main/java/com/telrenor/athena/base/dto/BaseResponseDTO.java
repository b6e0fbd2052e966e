/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * the base of answers, a result code (0 for success) and its message.
 */
package com.telrenor.athena.base.dto;

import lombok.Data;

@Data
public class BaseResponseDTO {

	private Integer code;

	private String message;

}
