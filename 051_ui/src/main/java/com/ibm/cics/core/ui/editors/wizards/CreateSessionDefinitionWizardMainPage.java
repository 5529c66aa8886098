/*
 * Wizard page for creating a session definition. It adds one CONNECTION field, uppercase-forced,
 * mandatory and 4 wide, and builds the definition from name, version and connection. When the page
 * is prefilled from a selected definition, the builder also receives that definition, but the
 * connection still comes from the field, so it can differ from the source. The name keeps mixed
 * case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.model.builders.SessionDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ISessionDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateSessionDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$ 
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * createAdditionalDetails creates this field without checking isPrefilled, so both builder
	 * branches can read it.
	 */
	Text connectionText;
	
	public CreateSessionDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}
	
	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		new Label(configurationComposite, SWT.NULL).setText(getAttributeLabelText(SessionDefinitionType.CONNECTION));
		connectionText = TextInput.createText(configurationComposite, 4);
		EnsureUppercaseListener.attach(connectionText);
		connectionText.addModifyListener(getValidationListener());

		bind(connectionText, SessionDefinitionType.CONNECTION);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		SessionDefinitionBuilder builder = null;
		if (isPrefilled()) {
			try {
				// Exceptions, such as a failed cast of selectedObject, are logged and leave
				// builder null, which is returned.
				builder = new SessionDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), connectionText.getText(), (ISessionDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new SessionDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), connectionText.getText());
		}
		return builder;
	}


	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(connectionText, getDisplayName(SessionDefinitionType.CONNECTION));
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
}
