/*
 * Maps toll search validation failures to numeric codes and builds ValidationError objects from
 * them, using the constant's own name as the message.
 */
package com.telrenor.te.base.enums;

import com.telrenor.athena.base.dto.ValidationError;

public enum ValidationErrorCodeEnum {

    EMPTY_TOLL_SEARCH_REQUEST(100),
    EMPTY_TOLL_STATION_LOCATION(101);

    private Integer value;

    ValidationErrorCodeEnum(Integer code) {
        this.value = code;
    }

    public Integer getValue() {
        return this.value;
    }

    public ValidationError getValidationError() {
        // The message is the constant's name, e.g. EMPTY_TOLL_SEARCH_REQUEST with code 100.
        return new ValidationError(this.getValue(), this.name());
    }

    public ValidationError getValidationError(Object... strings) {
        return new ValidationError(this.getValue(), String.format(this.name(), strings));
    }

}
