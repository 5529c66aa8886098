/*
 * Builds filters that select records started at or before one stored instant, either as SQL
 * where-clause text or as a dbfunc constraint. Both forms test the date first and then, on that
 * same date only, the time, so the boundary instant itself is included.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Captures a where clause covering any data recorded prior to the 
 * date and time specified
 */
public class PreRangeDateCaveat extends DateCaveat {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/**
	 * @param date the end of the range
	 */
	protected PreRangeDateCaveat(Date date) {
		super(date);
	}

	/**
	 * @see com.ibm.cics.pa.model.DateCaveat#getAsWhereClause(java.lang.String)
	 */
	@Override
	public String getAsWhereClause(String prepend) {
		// The time and the date are both taken from the same milliseconds, so they describe one
		// instant.
		Time sqlTime = new Time(startdate.getTime());
		java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
		// For 2014-03-05 10:30:00 this yields START_DATE < '2014-03-05' OR (START_DATE =
		// '2014-03-05' AND START_TIME <= '10:30:00'); testing the time alone would drop earlier
		// days whose times are later than 10:30.
		return prepend + "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " < '" + sqlDate.toString() + "') OR ((" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '" + sqlDate.toString() + "') AND (" + ColumnDefinition.START_TIME.getDBColumnRef() + " <= '" + sqlTime.toString() + "'))) "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$	//$NON-NLS-8$ //$NON-NLS-9$
	}

	/**
	 * @see com.ibm.cics.pa.model.DateCaveat#getConstraint(java.lang.String, boolean)
	 */
	@Override
	public ConstraintElement getConstraint(String databaseTable, boolean isTimestamp) {
		ConstraintElement constraint = null;
		if(isTimestamp){
			// With timestamps a single LE comparison on the combined START column covers both date
			// and time.
			Timestamp sqlTimestamp = new Timestamp(startdate.getTime());
			constraint = PresentationFactory.getInstance().createSimpleCondition(
					ColumnDefinition.START.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Timestamp, 
					Comparator.LE, 
					new Object[] {sqlTimestamp}, false);			
		}else{
			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
			constraint = PresentationFactory.getInstance().createSimpleCondition(
					ColumnDefinition.START_TIME.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Time, 
					Comparator.LE, 
					new Object[] {sqlTime}, false);
			// The time test is joined with an equal-date test, matching the inner AND group of the
			// where clause.
			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Date, 
					Comparator.EQ, 
					new Object[] {sqlDate}, QueryElement.Predicate.AND, false);
			// An earlier-date test is added with OR, so any earlier day passes whatever its time.
			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Date, 
					Comparator.LT, 
					new Object[] {sqlDate}, QueryElement.Predicate.OR, false);
		}
		return constraint;
	}

	/**
	 * @see com.ibm.cics.pa.model.DateCaveat#getLabel()
	 */
	@Override
	public String getLabel() {
		return Messages.getString("PreRangeDateCaveat_Prior") + sdf.format(startdate); //$NON-NLS-1$
	}
	
	/**
	 * @see com.ibm.cics.pa.model.DateCaveat#getEndTimeInMillis()
	 */
	@Override
	public long getEndTimeInMillis() {
		// Only one instant is held, so the end of the range is reported as that same instant.
		return getStartTimeInMillis();
	}
}
