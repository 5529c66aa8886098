package com.ibm.cics.core.connections.internal;

/**
 * The {@link IWorkbenchPreferencePage} for CICS credentials.
 *
 * The page extends {@link AbstractConnectionPreferencePage} which displays hyperlink info to the manage connections view.<br> 
 *
 */
public class CredentialsPreferencePage extends AbstractConnectionPreferencePage {
	
	/**
	 * Only supplies the moved message and help context; the body with the link to the manage
	 * connections view is built by the base class.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Value: com.ibm.cics.core.ui.credentialpreferencepage, 
	 */
	public static final String ID = "com.ibm.cics.core.ui.credentialpreferencepage";
	
	/**
	 * Value: com.ibm.cics.core.ui.credentials_preference_page, used for help
	 */
	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.credentials_preference_page";

	@Override
	protected String getOpenViewHyperlinkMessage() {
		return Messages.ConnectionPreferencePage_open_manage_connections_view_lbl;
	}

	@Override
	protected String getPreferencePageMovedMessage() {
		return Messages.CredentialsPreferencePage_moved_msg;
	}
	
	@Override
	protected String getHelpContextID() {
		return HELP_CTX_ID;
	}
	

}
