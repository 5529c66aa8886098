/*
 * Pairs a parent context with a FilterExpression, so a request can carry a filter while still
 * naming the same context as its parent.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.FilterExpression;

public final class ComplexFilteredContext implements IComplexFilteredContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private final IContext context;
	private FilterExpression filterExpression;
	
	/**
	 * Constructor
	 * @param context
	 * @param filterExpression
	 */
	public ComplexFilteredContext(IContext context, FilterExpression filterExpression) {
		// The wrapped context is kept as given, and getContext calls through to it, so a null
		// context only fails when a context name is asked for.
		this.context = context;
		this.filterExpression = filterExpression;
		
	}

	/**
	 * Returns the context name of the parent context
	 */
	public String getContext() {
		return context.getContext();
	}

	/**
	 * Returns the parent context
	 */
	public IContext getParentContext() {
		return context;
	}

	public FilterExpression getFilterExpression() {
		return filterExpression;
	}

}
