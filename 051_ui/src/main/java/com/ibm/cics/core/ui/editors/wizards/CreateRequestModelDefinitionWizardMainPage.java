/*
 * Wizard page for creating a request model definition. For a new definition it adds CORBASERVER
 * and TRANSID fields, both uppercase-forced and mandatory, and builds with "*" in the bean name,
 * interface, module and operation positions. When the page is prefilled from a selected
 * definition, it adds no fields, skips their validation, and copies those four values plus the
 * transaction ID from the selected definition. The name keeps mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.core.model.builders.RequestModelDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IRequestModelDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateRequestModelDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$ 
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Both fields stay null when the page is prefilled, so every method that reads them checks
	 * isPrefilled() first and uses them only for a new definition.
	 */
	Text corbaServerText;
	Text transactionID;

	public CreateRequestModelDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}
	
	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		if (isPrefilled()) {
			// We don't change these values
			return;
		}
		
		new Label(configurationComposite, SWT.NULL).setText(getAttributeLabelText(RequestModelDefinitionType.CORBASERVER));
		corbaServerText = TextInput.createText(configurationComposite, 4);
		EnsureUppercaseListener.attach(corbaServerText);
		corbaServerText.addModifyListener(getValidationListener());
		
		bind(corbaServerText, RequestModelDefinitionType.CORBASERVER);
		
		new Label(configurationComposite, SWT.NULL).setText(getAttributeLabelText(RequestModelDefinitionType.TRANSID));
		transactionID = TextInput.createText(configurationComposite, 4);
		EnsureUppercaseListener.attach(transactionID);
		transactionID.addModifyListener(getValidationListener());
		
		bind(transactionID, RequestModelDefinitionType.TRANSID);
	}

	@Override
	protected RequestModelDefinitionBuilder createDefinitionBuilder() {
		// When pre-filling we clone the bean, so we keep the values the same
		RequestModelDefinitionBuilder builder = null;
		if (isPrefilled()) {
			try {
				IRequestModelDefinition baseDef = (IRequestModelDefinition)selectedObject; 
				// Only the name and version come from the page; the transaction ID is taken from
				// baseDef because no field was created for it. A failed cast or other exception is
				// logged and the method returns null.
				builder = new RequestModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), baseDef.getBeanname(), baseDef.getInterface(), baseDef.getModule(), baseDef.getOperation(), baseDef.getTransid(), baseDef);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			// The four "*" arguments sit in the same positions that the prefilled branch fills
			// from getBeanname, getInterface, getModule and getOperation; the CORBASERVER value
			// goes in through its setter, not the constructor.
			builder = new RequestModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), "*", "*", "*", "*", transactionID.getText());
			builder.setCorbaserver(corbaServerText.getText());
		}
		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		if (isPrefilled()) {
			// We don't change these values
			return;
		}
		// Reached only for a new definition, where both fields are required.
		validateMandatory(corbaServerText, getDisplayName(RequestModelDefinitionType.CORBASERVER));
		validateMandatory(transactionID, getDisplayName(RequestModelDefinitionType.TRANSID));
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}

}
