/*
 * Empty response type that declares nothing beyond the inherited base response.
 */
package com.telrenor.te.base.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

public class UpdateCardLimitResponse extends BaseResponseDTO {
}
