/*
 * Before each test starts a local management-interface server with a sample region and connects a
 * CPSM model to it; each search runs EPOnlineSearchQuery against REGION1 and turns the hits into a
 * map from location name to event name.
 */
package com.ibm.cics.ep.search.sm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.ep.search.SearchResourceTypes;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.runtime.NullProgressMonitor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The online event search over a region's installed capture specifications: a program name found
 * in an application context filter and in a command option, an unmatched name found nowhere.
 */
class EPOnlineSearchQueryTest {

	private ManagementInterfaceServer server;
	/**
	 * Set in start and used by search; each test gets a fresh connection to a fresh server.
	 */
	private CPSM cpsm;

	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		cpsm = new CPSM();
		cpsm.setConnection(connection);
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/** The hits of a search of all areas, as location to event name. */
	private Map<String, String> search(String text, SearchResourceTypes type) {
		// The context names the region the server was created with; the nine trailing flags are
		// the same for every search here.
		EPOnlineSearchQuery query = new EPOnlineSearchQuery(cpsm, text, type, new Context("REGION1"), false, true, true, false, true, true,
				true, true, true);
		// run is called on the test thread and must return an OK status before the results are
		// read.
		assertTrue(query.run(new NullProgressMonitor()).isOK());
		// A TreeMap sorts by location name, so toString gives a fixed order; a second hit at the
		// same location would replace the first.
		Map<String, String> hits = new TreeMap<>();
		for (Object result : query.getSearchResult().getResults()) {
			EPOnlineSearchHit hit = (EPOnlineSearchHit) result;
			hits.put(hit.getLocation().name(), hit.getEventName());
		}
		return hits;
	}

	@Test
	void programNameFoundInContextFilterAndCommandOption() {
		Map<String, String> hits = search("paycalc", SearchResourceTypes.PROGRAM);
		// The context-filter hit carries a null event name and the command-option hit the event
		// PayrollCalculation.
		assertEquals("{APPLICATION_CONTEXT=null, APPLICATION_OPTS=PayrollCalculation}", hits.toString());
		// A program name absent from the sample region gives an empty map.
		assertEquals("{}", search("XYZPROG", SearchResourceTypes.PROGRAM).toString());
	}
}
