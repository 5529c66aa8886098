/*
 * Shows a wizard page with the error banner and one wrapped, centred message saying a connection
 * is needed before the wizard can be used. The text passed in becomes both title and description,
 * while the page name comes from the message bundle.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A Wizard Page which tells the user that it is necessary to be connected before using the wizard.
 */
public class NoConnectionWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected NoConnectionWizardPage(String description) {
		super(Messages.getString("NoConnectionWizardPage.noConnection"));
		setTitle(description);
		setDescription(description);
		setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.ERROR_WIZARD_BANNER));
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// One column, with top and left margins of 25 and 15 pixels.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginTop = 25;
		gridLayout.marginLeft = 15;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.WRAP);
		label.setText(Messages.getString("NoConnectionWizardPage.mustbeConnectedMessage"));
		// Grabbing spare space in both directions gives the centred label room to centre.
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));

		// The composite must be registered as the page control for the wizard to show it.
		setControl(composite);
	}

}
