/*
 * Makes one call of each kind through the toll clients and prints each answer. It builds the
 * Spring context by hand: a property source supplies the base URL and the authorization token,
 * TransportService is registered as a bean, and the client implementations are found by package
 * scan. Only then does refresh create the beans, so every setting must be in place before it.
 */
package com.telrenor.te.example;

import com.telrenor.athena.base.service.TransportService;
import com.telrenor.te.base.request.AddTollCreditRequest;
import com.telrenor.te.base.request.RedeemTollCreditRequest;
import com.telrenor.te.client.TollEngineApiClient;
import com.telrenor.te.client.TollSearchServiceClient;
import com.telrenor.te.client.TollStationSearchRequestDto;
import com.telrenor.te.client.TollVendor;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * Calls the toll engine and the toll station search service at the URL given (default
 * http://localhost:8089) through the client, wired by Spring as a service wires it.
 */
public class TollClientExample {

	public static void main(String[] args) throws Exception {
		String baseUrl = args.length > 0 ? args[0] : "http://localhost:8089";
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// addFirst puts these two properties ahead of every other property source, so the scanned
		// beans resolve them from here when the context is refreshed.
		context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("example", Map.of(
				"com.telrenor.te.baseUrl", baseUrl, "com.telrenor.te.api.authorizationToken", "example-token")));
		context.registerBean(TransportService.class);
		context.scan("com.telrenor.te.client.impl");
		context.refresh();
		TollEngineApiClient tollEngine = context.getBean(TollEngineApiClient.class);
		TollSearchServiceClient tollSearch = context.getBean(TollSearchServiceClient.class);

		// The same random id releases the voucher and then looks it up, so the lookup finds the
		// voucher just released.
		UUID transactionId = UUID.randomUUID();
		System.out.println("released: " + tollEngine.releaseToll(42, 500, "9876543210", TollVendor.FASTAG, transactionId, null, null));
		System.out.println("looked up: " + tollEngine.getVoucherStatus(transactionId));
		System.out.println("added: " + tollEngine.addCredit(new AddTollCreditRequest(7, "9876543210", new BigDecimal("250"), "B-1", "T-1", new BigDecimal("2"))));
		System.out.println("redeemed: " + tollEngine.redeemCredit(new RedeemTollCreditRequest(7, "9876543210", new BigDecimal("100"), "B-2", "T-2")));
		// Balance and statement name the user as the string "7", the same user that the credit
		// requests give as the integer 7.
		System.out.println("balance: " + tollEngine.getBalance("7"));
		System.out.println("statement: " + tollEngine.getStatement("7", "10", "0"));
		// The search client is handed its URL by this call, which comes before it searches.
		tollSearch.registerWebServiceUrl(baseUrl);
		System.out.println("stations: " + tollSearch.findTollStationsNearby(new TollStationSearchRequestDto("12.9716,77.5946")));
		context.close();
	}

}
