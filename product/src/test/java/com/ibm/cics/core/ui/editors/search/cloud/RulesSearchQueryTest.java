/*
 * Runs RulesSearchQuery against a CPSM connected to a server whose region is in CICSplex PLEX1. It
 * runs once for an application on platform PAYPLAT and once for the platform itself. rulesFound
 * keeps only the RulesMatchHitLocation results, takes each hit's policy rule name and sorts them,
 * so the order the query reports is irrelevant. The application sees ELAPSED as well as CPULIMIT
 * and LINKS, while the platform sees only the last two.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The policy rules found for an application and for its platform, against the stand-in's
 * CICSplex: an application's own rule counts for it, not for the platform; the platform's rule and
 * the region's rule count for both.
 */
class RulesSearchQueryTest {

	private ManagementInterfaceServer server;
	private CPSM cpsm;

	/**
	 * The server and connection are made before each test and the server stopped after it, so each
	 * test has its own server.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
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

	@Test
	void theRulesOfAnApplicationAndOfItsPlatform() {
		// The application case passes PAYPLAT with PAYAPP, PayrollApp and the strings 1, 0, 0,
		// while the platform case passes PAYPLAT with Payroll.Platform and leaves the application
		// arguments null.
		assertEquals(List.of("CPULIMIT", "ELAPSED", "LINKS"), rulesFound(new RulesSearchQuery(cpsm, new Context("PLEX1"), null, null,
				"PAYPLAT", null, "PAYAPP", "PayrollApp", "1", "0", "0", null)));
		assertEquals(List.of("CPULIMIT", "LINKS"), rulesFound(new RulesSearchQuery(cpsm, new Context("PLEX1"), null, null,
				"PAYPLAT", "Payroll.Platform", null, null, null, null, null, null)));
	}

	private static List<String> rulesFound(RulesSearchQuery query) {
		// run is called on this thread with a monitor that ignores progress, and the results are
		// read from the query's search result once it returns.
		query.run(new NullProgressMonitor());
		List<String> rules = new ArrayList<>();
		for (Object result : query.getSearchResult().getResults()) {
			if (result instanceof RulesMatchHitLocation) {
				// Each hit's item is cast to IPolicyRule, and its rule name is what gets compared.
				rules.add(((IPolicyRule) ((RulesMatchHitLocation) result).getItem()).getPolicyRule());
			}
		}
		// A null comparator sorts by the strings' natural order, matching the alphabetical
		// expected lists.
		rules.sort(null);
		return rules;
	}
}
