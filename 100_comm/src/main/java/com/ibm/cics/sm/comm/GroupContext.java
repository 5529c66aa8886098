/*
 * Pairs a parent context with a resource group name. getContext returns the parent's identifier
 * unchanged, so a null parent makes it throw NullPointerException. toString prints the class name,
 * the parent and the group, for example GroupContext[P/G].
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.sm.comm.context.IGroupContext;

public class GroupContext implements IGroupContext {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IContext parentContext;
	private String resourceGroup;

	public GroupContext(IContext parentContext, String resourceGroup) {
		super();
		this.parentContext = parentContext;
		this.resourceGroup = resourceGroup;
	}

	public IContext getParentContext() {
		return parentContext;
	}

	public String getResourceGroup() {
		return resourceGroup;
	}

	public String getContext() {
		// Only the parent supplies an identifier; the group name never forms part of it.
		return parentContext.getContext();
	}
	
	public String toString() {
		return getClass().getName() + "[" + getParentContext() + "/" + getResourceGroup() + "]";  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
	}

}
