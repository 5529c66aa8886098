package com.ibm.cics.sm.comm;

/**
 * Provides a partial implementation of {@link IFilteredContext}.
 * 
 */
public abstract class AbstractFilteredContext implements IFilteredContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
		"5655-Y04 (c) Copyright Acme Systems 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	/**
	 * Parent context.
	 */
	private IContext parent;

	/**
	 * The parent is stored as given. getContext, getScope and toString all dereference it, so a
	 * null parent fails on first use.
	 */
	protected AbstractFilteredContext(IContext context) {
		this.parent = context;
	}
	
	@Override
	public String getContext() {
		return parent.getContext();
	}

	@Override
	public String getScope() {
		// The scope is resolved from the parent context by ContextHelper, not stored on this
		// object.
		return ContextHelper.findScope(parent);
	}
	
	/**
	 * Returns the parent context.
	 *
	 * @return the parent context
	 */
	@Override
	public IContext getParentContext() {
		return parent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return parent.toString();
	}
}
