package com.ibm.cics.cda.cpsm.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The CICSplex graph (CICSplex Connections): a managed region of a CICSplex, as the graph reads it
 * from the CICSPlex SM, shows its region's CICS TS level and release, found through its CICSplex.
 */
class MASModelNodeTest {

	@Test
	void aManagedRegionShowsTheLevelsOfItsRegionInItsCICSplex() throws Exception {
		// Port 0 is passed here, and the connection reads the real port back from getPort()
		// instead of assuming one.
		ManagementInterfaceServer server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1")
				.user("ADMIN", "secret", false);
		server.start();
		try {
			SMConnection connection = new SMConnection();
			connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
			connection.connect();
			CPSM cpsm = new CPSM();
			cpsm.setConnection(connection);
			ICICSplex plex = cpsm.getCICSplexes()[0];
			IManagedRegion mas = (IManagedRegion) ((IParent) plex).getChildrenAsArray(ManagedRegionType.getInstance())[0];

			// The node has no parent; name and levels must come from the managed region and its
			// CICSplex alone.
			MASModelNode node = new MASModelNode(null, mas);
			assertEquals("REGION1", node.getName());
			assertEquals("050200", node.getTSLevel());
			assertEquals("0730", node.getRelease());
		} finally {
			// Stopped in finally so that a failed assertion does not leave the server running into
			// later tests.
			server.stop();
		}
	}
}
