/*
 * Turns a message template into display text by putting row values in place of numbered
 * placeholders such as {0}, {1}. A package is built either with one column per placeholder or with
 * a group of columns per placeholder, and resolve branches on whichever array was given. For
 * groups, the matching row values are summed into one figure. getColumns lists every column either
 * form refers to. presentSQLException is a standalone helper that formats JDBC errors and warnings
 * as one line of text.
 */
package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;

public class MessagePackage {
    /*
     * Example format:
     * 
     * #1|DFH48676I - Data in the mirror table [{2}]is not within CICS-supplied
     * value range.
     */
    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2009, 2015" + //$NON-NLS-1$
            " All Rights Reserved." + //$NON-NLS-1$
            " US Government Users Restricted Rights -" + //$NON-NLS-1$
            " Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
            " Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Template text holding the numbered placeholders; resolve never changes it, so one package
     * can be resolved against many rows.
     */
    private String description = null;

    /**
     * One column per placeholder, where entry n fills {n}; set only by the first constructor.
     */
    private ColumnDefinition[] descriptionInserts1 = null;

    /**
     * One group of columns per placeholder, where group n is summed into {n}; set only by the
     * second constructor.
     */
    private ColumnDefinition[][] descriptionInserts2 = null;
    
    /**
     * Leaves the grouped inserts null, so resolve takes the single-column branch; if null is
     * passed here, neither branch runs and resolve returns the template unchanged.
     */
    public MessagePackage(final String description, final ColumnDefinition[] descriptionInserts) {
        this.description = description;
        descriptionInserts1 = descriptionInserts;
    }

    /**
     * Leaves the single inserts null, so resolve takes the summing branch.
     */
    public MessagePackage(final String description, final ColumnDefinition[][] descriptionInserts) {
        this.description = description;
        descriptionInserts2 = descriptionInserts;
    }

    /**
     * SQLWarning extends SQLException, so the instanceof test picks the word; a null state or
     * message is printed as the text "null".
     */
    public static String presentSQLException(SQLException sqle) {
        StringBuilder sb = new StringBuilder();
        sb.append("SQL ").append(sqle instanceof SQLWarning ? "Warning" : "Exception").append(" Sql state : ").append(sqle.getSQLState() != null ? sqle.getSQLState() : "null").append(" Message: ").append(sqle.getMessage() != null ? sqle.getMessage() : "null").append(" Error  : ").append(sqle.getErrorCode());//$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        return sb.toString();
    }

    /**
     * Returns a new string and leaves the template untouched; a null row performs no
     * substitutions. Each replacement cuts exactly three characters, which covers one-digit
     * placeholders {0} to {9}.
     */
    public String resolve(final ColumnDefinition[] columnDefinition, final Object[] row) {
        String revisedDescription = description;

        if (descriptionInserts1 != null) {
            int ctr = 0;
            int column = 0;
            // For each insert, finds its position in the caller's column list. The loop does not
            // break, so the last equal column wins, and a null insert or a column that is not
            // found leaves column at -1.
            for (ColumnDefinition lookup : descriptionInserts1) {
                column = -1;
                for (int j = 0; j < columnDefinition.length; j++) {
                    if (lookup != null) {
                        if (lookup.equals(columnDefinition[j])) {
                            column = j;
                        }
                    }
                }
                // Only the first occurrence of {ctr} is replaced. An unmatched column is shown as
                // the localized question-mark message rather than indexing the row with -1.
                int index = revisedDescription.indexOf("{" + ctr + "}");//$NON-NLS-1$ //$NON-NLS-2$
                if ((index != -1) && (row != null)) {
                    String absolute = column > -1 ? DataTypeUtilities.seekAbsolution(row[column], false) : Messages.getString("MessagePackage.QuestionMark"); 
                    revisedDescription = revisedDescription.substring(0, index) + absolute + revisedDescription.substring(index + 3);
                }
                ctr++;
            }
        } else if (descriptionInserts2 != null) {
            // These are application message substitutions and show a summary
            int ctr = 0;
            Double accumulator;
            String absolute = ""; //$NON-NLS-1$
            // Each group restarts its total at 0.0, and every row value whose column equals a
            // member of the group is added through DataTypeUtilities.sum. Members here are
            // dereferenced directly, so groups must not contain null entries.
            for(int i=0;i<descriptionInserts2.length;i++) {
                accumulator = 0.0;
                for (ColumnDefinition lookup : descriptionInserts2[i]) {
                    for (int j = 0; j < columnDefinition.length; j++) {
                        if ((row != null) && lookup.equals(columnDefinition[j])) {
                            accumulator = (Double) DataTypeUtilities.sum(accumulator, row[j]);
                        }
                    }
                }
                absolute = DataTypeUtilities.getAsString(accumulator);
                // The placeholder must be followed by "]", and only the three-character {n} is
                // removed. For example, in "Total [{0}]" the index is 7, so the result is "Total
                // [" plus the sum plus the kept "]".
                int index = revisedDescription.indexOf("{" + ctr + "}]");//$NON-NLS-1$ //$NON-NLS-2$
                if ((index != -1) && (row != null)) {
                    String previous = absolute;
                    revisedDescription = revisedDescription.substring(0, index) + previous + revisedDescription.substring(index + 3);
                }
                ctr++;
            }
        }
        return revisedDescription;
    }

    /**
     * Returns a new list with the single inserts in order, followed by every group member
     * flattened in order; null entries are copied as they are.
     */
    public List<ColumnDefinition> getColumns() {
        List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
        if (descriptionInserts1 != null) {
            for (ColumnDefinition definition : descriptionInserts1) {
                results.add(definition);
            }
        }

        if (descriptionInserts2 != null) {
            for (ColumnDefinition[] definitions : descriptionInserts2) {
                for (ColumnDefinition definition : definitions) {
                    results.add(definition);
                }
            }
        }
        return results;
    }
}
