package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.CICSRegionGroupDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

import java.util.logging.Level;

import org.eclipse.swt.widgets.Composite;

/**
 * The main page for the create CICS region group definition wizard
 * 
 */
public class CreateCICSRegionGroupDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	/**
	 * Constructor for CreateCICSRegionGroupDefinitionWizardMainPage.
	 * 
	 * @param pageName
	 */
	public CreateCICSRegionGroupDefinitionWizardMainPage(String pageName) {
		// Region group definitions have only a name and a description; the region and resource
		// group sections are hidden.
		super(pageName);
	}

	/** {@inheritDoc} */
	@Override
	protected void createRegionDetails(Composite aParent) {
		// CICS region details are not required
	}	
	
	@Override
	protected void createResourceGroupDetails(Composite aParent) {
		// Do not show resource group details for CICS region group definitions
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		CICSRegionGroupDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				b = new CICSRegionGroupDefinitionBuilder(nameText.getText(), (ICICSRegionGroupDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			b = new CICSRegionGroupDefinitionBuilder(nameText.getText());
		}
		// Skips the description when the pre-filled builder failed and b is null.
		if (b!= null){
			b.setDescription(descriptionText.getText());
		}
		
		return b;
	}

	/** {@inheritDoc} */
	@Override
	protected void populateDefinitionBuilder(IDefinitionBuilder definitionBuilder) {
		// No additional fields to populate
	}

	/**
	 * The name field is bound to the "group" attribute instead of the default name attribute.
	 */
	@Override
	protected ICICSAttribute<?> getNameAttribute() {
		return cicsType.findAttributeByID("group");
	}

}
