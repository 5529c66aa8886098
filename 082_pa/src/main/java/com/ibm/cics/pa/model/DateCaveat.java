package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ConstraintElement;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.ui.IMemento;

/**
 * Class to represent a possibly specified date (range) and the resulting
 * constraint elements.
 */
public abstract class DateCaveat {

	static final String COPYRIGHT = "Licensed Materials - Property of Example "
		+ "5655-Y23 (c) Copyright Example Corp. 2010, 2015 All Rights Reserved. US Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
		+ " Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(DateCaveat.class);

	/**
	 * The start date
	 */
	protected Date startdate = null;

	/**
	 * The end date
	 */
	protected Date enddate = null;

	/**
	 * Constant that represents an AND sql statement
	 */
	public static final String AND = " AND ";
	
	/**
	 * Constant that represents a WHERE sql statement
	 */
	public static final String WHERE = " WHERE ";

	/**
	 * The start date 
	 */
	private static final String START = "CalStart";
	
	/**
	 * The end date
	 */
	private static final String END = "CalEnd";
	
	/**
	 * Whether the date range only covers the specified day
	 */
	protected static final String SPECIFIC = "Specific";

	
	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
	
	/**
	 * Creates a date caveat based upon provide start and end date
	 * @param afterDate
	 * @param beforeDate
	 * @return date caveat based on supplied dates
	 */
	public static DateCaveat createRangeDateCaveat(Date afterDate, Date beforeDate) {
		// Both dates give a range, only the start gives a post-range, only the end gives a
		// pre-range, and neither gives a null range.
		if (afterDate !=null) {
			if(beforeDate !=null) {
				return new RangeDateCaveat(afterDate, beforeDate);
			}
			else { 
				return new PostRangeDateCaveat(afterDate);
			}
		}
		else if (beforeDate !=null){
				return new PreRangeDateCaveat( beforeDate);
		}
		else {
		return new NullRangeDateCaveat();
	}
	}

	/**
	 * Uses the first caveat's start, or its end if there is no start, and the second caveat's end,
	 * or its start if there is no end. This spans both caveats.
	 */
	public static DateCaveat createRangeDateCaveat(DateCaveat caveat,
			DateCaveat caveat2) {
		return createRangeDateCaveat(caveat.startdate ==null?caveat.enddate:caveat.startdate,
		caveat2.enddate ==null?caveat2.startdate:caveat2.enddate);
	}

	/**
	 * Creates a date caveat for supplied date
	 * @param date
	 * @return date caveat
	 */
	public static DateCaveat createSpecificDateCaveat(Date date) {
return new SpecificDateCaveat(date);
	}
	
	public static DateCaveat createSpecificDateCaveat(Date startDate,
			Time startTime) {

		// A date without a time, or the reverse, cannot pin a moment, so the caveat becomes
		// unbounded.
		if( startDate ==null || startTime ==null) {
		return new NullRangeDateCaveat();
		}
		
		return createSpecificDateCaveat(DateCaveat.join(startDate, startTime, null, 0));
	}
	
	/**
	 * Sets the start and end date
	 * @param startdate
	 * @param enddate
	 */
	protected DateCaveat(Date startdate, Date enddate) {
		
 this.startdate = startdate;
	this.enddate = enddate;
	}
	
	protected DateCaveat(Date date) {
		startdate = date;
	}

	protected DateCaveat() {
		//nulls        
	}

