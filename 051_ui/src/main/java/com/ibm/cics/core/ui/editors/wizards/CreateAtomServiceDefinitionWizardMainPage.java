/*
 * Adds an Atom service definition's configuration file field to the shared create-definition
 * wizard page and turns the page's input into an AtomServiceDefinitionBuilder. The base page calls
 * the overridden hooks: createAdditionalDetails builds the field and binds it to the CONFIGFILE
 * attribute, validateAdditionalControls requires it to be non-empty, and createDefinitionBuilder
 * reads the name and config file text when the builder is needed.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.AtomServiceDefinitionBuilder;
import com.ibm.cics.model.IAtomServiceDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateAtomServiceDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@SuppressWarnings("hiding")
	Text configFileText;

	public CreateAtomServiceDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		Label configFileLabel = new Label(configurationComposite, SWT.NONE);
		configFileLabel.setText(getAttributeLabelText(AtomServiceDefinitionType.CONFIGFILE));
		GridData labelLD = new GridData(SWT.NONE, SWT.TOP, false, false);
		configFileLabel.setLayoutData(labelLD);
		configFileText = createMultiLineText(configurationComposite);
		setLayoutData(configFileText, 2, SWT.FILL);
		// Each edit fires the page's validation listener, so the mandatory check on the config
		// file stays current while the user types.
		configFileText.addModifyListener(getValidationListener());
		bind(configFileText, AtomServiceDefinitionType.CONFIGFILE);
	}
	
	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		// Stays null if the prefilled constructor throws; the exception is only logged, so callers
		// of this method can receive null.
		AtomServiceDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				// When prefilled, the selected object is cast to IAtomServiceDefinition and passed
				// as the template; a selection of another type raises a ClassCastException that
				// the catch below logs.
				b = new AtomServiceDefinitionBuilder(nameText.getText(), NEXT_VERSION
						, configFileText.getText(), (IAtomServiceDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			b = new AtomServiceDefinitionBuilder(nameText.getText(), NEXT_VERSION
					, configFileText.getText());
		}
		return b;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(configFileText, getDisplayName(AtomServiceDefinitionType.CONFIGFILE));
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
	
}
