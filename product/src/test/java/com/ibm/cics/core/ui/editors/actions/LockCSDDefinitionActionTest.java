package com.ibm.cics.core.ui.editors.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * Lock on a CSD group (the older action framework's perform, as its action wizard runs it) is sent
 * to the management-interface stand-in; a read-only user's lock is refused and reported with the
 * action, the group, its region and the server's response.
 */
class LockCSDDefinitionActionTest {

	private ManagementInterfaceServer server;

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Each call opens a new connection as the given user, so an action on the group runs with that
	 * user's rights.
	 */
	private ICICSObject payGroup(String user, String password) throws Exception {
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), user, password, false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		for (ICICSObject group : cpsm.getDefinitions(CSDGroupDefinitionType.getInstance(), new ScopedContext("REGION1", "REGION1"))) {
			if (group.getName().equals("PAYGRP")) {
				return group;
			}
		}
		// Fails the test if the sample region has no PAYGRP.
		throw new AssertionError("PAYGRP");
	}

	@Test
	void locksAGroupAndReportsARefusal() throws Exception {
		// The true flag makes VIEWER a read-only user.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false).user("VIEWER", "view", true);
		server.start();
		LockCSDDefinitionAction lock = new LockCSDDefinitionAction();
		// As ADMIN the lock must succeed. Any exception here fails the test.
		lock.perform(payGroup("ADMIN", "secret"));

		ICICSObject group = payGroup("VIEWER", "view");
		// The same action instance is reused. As VIEWER the server refuses the lock.
		CICSSystemManagerException refused = assertThrows(CICSSystemManagerException.class, () -> lock.perform(group));
		// The message names the action CSDLOCK, the group, its region, and the response and reason
		// the server gave.
		assertEquals("CSDLOCK PAYGRP in REGION1 failed. Response: NOTPERMIT, reason: USRID", lock.getErrorOrExceptionMessage(group, refused));
	}
}
