package com.ibm.cics.exec2jcics;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
public class FormatTimeUtils {
	/** Milliseconds from 1 January 1900, where absolute times (ABSTIME) count from, to 1 January 1970. */
	private static final long MILLIS_1900_TO_1970 = 2208988800000L;
	/**
	 * The parts of an absolute time, in the JVM's time zone.
	 */
	public static int getYear(long abstime) {
		return getZonedAbsDateTime(abstime, ZoneId.systemDefault()).getYear();
	}
	public static int getDayOfMonth(long abstime) {
		return getZonedAbsDateTime(abstime, ZoneId.systemDefault()).getDayOfMonth();
	}
	public static int getMillis(long abstime) {
		return getZonedAbsDateTime(abstime, ZoneId.systemDefault()).getNano() / 1000000;
	}
	/** 0 for Sunday to 6 for Saturday. */
	public static int getDayOfWeek(long abstime) {
		return getZonedAbsDateTime(abstime, ZoneId.systemDefault()).getDayOfWeek().getValue() % 7;
	}
	public static int getMonthOfYear(long abstime) {
		return getZonedAbsDateTime(abstime, ZoneId.systemDefault()).getMonthValue();
	}
	/** Days since 1 January 1900, which is day 1. */
	public static int getDayCount(long abstime) {
		LocalDate date = getZonedAbsDateTime(abstime, ZoneId.systemDefault()).toLocalDate();
		return (int) ChronoUnit.DAYS.between(LocalDate.of(1900, 1, 1), date) + 1;
	}
	/**
	 * The absolute time (milliseconds since 1 January 1900) in the zone given.
	 */
	public static ZonedDateTime getZonedAbsDateTime(long abstime, ZoneId zoneId) {
		return Instant.ofEpochMilli(abstime - MILLIS_1900_TO_1970).atZone(zoneId);
	}
	public FormatTimeUtils makeFormatTimeUtils() {
		return new FormatTimeUtils();
	}
}
