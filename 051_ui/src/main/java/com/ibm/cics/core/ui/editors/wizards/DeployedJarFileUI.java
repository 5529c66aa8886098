/*
 * Collects the two required attributes of a deployed JAR file definition, a CorbaServer name and
 * an HFS file path, and binds each text to its attribute. The path uses a wrapping, scrolling
 * multi-line text across two columns, since it can be long. The getters return trimmed values, and
 * validateExtra reports an empty field only while it exists and is enabled.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * User interface for deployed JAR file (DJAR) specific information
 */
public class DeployedJarFileUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	Text corbaServerText;
	Text hfsFileText;

	public DeployedJarFileUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, DeployedJARFileDefinitionType.CORBASERVER);
		corbaServerText = TextInput.createText(parent, SWT.SINGLE, l);
		// A four-column spacer finishes the CorbaServer row, so the HFS file label starts a new
		// row.
		WizardUtilities.createSpacer(parent, 4);
		validator.bind(corbaServerText, DeployedJARFileDefinitionType.CORBASERVER);
		
		l = createLabelForRequiredAttribute(parent, DeployedJARFileDefinitionType.HFSFILE);
		// Built directly with SWT so it can wrap and scroll vertically, so its accessible label is
		// attached separately on the next line.
		hfsFileText = new Text(parent, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		TextInput.setAccessibleLabel(hfsFileText, l);
		// Spans two grid columns so the long path gets the full width beside its label.
		WizardUtilities.setLayoutData(hfsFileText, 2, GridData.FILL);
		validator.bind(hfsFileText, DeployedJARFileDefinitionType.HFSFILE);
	}

	public String getCorbaServer() {
		return corbaServerText.getText().trim();
	}
	
	public String getHfsFile() {
		// Trimming removes leading and trailing blanks and wrapped line ends typed around the
		// path.
		return hfsFileText.getText().trim();
	}

	@Override
	public void validateExtra() {
		// Fields that are missing or disabled are skipped, so disabling a field suppresses its
		// mandatory error.
		if (corbaServerText != null && corbaServerText.isEnabled()) {
			validator.validateMandatory(corbaServerText, Utilities.getDisplayName(propertySource, DeployedJARFileDefinitionType.CORBASERVER));
		}
		if (hfsFileText != null && hfsFileText.isEnabled()) {
			validator.validateMandatory(hfsFileText, Utilities.getDisplayName(propertySource, DeployedJARFileDefinitionType.HFSFILE));
		}
	}
}
