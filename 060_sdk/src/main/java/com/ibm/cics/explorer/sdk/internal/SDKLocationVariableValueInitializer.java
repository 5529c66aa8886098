/*
 * Supplies the value of an Eclipse value variable: when the variables framework asks for
 * initialization, it resolves the location of the SDK plug-in's own bundle through BundleUtils and
 * stores it as an operating-system path string.
 */
package com.ibm.cics.explorer.sdk.internal;

import com.ibm.cics.eclipse.common.BundleUtils;
import com.ibm.cics.explorer.sdk.SDKPlugin;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.IValueVariableInitializer;

public class SDKLocationVariableValueInitializer implements IValueVariableInitializer {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.variables.IValueVariableInitializer#initialize(org.eclipse
	 * .core.variables.IValueVariable)
	 */
	public void initialize(IValueVariable variable) {
		try {
			// The path is the bundle's location on disk as BundleUtils resolves it, turned into
			// native separators by toOSString.
			IPath path = BundleUtils.getBundlePath(SDKPlugin.getDefault().getBundle());
			variable.setValue(path.toOSString());
		} catch (IOException e) {
			// initialize cannot declare IOException, so a location that cannot be resolved is
			// rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
