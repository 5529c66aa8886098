package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A journal record of the configuration server about one object, listed by its history provider.
 */
public class History extends CMObject implements IHistoricalEvent {

	/**
	 * The provider the record was listed by; HistoryContext reaches the configuration through it.
	 */
	private final IHistoryProvider provider;

	public History(IHistoryProvider aProvider, Map<String, String> someAttributes) {
		super(someAttributes);
		provider = aProvider;
	}

	public IHistoryProvider getProvider() {
		return provider;
	}

	/** @return the name of the configuration the record is about */
	public String getConfiguration() {
		return getAttributes().get(Constants.JNLCCONFIG);
	}

	/** @return the name of the object the record is about */
	@Override
	public String getName() {
		return getAttributes().get("JNLOBJNAME"); //$NON-NLS-1$
	}

	/** @return the type of the object the record is about */
	public String getType() {
		return getAttributes().get("JNLOBJTYPE"); //$NON-NLS-1$
	}

	/** @return the group the object was in */
	public String getResourceGroup() {
		return getAttributes().get("JNLOBJGROUP"); //$NON-NLS-1$
	}

	/** @return the command that made the change, for example ALTER or INSTALL */
	public String getCommand() {
		return getAttributes().get("JNLAPI_COMMAND"); //$NON-NLS-1$
	}

	public String getChangedBy() {
		return getAttributes().get("JNLUSERID"); //$NON-NLS-1$
	}

	/** @return the change package the change was made in, if any */
	public String getPackage() {
		return getAttributes().get("JNLCPID"); //$NON-NLS-1$
	}

	/** @return the migration scheme the change was made by, if any */
	public String getScheme() {
		return getAttributes().get("JNLSCHEME"); //$NON-NLS-1$
	}

	public Date getCreationTime() {
		// The comparators and groupByDate allow this to be null.
		return CMUtilities.asDatayyyyMMddHHmmssSS(getAttributes().get(Constants.JNLCREATETIME));
	}

	/** @return the full journal record (before and after images), read from the server */
	public HistoryEntry getHistoryEntry() {
		// Asks the server on every call; nothing is kept, so each call to
		// getAttributesBeforeChange costs a round trip.
		return ConfigurationManager.getCurrent().inquireHistory(LocationCriteria.newJournalLocationCriteria(),
				ObjectCriteria.newJournalInstance(getAttributes().get(Constants.OBJECTINSTANCE)));
	}

	/** @return the object's attributes before the change, or null if the record has none */
	public Map<String, String> getAttributesBeforeChange() {
		HistoryEntry entry = getHistoryEntry();
		return entry == null ? null : entry.getBeforeAttributes();
	}

	/** Oldest first; records of the same time by their journal instance. */
	private static final Comparator<History> BY_CHANGE_DATE = new Comparator<History>() {
		public int compare(History h1, History h2) {
			Date d1 = h1.getCreationTime();
			Date d2 = h2.getCreationTime();
			// A record with no time sorts before every record with one; two records without a time
			// tie here.
			int result = d1 == null || d2 == null ? (d1 == null ? (d2 == null ? 0 : -1) : 1) : d1.compareTo(d2);
			// Ties are broken by journal instance so a TreeSet keeps both records of the same
			// time; only records equal in both count as one.
			return result != 0 ? result : compareValues(h1.getAttributes().get(Constants.OBJECTINSTANCE), h2.getAttributes().get(Constants.OBJECTINSTANCE));
		}
	};

	/**
	 * Null sorts first, as for times; otherwise plain string order, so "10" sorts before "9".
	 */
	private static int compareValues(String s1, String s2) {
		if (s1 == null || s2 == null) {
			return s1 == null ? (s2 == null ? 0 : -1) : 1;
		}
		return s1.compareTo(s2);
	}

