package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Messages;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A stored procedure definition which returns a list of CICS applications
 */
public class ProcedureCIUSPAPP extends StoredProcedureDefinition {

	/** The copyright statement. */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The class logger. */
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPAPP.class.getPackage().getName());

	/**
	 * LIST is the callType isAvailable uses as its probe.
	 */
	public static final String DEFINED_APPLICATIONS = "LIST";

	/**
	 * Values for callType and resType in getSelectionObject.
	 */
	public static final String TRANPROG_NAMED_APPLICATION_RESTYPE = "DEFN";

	public static final String RESTYPE_PROGRAM = "PROGRAM";
	public static final String RESTYPE_TRANSID = "TRANSID";

	/**
	 * Constructor
	 */
	@SuppressWarnings("boxing")
	public ProcedureCIUSPAPP() {

		// Positions: CALLTYPE, APPCODE, RESTYPE as String inputs, then ERRMSG String and RC
		// Integer outputs; getSelectionObject must add them in this order.
		name = "CIUSPAPP";

		parameters = new HashMap<Integer, StoredProcParameter>();

		/*
		 * CALLTYPE IN, APPCODE IN, RESTYPE IN, ERRMSG OUT, RC OUT
		 */

		// INPUT parameters
		parameters.put(1, new StoredProcParameter(DataType.String, SPParameterType.Input));
		parameters.put(2, new StoredProcParameter(DataType.String, SPParameterType.Input));
		parameters.put(3, new StoredProcParameter(DataType.String, SPParameterType.Input));

		// OUTPUT parameters
		parameters.put(4, new StoredProcParameter(DataType.String, SPParameterType.Output));
		parameters.put(5, new StoredProcParameter(DataType.Integer, SPParameterType.Output));

		// Matches the five parameter positions in this definition.
		this.resultSetCount = 5;

	}

	public SelectionObject getSelectionObject(String callType, String appCode, String resType) {

		Debug.enter(logger, ProcedureCIUSPAPP.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		StoredProcedure result = PresentationFactory.getInstance().createStoredProcedure(name, null);

		// Null or content-free app code and resource type are sent as "" rather than null;
		// callType is passed unchanged.
		String tidyAppCode = appCode;
		if (!IAUtilities.hasContent(tidyAppCode))
			tidyAppCode = "";

		String tidyResType = resType;
		if (!IAUtilities.hasContent(tidyResType))
			tidyResType = "";

		result.addInputParameter("CALLTYPE", callType, DataType.String);
		result.addInputParameter("APPCODE", tidyAppCode, DataType.String);
		result.addInputParameter("RESTYPE", tidyResType, DataType.String);
		result.addOutputParameter("ERRMSG", DataType.String);
		result.addOutputParameter("RC", DataType.Integer);

		Debug.exit(logger, ProcedureCIUSPAPP.class.getName(), "getSelectionObject");

		return result;
	}

	@SuppressWarnings({ "serial", "boxing" })
	@Override
	/**
	 * Account for a procedure that can be missing at the database level. 
	 * If this check returns true, the application expects the procedure to be available
	 */
	public boolean isAvailable() {

		Debug.enter(logger, ProcedureCIUSPAPP.class.getName(), "isAvailable", "Thread ID: " + Thread.currentThread().getId());

		boolean result = true;

		// Create a stored procedure runner using a simple implementation that 
		// just checks the return from the procedure
		final StoredProcedureCommand spRunner = new StoredProcedureCommand() {

			@Override
			public Object processRow(ResultSet rs) throws SQLException {

				return rs.getString(1);
			}

			@Override
			public SelectionObject getSelectionObject() {

				// Run a low impact operation - list defined applications
				return ProcedureCIUSPAPP.this.getSelectionObject(DEFINED_APPLICATIONS, "", "");
			}
		};
		spRunner.setCategory("com.ibm.cics.ia.connection.db2");
		spRunner.setAsync(false);
		// Synchronous, so status() is final when checked.
		spRunner.start();

		// Status 1 and 3 count as success, 2 as an error
		if (spRunner.status() == 1 || spRunner.status() == 3) {

			// Leave result as true

		} else if (spRunner.status() == 2) {

			// Set result as false
			result = false;

			Throwable sqlex = spRunner.getError();

			// Test for a missing stored procedure error
			if (sqlex instanceof SQLException) {

				// Logged for every SQL failure, including an absent procedure on an older
				// database.
				Debug.warning(logger, ProcedureCIUSPAPP.class.getName(), "isAvailable", sqlex, new HashMap<String, Object>());

				SQLException sqle = (SQLException) sqlex;
				if (DBUtilities.isStoredProcedureAbsent(sqle)) {

					// Expect a procedure to be present when the Version is past the definable threshold for existence
					if (Version.getInstance().getDBVersion() >= Version.CIU_32_VERSION) {

						logger.log(Level.WARNING, Messages.getString(name + ".ProcedureExpected") + sqle);
					}
				}
			}
		} else {

			// Any other status is also a failure
			result = false;
		}

		Debug.exit(logger, ProcedureCIUSPAPP.class.getName(), "isAvailable");

		return result;
	}

}
