/*
 * Checks the time, delay, start and digest helpers against fixed inputs. An absolute time, in
 * milliseconds since 1900, is formatted in several layouts and broken into day values. A start
 * time or interval given as hhmmss is turned into a moment or a count of milliseconds.
 */
package com.ibm.cics.exec2jcics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

/** The helpers that replace EXEC-style FORMATTIME, DELAY, START and digest calls. */
class Exec2JcicsTest {

    /** 2024-02-29 13:05:09.250 UTC as an absolute time (milliseconds since 1 January 1900). */
    private static final long ABSTIME = ZonedDateTime.of(2024, 2, 29, 13, 5, 9, 250000000, ZoneOffset.UTC).toInstant().toEpochMilli()
            + 2208988800000L;

    @Test
    void formatsAbsoluteTimes() {
        ZoneId utc = ZoneOffset.UTC;
        assertEquals("29/02/2024", CICSDateTimeFormat.DDMMYYYY.formatDateTimeDefaultSeparator(ABSTIME, utc));
        // Day 60 of the year is the leap day (31 days of January plus 29 of February), so YYDDD
        // gives 24060.
        assertEquals("24060", CICSDateTimeFormat.YYDDD.formatDateTime(ABSTIME, utc));
        assertEquals("13-05-09", CICSDateTimeFormat.HHMMSS.formatDateTimeWithSeparator(ABSTIME, utc, '-'));
        assertEquals("Thu, 29 Feb 2024 13:05:09 GMT", CICSDateTimeFormat.formatRFC1123(ABSTIME, utc));
        assertEquals(4, FormatTimeUtils.getDayOfWeek(ABSTIME));
        // A time half a day into day 45349 counts as 45350, so the count includes the day the time
        // falls in.
        assertEquals(45350, FormatTimeUtils.getDayCount(45349L * 86400000L + 43200000L));
        // Each byte becomes two upper-case hex digits, read unsigned: -1 is FF and -96 is A0.
        assertEquals("00FFA0", BifDigestUtils.bytesToHex(new byte[] { 0, -1, -96 }));
    }

    @Test
    void startTimeMoreThanSixHoursPastIsTomorrow() {
        Calendar now = Calendar.getInstance();
        Calendar sevenHoursAgo = TimeUtils.offsetTime(now, -7, 0, 0);
        int hhmmss = sevenHoursAgo.get(Calendar.HOUR_OF_DAY) * 10000 + sevenHoursAgo.get(Calendar.MINUTE) * 100
                + sevenHoursAgo.get(Calendar.SECOND);
        // Seven hours back, given as hhmmss, is past the six-hour window, so the start lands after
        // now, on the next day.
        assertTrue(StartRequestUtils.startAt(hhmmss).after(now));
        // 12345 is read as 1 h 23 min 45 s, which is 5025 seconds in all.
        assertEquals(5025000, DelayUtils.intervalFromNowInMillis(12345));
    }
}
