/*
 * Wizard page for creating a process type definition. It adds one FILE field to the common page,
 * forced to uppercase and 8 wide, checks that it is filled in, and turns the page's name, version
 * and file into a builder. When the page is prefilled from a selected definition, the builder also
 * takes that definition's audit log and the definition itself; otherwise it gets a fixed audit log
 * literal and audit level OFF. The name keeps mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.builders.ProcessTypeDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IProcessTypeDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateProcessTypeDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$ 
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * createAdditionalDetails creates this field, and both branches of createDefinitionBuilder and
	 * the validation read it, so they depend on the details having been built first.
	 */
	Text fileText;

	public CreateProcessTypeDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		new Label(configurationComposite, SWT.NULL).setText(getAttributeLabelText(ProcessTypeDefinitionType.FILE));
		fileText = TextInput.createText(configurationComposite, 8);
		EnsureUppercaseListener.attach(fileText);
		fileText.addModifyListener(getValidationListener());

		bind(fileText, ProcessTypeDefinitionType.FILE);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		ProcessTypeDefinitionBuilder builder = null;
		if (isPrefilled()) {
			try {
				// Any exception here, such as a failed cast of selectedObject, is logged and
				// leaves builder null, which is what the method then returns.
				builder = new ProcessTypeDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), ((IProcessTypeDefinition)selectedObject).getAuditlog(), fileText.getText(), (IProcessTypeDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new ProcessTypeDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), "A", fileText.getText());
			builder.setAuditlevel(IProcessTypeDefinition.AuditlevelValue.OFF);
		}
		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(fileText, getDisplayName(ProcessTypeDefinitionType.FILE));
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}

}
