package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Declares the CIUSPDEL procedure with 2 string inputs, 16 integer outputs and a string message,
 * 19 parameters in all.
 */
public class ProcedureCIUSPDEL extends StoredProcedureDefinition {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " +
            "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ProcedureCIUSPDEL.class.getPackage().getName());

	public static final String DELETE = "D";

	public ProcedureCIUSPDEL()
	{
		name = "CIUSPDEL"; //$NON-NLS-1$
		parameters = new HashMap<Integer, StoredProcParameter>();
		resultSetCount = 0;

		//input parameters
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Input));
		// The counter is reused as the parameter position, so each ++ assigns the next 1-based
		// slot; two inputs fill positions 1 and 2.
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Input));

		// output parameters
		// CICS_COUNT, DB2_COUNT, MQ_COUNT, IMS_COUNT, PROGRAM_COUNT, TRANSID_COUNT, TSQUEUE_COUNT,
		// TDQUEUE_COUNT, WEBSERV_COUNT, FILE_COUNT, EXIT_COUNT, EVENT_COUNT, REGION_COUNT, NATURAL_COUNT, RESOURCE_COUNT, RC
		while (resultSetCount < 18) {
			parameters.put(++resultSetCount, new StoredProcParameter(DataType.Integer, SPParameterType.Output));
		}

		// ERRMSG
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Output));
	}

	/**
	 * Builds the call of the CIUSPDEL procedure.
	 * @param callType the call type, e.g. DELETE
	 * @param collectionId the collection to act on
	 * @return the stored procedure to run
	 */
    public SelectionObject getSelectionObject(String callType, String collectionId)
    {
		Debug.enter(logger, ProcedureCIUSPDEL.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		StoredProcedure proc = PresentationFactory.getInstance().createStoredProcedure(this.name, null);

		// This check has an empty body, so callType is passed through unchanged whether or not it
		// has content.
		if (IAUtilities.hasContent(callType)) {
		}

		// A value must always be passed, so a missing collection ID becomes an empty string
		String collectionId_string = "";
		if (IAUtilities.hasContent(collectionId))
			collectionId_string = collectionId;

        //run SP
		proc.addInputParameter("IN_CALLTYPE", callType, DataType.String); //$NON-NLS-1$
		proc.addInputParameter("IN_COLLECTION_ID", collectionId_string, DataType.String); //$NON-NLS-1$

		proc.addOutputParameter("CICS_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("DB2_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("MQ_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("IMS_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("PROGRAM_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("TRANSID_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("TSQUEUE_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("TDQUEUE_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("WEBSERV_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("FILE_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("EXIT_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("EVENT_COUNT", DataType.Integer); 		//$NON-NLS-1$
		proc.addOutputParameter("REGION_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("NATURAL_COUNT", DataType.Integer); 	//$NON-NLS-1$
		proc.addOutputParameter("RESOURCE_COUNT", DataType.Integer); 	//$NON-NLS-1$

		proc.addOutputParameter("RC", DataType.Integer); 				//$NON-NLS-1$
		proc.addOutputParameter("ERRMSG", DataType.String); 			//$NON-NLS-1$

		Debug.exit(logger, ProcedureCIUSPDEL.class.getName(),"getSelectionObject");
		return proc;
	}
}
