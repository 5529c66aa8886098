package com.ibm.cics.ia.sm.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.junit.jupiter.api.Test;

/** The analyser's database connection, as the Host Connections view makes and connects it. */
class IADB2DataConnectionTest {

	@Test
	void aConnectionWithoutPasswordIsRefusedBeforeTheDatabaseIsReached() {
		// The empty last argument is the password. connect must refuse it with an
		// AuthenticationException before anything is sent to port 50000, and must leave the
		// connection unconnected.
		ConnectionConfiguration configuration = new ConnectionConfiguration("IA", "localhost", 50000, "IAUSER", "");
		configuration.setExtendedAttribute("DATABASE_NAME", "IA");
		configuration.setExtendedAttribute("SCHEMA_NAME", "CIU");
		IADB2DataConnection connection = new IADB2DataConnection();
		connection.setConfiguration(configuration);

		assertEquals("A password is needed to connect to the database", assertThrows(AuthenticationException.class, connection::connect).getMessage());
		assertEquals(false, connection.isConnected());
	}
}
