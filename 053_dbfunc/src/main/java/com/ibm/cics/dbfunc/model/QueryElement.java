package com.ibm.cics.dbfunc.model;

public interface QueryElement {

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
	 * For defining the global sense of elements within the WHERE
	 */
	public static enum Predicate {
		
		/**
		 * AND condition within the WHERE
		 */
		AND,
		
		/**
		 * OR condition within the WHERE
		 */		
		OR;
	}
	
}
