/*
 * Display names for the CICS TS versions offered by the example wizards, and the suffixes that the
 * wizards append to a project name to build the values of their version maps.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

public class ExampleConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public static final String TS42_VERSION_NAME = "CICS TS 4.2";
	
	public static final String TS51_VERSION_NAME = "CICS TS 5.1";
	
	public static final String TS52_53_VERSION_NAME = "CICS TS 5.2 - 5.3";
	
	/**
	 * Computed during class initialisation by binding "CICS TS 5.2" into a localised template, so
	 * the text depends on the loaded messages bundle.
	 */
	public static final String TS52_OR_ABOVE_VERSION_NAME = Messages.bind(Messages.SelectExampleVersionWizardPage_VersionOrAbove, "CICS TS 5.2");
	
	public static final String TS53_OR_ABOVE_VERSION_NAME = Messages.bind(Messages.SelectExampleVersionWizardPage_VersionOrAbove, "CICS TS 5.3");
	
	public static final String TS54_OR_ABOVE_VERSION_NAME = Messages.bind(Messages.SelectExampleVersionWizardPage_VersionOrAbove, "CICS TS 5.4");
	
	/**
	 * Appended to a project name, for example "com.ibm.cics.server.examples.bundle" + "_4.2" gives
	 * "com.ibm.cics.server.examples.bundle_4.2".
	 */
	public static final String TS42_ZIP = "_4.2";
	
	public static final String TS51_ZIP = "_5.1";
	
	public static final String TS52_ZIP = "_5.2";
	
	public static final String TS53_ZIP = "_5.3";
	
	public static final String TS54_ZIP = "_5.4";

}
