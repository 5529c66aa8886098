/*
 * Builds the single wizard page of the TSQ example, which shows a heading followed by one styled
 * line for each of the four projects the wizard will create. Each line pairs a project name with
 * the kind of project it is.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewCICSWebTSQWizardPage extends NewCICSWebExampleWizardPage {
	
	protected NewCICSWebTSQWizardPage() {
		super(Messages.NewTSQExampleWizardPageName);
		setTitle(Messages.NewTSQExampleWizardTitle);
		setDescription(Messages.NewTSQExampleWizardDescription);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Uses a single column, so the labels and styled lines stack vertically in the order they
		// are created.
		composite.setLayout(new GridLayout(1, false));
		// empty labels act as vertical spacers around the heading
		Label label = new Label(composite, SWT.WRAP);
		label = new Label(composite, SWT.WRAP); 
		label.setText(Messages.NewWizardPageProjectCreationLbl);
		label = new Label(composite, SWT.WRAP);
	
		createStyledLabel(composite, "com.ibm.cics.server.examples.wlp.tsq", NewCICSWebExampleWizardPage.ProjectType.OSGiBundle);
		createStyledLabel(composite, "com.ibm.cics.server.examples.wlp.tsq.bundle", NewCICSWebExampleWizardPage.ProjectType.CICSBundle);
		createStyledLabel(composite, "com.ibm.cics.server.examples.wlp.tsq.wab", NewCICSWebExampleWizardPage.ProjectType.WAB);
		createStyledLabel(composite, "com.ibm.cics.server.examples.wlp.tsq.app", NewCICSWebExampleWizardPage.ProjectType.EBA);
		
		// Registers the composite as the page's control; the wizard has nothing to show for this
		// page until this is set.
		setControl(composite);
	}
}
