package com.telrenor.te.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.te.base.dto.TollWalletTransactionDto;
import com.telrenor.te.base.request.AddTollCreditRequest;
import com.telrenor.te.base.request.RedeemTollCreditRequest;
import com.telrenor.te.base.response.RedeemTollCreditResponse;
import com.telrenor.te.client.TollCardVoucher;
import com.telrenor.te.client.TollCardVoucherStatus;
import com.telrenor.te.client.TollEngineApiClient;
import com.telrenor.te.client.TollEngineClientException;
import com.telrenor.te.client.TollSearchServiceClient;
import com.telrenor.te.client.TollStationDetail;
import com.telrenor.te.client.TollStationSearchRequestDto;
import com.telrenor.te.client.TollVendor;
import com.telrenor.te.standin.TollEngineStandIn;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * Every job of the client, through the impl classes as Spring wires them, against the stand-in
 * toll engine and search service.
 */
class TollClientTest {

	private static HttpServer standIn;

	private static String baseUrl;

	private static TollEngineApiClient tollEngine;

	private static TollSearchServiceClient tollSearch;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Port 0 lets the operating system pick a free port; the real port is read back from the
		// server's address.
		standIn = TollEngineStandIn.start(0);
		baseUrl = "http://localhost:" + standIn.getAddress().getPort();
		AnnotationConfigApplicationContext context = context(baseUrl);
		tollEngine = context.getBean(TollEngineApiClient.class);
		tollSearch = context.getBean(TollSearchServiceClient.class);
	}

	@AfterAll
	static void stopStandIn() {
		standIn.stop(0);
	}

	/**
	 * The token set here comes back as the first field of a released voucher, as
	 * releaseTollSendsTheVoucher asserts.
	 */
	private static AnnotationConfigApplicationContext context(String url) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
				Map.of("com.telrenor.te.baseUrl", url, "com.telrenor.te.api.authorizationToken", "test-token")));
		context.registerBean(TransportService.class);
		context.scan("com.telrenor.te.client.impl");
		context.refresh();
		return context;
	}

	private static TollCardVoucher release(UUID id, int amount) throws TollEngineClientException {
		return tollEngine.releaseToll(42, amount, "9876543210", TollVendor.FASTAG, id, 12.97, 77.59);
	}

	private static void addCredit(int userId, String amount) throws TransportException {
		tollEngine.addCredit(new AddTollCreditRequest(userId, "9876543210", new BigDecimal(amount), "B1", "T1", null));
	}

	@Test
	void releaseTollSendsTheVoucher() throws Exception {
		UUID id = UUID.randomUUID();
		TollCardVoucher voucher = release(id, 500);
		assertEquals(new TollCardVoucher("test-token", 42, "9876543210", 500, TollVendor.FASTAG,
				TollCardVoucherStatus.CREATED, id, 12.97, 77.59), voucher);
	}

	@Test
	void getVoucherStatusFindsTheReleasedVoucher() throws Exception {
		UUID id = UUID.randomUUID();
		assertEquals(release(id, 300), tollEngine.getVoucherStatus(id));
	}

	@Test
	void getBalanceReadsTheUsersWallet() throws Exception {
		addCredit(3, "80");
		assertEquals(new BigDecimal("80.00"), tollEngine.getBalance("3").getBalance());
	}

	@Test
	void getStatementPagesNewestFirst() throws Exception {
		addCredit(4, "100");
		tollEngine.redeemCredit(new RedeemTollCreditRequest(4, "9876543210", new BigDecimal("30"), "B2", "T2"));
		List<TollWalletTransactionDto> newest = tollEngine.getStatement("4", "1", "0").getTransactionList();
		List<TollWalletTransactionDto> older = tollEngine.getStatement("4", "1", "1").getTransactionList();
		assertEquals(List.of("T2"), newest.stream().map(TollWalletTransactionDto::getTransactionNumber).toList());
		assertEquals(List.of("T1"), older.stream().map(TollWalletTransactionDto::getTransactionNumber).toList());
	}

	@Test
	void addCreditCreditsAmountAndCashback() throws Exception {
		// A 5 percent cashback on 100 adds 100 × 5 / 100 = 5. The wallet then holds 105, returned
		// at scale 2 as 105.00.
		assertEquals(new BigDecimal("105.00"), tollEngine.addCredit(new AddTollCreditRequest(5, "9876543210",
				new BigDecimal("100"), "B1", "T1", new BigDecimal("5"))).getBalance());
	}

	@Test
	void redeemCreditDebitsTheWallet() throws Exception {
		addCredit(6, "100");
		RedeemTollCreditResponse response = tollEngine.redeemCredit(new RedeemTollCreditRequest(6, "9876543210",
				new BigDecimal("40"), "B2", "T2"));
		assertEquals(0, response.getCode());
		assertEquals(new BigDecimal("60.00"), response.getBalance());
	}

	@Test
	void findTollStationsNearbySearchesTheRegisteredUrl() throws Exception {
		tollSearch.registerWebServiceUrl(baseUrl);
		List<TollStationDetail> stations = tollSearch.findTollStationsNearby(new TollStationSearchRequestDto("12.9716,77.5946"))
				.getTollStationDetails();
		assertEquals(List.of("Electronic City Toll Plaza", "Nelamangala Toll Plaza", "Devanahalli Toll Plaza"),
				stations.stream().map(TollStationDetail::getName).toList());
	}

	// Error paths of the voucher calls

	@Test
	void releaseTollAnsweredWithAnErrorCodeThrows() {
		TollEngineClientException e = assertThrows(TollEngineClientException.class, () -> release(UUID.randomUUID(), 0));
		assertNull(e.getCause());
	}

	@Test
	void getVoucherStatusOfAnUnknownIdThrows() {
		assertThrows(TollEngineClientException.class, () -> tollEngine.getVoucherStatus(UUID.randomUUID()));
	}

	@Test
	void unreachableServerThrowsWithTheTransportFailure() throws Exception {
		// Starting a server and stopping it at once yields a port where nothing is expected to be
		// listening, so the call should fail to connect.
		HttpServer stopped = TollEngineStandIn.start(0);
		stopped.stop(0);
		TollEngineApiClient client = context("http://localhost:" + stopped.getAddress().getPort()).getBean(TollEngineApiClient.class);
		TollEngineClientException e = assertThrows(TollEngineClientException.class, () -> client.getVoucherStatus(UUID.randomUUID()));
		// The connection failure reaches the client as a TransportException, which must be kept as
		// the cause.
		assertInstanceOf(TransportException.class, e.getCause());
	}

}
