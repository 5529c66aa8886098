/*
 * Runs the dependency analyser's SQL commands, reports and models against an in-memory H2 database
 * in DB2 mode, served over TCP and loaded from the analyser's schema script. start() registers the
 * plug-ins with proxy bundle contexts and seeds a small set of regions, transactions, programs and
 * resources. It also points the default DB2Host at the same server, so commands run by the query
 * engine reach those rows. Most tests build a command's SQL with the schema CIU and feed each row
 * to its processRow through run(); others start commands or models inside atDatabaseLevel, which
 * writes a version row only for the duration of the call. Every test shares the one database, so
 * rows a test inserts stay for the tests after it, which is why orders() and insertRecordedRun()
 * insert their rows only once.
 */
package com.ibm.cics.ia.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.ia.handlers.ShowFilesHandler;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityLifetime;
import com.ibm.cics.ia.model.AffinityRelation;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.CallAnalyzer;
import com.ibm.cics.ia.model.CicsBundleResource;
import com.ibm.cics.ia.model.Ciuspep2EntryPointsModel;
import com.ibm.cics.ia.model.Ciuspep3EntryPointsModel;
import com.ibm.cics.ia.model.CiuspdepModel;
import com.ibm.cics.ia.model.CiuspepsEntryPointsModel;
import com.ibm.cics.ia.model.EntryPointTreeItem;
import com.ibm.cics.ia.model.EntryPointsModel;
import com.ibm.cics.ia.model.ExecutionAnalyzer;
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ProgramFlowsModelImpl;
import com.ibm.cics.ia.model.PurgeDataCollector;
import com.ibm.cics.ia.model.PurgeRunnable;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModelImpl;
import com.ibm.cics.ia.model.threadsafe.Summary;
import com.ibm.cics.ia.query.ApplicationSubQuery;
import com.ibm.cics.ia.query.CICSQuery;
import com.ibm.cics.ia.query.FieldExpression;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.query.StringValue;
import com.ibm.cics.ia.runtime.ConnectionException;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.EntryPointsTreeUtilities;
import com.ibm.cics.ia.ui.PurgeProcessPage;
import com.ibm.cics.ia.runtime.VersionException;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDEL;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.sm.ui.adapters.HistoricalApplidFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.internal.runtime.IAdapterFactoryExt;
import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Plugin;
import org.h2.tools.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

import stubs.db2.DatabaseServer;

/** The dependency analyser's queries, run through the database driver stand-in over rows the test inserts. */
class AnalyserQueriesTest {

	/**
	 * TCP server on a free port, through which the analyser's connection and DB2Host reach the
	 * database.
	 */
	private static Server server;
	/**
	 * Embedded connection that creates the user and the schema; connection then fills the same
	 * tables, so both reach one database. It is closed after connection in stop().
	 */
	private static Connection keepOpen;
	/**
	 * The analyser's own connection, with CIU as its current schema; run(), insert() and the
	 * direct checks all go through it.
	 */
	private static Connection connection;

