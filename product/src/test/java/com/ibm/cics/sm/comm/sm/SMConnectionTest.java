/*
 * Covers connecting, reading, acting and failing with SMConnection against a
 * ManagementInterfaceServer. The server starts on a free port before each test and stops after it.
 * It holds a sample region and two users: ADMIN, and VIEWER, whose final constructor flag the
 * permission test treats as read-only. Every test except the stopped-server one connects through
 * the connect helper, which sets the configuration before calling connect.
 */
package com.ibm.cics.sm.comm.sm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.sm.comm.FilteredContext;
import com.ibm.cics.sm.comm.FilteredContext.AttributeValue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ISystemManagerResponseValues;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.actions.SimpleSystemManagerAction;

import java.net.ConnectException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * Drives the management-interface connection against the stand-in server on localhost.
 */
class SMConnectionTest {

	private ManagementInterfaceServer server;
	private int port;

	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false).user("VIEWER", "view", true);
		server.start();
		port = server.getPort();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	private SMConnection connect(String user, String password) throws ConnectionException {
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", port, user, password, false));
		connection.connect();
		return connection;
	}

	private static IContext programs(String name) {
		// Scopes the query to REGION1 and filters on the PROGRAM attribute. The name may carry a
		// wildcard, as PAY* does in the table test.
		return new FilteredContext(new ScopedContext("REGION1", "REGION1"), new AttributeValue("PROGRAM", name));
	}

	@Test
	void connectsToASingleRegion() throws Exception {
		SMConnection connection = connect("ADMIN", "secret");
		assertTrue(connection.isConnected());
		assertEquals("REGI", connection.getServerApplID());
		assertEquals("050200", connection.getVersion());
	}

	@Test
	void readsAFilteredResourceTable() throws Exception {
		SMConnectionResponse response = connect("ADMIN", "secret").getResources("PROGRAM", programs("PAY*"));
		// The sample region is expected to hold two programs matching PAY*, with PAYROLL as record
		// 0.
		assertEquals(2, response.getRecordCount());
		assertEquals("PAYROLL", response.getRecord(0).get("PROGRAM"));
	}

	@Test
	void performsAnAction() throws Exception {
		SMConnection connection = connect("ADMIN", "secret");
		connection.perform("PROGRAM", programs("PAYROLL"), new SimpleSystemManagerAction("NEWCOPY"));
		// A NEWCOPYCNT of 1 after one NEWCOPY shows that the action changed the server's state,
		// beyond returning without error.
		assertEquals("1", connection.getResources("PROGRAM", programs("PAYROLL")).getRecord(0).get("NEWCOPYCNT"));
	}

	@Test
	void refusesAnActionToAReadOnlyUser() throws Exception {
		SMConnection connection = connect("VIEWER", "view");
		SMConnectionException e = assertThrows(SMConnectionException.class,
				() -> connection.perform("PROGRAM", programs("PAYROLL"), new SimpleSystemManagerAction("DISABLE")));
		// The failure must carry the NOTPERMIT response value, not just any SMConnectionException.
		assertEquals(ISystemManagerResponseValues.NOTPERMIT, e.getResponse());
	}

	@Test
	void rejectsAWrongPassword() {
		assertThrows(AuthenticationException.class, () -> connect("ADMIN", "wrong"));
	}

	@Test
	void failsWhenTheServerIsStopped() {
		// Stopping the server first makes connect reach a closed port, so the wrapped cause is
		// expected to be java.net.ConnectException.
		server.stop();
		ConnectionException e = assertThrows(ConnectionException.class, () -> connect("ADMIN", "secret"));
		assertTrue(e.getCause() instanceof ConnectException);
	}
}
