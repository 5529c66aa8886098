/*
 * Builds the transaction part of a definition wizard: an optional first-program field followed by
 * a RemoteNameUI that supplies the remote name and remote system fields. validateExtra passes the
 * program and remote system fields together to validateOneOfMandatory. It then checks the
 * characters of whichever of the two is filled in. The remote name and remote system values are
 * read through RemoteNameUI.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TransactionUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Text firstProgramText;
	Text remoteSystemText;

	/**
	 * Allows only uppercase letters, digits and $, @ and #. For example, PAY01 passes and PAY-01
	 * fails on the hyphen. Empty fields are never passed to this check.
	 */
	private ValidationRegexAndMessage regexAndMessage = new ValidationRegexAndMessage("[A-Z0-9$@#]*", "A-Z, 0-9, $@#"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Field initialisers run after the superclass constructor returns, so propertySource is
	 * already set when these display names are looked up.
	 */
	private String programDisplayName = Utilities.getDisplayName(propertySource, TransactionDefinitionType.PROGRAM_NAME);
	private String remoteSystemDisplayName =  Utilities.getDisplayName(propertySource, TransactionDefinitionType.REMOTESYSTEM);
	/**
	 * Same order as texts, so each display name pairs with the field at the same index.
	 */
	private String[] displayNames = {programDisplayName, remoteSystemDisplayName};
	private Text[] texts;
	
	private RemoteNameUI remoteNameUI;

	public TransactionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents, Text nameText) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		// The program field is created before RemoteNameUI, so it comes first on the parent. texts
		// can only be built once RemoteNameUI has created the remote system field.
		createControls(parent);
		remoteNameUI = new RemoteNameUI(parent, aCICSType, sourceObject, newListener, pageComponents, nameText, TransactionDefinitionType.NAME, TransactionDefinitionType.REMOTENAME, TransactionDefinitionType.REMOTESYSTEM);
		remoteSystemText = remoteNameUI.getRemoteSystemText();
		texts = new Text[] {firstProgramText,remoteSystemText};
	}

	private void createControls(Composite parent) {
		Label l = createLabelForAttribute(parent, TransactionDefinitionType.PROGRAM_NAME);
		TextInput firstProgramTextInput = new TextInput(parent, l);
		firstProgramTextInput.setNumberOfCharacters(8);
		firstProgramText = firstProgramTextInput.text;
		EnsureUppercaseListener.attach(firstProgramText);

		validator.bind(firstProgramText, TransactionDefinitionType.PROGRAM_NAME);
		WizardUtilities.createSpacer(parent, 4);
	}

	public String getFirstProgram() {
		return firstProgramText.getText().trim();
	}

	public String getRemoteSystem(){
		return remoteNameUI.getRemoteSystem();
	}
	
	public String getRemoteName() {
		return remoteNameUI.getRemoteName();
	}

	@Override
	public void validateExtra() {
		validator.validateOneOfMandatory(texts, displayNames);
		
		// Character checks run only on fields that hold text, so an empty field produces no
		// character error.
		if (!Utilities.isEmpty(firstProgramText)) {
			validator.validateCharacters(firstProgramText, regexAndMessage, programDisplayName);			
		}
		
		if (!Utilities.isEmpty(remoteNameUI.getRemoteSystemText())){
			validator.validateCharacters(remoteNameUI.getRemoteSystemText(), regexAndMessage, remoteSystemDisplayName);
		}
	}	
}
