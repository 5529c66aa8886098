/*
 * Sets the value of a dynamic variable to a file-system location. It looks up this plug-in's OSGi
 * bundle, asks a helper for that bundle's path, and stores the path in the local operating
 * system's form.
 */
package com.ibm.cics.explorer.sdk.web.php.internal;

import com.ibm.cics.eclipse.common.BundleUtils;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.IValueVariableInitializer;
import org.osgi.framework.Bundle;

/**
 * Class to initialise the CICS Explorer PHP Samples Location dynamic variable. 
 */
public class PhpLocationVariableValueInitializer implements IValueVariableInitializer {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	public void initialize(IValueVariable variable) {
		try {
			Bundle bundle = Platform.getBundle("com.ibm.cics.explorer.sdk.web.php");
			IPath bundlePath = BundleUtils.getBundlePath(bundle);
			variable.setValue(bundlePath.toOSString());
		} catch (IOException e) {
			// initialize cannot declare checked exceptions, so an IOException from the path lookup
			// is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

}
