/*
 * Describes the CIUSPEPS stored procedure as ten positional parameters: six String inputs followed
 * by two Integer and two String outputs. getSelectionObject builds a new named call model on each
 * call. The model takes its procedure name from the inherited name field at call time.
 * ProcedureCIUSPEP2 resets name after this constructor, so it reuses the same slots and argument
 * list under its own procedure name.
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
 * Stored procedure CIUSPEPS.
 * 
 */
public class ProcedureCIUSPEPS extends StoredProcedureDefinition {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		  + "5655-YB1 " //$NON-NLS-1$
		  + "(c) Copyright ExampleCo Corp. 2012, 2015 " //$NON-NLS-1$
		  + "All Rights Reserved. " //$NON-NLS-1$
		  + "US Government Users Restricted Rights - " //$NON-NLS-1$
		  + "Use, duplication or disclosure restricted " //$NON-NLS-1$
		  + "by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	/**
	 * Used by Debug to trace entry to and exit from getSelectionObject.
	 */
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPEPS.class.getPackage().getName());

	public ProcedureCIUSPEPS() {
		super();
		name = "CIUSPEPS"; //$NON-NLS-1$
	
		// Initialise (in)parameters
		parameters = new HashMap<Integer,StoredProcParameter>();
		// resultSetCount doubles as the position counter and is pre-incremented. It runs from 1 to
		// 6 in the loop and ends the constructor at 10.
		resultSetCount = 0;
		while (resultSetCount < 6) {
			parameters.put(++resultSetCount, new StoredProcParameter(
					DataType.String, SPParameterType.Input));
		}
	
		// Initialise output parameters
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Output));
		// With the put above, positions 7 and 8 are Integer outputs for PRC and PSQLCODE.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Output));
		// Positions 9 and 10 are String outputs for PSQLSTATE and PERRMSG.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Output));
	}


	public SelectionObject getSelectionObject(
			String callType,
			String collectionId,
			String applid,
			String object,
			String objectType1,
			String objectType2) {

		Debug.enter(logger,this.getClass().getName(), "getSelectionObject",  // $NON-NLS-1$
					"Thread ID: " +Thread.currentThread().getId()); // $NON-NLS-1$
		
		// The name field is read here instead of a constant, so a subclass that renames the
		// procedure gets its own name in the model.
		StoredProcedure result = PresentationFactory.getInstance()
				.createStoredProcedure(name, null);
		// Inputs are added in slot order 1 to 6, and all six values are passed through unchanged.
		result.addInputParameter("IN_CALLTYPE", callType, DataType.String);
		result.addInputParameter("IN_COLLID", collectionId, DataType.String);
		result.addInputParameter("IN_APPLID", applid, DataType.String);
		result.addInputParameter("IN_OBJECT", object, DataType.String);
		result.addInputParameter("IN_OBJTYPE1", objectType1, DataType.String);
		result.addInputParameter("IN_OBJTYPE2", objectType2, DataType.String);

		result.addOutputParameter("PRC", DataType.Integer);
		result.addOutputParameter("PSQLCODE", DataType.Integer);
		result.addOutputParameter("PSQLSTATE", DataType.String);
		result.addOutputParameter("PERRMSG", DataType.String);
		
		Debug.exit(logger,this.getClass().getName(), "getSelectionObject");  // $NON-NLS-1$
		return result;
	}
}
