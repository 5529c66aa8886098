/*
 * Holds the fixed string constants for the web examples, adding five project names and four
 * suffixes to those inherited from ExampleConstants.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.ExampleConstants;

/**
 * The class is package-private, so its public fields can be used only from this package.
 */
class WebExampleConstants extends ExampleConstants {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	

	public static final String HELLO_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.hello"; //$NON-NLS-1$
	/**
	 * This differs from WLP_JDBC_PROJECT_NAME only by the wlp segment, so the two are easy to
	 * confuse.
	 */
	public static final String JDBC_PROJECT_NAME = "com.ibm.cics.server.examples.jdbc"; //$NON-NLS-1$
	public static final String WLP_JDBC_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.jdbc"; //$NON-NLS-1$

	public static final String TSQ_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.tsq"; //$NON-NLS-1$
	public static final String LINK_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.link"; //$NON-NLS-1$
	
	/**
	 * Each suffix keeps its leading dot, so appending one to a project name needs no separator.
	 */
	public static final String APP_SUFFIX = ".app"; //$NON-NLS-1$
	public static final String BUNDLE_SUFFIX = ".bundle"; //$NON-NLS-1$
	public static final String WAB_SUFFIX = ".wab"; //$NON-NLS-1$
	public static final String WAR_SUFFIX = ".war"; //$NON-NLS-1$
	
}
