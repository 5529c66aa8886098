/*
 * Wizard page for choosing an FTP connection. It passes the given connection service to the
 * abstract base page and supplies its help context ID, title and connection description label.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.connections.IConnectionService;

public class BundleFTPConnectionChoiceWizardPage extends
		AbstractFTPConnectionChoiceWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The help context ID is built from the plug-in ID plus this page's suffix.
	 */
	private static final String HELP_CONTEXT_ID = BundleActivator.PLUGIN_ID + ".FTPConnectionChoiceWizardPage"; //$NON-NLS-1$

	public BundleFTPConnectionChoiceWizardPage(
			IConnectionService connectionService) {
		// The connection service is handed straight to the base page, which does the connection
		// handling.
		super(connectionService);
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected String getTitleString() {
		return BundleUIMessages.FTPConnectionChoiceWizardPage_title;
	}

	@Override
	protected String getConnectionDescriptionString() {
		return BundleUIMessages.FTPConnectionChoiceWizardPage_connectionDescriptionLabel;
	}

}
