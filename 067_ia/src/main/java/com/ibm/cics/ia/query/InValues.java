/*
 * Renders a list of strings as a quoted SQL IN list and joins it with an expression's field name
 * and comparison into a WHERE fragment. The list text is cached in value. It is rebuilt by the
 * constructor and setValues, and rebuilt lazily by getWhereClause if it was never built.
 */
package com.ibm.cics.ia.query;

import java.util.List;

/**
 * A Value that matches a field against a list of values.
 *
 */
public class InValues extends Value {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = -4582761309656901952L;
	
	private String value;

	/**
	 * This constructor is here to make this class a Java Bean
	 */	
	public InValues() {
	
	}
	
	public InValues(String[] list) {
		for (int i = 0; i < list.length; i++) {
			values.add(list[i]);
		}
		calculateValue();
	}
	
	/**
	 * Wraps each entry in single quotes, doubling any embedded quote, and separates entries with
	 * commas, so ["A","O'K"] becomes "('A','O''K')". The last entry is written after the loop so
	 * that no trailing comma appears.
	 */
	private void calculateValue() {
		Object[] valuesAsArary = values.toArray();
		
		StringBuffer valBuf = new StringBuffer();
		valBuf.append("("); //$NON-NLS-1$
		int i;
		for (i = 0; i < valuesAsArary.length-1; i++) {
			valBuf.append("\'"); //$NON-NLS-1$
			valBuf.append(String.valueOf(valuesAsArary[i]).replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			valBuf.append("\',"); //$NON-NLS-1$
		}
		if (valuesAsArary.length > 0) {
			valBuf.append("\'"); //$NON-NLS-1$
			valBuf.append(String.valueOf(valuesAsArary[i]).replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			valBuf.append("\')"); //$NON-NLS-1$
		}
		value = valBuf.toString();
	}
	
	/**
	 * With field TRANSID and comparison NOT IN, this yields "TRANSID NOT IN ('A','B')".
	 */
	public String getWhereClause(FieldExpression expression) {
		if(value == null && values.size() > 0) {
			calculateValue();
		}
		StringBuffer where = new StringBuffer();
		
		where.append(expression.getFieldName());
		where.append(' ');
		where.append(expression.getComparison());
		where.append(' ');
		where.append(value);
		
		return where.toString();
	}
	
	public void setValues(List values) {
		this.values = values;
		calculateValue();
	}

	public List getValues() {
		return values;
	}
	

}
