/*
 * Opens the usage tree editor for a resource and region, with transactions collected and programs
 * not. The no-argument run() forwards to run(IAction), which takes the resource and region from
 * the inherited getters. It then checks the inherited returnCode and passes resource, region and
 * both flags to UsageTree.setInput.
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

public class MoreRegionsUsedByTranAction extends MoreRegionsAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2009, 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsUsedByTranAction.class.getPackage().getName());
	/**
	 * These are fixed for this class and are the mirror image of MoreRegionsUsedByProgAction's
	 * pair. The value order matters because setInput takes the programs flag first and the
	 * transactions flag second.
	 */
	private boolean collectPrograms = false;
	private boolean collectTransactions = true;

	public MoreRegionsUsedByTranAction() {
		super(Messages.getString("MoreRegionsUsedByTranAction.title")); //$NON-NLS-1$
	}

	public MoreRegionsUsedByTranAction(Resource aResource) {
		super(aResource);
	}

	@Override
	public void run() {
		// The action passes itself as the IAction, so both run variants go through one body.
		run(this);
	}
	
	/**
	 * @see com.ibm.cics.ia.ui.actions.MoreRegionsAction#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsUsedByTranAction.class.getName(), "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Resource resource = getResource();
		Region region = getRegion();
		// Only CANCEL_ID stops the editor from opening; every other return code continues.
		if (returnCode != IDialogConstants.CANCEL_ID) {
			UsageTree usageTree = (UsageTree) Activator.openEditor(UsageTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.usagetree", true); //$NON-NLS-1$
			// When openEditor returns null, setInput is skipped and no tree is filled.
			if (usageTree != null) {
				usageTree.setInput(resource, region, collectPrograms, collectTransactions);
			}
		}
		Debug.exit(logger, MoreRegionsUsedByTranAction.class.getName(), "run");
	}

}
