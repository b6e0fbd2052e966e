/*
 * Empty request type that adds no fields to the inherited base request.
 */
package com.telrenor.te.base.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

public class SetCardLimitRequest extends BaseRequestDTO {
}
