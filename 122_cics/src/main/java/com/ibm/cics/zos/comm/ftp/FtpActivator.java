package com.ibm.cics.zos.comm.ftp;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class FtpActivator extends Plugin {
	
	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * The ID to use for the FTP support plug in
	 */
	public static final String PLUGINID = "com.ibm.cics.zos.comm.ftp"; //$NON-NLS-1$

	// The shared instance
	private static FtpActivator plugin;
	
	
	/**
	 * The package name to allow use in the options.
	 */
	public static final String PACKAGE_NAME = FtpActivator.class.getPackage().getName();
	
	public static final String OPTION_DEBUG_GENERAL = PACKAGE_NAME + "/general"; //$NON-NLS-1$
	/**
	 * Evaluated once when the class is loaded, so changing the debug option later has no effect
	 * until restart.
	 */
	static boolean DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
	
	/**
	 * The constructor
	 */
	public FtpActivator() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is published only after the superclass start succeeds, and is
		// cleared before the superclass stop, so getDefault returns null outside the started
		// state.
		plugin = this;
		
		// finer logging when general debugging is on (the default)
		Logger logger = Logger.getLogger(PLUGINID);
		// Only raises the level; when debugging is off the logger keeps whatever level it
		// inherits.
		if(DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
			logger.setUseParentHandlers(true);
		}
	}
	
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		// Any value other than "true" in any case, such as "yes", counts as false; only an absent
		// option gives the default.
		if (optionValue != null) return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		return defaultValue;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static FtpActivator getDefault() {
		return plugin;
	}
	
	public ILog getEclipseLog()
	{
		return InternalPlatform.getDefault().getLog(getBundle());
	}

}
