/*
 * Stand-in for the toll engine and the toll station search service, which can't be had here:
 * one JDK HttpServer keeping vouchers and toll wallets in memory, handling one request at a time,
 * and searching a small list of stations of its own. Every answer is HTTP 200 with a code
 * (0 success, 1 validation error, 2 failed, 300 invalid search location) and its message.
 */
package com.telrenor.te.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TollEngineStandIn {

	private static final ObjectMapper JSON = new ObjectMapper();

	private static final Object[][] STATIONS = {
			{1, "Electronic City Toll Plaza", "Hosur Road, Electronic City, Bengaluru", 12.8452, 77.6602},
			{1, "Nelamangala Toll Plaza", "NH 48, Nelamangala, Bengaluru", 13.0980, 77.3920},
			{1, "Devanahalli Toll Plaza", "NH 44, Sadahalli, Bengaluru", 13.2147, 77.6461},
			{1, "Khed Shivapur Toll Plaza", "NH 48, Khed Shivapur, Pune", 18.3316, 73.8630}};

	private final Map<String, Map<String, Object>> vouchers = new HashMap<>();

	private final Map<String, BigDecimal> balances = new HashMap<>();

	private final Map<String, List<Map<String, Object>>> transactions = new HashMap<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("Toll engine stand-in at http://localhost:" + server.getAddress().getPort());
	}

	/** Starts a stand-in with empty state on the port (0 for any free one). */
	public static HttpServer start(int port) throws IOException {
		TollEngineStandIn standIn = new TollEngineStandIn();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", standIn::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
		}
		Map<String, Object> answer;
		try {
			Map<String, Object> body = "POST".equals(exchange.getRequestMethod())
					? JSON.readValue(exchange.getRequestBody(), Map.class) : Map.of();
			answer = answer(path, query, body);
		} catch (IOException | RuntimeException e) {
			answer = answer(1, "Validation Error");
		}
		byte[] json = JSON.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, json.length);
		exchange.getResponseBody().write(json);
		exchange.close();
	}

	private Map<String, Object> answer(String path, Map<String, String> query, Map<String, Object> body) {
		if (path.equals("/voucher")) {
			return releaseVoucher(body);
		} else if (path.startsWith("/voucher/")) {
			Map<String, Object> voucher = vouchers.get(path.substring("/voucher/".length()));
			return voucher == null ? answer(2, "Failed") : answer(0, "Success", "tollCardVoucher", voucher);
		} else if (path.equals("/wallet/balance")) {
			return balance(query.get("uid"), answer(0, "Success"));
		} else if (path.equals("/wallet/add") || path.equals("/wallet/redeem")) {
			return changeBalance(body, path.equals("/wallet/add"));
		} else if (path.equals("/wallet/statement")) {
			List<Map<String, Object>> all = transactions.getOrDefault(query.get("uid"), List.of());
			int size = Integer.parseInt(query.get("size"));
			int from = Math.min(all.size(), Integer.parseInt(query.get("page")) * size);
			return answer(0, "Success", "transactionList", all.subList(from, Math.min(all.size(), from + size)));
		} else if (path.equals("/api/v1/toll/search")) {
			return search((String) body.get("location"));
		}
		return answer(2, "Failed");
	}

	private Map<String, Object> releaseVoucher(Map<String, Object> voucher) {
		for (String field : List.of("clientId", "supplierId", "phoneNumber", "tollVendor", "tollTransactionId", "rechargeAmount")) {
			if (voucher.get(field) == null) {
				return answer(1, "Validation Error");
			}
		}
		if (((Number) voucher.get("rechargeAmount")).intValue() < 1) {
			return answer(1, "Validation Error");
		}
		voucher.put("tollCardVoucherStatus", "CREATED");
		vouchers.put((String) voucher.get("tollTransactionId"), voucher);
		return answer(0, "Success", "tollCardVoucher", voucher);
	}

	private Map<String, Object> changeBalance(Map<String, Object> request, boolean credit) {
		String uid = String.valueOf(request.get("userId"));
		BigDecimal amount = new BigDecimal(String.valueOf(request.get("amount")));
		if (amount.compareTo(BigDecimal.ONE) < 0) {
			return answer(1, "Validation Error");
		}
		BigDecimal balance = balances.getOrDefault(uid, BigDecimal.ZERO);
		if (credit && request.get("cashbackPercentage") != null) {
			amount = amount.add(amount.multiply(new BigDecimal(String.valueOf(request.get("cashbackPercentage")))).movePointLeft(2));
		} else if (!credit && amount.compareTo(balance) > 0) {
			return answer(2, "Failed");
		}
		balances.put(uid, credit ? balance.add(amount) : balance.subtract(amount));
		Map<String, Object> transaction = new LinkedHashMap<>(Map.of("amount", amount, "transactionTime", System.currentTimeMillis(),
				"transactionType", credit ? "CREDIT" : "DEBIT", "displayHeader", credit ? "Credit added" : "Credit redeemed",
				"displayAmount", display(amount)));
		transaction.put("transactionNumber", request.get("transactionNumber"));
		transaction.put("bookingId", request.get("bookingId"));
		transactions.computeIfAbsent(uid, key -> new ArrayList<>()).add(0, transaction);
		Map<String, Object> answer = balance(uid, answer(0, "Success"));
		if (!credit) {
			answer.put("msgHeader", "Redeemed " + display(amount));
			answer.put("msgDetail", "Balance left: " + answer.get("balanceDisplayValue"));
		}
		return answer;
	}

	private Map<String, Object> balance(String uid, Map<String, Object> answer) {
		BigDecimal balance = balances.getOrDefault(uid, BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
		answer.put("balance", balance);
		answer.put("balanceDisplayValue", balance.toPlainString());
		return answer;
	}

	private Map<String, Object> search(String location) {
		if (location == null || location.isBlank()) {
			return answer(1, "Validation Error");
		}
		if (!location.matches(" *-?\\d+(\\.\\d+)? *, *-?\\d+(\\.\\d+)? *")) {
			return answer(300, "The location for toll station search is invalid");
		}
		String[] latLong = location.split(",");
		double latitude = Double.parseDouble(latLong[0].trim());
		double longitude = Double.parseDouble(latLong[1].trim());
		List<Map<String, Object>> found = new ArrayList<>();
		for (Object[] station : STATIONS) {
			double distance = distanceKm(latitude, longitude, (Double) station[3], (Double) station[4]);
			if (distance <= 50) {
				String link = "https://maps.google.com/?q=" + station[3] + "," + station[4];
				found.add(new LinkedHashMap<>(Map.of("tollVendorId", station[0], "name", station[1], "distance", distance,
						"addressDto", Map.of("address", station[2], "latitude", station[3], "longitude", station[4]),
						"distanceDisplayString", String.format(Locale.ROOT, "%.1f km", distance),
						"shareURLWithText", "Use " + station[1] + " at " + station[2] + ". Locate it in Maps: " + link)));
			}
		}
		found.sort(Comparator.comparing(station -> (Double) station.get("distance")));
		found.forEach(station -> station.remove("distance"));
		return answer(0, "Success", "tollStationDetails", found.subList(0, Math.min(10, found.size())));
	}

	private static double distanceKm(double lat1, double long1, double lat2, double long2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLong = Math.toRadians(long2 - long1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLong / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}

	private static String display(BigDecimal amount) {
		return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static Map<String, Object> answer(int code, String message, Object... fields) {
		Map<String, Object> answer = new LinkedHashMap<>(Map.of("code", code, "message", message));
		for (int i = 0; i < fields.length; i += 2) {
			answer.put((String) fields[i], fields[i + 1]);
		}
		return answer;
	}

}
