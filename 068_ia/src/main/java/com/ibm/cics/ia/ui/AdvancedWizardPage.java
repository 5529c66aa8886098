package com.ibm.cics.ia.ui;

import org.eclipse.jface.wizard.WizardPage;

/**
 * A wizard page that has something to do when the next (or finish) button is
 * pressed
 *
 */
public abstract class AdvancedWizardPage extends WizardPage {

	/**
	 * Constructor for AdvancedWizardPage.
	 * 
	 * @param pageName
	 */
	protected AdvancedWizardPage(final String pageName) {
		// Subclasses perform their next/finish work in nextPressed.
		super(pageName);
	}

	/**
	 * Something to do when the next (or finish) button is pressed.
	 */
	public abstract void nextPressed();
}
