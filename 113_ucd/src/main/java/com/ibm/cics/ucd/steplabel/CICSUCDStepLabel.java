/*
 * Holds localized step labels. When the class loads, the static block makes NLS fill each public
 * static String field from the messages bundle, matching fields to keys by name.
 */
package com.ibm.cics.ucd.steplabel;

import org.eclipse.osgi.util.NLS;

public class CICSUCDStepLabel extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. CA0U "
		+ "(c) Copyright Example Corp. 2014, 2015 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The bundle base name must match the properties file's package path, and its keys must equal
	 * the field names below.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.ucd.steplabel.messages"; //$NON-NLS-1$
	public static String HOSTNAME;
	public static String PORT;
	public static String USERNAME;
	public static String PASSWORD;
	public static String SSL;
	public static String CICSPLEX;
	public static String CICS_SCOPE;
	public static String PROGRAM_LIST;
	public static String MAX_RETRYTIMES;
	public static String RETRY_INTERVAL;
	public static String RESOURCE_NAME_LIST;
	public static String RESOURCE_NAME;
	public static String VERSION;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, CICSUCDStepLabel.class);
	}
}
