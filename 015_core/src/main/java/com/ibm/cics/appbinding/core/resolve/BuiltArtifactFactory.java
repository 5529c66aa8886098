package com.ibm.cics.appbinding.core.resolve;

import com.ibm.cics.bundle.sm.resolve.BuiltBundle;

import java.io.File;

/**
 * A Factory for platform homes and built bundles.
 */
public class BuiltArtifactFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Construct a new PlatformHome.
	 * @param platDir The base directory from which this representation is being built.
	 * @return A new PlatformHome 
	 */
	public PlatformHome newPlatformHome(File platDir) {
		return new PlatformHome(platDir);
	}
	
	/**
	 * Construct a new Built Bundle
	 * @param bundleDir An installed version of a bundle (e.g. bundles/foo_1.0.0/ within a platform home)
	 * @return A new Bundle which represents the provided bundleDir.
	 */
	public BuiltBundle newBundle(File bundleDir) {
		return new BuiltBundle(bundleDir);
	}
}
