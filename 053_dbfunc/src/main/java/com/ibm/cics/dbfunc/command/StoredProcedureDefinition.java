/*
 * Holds a stored procedure's name, its parameters keyed by position and a result set count, and
 * hands out filtered views of those parameters. getParametersFiltered builds a new map of the
 * entries whose data type and direction match; a null criterion matches any value.
 */
package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.model.ColumnReference;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Name and numbered parameters of a stored procedure
 */
public class StoredProcedureDefinition implements
		DefinedStoredProcedureInterface {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The constructor stores the caller's map itself, so later changes to it show through here; it
	 * stays null after the no-argument constructor and must be set before filtering.
	 */
	protected Map<Integer, StoredProcParameter> parameters;
	protected String name;
	/**
	 * Stays 0 until setResultSetCount is called.
	 */
	protected int resultSetCount = 0;


	/**
	 * @param name the procedure name
	 * @param parameters the procedure parameters keyed by position
	 */
	public StoredProcedureDefinition(String name,
			Map<Integer, StoredProcParameter> parameters) {
		super();

		this.name = name;
		this.parameters = parameters;
	}

	/**
	 * Leaves name and parameters null, for subclasses to set through the protected fields.
	 */
	protected StoredProcedureDefinition() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.dbfunc.command.DefinedStoredProcedureInterface#getParameters
	 * ()
	 */
	public Map<Integer, StoredProcParameter> getParameters() {
		return parameters;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.dbfunc.command.DefinedStoredProcedureInterface#getParametersFiltered
	 * (com.ibm.cics.dbfunc.model.ColumnReference.DataType,
	 * com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType)
	 */
	public Map<Integer, StoredProcParameter> getParametersFiltered(
			ColumnReference.DataType dataType,
			StoredProcParameter.SPParameterType paramType) {

		Map<Integer, StoredProcParameter> results = new HashMap<Integer, StoredProcParameter>();

		Set<Integer> keySet = parameters.keySet();

		for (Integer currentKey : keySet) {
			boolean matches = true;
			StoredProcParameter currentParam = parameters.get(currentKey);
			// For example, with dataType String and paramType null, a String Output parameter is
			// kept and an Integer one is dropped.
			if (dataType != null && !dataType.equals(currentParam.getDataType()))
				matches = false;

			// The direction is checked only when the type check has not already rejected the
			// entry.
			if (paramType != null && matches
					&& !paramType.equals(currentParam.getParamType()))
				matches = false;
			if (matches)
				results.put(currentKey, currentParam);
		}
		// Adding to or removing from the returned map leaves this definition's map unchanged, but
		// both maps hold the same parameter objects.
		return results;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.dbfunc.command.DefinedStoredProcedureInterface#getProcedureName
	 * ()
	 */
	public String getProcedureName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.dbfunc.command.DefinedStoredProcedureInterface#getResultSetCount
	 * ()
	 */
	public int getResultSetCount() {
		return resultSetCount;
	}

	/**
	 * @param count
	 *            the number of result sets
	 */
	public void setResultSetCount(int count) {
		this.resultSetCount = count;
	}

	public boolean isAvailable() {
		return true;
	}

}
