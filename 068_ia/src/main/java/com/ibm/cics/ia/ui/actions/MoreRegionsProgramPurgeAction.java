/*
 * Purges a program in one region: run checks that a current scope is set, asks for a region with
 * the all-regions search turned off, and opens a PurgeWizard on the program and region when the
 * dialog ends with OK.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.PurgeWizard;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;

/** If a region is chosen, run a purge wizard on the program */ 
public class MoreRegionsProgramPurgeAction extends MoreRegionsAction {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(MoreRegionsProgramPurgeAction.class.getPackage().getName());

	private Program program;
	
	/**
	 * Constructor.
	 */
	public MoreRegionsProgramPurgeAction() {
		super(Messages.getString("PurgeWizard.regionSelect.label.text")); //$NON-NLS-1$
	}

	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsProgramPurgeAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// check to see if the current scope is set
		String scope = IASQLCommand.getCollectionId();
		// An empty collection id means no current scope, so an error dialog is shown and no region
		// dialog opens.
		if (scope.isEmpty()) {
			MessageDialog.open(MessageDialog.ERROR, null, "Error", Messages.getString("PurgeWizard.setCurrentScopeError.message"), MessageDialog.ERROR); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		// The stored resource must be a Program or null, since the cast throws ClassCastException
		// for any other Resource.
		program = (Program)getResource();

		// user selects region
		Region region = getRegion(false);

		// Only OK opens the wizard; every other return code ends run without one.
		if (returnCode == Dialog.OK) {
			// open the purge wizard
			PurgeWizard wizard = new PurgeWizard(program, region);
			WizardDialog dlg = new WizardDialog(null, wizard);
			dlg.open();
		}
				
		Debug.exit(logger, MoreRegionsProgramPurgeAction.class.getName(), "run"); //$NON-NLS-1$
	}

}
