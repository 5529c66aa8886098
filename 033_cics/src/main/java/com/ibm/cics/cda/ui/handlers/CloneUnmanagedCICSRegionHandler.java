/*
 * Clones an unmanaged CICS region. The enablement check keeps a connected UnmanagedCICSRegion that
 * has a start policy, and execute opens a non-modal clone wizard for it. There is no managing-CMAS
 * check here. A NullPointerException raised while building or opening the wizard is logged and
 * shown in an error dialog.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.CloneUnmanagedRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneWizardDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Clone Unmanaged CICS region
 * 
 *
 */
public class CloneUnmanagedCICSRegionHandler extends AbstractCloneCICSRegionHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2014 " //$NON-NLS-1$
										+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
										+ "restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	private final static Debug debug = new Debug(CloneUnmanagedCICSRegionHandler.class);

	/**
	 * Only isEnabledForObject assigns this, and execute reads it, so an enablement check must come
	 * first.
	 */
	private UnmanagedCICSRegion clonable = null;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		debug.enter("execute");		 //$NON-NLS-1$

		try {		
				CloneUnmanagedRegionWizard wizard = new CloneUnmanagedRegionWizard();
				// The wizard receives the region as a one-element structured selection.
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(clonable));
				
					WizardDialog wizardDialog = new CloneWizardDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
					
					// The dialog does not block, so execute returns as soon as it opens.
					wizardDialog.setBlockOnOpen(false);
					wizardDialog.open();
					

			
		} catch (NullPointerException e){
			debug.event("execute", e);	 //$NON-NLS-1$
			Shell shell = new Shell(Display.getDefault());
			// The error dialog reuses the title and message keys of the managed-region clone
			// handler.
			MessageDialog.openError(shell, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_title, DAUIMessages.CloneManagedCICSRegionHandler_NPE_dialog_messages );
		}
		
		debug.exit("execute"); //$NON-NLS-1$
		
		return null;
	}

	/**
	 * Clears the remembered region first, then lets the base check record the element and require
	 * a connected host. It returns true only for an UnmanagedCICSRegion with a start policy.
	 */
	@Override
	public boolean isEnabledForObject(Object o) {
		clonable = null;		
		if(!super.isEnabledForObject(o)) {
			return false;
		}
		if (getModelElement() instanceof UnmanagedCICSRegion) {
			clonable = (UnmanagedCICSRegion) getModelElement();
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
