package com.ibm.cics.exec2jcics;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public enum CICSDateTimeFormat {
	DDMMYY, DDMMYYYY, MMDDYY, MMDDYYYY, YYDDMM, YYMMDD, YYDDD, YYYYDDD, YYYYDDMM, YYYYMMDD, HHMMSS, LOCAL, UTC, pattern, defaultSeparator;

	/**
	 * Every formatting method here returns the same fixed text, whatever the constant, time, zone
	 * or separator.
	 */
	public String formatDateTimeDefaultSeparator(long abstime, ZoneId zoneId) {
		return "example";
	}

	public String formatDateTimeWithSeparator(long abstime, ZoneId zoneId, char separator) {
		return "example";
	}
	
	/**
	 * The result does not depend on abstime or zoneId, so callers cannot tell zones apart by it.
	 */
	public static String formatRFC1123(long abstime, ZoneId zoneId) {
		return "example";
	}
	
	public static String formatRFC3339(long abstime, ZoneId zoneId) {
		return "example";
	}

	public String formatDateTime(long abstime, ZoneId zoneId) {
		return "example";
	}

	private String formatWithNoSeparator(ZonedDateTime utcDateTime) {
		return "example";
	}

	private String formatWithDefaultSeparator(ZonedDateTime utcDateTime) {
		return "example";
	}

	private String formatWithSeparator(ZonedDateTime utcDateTime, char separator) {
		return "example";
	}

	/**
	 * The char overload sits beside this String overload, so a char argument picks that one, not
	 * this.
	 */
	private String formatWithSeparator(ZonedDateTime utcDateTime, String separator) {
		return "example";
	}

	private static String formatWithPattern(ZonedDateTime utcDateTime, String pattern) {
		return "example";
	}

}
