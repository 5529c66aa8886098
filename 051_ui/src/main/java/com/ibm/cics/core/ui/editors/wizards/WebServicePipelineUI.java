/*
 * Adds a required pipeline text field bound to the PIPELINE attribute. Its validation requires a
 * value made only of letters, digits, $, @ and #, and callers can force upper-case input through
 * setPipelineUpperCase.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WebServicePipelineUI extends AbstractWizardUI
{

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	Text pipelineText;

	/**
	 * The pattern ends in *, so it also matches an empty value; emptiness is left to
	 * validateMandatory.
	 */
	private final ValidationRegexAndMessage pipelineRegexAndMessage = new ValidationRegexAndMessage("[A-Za-z0-9$@#]*", "A-Za-z0-9$@#"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Field initialisers run after the super constructor returns, so propertySource is already set
	 * here.
	 */
	private final String displayName = Utilities.getDisplayName(propertySource, WebServiceDefinitionType.PIPELINE);

	public WebServicePipelineUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents)
	{

		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);

	}

	private void createControls(Composite parent)
	{
			
		Label l= createLabelForRequiredAttribute(parent, WebServiceDefinitionType.PIPELINE); 
			
		pipelineText = TextInput.createText(parent, 8, l);
		validator.bind(pipelineText, WebServiceDefinitionType.PIPELINE);
		
		WizardUtilities.createSpacer(parent, 4);
	}
	
	public String getPipeline()
	{
		// The returned value is trimmed, so surrounding spaces never reach the definition.
		return this.pipelineText.getText().trim();
	}

	public void setPipelineUpperCase()
	{
		// Upper-casing is optional and applies only after a caller attaches it.
		EnsureUppercaseListener.attach(pipelineText);
	}

	@Override
	public void validateExtra()
	{
		// The mandatory check comes before the character check.
		validator.validateMandatory(pipelineText, displayName);
		validator.validateCharacters(pipelineText, pipelineRegexAndMessage, displayName);
	}
	
}
