/*
 * Object contribution that opens the clone region wizard for a selected CICS subsystem.
 * selectionChanged stores the first selected element when it is a CICSSubSystem and enables the
 * action through checkEnablement. run then initialises the wizard with that subsystem and opens it
 * without blocking. It then asks the starting page, when that page is a CloneRegionWizardPage, to
 * retrieve the JCL. The static checks need no instance.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.ui.editors.DAWizardDialog;
import com.ibm.cics.cda.ui.wizards.CloneRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneRegionWizardPage;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.ZOSConnectable;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Starts the Clone Region Wizard.
 *
 */
public class CloneRegionAction extends Action implements IObjectActionDelegate {

	private static final Logger logger = Logger.getLogger(CloneRegionAction.class.getPackage().getName());
	
	static public final String ENABLEMENT_ATTRIBUTE = "com.ibm.cics.cda.ui.cloneregion"; //$NON-NLS-1$;
	static public final String VISIBLE_ATTRIBUTE = "com.ibm.cics.cda.ui.cloneregion.visible"; //$NON-NLS-1$;
	
	/**
	 * Set by selectionChanged and null when the selection is not a CICSSubSystem; run passes it
	 * straight to the wizard selection.
	 */
	private CICSSubSystem cicsSubSystem;
		
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction,
	 *      org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		Debug.enter(logger, getClass().getName(), "setActivePart", action, targetPart); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		CloneRegionWizard wizard = new CloneRegionWizard();
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(cicsSubSystem));
		WizardDialog dialog = new DAWizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		// A non-blocking open lets the following lines run while the dialog is showing, so JCL
		// retrieval starts after the wizard is on screen.
		dialog.setBlockOnOpen(false);
		dialog.open();
		
		IWizardPage startingPage = wizard.getStartingPage();
		if(startingPage instanceof CloneRegionWizardPage) {
			CloneRegionWizardPage castPage = (CloneRegionWizardPage)startingPage;
			castPage.retrieveJCL();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection anIStructuredSelection = (IStructuredSelection) selection;
			Object anObject = anIStructuredSelection.getFirstElement();

			if (anObject instanceof CICSSubSystem) {
				cicsSubSystem = (CICSSubSystem) anObject;
				setEnabled(checkEnablement(cicsSubSystem));
				return;
			}
		}
		// Any other selection, including an empty one or one whose first element is another type,
		// disables the action and clears the stored subsystem.
		setEnabled(false);
		cicsSubSystem = null;
	}

	static public boolean checkEnablement(CICSSubSystem target) {
		// All three must hold: the subsystem has a start policy, and both the z/OS connection and
		// the DA connection are up.
		if (target.hasStartPolicy() && ZOSConnectable.getSingleton().isConnected() && DAConnectable.getDefault().isConnected()) {
			return true;
		}
		return false;
	}
	
	static public boolean checkVisibility(CICSSubSystem target) {
		// Visible only for subsystems that belong to a CICSplex and are not CMAS systems.
		if (!(target instanceof CMASSystem) && target.getCICSPlex() != null)
			return true;
		else return false;
	}
	
}
