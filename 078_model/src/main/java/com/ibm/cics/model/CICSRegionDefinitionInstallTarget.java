/*
 * Describes a region definition as something to install into, named by a context string and an ID
 * and reporting the fixed resource type CSYSDEF.
 */
package com.ibm.cics.model;

public class CICSRegionDefinitionInstallTarget implements InstallTarget {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private String id;
	private String context;
	
	/**
	 * @param context
	 * @param id
	 */
	public CICSRegionDefinitionInstallTarget(String context, String id) {
		this.context = context;
		this.id = id;
	}
	
	public String getResourceType() {
		return "CSYSDEF"; //$NON-NLS-1$
	}
	
	public String getContextString() {
		return context;
	}
	
	public String getID() {
		return id;
	}
	
	/**
	 * For context X and id R1 this yields "RegionDef with context X - R1".
	 */
	public String toString() {
		return new StringBuilder().append("RegionDef").append(" with context ").append(context).append(" - ").append(id).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.InstallTarget#getName()
	 */
	public String getName() {
		// Returns the same id as getID, so the name carries no context and two targets in
		// different contexts can share it.
		return id;
	}
}
