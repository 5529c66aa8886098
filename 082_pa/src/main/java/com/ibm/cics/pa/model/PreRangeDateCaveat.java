/*
 * Filters records to those starting at or before one instant, as a literal SQL condition and as a
 * query constraint, mirroring the after-range caveat with every comparison reversed. With a
 * timestamp table a single less-or-equal test on the start column is used. Otherwise the date and
 * time columns are compared separately, both derived from one millisecond value.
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

public class PreRangeDateCaveat extends DateCaveat {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    protected PreRangeDateCaveat(Date date) {
        super(date);
    }

    /**
     * {@inheritDoc}
     */
    public String getAsWhereClause(String prepend) {
        Time sqlTime = new Time(startdate.getTime());
        java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());
        // Yields "date before D, or date equal to D with time at or before T". For T = 10:15:00, a
        // record on D at 10:15:00 passes and one at 10:15:01 does not. The prefix goes directly in
        // front with no separator.
        return prepend + "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " < '" + sqlDate.toString() + "') OR "
                + "((" + ColumnDefinition.START_DATE.getDBColumnRef() + " = '" + sqlDate.toString() + "') AND ("
                + ColumnDefinition.START_TIME.getDBColumnRef() + " <= '" + sqlTime.toString() + "'))) ";
    }

    /**
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public ConstraintElement getConstraint(String databaseTable, boolean isTimestamp) {
        ConstraintElement constraint = null;

        // With a timestamp column, one LE test on the start column covers date and time together.
        if (isTimestamp) {
            Timestamp sqlTimestamp = new Timestamp(startdate.getTime());

            constraint = PresentationFactory.getInstance().createSimpleCondition(
                    ColumnDefinition.START.getDBColumnRef(), databaseTable, ColumnReference.DataType.Timestamp, Comparator.LE,
                    new Object[] { sqlTimestamp }, false);

        } else {

            Time sqlTime = new Time(startdate.getTime());
            java.sql.Date sqlDate = new java.sql.Date(startdate.getTime());

            constraint = PresentationFactory.getInstance().createSimpleCondition(
                    ColumnDefinition.START_TIME.getDBColumnRef(), databaseTable, ColumnReference.DataType.Time, Comparator.LE,
                    new Object[] { sqlTime }, false);

            // Together with the next append, this chains time at or before T, AND date equal, OR
            // date earlier; how these group is up to appendCondition.
            constraint = constraint.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(), databaseTable,
                    ColumnReference.DataType.Date, Comparator.EQ, new Object[] { sqlDate }, QueryElement.Predicate.AND, false);

            constraint = constraint.appendCondition(ColumnDefinition.START_DATE.getDBColumnRef(), databaseTable,
                    ColumnReference.DataType.Date, Comparator.LT, new Object[] { sqlDate }, QueryElement.Predicate.OR, false);
        }
        return constraint;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public String getLabel() {
        // The label is the prior-records message followed by the start instant in the inherited
        // date format.
        return Messages.getString("PreRangeDateCaveat_Prior") + sdf.format(this.startdate);
    }

    /**
     * {@inheritDoc}
     */
    public long getEndTimeInMillis() {

        // PreCaveat So START and END are the same.

        return getStartTimeInMillis();
    }
}
