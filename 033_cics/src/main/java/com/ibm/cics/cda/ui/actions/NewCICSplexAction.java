/*
 * Object contribution that opens the new CICSplex wizard without blocking. selectionChanged
 * records the first selected element when it is a CMASNetwork, and run passes that network to the
 * wizard both as a constructor argument and as the initial selection.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.ui.wizards.NewCICSplexWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.CMASNetwork;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class NewCICSplexAction extends Action implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29 (c) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * logger for tracing
	 */
	private static final Logger logger = Logger.getLogger(NewCICSplexAction.class.getPackage().getName());

	/**
	 * The selected cmas network object (optional)
	 */
	private CMASNetwork cmasNetwork;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		Debug.enter(logger, this.getClass().getName(), "setActivePart", action, targetPart); //$NON-NLS-1$
	}

	/**
	 * Opens the new CICSplex wizard, preselecting the chosen CMAS network if any.
	 */
	public void run(IAction action) {
		NewCICSplexWizard wizard = new NewCICSplexWizard(cmasNetwork);
		// An empty selection is used when no network was recorded, so the wizard still opens with
		// nothing preselected.
		StructuredSelection aSS = new StructuredSelection();
		if(cmasNetwork!=null){
			aSS = new StructuredSelection(cmasNetwork);
		}
		wizard.init(PlatformUI.getWorkbench(), aSS);
		WizardDialog wd = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		// Not blocking on open lets run return while the wizard stays open.
		wd.setBlockOnOpen(false);
		wd.open();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, this.getClass().getName(), "selectionChanged", action, selection); //$NON-NLS-1$
		// Only the first element of a structured selection is checked; any other selection type
		// leaves cmasNetwork unchanged.
		if (selection instanceof IStructuredSelection){
			IStructuredSelection iss = (IStructuredSelection)selection;
			Object selectedObject = iss.getFirstElement();
			if(selectedObject instanceof CMASNetwork){
				cmasNetwork=(CMASNetwork) selectedObject;
			}
		}
		setEnabled(false);
		Debug.exit(logger, this.getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

}
