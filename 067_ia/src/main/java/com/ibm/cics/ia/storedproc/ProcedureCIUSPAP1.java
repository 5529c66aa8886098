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
 * A stored procedure definition which returns a list of CICS applications, or deletes an application
 */
public class ProcedureCIUSPAP1 extends StoredProcedureDefinition {

	/** The copyright statement. */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y22 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The class logger. */
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPAP1.class.getPackage().getName());

	/** The definition name as known by the DB2 subsystem */
	private static final String NAME = "CIUSPAP1";

	// The expected column identifiers used in this procedure

	// Input
	private static final String IN_CALLTYPE = "IN_CALLTYPE";
	/**
	 * Sent only when the database version is at least 5200, matching the constructor.
	 */
	private static final String IN_PLATFORM = "IN_PLATFORM";
	private static final String IN_APPNAME = "IN_APPNAME";
	private static final String IN_VERSION1 = "IN_APPLVER1";
	private static final String IN_VERSION2 = "IN_APPLVER2";
	private static final String IN_VERSION3 = "IN_APPLVER3";
	private static final String IN_APPLOPER = "IN_APPLOPER";

	// Output
	private static final String RC = "RC";
	private static final String ERRMSG = "ERRMSG";

	/**
	 * Values for the callType argument; LIST is used by isAvailable as a low-impact probe.
	 */
	public static final String LIST_APPLICATIONS = "LIST";
	public static final String DELETE_APPLICATION = "DEL";

	/**
	 * Constructor
	 */
	@SuppressWarnings("boxing")
	public ProcedureCIUSPAP1() {

		name = NAME;

		parameters = new HashMap<Integer, StoredProcParameter>();

		// Positions are counted rather than fixed because PLATFORM may be absent: 9 parameters
		// from version 5200, otherwise 8 with every later position moved down by one.
		int paramCounter = 1;

		// Input
		parameters.put(paramCounter++, new StoredProcParameter(DataType.String, SPParameterType.Input));

		// PLATFORM is only present from database version 5200
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			parameters.put(paramCounter++, new StoredProcParameter(DataType.String, SPParameterType.Input));
		}

		parameters.put(paramCounter++, new StoredProcParameter(DataType.String, SPParameterType.Input));
		parameters.put(paramCounter++, new StoredProcParameter(DataType.Integer, SPParameterType.Input));
		parameters.put(paramCounter++, new StoredProcParameter(DataType.Integer, SPParameterType.Input));
		parameters.put(paramCounter++, new StoredProcParameter(DataType.Integer, SPParameterType.Input));
		parameters.put(paramCounter++, new StoredProcParameter(DataType.String, SPParameterType.Input));

		// Output
		parameters.put(paramCounter++, new StoredProcParameter(DataType.String, SPParameterType.Output));
		parameters.put(paramCounter++, new StoredProcParameter(DataType.Integer, SPParameterType.Output));

		// Fixed at 5 whatever the parameter count, unlike the counter above.
		this.resultSetCount = 5;

	}

	/**
	 * Null or content-free platform, app name and operation become "" so the procedure always gets
	 * a value; callType is passed unchanged.
	 */
	public SelectionObject getSelectionObject(String callType, String platformName, String appName, int ver1, int ver2, int ver3, String applOper) {

		Debug.enter(logger, ProcedureCIUSPAP1.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		StoredProcedure result = PresentationFactory.getInstance().createStoredProcedure(name, null);

		String tidyPlatformName = platformName;
		if (!IAUtilities.hasContent(tidyPlatformName))
			tidyPlatformName = "";

		String tidyAppName = appName;
		if (!IAUtilities.hasContent(tidyAppName))
			tidyAppName = "";

		String tidyApplOper = applOper;
		if (!IAUtilities.hasContent(tidyApplOper))
			tidyApplOper = "";

		result.addInputParameter(IN_CALLTYPE, callType, DataType.String);
		
		// Pass, even blank, the platform value if it is available
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			result.addInputParameter(IN_PLATFORM, tidyPlatformName, DataType.String);
		}

		result.addInputParameter(IN_APPNAME, tidyAppName, DataType.String);
		result.addInputParameter(IN_VERSION1, Integer.toString(ver1), DataType.Integer);
		result.addInputParameter(IN_VERSION2, Integer.toString(ver2), DataType.Integer);
		result.addInputParameter(IN_VERSION3, Integer.toString(ver3), DataType.Integer);
		result.addInputParameter(IN_APPLOPER, tidyApplOper, DataType.String);

		// Outputs added ERRMSG then RC, matching the String then Integer order of the
		// constructor's output positions.
		result.addOutputParameter(ERRMSG, DataType.String);
		result.addOutputParameter(RC, DataType.Integer);

		Debug.exit(logger, ProcedureCIUSPAP1.class.getName(), "getSelectionObject");

		return result;
	}

	/**
	 * The Javadoc sits after the annotations, so it is an ordinary comment and not attached to the
	 * method.
	 */
	@SuppressWarnings({ "serial", "boxing" })
	@Override
	/**
	 * Account for a procedure that can be missing at the database level. 
	 * If this check returns true, the application expects the procedure to be available
	 */
	public boolean isAvailable() {

		Debug.enter(logger, ProcedureCIUSPAP1.class.getName(), "isAvailable", "Thread ID: " + Thread.currentThread().getId());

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
				return ProcedureCIUSPAP1.this.getSelectionObject(LIST_APPLICATIONS, "", "", 0, 0, 0, "");
			}
		};
		spRunner.setCategory("com.ibm.cics.ia.connection.db2");
		spRunner.setAsync(false);
		// Run synchronously, so status() below reflects the finished call.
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

				// Every SQL failure is logged; the extra warning below is only for a missing
				// procedure on a version where it should exist.
				Debug.warning(logger, ProcedureCIUSPAP1.class.getName(), "isAvailable", sqlex, new HashMap<String, Object>());

				SQLException sqle = (SQLException) sqlex;
				if (DBUtilities.isStoredProcedureAbsent(sqle)) {

					// Expect a procedure to be present when the Version is past the definable threshold for existence
					if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {

						// The message key is built from the procedure name, so
						// "CIUSPAP1.ProcedureExpected" must exist in the messages.
						logger.log(Level.WARNING, Messages.getString(name + ".ProcedureExpected") + sqle);
					}
				}
			}
		} else {

			// Any other status is also a failure
			result = false;
		}

		Debug.exit(logger, ProcedureCIUSPAP1.class.getName(), "isAvailable");

		return result;
	}

}
