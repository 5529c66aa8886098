/*
 * Builds the create page for CICS region definitions. The inherited region and resource group
 * sections are left empty, and APPLID and SYSID fields are placed in the additional details
 * section instead. Each field is revalidated on every edit, bound to its attribute and required to
 * be non-empty. createDefinitionBuilder passes the name, APPLID and SYSID to a
 * CICSRegionDefinitionBuilder and then sets the description, so populateDefinitionBuilder has
 * nothing left to add.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.CICSRegionDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSRegionDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The main page for the create CICS region definition wizard
 * 
 */
public class CreateCICSRegionDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@SuppressWarnings("hiding")
	Text applIDText;

	@SuppressWarnings("hiding")
	Text sysIDText;

	/**
	 * Constructor for CreateCICSRegionDefinitionWizardMainPage.
	 * 
	 * @param pageName
	 */
	public CreateCICSRegionDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	/** {@inheritDoc} */
	@Override
	protected void createRegionDetails(Composite aParent) {
		// APPLID and SYSID are created in the additional details instead
	}

	@Override
	protected void createResourceGroupDetails(Composite aParent) {
		// Do not show resource group details for CICS region definitions
	}

	/** {@inheritDoc} */
	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		Label applIDLabel = new Label(configurationComposite, SWT.NONE);
		applIDLabel.setText(getAttributeLabelText(CICSRegionDefinitionType.APPL_ID));
		applIDText = TextInput.createText(configurationComposite, 8);
		new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(applIDText);
		// The validation listener reruns the page checks on every edit, keeping the mandatory
		// state of APPLID current.
		applIDText.addModifyListener(getValidationListener());
		bind(applIDText, CICSRegionDefinitionType.APPL_ID);
		
		Label sysIDLabel = new Label(configurationComposite, SWT.NONE);
		sysIDLabel.setText(getAttributeLabelText(CICSRegionDefinitionType.SYS_ID));
		sysIDText = TextInput.createText(configurationComposite, 8);
		new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(sysIDText);
		// Like APPLID, SYSID is revalidated on each edit, so clearing either field is reported at
		// once.
		sysIDText.addModifyListener(getValidationListener());
		bind(sysIDText, CICSRegionDefinitionType.SYS_ID);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		
		// Null if the prefilled constructor throws; the exception is logged, and the null guard
		// below then skips setting the description.
		CICSRegionDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				// Prefilled: the selected object must be an ICICSRegionDefinition and is passed as
				// the template together with the current field values.
				b = new CICSRegionDefinitionBuilder(nameText.getText(), applIDText.getText(), sysIDText.getText(), (ICICSRegionDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			b = new CICSRegionDefinitionBuilder(nameText.getText(), applIDText.getText(), sysIDText.getText());
		}
		if (b!= null){
			// The description is set here on both paths, because populateDefinitionBuilder in this
			// class adds nothing.
			b.setDescription(descriptionText.getText());
		}
		
		return b;
	}

	/** {@inheritDoc} */
	@Override
	protected void populateDefinitionBuilder(IDefinitionBuilder definitionBuilder) {
		// No additional fields to populate
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// Both fields are checked on every call whichever widget changed, since sourceWidget is
		// not consulted.
		validateMandatory(applIDText, getDisplayName(CICSRegionDefinitionType.APPL_ID));
		validateMandatory(sysIDText, getDisplayName(CICSRegionDefinitionType.SYS_ID));
		
	}

}
