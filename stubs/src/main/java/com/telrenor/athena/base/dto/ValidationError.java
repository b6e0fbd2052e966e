/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * a validation failure, its code and message.
 */
package com.telrenor.athena.base.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ValidationError {

	private Integer code;

	private String message;

}