	/** @return the value a history column sorts by: the journal attribute of the property (TYPE: the object type) */
	private static String sortValue(History history, String property) {
		// For example, property USERID reads JNLUSERID; TYPE is read through getType, which gives
		// JNLOBJTYPE.
		return "TYPE".equals(property) ? history.getType() : history.getAttributes().get("JNL" + property); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static SortedSet<History> getAscendingSortedHistorySet() {
		return new TreeSet<History>(BY_CHANGE_DATE);
	}

	public static SortedSet<History> getDescendingSortedHistorySet() {
		// The whole order is reversed, newest first, and same-time records by descending journal
		// instance.
		return new TreeSet<History>(Collections.reverseOrder(BY_CHANGE_DATE));
	}

	public static List<History> asAscendingChangeDate(List<History> histories) {
		List<History> result = new ArrayList<History>(histories);
		Collections.sort(result, BY_CHANGE_DATE);
		return result;
	}

	public static List<History> asDescendingChangeDate(List<History> histories) {
		List<History> result = new ArrayList<History>(histories);
		Collections.sort(result, Collections.reverseOrder(BY_CHANGE_DATE));
		return result;
	}

	/** @return the records sorted by the property of a history column, then by change date */
	public static List<History> asAscending(List<History> histories, final String property) {
		List<History> result = new ArrayList<History>(histories);
		Collections.sort(result, new Comparator<History>() {
			public int compare(History h1, History h2) {
				int order = compareValues(sortValue(h1, property), sortValue(h2, property));
				// Records with equal column values fall back to change date, oldest first.
				return order != 0 ? order : BY_CHANGE_DATE.compare(h1, h2);
			}
		});
		return result;
	}

	public static List<History> asDescending(List<History> histories, String property) {
		// Reversing the whole ascending list also reverses the tie order, so equal values list
		// newest first.
		List<History> result = asAscending(histories, property);
		Collections.reverse(result);
		return result;
	}

	/**
	 * @return the records by the span of time they were made in (today, yesterday, earlier this
	 *         week, last week, earlier this month, older), in the order of the records; empty
	 *         spans are left out
	 */
	public static Map<DateRange, Collection<History>> groupByDate(Collection<History> histories) {
		// Uses the default time zone and locale; the locale sets which day starts the week.
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		Date today = day.getTime();
		// Yesterday is the midnight that starts the day before today.
		day.add(Calendar.DAY_OF_MONTH, -1);
		Date yesterday = day.getTime();
		day.setTime(today);
		// Setting DAY_OF_WEEK stays within the calendar's current week; if that lands after today
		// it is stepped back a week, so the week start never follows today.
		day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
		if (day.getTime().after(today)) {
			day.add(Calendar.WEEK_OF_YEAR, -1);
		}
		// On the first or second day of the week the week start is not before yesterday; min keeps
		// the ranges in order, leaving this-week empty instead of inverted.
		Date thisWeek = min(day.getTime(), yesterday);
		// Last week is counted back from the calendar's week start, not from the min above.
		// Example, weeks from Sunday: on Wednesday the 17th, yesterday is the 16th, this week the
		// 14th, last week the 7th, this month the 1st.
		day.add(Calendar.WEEK_OF_YEAR, -1);
		Date lastWeek = day.getTime();
		day.setTime(today);
		day.set(Calendar.DAY_OF_MONTH, 1);
		// Early in the month the first of the month can fall after last week's start; min then
		// leaves this-month empty rather than inverted.
		Date thisMonth = min(day.getTime(), lastWeek);
		List<DateRange> ranges = new ArrayList<DateRange>();
		ranges.add(new DateRange(Messages.getString("History.dateRange.today"), today, null)); //$NON-NLS-1$
		ranges.add(new DateRange(Messages.getString("History.dateRange.yesterday"), yesterday, today)); //$NON-NLS-1$
		ranges.add(new DateRange(Messages.getString("History.dateRange.thisWeek"), thisWeek, yesterday)); //$NON-NLS-1$
		ranges.add(new DateRange(Messages.getString("History.dateRange.lastWeek"), lastWeek, thisWeek)); //$NON-NLS-1$
		ranges.add(new DateRange(Messages.getString("History.dateRange.thisMonth"), thisMonth, lastWeek)); //$NON-NLS-1$
		// The ranges join end to end with no gaps, so every dated record lands in exactly one;
		// future times land in today.
		ranges.add(new DateRange(Messages.getString("History.dateRange.older"), null, thisMonth)); //$NON-NLS-1$
		// Ranges appear in the order of their first record, not of the range list.
		Map<DateRange, Collection<History>> result = new LinkedHashMap<DateRange, Collection<History>>();
		for (History history : histories) {
			Date time = history.getCreationTime();
			for (DateRange range : ranges) {
				// Records without a time are left out of every range.
				if (time != null && range.contains(time)) {
					Collection<History> inRange = result.get(range);
					if (inRange == null) {
						inRange = new ArrayList<History>();
						result.put(range, inRange);
					}
					inRange.add(history);
					// The ranges don't overlap, so the first match is the only one.
					break;
				}
			}
		}
		return result;
	}

	private static Date min(Date d1, Date d2) {
		return d1.before(d2) ? d1 : d2;
	}
}
