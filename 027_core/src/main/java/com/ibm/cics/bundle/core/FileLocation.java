/*
 * Pairs a location kind with a path string in a mutable holder; the constructor sets both public
 * fields, and callers can reassign them later.
 */
package com.ibm.cics.bundle.core;

/**
 * Utility class to describe a file location
 * 
 */
public class FileLocation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public enum FileLocationType {
		DIFFERENT_PROJECT, SAME_PROJECT, FILESYSTEM, ZFS, PLUGIN;
	}

	/**
	 * Stores both arguments as given, without checks, so either may be null.
	 */
	public FileLocation(FileLocationType type, String path) {
		super();
		this.locationType = type;
		this.absolutePath = path;
	}

	public String absolutePath;
	public FileLocationType locationType;
}
