package com.ibm.cics.ia.query;

/**
 * Value that contains an integer.
 * 
 *
 */
public class IntValue extends Value {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = -1738360107739934954L;

	private int value;
	private String sqlValue;
	
	/**
	 * This constructor is here to make this class a Java Bean
	 */
	public IntValue() {
		
	}
	
	/**
	 * Create a new IntValue containing the given value.
	 * @param value
	 */
	public IntValue(int value) {
		this.value = value;
		calculateSQLValue();
	}

	/**
	 * The cached text is only the decimal form of the int, e.g. 42 gives "42"; it is refreshed on
	 * every set.
	 */
	private void calculateSQLValue() {
		StringBuffer buf = new StringBuffer();
		buf.append(value);
		sqlValue = buf.toString();
	}

	public String getWhereClause(FieldExpression expression) {
		
		// No spaces are inserted, so a field COUNT with > and 5 gives "COUNT>5".
		StringBuffer where = new StringBuffer();
		
		where.append(expression.getFieldName());
		where.append(expression.getComparison());
		where.append(value);
		
		return where.toString();
	}

	public String toUserString() {
		return Integer.toString(value);
	}
	
	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
		calculateSQLValue();
	}
}
