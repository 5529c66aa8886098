package com.ibm.cics.dbfunc.model;

import java.util.Map;

/**
 * The FROM part of a query.
 */
public interface Source extends QueryElement {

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
	 * @return the resolver labels of the tables in the FROM list
	 */
	public Map<String,String> getLabels();
}
