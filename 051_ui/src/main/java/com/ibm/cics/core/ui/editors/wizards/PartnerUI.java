/*
 * Builds wizard fields for a partner's netname and remote program name, each labelled as required
 * and bound to its PartnerDefinitionType attribute. For prefilled wizards no controls are created
 * at all. validateExtra checks the same prefilled flag, so it touches the fields only when they
 * exist.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This UI block allows a netname and a remote program name to be entered
 */
public class PartnerUI extends AbstractWizardUI {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	
	Text netnameText;
	Text remoteProgramNameText;

	public PartnerUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		// When prefilled both text fields stay null, so getNetname and getRemoteProgramName must
		// not be called in that case.
		if (validator.isPrefilled()){  //Don't show anything for pre-filled wizards
			return;
		}
		
		Label label;
		label = createLabelForRequiredAttribute(parent, PartnerDefinitionType.NETNAME);
		// The netname field is sized for eight characters.
		netnameText = TextInput.createText(parent, 8, label);
		WizardUtilities.createSpacer(parent, 4);
		validator.bind(netnameText, PartnerDefinitionType.NETNAME);
		
		label = createLabelForRequiredAttribute(parent, PartnerDefinitionType.TPNAME);
		// The label is top-aligned because the program name field beside it is multi-line.
		Utilities.setLabelVerticalTop(label);
		remoteProgramNameText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(remoteProgramNameText, 2, 4);	
		TextInput.setAccessibleLabel(remoteProgramNameText, label);
		// The multi-line field is bound to the TPNAME attribute.
		validator.bind(remoteProgramNameText, PartnerDefinitionType.TPNAME);
	
	}

	public String getNetname(){
		return netnameText.getText().trim();
	}

	public String getRemoteProgramName() {
		return remoteProgramNameText.getText().trim();
	}
	
	@Override
	public void validateExtra() {
		// Both fields are mandatory, and each is reported under its attribute's display name.
		if (!validator.isPrefilled()) {
			validator.validateMandatory(netnameText,  Utilities.getDisplayName(propertySource, PartnerDefinitionType.NETNAME));
			validator.validateMandatory(remoteProgramNameText,   Utilities.getDisplayName(propertySource, PartnerDefinitionType.TPNAME));
		}
	}
}
