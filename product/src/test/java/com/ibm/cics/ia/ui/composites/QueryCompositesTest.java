/*
 * Builds query filter editors on a shell, loads each with a condition, and reads the first value
 * back from the expression the editor produces. The time editor must keep a fraction of a second.
 * The hex table editor must turn typed hex into a Long and a cleared row into an empty string.
 * Needs a display.
 */
package com.ibm.cics.ia.ui.composites;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.sql.Timestamp;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** Filter editors of the query dialog give back the value the user stored or typed. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class QueryCompositesTest {

	@BeforeAll
	static void icons() {
		// The icons' platform: URLs resolve only in the running program; here they load as JFace's
		// missing image.
		URL.setURLStreamHandlerFactory(protocol -> "platform".equals(protocol) ? new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) throws IOException {
				throw new FileNotFoundException(url.toString());
			}
		} : null);
	}

	private static Object firstValue(ExpressionComposite composite) {
		// Assumes the composite's expression is a single Clause and returns the first of its
		// values.
		return ((Clause) composite.getExpression()).getValues().get(0).getValue();
	}

	@Test
	void timeFilterKeepsItsFractionOfASecond() {
		Shell shell = new Shell(Display.getDefault());
		QueryTimeComposite composite = new QueryTimeComposite();
		composite.setExpression(PresentationFactory.getInstance().createSimpleCondition("START_TIME", "T", DataType.Timestamp, Comparator.LT,
				new Object[] { Timestamp.valueOf("2014-03-05 10:20:30.12") }, false));
		composite.createComposite(shell);
		// initialize fills the controls from the expression, and the value read after it must
		// still be the stored one to the hundredth of a second.
		composite.initialize();
		assertEquals(Timestamp.valueOf("2014-03-05 10:20:30.12"), firstValue(composite));
		shell.dispose();
	}

	@Test
	void clearedHexRowLeavesTheFilter() {
		Shell shell = new Shell(Display.getDefault());
		QueryEditableHexTableComposite composite = new QueryEditableHexTableComposite();
		composite.setExpression(PresentationFactory.getInstance().createSimpleCondition("OFFSET", "T", DataType.Long, Comparator.EQ,
				new Object[] { Long.valueOf(0) }, false));
		// The table is the composite's second child control, and each row keeps its text editor
		// under the TEXT_CONTROL key.
		Table table = (Table) composite.createComposite(shell).getChildren()[1];
		composite.initialize();
		Text firstRow = (Text) table.getItem(0).getData("TEXT_CONTROL");
		firstRow.setText("1A");
		// Typing 1A stores the Long 26, and clearing the row stores an empty string rather than
		// null or zero.
		assertEquals(Long.valueOf(0x1A), firstValue(composite));
		firstRow.setText("");
		assertEquals("", firstValue(composite));
		shell.dispose();
	}
}
