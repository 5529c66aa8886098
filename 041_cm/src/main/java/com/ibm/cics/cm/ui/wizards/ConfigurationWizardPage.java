package com.ibm.cics.cm.ui.wizards;

import org.eclipse.jface.wizard.WizardPage;

/**
 * The base of the pages of {@link NewConfigurationWizard} (and of the pages other wizards show when
 * there is no connection).
 */
public abstract class ConfigurationWizardPage extends WizardPage {

	protected ConfigurationWizardPage(String pageName) {
		super(pageName);
	}

	protected NewConfigurationWizard getConfigWizard() {
		// Valid only while the page is in a NewConfigurationWizard. In any other wizard the cast
		// fails.
		return (NewConfigurationWizard) getWizard();
	}
}
