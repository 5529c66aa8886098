/*
 * Builds the multi-line entry field for a pipeline definition's configuration file value and
 * validates it for the wizard page. createControls binds the field to the CONFIGURATION_FILE
 * attribute, getConfigurationDirectory hands the trimmed text to the caller, and validateExtra
 * reports problems through the inherited validator.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PipelineUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ //$NON-NLS-1$
			"5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2013"  //$NON-NLS-1$
			+ " All Rights Reserved."  //$NON-NLS-1$
			+ " US Government Users Restricted Rights -"  //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by"   //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	

	Text configurationDirectoryText;

	
	/**
	 * One rule shared by every instance, allowing hyphen, letters, digits, @, #, dot, underscore
	 * and slash; the second string is passed along as the message part.
	 */
	private static final ValidationRegexAndMessage regexAndMessage = new ValidationRegexAndMessage(
		"[-A-Za-z0-9@#._/]*","A-Za-z0-9.@#-_/"); //$NON-NLS-1$ //$NON-NLS-2$

	public PipelineUI(Composite parent,
			ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents	) {
		super(aCICSType, sourceObject, newListener, pageComponents);
	
		createControls(parent);	
	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent,PipelineDefinitionType.CONFIGURATION_FILE);
		Utilities.setLabelVerticalTop(l);
		configurationDirectoryText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(configurationDirectoryText, 2, SWT.FILL);
		validator.bind(configurationDirectoryText, PipelineDefinitionType.CONFIGURATION_FILE);
	}

	public String getConfigurationDirectory() {

		return configurationDirectoryText.getText().trim();
	}
	
	
	@Override
	public void validateExtra() {

		String displayName = Utilities.getDisplayName(propertySource, PipelineDefinitionType.CONFIGURATION_FILE);
		// The mandatory check runs on every validation, but the character check only once the
		// field is dirty, so an untouched empty field can still fail the mandatory check while
		// skipping the character rule.
		validator.validateMandatory(configurationDirectoryText, displayName);
		if (Utilities.isDirty(configurationDirectoryText)){
			validator.validateCharacters(configurationDirectoryText, regexAndMessage, displayName);
		}
		
	}
}
