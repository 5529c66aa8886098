/*
 * Builds a stored-procedure query for the resources that define a given application, optionally
 * narrowed to one resource type. Each result row becomes a QueryResultRow holding the resource
 * type and a Resource object. The Presentation that is built is cached in a field, so the first
 * successful getSelectionObject call fixes the query, and later calls to setApplication or
 * setResourceType do not change it. When the connection does not offer the procedure, no selection
 * is built and null is returned. getColumns names the two output columns in the order that
 * processRow fills them.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FindDefiningResourcesCommand extends IASQLCommand implements IColumnResultsCommand {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
                                    "2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                    "Contract with IBM Corp."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(FindDefiningResourcesCommand.class.getPackage().getName());

    private String application;
    /**
     * Starts as an empty string rather than null and is passed to the procedure call as it stands.
     */
    private String resourceType = ""; //$NON-NLS-1$
    /**
     * Cached result of getSelectionObject. Once it is non-null, every later call returns it
     * without building a new query.
     */
    private Presentation presentation;

	/**
	 * Output column headings. processRow sizes its row array from this, so index 0 is TYPE and
	 * index 1 is OBJECT.
	 */
	private String[] columnArray = new String[] {"TYPE", "OBJECT"};

	/**
	 * Result columns are located by name rather than by position when rows are read.
	 */
	private static final String DEFN_RESOURCE_TYPE = "APPLIC_TYPE"; //$NON-NLS-1$
    private static final String DEFN_RESOURCE_NAME = "APPLIC_RESNAME"; //$NON-NLS-1$
    
    @Override
	public SelectionObject getSelectionObject() {
        Debug.enter(logger, FindDefiningResourcesCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        if (presentation != null) {
	        Debug.exit(logger, FindDefiningResourcesCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
            return presentation;
        }
 
		// Checks whether the connection registered under this key provides the procedure. If it
		// does not, presentation stays null and null is returned.
		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable(new ProcedureCIUSPAPP())) { //$NON-NLS-1$
	        ProcedureCIUSPAPP sp = new ProcedureCIUSPAPP();
	        String appCode = application;
	        // "DEFN" is passed to the procedure together with the application code and the
	        // resource type filter.
	        Selection selection = (Selection) sp.getSelectionObject("DEFN", appCode, resourceType); //$NON-NLS-1$
	        presentation = PresentationFactory.getInstance().createPresentation("All Resources For Application", null, null, selection); //$NON-NLS-1$
		}
		
        Debug.exit(logger, FindDefiningResourcesCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
        return presentation;
    }

    @Override
    public Object processRow(ResultSet resultSet) throws SQLException {
        Debug.enter(logger, FindDefiningResourcesCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
        
        QueryResultRow result = new QueryResultRow();
        Object[] rowData = new Object[columnArray.length];
        String type = ""; //$NON-NLS-1$
        String object = ""; //$NON-NLS-1$
        Map<String,Integer> columns = null;
    	try {
			// If the column metadata cannot be read, a warning is logged and columns stays null.
			// The row then comes back with both entries null.
			columns = DBUtilities.getColumnsFromResultSet(resultSet);
		} catch (SQLException e) {
            Debug.warning(logger, getClass().getName(), "processRow", e, new HashMap()); //$NON-NLS-1$
		}
  	
		if (columns != null) {
			if (columns.containsKey(DEFN_RESOURCE_TYPE)) {
				int columnRef = columns.get(DEFN_RESOURCE_TYPE).intValue();
				type = resultSet.getString(columnRef);
			}
			if (columns.containsKey(DEFN_RESOURCE_NAME)) {
				int columnRef = columns.get(DEFN_RESOURCE_NAME).intValue();
				object = resultSet.getString(columnRef);
			}
			// If a column is missing, type or object stays "", and the lookup receives an empty
			// string for it. The factory is given trimmed values, while slot 0 keeps the untrimmed
			// type.
			Resource resource = ResourceFactory.getSingleton().getResource(type.trim(), object.trim());
			rowData[0] = type;
			rowData[1] = resource;
		}
		// setData is called on every path, so a QueryResultRow is returned even when no columns
		// could be read.
		result.setData(rowData);
        
        Debug.exit(logger, FindDefiningResourcesCommand.class.getName(), "processRow"); //$NON-NLS-1$
        return result;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    /**
     * A resource type can be specified in order to filter the resources
     * returned by this command
     * @return the resource type used as a filter
     */
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

	@Override
	public String[] getColumns() {
		return columnArray;
	}

}
