/*
 * Builds pies from the bundled CPU time pie definition and checks what they hold. The first test
 * parses the definition XML and wraps one row in proxies for the data provider and the record. It
 * has the chart manager create the chart, then reads the pie's values back by column name. The
 * second test builds the pie editor's item tree straight from a value map and reads the percentage
 * text of one TCB mode. Both tests strip the DOCTYPE before parsing.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.editors.PieEditorItem;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.Time;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/**
 * The CPU time pie of a sheet record, as the chart manager builds it from the pie's definition: the
 * TCB modes stacked in the CPU time, each with its positive value (a mode with none is left out).
 */
class PieModelTest {

	@Test
	void thePieHoldsTheCpuTimeOfEachTcbMode() throws Exception {
		String xml;
		// The resource path is built from QueryCache's directory and extension constants.
		try (InputStream in = PieModelTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_CPU_time_pie." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			// the platform: URL of the DTD resolves only in the running program
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// Each name is looked up with getByDBColumnRef. The array's order pairs index by index
		// with the cells of row, which the record hands back unchanged.
		ColumnDefinition[] columns = Arrays.stream(new String[] { "APPLID", "TRAN", "START_DATE", "START_TIME", "QRCPU_TIME_AVG", "MSCPU_TIME_AVG",
				"KY8CPU_TIME_AVG", "KY9CPU_TIME_AVG", "CPU_TIME_AVG" }).map(ColumnDefinition::getByDBColumnRef).toArray(ColumnDefinition[]::new);
		// The four mode cells add up to the total cell: 0.1771 + 0.0332 + 0.0111 + 0.0 = 0.2214.
		Object[] row = { "IYK2Z1V1", "PAY1", Date.valueOf("2026-11-02"), Time.valueOf("09:00:00"), 0.1771, 0.0332, 0.0111, 0.0, 0.2214 };
		// The provider answers only getColumnDefinitions and getFileReference; every other call
		// gets null.
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					case "getFileReference" -> "sheet";
					default -> null;
				});
		// The record gives the same text for getLabel and getRelativeText, and a data key built
		// from DataProviderKey.NONE with no values.
		IUniqueRecord record = (IUniqueRecord) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IUniqueRecord.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getRow" -> row;
					case "getLabel", "getRelativeText" -> "IYK2Z1V1 PAY1";
					case "getDataKey" -> DataKeyElement.createDataKey(DataProviderKey.NONE, new Object[0]);
					default -> null;
				});
		// createChart returns an id under which the chart sits in the static Chart.references map.
		String id = ChartManager.getInstance().createChart(PersistedChartDefinition.updateDefinition(pres), data, "", record, null);
		// Removing the pie from Chart.references hands it to the test and keeps the shared map
		// from carrying it into later tests.
		Pie pie = (Pie) Chart.references.remove(id);
		Map<String, Object> values = new TreeMap<>();
		// Keys are turned into their database column names, so the expected map can be written
		// with plain strings; map equality ignores order.
		pie.getCompleteValues().forEach((column, value) -> values.put(column.getDBColumnRef(), value));
		// KY9CPU_TIME_AVG, whose cell is 0.0, has no entry. APPLID, TRAN and the start date and
		// time are not pie values either.
		assertEquals(Map.of("CPU_TIME_AVG", 0.2214, "QRCPU_TIME_AVG", 0.1771, "MSCPU_TIME_AVG", 0.0332, "KY8CPU_TIME_AVG", 0.0111), values);
		// The primary label is the record's getLabel answer.
		assertEquals("IYK2Z1V1 PAY1", pie.getPrimaryLabel());
	}

	@Test
	void theEditorShowsPercentagesOfWholeValuesToTwoDecimals() throws Exception {
		String xml;
		try (InputStream in = PieModelTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_CPU_time_pie." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// 25 of the 200 seconds on the QR TCB
		Map<ColumnDefinition, Object> values = Map.of(ColumnDefinition.getByDBColumnRef("CPU_TIME_AVG"), 200.0,
				ColumnDefinition.getByDBColumnRef("QRCPU_TIME_AVG"), 25.0, ColumnDefinition.getByDBColumnRef("MSCPU_TIME_AVG"), 175.0);
		PieEditorItem root = PieEditorItem.createRootFor(PersistedChartDefinition.updateDefinition(pres), values, false, true);
		// Both shares come out as 25 / 200 = 0.125, written to two decimals as 12.50%. So the QR
		// item's parent holds the full 200, like the whole.
		PieEditorItem qr = root.findChild(ColumnDefinition.getByDBColumnRef("QRCPU_TIME_AVG"));
		assertEquals("12.50%", qr.getColumnValue(3)); // of the whole
		assertEquals("12.50%", qr.getColumnValue(4)); // of the parent
	}
}
