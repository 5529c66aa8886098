/*
 * Runs the inherited runWizard step for a resource in a region the user picks. run opens a
 * MoreRegionsDialog titled from the MoreRegionsReportAction.title message, keeps its result in a
 * private field, and passes the resource and chosen region to runWizard unless the dialog was
 * cancelled.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.MoreRegionsDialog;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;

public class MoreRegionsThreadsafeReportAction extends ThreadsafeReportAction {

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsThreadsafeReportAction.class.getPackage().getName());

	
	/**
	 * Private to this class and set only by getRegion, so it is meaningful only after that call.
	 */
	private int returnCode;
	
	/**
	 * Create a new action for a specific resource
	 * @param resource
	 */
	public MoreRegionsThreadsafeReportAction(Resource resource) {
		super();
		this.resource = resource;
	}
	
	/**
	 * Create a new action for a resource to be chosen by the user.
	 */
	public MoreRegionsThreadsafeReportAction() {
		super();
    }

	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Region region = getRegion();

		// Only CANCEL stops; any other code passes the dialog's region, null included, to
		// runWizard.
		if (returnCode == Dialog.CANCEL) // user cancelled
		{
			Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
			return;
		}
		
		runWizard(resource, region);

		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Passes true as the last flag, building the dialog the same way as
	 * MoreRegionsAction.getRegion().
	 */
	private Region getRegion(){
		MoreRegionsDialog regionSelectionDialog = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), resource,  Messages.getString("MoreRegionsReportAction.title"), true); //$NON-NLS-1$
		returnCode = regionSelectionDialog.open();
		return regionSelectionDialog.getRegion();
	}
	
}
