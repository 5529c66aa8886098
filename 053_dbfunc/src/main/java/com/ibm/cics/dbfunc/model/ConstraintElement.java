/*
 * Declares how WHERE-clause constraints are extended. One overload joins an existing element under
 * an AND or OR predicate. The other builds a condition from table, column label, data type,
 * comparator, values and negation flag. Both return the resulting element.
 */
package com.ibm.cics.dbfunc.model;

/**
 * All objects typically contained in the SQL WHERE clause, Clause or ClauseGroup.
 */
public interface ConstraintElement extends QueryElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	public ConstraintElement appendCondition(ConstraintElement condition, Predicate predicate);
	
	public ConstraintElement appendCondition(String table, String label, ColumnReference.DataType columnType, Comparator comparator, Object[] value, Predicate predicate, boolean isNot);

}
