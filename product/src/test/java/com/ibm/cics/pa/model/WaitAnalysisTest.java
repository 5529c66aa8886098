/*
 * Builds a wait analysis from a pie over one record and checks when it is reliable and what it
 * speaks. analysisOf parses the CPU time pie definition and wraps the given cells in proxies for
 * the provider and the record. It puts the provider into ChartingFile.references2, builds the pie,
 * and wraps it in a WaitAnalysis. It then takes the pie out of Chart.references and the provider
 * out of references2, so neither static map keeps anything after a call.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.QueryCache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The response-time breakdown shown above a sheet record's pie: suspend, dispatch wait, dispatch and
 * CPU time as shares of the average response time.
 */
class WaitAnalysisTest {

	/**
	 * Cells are passed in this order: the five time averages, then the four count averages.
	 */
	private static final List<ColumnDefinition> COLUMNS = List.of(ColumnDefinition.RESPONSE_TIME_AVG, ColumnDefinition.SUSPEND_TIME_AVG,
			ColumnDefinition.DISPWAIT_TIME_AVG, ColumnDefinition.DISPATCH_TIME_AVG, ColumnDefinition.CPU_TIME_AVG, ColumnDefinition.SUSPEND_COUNT_AVG,
			ColumnDefinition.DISPWAIT_COUNT_AVG, ColumnDefinition.DISPATCH_COUNT_AVG, ColumnDefinition.CPU_COUNT_AVG);

	/** The breakdown of a record whose cells follow COLUMNS. */
	private static WaitAnalysis analysisOf(Object... row) throws Exception {
		String xml;
		try (InputStream in = WaitAnalysisTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_CPU_time_pie." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			// the platform: URL of the DTD resolves only in the running program
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		ColumnDefinition[] columns = COLUMNS.toArray(new ColumnDefinition[0]);
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(WaitAnalysisTest.class.getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					// indexOf matches args[0] with equals, so a column outside COLUMNS gets -1.
					case "getColumnPosition" -> COLUMNS.indexOf(args[0]);
					case "isRemote" -> false;
					// The provider's file reference is the same key it is registered under in
					// references2.
					case "getFileReference" -> "waits";
					default -> null;
				});
		IUniqueRecord record = (IUniqueRecord) Proxy.newProxyInstance(WaitAnalysisTest.class.getClassLoader(), new Class<?>[] { IUniqueRecord.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getRow" -> row;
					case "getLabel", "getRelativeText" -> "IYK2Z1V1 PAY1";
					case "getDataKey" -> DataKeyElement.createDataKey(DataProviderKey.NONE, new Object[0]);
					default -> null;
				});
		ChartingFile.references2.put("waits", data);
		try {
			Pie pie = new Pie(PersistedChartDefinition.updateDefinition(pres), data, Map.of(), "", record);
			// The pie is taken out of the static Chart.references map by its own chart id, so the
			// map does not keep it after the call.
			Chart.references.remove(pie.getChartId());
			return new WaitAnalysis(pie);
		} finally {
			ChartingFile.references2.remove("waits");
		}
	}

	@Test
	void aSuspendLongerThanTheResponseIsNotDrawn() throws Exception {
		// The response is 1.0 in both calls. A suspend of 2.0 exceeds it and makes the analysis
		// unreliable. A suspend of 0.4 gives 0.4 + 0.1 + 0.5 = 1.0 with dispatch wait and
		// dispatch, and that analysis is reliable.
		assertFalse(analysisOf(1.0, 2.0, 0.1, 0.5, 0.3, 4.0, 1.0, 5.0, 5.0).isReliable());
		assertTrue(analysisOf(1.0, 0.4, 0.1, 0.5, 0.3, 4.0, 1.0, 5.0, 5.0).isReliable());
	}

	@Test
	void aRecordWithoutDispatchTimeIsStillSpoken() throws Exception {
		// The dispatch time cell is null, yet the message still names the average suspend time.
		String message = analysisOf(1.0, 0.4, 0.1, null, 0.3, 4.0, 1.0, 5.0, 5.0).getAccessibleMessage();
		assertTrue(message.contains("average suspend time"), message);
	}
}
