/*
 * Wraps a parent context and answers context and scope queries by forwarding them to that parent.
 */
package com.ibm.cics.sm.comm;

public abstract class AbstractParameterisedContext implements IParameterisedContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
		+ "5655-Y04 (c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Acme Ltd.";

	private IContext parent;
	
	/**
	 * The parent is stored without a null check, so a null parent only fails when getContext is
	 * first called.
	 */
	protected AbstractParameterisedContext(IContext parent) {
		this.parent = parent;
	}

	@Override
	public String getContext() {
		return parent.getContext();
	}

	@Override
	public String getScope() {
		// A parent that carries no scope yields null rather than an error.
		if(parent instanceof IScopedContext) {
			IScopedContext scopedParent = (IScopedContext) parent;
			return scopedParent.getScope();
		}
		return null;
	}

	@Override
	public IContext getParentContext() {
		return parent;
	}
}
