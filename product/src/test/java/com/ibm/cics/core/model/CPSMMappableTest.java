package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The CICSplex map (the transaction group editor's Map button) is offered only on a connection to a
 * CICSplex, not on a single-region one.
 */
class CPSMMappableTest {

	private static boolean mappable(ManagementInterfaceServer server) throws Exception {
		server.user("ADMIN", "secret", false).start();
		try {
			SMConnection connection = new SMConnection();
			connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
			connection.connect();
			CPSM cpsm = new CPSM();
			cpsm.setConnection(connection);
			return cpsm.isMappable(WorkloadSpecificationType.getInstance());
		} finally {
			server.stop();
		}
	}

	@Test
	void mappableOnlyInACICSplex() throws Exception {
		assertTrue(mappable(new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1")));
		assertFalse(mappable(new ManagementInterfaceServer(0, "REGION1").withSampleRegion()));
	}
}
