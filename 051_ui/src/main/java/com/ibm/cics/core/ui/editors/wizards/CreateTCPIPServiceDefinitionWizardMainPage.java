/*
 * Wizard page for creating a TCP/IP service definition. It adds a mandatory port number field 4
 * wide, followed by a spacer, and builds the definition from name, version and the port parsed
 * with Long.valueOf. A prefilled page copies host and transaction from the selected definition,
 * while a new one passes empty strings for both. Unlike the other single-field pages, the port
 * field does not force uppercase.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.builders.TCPIPServiceDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ITCPIPServiceDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateTCPIPServiceDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Text portNumberText;

	public CreateTCPIPServiceDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		
		new Label(configurationComposite, SWT.NULL).setText(getAttributeLabelText(TCPIPServiceDefinitionType.PORTNUMBER));
		portNumberText = TextInput.createText(configurationComposite, 4);
		portNumberText.addModifyListener(getValidationListener());
		createSpacer(configurationComposite, 4);

		bind(portNumberText, TCPIPServiceDefinitionType.PORTNUMBER);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		TCPIPServiceDefinitionBuilder builder = null;
		if(isPrefilled()){
			try {
				// The rest of the fields are not on the wizard so we simply copy whatever is there
				ITCPIPServiceDefinition baseDef = (ITCPIPServiceDefinition)selectedObject;
				// Long.valueOf throws on an empty or non-numeric port, for example "80a". Inside
				// this try, that exception is logged and the method returns null.
				builder = new TCPIPServiceDefinitionBuilder(
					nameText.getText(),
					Long.valueOf(getVersion()),
					baseDef.getHost(),
					Long.valueOf(portNumberText.getText()),
					baseDef.getTransaction(),
					baseDef);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			// The empty strings fill the host and transaction positions that the prefilled branch
			// takes from baseDef. The port is parsed here outside any try, so a
			// NumberFormatException from Long.valueOf reaches the caller.
			builder = new TCPIPServiceDefinitionBuilder(
				nameText.getText(),
				Long.valueOf(getVersion()),
				"",							//$NON-NLS-1$
				Long.valueOf(portNumberText.getText()),
				"");						//$NON-NLS-1$
		}
		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(portNumberText, getDisplayName(TCPIPServiceDefinitionType.PORTNUMBER));
	}
}
