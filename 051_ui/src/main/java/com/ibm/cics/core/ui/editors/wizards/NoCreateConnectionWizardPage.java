/*
 * Shows a wizard page with the warning banner saying this object cannot be created on the current
 * connection, and names that connection in the message. The text passed in becomes both title and
 * description. The body is built only when the wizard calls createControl.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A Wizard Page which tells the user that they cannot create this object on
 * the current connection.
 */
public class NoCreateConnectionWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected NoCreateConnectionWizardPage(String description) {
		super(Messages.getString("NoCreateConnectionWizardPage.createNotPossible"));
		setTitle(description);
		setDescription(description);
		setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.WARNING_WIZARD_BANNER));
	}

	public void createControl(Composite parent) {
		// The name is read when the body is built, so it is that of the connection current at that
		// moment; CICSCore.getCPSM() must already have a connection here.
		String connectionName = CICSCore.getCPSM().getConnection().getName();
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginTop = 25;
		gridLayout.marginLeft = 15;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.WRAP);
		// The connection name fills the parameter of this message.
		label.setText(Messages.getString("NoCreateConnectionWizardPage.creationUnsupportedByConnection", connectionName));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		
		// Without setControl the wizard has no body to display.
		setControl(composite);
	}

}
