package com.ibm.cics.dbfunc.model;

import java.util.Map;

/**
 * Native representation of the DTO that describes the structure of an SQL query.
 * The SQL select statement can be generated from this object by calling getSQLString.
 */
public interface Selection extends SelectionObject {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	/**
	 * Names used for temporary constraint markers, one for AND and one for OR.
	 */
	public static final String AND_CONSTRAINT = "TemporaryConstraintAnd";

	public static final String OR_CONSTRAINT = "TemporaryConstraintOr";

	public abstract String getParameter(String string);

	public abstract void addParameter(String key, String val);

	public abstract Select getSelect();

	public abstract void setSelect(Select select);
	
	/**
	 * The fields map supplies values such as the SCHEMA_ALIAS entry; the flag controls whether
	 * line breaks go into the output.
	 */
	public abstract String getSQLString(Map<String,Object> fields, boolean addCarriageReturns);

	/**
	 * Method used to populate the main/where clause of the condition.
	 * @param id
	 * @param columnName
	 * @param columnType
	 * @param compare
	 * @param values
	 * @param predicate
	 * @param isNot
	 * @return the resulting condition
	 */
	public abstract ConstraintElement appendCondition(String id, String columnName,
			ColumnReference.DataType columnType, Comparator compare, Object[] values,
			Predicate predicate, boolean isNot);

	/**
	 * Appends the toAppend condition with predicate.
	 * @param toAppend
	 * @param predicate
	 * @return the resulting condition
	 */
	public abstract ConstraintElement appendCondition(
			ConstraintElement toAppend, Predicate predicate);

	/**
	 * Adds a column to the ORDER BY and returns the resulting OrderBy.
	 */
	public abstract OrderBy addOrderByCondition(String id, String columnName,
			Direction asc);

	public abstract OrderBy getOrderBy();

	public abstract void setOrderBy(OrderBy orderBy);

	/**
	 * Follows this selection's rows with those of the given selection (UNION, or UNION ALL to
	 * keep duplicate rows).
	 */
	public abstract void setUnion(Selection selection, boolean all);

	public abstract GroupBy addGroupByCondition(String id, String columnName);

	/**
	 * @return a viable GroupBy object not necessarily populated with any column pointers
	 */
	public abstract GroupBy getGroupBy();

	public abstract void setGroupBy(GroupBy groupBy);

	/**
	 * @return a viable Condition object not necessarily populated with any constraints
	 */
	public abstract ConstraintElement getCondition();

	public abstract void setCondition(ConstraintElement condition);

	/**
	 * Sets if the query should output only one data row.
	 */
	public abstract void firstRowOnly();

	/**
	 * Whether the condition is rendered as a HAVING instead of a WHERE.
	 */
	public abstract void setHaving(boolean having);
	public abstract boolean isHaving();

	/**
	 * @return the minimum database version this Presentation can execute on
	 */
	public abstract String getMinimumVersion();

	/**
	 * @return the maximum database version this Presentation can execute on
	 */
	public abstract String getMaximumVersion();

	/**
	 * @param minimum
	 */
	public abstract void setMinimumVersion(String minimum);

	/**
	 * @param maximum
	 */
	public abstract void setMaximumVersion(String maximum);
}
