package com.ibm.cics.dbfunc.model;

/**
 * enumeration class of allowed SQL query directions for the ORDER BY clause
 */
public enum Direction {
	
	/**
	 * GROUP sits beside ASC and DESC so a grouping column can be held in the same ordering list.
	 */
	@SuppressWarnings("javadoc")
	ASC, DESC, GROUP;
}
