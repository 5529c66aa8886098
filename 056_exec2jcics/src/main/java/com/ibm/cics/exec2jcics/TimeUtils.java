package com.ibm.cics.exec2jcics;
import java.util.Calendar;
public class TimeUtils {
	static Calendar timeToday(int start) {
		int[] hms = splitHoursMinutesSeconds(start);
		return timeToday(hms[0], hms[1], hms[2]);
	}
	static Calendar timeToday(int hours, int minutes, int seconds) {
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, hours);
		time.set(Calendar.MINUTE, minutes);
		time.set(Calendar.SECOND, seconds);
		time.set(Calendar.MILLISECOND, 0);
		return time;
	}
	/**
	 * A copy of the time moved on by the hours, minutes and seconds given.
	 */
	static Calendar offsetTime(Calendar time, int hours, int minutes, int seconds) {
		Calendar offset = (Calendar) time.clone();
		offset.add(Calendar.SECOND, (hours * 60 + minutes) * 60 + seconds);
		return offset;
	}
	static Calendar intervalFromNow(int start) {
		int[] hms = splitHoursMinutesSeconds(start);
		return intervalFromNow(hms[0], hms[1], hms[2]);
	}
	static Calendar intervalFromNow(int hours, int minutes, int seconds) {
		return offsetTime(Calendar.getInstance(), hours, minutes, seconds);
	}
	/**
	 * Splits a time written as the number hhmmss (for example 123005) into hours, minutes and seconds.
	 */
	static int[] splitHoursMinutesSeconds(int start) {
		return new int[] { start / 10000, start / 100 % 100, start % 100 };
	}
	public TimeUtils makeTimeUtils() {
		return new TimeUtils();
	}
}
