/*
 * Tests how journal records become History objects, are ordered newest first and are grouped into
 * date ranges for the history view. A record made now and one made two years ago fall into
 * different ranges, and the grouped map is read in its iteration order.
 */
package com.ibm.cics.cm.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The journal records of the history view: grouped by the span of time they were made in.
 */
class HistoryTest {

	/**
	 * Formats the time in the journal's create-time pattern and uses the name both as object name
	 * and instance, so each History carries the fields the grouping and getName read.
	 */
	private static History record(String name, Calendar time) {
		String created = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SS").format(time.getTime());
		return new History(null, new HashMap<>(Map.of("JNLOBJNAME", name, "JNLCREATETIME", created, "OBJECTINSTANCE", name)));
	}

	@Test
	void recordsAreGroupedByDaySpansNewestFirst() {
		Calendar now = Calendar.getInstance();
		Calendar longAgo = Calendar.getInstance();
		longAgo.add(Calendar.YEAR, -2);
		// OLD is passed first; sorting by change date puts NEW ahead of it.
		List<History> records = History.asDescendingChangeDate(List.of(record("OLD", longAgo), record("NEW", now)));

		Map<DateRange, Collection<History>> byDate = History.groupByDate(records);

		List<String> groups = new ArrayList<>();
		byDate.forEach((range, inRange) -> groups.add(range + ": " + inRange.iterator().next().getName()));
		// The map's iteration order puts Today before Older, and a record two years old falls into
		// Older.
		assertEquals(List.of("Today: NEW", "Older: OLD"), groups);
	}
}
