package com.ibm.cics.exec2jcics;
public class DelayUtils {
	/**
	 * The length of an interval written as hhmmss, in milliseconds.
	 */
	public static long intervalFromNowInMillis(int interval) {
		int[] hms = TimeUtils.splitHoursMinutesSeconds(interval);
		return ((hms[0] * 60L + hms[1]) * 60 + hms[2]) * 1000;
	}
	public static long untilTimeInMillis(int start) {
		return Math.max(0, StartRequestUtils.startAt(start).getTimeInMillis() - System.currentTimeMillis());
	}
	public DelayUtils makeDelayUtils() {
		return new DelayUtils();
	}
}
