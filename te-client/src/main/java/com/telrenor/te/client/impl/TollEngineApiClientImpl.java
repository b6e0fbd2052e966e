/*
 * Connects a Spring service to a remote toll engine over HTTP through the shared TransportService.
 * It releases toll vouchers, looks up a voucher by transaction id, and reads or changes a user's
 * toll wallet. Spring must inject both properties before init runs, because init copies the token
 * into the header map that every request reuses. The voucher methods check the response code and
 * turn a failed or empty result, or a TransportException, into TollEngineClientException. The
 * wallet methods return the server's response unchecked and let TransportException propagate.
 */
package com.telrenor.te.client.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.te.base.enums.ResponseDtoCodeEnum;
import com.telrenor.te.base.request.AddTollCreditRequest;
import com.telrenor.te.base.request.RedeemTollCreditRequest;
import com.telrenor.te.base.response.AddTollCreditResponse;
import com.telrenor.te.base.response.GetTollWalletBalanceResponse;
import com.telrenor.te.base.response.GetTollWalletStatementResponse;
import com.telrenor.te.base.response.RedeemTollCreditResponse;
import com.telrenor.te.client.TollCardVoucher;
import com.telrenor.te.client.TollCardVoucherResponseDto;
import com.telrenor.te.client.TollEngineApiClient;
import com.telrenor.te.client.TollEngineClientException;
import com.telrenor.te.client.TollVendor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TollEngineApiClientImpl implements TollEngineApiClient {

    private static final Logger log = LoggerFactory.getLogger(TollEngineApiClientImpl.class);

	@Autowired
	private TransportService transportService;

	/**
	 * Request URLs are built by plain concatenation, so a baseUrl ending in "/te" gives
	 * "/te/voucher" and "/te/wallet/balance"; a trailing slash here would produce "//voucher". The
	 * same value is passed as the last argument of every transport call.
	 */
	@Value("${com.telrenor.te.baseUrl}")
	private String baseUrl;

	private static final String TOLL_VOUCHER_CONTROLLER_PATH = "/voucher";
	private static final String TOLL_WALLET_PATH = "/wallet";

	@Value("${com.telrenor.te.api.authorizationToken}")
	private String authorizationToken;

	/**
	 * Filled once in init and handed to every request below, so all calls share the same three
	 * headers.
	 */
	private Map<String, String> headers;

	/**
	 * Runs after field injection, so authorizationToken already holds the resolved property when
	 * it is copied into the Authorization header.
	 */
	@PostConstruct
	public void init() {
		headers = new HashMap<>();
		headers.put("Authorization", authorizationToken);
		headers.put("Content-Type", "application/json");
		headers.put("Accept", "application/json");
	}

	@Override
	public TollCardVoucher releaseToll(Integer supplierId, Integer rechargeAmount, String phoneNumber, TollVendor tollVendor, UUID tollTransactionId, Double startPlaceLat, Double startPlaceLong) throws TollEngineClientException {
		// Declared before the try so the TransportException handler can log the voucher that was
		// being sent.
		TollCardVoucher tollCardVoucher = null;
		try {
			// The authorization token travels in the request body as well as in the Authorization
			// header.
			tollCardVoucher = new TollCardVoucher(authorizationToken, supplierId, phoneNumber, rechargeAmount, tollVendor, null, tollTransactionId, startPlaceLat, startPlaceLong);

			// Posts the voucher as the request body to baseUrl plus "/voucher" and maps the reply
			// onto TollCardVoucherResponseDto.
			TollCardVoucherResponseDto tollCardVoucherResponseDto = transportService.executePost(baseUrl + TOLL_VOUCHER_CONTROLLER_PATH, tollCardVoucher,
					headers, TollCardVoucherResponseDto.class, baseUrl);
			// Success needs both code 0 and a voucher; code 0 with no voucher is still treated as
			// an error. The whole response DTO goes into the message.
			if (tollCardVoucherResponseDto.getCode() == ResponseDtoCodeEnum.SUCCESS.getCode().intValue() && tollCardVoucherResponseDto.getTollCardVoucher() != null) {
				return tollCardVoucherResponseDto.getTollCardVoucher();
			} else {
				String error = String.format("error while creating toll voucher. response from server is [%s]", tollCardVoucherResponseDto);
				log.error(error);
				throw new TollEngineClientException(error);
			}
		} catch (TransportException e) {
			String error = String.format("error [%s] while releasing toll voucher [%s]", e.getMessage(), tollCardVoucher);
			log.error(error, e);
			throw new TollEngineClientException(error, e);
		}
	}

	@Override
	public TollCardVoucher getVoucherStatus(UUID tollTransactionId) throws TollEngineClientException {
		try {
			// The transaction id becomes a path segment, so a null id fails with
			// NullPointerException before any request. No query parameters are sent.
			TollCardVoucherResponseDto tollCardVoucherResponseDto = transportService.executeGet(TollCardVoucherResponseDto.class, baseUrl + TOLL_VOUCHER_CONTROLLER_PATH + "/" + tollTransactionId.toString(), new HashMap<String, String>(), headers, baseUrl);
			// Uses the same success rule as releaseToll: code 0 and a non-null voucher, otherwise
			// the response is logged and an exception thrown.
			if (tollCardVoucherResponseDto.getCode() == ResponseDtoCodeEnum.SUCCESS.getCode().intValue() && tollCardVoucherResponseDto.getTollCardVoucher() != null) {
				return tollCardVoucherResponseDto.getTollCardVoucher();
			} else {
				String error = String.format("error while retreiving toll voucher with transaction id [%s]. response from server is [%s]", tollTransactionId.toString(), tollCardVoucherResponseDto);
				log.error(error);
				throw new TollEngineClientException(error);
			}
		} catch (TransportException e) {
			// The id cannot be null here, because a null id fails at toString before any transport
			// call can throw.
			String error = String.format("error [%s] while tetching toll voucher with transaction id [%s]", e.getMessage(), tollTransactionId.toString());
			log.error(error, e);
			throw new TollEngineClientException(error, e);
		}
	}

	// ==============================================================
	//  WALLET API IMPLEMENTATIONS
	// ==============================================================

	@Override
	public GetTollWalletBalanceResponse getBalance(String userId) throws TransportException {
		// The user id is sent as the "uid" query parameter; getStatement uses the same key.
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("uid", userId);
		// Unlike the voucher methods, no response code is checked, so the caller receives whatever
		// the server returned, failures included.
		return transportService.executeGet(GetTollWalletBalanceResponse.class, baseUrl + TOLL_WALLET_PATH + "/balance", paramsMap, headers, baseUrl);
	}

	@Override
	public GetTollWalletStatementResponse getStatement(String userId, String size, String page) throws TransportException {
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("uid", userId);
		paramsMap.put("size", size);
		// Size and page are passed through as strings with no parsing or bounds check.
		paramsMap.put("page", page);
		return transportService.executeGet(GetTollWalletStatementResponse.class, baseUrl + TOLL_WALLET_PATH + "/statement", paramsMap, headers, baseUrl);
	}

	@Override
	public AddTollCreditResponse addCredit(AddTollCreditRequest request) throws TransportException {
		// The caller's request object is posted unchanged to "/wallet/add", with no validation or
		// wrapping in this class.
		return transportService.executePost(baseUrl + TOLL_WALLET_PATH + "/add", request, headers, AddTollCreditResponse.class, baseUrl);
	}

	@Override
	public RedeemTollCreditResponse redeemCredit(RedeemTollCreditRequest request) throws TransportException {
		// Mirrors addCredit against "/wallet/redeem"; a transport failure reaches the caller as
		// TransportException rather than TollEngineClientException.
		return transportService.executePost(baseUrl + TOLL_WALLET_PATH + "/redeem", request, headers, RedeemTollCreditResponse.class, baseUrl);
	}

}
