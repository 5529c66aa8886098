/*
 * Exercises migration schemes against a local ConfigurationServer: they are created through
 * MigrationSchemeBuilder, read back through ConfigurationManager and edited through update, commit
 * and refresh. Each test first calls connect, which registers a user and two configurations, opens
 * a CMConnection to the port the server starts on and installs it on the shared current manager.
 * The AfterEach step clears that shared connection before stopping the server, so no later test
 * sees a connection to a stopped server.
 */
package com.ibm.cics.cm.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.cm.model.builder.MigrationSchemeBuilder;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/**
 * A migration scheme as the new scheme wizard creates it and its editor saves it, against the
 * stand-in server: the scheme is found again by name with its path, and a changed description is
 * read back.
 */
class MigrationSchemeTest {

	/**
	 * The server is built with port 0, and its start call returns the port that connect passes to
	 * the connection configuration.
	 */
	private final ConfigurationServer server = new ConfigurationServer(0);

	@AfterEach
	void stop() {
		// ConfigurationManager.getCurrent is shared by every test, so its connection is reset
		// before the server stops.
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	private ConfigurationManager connect() throws Exception {
		// The user and both configurations must exist before connecting, because the scheme's path
		// refers to TESTCSD and PRODCSD.
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		ConfigurationManager manager = ConfigurationManager.getCurrent();
		manager.setConnection(connection);
		return manager;
	}

	/**
	 * Returns a fresh builder for scheme PROMOTE with one path from TESTCSD to PRODCSD; each call
	 * builds a new one, so tests can create the scheme twice.
	 */
	private static MigrationSchemeBuilder promote() {
		MigrationSchemeBuilder builder = new MigrationSchemeBuilder();
		builder.setName("PROMOTE");
		builder.setDescription("Test to production");
		ArrayList<MigrationPath> paths = new ArrayList<MigrationPath>();
		paths.add(new MigrationPath("TESTCSD", "PRODCSD", "", false));
		builder.setMigrationPaths(paths);
		return builder;
	}

	@Test
	void createdWithItsPathAndEdited() throws Exception {
		ConfigurationManager manager = connect();
		promote().create(manager);

		MigrationScheme scheme = manager.getMigrationScheme("PROMOTE");
		List<MigrationPath> read = scheme.getMigrationPaths();
		assertEquals(1, read.size());
		assertEquals("TESTCSD", read.get(0).getSource());
		assertEquals("PRODCSD", read.get(0).getTarget());

		scheme.setDescription("Test to production, edited");
		// A return code of 0 means the update succeeded; the scheme is then fetched again by name
		// to show that the server stored the new description.
		assertEquals(0, scheme.update().returnCode);
		assertEquals("Test to production, edited", manager.getMigrationScheme("PROMOTE").getDescription());
	}

	@Test
	void aSecondCommitSendsTheNewDescription() throws Exception {
		ConfigurationManager manager = connect();
		promote().create(manager);
		// asMutableMigrationScheme gives the copy that commit and refresh act on.
		MutableMigrationScheme scheme = manager.getMigrationScheme("PROMOTE").asMutableMigrationScheme();
		scheme.setDescription("First edit");
		scheme.commit();
		// The copy is refreshed between the two commits; the test checks that the description
		// stored afterwards is the second one.
		scheme.refresh();
		scheme.setDescription("Second edit");
		scheme.commit();

		assertEquals("Second edit", manager.getMigrationScheme("PROMOTE").getDescription());
	}

	@Test
	void refreshReadsAPathChangedOnTheServer() throws Exception {
		ConfigurationManager manager = connect();
		// The scheme is written to the server directly as a SCHEME object with source and target
		// configuration attributes, and the target is changed to QACSD after the mutable copy has
		// been read.
		server.addObject("SCHEME", "PROMOTE", "S_CCONFIG", "TESTCSD", "T_CCONFIG", "PRODCSD");
		MutableMigrationScheme scheme = manager.getMigrationScheme("PROMOTE").asMutableMigrationScheme();
		server.addObject("SCHEME", "PROMOTE", "S_CCONFIG", "TESTCSD", "T_CCONFIG", "QACSD");
		// refresh must pick up the server's new T_CCONFIG value instead of keeping the one read
		// first.
		scheme.refresh();

		assertEquals("QACSD", scheme.getAttributeValue("T_CCONFIG"));
	}

	@Test
	void variablesBeyondTheLastPathAreRead() throws Exception {
		ConfigurationManager manager = connect();
		MigrationSchemeBuilder builder = promote();
		ArrayList<TransformationVariable> variables = new ArrayList<TransformationVariable>();
		variables.add(new TransformationVariable("HLQ", "TEST", "PROD"));
		variables.add(new TransformationVariable("SYSID", "TST1", "PRD1"));
		// Two variables are saved alongside the single path, and both must be read back.
		builder.setTransformationVariables(variables);
		builder.create(manager);

		assertEquals(2, manager.getMigrationScheme("PROMOTE").getTranformationVariables().size());
	}

	@Test
	void variableValuesAreReadBackAsSaved() throws Exception {
		ConfigurationManager manager = connect();
		MigrationSchemeBuilder builder = promote();
		ArrayList<TransformationVariable> variables = new ArrayList<TransformationVariable>();
		// Values containing percent signs must come back unchanged.
		variables.add(new TransformationVariable("SHARE", "10%", "50%"));
		builder.setTransformationVariables(variables);
		builder.create(manager);

		TransformationVariable read = manager.getMigrationScheme("PROMOTE").getTranformationVariables().get(0);
		assertEquals("10%", read.getSourceValue());
		assertEquals("50%", read.getTargetValue());
	}

	@Test
	void aSchemeThatExistsIsNotCreatedAgain() throws Exception {
		ConfigurationManager manager = connect();
		promote().create(manager);

		// A second create for a name that already exists returns null.
		assertNull(promote().create(manager));
	}

	@Test
	void anUpdateWithAnOutdatedTokenGivesTheServersAnswer() throws Exception {
		ConfigurationManager manager = connect();
		promote().create(manager);

		// An update with token PROMOTE.0, sent after the create, gets return code 16 from the
		// server, which the result passes through.
		assertEquals(16, promote().update(manager, "PROMOTE.0").returnCode);
	}
}
