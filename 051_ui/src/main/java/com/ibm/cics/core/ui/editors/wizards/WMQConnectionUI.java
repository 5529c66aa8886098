/*
 * Builds one required text field for the MQNAME attribute of a WMQ connection definition wizard
 * page. It binds the field through the inherited validator, so a default or source value fills it
 * and each edit triggers validation. The display name is resolved once in the constructor before
 * the controls are built. validateExtra adds the mandatory check, and getMqName returns the text
 * with surrounding whitespace trimmed.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * WMQ connection definition creation wizard
 * 
 * 
 */
public class WMQConnectionUI extends AbstractWizardUI
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	Text mqNameText;
	private final String displayName;

	public WMQConnectionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents)
	{
		super(aCICSType, sourceObject, newListener, pageComponents);
		displayName = Utilities.getDisplayName(propertySource, WMQConnectionDefinitionType.MQNAME);
		createControls(parent);

	}

	private void createControls(Composite parent)
	{
		Label l = createLabelForRequiredAttribute(parent, WMQConnectionDefinitionType.MQNAME);
		mqNameText = TextInput.createText(parent, 8, l);
		validator.bind(mqNameText, WMQConnectionDefinitionType.MQNAME);
	}

	public String getMqName()
	{
		return mqNameText.getText().trim();
	}

	@Override
	public void validateExtra()
	{
		// An empty field fails; it is decorated only once the user has edited it, otherwise a page
		// hint is shown.
		validator.validateMandatory(mqNameText, displayName);

	}

}
