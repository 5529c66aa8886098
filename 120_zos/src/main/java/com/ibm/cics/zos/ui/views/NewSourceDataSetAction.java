/*
 * Opens the data set wizard, set to generate source JCL and prefilled with the path of the last
 * selected data entry. The workbench calls init to store the view, and selectionChanged keeps
 * initialPath current. run then builds the wizard, initialises it with the view's workbench and
 * shows it on the view's shell, so init must come before run.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.zos.model.DataEntry;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * 
 * Opens the data set wizard set up to generate source JCL
 *
 */
public class NewSourceDataSetAction implements IViewActionDelegate {

	/**
	 * Copyright statement
	 */
	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5655-S97 " +  //$NON-NLS-1$
	    "(c) Copyright IBM Corp. 2011 " +  //$NON-NLS-1$
	    "All Rights Reserved. " +  //$NON-NLS-1$
	    "US Government Users Restricted Rights - " +  //$NON-NLS-1$
	    "Use, duplication or disclosure restricted " +  //$NON-NLS-1$
	    "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private DataSetsExplorer mvsBrowserView;

	/**
	 * Stays null until a DataEntry is selected; selecting anything else keeps the earlier path.
	 */
	String initialPath;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse.ui.IViewPart)
	 */
	public void init(IViewPart view) {
		// The cast fails with ClassCastException if the action is attached to any view other than
		// DataSetsExplorer.
		mvsBrowserView = (DataSetsExplorer) view;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		DataSetWizard wizard = new DataSetWizard();
		wizard.setInitialPath(initialPath);
		wizard.setGenerateSourceJCL();
		
		IWorkbenchPartSite site = mvsBrowserView.getSite();
		// No selection is passed, so the wizard's starting path comes only from setInitialPath.
		wizard.init(site.getWorkbenchWindow().getWorkbench(), null);
		
		WizardDialog wizardDialog = new WizardDialog(site.getShell(), wizard);
		// Blocks until the dialog is closed.
		wizardDialog.open();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object firstElement = ((IStructuredSelection)selection).getFirstElement();
			if (firstElement instanceof DataEntry) {
				// Only the first element of a multiple selection is used.
				initialPath = ((DataEntry)firstElement).getPath();
			}
		}
	}
	

}
