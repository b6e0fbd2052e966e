/*
 * Checks that EMPTY_TOLL_STATION_LOCATION yields a ValidationError with code 101 and the
 * constant's name; the location passed in appears in neither field.
 */
package com.telrenor.te.base.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.athena.base.dto.ValidationError;

import org.junit.jupiter.api.Test;

class ValidationErrorCodeEnumTest {

	@Test
	void validationErrorCarriesTheCodeAndName() {
		ValidationError error = ValidationErrorCodeEnum.EMPTY_TOLL_STATION_LOCATION.getValidationError("12.9,77.5");
		assertEquals(new ValidationError(101, "EMPTY_TOLL_STATION_LOCATION"), error);
	}

}
