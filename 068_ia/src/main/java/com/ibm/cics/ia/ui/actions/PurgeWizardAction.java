package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.PurgeWizard;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Action that opens the PurgeWizard for the selected program
 */
public class PurgeWizardAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2009, 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(PurgeWizardAction.class.getPackage().getName());

	
	/**
	 * Stored but not read by this class.
	 */
	private String title;
	private Program program;
	protected int returnCode;

	/**
	 * constructor, does nothing
	 */
	public PurgeWizardAction() {
	}

	/**
	 * Delegates to the title constructor, then binds the program to purge.
	 */
	public PurgeWizardAction(String aTitle, Program aProgram) {
		this(aTitle);
		program = aProgram;
	}
	
	public PurgeWizardAction(String aTitle) {
		title = aTitle;
	}

	@Override
	public void run(IAction action) {
		// The entry trace reads the program name, so run needs a program set, either by
		// constructor or by selection.
		Debug.enter(logger, PurgeWizardAction.class.getName(), "run", new String[]{ //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), //$NON-NLS-1$
				new StringBuilder("program ").append(program.getName()).toString() }); //$NON-NLS-1$
		
		// If the collection id is empty this task is not performed
		String currentCollectionId = IASQLCommand.getCollectionId();
		// Without a collection id the purge cannot be scoped, so an error is shown and the wizard
		// is not opened.
		if (currentCollectionId.isEmpty()) {
			MessageDialog.open(MessageDialog.ERROR, null, "Error", Messages.getString("PurgeWizard.setCurrentScopeError.message"), 1);
			// This early return skips the exit trace.
			return;
		}
		// open the purge wizard for the program
		PurgeWizard wizard = new PurgeWizard(program, null);
		WizardDialog dialog = new WizardDialog(null, wizard);
		dialog.open();
		Debug.exit(logger, PurgeWizardAction.class.getName(), "run"); //$NON-NLS-1$
	}

	@Override
	public void run() {
		run(this);
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// check to make sure we have a selection (as opposed to, eg, just
		// a text cursor)
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// Anything but exactly one selected item disables the action.
			if (structuredSelection.size() != 1) {
				// not a single selection
				action.setEnabled(false);
			} else {
				// we have a single selection
				if (action instanceof Action) {
					Object selectedObject = structuredSelection.getFirstElement();
					if (selectedObject instanceof Program) {
						// The action is never enabled again here, so a later valid selection does
						// not undo an earlier disable.
						program = (Program) selectedObject;
					} else {
						action.setEnabled(false);
					}
				} else {
					action.setEnabled(false);
				}
			}
		}

	}

	@Override
	public void dispose() {
		// Nothing to do
	}

	@Override
	public void init(IWorkbenchWindow window) {
		// Nothing to do
	}
}
