package com.ibm.cics.bundle.ui;

import java.util.logging.Logger;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * Abstract class for wizards for data transfer to and from HFS. Implements lifecycle methods of 
 * a IWorkbenchWizard implementation and provides page management
 * 
 */
public abstract class BundleDataTransferWizard extends Wizard implements
		IWorkbenchWizard {

	protected static final Logger logger = Logger
	.getLogger(BundleDataTransferWizard.class.getPackage().getName());
	
	protected BundleDataTransferWizardPage mainPage;

	/** The user-selected element in the workbench. */
	protected IResource selectedResource;

	
	@Override
	public boolean performCancel() {
		// Preferences are saved on cancel as well as finish, but savePreferences only writes them
		// when the page input is valid.
		mainPage.savePreferences();
		return super.performCancel();
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Only the first element of a structured selection is used, and only if it is a workspace
		// resource; otherwise selectedResource stays null.
		if (selection != null && selection instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) selection)
					.getFirstElement();
			if (firstElement instanceof IResource) {
				selectedResource = (IResource) firstElement;
			}
		}
		// getMainPage is called here, after selectedResource is set, so a subclass can pass the
		// selection into the page it builds; addPages relies on mainPage being set by this point.
		mainPage = getMainPage();
	}

			
	@Override
	public void addPages() {
		addPage(mainPage);	
	}
	
	
	/**
	 * @return created initial page of the wizard.
	 */
	protected abstract BundleDataTransferWizardPage getMainPage();
	
	
	
}
