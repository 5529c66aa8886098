/*
 * Opens a non-blocking clone wizard for a region managed by a CMAS. The workbench first calls
 * isEnabledForObject, which clears clonable, records the selected ManagedCICSRegion there and
 * enables the command only when that region has a start policy. execute later reads clonable, so
 * it depends on that earlier call. A region with no managing CMAS gets an error dialog instead of
 * the wizard.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.CloneManagedRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneWizardDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Used to trigger a clone of a CICS region which is managed by a CMAS
 * 
 * 
 */
public class CloneManagedCICSRegionHandler extends AbstractCloneCICSRegionHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CloneManagedCICSRegionHandler.class);

	/**
	 * the selected element which can be cloned
	 */
	private ManagedCICSRegion clonable = null;

	public CloneManagedCICSRegionHandler() {
		super();
	}

	/**
	 * Opens the wizard
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		try {
			// Only a region that reports a managing CMAS gets the wizard; if clonable is still
			// null this call throws and the catch below shows the generic error dialog.
			if (clonable.getManagingCMAS() != null) {
				// make the wizard for the managed region...
				CloneManagedRegionWizard wizard = new CloneManagedRegionWizard();
				// The wizard receives the stored region as a one-element selection.
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(clonable));
				WizardDialog wizardDialog = new CloneWizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				// Non-blocking, so open returns at once and execute finishes while the wizard
				// stays up.
				wizardDialog.setBlockOnOpen(false);
				wizardDialog.open();
			} else {
				Shell shell = new Shell(Display.getDefault());
				MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_No_Managing_CMAS_dialog_messages);

			}
		} catch (NullPointerException e) {
			debug.event("execute", e);
			Shell shell = new Shell(Display.getDefault());
			MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_messages);
		}

		debug.exit("execute");

		return null;
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Cleared first so a rejected selection never leaves the previous region behind for
		// execute.
		this.clonable = null;

		if (!super.isEnabledForObject(o)) {
			return false;
		} else {
			if (getModelElement() instanceof ManagedCICSRegion) {
				clonable = (ManagedCICSRegion) getModelElement();
				return isStartPolicySet();
			} else {

				return false;
			}
		}
	}

}
