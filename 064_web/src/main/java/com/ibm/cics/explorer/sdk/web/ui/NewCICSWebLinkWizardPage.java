/*
 * Builds the wizard page that tells the user which projects will be created. It shows a wrapped
 * intro label, then a styled label for each project name, all in one column.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.NewCICSWebExampleWizardPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewCICSWebLinkWizardPage extends NewCICSWebExampleWizardPage {

	protected NewCICSWebLinkWizardPage() {
		super(Messages.NewCICSWebLinkWizardPage_pageName);
		setTitle(Messages.NewCICSWebLinkWizardPage_pageTitle);
		setDescription(Messages.NewHelloWorldExampleWizardDescription);
	}

	/**
	 * @param parent the parent of this control.
	 */
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		Label l = new Label(c, SWT.WRAP);
		l.setText(Messages.NewWizardPageProjectCreationLbl);
		// This second label never gets text, so it acts as a blank spacer row between the intro
		// and the project names.
		l = new Label(c, SWT.WRAP);
		
		// The bundle project is listed above the web project, the reverse of the order in which
		// the wizard creates them.
		createStyledLabel(c, "com.ibm.cics.server.examples.wlp.link.bundle", ProjectType.CICSBundle); //$NON-NLS-1$
		createStyledLabel(c, "com.ibm.cics.server.examples.wlp.link", ProjectType.Web); //$NON-NLS-1$
		
		setControl(c);
	}

}
