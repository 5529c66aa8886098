package com.ibm.cics.exec2jcics;

import java.util.Calendar;

public class StartRequestUtils {

	public static Calendar startAt(int start) {
		return null;
	}

	public static Calendar startAt(int hours, int minutes, int seconds) {
		return null;
	}

	public static Calendar timeToday(int start) {
		return null;
	}

	/**
	 * Always returns null, whatever startTime is, null included.
	 */
	private static Calendar sixHourRule(Calendar startTime) {
		return null;
	}

	/**
	 * Both intervalFromNow overloads return null for any input.
	 */
	public static Calendar intervalFromNow(int hours, int minutes, int seconds) {
		return null;
	}

	public static Calendar intervalFromNow(int start) {
		return null;
	}

	public StartRequestUtils makeStartRequestUtils() {
		return null;
	}

}
