package com.ibm.cics.dbfunc.model;

import java.util.List;

/**
 * Represents a group by declaration
 * e.g.
 * <pre>
 * GROUP BY &lt;table&gt;.columnName
 * </pre>
 */
public interface GroupBy extends QueryElement {

	/**
	 * Columns in the order they will appear in GROUP BY.
	 */
	public List<ColumnReference> getColumns();

	/**
	 * Appends a column to the list to group by
	 */
	public void addGroupByColumn(String columnName, String table);

	/**
	 * remove a given column from the list by name
	 */
	public boolean removeColumn(String columnName);
}
