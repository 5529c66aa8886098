/*
 * Lists the kinds of query model element by name.
 */
package com.ibm.cics.dbfunc.model;

public enum Elements {
	
	Clause, ColumnReference, GroupedClauses, OrderBy, Query, Select, Table, WhereClause
}
