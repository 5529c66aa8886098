/*
 * Adds a required multi-line text field for the WSBIND attribute and binds it to the validator.
 * Validation requires a value made of letters, digits and . @ # - _ /, the same set the wsbind
 * import accepts for file names.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WebServiceWsbindUI extends AbstractWizardUI
{

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	Text wsBindText;

	/**
	 * The pattern allows / so that path-like values pass; because of the *, an empty value matches
	 * and is caught by validateMandatory instead.
	 */
	private final ValidationRegexAndMessage wsbindRegexAndMessage = new ValidationRegexAndMessage("[A-Za-z0-9\\@#\\.\\_\\-\\/]*", "A-Za-z0-9.@#-_/"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This is set by a field initialiser, which runs after the super constructor has set
	 * propertySource.
	 */
	private final String displayName = Utilities.getDisplayName(propertySource, WebServiceDefinitionType.WSBIND);

	public WebServiceWsbindUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents)
	{
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);

	}

	private void createControls(Composite parent)
	{
		Label wsbindLabel = createLabelForRequiredAttribute(parent, WebServiceDefinitionType.WSBIND);

		wsBindText = WizardUtilities.createMultiLineText(parent);
		// The label is linked for accessibility because the helper creates the text without one.
		TextInput.setAccessibleLabel(wsBindText, wsbindLabel);
		WizardUtilities.setLayoutData(wsBindText, 2, SWT.FILL);
		
		validator.bind(wsBindText, WebServiceDefinitionType.WSBIND);
	}

	public String getWsbind()
	{
		// Surrounding whitespace, including line breaks the multi-line field allows, is trimmed
		// from the result.
		return wsBindText.getText().trim();
	}

	@Override
	public void validateExtra()
	{
		// The mandatory check runs before the character check.
		validator.validateMandatory(wsBindText, displayName);
		validator.validateCharacters(wsBindText, wsbindRegexAndMessage, displayName);
		
	}

}
