/*
 * Wraps one string as a literal for SQL conditions: getWhereClause writes the field name, the
 * comparison and the quoted value, with LIKE comparisons converted by IAUtilities.toLikeString
 * first. It also serves as a Y/N flag through isYes and setYes.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * {@link Value} instance representing a Java String passed to the database for querying.
 */
public class StringValue extends Value {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	private static final long serialVersionUID=-6563259460330241127L;
	private static final String YES="Y"; //$NON-NLS-1$
	private static final String NO="N"; //$NON-NLS-1$

	private String value;
	private String sqlValue;
	
	public StringValue() {
		super();
	}
	
	public StringValue(String string) {
		this.value=string;
		calculateSQLValue();
	}

	/**
	 * A null value throws NullPointerException here, so the one-argument constructor and setValue
	 * need a non-null string.
	 */
	private void calculateSQLValue() {
		StringBuffer buffer=new StringBuffer(this.value.length()+2);
		buffer.append("'"); //$NON-NLS-1$
		buffer.append(this.value);	
		this.sqlValue=buffer.toString();
	}
	
	public String getWhereClause(FieldExpression aFieldExpression) {
		boolean isLikeComparison=false;
		// The match is exact and case-sensitive, so only upper-case LIKE and NOT LIKE get spaces
		// around the operator; other comparisons are written with none.
		if (aFieldExpression.getComparison().equals("LIKE") || aFieldExpression.getComparison().equals("NOT LIKE")) { //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			isLikeComparison=true;
		}
		StringBuffer buffer=new StringBuffer();
		buffer.append(aFieldExpression.getFieldName());
		if (isLikeComparison) {
			buffer.append(' ');
		}
		buffer.append(aFieldExpression.getComparison());
		if (isLikeComparison) {
			buffer.append(' ');
			buffer.append("'"); //$NON-NLS-1$
			String likeValue = IAUtilities.toLikeString(this.value);
			buffer.append(likeValue == null ? null : likeValue.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append("'"); //$NON-NLS-1$
		} else {
			// For example, NAME, = and O'K give NAME='O''K'.
			buffer.append("'"); //$NON-NLS-1$
			// Quotes inside the literal are doubled so the value cannot end the SQL string
			buffer.append(this.value == null ? null : this.value.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append("'"); //$NON-NLS-1$
		}
		return buffer.toString();
	}
	
	public String getValue() {
		return this.value;
	}

	public void setValue(String newValue) {
		this.value=newValue;
		calculateSQLValue();
	}

	/**
	 * Only the exact string Y counts as yes; N, lower-case y or a null value all give false.
	 */
	public boolean isYes() {
		return YES.equals(this.value);
	}

	public void setYes(boolean isYes) {
		setValue(isYes ? YES : NO);
	}

	public String toUserString() {
		return this.value;
	}
	
}
