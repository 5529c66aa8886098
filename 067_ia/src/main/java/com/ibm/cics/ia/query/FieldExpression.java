/*
 * Holds one condition on a single column: a field name, a comparison operator taken from the
 * constants below, and a Value. SQL generation is handed to the Value, which receives this
 * expression and reads its field name and comparison back. toUserString builds a readable sentence
 * from localized message patterns, chosen by operator and by whether the Value is a TimeValue. The
 * is flag is recomputed whenever the comparison is set, so it stays in step with the operator.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class FieldExpression extends Expression
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FieldExpression.class.getPackage().getName());

	private static final long serialVersionUID = -3570040566049967781L;
	
	public static final String EQUALS = "="; //$NON-NLS-1$
	public static final String LIKE = "LIKE"; //$NON-NLS-1$
	public static final String IN = "IN"; //$NON-NLS-1$
	public static final String NOT_IN = "NOT IN"; //$NON-NLS-1$
	public static final String NOT_EQUAL = "<>"; //$NON-NLS-1$
	public static final String NOT_LIKE = "NOT LIKE"; //$NON-NLS-1$
	public static final String LESS_THAN = "<"; //$NON-NLS-1$
	public static final String GREATER_THAN = ">"; //$NON-NLS-1$
	public static final String LESS_EQUAL = "<="; //$NON-NLS-1$
	public static final String GREATER_EQUAL = ">="; //$NON-NLS-1$

	private String fieldName;

	private String comparison;

	private Value value;
	
	/**
	 * True only for the positive operators LIKE, = and IN, and false for the rest, such as <>, NOT
	 * IN or >=.
	 */
	private boolean is;

	private int newSelectionIndex;
	
	/**
	 * This constructor is here to make this class a Java Bean
	 */
	public FieldExpression() {
	
	}

	/**
	 * The flag uses the non-short-circuit |, so all three equals calls run. A null comparison
	 * throws NullPointerException here and in setComparison.
	 */
	public FieldExpression(String fieldName, String comparison, Value value) {
		
		this.fieldName = fieldName;
		this.comparison = comparison;
		this.value = value;
		is = comparison.equals(LIKE) | comparison.equals(EQUALS) | comparison.equals(IN);
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	
	public void setComparison(String comparison) {
		this.comparison = comparison;
		is = comparison.equals(LIKE) | comparison.equals(EQUALS) | comparison.equals(IN);
	}

	/**
	 * Changing the value calls fireValueChanged, inherited from Expression; setFieldName and
	 * setComparison make no such call.
	 */
	public void setValue(Value value) {
		this.value = value;
		fireValueChanged();
	}

	/**
	 * Delegates to the Value so that each Value subclass decides the SQL shape; for example, an
	 * InValues list gives "TRANSID IN ('A','B')". With no value the condition is the empty string.
	 */
	@Override
	public String getWhereClause()
	{
		return value == null ? IAUtilities.EMPTY_STRING : value.getWhereClause(this);
	}
	
	public String getComparison() {
		return comparison;
	}
	
	public Value getValue() {
		return value;
	}
	
	public boolean getIs() {
		return is;
	}
	
	public String toString() {
		return "Field Expression(" + toUserString() + ")";
	}
	
	@Override
	public String toUserString() {
		// Looks up a display description for the column name and passes it to the overload below.
		return toUserString(SQLDefinitions.getColumnDescription(fieldName));
	}
	
	
	/**
	 * Every pattern receives three arguments: the column description, the localized verb and the
	 * value's own user string. Each return is preceded by Debug.exit, so every path closes the
	 * Debug.enter trace.
	 */
	public String toUserString(String columnDescription) {
		Debug.enter(logger, FieldExpression.class.getName(), "toUserString", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Without a value, only the column description is returned.
		if (value != null) {
			if (EQUALS.equals(comparison) || LIKE.equals(comparison) || IN.equals(comparison)) {
				Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
				return MessageFormat.format(Messages.getString("FieldExpression.isExp"), new String[] { columnDescription, Messages.getString("FieldExpression.is"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (GREATER_THAN.equals(comparison)) {
				// > and < use time wording for a TimeValue and comparison wording otherwise.
				if (value instanceof TimeValue) {
					Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
					return MessageFormat.format(Messages.getString("FieldExpression.isAfterExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isAfter"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
					return MessageFormat.format(Messages.getString("FieldExpression.isGTThanExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isGTThan"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else if (LESS_THAN.equals(comparison)) {
				if (value instanceof TimeValue) {
					Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
					return MessageFormat.format(Messages.getString("FieldExpression.isBefExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isBef"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
					return MessageFormat.format(Messages.getString("FieldExpression.isLessExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isLess"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else if (GREATER_EQUAL.equals(comparison) && value instanceof TimeValue){
					Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
					return MessageFormat.format(Messages.getString("FieldExpression.isAtOrAfterExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isAtOrAfter"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (LESS_EQUAL.equals(comparison) && value instanceof TimeValue){
				Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
				return MessageFormat.format(Messages.getString("FieldExpression.isAtOrBefExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isAtOrBef"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
				return MessageFormat.format(Messages.getString("FieldExpression.isNotExp"), new String[] { columnDescription, Messages.getString("FieldExpression.isNot"), value.toUserString() }); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			Debug.exit(logger, FieldExpression.class.getName(), "toUserString"); //$NON-NLS-1$
			return columnDescription;
		}
		
	}




}
