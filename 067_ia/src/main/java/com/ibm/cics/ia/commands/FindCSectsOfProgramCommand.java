/*
 * Reads every row the CSect info table holds for one program and returns each row as a map from
 * column name to trimmed text. COLUMNS is used twice: getSelectionObject selects its entries in
 * array order, and processRow loops over the same count of positions. Adding or removing an entry
 * therefore changes both the query and the map size. Rows are distinct and sorted by CSECT_NAME.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Query command returning one property map per CSect of a program.
 */
public class FindCSectsOfProgramCommand extends IASQLCommand {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2013 " + //$NON-NLS-1$ 
                                    "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
                                    "ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    private static final Logger logger = Logger.getLogger(FindCSectsOfProgramCommand.class.getPackage().getName());

    /**
     * Fourteen columns, in selection order. processRow reads by position up to COLUMNS.length, so
     * this array sets both what is queried and how many values are read.
     */
    private static final String[] COLUMNS = new String[] { "CSECT_NAME", "DSNAME", "HMASPZAP_DATA",
                                                          "HMASPZAP_DATE", "LINKED", "PROGLEN",
                                                          "TRAN_1_DATE", "TRAN_1_NAME", "TRAN_1_VERSION",
                                                          "TRAN_2_DATE", "TRAN_2_NAME", "TRAN_2_VERSION",
                                                          "USER_DATA", "USER_DATA_DATE" };
    /**
     * Only its name is used, as the PROGRAM filter, so it must be non-null when the query is
     * built.
     */
    private final Program program;

    public FindCSectsOfProgramCommand(Program program) {
        super();
        Debug.enter(logger, FindCSectsOfProgramCommand.class.getName(), "FindCSectsOfProgramCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
        this.program = program;
        Debug.exit(logger, FindCSectsOfProgramCommand.class.getName(), "FindCSectsOfProgramCommand"); //$NON-NLS-1$
    }

    /*
     * processRow()
     *   - Use resultSet to construct a map containing the CSect attributes
     *     listed in COLUMNS, with null values replaced by ""
     *   - Return map
     *
     * Input:  ResultSet
     * Output: Map containing String values keyed by column name
     */
    @Override
    public Object processRow(ResultSet resultSet) throws SQLException {
        Debug.enter(logger, FindCSectsOfProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
        // Map keys are the column names reported by the result set metadata, not the COLUMNS
        // strings themselves.
        Map<String, String> properties = new HashMap<String, String>();
        // Runs from 1 to 14 inclusive, since JDBC column indices start at 1.
        for (int i = 1; i <= COLUMNS.length; i++) {
            String value = resultSet.getString(i);
            // A SQL NULL becomes an empty string, so every selected column has a non-null value in
            // the map.
            value = (value != null ? value.trim() : ""); //$NON-NLS-1$
            properties.put(resultSet.getMetaData().getColumnName(i), value);

        }

        Debug.exit(logger, FindCSectsOfProgramCommand.class.getName(), "processRow"); //$NON-NLS-1$
        return properties;
    }

    /*
     * getSelectionObject()
     *   - Create Selection Object
     *       - Scope to the given program in the CSect info table
     *       - Add the columns in COLUMNS to display
     *       - Order results by CSECT_NAME, ascending
     *   - Return Selection Object
     *
     * Input:  None
     * Output: Selection Object
     */
    @Override
    public SelectionObject getSelectionObject() {
        Debug.enter(logger, FindCSectsOfProgramCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
        String table = IAUtilities.getCSectInfoTableName();

        Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);

        // Matches the program name exactly; no data set filter is applied, so CSects from all data
        // sets are returned.
        result.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { program.getName() }, QueryElement.Predicate.AND,
                false);

        // DISTINCT removes identical rows, so the same CSECT name can still appear more than once
        // if other columns differ.
        result.getSelect().setDistinct(true);

        // The iteration order of COLUMNS gives the position each value is read from in processRow.
        for (String col : COLUMNS) {
            result.getSelect().addSelectionColumn(col, table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
        }

        // Ascending by CSECT_NAME, so the returned maps come back in name order.
        result.addOrderByCondition("CSECT_NAME", table, Direction.ASC);

        Debug.exit(logger, FindCSectsOfProgramCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
        return result;

    }

}
