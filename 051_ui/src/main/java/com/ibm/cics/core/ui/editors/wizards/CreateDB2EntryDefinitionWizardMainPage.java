/*
 * Wizard page for DB2 entry definitions whose only change to the shared page is that names may be
 * in mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

@SuppressWarnings("restriction")
public class CreateDB2EntryDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {

	public CreateDB2EntryDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
}
