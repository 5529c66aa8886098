/*
 * Makes another Query the right-hand side of a comparison. getWhereClause renders it as "field
 * comparison (subquery SQL)", and the inner SQL is regenerated on each call. The constructor flags
 * the wrapped query as a subquery.
 */
package com.ibm.cics.ia.query;

/**
 * <p>
 * A value given by a nested subquery, rendered in parentheses in the WHERE clause
 * </p>
 */

public class NestedSubQueryValue extends Value {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        

	private static final long serialVersionUID = -4582361309656901952L;

	private Query subQuery;
	
	/**
	 * Constructor for NestedSubQueryValue.
	 */
	public NestedSubQueryValue(Query query) {
		this.subQuery = query;
		// This mutates the caller's query. A null query throws NullPointerException here, after
		// subQuery is already assigned.
		query.isSubQuery= true;
	}

	
	public String getWhereClause(FieldExpression aFieldExpression) {
		StringBuffer result = new StringBuffer();
		result.append(aFieldExpression.getFieldName());
		result.append(' ');
		result.append(aFieldExpression.getComparison());
		result.append(' ');
		result.append('(');
		result.append(subQuery.getSQLString());
		result.append(')');
		return result.toString();
	}


	/**
	 * Returns only the inner SQL, without the field name, comparison or parentheses.
	 */
	public String toUserString() {
		
		return subQuery.getSQLString();
	}


}
