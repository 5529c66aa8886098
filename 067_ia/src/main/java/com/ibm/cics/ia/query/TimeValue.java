/*
 * Wraps a Calendar and renders it two ways: as an SQL predicate comparing a field with a TIMESTAMP
 * literal, and as a readable time-and-date string built from message-bundle text. Both render
 * methods read the calendar field directly, so it must be set through the constructor or
 * setCalendar before either is called. The private helpers zero-pad the numeric parts of the
 * timestamp and trim trailing zeros from its fractional seconds.
 */
package com.ibm.cics.ia.query;

import java.util.Calendar;

public class TimeValue extends Value {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -8657024353801178278L;
	/**
	 * Read by both render methods; getCalendar hands back this same object, so changes made
	 * through it show in later renders.
	 */
	private Calendar calendar;
	
	/**
	 * Indexed by the Calendar.MONTH value, which runs 0 to 11, so it needs exactly twelve entries
	 * in calendar-month order.
	 */
	private String [] months = new String [] {
				Messages.getString("TimeValue.0"), //$NON-NLS-1$
				Messages.getString("TimeValue.1"), //$NON-NLS-1$
				Messages.getString("TimeValue.2"), //$NON-NLS-1$
				Messages.getString("TimeValue.3"), //$NON-NLS-1$
				Messages.getString("TimeValue.4"), //$NON-NLS-1$
				Messages.getString("TimeValue.5"), //$NON-NLS-1$
				Messages.getString("TimeValue.6"), //$NON-NLS-1$
				Messages.getString("TimeValue.7"), //$NON-NLS-1$
				Messages.getString("TimeValue.8"), //$NON-NLS-1$
				Messages.getString("TimeValue.9"), //$NON-NLS-1$
				Messages.getString("TimeValue.10"), //$NON-NLS-1$
				Messages.getString("TimeValue.11") //$NON-NLS-1$
	};
	
	/**
	 * Create default TimeValue
	 */
	public TimeValue() { 
		// Void
	}
	
	/**
	 * Create new TimeValue with calender set
	 * @param aCalendar time calendar
	 */
	public TimeValue(Calendar aCalendar) {
		calendar = aCalendar;
	}
	
	@Override
	public String getWhereClause(FieldExpression aFieldExpression) {
		// Field name and comparison are joined with no spaces, so a calendar at 5 Mar 2011
		// 09:07:02.500 gives fieldName + comparison + "TIMESTAMP('2011-03-05 09:07:02.5')".
		StringBuffer buffer = new StringBuffer();
		buffer.append(aFieldExpression.getFieldName());
		buffer.append(aFieldExpression.getComparison());
		buffer.append("TIMESTAMP('"); //$NON-NLS-1$
		buffer.append(calendar.get(Calendar.YEAR));
		buffer.append('-');
		// Calendar.MONTH counts from 0, so March (2) becomes 3 and is padded to "03".
		buffer.append(formatIntAsDoubleCharacter(calendar.get(Calendar.MONTH) + 1));
		buffer.append('-');
		buffer.append(formatIntAsDoubleCharacter(calendar.get(Calendar.DAY_OF_MONTH)));
		buffer.append(' ');
		// HOUR_OF_DAY is the 24-hour field, so 9 pm is written as "21".
		buffer.append(formatIntAsDoubleCharacter(calendar.get(Calendar.HOUR_OF_DAY)));
		buffer.append(':');
		buffer.append(formatIntAsDoubleCharacter(calendar.get(Calendar.MINUTE)));
		buffer.append(':');
		buffer.append(formatIntAsDoubleCharacter(calendar.get(Calendar.SECOND)));
		buffer.append('.');
		buffer.append(formatMiliseconds(calendar.get(Calendar.MILLISECOND)));
		buffer.append("')"); //$NON-NLS-1$
		return buffer.toString();
	}
	
	@Override
	public String toUserString() {
		// Hour is left unpadded while minutes and seconds are padded, so 9:07:02 stays "9:07:02";
		// no space is added before the TimeValue.on text, but single spaces separate day, month
		// name and year.
		StringBuffer result = new StringBuffer();
		result.append(calendar.get(Calendar.HOUR_OF_DAY));
		result.append(':');
		if (calendar.get(Calendar.MINUTE) < 10) {
			result.append(0);
		}
		result.append(calendar.get(Calendar.MINUTE));
		result.append(':');
		if (calendar.get(Calendar.SECOND) < 10) {
			result.append(0);
		}
		result.append(calendar.get(Calendar.SECOND));

		result.append(Messages.getString("TimeValue.on")); //$NON-NLS-1$
		result.append(' ');
		result.append(calendar.get(Calendar.DAY_OF_MONTH));
		result.append(' ');
		// The zero-based month picks its entry straight from the months array, with no +1 here,
		// unlike the timestamp.
		result.append(months[calendar.get(Calendar.MONTH)]);
		result.append(' ');
		result.append(calendar.get(Calendar.YEAR)); 
		return result.toString();
	}
	
	/**
	 * @param aCalendar the calendar to set
	 */
	public void setCalendar(Calendar aCalendar) {
		calendar = aCalendar;
	}

	/**
	 * @return the calendar
	 */
	public Calendar getCalendar() {
		return calendar;
	}
	
	/*
	 * If the value is less than 10 the output with have a leading 0
	 */
	private String formatIntAsDoubleCharacter(int input) {
		// 7 becomes "07", while 12 and larger values are returned unchanged.
		StringBuffer result = new StringBuffer(Integer.toString(input));
		if (input < 10)
			result.insert(0, '0');
		
		return result.toString();
	}
	
	/*
	 * Pads the milliseconds to three digits, then drops trailing zeros
	 */
	private String formatMiliseconds(int input) {
		// Padding to three digits first keeps the fraction correct: 5 becomes "005", 50 becomes
		// "05", and 500 becomes "5".
		StringBuffer result = new StringBuffer(Integer.toString(input));
		while (result.length() < 3) {
			result.insert(0, '0');
		}
		// The length > 1 guard stops zero milliseconds at "0" instead of an empty string.
		while (result.length() > 1 && result.charAt(result.length() - 1) == '0')
			result.setLength(result.length() - 1);
		
		return result.toString();
	}
}
