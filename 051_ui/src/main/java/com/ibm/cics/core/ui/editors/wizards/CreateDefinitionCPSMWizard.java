package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;

/**
 * The create-definition wizard for a CICSPlex SM definition that its caller has already filled in
 * (the export wizards' platform and application definitions, with the directories they were
 * exported to): the page takes the name and description, and the given builder is created.
 */
public class CreateDefinitionCPSMWizard extends CreateDefinitionWizard {

	private final IDefinitionBuilder definitionBuilder;

	public CreateDefinitionCPSMWizard(IDefinitionBuilder definitionBuilder) {
		this.definitionBuilder = definitionBuilder;
	}

	@Override
	protected CreateDefinitionWizardMainPage getNewMainPage(String pageName) {
		return new CreateDefinitionWizardMainPage(pageName) {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected IDefinitionBuilder createDefinitionBuilder() {
				// The name attribute is found through its CICS name in this type.
				ICICSAttribute name = cicsType.findAttributeByCicsName(cicsType.getNameAttribute());
				((DefinitionBuilder) definitionBuilder).setAttributeValue(name, nameText.getText());
				// The same builder is returned on every call, so it holds the last name set.
				return definitionBuilder;
			}
		};
	}
}
