/*
 * Launches the plexify region wizard for one selected unmanaged CICS region. isEnabledForObject
 * records the selected region in the unmanaged field and enables the command only when the region
 * has a non-empty start command, either explicit or generated. execute then seeds the wizard with
 * the stored region, so it depends on state left by the last enablement check.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.wizards.PlexifyRegionWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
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

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PlexifyRegionHandler.class);

	/**
	 * Cleared and set again on every isEnabledForObject call. It is null whenever the last checked
	 * object was not an unmanaged region.
	 */
	private UnmanagedCICSRegion unmanaged = null;

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		PlexifyRegionWizard wizard = new PlexifyRegionWizard();
		// Uses the region recorded by the most recent isEnabledForObject call, not the event's
		// selection.
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(unmanaged));

		WizardDialog wizardDialog = new WizardDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				wizard);
		wizardDialog.setBlockOnOpen(false);
		wizardDialog.open();

		debug.exit("execute");
		return null;
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Reset first so that a rejected object never leaves an earlier region behind for execute.
		unmanaged = null;
		if (!super.isEnabledForObject(o)) {
			return false;
		}
		
		if (getModelElement() instanceof UnmanagedCICSRegion) {
			unmanaged = (UnmanagedCICSRegion)getModelElement();
		}
		
		if (unmanaged != null) {
			return isStartPolicySet();
		}

		return false;
	}

	/**
	 * The explicit start policy's value is used when non-empty; otherwise the generated policy's
	 * value is used. Example: an empty explicit value with a non-empty generated value gives true,
	 * and both missing or empty gives false. This method reads getModelElement itself rather than
	 * the unmanaged field.
	 */
	public boolean isStartPolicySet() {
		IModelElement modelElement = getModelElement();
		if (modelElement instanceof UnmanagedCICSRegion) {
			String startCommand = null;
			UnmanagedCICSRegion region = (UnmanagedCICSRegion)modelElement;
			if (region.getStartPolicy() != null) {
				startCommand = region.getStartPolicy().getValue();
			}
			if (StringUtil.isEmpty(startCommand) && region.getGeneratedStartPolicy() != null) {
				startCommand = region.getGeneratedStartPolicy().getValue();
			}
			return !StringUtil.isEmpty(startCommand);
		}
		return false;
	}

}
