/*
 * Runs a report stored procedure through ProcedureCIUSPTSR and reports its status. setCriteria
 * records five call arguments and drops any cached call. getSelectionObject builds the call lazily
 * from those arguments and caches it. getResult reads the output values of that cached object and
 * hands them to validateOutput, and subclasses override processRow to map rows.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTSR;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Logger;

public class ThreadsafeReportCommand extends StoredProcedureCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(ThreadsafeReportCommand.class.getPackage().getName());

	/**
	 * Holds the call built from the criteria below; it is null until first requested and again
	 * after each setCriteria.
	 */
	private SelectionObject selectionObject;

	private String callType;

	private String collectionId;

	private String applId;

	private String queryArg;

	private String cicsTsLevel;

	public ThreadsafeReportCommand() {
		setCategory("com.ibm.cics.ia.connection.db2");
	}
	
	/**
	 * The base version maps every row to null.
	 */
	public Object processRow(ResultSet resultSet) throws SQLException {		
		return null;
	}
	
	public SelectionObject getSelectionObject() {
		// The call is built once per set of criteria, and any criterion never set is passed as
		// null.
		if (selectionObject == null) {
			ProcedureCIUSPTSR call = new ProcedureCIUSPTSR();
			selectionObject = 
					call.getSelectionObject(callType, collectionId, applId, queryArg, cicsTsLevel);
			return selectionObject;
		}
		return selectionObject;
	}
	
	public ProcedureCIUSPTSR.Result getResult() {
		Debug.enter(logger, ThreadsafeReportCommand.class.getName(), "getResult", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 
		
		// The cast needs the object from ProcedureCIUSPTSR to be a StoredProcedure, or it throws
		// ClassCastException. Calling setCriteria between running the call and this line would
		// make it read a newly built object instead.
		StoredProcedure proc = (StoredProcedure) getSelectionObject();
		Map<String,Object> outputs = proc.getOutputValues();
		
		// A key missing from the output map yields null for that field.
		Integer rc = outputs.get("RC") == null ? null : (Integer)outputs.get("RC");
		Integer sqlCode = outputs.get("SQLCODE") == null ? null : (Integer)outputs.get("SQLCODE");
		String sqlState = (String)outputs.get("SQLSTATE");
		String errMsg = (String) outputs.get("ERRMSG");

		Debug.exit(logger, ThreadsafeReportCommand.class.getName(), "getResult"); //NON-NLS-1$
		
		return ProcedureCIUSPTSR.validateOutput(rc, sqlCode, sqlState, errMsg);
	}

	public void setCriteria(String callType, String collectionId, String applId, String queryArg, String cicsTsLevel) {
		Debug.enter(logger, ThreadsafeReportCommand.class.getName(), "setCriteria", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		// Clearing the cache forces the next getSelectionObject to rebuild the call with these
		// arguments.
		this.selectionObject = null;
		this.callType = callType;
		this.collectionId = collectionId;
		this.applId = applId;
		this.queryArg = queryArg;
		this.cicsTsLevel = cicsTsLevel;
		
		Debug.exit(logger, ThreadsafeReportCommand.class.getName(), "setCriteria"); //NON-NLS-1$
		
	}
}
