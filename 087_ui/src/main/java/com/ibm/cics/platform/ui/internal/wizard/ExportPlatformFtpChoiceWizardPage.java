/*
 * Supplies the platform export wizard's FTP connection choice page, with only its help context id,
 * title and connection description defined here. Choosing the connection is left to the inherited
 * page logic, which is given the connection service.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractFTPConnectionChoiceWizardPage;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.platform.ui.internal.Messages;

public class ExportPlatformFtpChoiceWizardPage extends AbstractFTPConnectionChoiceWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.ExportPlatformFtpChoiceWizardPage";

	/**
	 * No state of its own is kept; the service goes straight to the superclass.
	 */
	public ExportPlatformFtpChoiceWizardPage(IConnectionService connectionService) {
		super(connectionService);
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected String getTitleString() {
		// Text comes from the localized message bundle, not a literal.
		return Messages.ExportPlatformFtpChoiceWizardPage_title;
	}

	@Override
	protected String getConnectionDescriptionString() {
		return Messages.ExportPlatformFtpChoiceWizardPage_connectionDescription;
	}

}
