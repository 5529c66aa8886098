package com.ibm.cics.cm.ui.config.wizard;

import org.eclipse.jface.wizard.WizardPage;

/**
 * The abstract base type for all pages in {@link com.ibm.cics.cm.ui.config.wizard.NewConfigurationWizard}.
 */
public abstract class ConfigurationWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; // $NON-NLS-1$

	/**
	 * Cached after the first lookup, so the wizard must already be set on the page before the
	 * first call; a page added to a wizard of another type fails the cast.
	 */
	private NewConfigurationWizard configWizard = null;

	/**
	 * Creates a page of the configuration wizard with the given name
	 * 
	 * @param pageName The name of the page
	 */
	protected ConfigurationWizardPage(String pageName) {
		super(pageName);
	}

	/**
	 * @return the {@link NewConfigurationWizard} this page belongs to, looked up once and cached
	 */
	protected NewConfigurationWizard getConfigWizard() {
		if(configWizard == null) {
			// getWizard() is null until the page is added, and a null result is not cached, so a
			// later call tries again.
			configWizard = (NewConfigurationWizard) getWizard();
		}
		
		return configWizard;
	}
}
