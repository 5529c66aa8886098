package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Provides a UI to configure the Atom Service
 *
 */
public class AtomConfigUI extends AbstractWizardUI {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	private final ICICSAttribute<?> configFileAttribute = AtomServiceDefinitionType.CONFIGFILE;

	Text configFileText;

	/**
	 * Provide a UI to configure an atom service.
	 * 
	 * @param parent		the composite the controls are created in
	 * 
	 * @param aCICSType		the CICS type being defined
	 * 
	 * @param sourceObject	the definition the values are taken from
	 * 
	 * @param newListener	the listener notified of validation changes
	 * 
	 * @param pageComponents	the UI components of the page
	 */
	public AtomConfigUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		// Controls are created only after the superclass constructor has run, because they need
		// the validator that the superclass provides.
		createControls(parent);
	}

	private void createControls(Composite parent) {

		Label label = createLabelForRequiredAttribute(parent, AtomServiceDefinitionType.CONFIGFILE);
		Utilities.setLabelVerticalTop(label);

		configFileText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(configFileText,2,4);
		
		// Every edit re-runs validation, so the page state follows the text as it is typed.
		configFileText.addModifyListener(validator.getValidationListener());
	
		validator.bind(configFileText, AtomServiceDefinitionType.CONFIGFILE);

	}

	public String getConfigFile() {
		// Surrounding whitespace is dropped, so text of only blanks reads as an empty config file.
		return configFileText.getText().trim();
	}

	public Text getConfigFileText() {
		return configFileText;
	}

	public void setConfigFile(String dataSetName) {
		this.configFileText.setText(dataSetName);
	}


	@Override
	public void validateExtra() {
		// Validation is skipped before the controls exist and while the text is disabled, so a
		// disabled field is never reported as missing.
		if (configFileText != null && configFileText.isEnabled()) {
			String displayName = Utilities.getDisplayName(propertySource, configFileAttribute);		
			validator.validateMandatory(configFileText, displayName);
		}
	}

}
