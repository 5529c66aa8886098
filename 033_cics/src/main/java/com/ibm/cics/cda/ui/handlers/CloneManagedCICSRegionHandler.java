/*
 * Clones a managed CICS region. An enablement check records a ManagedCICSRegion that has a start
 * policy, and execute then opens a non-modal clone wizard for it. If the region has no managing
 * CMAS, execute shows an error instead. A NullPointerException while preparing the wizard is
 * caught and also reported in an error dialog.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.CloneManagedRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneWizardDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Clone Managed CICS region
 * 
 *
 */
public class CloneManagedCICSRegionHandler extends AbstractCloneCICSRegionHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2012, 2014 " //$NON-NLS-1$
										+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
										+ "restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	private final static Debug debug = new Debug(CloneManagedCICSRegionHandler.class);

	/**
	 * Set only by isEnabledForObject and read by execute, so execute depends on a preceding
	 * enablement check. If clonable is still null, the call on it below throws, and the catch
	 * reports it as an error.
	 */
	private ManagedCICSRegion clonable = null;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		debug.enter("execute");		 //$NON-NLS-1$

		try {	
			// Without a managing CMAS the wizard is not opened at all.
			if( clonable.getManagingCMAS() == null){
				// The error dialog gets a new shell on the default display as its parent.
				Shell shell = new Shell(Display.getDefault());
				MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_No_Managing_CMAS_dialog_messages );
				
			}
			else {
		
				CloneManagedRegionWizard wizard = new CloneManagedRegionWizard();
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(clonable));
				
					WizardDialog wizardDialog = new CloneWizardDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
					
					// Opening without blocking lets execute return straight away while the wizard
					// stays open.
					wizardDialog.setBlockOnOpen(false);
					wizardDialog.open();
					
			}
			
		} catch (NullPointerException e){
			debug.event("execute", e);	 //$NON-NLS-1$
			Shell shell = new Shell(Display.getDefault());
			MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_messages );
		}
		
		debug.exit("execute"); //$NON-NLS-1$
		
		return null;
	}

	/**
	 * Cleared first so a region from an earlier selection cannot be cloned. The super call records
	 * the element and requires its host to be connected. The result is true only for a
	 * ManagedCICSRegion with a start policy.
	 */
	@Override
	public boolean isEnabledForObject(Object o) {
		clonable = null;		
		if(!super.isEnabledForObject(o)) {
			return false;
		}
		// getModelElement returns the first recorded element. For a single object checked through
		// isEnabled(Object), that is the one just added.
		if (getModelElement() instanceof ManagedCICSRegion) {
			clonable = (ManagedCICSRegion) getModelElement();
		}
		if(clonable != null) {		
			if(clonable.getStartPolicy() != null) {
				return true;					
			} else {
	    		return false;
			}
		}
		return false;
	}
	
	
	

}
