/*
 * Loads the HST_Interval_plot query definition from the classpath, strips its DOCTYPE and parses
 * it into a Presentation. PlotModel instances are then built over proxied GenericDataProvider
 * rows, each provider registered in ChartingFile.references2 under its file reference. The tests
 * check which intervals are alerts, paint an empty plot on an off-screen image when a display
 * exists, and read the GDSA percentages from an element's value map. Each test removes its
 * references2 entry in finally, because the map is static and shared by all tests.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.figures.IntervalPlotFigure;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.Time;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/**
 * The interval plot's alert marker: an interval is an alert when its first plotted value (current
 * tasks) reaches the definition's first plot line (the task limit, TRAN_MXT).
 */
class PlotAlertTest {

	@Test
	void anIntervalAtTheTaskLimitIsAnAlert() throws Exception {
		String xml;
		// The resource name is the queries directory, the file name and the query file extension
		// constant.
		try (InputStream in = PlotAlertTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_Interval_plot." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			// the platform: URL of the DTD resolves only in the running program
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		// Parses the DOCTYPE-free text, so no DTD has to be fetched.
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// getByDBColumnRef maps each database column name to its ColumnDefinition, in the same
		// order as the values in each row.
		ColumnDefinition[] columns = Arrays.stream(new String[] { "APPLID", "MVSID", "START_DATE", "START_TIME", "INTERVAL_TYPE", "INTERVAL_NUMBER",
				"CURRENT_TASKS", "ACTIVE_TRANS_MAX", "TRAN_MXT" }).map(ColumnDefinition::getByDBColumnRef).toArray(ColumnDefinition[]::new);
		// CURRENT_TASKS against TRAN_MXT 200: 150 is below, 200 reaches it and 199 is below, so
		// only the second row should be an alert. In the third row ACTIVE_TRANS_MAX is 230, above
		// the limit, but it is not the first plotted value.
		Object[][] rows = {
				{ "IYK2Z1V1", "MV2C", Date.valueOf("2026-11-02"), Time.valueOf("09:00:00"), "INT", 1, 150, 180, 200 },
				{ "IYK2Z1V1", "MV2C", Date.valueOf("2026-11-02"), Time.valueOf("10:00:00"), "INT", 2, 200, 200, 200 },
				{ "IYK2Z1V1", "MV2C", Date.valueOf("2026-11-02"), Time.valueOf("11:00:00"), "INT", 3, 199, 230, 200 } };
		// Answers by method name, and any method not listed returns null.
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					case "getData" -> rows;
					case "getFileReference" -> "regions";
					case "isRemote" -> false;
					case "getDataProviderKey" -> DataProviderKey.HST010A; // region statistics
					default -> null;
				});
		// a chart finds its data provider by reference, as a provider registers itself
		ChartingFile.references2.put("regions", data);
		try {
			// The last argument matches the APPLID of every row.
			PlotModel plot = new PlotModel(PersistedChartDefinition.updateDefinition(pres), data, "IYK2Z1V1");
			// The isAlert flags of the elements, in row order.
			assertEquals(List.of(false, true, false), Arrays.stream(plot.getElements()).map(PlotModel.PlotModelElement::isAlert).toList());
		} finally {
			// Removed even on failure, so later tests do not find this provider.
			ChartingFile.references2.remove("regions");
		}
	}

	/**
	 * SWT needs a display, so the test runs only where DISPLAY is set.
	 */
	@Test
	@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
	void aPlotOfNoIntervalsPaintsAndTakesTheFocus() throws Exception {
		String xml;
		try (InputStream in = PlotAlertTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_Interval_plot." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		ColumnDefinition[] columns = Arrays.stream(new String[] { "APPLID", "START_DATE", "START_TIME", "CURRENT_TASKS", "TRAN_MXT" })
				.map(ColumnDefinition::getByDBColumnRef).toArray(ColumnDefinition[]::new);
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					// An empty row array, so the plot has no intervals at all.
					case "getData" -> new Object[0][];
					// getDataProviderKey is not answered here, so it returns null.
					case "getFileReference" -> "none";
					case "isRemote" -> false;
					default -> null;
				});
		ChartingFile.references2.put("none", data);
		// The shell is the parent for the FigureCanvas, and the 200 by 200 image is an off-screen
		// surface for the GC.
		Shell shell = new Shell(Display.getDefault());
		Image image = new Image(Display.getDefault(), 200, 200);
		GC gc = new GC(image);
		try {
			PlotModel plot = new PlotModel(PersistedChartDefinition.updateDefinition(pres), data, "IYK2Z1V1");
			IntervalPlotFigure figure = new IntervalPlotFigure(null, new FigureCanvas(shell), plot);
			// The test passes if neither painting nor showing the focus column throws with no
			// intervals.
			figure.paint(new SWTGraphics(gc));
			figure.showFocusColumn(true);
		} finally {
			// The GC is disposed before the image it draws on, then the shell.
			gc.dispose();
			image.dispose();
			shell.dispose();
			ChartingFile.references2.remove("none");
		}
	}

	@Test
	void theGdsaPercentagesAreTakenOfTheMemoryLimitInBytes() throws Exception {
		String xml;
		try (InputStream in = PlotAlertTest.class.getResourceAsStream(QueryCache.QUERYS_DIR + "/HST_Interval_plot." + QueryCache.QUERY_FILE_EXTENSIUON)) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("<!DOCTYPE[^>]*>", "");
		}
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// The columns of the first test plus MEMLIMIT_SIZE and the two GDSA columns.
		ColumnDefinition[] columns = Arrays.stream(new String[] { "APPLID", "MVSID", "START_DATE", "START_TIME", "INTERVAL_TYPE", "INTERVAL_NUMBER",
				"CURRENT_TASKS", "ACTIVE_TRANS_MAX", "TRAN_MXT", "MEMLIMIT_SIZE", "PEAK_GDSA_ACTIVE", "CURRENT_ACTIV_GDSA" })
				.map(ColumnDefinition::getByDBColumnRef).toArray(ColumnDefinition[]::new);
		// a 2048 MB memory limit, with 1 GB at peak and 512 MB now in use, in bytes
		Object[][] rows = { { "IYK2Z1V1", "MV2C", Date.valueOf("2026-11-02"), Time.valueOf("09:00:00"), "INT", 1, 150, 180, 200, 2048, 1073741824, 536870912.0 } };
		// No data provider key is answered, so the table comes from the getTable override below.
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					case "getData" -> rows;
					case "getFileReference" -> "storage";
					case "isRemote" -> false;
					default -> null;
				});
		ChartingFile.references2.put("storage", data);
		try {
			// storage manager statistics (HST014A) are read from a remote table
			PlotModel plot = new PlotModel(PersistedChartDefinition.updateDefinition(pres), data, "IYK2Z1V1") {
				// Returns "HST014A" as the table name for this model.
				@Override
				public String getTable() {
					return "HST014A";
				}
			};
			// The first element's value map, which should hold the derived percentage columns as
			// strings.
			Map<ColumnDefinition, Object> values = plot.getElements()[0].getValueMap();
			// 2048 MB is 2147483648 bytes, and 1073741824 of that is 50%.
			assertEquals("50%", values.get(ColumnDefinition.PEAK_GDSA_ACTIVE_PERCENT));
			// 536870912 of 2147483648 bytes is 25%. It is given as a double while the peak is an
			// int, so both number types go through the conversion.
			assertEquals("25%", values.get(ColumnDefinition.CURRENT_ACTIV_GDSA_PERCENT));
		} finally {
			// Removes the storage provider even if an assertion fails.
			ChartingFile.references2.remove("storage");
		}
	}
}
