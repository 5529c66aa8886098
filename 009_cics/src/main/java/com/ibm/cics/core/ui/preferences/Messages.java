/*
 * Holds the localized strings for the credentials preference page. The static block has NLS fill
 * each public static field from the bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.ibm.cics.core.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.preferences.messages"; //$NON-NLS-1$
	
	/**
	 * Static initializers run in textual order before the static block, so this null is
	 * overwritten by initializeMessages.
	 */
	public static String CredentialsPreferencePage_Duplicate_Name_Error_Message = null;
	public static String CredentialsPreferencePage_Add_Button;
	public static String CredentialsPreferencePage_Add_Button_tooltip;
	public static String CredentialsPreferencePage_Authentication_Group_Text;
	public static String CredentialsPreferencePage_Credential_Group_Text;
	public static String CredentialsPreferencePage_Delete_Button;
	public static String CredentialsPreferencePage_Delete_Button_tooltip;
	public static String CredentialsPreferencePage_Invalid_Name_Error_Message;
	public static String CredentialsPreferencePage_Invalid_Userid_Error_Message;
	public static String CredentialsPreferencePage_Name_Label;
	public static String CredentialsPreferencePage_NEW_CREDENTIALS_NAME;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is only used through its static fields.
	 */
	private Messages() {
	}
}
