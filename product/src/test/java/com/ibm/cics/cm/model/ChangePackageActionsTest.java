/*
 * Tests a change package's actions end to end against a ConfigurationServer run inside the test.
 * Setup registers a user and two configurations, connects a CMConnection and installs it on the
 * current ConfigurationManager. It then creates one change package and one migration scheme in the
 * repository, so every test reads both back at index 0. Results are checked by listing the
 * production configuration straight over the connection and by reading each configuration's
 * history. Teardown clears the manager's connection before stopping the server, so the shared
 * manager is not left holding a connection to a stopped server.
 */
package com.ibm.cics.cm.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerAddException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * A change package through its actions against the stand-in server: definitions of the test
 * configuration are added, the package is made ready for a scheme, migrated to production and
 * backed out.
 */
class ChangePackageActionsTest {

	private ConfigurationServer server;
	private CMConnection connection;

	@BeforeEach
	void start() throws Exception {
		server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		// PAYPGM1 exists in both configurations with different languages, while PAYPGM2 exists
		// only in TESTCSD; the main test relies on this to see one definition replaced and one
		// added by a migration, and both undone by the backout.
		server.addDefinition("PRODCSD", "PROGRAM", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		server.addDefinition("TESTCSD", "PROGRAM", "PAYROLL", "PAYPGM1", "LANGUAGE", "PLI");
		server.addDefinition("TESTCSD", "PROGRAM", "PAYROLL", "PAYPGM2", "LANGUAGE", "C");
		connection = new CMConnection();
		// The port comes from server.start(), so the test never assumes a fixed port.
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		// Code under test reaches the server through ConfigurationManager.getCurrent(), so the
		// connection must be installed before any package or scheme is read.
		ConfigurationManager.getCurrent().setConnection(connection);
		create("CHGPKG", "CP1", Map.of("CPID", "CP1", "DESCRIPTION", "Payroll fix"));
		// The scheme's attributes name TESTCSD and PRODCSD; the assertions below expect migration
		// to copy from TESTCSD into PRODCSD.
		create("SCHEME", "PROMOTE", Map.of("S_CCONFIG0", "TESTCSD", "T_CCONFIG0", "PRODCSD"));
	}

	@AfterEach
	void stop() {
		// Cleared first so nothing reached through the manager uses the connection after the
		// server is gone.
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	/**
	 * Builds criteria for the given object type and name, copies every map entry into ObjectData
	 * as an attribute and creates the object at the repository location rather than in a
	 * configuration.
	 */
	private void create(String type, String name, Map<String, String> attributes) throws Exception {
		ObjectCriteria criteria = ObjectCriteria.newObjectCriteria(type);
		criteria.setObjectName(name);
		ObjectData data = new ObjectData();
		attributes.forEach(data::setAttribute);
		connection.create(LocationCriteria.newRepositoryLocationCriteria(), criteria, data);
	}

	/**
	 * Lists every PROGRAM in PRODCSD with no restriction and scans for a NAME match; it answers
	 * null when none matches, which is how the backout check sees that PAYPGM2 was removed.
	 */
	private Map<String, String> productionProgram(String name) throws Exception {
		for (Map<String, String> program : connection.listResources(LocationCriteria.newConfigurationLocationCriteria("PRODCSD"),
				ObjectCriteria.newObjectCriteria("PROGRAM"), null)) {
			if (name.equals(program.get("NAME"))) {
				return program;
			}
		}
		return null;
	}

	@Test
	void addReadyMigrateAndBackOut() throws Exception {
		ConfigurationManager manager = ConfigurationManager.getCurrent();
		// Index 0 is valid because setup created exactly one change package and one scheme.
		ChangePackage cp = manager.getChangePackages().getResults().get(0);
		MigrationScheme scheme = manager.getMigrationSchemes().getResults().get(0);
		Configuration test = manager.getConfiguration("TESTCSD");
		List<ICMDefinition2> payroll = new ArrayList<>();
		// Gathers every definition of every group in TESTCSD, which here is PAYPGM1 and PAYPGM2.
		for (ResourceDefinitionGroup group : test.getResourceGroups()) {
			group.getDefinitions().forEach(payroll::add);
		}
		cp.addDefinitions(payroll, test);
		assertEquals(List.of("PAYPGM1 NOT_READY_NEVER", "PAYPGM2 NOT_READY_NEVER"), resources(cp));

		// Migrating before the package is readied must fail with return code 8 and leave
		// production untouched, so PAYPGM1 is still COBOL.
		MessageResponse early = cp.migratePackage(scheme);
		assertEquals(8, early.returnCode);
		assertEquals("COBOL", productionProgram("PAYPGM1").get("LANGUAGE"));

		// Readying moves both resources to READY, and only then does migration return 0 and copy
		// PLI over COBOL and add PAYPGM2 with C.
		assertEquals(0, cp.readyPackage(scheme).returnCode);
		assertEquals(List.of("PAYPGM1 READY", "PAYPGM2 READY"), resources(cp));
		assertEquals(0, cp.migratePackage(scheme).returnCode);
		assertEquals("PLI", productionProgram("PAYPGM1").get("LANGUAGE"));
		assertEquals("C", productionProgram("PAYPGM2").get("LANGUAGE"));

		// The event names event id 1 and the MIGRATE command; backing it out restores PAYPGM1 to
		// COBOL and removes PAYPGM2, so productionProgram answers null for it.
		PackageSchemeEvent event = new PackageSchemeEvent(null, Map.of("CH_EVID", "1", "CH_APICMD", "MIGRATE"));
		assertEquals(0, cp.backoutEvent(scheme, event).returnCode);
		assertEquals("COBOL", productionProgram("PAYPGM1").get("LANGUAGE"));
		assertEquals(null, productionProgram("PAYPGM2"));

		// each configuration's history holds its own changes: the package's in the target
		assertEquals(List.of("BACKOUT PAYPGM1", "BACKOUT PAYPGM2", "MIGRATE PAYPGM1", "MIGRATE PAYPGM2"), history(manager.getConfiguration("PRODCSD")));
		// The test configuration shows only its two ADD records, none of the migrate or backout
		// ones.
		assertEquals(List.of("ADD PAYPGM1", "ADD PAYPGM2"), history(test));
	}

	/** The resources of a package's ready list, each with its ready state, sorted. */
	private static List<String> resources(ChangePackage cp) {
		// Reads the ready list with no filter and casts each object to ReadyListObject for its
		// state; sorting makes the comparison independent of the order the server answers in.
		return cp.getResources(null).getResults().stream().map(o -> o.getName() + " " + ((ReadyListObject) o).getState()).sorted()
				.collect(Collectors.toList());
	}

	/** A configuration's history as the history view reads it: command and name of each record, sorted. */
	private static List<String> history(Configuration configuration) {
		// An empty restriction list reads the whole history.
		return configuration.getHistory(new ArrayList<>()).getResults().stream().map(h -> h.getCommand() + " " + h.getName()).sorted()
				.collect(Collectors.toList());
	}

	@Test
	void aListenerMayDisposeItselfWhileNotified() throws Exception {
		ConfigurationManager manager = ConfigurationManager.getCurrent();
		ChangePackage cp = manager.getChangePackages().getResults().get(0);
		List<Boolean> told = new ArrayList<>();
		// The listener disposes itself while it is being notified; told holding a single true
		// shows it was told once of a change and that disposing during notification did not fail
		// the ready action.
		cp.addListener(cp.new ChangePackageListener(cp) {
			@Override
			public void notify(boolean changed, ChangePackage changePackage) {
				told.add(changed);
				dispose();
			}
		});
		assertEquals(0, cp.readyPackage(manager.getMigrationSchemes().getResults().get(0)).returnCode);
		assertEquals(List.of(true), told);
	}

	@Test
	void addingAMissingDefinitionIsAPartialSuccess() throws Exception {
		ConfigurationManager manager = ConfigurationManager.getCurrent();
		ChangePackage cp = manager.getChangePackages().getResults().get(0);
		Configuration test = manager.getConfiguration("TESTCSD");
		List<ICMDefinition2> definitions = new ArrayList<>();
		for (ResourceDefinitionGroup group : test.getResourceGroups()) {
			group.getDefinitions().forEach(definitions::add);
		}
		server.addDefinition("TESTCSD", "PROGRAM", "PAYROLL", "GONE", "LANGUAGE", "C");
		ResourceDefinitionGroup group = test.getResourceGroups().getResults().get(0);
		definitions.add(group.getDefinition("PROGRAM", "GONE"));
		connection.delete(LocationCriteria.newConfigurationLocationCriteria("TESTCSD"), gone());
		// With PAYPGM1, PAYPGM2 and GONE, the first two can be added and GONE cannot, so the
		// exception reports a partial success.
		CMServerAddException refused = assertThrows(CMServerAddException.class, () -> cp.addDefinitions(definitions, test));
		assertTrue(refused.isPartialAddSuccess());
		// Keeping only GONE means nothing can be added, so the second failure is not partial.
		definitions.removeIf(d -> !"GONE".equals(d.getName()));
		assertFalse(assertThrows(CMServerAddException.class, () -> cp.addDefinitions(definitions, test)).isPartialAddSuccess());
	}

	/**
	 * Names GONE inside group PAYROLL so the delete targets that one definition.
	 */
	private static ObjectCriteria gone() {
		ObjectCriteria criteria = ObjectCriteria.newObjectCriteriaForGroup("PAYROLL", "PROGRAM");
		criteria.setObjectName("GONE");
		return criteria;
	}
}
