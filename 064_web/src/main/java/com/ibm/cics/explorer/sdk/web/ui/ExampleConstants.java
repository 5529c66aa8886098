package com.ibm.cics.explorer.sdk.web.ui;

/**
 * Constants for the example projects
 * 
 */
class ExampleConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$
	+ "(c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
	+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	// Example project names
	public static final String HELLO_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.hello"; //$NON-NLS-1$
	/**
	 * The only example name without the wlp segment.
	 */
	public static final String JDBC_PROJECT_NAME = "com.ibm.cics.server.examples.jdbc"; //$NON-NLS-1$
	public static final String WLP_JDBC_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.jdbc"; //$NON-NLS-1$
	public static final String TSQ_PROJECT_NAME = "com.ibm.cics.server.examples.wlp.tsq"; //$NON-NLS-1$

	// Project name suffixes
	public static final String APP_SUFFIX = ".app"; //$NON-NLS-1$
	/**
	 * Appended to an example project name, e.g. TSQ_PROJECT_NAME + BUNDLE_SUFFIX gives
	 * com.ibm.cics.server.examples.wlp.tsq.bundle.
	 */
	public static final String BUNDLE_SUFFIX = ".bundle"; //$NON-NLS-1$
	public static final String WAB_SUFFIX = ".wab"; //$NON-NLS-1$
	public static final String WAR_SUFFIX = ".war"; //$NON-NLS-1$

	/**
	 * Display names for the target release; the 5.2 entry also covers every later release, so no
	 * separate constant exists beyond it.
	 */
	public static final String TS51_VERSION_NAME = "CICS_TS_5.1"; //$NON-NLS-1$
	public static final String TS52_VERSION_NAME = "CICS_TS_5.2 or above"; //$NON-NLS-1$

	// Version suffixes
	public static final String TS51_ZIP = "_5.1"; //$NON-NLS-1$
	/**
	 * Appended to a base name to pick the release-specific archive; paired with the version names
	 * above, 5.1 against 5.2-or-above.
	 */
	public static final String TS52_ZIP = "_5.2"; //$NON-NLS-1$

}
