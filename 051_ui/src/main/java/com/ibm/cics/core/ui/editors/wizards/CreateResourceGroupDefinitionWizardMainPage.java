/*
 * Wizard page for creating a resource group definition, with no extra fields and no region or
 * resource group sections. createDefinitionBuilder makes a builder from the name, also passing the
 * selected definition when the page is prefilled. populateDefinitionBuilder then copies in the
 * common description field. Validation only caps the name at 8 characters, and the open-editor
 * button starts deselected.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.builders.ResourceGroupDefinitionBuilder;
import com.ibm.cics.model.IResourceGroupDefinition;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;

public class CreateResourceGroupDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public CreateResourceGroupDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder()
			throws InvocationTargetException {
		ResourceGroupDefinitionBuilder builder = null;
		if (isPrefilled()) {
			try {
				// A failed cast or constructor exception is logged, and the method returns null
				// instead of throwing.
				builder = new ResourceGroupDefinitionBuilder(nameText.getText(),
						(IResourceGroupDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE,
						"Unable to create pre-filled builder", e); //$NON-NLS-1$

			}
		} else {
			builder = new ResourceGroupDefinitionBuilder(nameText
					.getText());
		}

		return builder;
	}

	@Override
	protected void populateDefinitionBuilder(
			IDefinitionBuilder definitionBuilder) {
		// The cast relies on the builder having come from this page's createDefinitionBuilder.
		ResourceGroupDefinitionBuilder builder = (ResourceGroupDefinitionBuilder) definitionBuilder;
		builder.setDescription(descriptionText.getText());
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMaxLength(nameText, getDisplayName(ResourceGroupDefinitionType.NAME), 8);
	}
	
	@Override
	protected void createOpenEditorDetails(Composite configurationComposite) {
		super.createOpenEditorDetails(configurationComposite);
		// This must follow the super call, which creates openEditorButton; its initial selection
		// is then forced to false.
		openEditorButton.setSelection(false);
	}

	@Override
	protected void createRegionDetails(Composite parent) {
		// Do nothing - only for resources
	}

	@Override
	protected void createResourceGroupDetails(Composite parent) {
		// Do nothing - only for resources
	}

}
