/*
 * Starts a local management-interface server before each test and stops it after, connects an
 * SMConnection to it, and checks through a CPSM model that GET is permitted for three resource
 * types; a second test checks the tableDescriptions bundle for every registered type.
 */
package com.ibm.cics.core.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.ResourceBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * A resource view, connected to the management-interface stand-in, is allowed to read its
 * resources (the check its table makes before fetching) and names them from the table
 * descriptions.
 */
class ResourcesViewConnectionTest {

	private ManagementInterfaceServer server;

	@BeforeEach
	void start() throws Exception {
		// Port 0 is passed and the port actually used is read back through getPort; the server
		// gets a sample region and one user whose credentials the connection sends.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
	}

	@AfterEach
	void stop() {
		// Each test gets a fresh server from start, so stopping here frees it before the next one.
		server.stop();
	}

	@Test
	void connectedViewsMayReadTheirResources() throws Exception {
		SMConnection connection = new SMConnection();
		// The user and password must be the ones registered on the server in start.
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		for (ICICSType<?> type : new ICICSType<?>[] { ProgramType.getInstance(), LocalTransactionType.getInstance(), LocalFileType.getInstance() }) {
			// The resource table name is the failure message, so a failing check names the type
			// that was refused.
			assertTrue(cpsm.checkPermission(ICICSOperation.GET, type), type.getResourceTableName());
		}
	}

	@Test
	void everyResourceTableHasItsDescriptions() {
		ResourceBundle descriptions = ResourceBundle.getBundle("com.ibm.cics.core.model.tableDescriptions");
		for (ICICSType<?> type : CICSTypesRegistry.values()) {
			String table = type.getResourceTableName();
			// Both key patterns, Table.<table>.names and Table.<table>.name.lowercase, must exist
			// for each type; the table name is again the failure message.
			assertTrue(descriptions.containsKey("Table." + table + ".names"), table);
			assertTrue(descriptions.containsKey("Table." + table + ".name.lowercase"), table);
		}
		// One resolved value is checked end to end: the plural description for LocalFileType.
		assertEquals("Local Files", Messages.getPluralTableDescription(LocalFileType.getInstance()));
	}
}
