/*
 * Describes the CIUSPEP3 stored procedure as twelve positional parameters: eight inputs followed
 * by four outputs. getSelectionObject builds a new named call model on each request. The slot
 * types in the constructor and the order of the add calls in getSelectionObject match position by
 * position, so a new argument must go into both places at the same index. Each call returns a new
 * object that carries exactly the values passed in.
 */
package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Stored procedure CIUSPEP3.
 * 
 */
public class ProcedureCIUSPEP3 extends StoredProcedureDefinition {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		  + "5655-YB1 " //$NON-NLS-1$
		  + "(c) Copyright ExampleCo Corp. 2012, 2015 " //$NON-NLS-1$
		  + "All Rights Reserved. " //$NON-NLS-1$
		  + "US Government Users Restricted Rights - " //$NON-NLS-1$
		  + "Use, duplication or disclosure restricted " //$NON-NLS-1$
		  + "by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$

	@SuppressWarnings("unused") //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPEP3.class.getPackage().getName());

	public ProcedureCIUSPEP3() {
		super();
		name = "CIUSPEP3"; //$NON-NLS-1$
		
		// Initialise (in)parameters - there are 8 of them, all Input
		parameters = new HashMap<Integer,StoredProcParameter>();
		// The inherited resultSetCount field serves as the running position counter. It is
		// pre-incremented before each put, so it ends the constructor at 12.
		resultSetCount = 0;
		// Positions 1 to 4 are String inputs for call type, collection id, platform and
		// application name.
		while (resultSetCount < 4) {
			parameters.put(++resultSetCount, new StoredProcParameter(
					DataType.String, SPParameterType.Input));
		}

		// Positions 5 to 7 are Integer inputs for the three version numbers.
		while (resultSetCount < 4 + 3) {
			parameters.put(++resultSetCount, new StoredProcParameter(
					DataType.Integer, SPParameterType.Input));
		}

		// Position 8 is the String input for IN_APPLOPER.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Input));
		
		// Initialise output parameters  - there are 4 of them 
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Output));
		// Together with the put above, positions 9 and 10 are Integer outputs that match PRC and
		// PSQLCODE.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Output));
		// Positions 11 and 12 are String outputs for PSQLSTATE and PERRMSG.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Output));

	}

	public SelectionObject getSelectionObject(
			String callType,
			String collectionId,
			String platform,
			String applName,
			int applVer1,
			int applVer2,
			int applVer3,
			String applOper) {

		// Entry and exit are traced through the class logger, with the calling thread id recorded
		// on entry.
		Debug.enter(logger,this.getClass().getName(), "getSelectionObject",  // $NON-NLS-1$
					"Thread ID: " +Thread.currentThread().getId()); // $NON-NLS-1$
		
		StoredProcedure result = PresentationFactory.getInstance()
				.createStoredProcedure(name, null);
		result.addInputParameter("IN_CALLTYPE", callType, DataType.String);
		result.addInputParameter("IN_COLLID", collectionId, DataType.String);
		result.addInputParameter("IN_PLATFORM", platform, DataType.String);
		result.addInputParameter("IN_APPLNAME", applName, DataType.String);
		// Version numbers are passed as decimal text tagged Integer; for example, applVer1 = 3
		// becomes "3".
		result.addInputParameter("IN_APPLVER1", String.valueOf(applVer1), DataType.Integer);
		result.addInputParameter("IN_APPLVER2", String.valueOf(applVer2), DataType.Integer);
		result.addInputParameter("IN_APPLVER3", String.valueOf(applVer3), DataType.Integer);
		result.addInputParameter("IN_APPLOPER", applOper, DataType.String);

		// Outputs are named in the same order as positions 9 to 12.
		result.addOutputParameter("PRC", DataType.Integer);
		result.addOutputParameter("PSQLCODE", DataType.Integer);
		result.addOutputParameter("PSQLSTATE", DataType.String);
		result.addOutputParameter("PERRMSG", DataType.String);
		
		Debug.exit(logger,this.getClass().getName(), "getSelectionObject");  // $NON-NLS-1$
		return result;
	}

}
