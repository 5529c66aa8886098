/*
 * Starts a server with an ADMIN user and a read-only VIEWER, then runs the Disable action of a
 * DefaultActionUIDelegate on program PAYROLL in REGION1 as each user. As ADMIN, the program reads
 * back DISABLED. As VIEWER, the action throws ExecutionFailedException with a non-empty status
 * message and the program stays ENABLED. Each status check fetches the program again from the
 * server rather than reusing the object the action was given.
 */
package com.ibm.cics.core.ui.ops.delegates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The action of a resource view's context menu (Disable) reaches the management-interface
 * stand-in and the program read again shows it; a read-only user is refused with the message of
 * the server's answer.
 */
class DefaultActionUIDelegateTest {

	private ManagementInterfaceServer server;

	@BeforeEach
	void start() throws Exception {
		// The last argument of user marks the account read-only: false for ADMIN and true for
		// VIEWER.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false).user("VIEWER", "view", true);
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Each call opens its own connection and CPSM as the given user, so the tests can act as
	 * different users against the same server.
	 */
	private CPSM connect(String user, String password) throws Exception {
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), user, password, false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		return cpsm;
	}

	/**
	 * Builds PAYROLL's primary key in REGION1 and fetches the program anew on each call, so a
	 * status read after an action comes from the server.
	 */
	private static IProgram payroll(CPSM cpsm) throws Exception {
		return (IProgram) cpsm.get(ProgramType.getInstance(), ProgramType.getPrimaryKey(new ScopedContext("REGION1", "REGION1"), "PAYROLL"));
	}

	@Test
	void disablesTheSelectedProgram() throws Exception {
		CPSM cpsm = connect("ADMIN", "secret");
		new DefaultActionUIDelegate(SystemManagerActions.Disable).getExecutionDelegate().execute(payroll(cpsm));
		assertEquals(ICICSEnums.EnablementValue.DISABLED, payroll(cpsm).getStatus());
	}

	@Test
	void refusesAReadOnlyUser() throws Exception {
		CPSM cpsm = connect("VIEWER", "view");
		ExecutionFailedException refused = assertThrows(ExecutionFailedException.class,
				() -> new DefaultActionUIDelegate(SystemManagerActions.Disable).getExecutionDelegate().execute(payroll(cpsm)));
		// Only checks that the message is not empty, since its wording comes from the server's
		// answer.
		assertFalse(refused.getStatus().getMessage().isEmpty());
		// The refused action must leave the program as the server started it, ENABLED.
		assertEquals(ICICSEnums.EnablementValue.ENABLED, payroll(cpsm).getStatus());
	}
}
