/*
 * Declares the toll engine client calls. Releasing a toll voucher and reading a voucher's status
 * fail with TollEngineClientException. Wallet balance, statement, credit and redemption calls fail
 * with TransportException. Voucher calls identify a transaction by UUID, while wallet calls take
 * the supplier id as a String.
 */
package com.telrenor.te.client;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.te.base.request.AddTollCreditRequest;
import com.telrenor.te.base.request.RedeemTollCreditRequest;
import com.telrenor.te.base.response.AddTollCreditResponse;
import com.telrenor.te.base.response.GetTollWalletBalanceResponse;
import com.telrenor.te.base.response.GetTollWalletStatementResponse;
import com.telrenor.te.base.response.RedeemTollCreditResponse;

import java.util.UUID;

public interface TollEngineApiClient {
    /**
     * Returns a TollCardVoucher, which carries a tollTransactionId of the same UUID type that
     * getVoucherStatus takes.
     */
    public TollCardVoucher releaseToll(Integer amount,
                                       Integer supplierId,
                                       String clientId,
                                       TollVendor tollVendor,
                                       UUID transactionId,
                                       Double placeLat,
                                       Double placeLong) throws TollEngineClientException;

    public TollCardVoucher getVoucherStatus(UUID tollTransactionId) throws TollEngineClientException;

    /**
     * Takes the supplier id as a String, unlike the Integer supplierId that releaseToll takes.
     */
    public GetTollWalletBalanceResponse getBalance(String supplierId) throws TransportException;

    /**
     * Takes the start and end dates as plain strings, so the interface fixes no date format.
     */
    public GetTollWalletStatementResponse getStatement(String supplierId, String startDt, String endDt) throws TransportException;

    public AddTollCreditResponse addCredit(AddTollCreditRequest request) throws TransportException;

    public RedeemTollCreditResponse redeemCredit(RedeemTollCreditRequest request) throws TransportException;
}
