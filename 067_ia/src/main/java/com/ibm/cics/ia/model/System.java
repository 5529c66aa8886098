package com.ibm.cics.ia.model;

import java.util.List;

/**
 * A top level model object that represents a CICS system.
 */
public class System {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/** The CICS system ID. */
	private String systemID;
	/** The CICS regions within the system. */
	private List regions;

	/**
	 * Construct an instance of System.
	 * @param systemID The CICS system ID.
	 */
	public System(String systemID) {
		// The regions list is never assigned here, so getRegions returns null until something else
		// sets it.
		this.systemID = systemID;
	}

	/**
	 * Returns a list of CICS regions in this system.
	 * @return A List of CICS regions in this system.
	 */
	public List getRegions() {
		// Returns the internal list itself, not a copy, and may be null.
		return regions;
	}
}
