package com.ibm.cics.core.ui.navigator;

/**
 * The constants of the CICS plug-in
 */
public interface PluginConstants {

	/**
	 * The id bundle symbolic name of the CICS plugin bundle
	 */
	public static final String CICS_PLUGIN_BUNDLE = "com.ibm.cics.core.ui.navigator"; //$NON-NLS-1$
	
	/**
	 * The id of the CICS explorer navigator view
	 */
	public static final String CICS_EXPLORER_NAVIGATOR = "com.ibm.cics.core.ui.navigator.explorer"; //$NON-NLS-1$

	
}
