/*
 * Turns an absolute time, converted once by FormatTimeUtils into a date-time in the zone given,
 * into text. The instance methods all pass through formatWithSeparator, which picks this
 * constant's field order and builds a DateTimeFormatter pattern from it. The separator is either
 * none, the default ('/' for dates, ':' for HHMMSS) or a caller's character. The static RFC
 * methods use standard formatters instead. LOCAL, UTC, pattern and defaultSeparator have no
 * layout, so the instance methods throw IllegalStateException for them.
 */
package com.ibm.cics.exec2jcics;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
public enum CICSDateTimeFormat {
	DDMMYY, DDMMYYYY, MMDDYY, MMDDYYYY, YYDDMM, YYMMDD, YYDDD, YYYYDDD, YYYYDDMM, YYYYMMDD, HHMMSS, LOCAL, UTC, pattern, defaultSeparator;
	/**
	 * Formats an absolute time in the zone given, in the layout of this constant; dates take '/' and
	 * times ':' as their default separator.
	 */
	public String formatDateTimeDefaultSeparator(long abstime, ZoneId zoneId) {
		return formatWithDefaultSeparator(FormatTimeUtils.getZonedAbsDateTime(abstime, zoneId));
	}
	public String formatDateTimeWithSeparator(long abstime, ZoneId zoneId, char separator) {
		return formatWithSeparator(FormatTimeUtils.getZonedAbsDateTime(abstime, zoneId), separator);
	}
	/**
	 * The absolute time as an HTTP date (RFC 1123) in the zone given.
	 */
	public static String formatRFC1123(long abstime, ZoneId zoneId) {
		return DateTimeFormatter.RFC_1123_DATE_TIME.format(FormatTimeUtils.getZonedAbsDateTime(abstime, zoneId));
	}
	public static String formatRFC3339(long abstime, ZoneId zoneId) {
		// Truncating to milliseconds keeps the fraction to at most three digits, and
		// ISO_OFFSET_DATE_TIME leaves it out entirely when it is zero.
		return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(FormatTimeUtils.getZonedAbsDateTime(abstime, zoneId).truncatedTo(ChronoUnit.MILLIS));
	}
	public String formatDateTime(long abstime, ZoneId zoneId) {
		return formatWithNoSeparator(FormatTimeUtils.getZonedAbsDateTime(abstime, zoneId));
	}
	private String formatWithNoSeparator(ZonedDateTime utcDateTime) {
		// An empty separator joins the fields directly, so DDMMYY gives the pattern ddMMyy.
		return formatWithSeparator(utcDateTime, "");
	}
	private String formatWithDefaultSeparator(ZonedDateTime utcDateTime) {
		return formatWithSeparator(utcDateTime, this == HHMMSS ? ':' : '/');
	}
	private String formatWithSeparator(ZonedDateTime utcDateTime, char separator) {
		return formatWithSeparator(utcDateTime, String.valueOf(separator));
	}
	private String formatWithSeparator(ZonedDateTime utcDateTime, String separator) {
		String[] fields;
		switch (this) {
		case DDMMYY: fields = new String[] { "dd", "MM", "yy" }; break;
		case DDMMYYYY: fields = new String[] { "dd", "MM", "yyyy" }; break;
		case MMDDYY: fields = new String[] { "MM", "dd", "yy" }; break;
		case MMDDYYYY: fields = new String[] { "MM", "dd", "yyyy" }; break;
		case YYDDMM: fields = new String[] { "yy", "dd", "MM" }; break;
		case YYMMDD: fields = new String[] { "yy", "MM", "dd" }; break;
		case YYDDD: fields = new String[] { "yy", "DDD" }; break;
		case YYYYDDD: fields = new String[] { "yyyy", "DDD" }; break;
		case YYYYDDMM: fields = new String[] { "yyyy", "dd", "MM" }; break;
		case YYYYMMDD: fields = new String[] { "yyyy", "MM", "dd" }; break;
		case HHMMSS: fields = new String[] { "HH", "mm", "ss" }; break;
		default: throw new IllegalStateException(this + " is not a date or time layout");
		}
		// The separator is quoted so that a letter is not read as a pattern letter. For example,
		// DDMMYY with '/' joins to the pattern dd'/'MM'/'yy.
		return formatWithPattern(utcDateTime, String.join(separator.isEmpty() ? "" : "'" + separator + "'", fields));
	}
	private static String formatWithPattern(ZonedDateTime utcDateTime, String pattern) {
		return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(utcDateTime);
	}
}
