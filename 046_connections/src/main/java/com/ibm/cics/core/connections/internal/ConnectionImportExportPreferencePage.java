/*
 * Fills in three overridden hooks of AbstractConnectionPreferencePage with fixed texts for the
 * import and export page: a hyperlink label, a moved message and a help context ID. The class adds
 * no state.
 */
package com.ibm.cics.core.connections.internal;

/**
 * A preference page for import and export <br> 
 */
public class ConnectionImportExportPreferencePage extends AbstractConnectionPreferencePage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Holds the same string as ConnectionPreferencePage.HELP_CTX_ID, so both pages report one help
	 * context.
	 */
	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.connection_preference_page"; //$NON-NLS-1$
	
	
	@Override
	protected String getOpenViewHyperlinkMessage() {
		return Messages.ConnectionPreferencePage_open_manage_connections_view_lbl;
	}


	@Override
	protected String getPreferencePageMovedMessage() {
		// Only this message differs from ConnectionPreferencePage, which returns the same
		// hyperlink label.
		return Messages.ConnectionImportExportPreferencePage_moved_msg;
	}


	@Override
	protected String getHelpContextID() {
		return HELP_CTX_ID;
	}
	
}
