/*
 * Two ways of starting the new-file wizard are handled here. execute works out a target zFS
 * folder, first from the context-menu selection and otherwise from the ZFSExplorer's context
 * folder. It turns that folder into a selection, which is empty when no folder is found, and
 * passes it to an IWizardService. By default that service opens a NewHFSFile wizard without
 * blocking.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.zos.core.ui.wizards.NewHFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.ui.views.ZFSExplorer;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewFileHandler implements IHandler {
	
	/**
	 * Opening the wizard sits behind this interface, so execute only has to produce the selection
	 * and any implementation decides how to show it.
	 */
	public interface IWizardService {
		void openWizard(IStructuredSelection selection);
	}
	
	private static class NewFileWizardService implements IWizardService {
		public void openWizard(IStructuredSelection selection) {
			NewHFSFile newFileWizard = new NewHFSFile();
			newFileWizard.init(PlatformUI.getWorkbench(), selection);
			WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), newFileWizard);
			// With blocking off, open returns at once instead of waiting for the wizard to finish,
			// and create must come before open so the dialog's shell exists.
			dialog.setBlockOnOpen(false);
			dialog.create();
			dialog.open();
		}		
	}
	
	private final IWizardService wizardService;
	
	
	public NewFileHandler() {
		this(new NewFileWizardService());
	}
	
	/**
	 * This package-private constructor lets code in the same package supply a different
	 * IWizardService; the public constructor always uses NewFileWizardService.
	 */
	NewFileHandler(IWizardService wizardService) {
		this.wizardService = wizardService;
	}

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public void addHandlerListener(IHandlerListener handlerListener) {
		// We don't store a list of listeners so no-op
		
	}

	public void dispose() {
		// No resources to destroy
		
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Get the selection - this may be a directory in the ZFS Explorer or just a zFS resource in the 
		// System z view, or the dataset view.
		HFSFolder folder = null;
		IStructuredSelection selection=null;
		 ISelection zosSelection =
		      HandlerUtil.getActiveMenuSelection(event);
		 // Only an HFSFolder as the first element is kept; any other selected element leaves
		 // folder null.
		 if (zosSelection instanceof IStructuredSelection){
			 selection = (IStructuredSelection)zosSelection;
			 if (selection.getFirstElement() instanceof HFSFolder){
				 folder = (HFSFolder)selection.getFirstElement();
			 }
		 }
		 IWorkbenchPart part = HandlerUtil.getActivePart(event);
		 // The explorer's context folder is consulted only when the menu selection gave no folder,
		 // so a selected folder takes priority.
		 if (part instanceof ZFSExplorer) {
			 ZFSExplorer zfsExplorer = (ZFSExplorer) part;
			 if (folder == null){
		 folder = zfsExplorer.getContextFolder();
			 }
		}
		
		// The selection is rebuilt so the wizard sees either exactly one folder or nothing, never
		// the other elements of the original selection.
		if (folder == null){
			selection = StructuredSelection.EMPTY;
		}else{
		 selection = new StructuredSelection(folder);
		}

		wizardService.openWizard(selection);
		
		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// Don't store handler list
	}

}
