/*
 * Calls the CIUSPAP1 stored procedure in LIST mode to find applications by name and platform
 * masks, and turns each returned row into a TSApplication model object, linking it to its platform
 * and recording any operation named in the row. The masks are set through the setters before
 * getSelectionObject builds the call, and masks that are not exact names are first converted to
 * LIKE strings. If the procedure is not available on the DB2 connection, getSelectionObject
 * returns null. processRow finds columns by name, so a row lacking a column keeps that field's
 * default.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAP1;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FindTSApplicationsCommand extends StoredProcedureCommand {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindTSApplicationsCommand.class.getPackage().getName());

	/**
	 * When the mask has no content it is passed to the procedure unchanged, so a null mask reaches
	 * the procedure as null.
	 */
	private String searchMask = null;

	private String platformMask = null;

	public FindTSApplicationsCommand() {
		super();
		// This category is the same connection id that getSelectionObject checks for procedure
		// availability.
		setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
	}
	
	public void setApplicationName(String searchMask) {
		this.searchMask = searchMask;
	}
	
	public void setPlatformName(String platformMask) {
		this.platformMask = platformMask;
	}

	public Object processRow(ResultSet resultSet) throws SQLException {
		
		Debug.enter(logger, FindTSApplicationsCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Use the helper method in DBUtilities to get a map
		// which associates column name and position
		
		Map<String,Integer> columns = null;
		try {
			// Builds a map from column name to position; if this fails, the warning is logged and
			// columns stays null, so this row yields null instead of an exception.
			columns = DBUtilities.getColumnsFromResultSet(resultSet);
		} catch (SQLException e) {			
			Debug.warning(logger, this.getClass().getName(),"processRow", e, new HashMap<String,Object>()); //$NON-NLS-1$
		}		

		TSApplication application = null;
		
		if (columns != null) {
	
			// Defaults kept when a column is missing: empty strings for text and zero for each
			// version part.
			String applName = ""; //$NON-NLS-1$
			int applVer1 = 0;
			int applVer2 = 0;
			int applVer3 = 0;
			String applOper = ""; //$NON-NLS-1$
			String platformName = ""; //$NON-NLS-1$
			
			int columnRef;
			
			if (columns.containsKey("PLATFORM")) { //$NON-NLS-1$
				columnRef = columns.get("PLATFORM").intValue(); //$NON-NLS-1$
				// String values are trimmed before they are stored or tested with hasContent.
				platformName = resultSet.getString(columnRef).trim();
			}
			if (columns.containsKey("APPL_NAME")) { //$NON-NLS-1$
				columnRef = columns.get("APPL_NAME").intValue(); //$NON-NLS-1$
				applName = resultSet.getString(columnRef).trim();
			}
			if (columns.containsKey("APPL_VER1")) { //$NON-NLS-1$
				columnRef = columns.get("APPL_VER1").intValue(); //$NON-NLS-1$
				applVer1 = resultSet.getInt(columnRef);
			}
			if (columns.containsKey("APPL_VER2")) { //$NON-NLS-1$
				columnRef = columns.get("APPL_VER2").intValue(); //$NON-NLS-1$
				applVer2 = resultSet.getInt(columnRef);
			}
			if (columns.containsKey("APPL_VER3")) { //$NON-NLS-1$
				columnRef = columns.get("APPL_VER3").intValue(); //$NON-NLS-1$
				applVer3 = resultSet.getInt(columnRef);
			}
			if (columns.containsKey("APPL_OPER")) { //$NON-NLS-1$
				columnRef = columns.get("APPL_OPER").intValue(); //$NON-NLS-1$
				applOper = resultSet.getString(columnRef).trim();
			}
			
			// With a platform name, the application is looked up under that platform and linked
			// both ways; without one, it is looked up with a null platform and left unlinked.
			// Example: PLATFORM "P1", APPL_NAME "APP", versions 1, 2 and 3 lead to
			// getPlatform("P1") and then getTSApplication(platform, "APP", 1, 2, 3).
			if (IAUtilities.hasContent(platformName)) {
				Platform platform = ResourceFactory.getSingleton().getPlatform(platformName);
				application = ResourceFactory.getSingleton().getTSApplication(platform, applName, applVer1, applVer2, applVer3);
				platform.getTsApplications().add(application);
				application.setPlatform(platform);
			} else {
				application = ResourceFactory.getSingleton().getTSApplication(null, applName, applVer1, applVer2, applVer3);
			}
			
			// Add the operation, if the row has one
			
			if (IAUtilities.hasContent(applOper)) {
				// Each row carrying APPL_OPER adds one new Operation to the application the
				// factory returned for that row.
				Operation operation = new Operation(application, applOper);
				application.addOperation(operation);
			}
		}
		
		Debug.exit(logger, FindTSApplicationsCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return application;
	}

	public SelectionObject getSelectionObject() {
		
		Debug.enter(logger, FindTSApplicationsCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		Selection result = null;
				
		// The availability check uses its own ProcedureCIUSPAP1 instance; a second one is created
		// below to build the call.
		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable(new ProcedureCIUSPAP1())) { //$NON-NLS-1$
			ProcedureCIUSPAP1 sp = new ProcedureCIUSPAP1();
		
			// Masks that are not exact names are converted to LIKE strings
			String applicationName = searchMask;
			// A mask with content that is not an exact name is replaced by its LIKE form; an exact
			// name or an empty mask is passed as given.
			if (IAUtilities.hasContent(searchMask)) {
				if (!IAUtilities.isExactName(searchMask)) {
					applicationName = IAUtilities.toLikeString(searchMask);
				}
			}
			String platformName = platformMask;
			if (IAUtilities.hasContent(platformMask)) {
				if (!IAUtilities.isExactName(platformMask)) {
					platformName = IAUtilities.toLikeString(platformMask);
				}
			}
	
			// Requests the LIST action with the platform and application values, zero for all
			// three version parts and null for the last argument; the result is cast to Selection.
			result = (Selection) sp.getSelectionObject("LIST", platformName, applicationName, 0, 0, 0, null); //$NON-NLS-1$			
		}
		
		Debug.exit(logger, FindTSApplicationsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
