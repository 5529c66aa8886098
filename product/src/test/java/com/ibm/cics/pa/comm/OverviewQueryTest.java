/*
 * Starts a DB2-protocol server loaded with the analyser's schema and performance data, builds the
 * summary query for a selection context, and runs it over JDBC. Each row is reduced to applid,
 * transaction and start date, so the tests can count records and compare dates for a choice of
 * regions, transactions and date ranges. The last test checks the ranges that end at and start
 * from a chosen interval.
 */
package com.ibm.cics.pa.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.db2.DatabaseServer;

/**
 * The analyser's queries over the database stand-in: the overview's choice of regions and
 * transactions as the sheet's query, and the profiler's ranges before and after an interval.
 */
class OverviewQueryTest {

	private static DatabaseServer server;
	private static String url;

	@BeforeAll
	static void start() throws Exception {
		// The server is started on port 0 and its real port is read back for the URL. The two SQL
		// scripts come from the test class path.
		server = new DatabaseServer(0, "PAOVER", List.of(text("/com/ibm/cics/pa/schema.sql"), text("/com/ibm/cics/pa/perfdata.sql")), Map.of("PAUSER", "SECRET"));
		// Loading the driver class registers it, so DriverManager can open the URL.
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		url = "jdbc:db2://localhost:" + server.getPort() + "/PAOVER";
	}

	private static String text(String resource) throws Exception {
		try (InputStream in = OverviewQueryTest.class.getResourceAsStream(resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@AfterAll
	static void stop() throws SQLException {
		server.stop();
	}

	private static List<String> rows(PASelectionContext context) throws SQLException {
		// The summary selection for PERFSUMM is turned into SQL with the schema alias mapped to
		// CPA.
		String sql = context.getSummarySelection("PERFSUMM").getSQLString(new HashMap<>(Map.of(PresentationFactory.SCHEMA_ALIAS, "CPA")), false);
		List<String> rows = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(url, "PAUSER", "SECRET"); ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				// Each row is applid, tran and date joined by blanks, with the padded columns
				// trimmed. For an eight-character applid and a four-character tran, the date
				// starts at index 14.
				rows.add(rs.getString("APPLID").trim() + " " + rs.getString("TRAN").trim() + " " + rs.getDate("START_DATE"));
			}
		}
		return rows;
	}

	@Test
	void theSheetHoldsTheRecordsOfTheChosenRegionAndTransaction() throws SQLException {
		// With no transaction chosen the region has 24 records, and choosing PAY1 leaves 8 of
		// them.
		assertEquals(24, rows(new PASelectionContext(null, List.of("IYK2Z1V1"), List.of(), ColumnDefinition.TRAN)).size());
		List<String> pay1 = rows(new PASelectionContext(null, List.of("IYK2Z1V1"), List.of("PAY1"), ColumnDefinition.TRAN));
		assertEquals(8, pay1.size());
		// IYK2Z1V1 PAY1 is 13 characters, the row's prefix before the date.
		pay1.forEach(row -> assertEquals("IYK2Z1V1 PAY1", row.substring(0, 13)));
	}

	@Test
	void aDateRangeNarrowsTheRecords() throws SQLException {
		Calendar from = Calendar.getInstance();
		from.set(2026, Calendar.NOVEMBER, 3, 0, 0, 0);
		Calendar to = Calendar.getInstance();
		to.set(2026, Calendar.NOVEMBER, 4, 23, 59, 59);
		// The range runs from the start of the first chosen day to the last second of the second.
		DateCaveat range = DateCaveat.createRangeDateCaveat(from.getTime(), to.getTime());
		assertEquals(List.of("IYK2Z1V2 UPD2 2026-11-03", "IYK2Z1V2 UPD2 2026-11-03", "IYK2Z1V2 UPD2 2026-11-04", "IYK2Z1V2 UPD2 2026-11-04"),
				rows(new PASelectionContext(range, List.of("IYK2Z1V2"), List.of("UPD2"), ColumnDefinition.TRAN)).stream().sorted().toList());
	}

	@Test
	void theProfilerReadsTheIntervalsBeforeAndAfterTheChosenOne() throws SQLException {
		// as ProfileBucketController pairs an interval: the ranges up to and from it
		java.util.Date interval = DateCaveat.join(java.sql.Date.valueOf("2026-11-04"), java.sql.Time.valueOf("14:00:00"), null, 1);
		String[] expected = { "2026-11-02", "2026-11-02", "2026-11-03", "2026-11-03", "2026-11-04", "2026-11-04" };
		// A range with no start reaches up to the interval, and one with no end runs forward from
		// it. The interval's day appears in both, with two rows before it and one from it.
		assertEquals(List.of(expected), dates(DateCaveat.createRangeDateCaveat(null, interval)));
		assertEquals(List.of("2026-11-04", "2026-11-05", "2026-11-05"), dates(DateCaveat.createRangeDateCaveat(interval, null)));
	}

	private static List<String> dates(DateCaveat range) throws SQLException {
		// Drops the applid, tran and blank so only the date is left, then sorts.
		return rows(new PASelectionContext(range, List.of("IYK2Z1V1"), List.of("PAY1"), ColumnDefinition.TRAN)).stream()
				.map(row -> row.substring(14)).sorted().toList();
	}
}
