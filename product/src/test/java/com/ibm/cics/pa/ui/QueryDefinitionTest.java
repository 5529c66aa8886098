package com.ibm.cics.pa.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.db2.DatabaseServer;

/**
 * The bundled query definitions, read as QueryCache reads them (the bundle's queries folder, the
 * manifest's aliases mapped to tables), and their query run over the database stand-in.
 */
class QueryDefinitionTest {

	private static String text(String resource) throws Exception {
		try (InputStream in = QueryDefinitionTest.class.getResourceAsStream(resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Reads a bundled definition without its DOCTYPE and points its alias at the test table.
	 */
	private static Presentation load(String code) throws Exception {
		// the platform: URL of the DTD resolves only in the running program
		String xml = text(QueryCache.QUERYS_DIR + "/" + code + "." + QueryCache.QUERY_FILE_EXTENSIUON).replaceFirst("<!DOCTYPE[^>]*>", "");
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// The queries below read CPA.PERFSUMM, so the manifest alias CMFPSUM must name that table.
		pres.applyTableMapping(Map.of("CMFPSUM", "PERFSUMM"));
		return pres;
	}

	@Test
	void everyColumnTheChartsAndSheetsNameHasALabel() {
		// a column without a label shows its key ("!ColumnDefinition.RMITIME_TIME!" in the RMI time pie)
		assertEquals("RMI Time Time", ColumnDefinition.getByDBColumnRef("RMITIME_TIME").toString());
		// A label that starts with "!" is an unresolved key.
		for (ColumnDefinition definition : ColumnDefinition.getDefinitions()) {
			// The failure message names the database column whose label is missing.
			assertFalse(definition.toString().startsWith("!"), definition.getDBColumnRef());
		}
	}

	@Test
	void aPieNamesEachColumnOfItsTree() throws Exception {
		// the pie view labels its tree's five columns (name, value, count, share of whole and of parent) from these
		PieChartSpecificDefinitions pie = (PieChartSpecificDefinitions) PersistedChartDefinition.updateDefinition(load("HST_CPU_time_pie")).getSpecificType();
		assertEquals(5, pie.getHeadings().length);
		// Each heading needs a tooltip; extra tooltips are allowed.
		assertTrue(pie.getTooltips().length >= pie.getHeadings().length);
	}

	@Test
	void aChartDefinitionRunsOverTheSelectedTransaction() throws Exception {
		// Each bundled chart definition, mapped to the chart type it must parse to.
		Map<String, ChartType> types = Map.of("HST_CPU_time_pie", ChartType.PIE, "HST_Response_time_histogram", ChartType.HISTOGRAM,
				"HST_Response_time_timeline", ChartType.COMPACT_HISTOGRAM, "HST_Interval_plot", ChartType.INTERVAL_PLOT);
		// forEach cannot throw checked exceptions, so each one is rethrown as an AssertionError
		// that names the definition.
		types.forEach((code, type) -> {
			try {
				Presentation pres = load(code);
				assertEquals(type, PersistedChartDefinition.updateDefinition(pres).getType(), code);
				// the query cache finds each input column under the type of its column definition
				for (ColumnReference ref : pres.getInputColumns().keySet()) {
					// A declared input type that differs from the column definition's type would
					// make the lookup by type miss.
					assertEquals(ColumnDefinition.getByDBColumnRef(ref.getColumnName()).getType(), ref.getType(), code + " " + ref.getColumnName());
				}
			} catch (Exception e) {
				throw new AssertionError(code, e);
			}
		});
	}

	@Test
	void theCpuPieOfASheetRowChartsThatRow() throws Exception {
		Presentation pie = load("HST_CPU_time_pie");
		// The database name differs from the overview test's and is stopped in finally. This
		// server lives only for this test.
		DatabaseServer server = new DatabaseServer(0, "PAQUERY", List.of(text("/com/ibm/cics/pa/schema.sql"), text("/com/ibm/cics/pa/perfdata.sql")), Map.of("PAUSER", "SECRET"));
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		try (Connection c = DriverManager.getConnection("jdbc:db2://localhost:" + server.getPort() + "/PAQUERY", "PAUSER", "SECRET")) {
			// the sheet's row of IYK2Z1V1 PAY1 at 2026-11-03 14:00 (not the transaction's first), as the query engine reads it
			Map<String, Object> row = new HashMap<>();
			// ORDER BY makes OFFSET 3 deterministic: it picks PAY1's fourth record.
			try (ResultSet rs = c.createStatement().executeQuery("SELECT * FROM CPA.PERFSUMM WHERE APPLID = 'IYK2Z1V1' AND TRAN = 'PAY1' ORDER BY START_DATE, START_TIME OFFSET 3 ROWS")) {
				// The result of next is not checked; this relies on PAY1 having at least four
				// records (it has eight).
				rs.next();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// Keyed by the column name the driver reports. That name must match the names
					// the definition's input columns use.
					row.put(rs.getMetaData().getColumnName(i), rs.getObject(i));
				}
			}
			// as ReportRunner hands on a selected row: each input column of the definition under its parameter name
			Map<String, Object> parms = new HashMap<>(Map.of(PresentationFactory.SCHEMA_ALIAS, "CPA"));
			// Each parameter takes the selected row's value of its input column.
			pie.getInputColumns().forEach((column, parm) -> parms.put(parm, row.get(column.getColumnName())));
			List<String> rows = new ArrayList<>();
			try (ResultSet rs = c.createStatement().executeQuery(pie.getSelection().getSQLString(parms, false))) {
				while (rs.next()) {
					rows.add(rs.getDate("START_DATE") + " " + rs.getTime("START_TIME") + " " + rs.getDouble("CPU_TIME_AVG"));
				}
			}
			// ChartManager's pie takes the first record: the selected row is the only one
			assertEquals(List.of("2026-11-03 14:00:00 0.3241"), rows);
		} finally {
			server.stop();
		}
	}
}
