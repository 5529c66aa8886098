/*
 * Checks that disposing a search field while its search is still pending does not stop searches in
 * a field made afterwards. It needs a display and runs only when the DISPLAY environment variable
 * is set. Searches are collected through the callback given to SearchText.createFor, and the test
 * pumps the display's event loop itself until one arrives or its limit passes.
 */
package com.ibm.cics.cm.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** A search field closed before its delay ends leaves the shared timer working for other fields. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class SearchTextTest {

	@Test
	void searchRunsAfterAnotherFieldWasClosedWhilePending() throws Exception {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		List<String> searches = new ArrayList<>();
		Text closed = new Text(shell, SWT.SINGLE);
		SearchText.createFor(closed, searches::add);
		closed.setText("PAY");
		// The field is disposed right after its text changed, so its search is still pending.
		closed.dispose();
		// Events are not dispatched during the sleep, so nothing queued for the closed field runs
		// before the second field is set up.
		Thread.sleep(1500);
		Text open = new Text(shell, SWT.SINGLE);
		SearchText.createFor(open, searches::add);
		open.setText("PROG");
		// Events are pumped for at most five seconds; readAndDispatch returning false means
		// nothing was waiting, so the loop sleeps briefly instead of spinning.
		long end = System.currentTimeMillis() + 5000;
		while (searches.isEmpty() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
		// Only PROG may appear: the closed field's text is never searched and the open field's
		// search still runs.
		assertEquals(List.of("PROG"), searches);
		shell.dispose();
	}
}
