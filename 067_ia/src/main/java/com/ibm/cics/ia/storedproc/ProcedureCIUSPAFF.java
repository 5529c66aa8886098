/*
 * Defines the CIUSPAFF stored procedure for the shared DB2 connection category. The constructor
 * registers six positional parameters: three string inputs, then two integer outputs and one
 * string output. getSelectionObject builds a named call with the same inputs and outputs in that
 * order. Each call returns a new object, so no state is shared between calls.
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
 * A stored procedure definition for the CIUSPAFF procedure.
 */
public class ProcedureCIUSPAFF extends StoredProcedureDefinition {

	/** The copyright statement. */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The class logger. */
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPAFF.class.getPackage().getName());

	public static final String CTYPE_BLD = "BLD";

	public static final String CTYPE_RGN = "RGN";

	public static final String CTYPE_PGM = "PGM";

	public static final String CTYPE_TRN = "TRN";

	public static final String CTYPE_GRP = "GRP";

	/**
	 * Constructor
	 */
	public ProcedureCIUSPAFF() {

		name = "CIUSPAFF";

		parameters = new HashMap<Integer, StoredProcParameter>();

		// PQTYPE IN
		// PQARG1 IN
		// PQARG2 IN
		// PRC OUT
		// PSQLCODE OUT
		// PERRMSG OUT

		// IN, IN, IN, OUT, OUT, OUT
		for (resultSetCount = 0; resultSetCount < 3;) {
			// resultSetCount doubles as the position counter, and pre-increment makes the
			// positions start at 1: the loop fills 1, 2 and 3 and stops with the counter at 3.
			parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Input));
		}

		// Output
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.Integer, SPParameterType.Output));
		// The three output puts take positions 4, 5 and 6, leaving resultSetCount at 6 once the
		// constructor returns.
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.Integer, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Output));
	}

	/**
	 * The three arguments are passed through as given, with no substitution for null or blank
	 * values here.
	 */
	public SelectionObject getSelectionObject(String pqType, String pqArg1, String pqArg2) {

		Debug.enter(logger, ProcedureCIUSPAFF.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		// The add calls below follow the same order as the positions registered in the
		// constructor: PQTYPE, PQARG1 and PQARG2 in, then PRC, PSQLCODE and PERRMSG out.
		StoredProcedure ciuspaff = PresentationFactory.getInstance().createStoredProcedure(name, null);

		ciuspaff.addInputParameter("PQTYPE", pqType, DataType.String);
		ciuspaff.addInputParameter("PQARG1", pqArg1, DataType.String);
		ciuspaff.addInputParameter("PQARG2", pqArg2, DataType.String);
		ciuspaff.addOutputParameter("PRC", DataType.Integer);
		ciuspaff.addOutputParameter("PSQLCODE", DataType.Integer);
		ciuspaff.addOutputParameter("PERRMSG", DataType.String);

		Debug.exit(logger, ProcedureCIUSPAFF.class.getName(), "getSelectionObject");

		return ciuspaff;
	}

}
