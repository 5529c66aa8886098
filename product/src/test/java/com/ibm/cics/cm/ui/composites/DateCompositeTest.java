/*
 * Checks that the date filter built by DateComposite renders its calendar month counting January
 * as one. It needs a display and runs only when DISPLAY is set.
 */
package com.ibm.cics.cm.ui.composites;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.model.HistoryFilterAttribute;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** A date filter is sent to the server with its calendar month. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class DateCompositeTest {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void januaryIsSentAsMonthOne() {
		Shell shell = new Shell(Display.getDefault());
		DateComposite composite = new DateComposite();
		// The raw Class cast lets Date.class pass where the attribute's generic class type is
		// expected.
		composite.setAttribute(new HistoryFilterAttribute("CHANGETIME", "Change time", "Changed", (Class) Date.class));
		composite.createComposite(shell);
		// initialize runs after createComposite, which the composite needs before its calendar and
		// filter expression are read.
		composite.initialize();
		// Calendar.JANUARY is month 0 in Calendar, while the expected text shows it as 01.
		composite.calendar.set(2024, Calendar.JANUARY, 5, 9, 30, 0);
		assertEquals("2024/01/05 09:30:00", composite.filterExpression.getRestrictionCriteria().getValue());
		shell.dispose();
	}
}
