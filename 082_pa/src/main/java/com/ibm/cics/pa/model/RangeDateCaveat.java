/*
 * Describes an inclusive start-to-end date range in three forms: a display label, SQL where-clause
 * text, and a constraint element tree built through the presentation factory. The start and end
 * dates are inherited from the base caveat, and every form compares rows against both of them.
 * Each form treats a date plus a time as one instant, so a boundary day is cut by its time of day
 * while days strictly inside the range pass whole.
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
import java.text.MessageFormat;
import java.util.Date;

public class RangeDateCaveat extends DateCaveat {


	protected RangeDateCaveat(Date startdate, Date enddate) {
		super(startdate,enddate);
	}

	@Override
	public String getLabel() {
		// A label is produced only when both ends are set; otherwise null is returned so callers
		// can tell the range is incomplete.
		if (startdate != null && enddate != null){
			return MessageFormat
			.format(
					Messages
					.getString("RangeDateCaveat_range"), sdf.format(startdate), sdf.format(enddate)); //$NON-NLS-1$
		}else{
			return null;
		}
	}
	
	/**
	 * The first entry names the lower bound and the second the upper bound, each a message, a
	 * space and the formatted date; null when either end is missing.
	 */
	public String[] getLabelAsArray() {
		if (startdate != null && enddate != null){
			return new String[]{		
					Messages
					.getString("PostRangeDateCaveat_records_after")+' '+ sdf.format(startdate), 
					Messages
					.getString("PreRangeDateCaveat_Prior")+' '+ sdf.format(enddate)};
		}else{
			return null;
		}
	}
	
	@Override
	public String getAsWhereClause(String prepend) {
		// The prepend text is kept as the prefix, so when the range is incomplete the caller gets
		// it back unchanged.
		String dateWhere = prepend;
		if (startdate != null && enddate != null){
			
			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
			// Lower bound: started on a later day, or on the start day at or after the start time;
			// for a noon start, a row at 11:00 that day fails and one at 09:00 the next day
			// passes.
			dateWhere =			
				dateWhere +
				"((" + ColumnDefinition.START_DATE.getDBColumnRef() + " > '" + sqlDate.toString() +"') OR " +  //$NON-NLS-1$ //$NON-NLS-2$
				  "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '" + sqlDate.toString() +"') AND " +  //$NON-NLS-1$ //$NON-NLS-2$
				  "(" + ColumnDefinition.START_TIME.getDBColumnRef() + " >= '" + sqlTime.toString() +"'))) ";  //$NON-NLS-1$ //$NON-NLS-2$
			// The start clause was just appended, so the length is never zero here and the two
			// bounds are always joined by AND.
			if (dateWhere.length() > 0){
				dateWhere = dateWhere + " AND ";
			}
			sqlTime = new Time(enddate.getTime());
			sqlDate = new java.sql.Date(enddate.getTime());
			// The upper bound mirrors the lower one: an earlier day, or the end day at or before
			// the end time, so both ends are inclusive.
			dateWhere =
				dateWhere + "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " < '" + sqlDate.toString() +"') OR " +  //$NON-NLS-1$ //$NON-NLS-2$
				  "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '" + sqlDate.toString() +"') AND " +  //$NON-NLS-1$ //$NON-NLS-2$
				  "(" + ColumnDefinition.START_TIME.getDBColumnRef() + " <= '" + sqlTime.toString() +"')))";  //$NON-NLS-1$ //$NON-NLS-2$
		}
		return dateWhere;
	}

	/**
	 * Create the constraint element hierarchy for date range caveat based on the data ask
	 * @param databaseTable
	 * @param isTimestamp is this a timestamp or date
	 * @return
	 */
	@Override
	public ConstraintElement getConstraint(String databaseTable, boolean isTimestamp){				
		// Unlike the label methods this does not test the dates for null, so both must be set
		// before it is called.
		ConstraintElement constraint1 = null;
		ConstraintElement constraint2 = null;
		// Timestamp columns hold date and time together, so each bound is a single GE or LE
		// comparison on the start column.
		if (isTimestamp){
			Timestamp sqlTimestamp = new Timestamp(startdate.getTime());			
			constraint1 = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START.getDBColumnRef(),databaseTable,ColumnReference.DataType.Timestamp,Comparator.GE,new Object[] {sqlTimestamp},false);
			sqlTimestamp = new Timestamp(enddate.getTime());
			constraint2 = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START.getDBColumnRef(),databaseTable,ColumnReference.DataType.Timestamp,Comparator.LE,new Object[] {sqlTimestamp},false);			
		}else{
			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
			// The lower bound chains time at or after the start, AND date equal to the start day,
			// OR date after it, mirroring the where-clause text.
			constraint1 = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START_TIME.getDBColumnRef(),databaseTable,ColumnReference.DataType.Time,Comparator.GE,new Object[] {sqlTime},false);
			constraint1 = constraint1.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(),databaseTable,ColumnReference.DataType.Date,Comparator.EQ,new Object[] {sqlDate},QueryElement.Predicate.AND,false);			
			constraint1 = constraint1.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(),databaseTable,ColumnReference.DataType.Date,Comparator.GT,new Object[] {sqlDate},QueryElement.Predicate.OR,false);			
			sqlTime = new Time(enddate.getTime());
			sqlDate = new java.sql.Date(enddate.getTime());
			constraint2 = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START_TIME.getDBColumnRef(),databaseTable,ColumnReference.DataType.Time,Comparator.LE,new Object[] {sqlTime},false);
			constraint2 = constraint2.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(),databaseTable,ColumnReference.DataType.Date,Comparator.EQ,new Object[] {sqlDate},QueryElement.Predicate.AND,false);			
			constraint2 = constraint2.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(),databaseTable,ColumnReference.DataType.Date,Comparator.LT,new Object[] {sqlDate},QueryElement.Predicate.OR,false);			
		}
		// The two bounds are joined with AND, so a row must satisfy both.
		return constraint1.appendCondition(constraint2, QueryElement.Predicate.AND);
	}	
}
