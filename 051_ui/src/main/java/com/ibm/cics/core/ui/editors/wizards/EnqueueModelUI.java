/*
 * Adds one required multi-line input for the enqueue name, bound to the validator under the
 * enqueue name attribute. getEnqueue returns the text trimmed, and validateExtra runs the
 * mandatory check on it only while the field exists and is enabled.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class EnqueueModelUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Text enqueueText;

	public EnqueueModelUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		
		Label l = createLabelForRequiredAttribute(parent, EnqueueModelDefinitionType.ENQNAME);
		// The label is top-aligned so it sits beside the first line of the multi-line text.
		Utilities.setLabelVerticalTop(l);
		enqueueText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(enqueueText, 2, 4);
		validator.bind(enqueueText, EnqueueModelDefinitionType.ENQNAME);
	}
	
	
	public String getEnqueue() {
		return enqueueText.getText().trim();
	}

	@Override
	public void validateExtra() {
		// A disabled field is never reported as missing, and the null check skips validation if
		// the field has not been created.
		if (enqueueText != null && enqueueText.isEnabled()) {
			validator.validateMandatory(enqueueText, Utilities.getDisplayName(propertySource, EnqueueModelDefinitionType.ENQNAME));
		}
	}

}
