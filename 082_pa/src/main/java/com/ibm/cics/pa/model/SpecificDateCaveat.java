/*
 * Restricts records to one exact start instant taken from the caveat's start date. It can render
 * that instant as SQL text, as a constraint on the single start timestamp column, or as a date
 * column and time column pair ANDed together. persist marks the memento so this kind can be told
 * apart from other date caveats.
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

import org.eclipse.ui.IMemento;

/**
 * DateCaveat subtype that allows an exact (timestamp) match to be performed.
 */
public class SpecificDateCaveat extends DateCaveat {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Constructor
	 * @param startdate
	 */
	protected SpecificDateCaveat(Date startdate) {
		super(startdate);
	}
	
	@Override
	public String getLabel() {
		return new StringBuilder().append(Messages.getString("SpecificDateCaveat_specific")).append(sdf.format(startdate)).toString(); //$NON-NLS-1$
	}

	@Override
	public String getAsWhereClause(String prepend) {
		// Both values come from the same millisecond count; java.sql.Date prints as yyyy-mm-dd and
		// Time as hh:mm:ss, so sub-second parts are not in the text.
		Time sqlTime = new Time(startdate.getTime());
		java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
		return new StringBuilder().append(prepend).append("((").append(ColumnDefinition.START_DATE.getDBColumnRef()).append(" = '").append(sqlDate.toString()).append(Messages.getString("SpecificDateCaveat_and")).append(ColumnDefinition.START_TIME.getDBColumnRef()).append(" = '").append(sqlTime.toString()).append("'))").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Override
	public void persist(IMemento memento) {
		// Flag is written before the superclass stores the shared date fields.
		memento.putBoolean("Specific", true); //$NON-NLS-1$
		super.persist(memento);
	}
	
	@Override
	public ConstraintElement getConstraint(String table, boolean perfList) {
		ConstraintElement constraint = null;
		// Performance lists compare the whole timestamp on the START column; other tables split it
		// into START_TIME and START_DATE, both of which must match.
		if (perfList) {
			Timestamp sqlTimestamp = new Timestamp(startdate.getTime());
			constraint = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START.getDBColumnRef(),
					table,
					ColumnReference.DataType.Timestamp,
					Comparator.EQ,
					new Object[] {sqlTimestamp},
					false);

		} else {
			Time sqlTime = new Time(startdate.getTime());
			java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
			
			// The time value is passed with the Time data type; the date column below uses the
			// Date data type.
			constraint = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.START_TIME.getDBColumnRef(),
				table,
				ColumnReference.DataType.Time,
				Comparator.EQ,
				new Object[] { sqlTime },
				false);
			
			// appendCondition returns the combined constraint, so the result must be reassigned or
			// the date condition is dropped.
			constraint = constraint.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(),
					table,
					ColumnReference.DataType.Date,
					Comparator.EQ,
					new Object[] { sqlDate },
					QueryElement.Predicate.AND,
					false);
		}
		return constraint;
	}
}
