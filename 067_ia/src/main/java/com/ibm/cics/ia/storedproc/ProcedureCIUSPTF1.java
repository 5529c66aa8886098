/*
 * Describes the CIUSPTF1 stored procedure for one applid and transaction as ten positional
 * parameters: two Integer and three String inputs, then four Integer outputs and one String
 * output. getSelectionObject builds a new named call model on each call. It fixes both run id
 * inputs at "0", fills the other three inputs from its arguments, and adds the outputs in slot
 * order 6 to 10.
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
 * Stored procedure CIUSPTF1 for a single (applid, transaction).
 * 
 */
public class ProcedureCIUSPTF1 extends StoredProcedureDefinition {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		  + "5655-YB1 " //$NON-NLS-1$
		  + "(c) Copyright ExampleCo Corp. 2012, 2015 " //$NON-NLS-1$
		  + "All Rights Reserved. " //$NON-NLS-1$
		  + "US Government Users Restricted Rights - " //$NON-NLS-1$
		  + "Use, duplication or disclosure restricted " //$NON-NLS-1$
		  + "by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	/**
	 * Used by Debug for entry and exit tracing in getSelectionObject.
	 */
	@SuppressWarnings("unused")
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPTF1.class.getPackage().getName());

	public ProcedureCIUSPTF1() {
		super();
		name = "CIUSPTF1";
		// Initialise (in)parameters
		parameters = new HashMap<Integer,StoredProcParameter>();
		// 1, 2: Integer run ID input parameters
		resultSetCount = 0;
		// resultSetCount is the running position counter. It is pre-incremented before each put
		// and ends the constructor at 10.
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Input));
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.Integer, SPParameterType.Input));

		 // 3: command flow ID
		// 4: applid
		// 5: transaction
		 while (resultSetCount < 4+1) {
			 // The loop covers positions 3, 4 and 5, because the counter enters at 2 and stops
			 // once it reaches 5.
			 parameters.put(++resultSetCount,
			 new StoredProcParameter(DataType.String,
			 SPParameterType.Input));
		 }

		 
		// Initialise output parameters
		while (resultSetCount < 4+1+4) {
			// Positions 6 to 9 are Integer outputs that match OUT_RT_TASKS, OUT_RUN_ID, OUT_RC and
			// OUT_SQLCODE in getSelectionObject.
			parameters.put(++resultSetCount, new StoredProcParameter(
					DataType.Integer, SPParameterType.Output));
		}
		// single String output parameter for SQLSTATE
		parameters.put(++resultSetCount, new StoredProcParameter(
				DataType.String, SPParameterType.Output));
	}
	
	public SelectionObject getSelectionObject(String cmdFlowId, String applid,
				String transaction) {
			
		// The entry trace records the calling thread id, and the exit is traced just before the
		// return.
		Debug.enter(logger,this.getClass().getName(), "getSelectionObject",  // $NON-NLS-1$
					"Thread ID: " +Thread.currentThread().getId()); // $NON-NLS-1$

		StoredProcedure result = PresentationFactory.getInstance()
				.createStoredProcedure(name, null);

		// Input Parameters...
		result.addInputParameter("IN_RUN_ID", "0",
		DataType.Integer);
		// Both run id inputs are sent as "0" here; only the command flow id, applid and
		// transaction change from call to call.
		result.addInputParameter("IN_RUN_ID_KP", "0",
		DataType.Integer);
		result.addInputParameter("IN_CMDFLOWID", cmdFlowId,
				DataType.String);
		result.addInputParameter("IN_APPLID", applid,
				DataType.String);
		result.addInputParameter("IN_TRAN", transaction,
				DataType.String);

		// Output Parameters
		result.addOutputParameter("OUT_RT_TASKS", DataType.Integer);
		result.addOutputParameter("OUT_RUN_ID", DataType.Integer);
		result.addOutputParameter("OUT_RC", DataType.Integer);
		result.addOutputParameter("OUT_SQLCODE", DataType.Integer);
		// The only String output, matching position 10.
		result.addOutputParameter("OUT_SQLSTATE", DataType.String);
		
		Debug.exit(logger,this.getClass().getName(), "getSelectionObject");  // $NON-NLS-1$
		return result;
	}
}
