package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

/**
 * A subcontext of another context for a particular group
 * 
 */
public class GroupContext implements IGroupContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private IContext parentContext;
	private String resourceGroup;

	/**
	 * Construct a new context
	 * 
	 * @param context
	 *            a context to specialise
	 * @param resourceGroup
	 *            a resource group to specialise
	 */
	public GroupContext(IContext context, String resourceGroup) {
		super();
		// The parent is stored without a null check; getContext later dereferences it, so a null
		// parent fails there with NullPointerException.
		this.parentContext = context;
		this.resourceGroup = resourceGroup;
	}

	/* 
	 * @see com.ibm.cics.sm.comm.context.IGroupContext#getParentContext()
	 */
	public IContext getParentContext() {
		return parentContext;
	}

	/*
	 * @see com.ibm.cics.sm.comm.context.IGroupContext#getResourceGroup()
	 */
	public String getResourceGroup() {
		return resourceGroup;
	}

	/* 
	 * @see com.ibm.cics.sm.comm.context.IGroupContext#getContext()
	 */
	@Override
	public String getContext() {
		// Only the parent's context string is returned; the resource group is not part of it. Two
		// GroupContexts with the same parent and different groups return the same value.
		return parentContext.getContext();
	}

	/* 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output has the form class name, then "[", then the parent's toString, then "/", then
		// the group, then "]", for example "com.ibm.cics.core.model.GroupContext[P/GRP1]". A null
		// group is printed as "null".
		return new StringBuilder().append(getClass().getName()).append("[")
				.append(getParentContext())
				.append("/").append(getResourceGroup()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
}
