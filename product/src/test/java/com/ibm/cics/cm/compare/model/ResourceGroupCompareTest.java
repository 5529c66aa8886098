/*
 * Runs a local ConfigurationServer with two CSD configurations, installs a connection to it on the
 * shared ConfigurationManager, and compares their PAYROLL groups through the IDifferenceEngine
 * adapter. Data is registered before the server starts, and the value start returns is used as the
 * connection port. The connection is set before each test and cleared after, so no test sees
 * another's connection.
 */
package com.ibm.cics.cm.compare.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.compare.model.CompareResult.DifferenceType;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.cm.ConfigurationServer;

/** Compare of two groups of the same name in two configurations, by the compare editor's difference engine. */
class ResourceGroupCompareTest {

	private ConfigurationServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		// Both configurations hold PAYPGM1 with the same language; only PRODCSD has transaction
		// PAY1, and only TESTCSD has program PAYPGM2.
		server.addDefinition("PRODCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addDefinition("PRODCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1");
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		server.addDefinition("TESTCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addDefinition("TESTCSD", "PROGDEF", "PAYROLL", "PAYPGM2", "LANGUAGE", "PLI");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		// The compare reads configurations through ConfigurationManager.getCurrent(), so the
		// connection must be set there before any test runs.
		ConfigurationManager.getCurrent().setConnection(connection);
	}

	@AfterEach
	void stop() {
		// The shared connection is cleared before the server stops, so it does not carry over into
		// other tests that use the same ConfigurationManager.
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	private List<CompareResult> compare(String left, String right) {
		ResourceDefinitionGroup base = ConfigurationManager.getCurrent().getConfiguration(left).getResourceGroup("PAYROLL");
		// The engine comes from adapting the left group; setTarget must supply the right group
		// before diff is called with FULL.
		IDifferenceEngine engine = (IDifferenceEngine) new CompareAdapterFactory().getAdapter(base, IDifferenceEngine.class);
		engine.setTarget(ConfigurationManager.getCurrent().getConfiguration(right).getResourceGroup("PAYROLL"));
		return engine.diff("FULL");
	}

	@Test
	void definitionsOnOneSideOnlyAreTheDifferences() {
		List<CompareResult> results = compare("PRODCSD", "TESTCSD");
		// Expected order: PAY1, found only on the left, as ABSENT_FROM_RIGHT, then PAYPGM2, found
		// only on the right, as ABSENT_FROM_LEFT; PAYPGM1 is the same on both sides and gives no
		// result.
		assertEquals(2, results.size());
		assertEquals(DifferenceType.ABSENT_FROM_RIGHT, results.get(0).getType());
		assertEquals("PAY1", ((com.ibm.cics.cm.model.ICMDefinition) results.get(0).differingObject).getName());
		assertEquals(DifferenceType.ABSENT_FROM_LEFT, results.get(1).getType());
		assertEquals("PAYPGM2", ((com.ibm.cics.cm.model.ICMDefinition) results.get(1).differingObject).getName());
	}

	@Test
	void aGroupComparedWithItselfHasNoDifferences() {
		assertTrue(compare("TESTCSD", "TESTCSD").isEmpty());
	}
}
