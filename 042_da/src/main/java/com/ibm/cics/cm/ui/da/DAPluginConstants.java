package com.ibm.cics.cm.ui.da;

/**
 * Identifiers for the DA UI: help context, editor, wizard and dialog ids, the program name the
 * parser looks for, and preference keys.
 */
public class DAPluginConstants {

	public static final String DA_PREFERENCE_PAGE_HELP_CTX_ID  = "com.ibm.cics.cm.ui.da_preferences"; //$NON-NLS-1$
	
	public static final String DA_EDITOR = "com.ibm.cics.cm.ui.da_editor"; //$NON-NLS-1$
	public static final String NEW_PROJECT_WIZARD_PAGE = "com.ibm.cics.cm.ui.da_project_wizard"; //$NON-NLS-1$
	public static final String DA_EDITOR_DIALOG = "com.ibm.cics.cm.ui.da_editor_dialog"; //$NON-NLS-1$
	
	/**
	 * Same text as the literal createDAObjects searches the whole JCL for; changing one without
	 * the other stops DA parsing.
	 */
	public static final String CCVBMAIN = "CCVBMAIN"; //$NON-NLS-1$
	/**
	 * Keys of the values stored in preferences
	 */
	public static final String JOBCARD = "JOB_CARD"; //$NON-NLS-1$
	public static final String FILTER = "FILTER"; //$NON-NLS-1$
	public static final String PROJECT = "PROJECT"; //$NON-NLS-1$
	public static final String EDITOR = "EDITOR"; //$NON-NLS-1$

}
