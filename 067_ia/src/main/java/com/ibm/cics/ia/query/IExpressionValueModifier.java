package com.ibm.cics.ia.query;

/**
 * Modifies queries and their expressions to suit a particular DB version.
 */
public interface IExpressionValueModifier {
	
	/**
	 * These are numeric strings, unlike the "2" and "3.1" prefixes used by
	 * ExpressionModifierFactory.
	 */
	public final static String DB_VERSION_3_1 = "3100"; //$NON-NLS-1$

	public final static String DB_VERSION_2 = "2104"; //$NON-NLS-1$
	
	/**
	 * The current DB Version
	 */
	public final static String CURRENT_DB_VERSION = DB_VERSION_3_1;
	
	/**
	 * Modifies the query and underlying query elements as necessary
	 * @param query
	 * @return true if the query was modified
	 */
	public boolean modifyQuery(Query query);
}
