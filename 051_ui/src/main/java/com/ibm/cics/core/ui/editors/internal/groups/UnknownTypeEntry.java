/*
 * Immutable holder of an entry's raw type name, name and version, returned where no matching
 * definition type exists.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

/**
 * Represents an CICS entry that we don't have a type for
 *
 */
public class UnknownTypeEntry {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ //$NON-NLS-1$
		" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final String type;
	private final String name;
	/**
	 * Boxed, so it can be null when the three-argument constructor receives null.
	 */
	private final Long version;
	
	public UnknownTypeEntry(String type, String name, Long version) {
		this.type = type;
		this.name = name;
		this.version = version;
	}

	/**
	 * Defaults the version to 0 rather than null.
	 */
	public UnknownTypeEntry(String type, String name) {
		this(type, name, Long.valueOf(0));
	}
	
	public String getType() {
		return type;
	}
	
	public String getName() {
		return name;
	}
	
	public Long getVersion() {
		return version;
	}
}
