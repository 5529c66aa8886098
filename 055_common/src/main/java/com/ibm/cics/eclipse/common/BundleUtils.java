package com.ibm.cics.eclipse.common;

import java.io.IOException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

/**
 * Various bundle utility methods
 */
public class BundleUtils {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of Acme " //$NON-NLS-1$
			+ "5655EXP (c) Copyright Acme Ltd. 2010, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$  
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * Gets the path of the bundle on the disk
	 * 
	 * @param bundle
	 *            The bundle to obtain the path of
	 * @return The path of the bundle
	 * @throws IOException
	 *             if the bundle location cannot be resolved to a file URL
	 */
	public static IPath getBundlePath(Bundle bundle) throws IOException {
		// The bundle root entry is resolved to a file URL. If the bundle is packed, the platform
		// may first extract it to a local cache, which is why this can throw IOException.
		String location = FileLocator.toFileURL(bundle.getEntry("/")).getPath();
		return new Path(location);
	}

}
