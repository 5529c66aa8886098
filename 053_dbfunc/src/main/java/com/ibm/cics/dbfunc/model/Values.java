package com.ibm.cics.dbfunc.model;

/**
 * Represents a constant value used in a statement to qualify a value,
 * 
 * E.g. " OR salary BETWEEN 4000 AND  5000"
 * or   name IN ( <value1>, <value2>, <value3> )
 * 
 * @see Clause#getValues()
 */
public interface Values extends QueryElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	/**
	 * The constant itself; its runtime type follows the column DataType.
	 */
	public Object getValue();	
}
