/*
 * Runs the searches behind the search results view against a ConfigurationServer. Setup connects a
 * CMConnection to the server and installs it on the current ConfigurationManager. The server holds
 * programs in two groups and one transaction, so name patterns and type restrictions can be told
 * apart. Each query is started, its results are gathered from listener callbacks until its
 * completion listener fires, and the names are sorted before comparison.
 */
package com.ibm.cics.cm.ui.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * Runs the searches of the search results view against the stand-in configuration server.
 */
class CMSearchQueryTest {

	private ConfigurationServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM2", "LANGUAGE", "PLI");
		server.addDefinition("PRODCSD", "PROGRAM", "BILLING", "BILLPGM", "LANGUAGE", "COBOL");
		server.addDefinition("PRODCSD", "TRANSACTION", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		ConfigurationManager.getCurrent().setConnection(connection);
	}

	@AfterEach
	void stop() {
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	/** Runs the query as the view does and answers the names of its results, sorted. */
	private static List<String> run(CMSearchQuery query) throws InterruptedException {
		// Results reach the listener through callbacks that may not run on the test thread, so the
		// list is synchronized and the latch marks completion.
		List<String> names = Collections.synchronizedList(new ArrayList<>());
		CountDownLatch done = new CountDownLatch(1);
		query.addListener(results -> {
			for (Object result : results) {
				names.add(((ICMObject) result).getName());
			}
		});
		query.addCompletionListener(done::countDown);
		query.start();
		// If the query does not complete within 20 seconds, await returns false and the test fails
		// instead of hanging.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		// Copying first means the sort runs on a plain list once all results are in.
		List<String> sorted = new ArrayList<>(names);
		Collections.sort(sorted);
		return sorted;
	}

	@Test
	void searchFindsDefinitionsByNamePatternAndType() throws Exception {
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		// The pattern PAY* with type PROGRAM matches PAYPGM1 and PAYPGM2; the transaction PAY1 is
		// left out by the type and BILLPGM by the name.
		CMDialogSearchQuery query = new CMDialogSearchQuery("PAY* programs", "PAY*", "PROGRAM", null, production);
		assertEquals(List.of("PAYPGM1", "PAYPGM2"), run(query));
	}

	@Test
	void aStarMatchesAnyCharactersWhereverItStands() throws Exception {
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		assertEquals(List.of("PAYPGM1"), run(new CMDialogSearchQuery("*PGM1 programs", "*PGM1", "PROGRAM", null, production)));
		// A null type searches every type, so P*1 matches the transaction PAY1 and the program
		// PAYPGM1, but not PAYPGM2 or BILLPGM.
		assertEquals(List.of("PAY1", "PAYPGM1"), run(new CMDialogSearchQuery("P*1 definitions", "P*1", null, null, production)));
	}

	@Test
	void aNameThatMatchesNothingGivesTheEmptyResult() throws Exception {
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		// A pattern with no match still completes, with an empty result list.
		assertEquals(List.of(), run(new CMDialogSearchQuery("NOSUCH* programs", "NOSUCH*", "PROGRAM", null, production)));
	}
}
