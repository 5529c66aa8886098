/*
 * Supplies the value of an Eclipse value variable: the file-system location where the
 * "com.ibm.cics.explorer.sdk.web" bundle is installed, as an OS-specific path string.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.eclipse.common.BundleUtils;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.IValueVariableInitializer;

/**
 * Variable initializer
 */
public class WebLocationVariableValueInitializer implements	IValueVariableInitializer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Set the value of the new variable
	 */
	public void initialize(IValueVariable variable) {
		// BundleUtils.getBundlePath can throw IOException. It is rethrown as a RuntimeException
		// because the initializer interface method declares no checked exceptions.
		try {
			// The value is the location where this bundle is installed
			IPath bundlePath = BundleUtils.getBundlePath(Platform.getBundle("com.ibm.cics.explorer.sdk.web"));
			variable.setValue(bundlePath.toOSString());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
	}
	
}
