package com.ibm.cics.dbfunc.model;

import com.ibm.cics.eclipse.common.ui.Utilities;

/**
 * Framework comparison operators
 */
public enum Comparator {

	@SuppressWarnings("javadoc")
	EQ, GE, LE, LT, GT, IN, LI, BT;
	
	/**
	 * 
	 * @param attribute an attempt to convert the string into a Comparator
	 * @return returns a valid comparator or null if it failed
	 */
	public static Comparator getValueOf(String attribute) {
		// Empty or null input skips the search and returns null.
		if (Utilities.hasContent(attribute)) {
			for (Comparator val : values()) {
				// Compares against the exact constant name, so "eq" gives null.
				if (val.name().equals(attribute)) {
					return val;
				}
			}
		}
		return null; //invalid (or null) attribute
	}
	
	/**
	 * Gives the enum name, not the SQL operator; use getSQL for the operator.
	 */
	public String toString(){
		return name();
	}
	
	/**
	 * Word operators carry their own surrounding spaces so callers can join them directly to
	 * column names and values.
	 */
	public String getSQL(boolean isNot){

		switch (this) {
		case GE:
			return isNot ? "<" : ">=";
		case LE: 
			return isNot ? ">" : "<=";
		case LT: 
			return isNot ? "!<" : "<";
		case GT: 
			return isNot ? "!>" : ">";
		case IN:
			return isNot ? " NOT IN " : " IN "; //without spaces we will get QUANTITYIN or whatever for pretty names
		case LI:
			return isNot ? " NOT LIKE " : " LIKE " ; //here there be spaces
		case BT:
			return isNot ? " NOT BETWEEN " : " BETWEEN " ;
		// Any unlisted constant falls through to equality.
		case EQ:
		default:
			return isNot ? "<>" : "=";
		}				
	}
}
