/*
 * Starts a ManagementInterfaceServer on port 0 with one sample region and connects through the
 * port that getPort() then reports. It reads the program definition PAYROLL and the CSD group
 * ORDGRP from REGION1, and checks that the paste handler accepts the program onto that group.
 * Unlike the other connected tests, it sets the connection on the CPSM returned by
 * CICSCore.getCPSM() rather than on a new CPSM, so the teardown has to clear it again.
 */
package com.ibm.cics.core.ui.editors.commands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * Paste of a copied definition onto a CSD group of its region (a CSD copy into the group), with
 * the connection of the program's CPSM.
 */
class PasteCICSDefinitionHandlerTest {

	private ManagementInterfaceServer server;

	/**
	 * Clears the connection on the shared CPSM before the server stops, so a later caller of
	 * CICSCore.getCPSM() is not left holding a connection to a stopped server.
	 */
	@AfterEach
	void stop() {
		((CPSM) CICSCore.getCPSM()).setConnection(null);
		server.stop();
	}

	@Test
	void aCopiedDefinitionPastesOntoAGroupOfItsRegion() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = (CPSM) CICSCore.getCPSM();
		cpsm.setConnection(connection);
		ScopedContext region = new ScopedContext("REGION1", "REGION1");

		// The cast holds only if the definition read back implements ICICSDefinition; if the
		// region has no PAYROLL, find fails first with the name as its message.
		ICICSDefinition payroll = (ICICSDefinition) find(cpsm, region, ProgramDefinitionType.getInstance(), "PAYROLL");
		assertTrue(new PasteCICSDefinitionHandler().canPaste(find(cpsm, region, CSDGroupDefinitionType.getInstance(), "ORDGRP"), List.of(payroll)));
	}

	/**
	 * Reads every definition of the type in the context and returns the first whose name matches
	 * exactly; a missing name fails the test with an AssertionError instead of returning null.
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
