package com.ibm.cics.core.model.context;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

/**
 * A context for a single resource group in a single CICSPlex. 
 */
public class ResourceGroupContext implements IDefinitionContext {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private final String plexName;
	private final String groupName;
	
	/**
	 * Constructs a context from the supplied parameters.
	 * @param scope the context supplying the name of the CICSPlex
	 * @param resourceGroupName the name of the resource group
	 */
	public ResourceGroupContext(IContext scope, String resourceGroupName) {
		// Only the plex name is read from the scope, so any filtering or nesting of the scope is
		// not kept.
		plexName = scope.getContext();
		groupName = resourceGroupName;
	}

	public String getContext() {
		return plexName;
	}
	public String getResourceGroup() {
		return groupName;
	}

	/**
	 * Checks if supplied ResourceGroupContext is equal to this one
	 * @param that the ResourceGroupContext
	 * @return boolean
	 */
	public boolean equals(Object that) {
		// Other objects fall back to identity equality from Object.
		if (that instanceof ResourceGroupContext) return equals((ResourceGroupContext)that);
		return super.equals(that);
	}
	
	/**
	 * Checks if supplied ResourceGroupContext is equal to this one
	 * @param that the ResourceGroupContext
	 * @return boolean
	 */
	public boolean equals(ResourceGroupContext that) {
		// Both names must be non-null here, or this throws NullPointerException.
		if (this.plexName.equals(that.plexName) &&
				this.groupName.equals(that.groupName)) return true;
		return false;
	}
	
	/**
	 * Returns the hash code for this object
	 * @return the hashcode of the toString() method for this object
	 */
	public int hashCode() {
		// The hash is built from the class name, plex and group, so it stays consistent with
		// equals for two contexts of the same class.
		return toString().hashCode();
	}
	
	/**
	 * Prints out information about this model context
	 */
	public String toString() {
		return (new StringBuilder(getClass().getName()).append("[") //$NON-NLS-1$
				.append(getContext()).append("/").append(groupName).append("]")).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