	@BeforeAll
	static void start() throws Exception {
		// Each plug-in starts with a BundleContext proxy whose bundle answers only its symbolic
		// name.
		new IAPlugin().start(context(IAPlugin.ID));
		new RuntimePlugin().start(context(RuntimePlugin.ID));
		// The query engine's plug-in starts with the connections view; only its bundle is needed here.
		DBFuncPlugin dbfunc = new DBFuncPlugin();
		set(DBFuncPlugin.class, null, "plugin", dbfunc);
		set(Plugin.class, dbfunc, "bundle", context(DBFuncPlugin.ID).getBundle());

		// -tcpPort 0 takes any free port, and -ifNotExists lets a remote client create a database
		// it names.
		server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists").start();
		// MODE=DB2 accepts DB2-style SQL, and DB_CLOSE_DELAY=-1 keeps the in-memory database alive
		// until the JVM ends, whichever connections close.
		keepOpen = DriverManager.getConnection("jdbc:h2:mem:IA;MODE=DB2;DB_CLOSE_DELAY=-1");
		try (Statement s = keepOpen.createStatement()) {
			// An admin user whose credentials Host.getConnection and the DB2Host settings use
			// below.
			s.execute("CREATE USER IAUSER PASSWORD 'SECRET' ADMIN");
			// The script is split at semicolons that end a line, so a semicolon inside a line
			// stays in its statement. The path is relative to the working directory.
			for (String sql : Files.readString(Path.of("../067_ia/db/ia-schema.sql"), StandardCharsets.UTF_8).split(";\\s*\\n")) {
				// Pieces holding only blanks or line comments, such as text after the last
				// statement, are skipped; a statement that is kept runs with its comments.
				if (!sql.replaceAll("--.*", "").isBlank()) {
					s.execute(sql);
				}
			}
		}
		// JDBC drivers register with DriverManager when their class loads, so loading it here
		// makes it available to Host.getConnection.
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		connection = Host.getConnection("localhost", server.getPort(), "IA", "IAUSER", "SECRET");
		// The analyser's schema is the connection's current schema, as for a user named after it.
		connection.setSchema("CIU");
		// PAY1 in IYK2Z1V1 reads PAYFILE, writes TS queue PAYQ and only INQUIREs CFGPGM. PAY2 in
		// IYK2Z1V2 links to TAXPGM, and HR01 runs HRPGM, which reads HRFILE. Most expectations
		// below trace back to these five rows.
		insert("INSERT INTO CIU.CIU_CICS_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT) VALUES (?, ?, ?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PAY1", "PAYPGM", "READ", "FILE", "PAYFILE" },
						{ "IYK2Z1V1", "PAY1", "PAYPGM", "WRITEQ TS", "TS", "PAYQ" },
						{ "IYK2Z1V2", "PAY2", "PAYPGM", "LINK", "PROGRAM", "TAXPGM" },
						{ "IYK2Z1V1", "PAY1", "PAYPGM", "INQUIRE", "PROGRAM", "CFGPGM" },
						{ "IYK2Z1V1", "HR01", "HRPGM", "READ", "FILE", "HRFILE" } });
		// PAYPGM is defined in both regions and HRPGM only in IYK2Z1V2.
		insert("INSERT INTO CIU.CIU_RESOURCE (APPLID, TYPE, OBJECT) VALUES (?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PROGRAM", "PAYPGM" }, { "IYK2Z1V2", "PROGRAM", "PAYPGM" }, { "IYK2Z1V2", "PROGRAM", "HRPGM" } });
		// PAYPGM's one DB2 use, a SELECT on table PAYROLL, which the DB2 connections and
		// threadsafe report tests expect.
		insert("INSERT INTO CIU.CIU_DB2_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, RESTYPE, RESNAME) VALUES (?, ?, ?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PAY1", "PAYPGM", "SELECT", "TABLE", "PAYROLL" } });
		try (Statement s = connection.createStatement()) {
			// Only the four PAY1 and PAY2 rows get platform PLATFORM1 and application PAYROLL at
			// version 1.0.0. The HR01 row keeps no platform, which the visualisation and
			// deployment expectations rely on.
			s.execute("UPDATE CIU.CIU_CICS_DATA SET PLATFORM = 'PLATFORM1', APPL_NAME = 'PAYROLL', APPL_VER1 = 1, APPL_VER2 = 0, APPL_VER3 = 0 WHERE TRANSID LIKE 'PAY%'");
		}
		// What the report procedures read besides the calls: program attributes, threadsafe commands, affinity commands
		insert("INSERT INTO CIU.CIU_PROGRAM_DETAIL (APPLID, PROGRAM_NAME, CONCURRENCY, CICS_VERSION) VALUES (?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PAYPGM", "QUASIRENT", "5.2" } });
		// READ is threadsafe from 3.1 and WRITEQ TS from 5.3; the threadsafe report compares these
		// with PAYPGM's level 5.2 from the row above. INQUIRE has no row here.
		insert("INSERT INTO CIU.CIU_THREADSAFE_CMD (FUNCTION, THREADSAFE_FROM) VALUES (?, ?)", new String[][] { { "READ", "3.1" }, { "WRITEQ TS", "5.3" } });
		// Two TS groups and one EQ group; the affinity report asked for TS must return only
		// TS00001 and TS00002.
		insert("INSERT INTO CIU.CIU_AFF_GRP_DATA (APPLID, TRANGROUP, AFFTYPE, AFFINITY, LIFETIME, RESOURCE, TYPE, TRANCOUNT, PROGCOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "TS00001", "TS", "USERID", "SIGNON", "HRQ", "TSQUEUE", "1", "1" },
						{ "IYK2Z1V1", "TS00002", "TS", "GLOBAL", "PERMANENT", "PAYQ", "TSQUEUE", "2", "1" },
						{ "IYK2Z1V1", "EQ00001", "EQ", "GLOBAL", "SYSTEM", "PAYLOCK", "ENQUEUE", "1", "1" } });
		// TS00002 holds PAY2's READQ TS and PAY1's WRITEQ TS, inserted in that order, although the
		// commands report lists PAY1 first.
		insert("INSERT INTO CIU.CIU_AFF_CMD_DATA (APPLID, TRANSID, PROGRAM, COMMAND, RESTYPE, AFFGROUP) VALUES (?, ?, ?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PAY2", "PAYPGM", "READQ TS", "TSQUEUE", "TS00002" }, { "IYK2Z1V1", "PAY1", "PAYPGM", "WRITEQ TS", "TSQUEUE", "TS00002" },
						{ "IYK2Z1V1", "HR01", "HRPGM", "WRITEQ TS", "TSQUEUE", "TS00001" } });
		// The report commands run through the query engine on the analyser's connection
		DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");
		// DB2Host fields are set by name through reflection, so the iteration order of Map.of does
		// not matter.
		Map<String, Object> settings = Map.of("serverName", "localhost", "portNumber", server.getPort(), "userID", "IAUSER", "password", "SECRET",
				"databaseName", "IA", "schema", "CIU");
		for (Map.Entry<String, Object> setting : settings.entrySet()) {
			set(DB2Host.class, host, setting.getKey(), setting.getValue());
		}
	}

	@AfterAll
	static void stop() throws SQLException {
		// Resources are closed in the reverse order of opening, with the server last.
		DB2Host.getDefault("com.ibm.cics.ia.connection.db2").disconnect();
		connection.close();
		keepOpen.close();
		server.stop();
	}

	@Test
	void createEventMenuOfAContainerHasTheCapturePointsOfContainers() {
		// CaptureEPSpecMenu looks the resource's EP type up in the event capture resources
		Resource container = ResourceFactory.getSingleton().getResource(Resource.CONTAINER_TYPE, "PAYCONT");
		// Only asserts that the container's EP type is a key of the capture resources'
		// resource-to-API map.
		assertTrue(CaptureResources.getCaptureResources().getResourceToApiMap().containsKey(container.getEpType()));
	}

	@Test
	void resourcesUsedByAProgram() throws SQLException {
		List<Object> interactions = run(new TargetCICSInteractionsForProgramCommand(ResourceFactory.getSingleton().getProgram("PAYPGM")));

		// Commands that only ask about a program (INQUIRE) are no use of it.
		Map<String, List<String>> byType = new TreeMap<>();
		// getTargetsByType returns raw types, so the targets are cast and their names grouped into
		// a TreeMap, which makes the comparison independent of order. PAYFILE and PAYQ come from
		// PAY1 in IYK2Z1V1 and TAXPGM from PAY2's LINK in IYK2Z1V2; HRFILE belongs to HRPGM.
		Interaction.getTargetsByType(interactions).forEach((type, targets) -> ((List<?>) targets)
				.forEach(target -> byType.computeIfAbsent((String) type, t -> new ArrayList<>()).add(((Resource) target).getName())));
		assertEquals(Map.of("FILE", List.of("PAYFILE"), "PROGRAM", List.of("TAXPGM"), "TS", List.of("PAYQ")), byType);
	}

	@Test
	void regionsWhereAProgramIsDefined() throws SQLException {
		List<Object> regions = run(new RegionsForProgramCommand(ResourceFactory.getSingleton().getProgram("PAYPGM")));

		assertEquals(Set.of(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"), ResourceFactory.getSingleton().getRegion("IYK2Z1V2")), Set.copyOf(regions));
		// The set comparison alone would accept a repeated region; the size check rules that out.
		assertEquals(2, regions.size());
	}

	@Test
	void versionCheckAcceptsASupportedDatabaseAndRefusesANewerOne() throws Exception {
		try (Statement s = connection.createStatement()) {
			// checkVersion returns null when it accepts the stored levels.
			s.execute("INSERT INTO CIU.CIU_VERSION VALUES ('3100', '3100', '', 'Level 3.1')");
			assertNull(Host.getDefault().checkVersion(connection, "CIU"));

			s.execute("UPDATE CIU.CIU_VERSION SET EXP_MIN_VER = '5200', VER_CUST_DESC = 'Use the 5.2 client'");
			// Raising EXP_MIN_VER to 5200 makes the check refuse the database, and the thrown
			// message is the row's VER_CUST_DESC text.
			assertEquals("Use the 5.2 client", assertThrows(VersionException.class, () -> Host.getDefault().checkVersion(connection, "CIU")).getMessage());
			// The row is removed so that atDatabaseLevel's insert is the only version row that
			// later tests see.
			s.execute("DELETE FROM CIU.CIU_VERSION");
		}
	}

	@Test
	void connectingTheHostLeavesOnlyItsOwnConnectionOpen() throws Throwable {
		// sessions() counts every session of the database, including the one it queries through;
		// only the difference matters.
		int before = sessions();
		// Host.set runs its version check inside an accepted level, and the row is removed again
		// afterwards.
		atDatabaseLevel("3100", () -> Host.getDefault().set("localhost", server.getPort(), "IAUSER", "SECRET", "IA", "CIU"));

		// the version check's connection is closed once the schema is checked
		assertEquals(before + 1, sessions());
		// Closing the host brings the session count back for the tests that follow.
		Host.getDefault().close();
	}

	@Test
	void programExplorerListsTheProgramsAPatternMatches() throws SQLException {
		// With no pattern, PAYPGM and HRPGM are found, each counted once in the name set.
		assertEquals(Set.of("PAYPGM", "HRPGM"), names(run(new FindProgramsCommand())));

		FindProgramsCommand pay = new FindProgramsCommand();
		// A trailing * matches any suffix, so only PAYPGM starts with PAY.
		pay.setResourceName("PAY*");
		assertEquals(List.of("PAYPGM"), List.copyOf(names(run(pay))));

		FindProgramsCommand none = new FindProgramsCommand();
		none.setResourceName("XYZ*");
		// A pattern that matches nothing gives an empty result, not an error.
		assertEquals(Set.of(), names(run(none)));
	}

	@Test
	void applicationSubQueryOfSeveralCodesSelectsTheResourcesOfEachApplication() throws SQLException {
		// A query on the programs of the applications PAY* or HR*
		insert("INSERT INTO CIU.CIU_APPLS_RESOURCE VALUES (?, ?, ?)",
				new String[][] { { "PAYROLL", "PROGRAM", "PAYPGM" }, { "HR", "PROGRAM", "HRPGM" }, { "ORDERS", "PROGRAM", "ORDPGM" } });
		// Binds :schema to CIU, as run() does for the commands.
		Map<String, Object> parameters = new java.util.HashMap<>(Map.of(":schema", "CIU"));
		// The SQL comes from the subquery's presentation and is run directly, and its first column
		// holds the resource name. ORDPGM belongs to ORDERS, which neither pattern matches. These
		// three rows stay in the database for later tests.
		String sql = new ApplicationSubQuery("PROGRAM", List.of("PAY*", "HR*"), true).getPresentation().getSelection().getSelection().getSQLString(parameters, false);
		Set<String> programs = new java.util.HashSet<>();
		try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				programs.add(rs.getString(1));
			}
		}

		assertEquals(Set.of("PAYPGM", "HRPGM"), programs);
	}

	@Test
	void usedByProgramsHandlerQueryFindsTheCallingProgram() throws SQLException {
		// The query under the core UI's "Used by Programs" handler (UsedByProgramAction, the usage tree)
		List<Object> callers = run(new SourceProgramInteractionsForResourceCommand(ResourceFactory.getSingleton().getProgram("TAXPGM")));

		// TAXPGM's one caller is PAYPGM, through PAY2's LINK in IYK2Z1V2, which is the
		// interaction's target region.
		assertEquals(1, callers.size());
		Interaction link = (Interaction) callers.get(0);
		assertEquals("PAYPGM", link.getSource().getName());
		assertEquals(ResourceFactory.getSingleton().getRegion("IYK2Z1V2"), link.getTargetRegion());
		// Nothing links to HRPGM, so its caller query is empty.
		assertEquals(List.of(), run(new SourceProgramInteractionsForResourceCommand(ResourceFactory.getSingleton().getProgram("HRPGM"))));
	}

	@Test
	void usedByWithProgramsAndTransactionsFindsBothKindsOfCallerAtTheirDistance() throws Throwable {
		// The Used By action (programs and transactions) on a file: its callers, then theirs
		CallAnalyzer analyzer = new CallAnalyzer(true, true);
		analyzer.setRoot(ResourceFactory.getSingleton().getResource("FILE", "PAYFILE"));
		// Results are kept once per listener
		analyzer.addListener(new CallAnalyzer.Listener() {
			public void resourceAnalyzed(CallAnalyzer.ResourceAnalysis analysis) {}
			public void itemsAdded(java.util.Collection items) {}
			public void completed() {}
		});
		// The analyser queries through DB2Host, whose connection is opened while the version row
		// says 5200.
		atDatabaseLevel("5200", () -> {
			DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getDB2Connection();
			analyzer.start();
		});

		Set<String> found = new java.util.HashSet<>();
		for (Object result : analyzer.getResults()) {
			CallAnalyzer.ResourceAnalysis analysis = (CallAnalyzer.ResourceAnalysis) result;
			found.add(analysis.target.getName() + "<-" + analysis.source.getName() + "@" + analysis.depth);
		}
		// Each entry reads target<-source@depth. Depth 0 holds PAYFILE's direct users, program
		// PAYPGM and transaction PAY1, and depth 1 holds PAYPGM's users PAY1 and PAY2. HR01 reads
		// only HRFILE, so it never appears.
		assertEquals(Set.of("PAYFILE<-PAYPGM@0", "PAYFILE<-PAY1@0", "PAYPGM<-PAY1@1", "PAYPGM<-PAY2@1"), found);
	}

	@Test
	void aQueryReopenedAfterAReadErrorGoesOnFromTheRowAfterTheLastOneRead() throws Throwable {
		// The programs of each region, ordered by region and program; reading the second row fails once
		List<String> rows = new ArrayList<>();
		// The analyser's own SQLCommand, named in full because the imported SQLCommand is the
		// query engine's.
		com.ibm.cics.ia.commands.SQLCommand command = new com.ibm.cics.ia.commands.SQLCommand() {
			protected void initializeSQLStatement(SQLStatement statement) {
				statement.setTableName(Host.getDefault().getCICSDataTableName());
				// Grouping by APPLID and PROGRAM yields one row per program of each region,
				// matching the DISTINCT query below.
				statement.groupByColumns(new String[] { "APPLID", "PROGRAM" });
				statement.addExpression("COLLECTION_ID", "=", new StringValue(""));
			}

			protected void ensureResultSetExists() throws SQLException, ConnectionException {
				super.ensureResultSetExists();
				// The real result set is kept and replaced by a proxy that throws on the second
				// call to next and passes every other call through.
				ResultSet rs = resultSet;
				// A one-element array lets the lambda count calls; the count keeps rising, so the
				// failure happens only once.
				int[] reads = { 0 };
				resultSet = (ResultSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ResultSet.class }, (proxy, method, args) -> {
					if ("next".equals(method.getName()) && ++reads[0] == 2) {
						throw new SQLException("Connection reset");
					}
					return method.invoke(rs, args);
				});
			}

			// Each row read is recorded, so a row read twice or skipped after the reopen would
			// show up in the comparison below.
			protected void processRow(ResultSet rs) throws SQLException {
				rows.add(rs.getString("APPLID") + "/" + rs.getString("PROGRAM"));
			}
		};
		// Runs synchronously, so every row has been processed when start returns.
		command.setAsync(false);
		// The host connects inside an accepted level and stays connected until the finally closes
		// it.
		atDatabaseLevel("3100", () -> Host.getDefault().set("localhost", server.getPort(), "IAUSER", "SECRET", "IA", "CIU"));
		try {
			command.start();
		} finally {
			Host.getDefault().close();
		}

		// every row once, as read without an error; IYK2Z1V1's later programs are among them
		List<String> all = new ArrayList<>();
		try (Statement s = connection.createStatement();
				ResultSet rs = s.executeQuery("SELECT DISTINCT APPLID, PROGRAM FROM CIU.CIU_CICS_DATA WHERE COLLECTION_ID = '' ORDER BY APPLID, PROGRAM")) {
			while (rs.next()) {
				all.add(rs.getString(1) + "/" + rs.getString(2));
			}
		}
		// Equal lists mean the reopened query neither repeated the first row nor skipped any of
		// the rows after it.
		assertEquals(all, rows);
		assertTrue(rows.contains("IYK2Z1V1/PAYPGM"));
	}

	@Test
	void usesOfAProgramAreKeptOnceWhateverTheNumberOfListeners() throws Throwable {
		// Two views listening to one Uses analysis of PAYPGM in IYK2Z1V1
		ExecutionAnalyzer analyzer = new ExecutionAnalyzer();
		analyzer.setRoot(ResourceFactory.getSingleton().getProgram("PAYPGM"));
		analyzer.setRegion(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"));
		// Two listeners on one analysis; the second must not make the analyser keep a second copy
		// of the results.
		for (int i = 0; i < 2; i++) {
			analyzer.addListener(new ExecutionAnalyzer.Listener() {
				public void resourceComplete(Resource resource) {}
				public void resourceAnalyzed(ExecutionAnalyzer.ResourceAnalysis analysis) {}
				public void itemsAdded(java.util.Collection items) {}
				public void completed() {}
			});
		}
		// The analyser runs on DB2Host's connection, opened while the version row says 5200.
		atDatabaseLevel("5200", () -> {
			DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getDB2Connection();
			analyzer.start();
		});

		// one analysis for each verb followed (LINK, CALL, XCTL, LOAD, START, START REQID, RETURN), each interaction once
		assertEquals(7, analyzer.totalResourcesAnalyzed.size());
		// A set of the results as large as the list shows that no interaction is stored twice.
		assertEquals(Set.copyOf(analyzer.getResults()).size(), analyzer.getResults().size());
		assertFalse(analyzer.getResults().isEmpty());
	}

	@Test
	void firstProgramOfATransactionIsLookedUpInEachRegionAskedFor() throws Throwable {
		// The Uses walk over every region of a transaction asks for its first program region by region
		insert("INSERT INTO CIU.CIU_TRANSID_DETAIL (APPLID, TRANSID, INITIAL_PROGRAM) VALUES (?, ?, ?)",
				new String[][] { { "IYK2Z1V1", "PAY3", "PAYPGM" }, { "IYK2Z1V2", "PAY3", "TAXPGM" } });
		// PAY3 starts PAYPGM in IYK2Z1V1 and TAXPGM in IYK2Z1V2, so a lookup that ignored the
		// region would fail one of the asserts.
		Transaction pay3 = ResourceFactory.getSingleton().getTransaction("PAY3");
		atDatabaseLevel("5200", () -> {
			DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getDB2Connection();
			assertEquals("PAYPGM", pay3.getFirstProgram(ResourceFactory.getSingleton().getRegion("IYK2Z1V1")).getName());
			assertEquals("TAXPGM", pay3.getFirstProgram(ResourceFactory.getSingleton().getRegion("IYK2Z1V2")).getName());
		});
	}

	@Test
	void connectionsOfTheCheckedResourceTypesOfTheAnalysedPrograms() throws SQLException {
		// The resource connections view's findResources: DB2 resources of the checked types the analysed programs use
		List<Program> programs = List.of(ResourceFactory.getSingleton().getProgram("PAYPGM"), ResourceFactory.getSingleton().getProgram("HRPGM"));

		// Only the types in the last list are searched. PAYPGM's SELECT on table PAYROLL is the
		// one DB2 row for either program, and nothing is of type PLAN.
		List<Object> rows = run(new ProgramResourceDB2ConnectionsCommand(null, null, null, programs, List.of("TABLE")));

		assertEquals(1, rows.size());
		// Each row holds the program, the DB2 resource and the function, in that order.
		Object[] row = (Object[]) rows.get(0);
		assertEquals("PAYPGM", ((Resource) row[0]).getName());
		assertEquals("PAYROLL", ((Resource) row[1]).getName());
		assertEquals("SELECT", row[2]);
		assertEquals(List.of(), run(new ProgramResourceDB2ConnectionsCommand(null, null, null, programs, List.of("PLAN"))));
	}

	@Test
	void resourceVisualisationOfAProgramHasItsTransactionsByPlatformAndApplication() throws SQLException {
		// The rows the visualisation editor nests into platform, application, transaction and program nodes
		List<Object> rows = run(new ResourceVisualizationByTSCommand(ResourceFactory.getSingleton().getProgram("PAYPGM"), ResourceVisualizationByTSCommand.Mode.Platforms));

		// Each row is an array of platform, application, transaction and program.
		Set<String> paths = new java.util.HashSet<>();
		for (Object row : rows) {
			Resource[] nodes = (Resource[]) row;
			paths.add(nodes[0].getName() + "/" + nodes[1].getName() + "/" + nodes[2].getName() + "/" + nodes[3].getName());
		}
		// PAY1 and PAY2 both ran PAYPGM under PLATFORM1 and PAYROLL, as set by the update in
		// start(). HR01 has no platform and is absent, and the size check below rules out repeated
		// rows.
		assertEquals(Set.of("PLATFORM1/PAYROLL/PAY1/PAYPGM", "PLATFORM1/PAYROLL/PAY2/PAYPGM"), paths);
		assertEquals(2, rows.size());
	}

	@Test
	void resourceVisualisationOfARegionOfTheSampleDatabaseHasEveryUseByPlatformAndApplication() throws Exception {
		// Navigator > a region > Resource Visualization at database level 5200 (platforms), over the sample database
		DatabaseServer sample = new DatabaseServer(0, "IASAMPLE", List.of(Files.readString(Path.of("../067_ia/db/ia-schema.sql")),
				Files.readString(Path.of("../067_ia/db/ia-sample.sql"))), Map.of("IAUSER", "SECRET"));
		// This database is built from the schema and sample scripts, so the expected paths come
		// from the sample's rows rather than the ones start() inserts.
		Set<String> paths = new java.util.HashSet<>();
		try (Connection c = Host.getConnection("localhost", sample.getPort(), "IASAMPLE", "IAUSER", "SECRET")) {
			c.setSchema("CIU");
			// The two-argument run sends the command's SQL over the sample database's connection.
			for (Object row : run(c, new ResourceVisualizationByTSCommand(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"), ResourceVisualizationByTSCommand.Mode.Platforms))) {
				Resource[] nodes = (Resource[]) row;
				paths.add(nodes[0].getName() + "/" + nodes[1].getName() + "/" + nodes[2].getName() + "/" + nodes[3].getName());
			}
		} finally {
			// The finally stops the sample server even when a query fails.
			sample.stop();
		}
		assertEquals(Set.of("PLATFORM1/HR/HR01/HRPGM", "PLATFORM1/PAYROLL/CWBA/PAYWEB", "PLATFORM1/PAYROLL/PAY1/PAYCALC", "PLATFORM1/PAYROLL/PAY1/PAYPGM",
				"PLATFORM1/PAYROLL/PAY1/PAYROLL"), paths);
	}

	@Test
	void scannerListsTheProgramsOfEachLibraryAndTheCommandsFoundInAProgram() throws Exception {
		// Navigator > Scanner (libraries and their programs) and PAYPGM > Show Commands > Commands with Affinities, over the sample database
		DatabaseServer sample = new DatabaseServer(0, "IASCAN", List.of(Files.readString(Path.of("../067_ia/db/ia-schema.sql")),
				Files.readString(Path.of("../067_ia/db/ia-sample.sql"))), Map.of("IAUSER", "SECRET"));
		Set<String> programs = new java.util.HashSet<>();
		List<String> offsets = new ArrayList<>();
		try (Connection c = Host.getConnection("localhost", sample.getPort(), "IASCAN", "IAUSER", "SECRET")) {
			for (Object row : run(c, new FindScannerDataCommand())) {
				// In each scanner row the first element is the library and the second is the
				// program.
				programs.add(((Resource[]) row)[0].getName() + "/" + ((Resource[]) row)[1].getName());
			}
			SQLCommand affinities = new ShowScannerCommandsCommand(ResourceFactory.getSingleton().getProgram("PAYPGM"),
					ResourceFactory.getSingleton().getResource("DSNAME", "PAY.LOADLIB"), true, false);
			// The statement is run directly so that the OFFSET column can be read, instead of the
			// command's processRow result.
			Map<String, Object> parameters = affinities.getParameterMap();
			parameters.put(":schema", "CIU");
			try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(affinities.getSelectionObject().getSQLString(parameters, false))) {
				while (rs.next()) {
					offsets.add(rs.getString("OFFSET"));
				}
			}
		} finally {
			sample.stop();
		}
		assertEquals(Set.of("HR.LOADLIB/HRPGM", "PAY.LOADLIB/PAYCALC", "PAY.LOADLIB/PAYPGM"), programs);
		// PAYPGM in PAY.LOADLIB has exactly one command with affinities in the sample.
		assertEquals(List.of("0000012A"), offsets);
	}

	@Test
	void usedByApplicationsOfAProgramOfTheSampleDatabaseAreItsPlatformApplicationAndOperations() throws Throwable {
		// The core UI's Used by Applications (UsedByApplicationsHandler's query results) at database level 5200, over the sample database
		DatabaseServer sample = new DatabaseServer(0, "IAAPPS", List.of(Files.readString(Path.of("../067_ia/db/ia-schema.sql")),
				Files.readString(Path.of("../067_ia/db/ia-sample.sql"))), Map.of("IAUSER", "SECRET"));
		List<String> rows = new ArrayList<>();
		try (Connection c = Host.getConnection("localhost", sample.getPort(), "IAAPPS", "IAUSER", "SECRET")) {
			c.setSchema("CIU");
			atDatabaseLevel("5200", () -> {
				// The DB2 connection and the version check come first, at level 5200, before the
				// query runs.
				DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getDB2Connection();
				Version.getInstance().isDBValid();
				FindPlatformsAndApplicationsUsingResourceCommand find = new FindPlatformsAndApplicationsUsingResourceCommand(
						ResourceFactory.getSingleton().getRegion("IYK2Z1V1"), null, ResourceFactory.getSingleton().getProgram("PAYPGM"));
				// The command's selection is wrapped in a presentation and run as a generic query,
				// whose rows are QueryResultRows.
				for (Object row : run(c, new QueryCommand(PresentationFactory.getInstance().createPresentation("", "", "", (Selection) find.getSelectionObject())))) {
					Object[] data = ((QueryResultRow) row).getData();
					// The cells are the platform, the TSApplication (whose full name carries its
					// version) and the operation.
					rows.add(data[0] + "/" + ((TSApplication) data[1]).getFullName() + "/" + data[2]);
				}
			});
		} finally {
			sample.stop();
		}
		// One row per operation of PAYROLL 1.0.0 that uses PAYPGM in IYK2Z1V1, in the order
		// returned.
		assertEquals(List.of("PLATFORM1/PAYROLL (1.0.0)/payslip", "PLATFORM1/PAYROLL (1.0.0)/tax"), rows);
	}

	@Test
	void queryResultRowOfAnApplicationWithoutVersionsBelowLevel5100KeepsItsColumns() throws Throwable {
		// A query of application and program at database level 5000: one cell per column, in order
		String table = IAUtilities.getCICSDataTableName();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
		selection.getSelect().setDistinct(true);
		for (String column : new String[] { "APPL_NAME", "PROGRAM" }) {
			selection.getSelect().addSelectionColumn(column, table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
			selection.addOrderByCondition(column, table, Direction.ASC);
		}
		// Only PAY2's row matches, and the update in start() gave it application PAYROLL.
		selection.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { "PAY2" }, QueryElement.Predicate.AND, false);
		atDatabaseLevel("5000", () -> {
			List<Object> rows = run(new QueryCommand(PresentationFactory.getInstance().createPresentation("", "", "", selection)));
			// APPL_NAME comes back as a plain string, while PROGRAM becomes the factory's Program;
			// there is one cell per selected column, in order.
			assertEquals(List.of("PAYROLL", ResourceFactory.getSingleton().getProgram("PAYPGM")), java.util.Arrays.asList(((QueryResultRow) rows.get(0)).getData()));
		});
	}

	@Test
	void notLikeConditionOnOneValueLeavesOutTheRowsItMatches() throws Throwable {
		// A query's condition PROGRAM NOT LIKE HR* (one value, not a value set), exported as the query editor's queries are
		String table = IAUtilities.getCICSDataTableName();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn("PROGRAM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selection.addOrderByCondition("PROGRAM", table, Direction.ASC);
		// The NOT_LIKE expression on HR* becomes a single condition on the selection.
		QueryToDBFuncSelectionHelper.exportExpression(selection, Predicate.AND, new FieldExpression("PROGRAM", FieldExpression.NOT_LIKE, new StringValue("HR*")));
		atDatabaseLevel("5200", () -> {
			List<Object> programs = new ArrayList<>();
			for (Object row : run(new QueryCommand(PresentationFactory.getInstance().createPresentation("", "", "", selection)))) {
				programs.add(((QueryResultRow) row).getData()[0]);
			}
			// The cells are Program objects from the factory, so the factory's instances are what
			// is compared.
			assertFalse(programs.contains(ResourceFactory.getSingleton().getProgram("HRPGM")));
			assertTrue(programs.contains(ResourceFactory.getSingleton().getProgram("PAYPGM")));
		});
	}

	@Test
	void commandFlowOfATaskListsItsCommandsInOrder() throws Exception {
		// The recorded run of the sample database (task 101 of PAY1), read as the command flow editor reads it
		insertRecordedRun();
		SQLDefinitions.CMDFLOW_ATTRIBUTES.adjustToCurrentVersion();
		Transaction pay1 = ResourceFactory.getSingleton().getTransaction("PAY1");

		List<String> verbs = new ArrayList<>();
		// Task 101 of PAY1 in IYK2Z1V1 comes from the sample's recorded run, and each row is a
		// CommandExecution.
		for (Object row : run(new CommandExecutionForTaskCommand(ResourceFactory.getSingleton().getTask(pay1, "101", "IYK2Z1V1")))) {
			verbs.add(((CommandExecution) row).getResourceAndVerb().getVerb());
			assertFalse(((CommandExecution) row).isError());
		}
		// The verbs follow the recorded order, beginning with the start of the transaction.
		assertEquals(List.of("START OF TRANSACTION", "READ", "LINK", "WRITEQ TS"), verbs);
		// No task 102 was recorded, so the result is empty.
		assertEquals(List.of(), run(new CommandExecutionForTaskCommand(ResourceFactory.getSingleton().getTask(pay1, "102", "IYK2Z1V1"))));
		// the navigator's User Command Flow: each run under the owner of its trace, labelled with its transaction
		for (Object row : run(new FindUserCommandFlowRunsCommand())) {
			// Each row is a map of columns; the owner comes from the CIU_CMDFLOW_INDEX row that
			// insertRecordedRun adds.
			assertEquals(List.of("PAYUSER", "PAY1"), List.of(((Map<?, ?>) row).get("OWNER_USERID"), ((Map<?, ?>) row).get("TRANSID")));
		}
	}

	@Test
	void errorsOfAFailedCommandWithoutASecondResponseCodeShowItsResponse() {
		// A recorded command that ended NOTFND (RESP 0000000D) with a blank RESP2, as the command flow editor shows its errors
		CommandExecution read = new CommandExecution(null, null, null, null, null, null, null, null, null, "0000000D", "", Map.of());

		// RESP 0000000D is read as hexadecimal and shown as 13, and the blank RESP2 is shown as 0.
		assertEquals("RESP=13 RESP2=0", read.getErrors());
	}

	@Test
	void deploymentQueriesFindTheRegionsOfAPlatformAndThePlatformsOfARegion() throws SQLException {
		// The navigator's Deployed Regions (of a platform) and Deploying Platforms (of a region)
		ResourceFactory factory = ResourceFactory.getSingleton();
		// PLATFORM1 rows exist in both regions, through PAY1 in IYK2Z1V1 and PAY2 in IYK2Z1V2, and
		// the list must give them in that order.
		assertEquals(List.of(factory.getRegion("IYK2Z1V1"), factory.getRegion("IYK2Z1V2")), run(new FindDeployedOrDeployingRegionsCommand(factory.getPlatform("PLATFORM1"))));
		assertEquals(List.of(factory.getPlatform("PLATFORM1")), run(new FindDeployingPlatformCommand(factory.getRegion("IYK2Z1V2"))));
		// A platform with no rows gives an empty list.
		assertEquals(List.of(), run(new FindDeployedOrDeployingRegionsCommand(factory.getPlatform("OTHER"))));
	}

	@Test
	void programsWithPresentationLogicAreTheRegionsProgramsThatSendOrReceive() throws SQLException {
		// What the region's Programs entry leaves out of the region's programs
		insert("INSERT INTO CIU.CIU_CICS_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT) VALUES (?, ?, ?, ?, ?, ?)",
				new String[][] { { "IYK2Z1V2", "HR02", "HRPGM", "SEND", "MAP", "HRMAP" } });
		// In IYK2Z1V2, HRPGM now SENDs map HRMAP while PAYPGM only links, so HRPGM alone has
		// presentation logic. The inserted row stays for later tests.
		FindProgramsForRegionWithPresentationLogicCommand withLogic = new FindProgramsForRegionWithPresentationLogicCommand(ResourceFactory.getSingleton().getRegion("IYK2Z1V2"), "PROGRAM");
		Map<String, Object> parameters = withLogic.getParameterMap();
		parameters.put(":schema", "CIU");
		List<String> programs = new ArrayList<>();
		try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery(withLogic.getSelectionObject().getSQLString(parameters, false))) {
			while (rs.next()) {
				programs.add(rs.getString(1).trim() + " " + rs.getString(2).trim());
			}
		}
		assertEquals(List.of("PROGRAM HRPGM"), programs);
	}

	/**
	 * Set once orders() has inserted its rows; the shared database keeps them for every later
	 * call.
	 */
	private static boolean applicationInserted;

	/** Platform PLAT2's application ORDERS 2.1.0: operation order (ORD1: ORDPGM reads ORDFILE, links to ORDLOG, calls DB2 DB2B; ORD2 in IYK2Z1V3), web (a URIMAP). */
	private static synchronized TSApplication orders() throws SQLException {
		// The guard lets tests call orders() in any order while the rows go in only once; the
		// method is synchronized for the same reason.
		if (!applicationInserted) {
			insert("INSERT INTO CIU.CIU_CICS_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT, PLATFORM, APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, APPL_OPER)"
					+ " VALUES (?, ?, ?, ?, ?, ?, 'PLAT2', 'ORDERS', 2, 1, 0, ?)",
					new String[][] { { "IYK2Z1V1", "ORD1", "ORDPGM", "READ", "FILE", "ORDFILE", "order" }, { "IYK2Z1V1", "ORD1", "ORDPGM", "LINK", "PROGRAM", "ORDLOG", "order" },
							{ "IYK2Z1V1", "CWBA", "ORDWEB", "WEB RECEIVE", "URIMAP", "ORDURI", "web" }, { "IYK2Z1V3", "ORD2", "ORDPGM", "READ", "FILE", "ORDFILE", "order" } });
			// The DB2 row names subsystem DB2B, which the dependencies test expects as a DB2CONN.
			insert("INSERT INTO CIU.CIU_DB2_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, RESTYPE, RESNAME, PLATFORM, APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, DB2ID)"
					+ " VALUES ('IYK2Z1V1', 'ORD1', 'ORDPGM', 'SELECT', 'TABLE', ?, 'PLAT2', 'ORDERS', 2, 1, 0, 'DB2B')", new String[][] { { "ORDERS" } });
			// The library ORDLIB that the dependencies test reports comes from this program detail
			// row.
			insert("INSERT INTO CIU.CIU_PROGRAM_DETAIL (APPLID, PROGRAM_NAME, LIB_NAME, LIB_DATASET_NAME) VALUES ('IYK2Z1V1', ?, 'ORDLIB', 'ORD.LOADLIB')",
					new String[][] { { "ORDPGM" } });
			applicationInserted = true;
		}
		// Looked up through the factory by platform, name and version parts on every call, and
		// given its platform before it is returned.
		TSApplication orders = ResourceFactory.getSingleton().getTSApplication(ResourceFactory.getSingleton().getPlatform("PLAT2"), "ORDERS", 2, 1, 0);
		orders.setPlatform(ResourceFactory.getSingleton().getPlatform("PLAT2"));
		return orders;
	}

	/**
	 * Each resource becomes its user-friendly type followed by its name, so the expected lists
	 * read like "FILE ORDFILE".
	 */
	private static List<String> typesAndNames(List<? extends CicsBundleResource> resources) {
		return resources.stream().map(r -> r.getUserFriendlyType() + " " + r.getName()).collect(Collectors.toList());
	}

	@Test
	void entryPointsOfAnApplicationAreItsTransactionsProgramsAndUrimaps() throws SQLException {
		// Application Entry Points on an application of the navigator (CIUSPEP3 and its second result set, the web requests)
		Ciuspep3EntryPointsModel model = new Ciuspep3EntryPointsModel(orders());
		// The CICS TS level is set before the fresh query runs.
		model.setCicsTsLevel(EntryPointsModel.CicsTsLevel.LEVEL_53);

		// Each transaction is followed by its initial program, ORD1 before ORD2; the URIMAP
		// program and the URIMAP come last, from the second result set.
		assertEquals(List.of("TRANSACTION ORD1", "INITIAL_PROGRAM ORDPGM", "TRANSACTION ORD2", "URIMAP_PROGRAM ORDWEB", "URIMAP ORDURI"),
				typesAndNames(model.getFreshEntryPoints()));
		// The first cached entry, ORD1, carries its operation from the rows that orders()
		// inserted.
		assertEquals("order", model.getCachedEntryPoints().get(0).getApplOperation());
		// the page's tree by region: one collection with both regions
		List<EntryPointTreeItem> tree = EntryPointsTreeUtilities.prepareTreeInput(model.getCachedEntryPoints(), "Tree by region");
		// When grouped by region, the first tree item's children are the two regions where ORDERS
		// ran.
		assertEquals(List.of("IYK2Z1V1", "IYK2Z1V3"), tree.get(0).getChildren().stream().map(EntryPointTreeItem::getRegion).collect(Collectors.toList()));
	}

	@Test
	void entryPointsOfAProgramAreThoseOfItsRunsUsingTheResourceType() throws SQLException {
		// Entry Points by Resource Usage on a program (CIUSPEP2), and by Resource Used on the file it read (CIUSPEPS)
		orders();
		Ciuspep2EntryPointsModel byUsage = new Ciuspep2EntryPointsModel(ResourceFactory.getSingleton().getProgram("ORDPGM"));
		// The two object types ask for runs of ORDPGM that used a CICS FILE. ORD1 and ORD2 both
		// read ORDFILE, while the LINK to ORDLOG is not a FILE use.
		byUsage.setObjectType1Param("CICS");
		byUsage.setObjectType2Param("FILE");
		byUsage.setCicsTsLevel(EntryPointsModel.CicsTsLevel.LEVEL_51);
		assertEquals(List.of("TRANSACTION ORD1", "INITIAL_PROGRAM ORDPGM", "TRANSACTION ORD2"), typesAndNames(byUsage.getFreshEntryPoints()));
		// The first entry records ORDFILE as the object used.
		assertEquals("ORDFILE", byUsage.getCachedEntryPoints().get(0).getObject());

		// The same three entry points are reached from the file itself, with call type T.
		CiuspepsEntryPointsModel byResource = new CiuspepsEntryPointsModel(ResourceFactory.getSingleton().getResource("FILE", "ORDFILE"));
		byResource.setCallTypeParam(EntryPointsModel.CallType.T);
		byResource.setCicsTsLevel(EntryPointsModel.CicsTsLevel.LEVEL_51);
		assertEquals(List.of("TRANSACTION ORD1", "INITIAL_PROGRAM ORDPGM", "TRANSACTION ORD2"), typesAndNames(byResource.getFreshEntryPoints()));
	}

	@Test
	void dependenciesOfAnApplicationAreTheResourcesLibrariesAndConnectionsItUsed() throws SQLException {
		// Application Dependencies (CIUSPDEP's result sets: resources, libraries, DB2 subsystems, MQ); ORDPGM runs in the application, ORDLOG does not
		List<CicsBundleResource> dependencies = new CiuspdepModel(orders()).getFreshDependencies();

		// The expected order follows the result sets: resources first, then the library, then the
		// DB2 connection. URIMAP ORDURI is not among them.
		assertEquals(List.of("FILE ORDFILE", "PROGRAM ORDLOG", "LIBRARY ORDLIB", "DB2CONN DB2B"), typesAndNames(dependencies));
	}

	@Test
	void navigatorListsThePlatformsApplicationsAndOperations() throws Throwable {
		// The navigator's Platforms and Applications (FindTSApplicationsCommand over CIUSPAP1 LIST), filtered as its boxes filter
		orders();
		FindTSApplicationsCommand find = new FindTSApplicationsCommand();
		// Filters as the navigator's boxes do, for applications named ORD* on platform PLAT2, and
		// runs synchronously.
		find.setApplicationName("ORD*");
		find.setPlatformName("PLAT2");
		find.setAsync(false);
		atDatabaseLevel("5200", () -> {
			// the connection's version check: from level 5200 the procedure takes the platform
			DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getDB2Connection();
			Version.getInstance().isDBValid();
			find.start();
		});

		List<?> applications = find.getResults();
		// Only ORDERS matches both filters; calling orders() again inserts nothing because of its
		// flag.
		assertEquals(Set.of(orders()), Set.copyOf(applications));
		// The application's operations, order and web, are the ones found for its rows.
		assertEquals(Set.of("order", "web"), orders().getOperations().stream().map(o -> o.getName()).collect(Collectors.toSet()));
	}

	/**
	 * Set once insertRecordedRun has added the recorded run and its index row.
	 */
	private static boolean runInserted;

	/** The sample's recorded run of PAY1 (task 101 in IYK2Z1V1), and the same run in IYK2Z1V2. */
	private static synchronized void insertRecordedRun() throws Exception {
		if (!runInserted) {
			String sample = Files.readString(Path.of("../067_ia/db/ia-sample.sql"), StandardCharsets.UTF_8);
			// The text from the sample's first CIU_CMDFLOW_DATA insert onwards; up to its first
			// semicolon it is one statement.
			String run = sample.substring(sample.indexOf("INSERT INTO CIU.CIU_CMDFLOW_DATA"));
			try (Statement s = connection.createStatement()) {
				s.execute(run.substring(0, run.indexOf(';')));
				// A copy of the run moved to IYK2Z1V2, with task 101 renumbered to 201, gives the
				// program flows a second task. The change is a plain text replacement over the
				// whole statement.
				s.execute(run.substring(0, run.indexOf(';')).replace("'IYK2Z1V1'", "'IYK2Z1V2'").replace(" 101,", " 201,"));
				// The index row ties run FLOW1 to trace TRACE1 and owner PAYUSER.
				s.execute("INSERT INTO CIU.CIU_CMDFLOW_INDEX VALUES ('FLOW1', 'TRACE1', 'PAYUSER')");
			}
			runInserted = true;
		}
	}

	@Test
	void commandFlowRunsOfATransactionAreThoseOfItsRecordedRuns() throws Exception {
		// PAY1 has the recorded run FLOW1, HR01 none
		insertRecordedRun();
		assertEquals(List.of("FLOW1"), run(new CommandFlowRunsForTransactionCommand(ResourceFactory.getSingleton().getTransaction("PAY1"))));
		assertEquals(List.of(), run(new CommandFlowRunsForTransactionCommand(ResourceFactory.getSingleton().getTransaction("HR01"))));
	}

	@Test
	void programFlowsGroupTheTasksOfATransactionThatRanTheSamePrograms() throws Throwable {
		// The program flows editor's model over CIUSPTF1: PAY1 ran PAYROLL, which linked to PAYCALC, in both regions
		insertRecordedRun();
		// The model comes from getInstance, and the transaction set here is changed below for the
		// second search.
		ProgramFlowsModelImpl model = ProgramFlowsModelImpl.getInstance();
		// % matches every flow ID and every region.
		model.setCmdFlowId("%");
		model.setRegionName("%");
		model.setTransactionName("PAY1");
		// runSearch's result is joined so that the flows are in place before they are read.
		atDatabaseLevel("5300", () -> model.runSearch().join());

		List<Object[]> flows = model.getProgramFlows();
		assertEquals(1, flows.size());
		// One flow with count 2: task 101 in IYK2Z1V1 and its copy, task 201 in IYK2Z1V2, ran the
		// same programs.
		assertEquals(2, flows.get(0)[1]);
		TreeNode<?> pay1 = (TreeNode<?>) flows.get(0)[0];
		TreeNode<?> payroll = pay1.getChildren().get(0);
		assertEquals(List.of("PAY1", "PAYROLL", "PAYCALC"), List.of(((Resource) pay1.getData()).getName(), ((Resource) payroll.getData()).getName(),
				((Resource) ((TreeNode<?>) payroll.getChildren().get(0)).getData()).getName()));

		model.setTransactionName("HR01");
		atDatabaseLevel("5300", () -> model.runSearch().join());
		// HR01 has no recorded task, so the second search leaves no flows.
		assertEquals(List.of(), model.getProgramFlows());
	}

	@Test
	void purgeDeletesTheRowsOfAProgramsOlderVersionInTheRegion() throws Throwable {
		// PURGPGM's current version (length 200) and older one (100) in IYK2Z1V1; in IYK2Z1V2 the older one is its latest
		insert("INSERT INTO CIU.CIU_CICS_DATA (COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT, PROGLEN, LAST_RUN) VALUES (?, ?, 'PRG1', 'PURGPGM', ?, 'FILE', 'PRGFILE', ?, ?)",
				new String[][] { { "C1", "IYK2Z1V1", "READ", "200", "2026-01-02 00:00:00" }, { "C1", "IYK2Z1V1", "READ", "100", "2025-01-02 00:00:00" },
						{ "C1", "IYK2Z1V1", "WRITE", "100", "2025-01-01 00:00:00" }, { "C1", "IYK2Z1V2", "READ", "100", "2025-01-02 00:00:00" } });
		// The inserted rows are in collection C1. In IYK2Z1V1, PURGPGM's READ at length 200 is the
		// latest and its READ and WRITE at 100 are older; the one IYK2Z1V2 row is at 100.
		PurgeDataCollector data = new PurgeDataCollector();
		data.setProgram(ResourceFactory.getSingleton().getProgram("PURGPGM"));
		data.setRegions(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"));
		// The CICS and MQ tables are selected, and only the CICS table holds PURGPGM rows.
		data.setSelectedTables(new ArrayList<>(List.of("CIU_CICS_DATA", "CIU_MQ_DATA")));
		// The collection ID is set through a static call on IASQLCommand, so the finally puts it
		// back for the tests after this one.
		IASQLCommand.setCollectionId("C1");
		try {
			atDatabaseLevel("5200", () -> {
				// the wizard's process page lists the older version, in the CICS table only
				PurgeProcessPage page = new PurgeProcessPage("Purge process", data.getProgram());
				page.setData(data);
				page.fillTable.run();
				// The process page finds one row to purge, in the CICS table.
				assertEquals(1, data.getRowsCount());

				// The purge runs synchronously, with a progress monitor that reports nowhere.
				new PurgeRunnable(data).run(new NullProgressMonitor());
			});
		} finally {
			IASQLCommand.setCollectionId("");
		}
		List<String> left = new ArrayList<>();
		try (Statement s = connection.createStatement();
				ResultSet rs = s.executeQuery("SELECT APPLID, FUNCTION, PROGLEN FROM CIU.CIU_CICS_DATA WHERE PROGRAM = 'PURGPGM' ORDER BY APPLID")) {
			while (rs.next()) {
				left.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getInt(3));
			}
		}
		// Only IYK2Z1V1's older rows are gone; IYK2Z1V2 was not selected, so its row at 100 stays.
		assertEquals(List.of("IYK2Z1V1 READ 200", "IYK2Z1V2 READ 100"), left);
	}

	@Test
	void deleteCollectionDeletesItsRowsAndCountsThemByTable() throws SQLException {
		// The Collection IDs view's Delete Collection: the handler's call of CIUSPDEL D and the counts its dialog shows
		insert("INSERT INTO CIU.CIU_CICS_DATA (COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT) VALUES ('C9', ?, 'DEL1', 'DELPGM', 'READ', 'FILE', 'DELFILE')",
				new String[][] { { "IYK2Z1V8" }, { "IYK2Z1V9" } });
		// C9 has two CICS rows, in IYK2Z1V8 and IYK2Z1V9, one region info row and no DB2 rows.
		insert("INSERT INTO CIU.CIU_REGION_INFO (COLLECTION_ID, APPLID) VALUES ('C9', ?)", new String[][] { { "IYK2Z1V9" } });
		StoredProcedureCommand command = new StoredProcedureCommand() {
			// The selection is made once, so the output values read after the run are the ones the
			// procedure call filled.
			private final SelectionObject selection = new ProcedureCIUSPDEL().getSelectionObject("D", "C9");

			// Rows are not needed, because the counts come back as output values.
			public Object processRow(ResultSet rs) {
				return null;
			}

			public SelectionObject getSelectionObject() {
				return selection;
			}
		};
		// Uses the DB2Host category configured in start() and runs synchronously.
		command.setCategory("com.ibm.cics.ia.connection.db2");
		command.setAsync(false);
		command.start();

		Map<String, Object> outputs = ((StoredProcedure) command.getSelectionObject()).getOutputValues();
		// The counts of deleted rows per table, followed by the return code.
		assertEquals(List.of(2, 0, 1, 0), List.of(outputs.get("CICS_COUNT"), outputs.get("DB2_COUNT"), outputs.get("REGION_COUNT"), outputs.get("RC")));
		try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM CIU.CIU_CICS_DATA WHERE COLLECTION_ID = 'C9'")) {
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
	}

	@Test
	void queryColumnsOfAnObjectBeforeATaskGetTheirTypeAndTransactionInPlace() {
		// OBJECT needs its TYPE before it and TASKID its TRANSID; the user's columns map to where they moved
		CICSQuery query = new CICSQuery("Objects and tasks");
		// OBJECT gets TYPE inserted before it and TASKID gets TRANSID, so two user columns become
		// four.
		assertEquals(List.of("TYPE", "OBJECT", "TRANSID", "TASKID"), List.of(query.adjustColumns(new String[] { "OBJECT", "TASKID" })));
		// The mappings give each user column's new index: OBJECT moves from 0 to 1 and TASKID from
		// 1 to 3.
		assertEquals(List.of(1, 3), List.of(query.getColumnMappings(0), query.getColumnMappings(1)));
	}

	@Test
	void aQueryRunsAgainAfterItsCommandIsReset() {
		// The query results view's rerun: the same command reset and started again on its engine
		SQLCommand command = new SQLCommand() {
			// The initializer names the DB2Host category and limits the select to IYK2Z1V2, whose
			// resources are PAYPGM and HRPGM.
			private final Selection selection = PresentationFactory.getInstance().createSelectAllForTable("CIU_RESOURCE", PresentationFactory.SCHEMA_ALIAS);
			{
				connectionCategory = "com.ibm.cics.ia.connection.db2";
				selection.appendCondition("APPLID", "CIU_RESOURCE", DataType.String, Comparator.EQ, new Object[] { "IYK2Z1V2" }, Predicate.AND, false);
			}

			public Object processRow(ResultSet rs) throws SQLException {
				return rs.getString("OBJECT");
			}

			public SelectionObject getSelectionObject() {
				return selection;
			}
		};
		command.setAsync(false);
		command.start();
		assertEquals(Set.of("PAYPGM", "HRPGM"), Set.copyOf(command.getResults()));

		// reset lets the same command instance start again, and the second run completes with the
		// same resources.
		command.reset();
		command.start();
		assertEquals(SQLCommand.COMPLETE, command.status());
		assertEquals(Set.of("PAYPGM", "HRPGM"), Set.copyOf(command.getResults()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void programDetailsHaveTheAttributesScannerSummaryAndCsectsOfTheProgram() throws Exception {
		// The sample's load module rows for PAYPGM, read by the details view's three queries at database level 5200
		String sample = Files.readString(Path.of("../067_ia/db/ia-sample.sql"), StandardCharsets.UTF_8);
		try (Statement s = connection.createStatement()) {
			// Runs the sample's statements from the CIU_SCAN_SUMMARY insert up to, but not
			// including, the CIU_THREADSAFE_CMD insert, split the way start() splits the schema.
			for (String sql : sample.substring(sample.indexOf("INSERT INTO CIU.CIU_SCAN_SUMMARY"), sample.indexOf("INSERT INTO CIU.CIU_THREADSAFE_CMD")).split(";\\s*\\n")) {
				s.execute(sql);
			}
			s.execute("INSERT INTO CIU.CIU_VERSION VALUES ('3100', '5200', '', 'Level 5.2')");
		}
		// Version is reset so that it reads the new version row at the next check.
		Version.getInstance().reset();
		try {
			// the connection's version check: level 5200, and the queries' columns adjusted to it
			assertEquals(true, Version.getInstance().isDBValid());
			Program program = ResourceFactory.getSingleton().getProgram("PAYPGM");
			// as ProgramDetailsPresenter.createPages asks for them: attributes, scanner summary, CSECTs
			List<Map<String, String>> attributes = program.getProperties();
			// The first row has one attribute for each property ID.
			assertEquals(Program.getPropertyIDs().length, attributes.get(0).size());
			// QUASIRENT comes from the CIU_PROGRAM_DETAIL row that start() inserted.
			assertEquals("QUASIRENT", attributes.get(0).get(Program.CONCURRENCY));
			assertEquals("COBOL", ((List<Map<String, String>>) program.getSummaryProperties()).get(0).get("LANGUAGE"));
			// The CSECT names are compared in the order the query returns them.
			assertEquals(List.of("CEESTART", "PAYPGM"), program.getCsectProperties().stream().map(csect -> csect.get("CSECT_NAME")).collect(Collectors.toList()));
			// each page's rows are named by the model bundle under the column names the queries return
			for (List<Map<String, String>> page : List.of(attributes, (List<Map<String, String>>) program.getSummaryProperties(), program.getCsectProperties())) {
				for (String column : page.get(0).keySet()) {
					// A result starting with ! is taken as a key missing from the message bundle,
					// and the column name serves as the failure message.
					assertFalse(com.ibm.cics.ia.model.Messages.getString(column).startsWith("!"), column);
				}
			}
		} finally {
			try (Statement s = connection.createStatement()) {
				s.execute("DELETE FROM CIU.CIU_VERSION");
			}
			// Removing the row and resetting Version keep this level from reaching later tests.
			Version.getInstance().reset();
		}
	}

	/** An adapter factory as the platform registers it from a plugin.xml: loaded only when asked to load its bundle. */
	static class NotYetLoadedFactory implements IAdapterFactory, IAdapterFactoryExt {
		/**
		 * Stays null until loadFactory is called with force set.
		 */
		private IAdapterFactory loaded;

		/**
		 * Without force, an unloaded factory stays unloaded and null is returned.
		 */
		public IAdapterFactory loadFactory(boolean force) {
			if (loaded == null && force) {
				loaded = new HistoricalApplidFactory();
			}
			return loaded;
		}

		public String[] getAdapterNames() {
			return new String[] { IHistoricalApplid.class.getName() };
		}

		public <T> T getAdapter(Object adaptable, Class<T> adapterType) {
			// Before loading, every adapter request answers null, so the region lookup succeeds
			// only if something forces the load first.
			return loadFactory(false) == null ? null : loaded.getAdapter(adaptable, adapterType);
		}

		public Class<?>[] getAdapterList() {
			return new Class<?>[] { IHistoricalApplid.class };
		}
	}

	@Test
	void regionEntriesOfTheCoreUiFindTheAnalysersRegionOfTheSelectedRegion() throws ReflectiveOperationException {
		// The Regions view's region adapts to its applid through the core UI's factory, whose bundle may not be started yet
		NotYetLoadedFactory factory = new NotYetLoadedFactory();
		// Registered for IRegion the way a plugin.xml entry would be, before its bundle is
		// started.
		AdapterManager.getDefault().registerFactory(factory, IRegion.class.getName());
		Field initialized = InternalPlatform.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		// The platform's private initialized flag is forced to true for the lookup and set back in
		// the finally.
		initialized.set(InternalPlatform.getDefault(), true);
		try {
			// A region proxy that answers only getApplID.
			IRegion selected = (IRegion) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IRegion.class },
					(proxy, method, args) -> "getApplID".equals(method.getName()) ? "IYK2Z1V1" : null);
			// An anonymous subclass exposes the handler's getRegion to the test.
			var files = new ShowFilesHandler() {
				Region regionOf(Object element) {
					return getRegion(element);
				}
			};
			// The applid leads to the factory's Region for IYK2Z1V1.
			assertEquals(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"), files.regionOf(selected));
		} finally {
			initialized.set(InternalPlatform.getDefault(), false);
			// Unregistering keeps the factory from answering for other tests.
			AdapterManager.getDefault().unregisterAdapters(factory);
		}
	}

	@Test
	void threadsafeReportListsTheMatchingProgramsWithTheirCalls() {
		// A program name that matches nothing: a successful call without summaries (the wizard then shows its own message).
		CreateThreadsafeReportModelImpl model = threadsafeModel("XYZ");
		List<EngineShell.EngineStatus> statuses = new ArrayList<>();
		// Collects every status the engine reports, so the last one can be checked after both
		// runs.
		EngineShell.EngineListener listener = new EngineShell.EngineListener() {
			public void statusUpdate(EngineShell.EngineStatus status) {
				statuses.add(status);
			}

			public void dataAvailable(java.util.Collection<Object> objects) {
			}

			public void notifyResultCount(int count) {
			}
		};
		model.fillReportWithSummaries(listener);
		assertEquals(List.of(), model.getReport().getSummaries());
		// An empty report still comes from a successful summary call.
		assertEquals(true, model.getSummaryCommand().getResult().isSuccessful());

		// The wizard's Back and Finish again: the same model asked for another program
		model.setQueryArg("PAYPGM");
		// The same model, now asked for PAYPGM, is filled again and then given its details.
		model.fillReportWithSummaries(listener);
		model.fillReportWithDetails();

		assertEquals(EngineShell.EngineStatus.Complete, statuses.get(statuses.size() - 1));
		List<Summary> summaries = model.getReport().getSummaries();
		// PAYPGM runs in both regions, and IYK2Z1V1 comes first.
		assertEquals(List.of("IYK2Z1V1/PAYPGM", "IYK2Z1V2/PAYPGM"), summaries.stream().map(s -> s.getApplid() + "/" + s.getProgram()).collect(Collectors.toList()));
		Summary pay = summaries.get(0);
		// The concurrency comes from the CIU_PROGRAM_DETAIL row for IYK2Z1V1.
		assertEquals("QUASIRENT", pay.getConcurrency());
		// At the program's level 5.2 READ is threadsafe, WRITEQ TS (from 5.3) and INQUIRE (not listed) are not; the DB2 call is indeterminate.
		assertEquals(1, pay.getCicsCalls().getThreadsafe());
		assertEquals(2, pay.getCicsCalls().getNonThreadsafe());
		assertEquals(1, pay.getDb2MqCalls().getIndeterminateThreadsafe());
		// The details list every function PAYPGM called in IYK2Z1V1, including the DB2 SELECT.
		assertEquals(Set.of("READ", "WRITEQ TS", "INQUIRE", "SELECT"), pay.getDetails().getDetails().stream().map(d -> d.getFunction()).collect(Collectors.toSet()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void affinityReportHasTheGroupsOfOneTypeAndTheirCommands() {
		// The TS groups of IYK2Z1V1, run synchronously.
		AffinityGroupsReportCommand groups = new AffinityGroupsReportCommand(ResourceFactory.getSingleton().getRegion("IYK2Z1V1"), AffinityType.TS);
		groups.setAsync(false);
		groups.start();
		List<AffGroup> found = groups.getResults();

		// The TS groups only (the type is the group names' prefix), each with its relation and lifetime
		assertEquals(List.of("TS00001", "TS00002"), found.stream().map(AffGroup::getTranGroup).collect(Collectors.toList()));
		// The second group is TS00002 on PAYQ, stored as GLOBAL and PERMANENT.
		AffGroup payq = found.get(1);
		assertEquals(AffinityRelation.GLOBAL, payq.getAffinity());
		assertEquals(AffinityLifetime.PERMANENT, payq.getLifetime());
		AffinityCommandsReportCommand commands = new AffinityCommandsReportCommand(payq);
		commands.start();
		// TS00002's commands are PAY1's WRITEQ TS and PAY2's READQ TS, with PAY1 listed first.
		assertEquals(List.of("PAY1", "PAY2"), ((List<AffCommand>) commands.getResults()).stream().map(AffCommand::getTransactionName).collect(Collectors.toList()));
	}

	private static CreateThreadsafeReportModelImpl threadsafeModel(String programs) {
		CreateThreadsafeReportModelImpl model = new CreateThreadsafeReportModelImpl(null, null);
		model.setCallType("PGMS");
		model.setCollectionId("");
		// % matches every region.
		model.setApplId("%");
		model.setQueryArg(programs);
		model.setCicsTsLevel(" ");
		return model;
	}

	/** The analyser's commands run only on a database whose level its version check accepts. */
	private static void atDatabaseLevel(String level, org.junit.jupiter.api.function.Executable body) throws Throwable {
		try (Statement s = connection.createStatement()) {
			// The level goes into the second column of the only version row while the body runs.
			s.execute("INSERT INTO CIU.CIU_VERSION VALUES ('3100', '" + level + "', '', 'Level')");
		}
		// Version is reset so that the next check reads the new row.
		Version.getInstance().reset();
		try {
			body.execute();
		} finally {
			// The finally removes the row and resets Version even when the body fails.
			try (Statement s = connection.createStatement()) {
				s.execute("DELETE FROM CIU.CIU_VERSION");
			}
			Version.getInstance().reset();
		}
	}

	/**
	 * Collects the names of resource results; duplicates collapse in the set.
	 */
	private static Set<String> names(List<Object> resources) {
		Set<String> names = new java.util.HashSet<>();
		resources.forEach(r -> names.add(((Resource) r).getName()));
		return names;
	}

	private static int sessions() throws SQLException {
		// Counts the sessions the database has open, including this connection's own.
		try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/** The command's own SQL for the schema CIU, each row turned into a result by the command. */
	private static List<Object> run(SQLCommand command) throws SQLException {
		return run(connection, command);
	}

	private static List<Object> run(Connection connection, SQLCommand command) throws SQLException {
		// The command's own parameter map gets :schema bound to CIU before its SQL is built.
		Map<String, Object> parameters = command.getParameterMap();
		parameters.put(":schema", "CIU");
		List<Object> results = new ArrayList<>();
		// The SQL runs directly on the given connection, bypassing the query engine, and each row
		// goes to processRow in the order returned.
		try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery(command.getSelectionObject().getSQLString(parameters, false))) {
			while (rs.next()) {
				results.add(command.processRow(rs));
			}
		}
		return results;
	}

	private static void insert(String sql, String[][] rows) throws SQLException {
		// One prepared statement serves all rows, and every value is bound as a string, so numeric
		// columns rely on the database's conversion.
		try (PreparedStatement insert = connection.prepareStatement(sql)) {
			for (String[] row : rows) {
				for (int i = 0; i < row.length; i++) {
					insert.setString(i + 1, row[i]);
				}
				// Each row is executed as its own update.
				insert.executeUpdate();
			}
		}
	}

	private static BundleContext context(String symbolicName) {
		// The bundle proxy answers getSymbolicName and returns null for everything else.
		Bundle bundle = (Bundle) Proxy.newProxyInstance(AnalyserQueriesTest.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getSymbolicName".equals(method.getName()) ? symbolicName : null);
		// The context answers getBundle with that bundle and returns null otherwise.
		return (BundleContext) Proxy.newProxyInstance(AnalyserQueriesTest.class.getClassLoader(), new Class<?>[] { BundleContext.class },
				(proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null);
	}

	private static void set(Class<?> type, Object target, String field, Object value) throws ReflectiveOperationException {
		// The field must be declared on the given type itself, and a null target sets a static
		// field.
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}
}
