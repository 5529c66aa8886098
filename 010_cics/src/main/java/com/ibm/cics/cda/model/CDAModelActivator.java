/*
 * Turns on detailed logging for this plug-in when the bundle starts. The debug option "<plug-in
 * id>/general" is read once, when the class loads. If it is on, both the plug-in logger and the
 * handler logger are set to FINER and pass their records to parent handlers. Nothing is undone on
 * stop.
 */
package com.ibm.cics.cda.model;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator class
 */
public class CDAModelActivator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	/**
	 * Plug-in id for the deployment model
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.cda.model"; //$NON-NLS-1$

	/**
	 * Handler
	 */
	public static final String CDA_HANDLER = "com.ibm.cics.cda"; //$NON-NLS-1$

	/**
	 * Debug option for general messages
	 */
	public static final String OPTION_DEBUG_GENERAL = PLUGIN_ID + "/general"; //$NON-NLS-1$

	/**
	 * This is read once at class initialisation. When the option is absent it defaults to true, so
	 * verbose logging stays on unless the option is set to something other than "true".
	 */
	private static boolean DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);

	public void start(BundleContext context) throws Exception {
		Logger logger = Logger.getLogger(PLUGIN_ID);
		Logger cdaLogger = Logger.getLogger(CDA_HANDLER);
		if (DEBUG_GENERAL) {
			logger.setUseParentHandlers(true);
			logger.setLevel(Level.FINER);
			cdaLogger.setUseParentHandlers(true);
			cdaLogger.setLevel(Level.FINER);
		}
	}

	/**
	 * The comparison ignores case, so "TRUE" gives true and any other value, such as "yes", gives
	 * false. Only a missing option falls back to defaultValue.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}

	public void stop(BundleContext context) throws Exception {
	}

}
