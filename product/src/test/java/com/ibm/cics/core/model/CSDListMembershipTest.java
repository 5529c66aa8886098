/*
 * Connects CPSM to a local management interface server that has a sample region in plex PLEX1. It
 * reads CSD list and group definitions in one scoped region, then changes list membership. The
 * find helper locates a definition by name. groupsOf reads a list's groups fresh on each call, so
 * every assertion sees the server's current state.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The CSD list membership of the repositories view: the groups of a list are read through its
 * association context; Add to List sends CSDADD with the list's name, Remove from List removes
 * the group from the list.
 */
class CSDListMembershipTest {

	private ManagementInterfaceServer server;
	private CPSM cpsm;
	/**
	 * Every definition read is scoped to REGION1 in PLEX1.
	 */
	private final ScopedContext region = new ScopedContext("PLEX1", "REGION1");

	@BeforeEach
	void start() throws Exception {
		// Port 0 is passed, and the port used is read back with getPort for the connection.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		cpsm = new CPSM();
		cpsm.setConnection(connection);
	}

	/**
	 * A new server and connection are made before each test and the server is stopped after it, so
	 * the two tests share no membership changes.
	 */
	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void aGroupAddedToAListIsInItUntilRemoved() throws Exception {
		ICSDListDefinition ordList = (ICSDListDefinition) find(CSDListDefinitionType.getInstance(), "ORDLIST");
		ICSDGroupDefinition ordGroup = (ICSDGroupDefinition) find(CSDGroupDefinitionType.getInstance(), "ORDGRP");
		// In the sample data, PAYLIST holds only PAYGRP and ORDLIST starts empty.
		assertEquals(List.of("PAYGRP"), groupsOf("PAYLIST"));
		assertEquals(List.of(), groupsOf("ORDLIST"));

		SystemManagerActions.CSDAddAction add = new SystemManagerActions.CSDAddAction();
		// The action's target list name is what the add sends to the server.
		add.setTargetCSDList("ORDLIST");
		// perform takes an array of objects, here the single group.
		cpsm.perform(new ICICSObject[] { ordGroup }, add);
		assertEquals(List.of("ORDGRP"), groupsOf("ORDLIST"));

		// Removal is given both the list and the group. PAYLIST is checked afterwards to show that
		// only ORDLIST changed.
		cpsm.remove(ordList, ordGroup);
		assertEquals(List.of(), groupsOf("ORDLIST"));
		assertEquals(List.of("PAYGRP"), groupsOf("PAYLIST"));
	}

	@Test
	void aGroupIsNotAddedToAListThatDoesNotExist() throws Exception {
		SystemManagerActions.CSDAddAction add = new SystemManagerActions.CSDAddAction();
		add.setTargetCSDList("NOLIST");
		ICICSObject group = find(CSDGroupDefinitionType.getInstance(), "ORDGRP");
		// NOLIST is not among the sample lists, so the add fails with a system manager exception.
		assertThrows(CICSSystemManagerException.class, () -> cpsm.perform(new ICICSObject[] { group }, add));
	}

	/**
	 * Scans every definition of the type in the region and returns the first with the exact name.
	 * If none matches, it throws AssertionError so the test fails naming what was not read.
	 */
	private ICICSObject find(ICICSType<?> type, String name) throws Exception {
		for (ICICSObject object : cpsm.getDefinitions(type, region)) {
			if (object.getName().equals(name)) {
				return object;
			}
		}
		throw new AssertionError(name + " not read");
	}

	/**
	 * Looks up the list again and reads its groups through the list's association context. Names
	 * keep the order the server returns them in.
	 */
	private List<String> groupsOf(String listName) throws Exception {
		ICSDListDefinition list = (ICSDListDefinition) find(CSDListDefinitionType.getInstance(), listName);
		List<String> groups = new ArrayList<String>();
		for (ICICSObject group : cpsm.getDefinitions2(CSDGroupDefinitionType.getInstance(), new CSDListDefinitionAssociationContext(list))) {
			groups.add(group.getName());
		}
		return groups;
	}
}
