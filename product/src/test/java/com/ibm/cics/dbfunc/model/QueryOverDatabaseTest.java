/*
 * Runs SQL built with the query model's Selection against a local DatabaseServer loaded with the
 * PA schema and four PERFSUMM rows. The BeforeAll step reads the schema from the classpath, starts
 * the server, loads the driver and inserts the rows, and run renders a selection with the schema
 * alias set to CPA and turns each result row into text. The tests cover grouping with an average,
 * LIKE with a wildcard, a quoted value, a negated condition, a union with and without duplicates
 * kept, a condition given only at render time, and how DBUtilities classifies connection failures.
 */
package com.ibm.cics.dbfunc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.db2.DatabaseServer;

/** Queries built with the query model and run through the database driver stand-in. */
class QueryOverDatabaseTest {

	/**
	 * Shared by all tests: started once in start and stopped once in stop.
	 */
	private static DatabaseServer server;
	private static String url;

	@BeforeAll
	static void start() throws Exception {
		String schema;
		try (InputStream in = QueryOverDatabaseTest.class.getResourceAsStream("/com/ibm/cics/pa/schema.sql")) {
			schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The server holds database PA, runs the schema script, and accepts user PAUSER with
		// password SECRET.
		server = new DatabaseServer(0, "PA", List.of(schema), Map.of("PAUSER", "SECRET"));
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		url = "jdbc:db2://localhost:" + server.getPort() + "/PA";
		try (Connection c = DriverManager.getConnection(url, "PAUSER", "SECRET");
				PreparedStatement insert = c.prepareStatement("INSERT INTO CPA.PERFSUMM (APPLID, TRAN, START_DATE, START_TIME, RESPONSE_TIME_AVG) VALUES (?, ?, CURRENT_DATE, CURRENT_TIME, ?)")) {
			// Four rows: IYK2Z1V1 has PAY1 at 0.5 and 1.5 and CEMT at 0.25, while IYK2Z1V2 has
			// PAY1 at 9.0; the date and time columns get the current values, and no query filters
			// on them.
			Object[][] rows = { { "IYK2Z1V1", "PAY1", 0.5 }, { "IYK2Z1V1", "PAY1", 1.5 }, { "IYK2Z1V1", "CEMT", 0.25 }, { "IYK2Z1V2", "PAY1", 9.0 } };
			for (Object[] row : rows) {
				insert.setString(1, (String) row[0]);
				insert.setString(2, (String) row[1]);
				insert.setDouble(3, (Double) row[2]);
				insert.executeUpdate();
			}
		}
	}

	@AfterAll
	static void stop() throws SQLException {
		server.stop();
	}

	/**
	 * Renders the selection with the schema alias mapped to CPA, then reads each row as its
	 * trimmed first column, followed by = and the second column when there is one, for example
	 * CEMT=0.25. Each call opens and closes its own connection.
	 */
	private static List<String> run(Selection selection) throws SQLException {
		String sql = selection.getSQLString(new HashMap<>(Map.of(PresentationFactory.SCHEMA_ALIAS, "CPA")), false);
		List<String> result = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(url, "PAUSER", "SECRET"); ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				result.add(rs.getString(1).trim() + (rs.getMetaData().getColumnCount() > 1 ? "=" + rs.getString(2) : ""));
			}
		}
		return result;
	}

	@Test
	void groupedQueryOverTheSchema() throws SQLException {
		Selection selection = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		selection.getSelect().addSelectionColumn("TRAN", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn("RESPONSE_TIME_AVG", "PERFSUMM", DataType.Double, ColumnReference.Function.AVG);
		selection.appendCondition("APPLID", "PERFSUMM", DataType.String, Comparator.EQ, new Object[] { "IYK2Z1V1" }, Predicate.AND, false);
		selection.addGroupByCondition("TRAN", "PERFSUMM");
		selection.addOrderByCondition("TRAN", "PERFSUMM", Direction.ASC);

		// Only IYK2Z1V1 rows count: CEMT averages 0.25 and PAY1 averages (0.5 + 1.5) / 2 = 1,
		// while the APPLID condition leaves out the 9.0 row of IYK2Z1V2.
		assertEquals(List.of("CEMT=0.25", "PAY1=1"), run(selection));
	}

	@Test
	void likeConditionAndQuotedValues() throws SQLException {
		Selection selection = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn("APPLID", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		// LI with IYK2* matches both APPLIDs, and DISTINCT reduces the repeated IYK2Z1V1 rows to
		// one.
		selection.appendCondition("APPLID", "PERFSUMM", DataType.String, Comparator.LI, new Object[] { "IYK2*" }, Predicate.AND, false);
		selection.addOrderByCondition("APPLID", "PERFSUMM", Direction.ASC);
		assertEquals(List.of("IYK2Z1V1", "IYK2Z1V2"), run(selection));

		Selection quoted = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		quoted.getSelect().addSelectionColumn("TRAN", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		// The value contains single quotes and must be compared as one literal, so no TRAN equals
		// it and the result is empty.
		quoted.appendCondition("TRAN", "PERFSUMM", DataType.String, Comparator.EQ, new Object[] { "X' OR '1'='1" }, Predicate.AND, false);
		assertFalse(run(quoted).iterator().hasNext());
	}

	@Test
	void negatedAtLeastConditionMeansBelow() throws SQLException {
		Selection selection = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		selection.getSelect().addSelectionColumn("TRAN", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		// The final true negates GE 1.0 and keeps rows below 1.0: PAY1 at 0.5 and CEMT at 0.25,
		// while 1.5 and 9.0 drop out.
		selection.appendCondition("RESPONSE_TIME_AVG", "PERFSUMM", DataType.Double, Comparator.GE, new Object[] { 1.0 }, Predicate.AND, true);
		selection.addOrderByCondition("TRAN", "PERFSUMM", Direction.ASC);
		assertEquals(List.of("CEMT", "PAY1"), run(selection));
	}

	@Test
	void unionOfTwoSelections() throws SQLException {
		Selection pay = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		pay.getSelect().addSelectionColumn("APPLID", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		pay.appendCondition("TRAN", "PERFSUMM", DataType.String, Comparator.EQ, new Object[] { "PAY1" }, Predicate.AND, false);
		Selection cemt = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		cemt.getSelect().addSelectionColumn("APPLID", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		cemt.appendCondition("TRAN", "PERFSUMM", DataType.String, Comparator.EQ, new Object[] { "CEMT" }, Predicate.AND, false);
		// PAY1 rows give the APPLIDs IYK2Z1V1, IYK2Z1V1 and IYK2Z1V2, and CEMT gives IYK2Z1V1;
		// with false, duplicates are removed and 2 rows remain.
		pay.setUnion(cemt, false);
		assertEquals(2, run(pay).size());
		// With true, all four rows are kept.
		pay.setUnion(cemt, true);
		assertEquals(4, run(pay).size());
	}

	@Test
	void temporaryConditionWithoutStoredCondition() throws SQLException {
		Selection selection = PresentationFactory.getInstance().createSelectForTable("PERFSUMM", PresentationFactory.SCHEMA_ALIAS);
		selection.getSelect().addSelectionColumn("TRAN", "PERFSUMM", DataType.String, ColumnReference.Function.NONE);
		// The condition is passed only in the render map under AND_CONSTRAINT, without being
		// appended to the selection, and it must still narrow the result to the single CEMT row.
		Map<String, Object> values = new HashMap<>(Map.of(PresentationFactory.SCHEMA_ALIAS, "CPA", Selection.AND_CONSTRAINT,
				PresentationFactory.getInstance().createSimpleCondition("TRAN", "PERFSUMM", DataType.String, Comparator.EQ, new Object[] { "CEMT" }, false)));
		try (Connection c = DriverManager.getConnection(url, "PAUSER", "SECRET"); ResultSet rs = c.createStatement().executeQuery(selection.getSQLString(values, false))) {
			assertTrue(rs.next());
			assertEquals("CEMT", rs.getString(1).trim());
			assertFalse(rs.next());
		}
	}

	@Test
	void unknownDatabaseOrWrongPasswordIsRefused() {
		// An unknown database name fails to connect but is not classed as an invalid password.
		SQLException noDatabase = assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:db2://localhost:" + server.getPort() + "/NODB", "PAUSER", "SECRET"));
		assertFalse(DBUtilities.isPasswordInvalid(noDatabase));
		// A wrong password is classed as an invalid password and not as a revoked user ID.
		SQLException wrongPassword = assertThrows(SQLException.class, () -> DriverManager.getConnection(url, "PAUSER", "WRONG"));
		assertTrue(DBUtilities.isPasswordInvalid(wrongPassword));
		assertFalse(DBUtilities.isUserIDRevoked(wrongPassword));
	}

	@Test
	void expiredPasswordIsToldFromInvalidUserID() {
		// Both exceptions share SQLSTATE 28000 and error code -4214, so only the reason text tells
		// an expired password from an invalid user ID.
		SQLException expired = new SQLException("[jcc][t4][2012][11248] Connection authorization failure occurred. Reason: Password expired. ERRORCODE=-4214, SQLSTATE=28000", "28000", -4214);
		SQLException badUser = new SQLException("[jcc][t4][2016][11252] Connection authorization failure occurred. Reason: User ID invalid. ERRORCODE=-4214, SQLSTATE=28000", "28000", -4214);
		assertTrue(DBUtilities.isPasswordExpired(expired));
		assertFalse(DBUtilities.isPasswordExpired(badUser));
		assertTrue(DBUtilities.isUserIDInvalid(badUser));
	}
}
