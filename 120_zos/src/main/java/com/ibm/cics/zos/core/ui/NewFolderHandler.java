/*
 * Opens the new-folder wizard for whatever the workbench window currently has selected. It reads
 * the window's selection service. If that selection is empty and the active part is a ZFSExplorer,
 * it uses the explorer's context folder instead. The wizard is then seeded with that selection and
 * shown in a non-blocking dialog.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.zos.core.ui.wizards.NewHFSFolder;
import com.ibm.cics.zos.ui.views.ZFSExplorer;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewFolderHandler implements IHandler {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public void addHandlerListener(IHandlerListener handlerListener) {
		// We don't store a list of listeners so no-op
		
	}

	public void dispose() {
		// No-op
		
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
	    NewHFSFolder newDirectoryWizard = new NewHFSFolder();
        // The selection comes from the window's selection service, not from the menu that fired
        // the command.
        ISelection currentSelection=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
	
        // The check is against the concrete StructuredSelection class. Any other selection type
        // skips init, so the wizard opens with no selection at all.
        if (currentSelection instanceof StructuredSelection){
        	// The context-folder fallback applies only to an empty selection; a non-empty one is
        	// passed on unchanged, whatever its elements are.
        	if (currentSelection.isEmpty()){
        		IWorkbenchPart part = HandlerUtil.getActivePart(event);
        		if (part instanceof ZFSExplorer) {
        			ZFSExplorer zfsExplorer = (ZFSExplorer) part;
        			currentSelection = new StructuredSelection(zfsExplorer.getContextFolder());
        			
        		}
        	}
		   IStructuredSelection selection = (IStructuredSelection) currentSelection;
		    
		    newDirectoryWizard.init(PlatformUI.getWorkbench(), selection);
        }

		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), newDirectoryWizard);
		wizardDialog.setBlockOnOpen(false);
	    wizardDialog.create();
		// Because blocking is off, open returns immediately, and its return code becomes the
		// command result.
		return wizardDialog.open();
	}

	public boolean isEnabled() {
		// We always perform the action
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// No-op
		
	}

}
