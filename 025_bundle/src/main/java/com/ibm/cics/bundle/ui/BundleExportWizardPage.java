/*
 * Builds the export page as one column holding a project-selection group above a system-details
 * group, and ties a context help id to the shell. Input counts as valid only when both the system
 * details and the project table pass.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IResource;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class BundleExportWizardPage extends BundleDataTransferWizardPage implements ModifyListener, SelectionListener {
	
	protected BundleExportWizardPage(IResource selectedResource) {
		super(BundleUIMessages.BundleExportWizardPage_title, selectedResource);
		setTitle(BundleUIMessages.BundleExportWizardPage_title);
		setDescription(BundleUIMessages.BundleExportWizardPage_description); 
	}
	
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, 0);
		composite.setLayout(new GridLayout(1, false));
		
		createSelectProjectGroup(BundleUIMessages.BundleExportWizardPage_bundleproject, composite);
		
		createSystemDetailsGroup(BundleUIMessages.BundleExportWizardPage_text_systemdetails, composite, true);
		
		setControl(composite);		
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.ibm.cics.ep.editor.pages_BundleExportWizard"); //$NON-NLS-N$
	}

	@Override
	protected boolean validateInput() {
		// The && short-circuits, so the project table is not checked while the system details
		// fail.
		boolean result = validateSystemDetails() && validateProjectTable();
		// The error message is cleared only on success, and on failure whatever message is already
		// set stays in place.
		if (result) {
			setErrorMessage(null);
		}
		return result;
	}
	
}
