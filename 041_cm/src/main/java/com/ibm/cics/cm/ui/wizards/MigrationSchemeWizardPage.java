package com.ibm.cics.cm.ui.wizards;

import org.eclipse.jface.wizard.WizardPage;

/**
 * The base of the pages of {@link NewMigrationSchemeWizard}.
 */
public abstract class MigrationSchemeWizardPage extends WizardPage {

	protected MigrationSchemeWizardPage(String pageName) {
		super(pageName);
	}

	protected NewMigrationSchemeWizard getMigrationSchemeWizard() {
		// The page must be in a NewMigrationSchemeWizard, or the cast fails.
		return (NewMigrationSchemeWizard) getWizard();
	}
}
