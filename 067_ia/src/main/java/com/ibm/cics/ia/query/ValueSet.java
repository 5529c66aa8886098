package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Set of string values compared against one field. Each value becomes its own comparison, and the
 * comparisons are joined together.
 */
public class ValueSet extends Value {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 6050576467135428725L;

	/**
	 * Create anonymous value set
	 */
	public ValueSet() {
		// Void
	}
	
	/**
	 * Creates value set from string array
	 * @param aStringArray strings in value set
	 */
	public ValueSet(String [] aStringArray) {
		// A null array throws here. A null element is kept and later yields a null literal body.
		values = new ArrayList(aStringArray.length);
		for (int i = 0; i < aStringArray.length; i++) {
			values.add(aStringArray[i]);
		}
	}
	
	@Override
	public String getWhereClause(FieldExpression aFieldExpression) {
		StringBuffer buffer = new StringBuffer();
		// Parentheses are only added when there is more than one term, so the OR/AND group stays
		// together inside a larger clause. An empty set gives "".
		if (values.size() > 1) {
			buffer.append('(');
		}
		for (int i = 0; i < values.size(); i++) {
			buffer.append(aFieldExpression.getFieldName());
			buffer.append(' ');
			buffer.append(aFieldExpression.getComparison());
			buffer.append(' ');
			buffer.append('\'');
			// Likes are converted first and quotes doubled second, so a quote in the value cannot
			// end the literal early.
			buffer.append(quoteLiteral(IAUtilities.toLikeString((String)values.get(i))));
			buffer.append('\'');
			
			if (values.size() > (i + 1)) {
				buffer.append(' ');
				// A positive match (getIs true) accepts any value. A negated one has to exclude
				// every value, so its terms are joined with AND.
				buffer.append(aFieldExpression.getIs() ? "OR" : "AND"); //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append(' ');
			}
		}
		if (values.size() > 1) {
			buffer.append(')');
		}
		return buffer.toString();
	}
	
	/*
	 * Doubles single quotes so the value stays inside its string literal
	 */
	private static String quoteLiteral(String input) {
		if (input == null) {
			return null;
		}
		return input.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * @param theValues the values to set
	 */
	public void setValues(List theValues) {
		// Keeps the caller's list without copying it, so later changes to that list change this
		// value.
		values = theValues;
	}

	/**
	 * @return the values
	 */
	public List getValues() {
		return values;
	}
}
