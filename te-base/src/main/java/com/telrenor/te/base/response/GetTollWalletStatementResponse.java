/*
 * Holds a list of toll wallet transaction entries; the list stays null until it is set.
 */
package com.telrenor.te.base.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.te.base.dto.TollWalletTransactionDto;

import java.util.List;

import lombok.Data;

@Data
public class GetTollWalletStatementResponse extends BaseResponseDTO{

    List<TollWalletTransactionDto> transactionList;

}
