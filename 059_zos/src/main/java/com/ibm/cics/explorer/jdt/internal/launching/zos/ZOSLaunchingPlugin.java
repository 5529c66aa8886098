/*
 * Eclipse plug-in activator that stores its single instance statically, so getDefault can return
 * it and getUniqueIdentifier can read the bundle's symbolic name.
 */
package com.ibm.cics.explorer.jdt.internal.launching.zos;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Plugin;

public class ZOSLaunchingPlugin extends Plugin {

	private static ZOSLaunchingPlugin fgPlugin;
	private static final String PLUGIN_ID = "com.ibm.cics.explorer.jdt.launching.zos";

	public ZOSLaunchingPlugin() {
		Assert.isTrue(fgPlugin == null);
		fgPlugin = this;
	}

	public static ZOSLaunchingPlugin getDefault() {
		return fgPlugin;
	}

	static String getUniqueIdentifier() {
		// Until the constructor has run, there is no bundle to ask, so the fixed ID is returned
		// instead.
		if (ZOSLaunchingPlugin.getDefault() == null) {
			return PLUGIN_ID;
		}
		return getDefault().getBundle().getSymbolicName();
	}
}
