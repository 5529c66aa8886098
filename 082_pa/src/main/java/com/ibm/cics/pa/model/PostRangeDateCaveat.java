/*
 * Filters records to those starting at or after one instant, both as a literal SQL condition
 * string and as a query constraint object. Date and time are split from the same millisecond value
 * into SQL date and time parts, so that separate date and time columns can be compared. A
 * timestamp table instead gets a single comparison on the start column.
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

public class PostRangeDateCaveat extends DateCaveat {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

	protected PostRangeDateCaveat(Date date) {
		super(date);
	}

	/**
	 * The label is the records-after message followed by the start instant in the inherited date
	 * format.
	 */
	public String getLabel() {
		return Messages.getString("PostRangeDateCaveat_records_after")
				+ sdf.format(this.startdate);
	}

	public String getAsWhereClause(String prepend) {
		Time sqlTime = new Time(startdate.getTime());
		java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
		// Builds "date after D, or date equal to D with time at or after T", so a record on D at
		// exactly T is included. The prefix is placed directly in front with no separator added.
		return prepend
				+ "(("
				+ ColumnDefinition.START_DATE.getDBColumnRef() + " > '"
				+ sqlDate.toString() + "') OR ("
				+ "(" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '"
				+ sqlDate.toString() + "') AND ("
				+ ColumnDefinition.START_TIME.getDBColumnRef() + " >= '"
				+ sqlTime.toString() + "'))) ";
	}

	@SuppressWarnings("unchecked")
    public ConstraintElement getConstraint(String databaseTable,
			boolean isTimestamp) {
		ConstraintElement constraint = null;

		if (isTimestamp) {
			Timestamp sqlTimestamp = new Timestamp(startdate.getTime());
			constraint = PresentationFactory.getInstance()
					.createSimpleCondition(
							ColumnDefinition.START.getDBColumnRef(),
							databaseTable, ColumnReference.DataType.Timestamp, Comparator.GE,
							new Object[] { sqlTimestamp }, false);
		} else {

			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());

			constraint = PresentationFactory.getInstance()
					.createSimpleCondition(
							ColumnDefinition.START_TIME.getDBColumnRef(),
							databaseTable, ColumnReference.DataType.Time, Comparator.GE,
							new Object[] { sqlTime }, false);

			// Together with the next append, this chains the same comparisons as the string form
			// in the order time, AND date equal, OR date greater; how they group is left to
			// appendCondition.
			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), databaseTable,
					ColumnReference.DataType.Date, Comparator.EQ, new Object[] { sqlDate },
					QueryElement.Predicate.AND, false);

			constraint = constraint.appendCondition(
					ColumnDefinition.START_DATE.getDBColumnRef(), databaseTable,
					ColumnReference.DataType.Date, Comparator.GT, new Object[] { sqlDate },
					QueryElement.Predicate.OR, false);
		}
		return constraint;
	}

}
