/*
 * Collects the port and host for a URI map being generated, as a short port field followed by a
 * multi-line host field, both required and bound to the validator. Values are read through shared
 * URI map helpers: the host comes from the host text, while the port is worked out from both the
 * host and the port texts. validateExtra checks that both fields are filled. It then runs the
 * shared host check, but only after the user has changed the host text.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class GenerateURIMapPortHostUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Text hostText;
	
	Text portText;

	public GenerateURIMapPortHostUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		
		Label port = createLabelForRequiredAttribute(parent, URIMapDefinitionType.PORT);
		// The port field accepts eight characters.
		portText = TextInput.createText(parent, 8, port);
		WizardUtilities.createSpacer(parent, 4);
		TextInput.setAccessibleLabel(portText, port);
		validator.bind(portText, URIMapDefinitionType.PORT);
		
		
		Label host = createLabelForRequiredAttribute(parent, URIMapDefinitionType.HOST);
		hostText = WizardUtilities.createMultiLineText(parent);
		// The multi-line host text has no label of its own, so the required label is attached here
		// for accessibility.
		TextInput.setAccessibleLabel(hostText, host);
		WizardUtilities.setLayoutData(hostText,2,5);
		validator.bind(hostText, URIMapDefinitionType.HOST);

	}

	public String getHost() {
		return WizardUtilities.getUrimapHostValue(hostText);
	}
	
	/**
	 * The result depends on the host text as well as the port text, so both fields must already
	 * exist when this is called.
	 */
	public String getPort() {
		return WizardUtilities.getUrimapPortValue(hostText, portText);
	}
	
	public void setHost(String host) {
		hostText.setText(host);
	}
	
	public void setPort(String port) {
		portText.setText(port);
	}


	@Override
	public void validateExtra() {
		String portDisplayName = Utilities.getDisplayName(propertySource, URIMapDefinitionType.PORT);
		validator.validateMandatory(portText, portDisplayName);
		validateUrimapHost();
	}
	
	private void validateUrimapHost() {
		validator.validateMandatory(hostText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.HOST));
		// The full host check, run with the port text and the client option, happens only after
		// the host field has been edited. An unchanged host gets only the mandatory check above.
		if (Utilities.isDirty(hostText)) {
			WizardUtilities.validateUrimapHost(hostText, portText, validator, LabelUtil.appendColon(Utilities.getDisplayName(propertySource, URIMapDefinitionType.HOST)), URIMapUI.URIMAP_OPTION.OPTION_CLIENT);
		}
	}

}
