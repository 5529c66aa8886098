/*
 * Connects a new CPSM to a server whose sample region REGION1 sits in CICSplex PLEX1 under CMAS1,
 * then reads the CSD group ORDGRP. It checks the group handler's paste rules with the same copied
 * list both times. Pasting onto the CSD list ORDLIST is accepted, and pasting onto another CSD
 * group, PAYGRP, is refused.
 */
package com.ibm.cics.core.ui.editors.commands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * Paste of copied CSD groups: onto a CSD list of their region, not onto another group.
 */
class PasteCSDGroupHandlerTest {

	private ManagementInterfaceServer server;

	/**
	 * Only the server needs stopping, because the CPSM here is a new instance that leaves no
	 * connection on the shared one.
	 */
	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void copiedGroupsPasteOntoAListOfTheirRegion() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		// The scope names the CICSplex PLEX1, matching the server's inCICSplex set-up, with
		// REGION1 as the region.
		ScopedContext region = new ScopedContext("PLEX1", "REGION1");

		ICSDGroupDefinition ordGroup = (ICSDGroupDefinition) find(cpsm, region, CSDGroupDefinitionType.getInstance(), "ORDGRP");
		PasteCSDGroupHandler handler = new PasteCSDGroupHandler();
		assertTrue(handler.canPaste(find(cpsm, region, CSDListDefinitionType.getInstance(), "ORDLIST"), List.of(ordGroup)));
		// The handler and the copied list are the same as in the accepted case, so only the
		// target's type decides the refusal.
		assertFalse(handler.canPaste(find(cpsm, region, CSDGroupDefinitionType.getInstance(), "PAYGRP"), List.of(ordGroup)));
	}

	/**
	 * Returns the first definition of the type whose name matches exactly, and fails with the name
	 * as its message when none does.
	 */
	private static ICICSObject find(CPSM cpsm, ScopedContext context, ICICSType<?> type, String name) throws Exception {
		for (ICICSObject object : cpsm.getDefinitions(type, context)) {
			if (object.getName().equals(name)) {
				return object;
			}
		}
		throw new AssertionError(name);
	}
}
