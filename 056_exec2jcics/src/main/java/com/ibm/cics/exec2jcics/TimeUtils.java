package com.ibm.cics.exec2jcics;

import java.util.Calendar;

public class TimeUtils {

	static Calendar timeToday(int start) {
		return null;
	}

	static Calendar timeToday(int hours, int minutes, int seconds) {
		return null;
	}

	/**
	 * Ignores all arguments and returns null.
	 */
	static Calendar offsetTime(Calendar time, int hours, int minutes, int seconds) {
		return null;
	}

	static Calendar intervalFromNow(int start) {
		return null;
	}

	static Calendar intervalFromNow(int hours, int minutes, int seconds) {
		return null;
	}

	/**
	 * Returns null, not an array, so indexing the result throws NullPointerException.
	 */
	static int[] splitHoursMinutesSeconds(int start) {
		return null;
	}

	public TimeUtils makeTimeUtils() {
		return null;
	}

}
