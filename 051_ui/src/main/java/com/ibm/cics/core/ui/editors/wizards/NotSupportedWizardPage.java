/*
 * Shows a wizard page with the error banner and a fixed, wrapped, centred message saying the
 * connection does not support the resources the wizard works with. The layout matches the other
 * message pages: one column with top and left margins of 25 and 15 pixels.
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
 * A Wizard Page which tells the user that the current connection does not support the resources being
 * taken to by the wizard.
 */
public class NotSupportedWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected NotSupportedWizardPage(String description) {
		super(Messages.getString("NotSupportedWizardPage.notSupported"));
		// Only the title is set here; unlike the other message pages, setDescription is not
		// called.
		setTitle(description);
		setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.ERROR_WIZARD_BANNER));
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginTop = 25;
		gridLayout.marginLeft = 15;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.WRAP);
		// The message text is fixed, with no connection or release value inserted.
		label.setText(Messages.getString("NotSupportedWizardPage.notSupportedOnThisRelease"));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));

		setControl(composite);
	}
	

}
