/*
 * Adds one required TYPETERM field, forced to uppercase and bound to that attribute through the
 * inherited validator. The wizard reads the trimmed value with getTypeTerm, and validateExtra
 * flags an empty field by the attribute's display name.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TerminalUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Text typetermText;

	public TerminalUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);
	}

	/**
	 * Called from the constructor after the superclass constructor has returned, so the inherited
	 * validator and property source are ready.
	 */
	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, TerminalDefinitionType.TYPETERM);
		typetermText = TextInput.createText(parent, 8, l);
		EnsureUppercaseListener.attach(typetermText);

		validator.bind(typetermText, TerminalDefinitionType.TYPETERM);
	}

	/**
	 * Trims surrounding blanks, so input of only spaces reads as empty.
	 */
	public String getTypeTerm() {
		return typetermText.getText().trim();
	}

	public void validateExtra() {
		validator.validateMandatory(typetermText, Utilities.getDisplayName(propertySource, TerminalDefinitionType.TYPETERM));
	}	
}
