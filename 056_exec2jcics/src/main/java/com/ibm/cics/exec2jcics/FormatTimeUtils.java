package com.ibm.cics.exec2jcics;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class FormatTimeUtils {

	/**
	 * Each getter returns zero for any abstime, so callers cannot use the result as a valid month
	 * or day.
	 */
	public static int getYear(long abstime) {
		return 0;
	}

	public static int getDayOfMonth(long abstime) {
		return 0;
	}

	public static int getMillis(long abstime) {
		return 0;
	}

	public static int getDayOfWeek(long abstime) {
		return 0;
	}

	public static int getMonthOfYear(long abstime) {
		return 0;
	}

	public static int getDayCount(long abstime) {
		return 0;
	}

	/**
	 * Returns null for every input; callers must check before use.
	 */
	public static ZonedDateTime getZonedAbsDateTime(long abstime, ZoneId zoneId) {
		return null;
	}

	public FormatTimeUtils makeFormatTimeUtils() {
		return null;
	}

}
