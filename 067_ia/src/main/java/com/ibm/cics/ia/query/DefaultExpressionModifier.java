package com.ibm.cics.ia.query;

/**
 * An expression modifier that doesn't modify the expression.
 */
public class DefaultExpressionModifier implements IExpressionValueModifier {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22" + " (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Field names the modifiers match on. A subclass may hide TYPE with its own column name.
	 */
	protected static final String TYPE = "TYPE";
	protected static final String FUNCTION = "FUNCTION";
	protected static final DefaultExpressionModifier instance = new DefaultExpressionModifier();
	
	protected DefaultExpressionModifier(){
		//Protected so that only the package and subclasses can create
		//instances, while subclasses can still inherit from it.
	}
	
	/**
	 * This DefaultExpressionModifier doesn't do anything.
	 */
	public boolean modifyQuery(Query query) {
		return true;
	}

}
