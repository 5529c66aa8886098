package com.ibm.cics.exec2jcics;
import java.util.Calendar;
public class StartRequestUtils {
	public static Calendar startAt(int start) {
		return sixHourRule(TimeUtils.timeToday(start));
	}
	public static Calendar startAt(int hours, int minutes, int seconds) {
		return sixHourRule(TimeUtils.timeToday(hours, minutes, seconds));
	}
	public static Calendar timeToday(int start) {
		return TimeUtils.timeToday(start);
	}
	/**
	 * A start time more than six hours in the past is taken as that time tomorrow; a later one
	 * stays today (and, if already past, starts at once).
	 */
	private static Calendar sixHourRule(Calendar startTime) {
		if (TimeUtils.offsetTime(startTime, 6, 0, 0).before(Calendar.getInstance())) {
			startTime.add(Calendar.DAY_OF_MONTH, 1);
		}
		return startTime;
	}
	public static Calendar intervalFromNow(int hours, int minutes, int seconds) {
		return TimeUtils.intervalFromNow(hours, minutes, seconds);
	}
	public static Calendar intervalFromNow(int start) {
		return TimeUtils.intervalFromNow(start);
	}
	public StartRequestUtils makeStartRequestUtils() {
		return new StartRequestUtils();
	}
}
