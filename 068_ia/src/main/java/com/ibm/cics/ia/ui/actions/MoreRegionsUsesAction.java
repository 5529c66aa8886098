/*
 * Opens the execution tree editor for the resource and region held by inherited MoreRegionsAction
 * state. Unlike the two usage-tree actions, this run(IAction) goes on only when returnCode equals
 * OK_ID. Its setInput takes just the resource and region, with no collection flags.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ExecutionTree;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;

public class MoreRegionsUsesAction extends MoreRegionsAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2009, 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsUsesAction.class.getPackage().getName());

	public MoreRegionsUsesAction() {
		super(Messages.getString("MoreRegionsUsesAction.title")); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.cics.ia.ui.actions.MoreRegionsAction#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsUsesAction.class.getName(), "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Resource resource = getResource();
		Region region = getRegion();
		// The check requires exactly OK_ID, so any other return code, not only cancel, leaves the
		// editor unopened.
		if (returnCode == IDialogConstants.OK_ID) {
			ExecutionTree exectuionTree = (ExecutionTree) Activator.openEditor(ExecutionTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.executiontree", true); //$NON-NLS-1$
			// A null editor reference means there is nothing to load, so setInput is skipped.
			if (exectuionTree != null) {
				exectuionTree.setInput(resource, region);
			}
		}
		Debug.exit(logger, MoreRegionsUsesAction.class.getName(), "run");
	}

}
