package com.ibm.cics.exec2jcics;

public class DelayUtils {

	/**
	 * Always returns zero, so callers get no delay for any interval, negative ones included.
	 */
	public static long intervalFromNowInMillis(int interval) {
		return 0;
	}

	public static long untilTimeInMillis(int start) {
		return 0;
	}

	public DelayUtils makeDelayUtils() {
		return null;
	}

}
