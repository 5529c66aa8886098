/*
 * Lists applications with their codes and names, optionally filtered by a search mask. It uses a
 * stored procedure when the connection provides one and otherwise queries the application
 * description table directly. getSelectionObject chooses the path and records the choice in
 * storedProcedure. processRow then uses that flag to decide whether to find columns by name or
 * read them by position, so getSelectionObject must run before any rows are processed. Each row
 * becomes the IAApplication that the resource factory returns for its code and name.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FindIAApplicationsCommand extends AbstractFindCICSObjectType {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
	                                "2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	                                "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	                                "Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(FindIAApplicationsCommand.class.getPackage().getName());

	/**
	 * Set to true by getSelectionObject when the procedure path is taken. Nothing resets it, so it
	 * stays true for the rest of this instance's life.
	 */
	private boolean storedProcedure = false;
	/**
	 * Optional application code mask. When it has no content, no filter is applied on either path.
	 */
	private String searchMask;

    @Override
    protected int getResourceNameSize() {
        // Supplies the parent class with a resource name size of 8 characters.
        return 8;
    }

    @Override
    protected String getResourceType() {
        return "IA_APPLICATION"; //$NON-NLS-1$
    }

    @Override
    public Object processRow(ResultSet resultSet) throws SQLException {
        Debug.enter(logger, FindIAApplicationsCommand.class.getName(), "processRow"); //$NON-NLS-1$

        IAApplication iaApplication = null;
        String applicationID = null;
        String applicationName = null;

        if (storedProcedure) {         
            
            Map<String,Integer> columns = null;
        	try {
    			// Procedure rows are read by column name. If the metadata cannot be read, a
    			// warning is logged and null is returned for the row.
    			columns = DBUtilities.getColumnsFromResultSet(resultSet);
    		} catch (SQLException e) {
                Debug.warning(logger, getClass().getName(), "processRow", e, new HashMap());
    		}
    		
			if (columns != null) {
				if (columns.containsKey("APPLIC_CODE")) { //$NON-NLS-1$
					int columnRef = columns.get("APPLIC_CODE").intValue(); //$NON-NLS-1$
					applicationID = resultSet.getString(columnRef).trim();
				}
				if (columns.containsKey("APPLIC_NAME")) { //$NON-NLS-1$
					int columnRef = columns.get("APPLIC_NAME").intValue(); //$NON-NLS-1$
					applicationName = resultSet.getString(columnRef).trim();
				}
				// If a column is absent, its value stays null when the factory lookup is made.
				iaApplication = ResourceFactory.getSingleton().getIAApplication(applicationID, applicationName);
			}
			
        } else {
            // On the direct-query path, APPLIC_CODE is in column 1 and APPLIC_NAME in column 2,
            // matching the order in which they are selected below.
            applicationID = resultSet.getString(1).trim();
            applicationName = resultSet.getString(2).trim();     
            iaApplication = ResourceFactory.getSingleton().getIAApplication(applicationID, applicationName);
        }
        Debug.exit(logger, FindIAApplicationsCommand.class.getName(), "processRow"); //$NON-NLS-1$
        return iaApplication;
    }

    public void setApplicationMask(String searchMask) {
        this.searchMask = searchMask;
    }

	@Override
	public SelectionObject getSelectionObject() {
        Debug.enter(logger, FindIAApplicationsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

		Selection result = null;

		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable(new ProcedureCIUSPAPP())) { //$NON-NLS-1$
			storedProcedure = true;
	        ProcedureCIUSPAPP sp = new ProcedureCIUSPAPP();
	        // Without a search mask no application code is passed to the procedure
	        String appCode = null;
			// An exact name is passed unchanged, and any other mask is converted into a LIKE
			// pattern with toLikeString.
			if (IAUtilities.hasContent(searchMask)) {
				if (IAUtilities.isExactName(searchMask))
					appCode = searchMask;
				else
					appCode = IAUtilities.toLikeString(searchMask);
			}
	        // "LIST" is passed with a null resource type, along with the application code, which
	        // may be null.
	        result = (Selection) sp.getSelectionObject("LIST", appCode, null);  //$NON-NLS-1$
		} else {
			String table = IAUtilities.getApplicationDescriptionTableName();
			result = PresentationFactory.getInstance().createSelectForTable(table, null);
			// DISTINCT returns each code and name pair only once.
			result.getSelect().setDistinct(true);
			result.getSelect().addSelectionColumn("APPLIC_CODE", table, DataType.String, Function.NONE); //$NON-NLS-1$
			result.getSelect().addSelectionColumn("APPLIC_NAME", table, DataType.String, Function.NONE); //$NON-NLS-1$
			if (IAUtilities.hasContent(searchMask)) {
				if (IAUtilities.isExactName(searchMask)) {
					// This is the only condition appended, so its OR predicate has nothing to join
					// with, and the mask alone filters the rows.
					result.appendCondition("APPLIC_CODE", table, DataType.String, Comparator.EQ, new Object[] {searchMask}, Predicate.OR, false); //$NON-NLS-1$
				} else
					result.appendCondition("APPLIC_CODE", table, DataType.String, Comparator.LI, new Object[] {IAUtilities.toLikeString(searchMask)}, Predicate.OR, false); //$NON-NLS-1$
			}
		}

        Debug.exit(logger, FindIAApplicationsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
        return result;
	}

}
