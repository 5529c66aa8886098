/*
 * Opens PlexifyRegionWizard for a selected unmanaged region that has a start policy.
 * isEnabledForObject records the region in the unmanaged field, and execute hands that field to
 * the wizard as its selection. execute therefore depends on the enablement check having run on the
 * current object.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.wizards.PlexifyRegionWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class PlexifyRegionHandler extends AbstractDAIsConnectedHandler implements IHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd. 5655-Y29 (c) Copyright Example Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";
	
	private static final Debug debug = new Debug(PlexifyRegionHandler.class);
	
	/**
	 * Set only by isEnabledForObject, and null whenever the last check failed.
	 */
	private UnmanagedCICSRegion unmanaged = null;

	/**
	 * @param handlerListener
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		debug.enter("execute");
		
		final PlexifyRegionWizard wizard = new PlexifyRegionWizard();
		// The wizard receives the region stored by the last enablement check, not the event's own
		// selection.
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(unmanaged));

		WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		// Non-blocking, so open returns at once and execute ends while the wizard stays up.
		wizardDialog.setBlockOnOpen(false);

		wizardDialog.open();
		
		debug.exit("execute");
		return null;
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Cleared first, so a failed check never leaves behind a region from an earlier selection.
		unmanaged = null;
		if (!super.isEnabledForObject(o)) return false;
		if (this.getModelElement() instanceof UnmanagedCICSRegion) unmanaged = (UnmanagedCICSRegion)getModelElement();
		if (unmanaged != null) {
			// An unmanaged region without a start policy still disables the command.
			if (unmanaged.getStartPolicy() != null) return true;
			else return false;
		} else return false;
	}
	
	public boolean isStartPolicySet() {
		// Repeats the start-policy test on the current element without touching the unmanaged
		// field.
		IModelElement modelElement = this.getModelElement();
		if (modelElement instanceof UnmanagedCICSRegion) {
			if (((UnmanagedCICSRegion) modelElement).getStartPolicy() != null) {
				return true;
			} else return false;
		} else return false;
	}
}
