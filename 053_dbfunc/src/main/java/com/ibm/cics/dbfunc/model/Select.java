package com.ibm.cics.dbfunc.model;

import java.util.List;

/**
 * Represents a SQL query
 */
public interface Select extends QueryElement {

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
	 * @return true if the select is on ALL columns <i>*SELECT ALL*</i>
	 */
	public boolean isSelectAll();
	
	/**
	 * sets all columns to be selected <i>*SELECT ALL*</i>
	 */
	public void selectAll();
	
	public List<ColumnReference> getColumns();
	
	/**
	 * The FROM sources of the query.
	 */
	public Source getTable();

	public boolean isDistinct();
	
	public void setDistinct(boolean distinct);
	
	/**
	 * add a column to select
	 * 
	 * @param table
	 * @param columnName
	 * @param columnType
	 * @param function
	 */
	public void addSelectionColumn(String table, String columnName, ColumnReference.DataType columnType, ColumnReference.Function function);

	/**
	 * @return true if the particular select is actually to execute a stored procedure
	 */
	public boolean isStoredProcedure();
}
