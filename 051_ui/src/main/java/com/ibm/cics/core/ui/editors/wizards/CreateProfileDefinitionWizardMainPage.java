/*
 * Wizard page for profile definitions that changes the common page only by letting the name keep
 * mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

public class CreateProfileDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
	public CreateProfileDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}

}