	/**
	 * @return whether this date caveat has any specified date
	 */
	public boolean isSpecified() {
		if(startdate !=null) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param columnPrefix
	 * @return the resulting where clause
	 */
	public abstract String getAsWhereClause(String columnPrefix) ;
	
	
	/**
	 * Convenience method to populate from memento
	 * 
	 * @param memento
	 * @return DateCaveat
	 */
	public static DateCaveat init(IMemento memento) {
		Float startValue;
		Float endValue;
		
		Date startDate = null;
		Date endDate =null;
		if (memento !=null) {
			// The specific flag wins: only the start date is used and any end is ignored.
			Boolean isSpecific = memento.getBoolean(SPECIFIC);
				 startValue = memento.getFloat(START);
				 if(startValue !=null) {
				 startDate = readDate(memento, START, startValue);
				 }
				 endValue = memento.getFloat(END);
				 if(endValue != null) {
				endDate = readDate(memento, END, endValue);
				 }
				 if(isSpecific !=null && isSpecific) {
					 return createSpecificDateCaveat(startDate);
				 }
		}
		
		return DateCaveat.createRangeDateCaveat(startDate, endDate);
	}

	/**
	 * Reads a whole millisecond value, falling back to the float form of older data.
	 */
	private static Date readDate(IMemento memento, String key, Float value) {
		try {
			return new Date(Long.parseLong(memento.getString(key)));
		} catch (NumberFormatException e) {
			return new Date(value.longValue());
		}
	}

	public void persist(IMemento memento) {
		if(startdate !=null) {
			memento.putString(START, Long.toString(startdate.getTime()));
			}
		if(enddate !=null) {			
			memento.putString(END, Long.toString(enddate.getTime()));
		}
		// The flag is written only for specific caveats, so on reading, an absent flag means a
		// range.
		if(this instanceof SpecificDateCaveat) {
			memento.putBoolean(SPECIFIC, true);
		}
	}
	
	/**
	 *  {@inheritDoc}
	 */
	public String toString() {
		return getClass().getName() + " " +  getLabel();
	}

	public abstract String getLabel() ;

	/**
	 * Returns 0 when no start is set.
	 */
	public long getStartTimeInMillis() {
		return startdate !=null ? startdate.getTime(): 0;
	}
	
	/**
	 * Returns 0 when no end is set.
	 */
	public long getEndTimeInMillis() {
		return enddate !=null ? enddate.getTime(): 0;
	}

	public abstract ConstraintElement getConstraint(String likeValue,
			boolean specific) ;

	
	/**
	 * Resolves a date with a corresponding time and duration in a certain
	 * multiple of the duration.
	 * 
	 * @param date
	 *            - the baseline date
	 * @param time
	 *            - the time displacement for the date
	 * @param duration
	 *            - the duration multiple
	 * @param multiplier
	 *            - the duration multiplicative value
	 * @return the resolved date
	 */
	public static Date join(Date date, Time time, Time duration, int multiplier) {
		debug.enter("join", date, time, duration, multiplier);
		
		// Adds the time of day of the time argument to the date, in the default time zone.
		// Midnight on a date plus 10:30:15 gives 10:30:15 that day.
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		
		Calendar timeCalendar = Calendar.getInstance();
		timeCalendar.setTime(time);
		c.add(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
		c.add(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
		c.add(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
		c.add(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND));
		
		Calendar durationCalendar = Calendar.getInstance();
		// Adds duration times multiplier to each field; a 01:30 duration with multiplier 2 adds 3
		// hours. A null duration adds nothing.
		if(duration != null) {
		durationCalendar.setTime(duration);
		c.add(Calendar.HOUR_OF_DAY, durationCalendar.get(Calendar.HOUR_OF_DAY) * multiplier);
		c.add(Calendar.MINUTE, durationCalendar.get(Calendar.MINUTE) * multiplier);
		c.add(Calendar.SECOND, durationCalendar.get(Calendar.SECOND) * multiplier);
		c.add(Calendar.MILLISECOND, durationCalendar.get(Calendar.MILLISECOND) * multiplier);
		}
		
		debug.exit("join", c.getTime());
		return c.getTime();
	}
	
	public static Date join(Date start, int multiplier) {
		debug.enter("join", start, multiplier);
		
		Calendar c = Calendar.getInstance();
		c.setTime(start);
	
		// Moves by 3-hour steps: multiplier 2 adds 6 hours, and a negative multiplier moves back.
		c.add(Calendar.HOUR_OF_DAY, 3 * multiplier);
		
		debug.exit("join", c.getTime());
		return c.getTime();
	}
	
}
