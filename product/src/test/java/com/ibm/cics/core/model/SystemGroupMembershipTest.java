/*
 * Each test gets a new local management interface server with a sample region, and CPSM connects
 * to it in setup. Entries linking a system to a group are created through their builder and
 * deleted as definitions. membersOf rereads all entries and filters them by group name, so each
 * assertion sees the server's current state.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.builders.SystemSystemGroupEntryBuilder;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * Saving the members page of a system group creates an entry for each system added (through its
 * builder) and deletes the entry of each system removed.
 */
class SystemGroupMembershipTest {

	private ManagementInterfaceServer server;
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

	@Test
	void aSystemAddedToAGroupIsItsMemberUntilRemoved() throws Exception {
		Context plex = new Context("REGION1");
		// Arguments are the group, then the system; the builder validates the system name here.
		SystemSystemGroupEntryBuilder builder = new SystemSystemGroupEntryBuilder("ORDSYS", "REGION2");
		assertEquals("REGION2", builder.getSystemName());

		cpsm.create(plex, builder);
		List<String> members = membersOf("ORDSYS", plex);
		// REGION1 is already in ORDSYS in the sample data; REGION2 follows it as the new member.
		assertEquals(List.of("REGION1", "REGION2"), members);

		// Deletes every entry whose system is REGION2, in any group. The sample data has only the
		// one just created.
		for (ICICSObject entry : cpsm.getDefinitions(SystemSystemGroupEntryType.getInstance(), plex)) {
			if (((ISystemSystemGroupEntry) entry).getSystemName().equals("REGION2")) {
				cpsm.delete((IDefinition) entry);
			}
		}
		assertEquals(List.of("REGION1"), membersOf("ORDSYS", plex));
	}

	@Test
	void theGroupItselfMayBeSavedAfterItsMembers() throws Exception {
		// the editor saves the group definition after its entries: its key stands on the plain
		// context of the region, which the connection must know
		for (ICICSObject group : cpsm.getDefinitions(CICSRegionGroupDefinitionType.getInstance(), new Context("REGION1"))) {
			// The group's name is the failure message, so a refused group is identified.
			assertTrue(cpsm.checkPermission(ICICSOperation.UPDATE, group), group.getName());
		}
	}

	@Test
	void aSystemNameLongerThanEightIsRefusedByTheBuilder() {
		// "REGIONNAME9" has eleven characters, so the builder constructor throws before anything
		// reaches the server.
		assertThrows(IllegalCICSAttributeException.class, () -> new SystemSystemGroupEntryBuilder("ORDSYS", "REGIONNAME9"));
	}

	/**
	 * Returns the system names of entries whose group equals the given one, in the order the
	 * server lists them.
	 */
	private List<String> membersOf(String group, Context plex) throws Exception {
		List<String> members = new ArrayList<String>();
		for (ICICSObject entry : cpsm.getDefinitions(SystemSystemGroupEntryType.getInstance(), plex)) {
			if (((ISystemSystemGroupEntry) entry).getGroup().equals(group)) {
				members.add(((ISystemSystemGroupEntry) entry).getSystemName());
			}
		}
		return members;
	}
}
