package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

/**
 * A typed input, output or input/output parameter of a stored procedure
 */
public class StoredProcParameter {


	static final String COPYRIGHT =
			  "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * The direction of a parameter: Both marks an input/output parameter.
	 */
	public enum SPParameterType {Input, Output, Both};

	private DataType dataType;
	private SPParameterType paramType;
	private Object value;

	/**
	 * Creates a String parameter
	 * @param paramType the direction of the parameter
	 */
	public StoredProcParameter(SPParameterType paramType) {
		// Without an explicit type the parameter defaults to String, and its value stays null
		// until setValue is called.
		this.dataType = DataType.String;
		this.paramType = paramType;
	}

	/**
	 * @param dataType the type of the parameter
	 * @param paramType the direction of the parameter
	 */
	public StoredProcParameter(DataType dataType, SPParameterType paramType) {
		this.dataType = dataType;
		this.paramType = paramType;
	}

	/**
	 * @param dataType the type of the parameter
	 * @param paramType the direction of the parameter
	 * @param value the value of the parameter
	 */
	public StoredProcParameter(DataType dataType, SPParameterType paramType,
			Object value) {
		super();
		this.dataType = dataType;
		this.paramType = paramType;
		this.value = value;
	}

	/**
	 * @return the dataType
	 */
	public DataType getDataType() {
		return dataType;
	}

	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	/**
	 * @return the paramType
	 */
	public SPParameterType getParamType() {
		return paramType;
	}

	/**
	 * @param paramType the paramType to set
	 */
	public void setParamType(SPParameterType paramType) {
		this.paramType = paramType;
	}

	/**
	 * @return the value
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(Object value) {
		this.value = value;
	}


}
