/*
 * Adds one required connection field to a definition wizard page. The field is forced to uppercase
 * and bound to the CONNECTION attribute through the validator inherited from AbstractWizardUI. The
 * wizard reads the trimmed value with getConnection, and validateExtra reports an empty field
 * under the attribute's display name.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SessionDefinitionUI extends AbstractWizardUI {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Text connectionText;

	public SessionDefinitionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI>pageComponents) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);
	}

	/**
	 * Runs from the constructor once the superclass constructor has returned, so the inherited
	 * validator is ready before the field is bound to it.
	 */
	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, SessionDefinitionType.CONNECTION);
		connectionText = TextInput.createText(parent, 4, l);
		EnsureUppercaseListener.attach(connectionText);
		
		validator.bind(connectionText, SessionDefinitionType.CONNECTION);
	}

	/**
	 * Trims surrounding blanks, so input of only spaces reads as an empty string.
	 */
	public String getConnection() {
		return connectionText.getText().trim();
	}

	public void validateExtra() {
		validator.validateMandatory(connectionText, Utilities.getDisplayName(propertySource, SessionDefinitionType.CONNECTION));
	}
	
}
