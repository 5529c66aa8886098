/*
 * Opens the usage tree editor for a resource and region, with programs collected and transactions
 * not. The no-argument run() forwards to run(IAction), which reads the resource and region through
 * inherited getters. It then checks the inherited returnCode and hands resource, region and both
 * flags to UsageTree.setInput.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.UsageTree;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;

public class MoreRegionsUsedByProgAction extends MoreRegionsAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2009, 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsUsedByProgAction.class.getPackage().getName());
	/**
	 * These are set here and never reassigned in this class. Together they are what separate this
	 * action from MoreRegionsUsedByTranAction, which passes the opposite pair to the same setInput
	 * call.
	 */
	private boolean collectPrograms = true;
	private boolean collectTransactions = false;

	public MoreRegionsUsedByProgAction() {
		super(Messages.getString("MoreRegionsUsedByProgAction.title")); //$NON-NLS-1$
	}

	public MoreRegionsUsedByProgAction(Resource aResource) {
		super(aResource);
	}

	@Override
	public void run() {
		// Passing this action as its own IAction lets both entry points share one code path.
		run(this);
	}

	/**
	 * @see com.ibm.cics.ia.ui.actions.MoreRegionsAction#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsUsedByProgAction.class.getName(), "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Resource resource = getResource();
		Region region = getRegion();
		// Any return code other than CANCEL_ID lets the editor open, so OK and any other
		// non-cancel code both proceed.
		if (returnCode != IDialogConstants.CANCEL_ID) {
			UsageTree usageTree = (UsageTree) Activator.openEditor(UsageTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.usagetree", true); //$NON-NLS-1$
			// The null check skips setInput when openEditor gives back no editor, so nothing is
			// loaded in that case.
			if (usageTree != null) {
				usageTree.setInput(resource, region, collectPrograms, collectTransactions);
			}
		}
		Debug.exit(logger, MoreRegionsUsedByProgAction.class.getName(), "run");
	}

}
