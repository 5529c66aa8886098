package com.ibm.cics.dbfunc.model;

import java.util.List;

/**
 * Represents an order by declaration 
 * e.g.
 * <pre>
 * ORDER BY &lt;table&gt;.columnName
 * </pre>
 */
public interface OrderBy extends QueryElement {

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
	 * Columns in the order they will appear in ORDER BY.
	 */
	public List<ColumnReference> getColumns();

	/**
	 * Appends a column to the list to order by
	 */
	public void addOrderByColumn(String table, String column, Direction direction);

	/**
	 * remove a given column from the list by name
	 */
	public boolean removeColumn(String string);
}
