/*
 * Describes the CIUSPPUR stored procedure as six positional parameters and builds one cached call
 * model from three input values. The constructor fills the slot map. getSelectionObject builds the
 * model under the NAME constant on its first call and returns that same object on every later
 * call, whatever arguments are passed.
 */
package com.ibm.cics.ia.storedproc;

import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;

import java.util.HashMap;

public class ProcedureCIUSPPUR extends StoredProcedureDefinition {
	static final String COPYRIGHT = 
		  "Licensed Materials - Property of ExampleCo "  
		+ "5655-YB1 "  
		+ "(c) Copyright ExampleCo Corp. 2016 "  
		+ "All Rights Reserved. "  
		+ "US Government Users Restricted Rights - "  
		+ "Use, duplication or disclosure restricted "  
		+ "by GSA ADP Schedule Contract with ExampleCo Corp.";  

	/**
	 * Procedure name passed to createStoredProcedure when the model is built.
	 */
	private static String NAME = "CIUSPPUR";
	
	public static final String IN_PTYPE = "IN_PTYPE";
	public static final String IN_PREOBJ = "IN_PREOBJ";
	public static final String IN_PLENGTH = "IN_PLENGTH";
	
	public static final String PCDDCT = "PCDDCT";
	public static final String PRC = "PRC";
	public static final String PERRMSG = "PERRMSG";
	
	/**
	 * Set on the first getSelectionObject call and reused after that.
	 */
	private StoredProcedure selectionObject;

	public ProcedureCIUSPPUR() {
		super();

		// Initialise (in)parameters
		parameters = new HashMap<Integer, StoredProcParameter>();
		// Positions 1 to 3 are String inputs; the counter leaves this loop at 4.
		int paramCounter = 1;
		while (paramCounter <= 3) {
			parameters.put(paramCounter++, new StoredProcParameter(
					DataType.String, SPParameterType.Input));
		}

		// Initialise output parameters
		while (paramCounter <= 3 + 2) {
			// Positions 4 and 5 are the Integer outputs PCDDCT and PRC.
			parameters.put(paramCounter++, new StoredProcParameter(
					DataType.Integer, SPParameterType.Output));
		}
		// Position 6 is the String output PERRMSG.
		parameters.put(paramCounter++, new StoredProcParameter(
				DataType.String, SPParameterType.Output));
		
		// Inherited result set count, set to 3.
		resultSetCount = 3;
	}
	
	/**
	 * commandType must be non-null and at least three characters long, because only its first
	 * three characters are sent as IN_PTYPE. For example, "ABCDE" sends "ABC", and a shorter
	 * string throws StringIndexOutOfBoundsException.
	 */
	public SelectionObject getSelectionObject(String commandType, String preObject, String pLength) {
		if (selectionObject != null) {
			return selectionObject;
		}

		// Construct a StoredProcedure model object
		selectionObject = PresentationFactory.getInstance().createStoredProcedure(NAME, null);
		
		// Populate input parameters
		selectionObject.addInputParameter(IN_PTYPE, commandType.substring(0,3), DataType.String);
		selectionObject.addInputParameter(IN_PREOBJ, preObject, DataType.String);
		// pLength arrives as text but is tagged Integer for the call.
		selectionObject.addInputParameter(IN_PLENGTH, pLength, DataType.Integer);
		
		// Populate output parameters
		selectionObject.addOutputParameter(PCDDCT, DataType.Integer);
		selectionObject.addOutputParameter(PRC, DataType.Integer);
		selectionObject.addOutputParameter(PERRMSG, DataType.String);
		
		return selectionObject;
	}
	

}
