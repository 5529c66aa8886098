/*
 * Tests the history view's filters against the journal of a ConfigurationServer. Setup connects a
 * CMConnection, installs it on the current ConfigurationManager, then creates PAYPGM2 and deletes
 * PAYPGM1 so PRODCSD's history starts with two records. Each test finds a filter from
 * HistoryFilterFactory by attribute name, sets its display value and reads the history restricted
 * by that filter's criteria. Teardown clears the manager's connection before stopping the server.
 */
package com.ibm.cics.cm.ui.history;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * The history view's command filter narrows a configuration's history, read from the stand-in
 * server's journal.
 */
class HistoryFilterTest {

	private ConfigurationServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		ConfigurationManager.getCurrent().setConnection(connection);
		LocationCriteria location = LocationCriteria.newConfigurationLocationCriteria("PRODCSD");
		ObjectCriteria created = ObjectCriteria.newObjectCriteriaForGroup("PAYROLL", "PROGRAM");
		created.setObjectName("PAYPGM2");
		// The create and the delete journal one record each, which gives the two-record history
		// the tests start from.
		connection.create(location, created, new ObjectData());
		ObjectCriteria deleted = ObjectCriteria.newObjectCriteriaForGroup("PAYROLL", "PROGRAM");
		deleted.setObjectName("PAYPGM1");
		connection.delete(location, deleted);
	}

	@AfterEach
	void stop() {
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	@Test
	void commandFilterNarrowsTheHistory() {
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		// An empty restriction list returns both records.
		assertEquals(2, production.getHistory(new ArrayList<>()).getResults().size());

		// Filters are matched by the journal attribute they restrict; get() fails the test if none
		// exists.
		HistoryFilter command = HistoryFilterFactory.getFilters().stream()
				.filter(filter -> filter.getAttributeName().equals("JNLAPI_COMMAND")).findFirst().get();
		// The display value is the localized label for DELETE, and the filter maps it back to the
		// DELETE command.
		command.setDisplayValue(Messages.getString("DELETE"));
		List<History> deletes = production.getHistory(List.of(command.getRestrictionCriteria())).getResults();
		assertEquals(1, deletes.size());
		assertEquals("PAYPGM1", deletes.get(0).getName());
		assertEquals("DELETE", deletes.get(0).getCommand());
	}

	@Test
	void typeFilterNarrowsTheHistoryToTheChosenType() throws Exception {
		LocationCriteria location = LocationCriteria.newConfigurationLocationCriteria("PRODCSD");
		// Adds a PROGDEF and a TRANDEF on top of setup's records, so several types are in the
		// journal.
		for (String[] definition : new String[][] { { "PROGDEF", "PAYPGM3" }, { "TRANDEF", "PAY1" } }) {
			ObjectCriteria created = ObjectCriteria.newObjectCriteriaForGroup("PAYROLL", definition[0]);
			created.setObjectName(definition[1]);
			ConfigurationManager.getCurrent().getConnection().create(location, created, new ObjectData());
		}
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		HistoryFilter type = HistoryFilterFactory.getFilters().stream()
				.filter(filter -> filter.getAttributeName().equals("JNLOBJTYPE")).findFirst().get();
		// The label maps to PROGDEF, so only PAYPGM3 matches; PAYPGM2 was created with type
		// PROGRAM and the TRANDEF PAY1 are left out.
		type.setDisplayValue("Program Definition"); // as the view's type list shows it
		List<History> programs = production.getHistory(List.of(type.getRestrictionCriteria())).getResults();
		assertEquals(1, programs.size());
		assertEquals("PAYPGM3", programs.get(0).getName());
	}

	@Test
	void userFilterIsTypedAndNarrowsTheHistory() {
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		HistoryFilter user = HistoryFilterFactory.getFilters().stream()
				.filter(filter -> filter.getAttributeName().equals("JNLUSERID")).findFirst().get();
		// A null value list means the user filter takes free text.
		assertNull(user.getValues()); // no value list: the view shows a text field, Enter runs it
		user.setDisplayValue("OTHER");
		// No record was made by OTHER, while both setup records were made by ADMIN.
		assertTrue(production.getHistory(List.of(user.getRestrictionCriteria())).getResults().isEmpty());
		user.setDisplayValue("ADMIN");
		assertEquals(2, production.getHistory(List.of(user.getRestrictionCriteria())).getResults().size());
	}
}
