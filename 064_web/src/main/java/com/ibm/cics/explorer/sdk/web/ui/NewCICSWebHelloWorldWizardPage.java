/*
 * Summary page of the Hello World example wizard. Under a heading, it lists the two projects that
 * will be created, a CICS bundle and a web project, each with an icon and a bold name from the
 * inherited createStyledLabel.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewCICSWebHelloWorldWizardPage extends NewCICSWebExampleWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
			+ "5655-Y04 " + "(c) Copyright Example Corp. 2012, 2013 "
			+ "All Rights Reserved. " + "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Corp.";
	
	
	protected NewCICSWebHelloWorldWizardPage() {
		super(Messages.NewHelloWorldExampleWizardPageName);
		setTitle(Messages.NewHelloWorldExampleWizardTitle);
		setDescription(Messages.NewHelloWorldExampleWizardDescription);
		
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
	
		// The labels before and after the heading have no text and take up grid rows as vertical
		// spacing.
		Label l = new Label(c, SWT.WRAP);
		l = new Label(c, SWT.WRAP);
		l.setText(Messages.NewWizardPageProjectCreationLbl);
		l= new Label(c, SWT.WRAP);
		
		// These names must match the projects that NewCICSWebHelloWorldProjectWizard creates.
		createStyledLabel(c, "com.ibm.cics.server.examples.wlp.hello.bundle", ProjectType.CICSBundle);
		createStyledLabel(c,"com.ibm.cics.server.examples.wlp.hello.war", ProjectType.Web);
		setControl(c);
	}
	
}
