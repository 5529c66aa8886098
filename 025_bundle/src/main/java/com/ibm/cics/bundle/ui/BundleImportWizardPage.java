/*
 * Builds the import page from a system-details group followed by a group where the user types the
 * name of the project to create. The name field spans two of the group's four columns, and input
 * is valid only when the system details pass and the name field passes the mandatory check.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BundleImportWizardPage extends BundleDataTransferWizardPage {
	
	protected Text newProjectText;
	
	public BundleImportWizardPage(IResource selectedResource) {
		super(BundleUIMessages.BundleImportWizardPage_title, selectedResource);
		setTitle(BundleUIMessages.BundleImportWizardPage_title);
		setDescription(BundleUIMessages.BundleImportWizardPage_description);
	}
	
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, 0);
		composite.setLayout(new GridLayout(1, false));
		createSystemDetailsGroup(BundleUIMessages.BundleImportWizardPage_text_systemdetails, composite, false);
		
		Group group = new Group(composite, 0);
		group.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		group.setLayout(new GridLayout(4, false));
		group.setText(BundleUIMessages.BundleImportWizardPage_text_newProjectGroup);
		Label newProjLabel = new Label(group, 0);
		newProjLabel.setText(BundleUIMessages.BundleImportWizardPage_text_project);
		
		newProjectText = new Text(group, SWT.BORDER);
		// Each edit to the name is passed to the page's own modify handling.
		newProjectText.addModifyListener(this);
		newProjectText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false,2,1));
		
		// The grid has four columns: the label takes one, the text takes two, and this empty label
		// fills the fourth so the row is complete.
		new Label(group, 0); //so all columns used
		
		setControl(composite);		
	}
	
	public String getProjectName() {
		// The raw text is returned as typed and is used directly as the workspace project name by
		// the import wizard.
		return newProjectText.getText();
	}
	
	@Override
	protected boolean validateInput() { 
		if (!validateSystemDetails()) {
			return false;
		}
		
		// The null check covers validation that runs before createControl has built the field, and
		// in that case the method returns false.
		if (newProjectText != null && validateMandatory(newProjectText, BundleUIMessages.BundleImportWizardPage_message_projectName)) {
			setErrorMessage(null);
			return true;
		}
		
		return false;
	}
	
}
