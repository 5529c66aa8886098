/*
 * SQL command that turns each result row of an alerts query into an AlertElement bound to the
 * given alerts view. The column definitions list is shared with the caller. When it arrives empty,
 * it is filled from the result set's column names at the first row, and every later row reuses it.
 * Before the engine runs, customiseEngine applies the alerts page size from preferences.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.views.AlertsView;
import com.ibm.cics.pa.ui.views.PerformanceAlerts;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

public class AlertsCommand extends SQLCommand {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Labs " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright Northwind Labs 2010, 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(AlertsCommand.class.getPackage().getName());
    private List<ColumnDefinition> defns;
    private AlertsView view;
    private Selection selectionObject;
    private Map<String, Object> parameterMap;

    public AlertsCommand(AlertsView view, Selection selectionObject, List<ColumnDefinition> defns,
            Map<String, Object> parameterMap) {
        this.connectionCategory = "com.ibm.cics.pa.connection"; //$NON-NLS-1$
        this.selectionObject = selectionObject;
        this.defns = defns;
        this.view = view;
        // The caller's map is changed in place: when it has no :schema entry, the schema of the
        // default PA connection is added to it.
        if (!parameterMap.containsKey(":schema")) { //$NON-NLS-1$
            parameterMap.put(":schema", DB2Host.getDefault("com.ibm.cics.pa.connection").getSchema()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        this.parameterMap = parameterMap;
    }

    public SelectionObject getSelectionObject() {
        return selectionObject;
    }

    public Map<String, Object> getParameterMap() {
        return parameterMap;
    }

    public Object processRow(ResultSet resultSet) throws SQLException {
        // Serialise access to the shared result set
        synchronized (resultSet) {
            try {
                // Column names are matched to known definitions only while the list is empty, and
                // names without a definition are skipped. The list can therefore be shorter than
                // the column count, and if no name matches, it stays empty and the scan repeats on
                // the next row.
                if (defns.isEmpty()) {
                    List<String> cols = new ArrayList<String>();
                    ResultSetMetaData rsmd = resultSet.getMetaData();
                    for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                        cols.add(rsmd.getColumnName(i));
                    }
                    String[] headers = cols.toArray(new String[cols.size()]);
                    for (int i = 0; i < headers.length; i++) {
                        ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(headers[i]);
                        if (defn != null) {
                            defns.add(defn);
                        }
                    }
                }
                AlertElement element = new AlertElement(view, defns, resultSet);
                // Rows shown in a PerformanceAlerts view carry the CMFPLST alias.
                if (view instanceof PerformanceAlerts) {
                    element.setAlias("CMFPLST"); //$NON-NLS-1$
                }
                return element;
            } catch (SQLException e) {
                // A failed read is logged, and the row yields null instead of throwing.
                Debug.error(logger, this.getClass().getName(), "tableSelected ", e);
            }
            return null;
        }
    }

    /**
     * Turns on count notification, then reads the page size, defaulting to 0. Only a positive
     * value is applied, for example 50 rows per page. A 0, which is also what the statistics page
     * stores for no limit, leaves the engine's own page size unchanged.
     */
    protected void customiseEngine() {
        motor.setNotifyOnCount(true);
        int pageSize =
            Platform.getPreferencesService().getInt(
                Activator.getDefault().getBundle().getSymbolicName(), "ALERT_PAGE_SIZE", 0, null); //$NON-NLS-1$
        if (pageSize > 0) {
            motor.setPageSize(pageSize);
        }
    }

}
