/*
 * Binds each public static String field to the entry of the same name in this package's messages
 * bundle, through NLS.initializeMessages, when the class is first loaded. Callers read the fields
 * directly; for example, the result page uses Expand_All and Collapse_All as toolbar tooltips. The
 * private constructor leaves the class as a holder of static fields only.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import org.eclipse.osgi.util.NLS;

/**
 * String constants for the Rules search.
 *
 */
public class RulesSearchMessages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2012, 2013 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, " +//$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
			"Contract with Contoso Ltd."; //$NON-NLS-1$

	/**
	 * Base name passed to NLS; locale-specific variants of the same file are picked up beside it.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.search.cloud.messages"; //$NON-NLS-1$

	public static String Expand_All;
	public static String Collapse_All;
	/**
	 * Keys are matched by exact field name, so renaming a field needs the same rename in the
	 * bundle.
	 */
	public static String NodeNameBit24;
	public static String NodeNameBit31;
	public static String NodeNameBit64;
	public static String NodeNameCPU_TIME;
	public static String NodeNameDATABASE_REQUESTS;
	public static String NodeNameELAPSED_TIME;
	public static String NodeNameFILE_ACCESS_REQUESTS;
	public static String NodeNamePROGRAM_LINK_REQUESTS;
	public static String NodeNameSHARED_STORAGE_USED;
	public static String NodeNameSHARED_STORAGE_REQUESTED;
	public static String NodeNameTASK_STORAGE_REQUESTED;
	public static String NodeNameTASK_STORAGE_USED;
	public static String NodeNameTDQ_REQUESTS;
	public static String NodeNameTDQ_READ_REQUESTS;
	public static String NodeNameTDQ_WRITE_REQUESTS;
	public static String NodeNameTIME;
	public static String NodeNameTSQ_BYTES;
	public static String NodeNameTSQ_WRITTEN_BYTES;
	public static String NodeNameTSQ_AUXILIARY_WRITTEN_BYTES;
	public static String NodeNameTSQ_MAIN_WRITTEN_BYTES;
	public static String NodeNameTSQ_REQUESTS;
	public static String NodeNameTSQ_READ_REQUESTS;
	public static String NodeNameTSQ_WRITE_REQUESTS;
	public static String NodeNameTSQ_WRITE_AUXILIARY_REQUESTS;
	public static String NodeNameTSQ_WRITE_MAIN_REQUESTS;
	public static String NodeNameUNKNOWN;
	public static String RulesSearchQuery_operation;
	public static String RulesSearchQuery_application;
	public static String RulesSearchQuery_platform;
	public static String RulesSearchQuery_regionType;
	public static String RulesSearchQuery_region;
	public static String RulesSearchQuery_findRules;
	/**
	 * Field order does not matter, because binding is by name.
	 */
	public static String NodeNameSYNCPOINT_REQUESTS;
	public static String NodeNameSTART_REQUESTS;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, RulesSearchMessages.class);
	}

	private RulesSearchMessages() {
	}
}
