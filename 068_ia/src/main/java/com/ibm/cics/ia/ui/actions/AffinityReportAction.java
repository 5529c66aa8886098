/*
 * Starts an affinity report for one or more regions. The regions come from a constructor or from
 * the latest single-Region selection. run opens a wizard seeded with them, and on OK builds a
 * report generator from the wizard's answers and schedules it. The regions array is the state
 * shared by selectionChanged, run and dispose. The no-arg constructor and dispose leave it null,
 * so the wizard starts with null unless a selection has set it.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.controller.AffinityReportGenerator;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.CreateAffinityReportWizard;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class AffinityReportAction extends Action implements
IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The logger for this class
	 */
	private static final Logger logger = Logger.getLogger(AffinityReportAction.class.getPackage().getName());
	
	/**
	 * The regions
	 */
	private Region regions[];
	
	public static final String ID = "com.ibm.cics.ia.action.report.affinity"; //$NON-NLS-1$

	/**
	 * Constructor initialised with specified regions
	 * @param r array of regions
	 */
	public AffinityReportAction(Region r[]) {
		// The caller's array is stored as given, not copied.
		regions = r;
	}
	
	/**
	 * Constructor initialised with specified region
	 * @param r 
	 */
	public AffinityReportAction(Region r) {
		// A single region is wrapped in a one-element array so run treats both constructors the
		// same way.
		regions = new Region[] {r};
	}
	
	/**
	 * No-arg constructor
	 */
	public AffinityReportAction() {
		super();
	}
	
	public void run() {
		// The plain Action entry point passes null; run(IAction) never reads its argument.
		run(null);
	}

	/**
	 * @see IWorkbenchWindowActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, AffinityReportAction.class.getName(), "run", new String[]{"Thread ID: " + Thread.currentThread().getId()}); //$NON-NLS-1$ //$NON-NLS-2$
		
		CreateAffinityReportWizard search = new CreateAffinityReportWizard(regions);
		// getActiveWorkbenchWindow returns null when no workbench window is active, and then this
		// line fails.
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), search);
		dialog.create();
		int res = dialog.open();
		
		// Only OK leads to generation. The generator takes the regions from the wizard, not from
		// the field, so changes the user made in the wizard are used.
		if (res==Dialog.OK) {
			AffinityReportGenerator generator = new AffinityReportGenerator(search.getRegions(), 
					search.getAffinityTypes(),search.getRootFolder(),search.getTitle(),search.getDescription(), search.isAddTimeStamp());
			generator.schedule();
		}
		
		Debug.exit(logger, AffinityReportAction.class.getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * @see IWorkbenchWindowActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, AffinityReportAction.class.getName(), "selectionChanged", new String[]{"Thread ID: " + Thread.currentThread().getId(),"selection: " + selection}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection sel = (IStructuredSelection)selection;
			// A selection with anything other than exactly one element disables the action but
			// keeps the previous regions. A selection that is not structured changes nothing at
			// all.
			if (sel.size()!=1) {
				action.setEnabled(false);
			} else 	if (action instanceof Action) {
				Object o = sel.getFirstElement();
				if (o instanceof Region) {
					// The action is re-enabled here, even if an earlier selection turned it off.
					action.setEnabled(true);
					// The selected region replaces any earlier regions, including ones passed to a
					// constructor.
					regions = new Region[]{(Region)o};
				} else {
					// A single element that is not a Region disables the action, but the last
					// regions are kept.
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
				// This is the only selection path that clears regions: the action handle is not an
				// Action.
				regions = null;
			}
		}
		
		Debug.exit(logger, AffinityReportAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/**
	 * @see IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		// Dropping the reference means a later run passes null regions to the wizard.
		regions = null;
	}

	/**
	 * @see IWorkbenchWindowActionDelegate#init(IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		
	}
	
}
