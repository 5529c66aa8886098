package com.ibm.cics.bundle.core;

import org.eclipse.core.resources.IFile;

/**
 * Strategy for resource types which contain multiple classes of
 * resources (i.e. a normal resource and an accompanying file).
 * 
 */
public interface IBundleResourceSuffixMatchingStrategy {

	/**
	 * Held as a compile-time constant on an interface, so it is implicitly public, static and
	 * final and is copied into every class that implements the interface.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Returns <code>true</code> if <code>file</code> is an accompaniment
	 * to a normal resource.
	 * 
	 * @param file  the file to test
	 * @return <code>true</code> if the file matches the pattern for an auxiliary file for a resource
	 */
	public boolean matches(IFile file);
}
