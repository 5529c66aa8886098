/*
 * Connects a CMConnection and a CMSMConnection with the same settings to a local
 * ConfigurationServer holding two resource descriptions, then asks the CMSMConnection for CSD
 * lists in a context filtered by name. The CMConnection is set on the shared ConfigurationManager
 * first, because the TESTCSD configuration used to build the context is fetched from it. The
 * AfterEach clears that connection and stops the server.
 */
package com.ibm.cics.cm.cpsm.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.model.ConfigurationContext;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * The lists view (the core resource description view in CSD mode) against the stand-in server: a
 * CSD configuration's context is scoped, so the view asks for CSD lists, found by name; a name
 * that matches nothing gives no lists.
 */
class CSDListsTest {

	/**
	 * Each test instance gets its own server, which is filled with users and data before start
	 * returns its port.
	 */
	private final ConfigurationServer server = new ConfigurationServer(0);

	@AfterEach
	void stop() {
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	/**
	 * Collects the NAME attribute of each record; a null response counts as no lists.
	 */
	private static List<String> names(SMConnectionResponse response) {
		List<String> names = new ArrayList<>();
		if (response != null) {
			for (SMConnectionRecord record : response) {
				names.add(record.get("NAME"));
			}
		}
		return names;
	}

	@Test
	void listsFoundByName() throws Exception {
		server.addUser("ADMIN", "secret");
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		server.addDefinition("TESTCSD", "RESDESC", "", "TESTLIST", "DESCRIPTION", "Test groups");
		// Of these two, only TESTLIST matches the TEST* pattern used below.
		server.addDefinition("TESTCSD", "RESDESC", "", "PAYLIST", "DESCRIPTION", "Payroll groups");
		ConnectionConfiguration settings = new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false);
		CMConnection connection = new CMConnection();
		connection.setConfiguration(settings);
		connection.connect();
		ConfigurationManager.getCurrent().setConnection(connection);
		CMSMConnection lists = new CMSMConnection();
		// This connection is configured but never connected here; the get calls below use it as it
		// is.
		lists.setConfiguration(settings);

		ConfigurationContext test = ConfigurationContext.newFrom(ConfigurationManager.getCurrent().getConfiguration("TESTCSD"));
		assertEquals(true, test instanceof IScopedContext);
		assertEquals(List.of("TESTLIST"), names(lists.get(CMSMConnection.CSDLIST,
				new FilteredContext(test, new AttributeValue<String>(CSDListDefinitionType.NAME, "TEST*")))));
		// NOSUCH has no wildcard and matches no name, so the result is empty whether the response
		// is null or has no records.
		assertEquals(List.of(), names(lists.get(CMSMConnection.CSDLIST,
				new FilteredContext(test, new AttributeValue<String>(CSDListDefinitionType.NAME, "NOSUCH")))));
	}
}
