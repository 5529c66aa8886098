/*
 * Sets up the inherited error decorator with a fixed bundle problem identifier and the Eclipse
 * workspace, and adds no behaviour of its own.
 */
package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.eclipse.common.ui.ErrorDecorator;

import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Renders error decorations for bundle problems
 */
public class BundleErrorDecorator extends ErrorDecorator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
			
	public BundleErrorDecorator() {
		super("com.ibm.cics.bundle.ui.bundleproblem", ResourcesPlugin.getWorkspace());
	}

}
