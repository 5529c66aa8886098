/*
 * Holds localized message templates as public static strings that NLS fills from the messages
 * bundle when the class loads. Each field name is looked up as a key in that bundle. Callers such
 * as JobNotFoundException and UnableToFetchJobDetails pass these templates to MessageFormat with
 * their own arguments.
 */
package com.ibm.cics.zos.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	/**
	 * Base name of the properties bundle that the static block passes to NLS.initializeMessages.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.model.messages"; //$NON-NLS-1$

	public static String ExceptionDuplicate_Data_Set_Member;
	public static String ExceptionCreate_Data_Set_failed;
	public static String Permission_denied;
	public static String FolderCreate_failed;
	public static String FileCreate_failed;
	public static String FileSave_failed;
	public static String File_Not_Found;
	public static String Unable_To_Fetch_Active_Job_Spool;
	public static String Job_Not_Found;
	public static String Unable_To_Get_Spool_Files;
	public static String Non_ASCII_Character_Replacement;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private Messages() {}

}
