/*
 * Fills in three overridden hooks of AbstractConnectionPreferencePage for the general connections
 * page. Each hook returns a fixed message key or a help context ID, and the class adds no state.
 */
package com.ibm.cics.core.connections.internal;

/**
 * A preference page for connections.
 */
public class ConnectionPreferencePage extends AbstractConnectionPreferencePage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Same string as ConnectionImportExportPreferencePage.HELP_CTX_ID, so both pages share one
	 * help context.
	 */
	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.connection_preference_page"; //$NON-NLS-1$

	
	
	@Override
	protected String getOpenViewHyperlinkMessage() {
		return Messages.ConnectionPreferencePage_open_manage_connections_view_lbl;
	}

	
	@Override
	protected String getPreferencePageMovedMessage() {
		// This moved message is the only text that differs from the import and export page.
		return Messages.ConnectionPreferencePage_moved_msg;
	}


	
	@Override
	protected String getHelpContextID() {
		return HELP_CTX_ID;
	}
}
