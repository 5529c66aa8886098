package com.ibm.cics.cm.model;

import java.util.Date;

/**
 * A named span of time (today, yesterday, ...) that the history is grouped by.
 */
public class DateRange {

	private final String name;
	private final Date from;
	private final Date to;

	/**
	 * @param aName the name shown for the range
	 * @param aFrom the first time in the range, or null for no lower bound
	 * @param aTo the first time after the range, or null for no upper bound
	 */
	public DateRange(String aName, Date aFrom, Date aTo) {
		name = aName;
		from = aFrom;
		to = aTo;
	}

	public boolean contains(Date aDate) {
		// Half-open: from is inside and to is not, so ranges sharing a bound never both hold one
		// time. A null date throws unless both bounds are null.
		return (from == null || !aDate.before(from)) && (to == null || aDate.before(to));
	}

	@Override
	public String toString() {
		return name;
	}
}
