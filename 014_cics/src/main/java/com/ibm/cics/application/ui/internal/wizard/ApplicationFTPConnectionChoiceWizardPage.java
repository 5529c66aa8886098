/*
 * Adapts the shared FTP connection choice page for applications. It supplies its own help context
 * id, page title and connection description to the abstract base, which receives the connection
 * service unchanged.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.ui.AbstractFTPConnectionChoiceWizardPage;
import com.ibm.cics.core.connections.IConnectionService;

public class ApplicationFTPConnectionChoiceWizardPage extends
	AbstractFTPConnectionChoiceWizardPage {

	/**
	 * This identifier is returned to the base page as the key for context help.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.application.ui.ApplicationFTPConnectionChoiceWizardPage";

	public ApplicationFTPConnectionChoiceWizardPage(
			IConnectionService connectionService) {
		super(connectionService);
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected String getTitleString() {
		return Messages.ApplicationFTPConnectionChoiceWizardPage_title;
	}

	@Override
	protected String getConnectionDescriptionString() {
		return Messages.ApplicationFTPConnectionChoiceWizardPage_connectionDescription;
	}

}
