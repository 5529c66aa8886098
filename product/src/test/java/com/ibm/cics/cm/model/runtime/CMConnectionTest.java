/*
 * Tests CMConnection against a ConfigurationServer started for each test on the port its start()
 * answers. The server holds one configuration with two programs and one transaction, and one user.
 * Each test opens its own connection through connect, which differs only in the password sent. The
 * tests cover connecting, listing with restrictions, alter with integrity tokens, create and
 * delete, and how server errors are reported.
 */
package com.ibm.cics.cm.model.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * Drives the configuration server connection against the stand-in server on localhost.
 */
class CMConnectionTest {

	private ConfigurationServer server;
	private int port;

	@BeforeEach
	void start() throws Exception {
		server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM2", "LANGUAGE", "PLI");
		server.addDefinition("PRODCSD", "TRANSACTION", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1");
		port = server.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Only the password varies, so tests can exercise both a successful login and a rejected one.
	 */
	private CMConnection connect(String password) throws ConnectionException {
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", port, "ADMIN", password, false));
		connection.connect();
		return connection;
	}

	/**
	 * Collects the NAME attribute of each listed object in the response's order.
	 */
	private static List<String> names(ListMessageResponse response) {
		List<String> names = new ArrayList<>();
		response.forEach(object -> names.add(object.get("NAME")));
		return names;
	}

	@Test
	void connectLearnsApiLevelAndReleases() throws Exception {
		CMConnection connection = connect("secret");
		assertTrue(connection.isConnected());
		// The API level and both release numbers are taken from what the server reports during
		// connect.
		assertEquals("CCV540", connection.getAPILevel());
		assertEquals(710, connection.getRelease());
		assertEquals(540, connection.getCMRelease());
	}

	@Test
	void wrongPasswordFailsToConnect() {
		// A bad password surfaces as AuthenticationException from connect itself, not from a later
		// request.
		assertThrows(AuthenticationException.class, () -> connect("wrong"));
	}

	@Test
	void listsDefinitionsOfATypeWithARestriction() throws Exception {
		RestrictionCriteriaList restrictions = new RestrictionCriteriaList();
		// LANGUAGE not equal to PLI leaves PAYPGM1 (COBOL); PAY1 is not listed because the object
		// criteria asks only for PROGRAM.
		restrictions.add(new RestrictionCriteria("LANGUAGE", FilterExpression.Operator.NE, "PLI"));
		ListMessageResponse response = connect("secret").listResources(LocationCriteria.newConfigurationLocationCriteria("PRODCSD"),
				ObjectCriteria.newObjectCriteria("PROGRAM"), restrictions);
		assertEquals(List.of("PAYPGM1"), names(response));
	}

	@Test
	void alterNeedsTheCurrentIntegrityToken() throws Exception {
		CMConnection connection = connect("secret");
		LocationCriteria location = LocationCriteria.newConfigurationLocationCriteria("PRODCSD");
		ObjectCriteria program = ObjectCriteria.newObjectCriteria("PROGRAM", "PAYPGM1");
		// The token is captured before the alter below, which changes the object and so makes this
		// token stale.
		String staleToken = connection.inquire(location, program).integrityToken;
		ObjectData data = new ObjectData();
		data.setAttribute("DESCRIPTION", "Pay run (main)");
		// An alter without a token is accepted, which is what lets the test change the object
		// first.
		connection.alter(location, program, data);

		Map<String, String> changed = connection.inquire(location, program).getObject();
		assertEquals("Pay run (main)", changed.get("DESCRIPTION"));
		// Sending the token from before the change is refused with an integrity-token mismatch
		// rather than overwriting.
		CMServerException e = assertThrows(CMServerException.class, () -> connection.alter(location, program, data, staleToken));
		assertTrue(e.isIntegrityTokenMismatch());
	}

	@Test
	void createThenDeleteADefinition() throws Exception {
		CMConnection connection = connect("secret");
		LocationCriteria location = LocationCriteria.newConfigurationLocationCriteria("PRODCSD");
		// Creation needs a group, so the criteria names PAYROLL as well as the PROGRAM type.
		ObjectCriteria criteria = ObjectCriteria.newObjectCriteriaForGroup("PAYROLL", "PROGRAM");
		criteria.setObjectName("PAYPGM3");
		ObjectData data = new ObjectData();
		data.setAttribute("LANGUAGE", "C");
		// create answers the stored object, so the LANGUAGE sent can be read back at once.
		assertEquals("C", connection.create(location, criteria, data).getObject().get("LANGUAGE"));
		// Creating the same name twice fails with an already-exists error.
		assertTrue(assertThrows(CMServerException.class, () -> connection.create(location, criteria, data)).isObjectAlreadyExists());

		assertTrue(connection.delete(location, criteria));
		// After delete returns true, a full PROGRAM listing no longer contains PAYPGM3.
		assertFalse(names(connection.listResources(location, ObjectCriteria.newObjectCriteria("PROGRAM"), null)).contains("PAYPGM3"));
	}

	@Test
	void missingObjectIsReportedWithTheServersMessage() throws Exception {
		CMConnection connection = connect("secret");
		// Inquiring on a name with no match raises CMServerException flagged as object-not-found
		// and carries the server's message text.
		CMServerException e = assertThrows(CMServerException.class,
				() -> connection.inquire(LocationCriteria.newConfigurationLocationCriteria("PRODCSD"), ObjectCriteria.newObjectCriteria("PROGRAM", "NOSUCH")));
		assertTrue(e.isSpecifiedObjectNotFound());
		assertEquals(List.of("No object matches the criteria"), e.getAdditionalMessages());
	}
}
