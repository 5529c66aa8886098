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
 * Captures a where clause covering any data recorded after the 
 * date and time specified.
 */
public class PostRangeDateCaveat extends DateCaveat {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/**
	 * @param date the start of the range
	 */
	protected PostRangeDateCaveat(Date date) {
		super(date);
	}
	
	@Override
	public String getLabel() {
		// The label appends the formatted start date to the localized prefix.
		return Messages.getString("PostRangeDateCaveat_records_after") + sdf.format(startdate); //$NON-NLS-1$
	}
	
	@Override
	public String getAsWhereClause(String prepend) {
		// Date and time are split from the same instant because the table keeps START_DATE and
		// START_TIME in separate columns.
		Time sqlTime = new Time(startdate.getTime());
		java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
		// A later date matches, or the same date at or after the time. For 2010-05-03 10:00:00 the
		// clause is (START_DATE > '2010-05-03') OR (START_DATE = '2010-05-03' AND START_TIME >=
		// '10:00:00').
		return prepend + "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " > '" + sqlDate.toString() + "') OR ((" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '" + sqlDate.toString() + "') AND (" + ColumnDefinition.START_TIME.getDBColumnRef() + " >= '" + sqlTime.toString() + "'))) "; //$NON-NLS-1$ 	//$NON-NLS-2$	//$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$//$NON-NLS-7$	//$NON-NLS-8$ //$NON-NLS-9$			
	}
	

	/**
	 * Returns a dbfunc constraint element for the caveat.
	 * 
	 * @param databaseTable - the database table to use for the constraint.
	 * @param isTimestamp - a flag to use a timestamp comparison not elemental time/date.
	 * @return a constraint element
	 */	
	@Override
	public ConstraintElement getConstraint(String databaseTable, boolean isTimestamp) {
		ConstraintElement constraint = null;
		// A single START timestamp column can be compared directly with GE, keeping the bound
		// inclusive.
		if(isTimestamp){
			Timestamp sqlTimestamp = new Timestamp(startdate.getTime());
			constraint = PresentationFactory.getInstance().createSimpleCondition(
					ColumnDefinition.START.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Timestamp, 
					Comparator.GE, 
					new Object[] {sqlTimestamp}, false);			
		}else{
			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
			constraint = PresentationFactory.getInstance().createSimpleCondition(
					ColumnDefinition.START_TIME.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Time, 
					Comparator.GE, 
					new Object[] {sqlTime}, false);
			// Chained in this order, time AND same date, then OR a later date; the grouping relies
			// on how appendCondition nests predicates.
			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Date, 
					Comparator.EQ, 
					new Object[] {sqlDate}, QueryElement.Predicate.AND, false);
			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), 
					databaseTable, 
					ColumnReference.DataType.Date, 
					Comparator.GT, 
					new Object[] {sqlDate}, QueryElement.Predicate.OR, false);
		}
		return constraint;
	}
}
