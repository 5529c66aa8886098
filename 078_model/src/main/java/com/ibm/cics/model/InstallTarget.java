package com.ibm.cics.model;

/**
 * Describes a target that a resource can be installed into.
 */
public interface InstallTarget {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Returns the resource type of this install target.
	 */
	String getResourceType();

	/** 
	 * Return the context string associated with this target.
	 */
	String getContextString();

	/**
	 * Returns the identifier of this target.
	 */
	String getID();
	
	/**
	 * Return the name associated with the resource.
	 */
	String getName();
}
