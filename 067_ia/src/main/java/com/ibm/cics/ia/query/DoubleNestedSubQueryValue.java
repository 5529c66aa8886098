/*
 * Turns a list of names and a boolean flag into a WHERE fragment that matches a row when its
 * TRANSID is in one ApplicationSubQuery result or its PROGRAM is in another. Both sub-queries are
 * built from the same list and flag. The constructor or bean setters fill that state,
 * getWhereClause reads it to emit SQL, and toUserString reads the same list for display.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**
 * A Value that matches transactions or programs returned by application sub-queries.
 * 
 */
public class DoubleNestedSubQueryValue extends Value {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(DoubleNestedSubQueryValue.class.getPackage().getName());

	private static final long serialVersionUID = 4891110956372250451L;

	/**
	 * Starts empty so the bean constructor and toUserString work before any values are set.
	 * setValues stores the caller's list itself, not a copy.
	 */
	private List<String> values = new ArrayList<String>();
	private boolean is;

	/**
	 * Copies the array entries in order; a null array throws NullPointerException.
	 */
	public DoubleNestedSubQueryValue(boolean isThis, String[] valuesToUse) {
		is = isThis;
		for (int i = 0; i < valuesToUse.length; i++) {
			values.add(valuesToUse[i]);
		}

	}

	/**
	 * This constructor is here to make this class a Java Bean
	 */
	public DoubleNestedSubQueryValue() {

	}

	/**
	 * The expression argument is not read, because the two column names are fixed. With sub-query
	 * SQL s1 and s2 the result is "(TRANSID IN (s1) OR PROGRAM IN (s2))", and the outer
	 * parentheses keep the OR together when the fragment is joined with other conditions.
	 */
	public String getWhereClause(FieldExpression expression) {
		Debug.enter(logger, DoubleNestedSubQueryValue.class.getName(), "getWhereClause", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		ApplicationSubQuery subQuery1 = new ApplicationSubQuery("TRANSID", values, is); //$NON-NLS-1$
		ApplicationSubQuery subQuery2 = new ApplicationSubQuery("PROGRAM", values, is); //$NON-NLS-1$

		StringBuffer where = new StringBuffer();
		where.append('(');
		where.append("TRANSID"); //$NON-NLS-1$
		where.append(' ');
		where.append("IN");
		where.append(' ');
		where.append('(');
		where.append(subQuery1.getPresentation().getSelection().getSelection().getSQLString(new HashMap<>(), false));
		where.append(')');
		where.append(' ');
		where.append("OR");
		where.append(' ');
		where.append("PROGRAM"); //$NON-NLS-1$
		where.append(' ');
		where.append("IN");
		where.append(' ');
		where.append('(');
		where.append(subQuery2.getPresentation().getSelection().getSelection().getSQLString(new HashMap<>(), false));
		where.append(')');
		where.append(')');

		Debug.exit(logger, DoubleNestedSubQueryValue.class.getName(), "getWhereClause"); //$NON-NLS-1$
		return where.toString();

	}
	
	@Override
	public String toUserString() {
		StringBuffer buf = new StringBuffer();
		// A separator is added only when another entry follows, so ["A","B","C"] gives "A, B, C"
		// and an empty list gives "".
		for (int i = 0; i < values.size(); i++) {
			buf.append(values.get(i));
			if (values.size() > i + 1) {
				buf.append(", "); //$NON-NLS-1$
			}
		}
		return buf.toString();
	}

	public boolean getIs() {
		return is;
	}

	/**
	 * @param is
	 *            set the logic type of the Value
	 */
	public void setIs(boolean is) {
		this.is = is;
	}

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}

}
