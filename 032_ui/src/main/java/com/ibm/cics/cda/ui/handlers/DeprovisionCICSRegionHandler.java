/*
 * Opens a non-blocking deprovision wizard for a selected CICS region that is not active.
 * isEnabledForObject clears region, stores the selected ICICSRegion and enables the command only
 * when the superclass accepts the object and the region's status is anything but ACTIVE. execute
 * builds a DeprovisionBuilder from that stored region and hands it to the wizard, so it relies on
 * the enablement check having run first.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.CloneWizardDialog;
import com.ibm.cics.cda.ui.wizards.DeprovisionRegionWizard;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.Status;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Used to trigger the deprovision of a CICS region
 * 
 * 
 */
public class DeprovisionCICSRegionHandler extends AbstractDAIsConnectedHandler{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String CLASS_NAME = "DeprovisionCICSRegionHandler"; //$NON-NLS-1$

	/**
	 * The logger name is the plain CLASS_NAME string, not a package or fully qualified class name.
	 */
	private static final Logger logger = Logger.getLogger(CLASS_NAME);


	/**
	 * the selected region which can be deprovisioned
	 */
	protected ICICSRegion region = null;

	public DeprovisionCICSRegionHandler() {
		super();
	}

	/**
	 * Opens the wizard
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		logger.entering(CLASS_NAME, "execute"); 


		try {
			// The builder wraps the region stored by the last isEnabledForObject call, and the
			// wizard is given the builder rather than the region itself.
			DeprovisionBuilder deprovisioner = new DeprovisionBuilder(region);
			DeprovisionRegionWizard wizard = new DeprovisionRegionWizard(deprovisioner);
			WizardDialog wizardDialog = new CloneWizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
			wizardDialog.setBlockOnOpen(false);
			wizardDialog.open();
		} catch (NullPointerException e) {
			logger.log(Level.WARNING, e.getMessage(), e);
			Shell shell = new Shell(Display.getDefault());
			MessageDialog.openError(shell, DAUIMessages.DeprovisionCICSRegionHandler_NPE_dialog_title, DAUIMessages.DeprovisionCICSRegionHandler_NPE_dialog_messages);
		}

		logger.exiting(CLASS_NAME, "execute"); 

		return null;
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Reset first, so a rejected object never leaves an older region behind.
		this.region = null;

		if (!super.isEnabledForObject(o)) {
			return false;
		} else {

			if (getModelElement() instanceof ICICSRegion) {
				region = (ICICSRegion) getModelElement();
			} 

			// An ACTIVE region disables the command but stays stored in region; any other status
			// enables it.
			if (region != null && region.getStatus().getStatus() != Status.ACTIVE) {
				return true;
			} 
		}

		return false;
	}

}
