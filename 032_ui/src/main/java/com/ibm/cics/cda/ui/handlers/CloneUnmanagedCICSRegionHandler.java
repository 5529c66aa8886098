/*
 * Opens a non-blocking clone wizard for a region that is not managed by a CMAS. isEnabledForObject
 * clears clonable, stores the selected UnmanagedCICSRegion there and enables the command only if
 * the region has an explicit or generated start policy. execute then builds the wizard from that
 * stored region, so it relies on the enablement check having run first.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.CloneUnmanagedRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneWizardDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Used to trigger a clone of a CICS region which is not managed by a CMAS
 * 
 * 
 */
public class CloneUnmanagedCICSRegionHandler extends AbstractCloneCICSRegionHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CloneUnmanagedCICSRegionHandler.class);

	/**
	 * the selected element which can be cloned
	 */
	private UnmanagedCICSRegion clonable = null;

	public CloneUnmanagedCICSRegionHandler() {
		super();
	}

	/**
	 * Opens the wizard
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		try {
			// make the wizard for the unmanaged region...
			CloneUnmanagedRegionWizard wizard = new CloneUnmanagedRegionWizard();
			wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(clonable));
			WizardDialog wizardDialog = new CloneWizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
			// Non-blocking, so execute returns while the wizard is still open.
			wizardDialog.setBlockOnOpen(false);
			wizardDialog.open();
		} catch (NullPointerException e) {
			debug.event("execute", e);
			Shell shell = new Shell(Display.getDefault());
			// Reuses the managed handler's title and message keys, so both clone handlers show the
			// same error text.
			MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_messages);
		}

		debug.exit("execute");

		return null;
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Reset before any check so a failed check cannot leave an earlier region for execute to
		// clone.
		this.clonable = null;

		if (!super.isEnabledForObject(o)) {
			return false;
		} else {
			if (getModelElement() instanceof UnmanagedCICSRegion) {
				clonable = (UnmanagedCICSRegion) getModelElement();
				// A region of the right type still stays disabled unless isStartPolicySet finds an
				// explicit or generated start policy.
				return isStartPolicySet();
			} else {

				return false;
			}
		}
	}

}
