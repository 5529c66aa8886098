/*
 * Collects the path for a URI map being generated, in a single required multi-line field bound to
 * the validator under the path attribute. setPath writes the field as given, and getPath reads it
 * back with surrounding spaces trimmed. validateExtra runs the mandatory check on every call,
 * whatever the field's enablement.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class GenerateURIMapPathUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Text pathText;

	public GenerateURIMapPathUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label path = createLabelForRequiredAttribute(parent, URIMapDefinitionType.PATH);
		pathText = WizardUtilities.createMultiLineText(parent);
		// The multi-line text is created without a label, so the required label is attached here
		// for accessibility.
		TextInput.setAccessibleLabel(pathText, path);
		WizardUtilities.setLayoutData(pathText,2,5);
		validator.bind(pathText, URIMapDefinitionType.PATH);

	}
	
	public String getPath() {
		return pathText.getText().trim();
	}
	
	public void setPath(String path) {
		pathText.setText(path);
	}

	@Override
	public void validateExtra() {
		// Unlike a check guarded by enablement, this runs on every validation pass.
		validator.validateMandatory(pathText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.PATH));
	}

}
