/*
 * Runs a real CPSMConnection against an in-process HTTP server on a free loopback port, with one
 * handler each for connect, get and fetch. The test calls them in that order. Connect sets a
 * session cookie, get hands out a numbered stub, and fetch lists regions for a stub.
 */
package com.ibm.cics.sm.comm.cpsm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the CICSPlex SM data interface connection against a small server on localhost that
 * holds three regions and answers the first fetch of a stub with BADSTUB.
 */
class CPSMConnectionTest {

	private static final int REGIONS = 3;

	private HttpServer server;
	/**
	 * Counts GET requests within one test, so each get answers a new stub name, starting at S1.
	 */
	private int gets;

	@BeforeEach
	void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/CICSPlexSM/ENU1/ADMIN/DATA/CONNECT", exchange -> {
			exchange.getResponseHeaders().add("Set-Cookie", "SESSION=1");
			reply(exchange, "STATUS=OK&CPSMREL=0520\n");
		});
		server.createContext("/CICSPlexSM/ENU1/ADMIN/DATA/GET", exchange -> {
			gets++;
			reply(exchange, "STATUS=OK&RESPONSE=OK&COUNT=" + REGIONS + "&STUB=S" + gets + "\n");
		});
		server.createContext("/CICSPlexSM/ENU1/ADMIN/DATA/FETCH", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			// Any fetch naming stub S1 gets BADSTUB. The test passes only if the connection
			// recovers and still returns every record.
			if (query.contains("STUB=S1")) {
				reply(exchange, "STATUS=BADSTUB\n");
				return;
			}
			// COUNT defaults to all three regions, and a COUNT= field in the query overrides it.
			// For example, COUNT=2 lists REGION1 and REGION2 only.
			int count = REGIONS;
			for (String field : query.split("&")) {
				if (field.startsWith("COUNT=")) {
					count = Integer.parseInt(field.substring(6));
				}
			}
			StringBuilder body = new StringBuilder("STATUS=OK&COUNT=" + count + "&STUB=F1\n");
			for (int i = 1; i <= count; i++) {
				body.append("CICSNAME=REGION").append(i).append('\n');
			}
			reply(exchange, body.toString());
		});
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		// The request body is drained before replying. The ISO-8859-1 body length is declared
		// exactly in the headers.
		exchange.getRequestBody().readAllBytes();
		byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	@Test
	void fetchOfAllRecordsRetriedAfterBadStubReturnsAllRecords() throws Exception {
		CPSMConnection connection = new CPSMConnection(new ConnectionConfiguration("test", "localhost", server.getAddress().getPort(), "ADMIN", "secret", false));
		connection.connect();
		SMConnectionResponse got = connection.get("CICSRGN", new Context("PLEX1"));

		// Starts at record 1 with a count of -1. The assertions expect all three regions back,
		// with REGION3 at zero-based index 2.
		SMConnectionResponse fetched = connection.fetch(got.getStub(), 1, -1);
		assertEquals(REGIONS, fetched.getRecordCount());
		assertEquals("REGION3", fetched.getRecord(2).get("CICSNAME"));
	}
}
