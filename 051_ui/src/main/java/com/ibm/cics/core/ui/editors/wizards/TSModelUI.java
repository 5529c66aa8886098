/*
 * Collects the required PREFIX attribute in one text field sized for sixteen characters. When the
 * validator reports prefilled values, nothing is built and validation is skipped.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TSModelUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Text prefixText;


	public TSModelUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI>pageComponents) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		// When prefilled, prefixText stays null, so getPrefix must not be called in that state.
		if (validator.isPrefilled()){
			return;
		}

		Label l = createLabelForRequiredAttribute(parent, TSModelDefinitionType.PREFIX);
		TextInput prefixTextInput = new TextInput(parent, l);
		prefixTextInput.setNumberOfCharacters(16);
		prefixText = prefixTextInput.text;
		
		validator.bind(prefixText, TSModelDefinitionType.PREFIX);
	}



	/**
	 * Trims surrounding blanks. Input of only spaces gives an empty string, which validateExtra
	 * reports as missing.
	 */
	public String getPrefix() {
		return prefixText.getText().trim();
	}

	/**
	 * Uses the same prefilled check as createControls, so it never touches the null field.
	 */
	public void validateExtra() {
		if (!validator.isPrefilled()){
			validator.validateMandatory(prefixText, Utilities.getDisplayName(propertySource, TSModelDefinitionType.PREFIX));
		}
	}	
}
