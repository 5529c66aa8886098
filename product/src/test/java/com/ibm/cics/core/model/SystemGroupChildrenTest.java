/*
 * Connects CPSM to a local management interface server with a sample region. It reads the region
 * group definitions in context REGION1 and expands the first through IParent into its group
 * entries. The single entry must be keyed by the parent's name and point at the member group.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The CICSplex explorer expands a system group by reading its children through IParent.
 */
class SystemGroupChildrenTest {

	private ManagementInterfaceServer server;

	@BeforeEach
	void start() throws Exception {
		// Port 0 is passed, and the port used is read back with getPort.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void systemGroupListsItsMemberGroupEntries() throws Exception {
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		ICICSObject[] groups = cpsm.getDefinitions(CICSRegionGroupDefinitionType.getInstance(), new Context("REGION1"));
		// The sample data's first region group is PAYSYS.
		assertEquals("PAYSYS", groups[0].getName());
		// Region group definitions implement IParent, and children are requested by entry type.
		ICICSObject[] entries = ((IParent) groups[0]).getChildrenAsArray(GroupSystemGroupEntryType.getInstance());
		assertEquals(1, entries.length);
		assertEquals("PAYSYS", entries[0].getName());
		// The entry is named after its parent group, PAYSYS, and getGroupName gives the member
		// group, ORDSYS.
		assertEquals("ORDSYS", ((IGroupSystemGroupEntry) entries[0]).getGroupName());
	}
}
