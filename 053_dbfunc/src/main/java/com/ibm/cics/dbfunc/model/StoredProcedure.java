package com.ibm.cics.dbfunc.model;

import java.util.Map;

/**
 * A selection that calls a stored procedure rather than reading tables directly.
 */
public interface StoredProcedure extends Selection {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
	"Licensed Materials - Property of Examplesoft " +
	"5655-Y22," +
	"5655-Y23 " +
	"(c) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule " +
	"Contract with Examplesoft Corp.";

	public String getStoredProcName();

	/**
	 * Adds an input parameter for an SP
	 * @param id
	 * @param column
	 * @param columnType
	 */
	public abstract void addInputParameter(String id, String column, ColumnReference.DataType columnType);
	/**
	 * Output parameters have no column name; their results are read back through getOutputValues.
	 */
	public abstract void addOutputParameter(String id, ColumnReference.DataType columnType);
	/**
	 * @return the output values mapped by column name
	 */
	public abstract Map<String, Object> getOutputValues();
}
