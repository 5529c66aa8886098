/*
 * Deletes the z/OS UNIX files and folders selected in the workbench through a confirmation dialog.
 * The handler's execute takes the current structured selection and wraps it in a
 * PerformActionDialog. That dialog is driven by a DefaultOperationUIDelegate built around an inner
 * execution delegate. The execution delegate deletes each entry through its own z/OS connection
 * and turns an update failure into an ExecutionFailedException carrying a warning status. One
 * label provider is shared by the handler and the delegate, so the names shown in the dialog and
 * in the operation descriptions are alike.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteHFSEntryCommandHandler extends AbstractHandler {
 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(DeleteHFSEntryCommandHandler.class);
	/**
	 * Shared with the inner delegate; execute switches it to full paths before any description
	 * text is built.
	 */
	private HFSLabelProvider labelProvider = new HFSLabelProvider();

	/**
	 * Holds only whether the first selected entry is a folder, which decides the operation name
	 * for the whole selection.
	 */
	private class DeleteHFSEntryExecutionDelegate implements IOperationExecutionDelegate<HFSEntry> {
		
		private boolean isFolder;
		
		public DeleteHFSEntryExecutionDelegate(HFSEntry hfsEntry){
			if (hfsEntry instanceof HFSFolder){
				isFolder = true;
			}
		}
		
		/**
		 * Entries that are neither HFSFile nor HFSFolder fall through both branches and are left
		 * untouched without any error.
		 */
		public void execute(HFSEntry hfsEntry) throws ExecutionFailedException {
			try {
				if (hfsEntry instanceof HFSFile){
					((HFSFile)hfsEntry).getZOSConnectable().delete((HFSFile)hfsEntry);
				}else if (hfsEntry instanceof HFSFolder){
					((HFSFolder)hfsEntry).getZOSConnectable().delete((HFSFolder)hfsEntry);
				}
			} catch (UpdateFailedException e) {
				// Only UpdateFailedException is caught; the wrapper turns it into the status the
				// operation framework expects.
				throw failedException(e);
			}
		}
		
		private ExecutionFailedException failedException(Exception ex){
			return new ExecutionFailedException(new DeleteFailedStatus(ex));
		}

		public String getOperationName() {
			if (isFolder){
				return ZOSCoreUIMessages.DeleteFolderCommandHandler_name;
			}
			return ZOSCoreUIMessages.DeleteFileCommandHandler_name;
		}

		/**
		 * The target's text comes from the shared label provider, so it is the full path once
		 * execute has run.
		 */
		public String getOperationDescription(HFSEntry target){
			return ZOSCoreUIMessages.bind(ZOSCoreUIMessages.DeleteHFSEntryCommandHandler_description, labelProvider.getText(target));
		}

		public int getID() {
			return 803;
		}
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Must run before the dialog opens so that both the dialog and the descriptions show full
		// paths.
		labelProvider.showFullPath(true);

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		// An empty or non-structured selection reaches the else branch and is only logged, with no
		// dialog shown.
		if (selection != null && (selection instanceof IStructuredSelection) && ((IStructuredSelection) selection).size() > 0) {
			Shell shell= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(); 
			// The list is used as HFSEntry without checking each element, so the command relies on
			// only HFS entries being selectable here.
			List<HFSEntry> hfsEntries = ((IStructuredSelection) selection).toList();
			// The delegate sees only the first entry, so a mixed selection whose first item is a
			// folder is named as a folder delete.
			IOperationUIDelegate<HFSEntry> uiDelegate = new DefaultOperationUIDelegate<HFSEntry>(new DeleteHFSEntryExecutionDelegate(hfsEntries.get(0)), labelProvider);
			Dialog dialog =  new PerformActionDialog<HFSEntry>(shell, uiDelegate, hfsEntries);
			// Blocking open means execute returns only after the dialog closes.
			dialog.setBlockOnOpen(true);
			dialog.open();
		} else {
			DEBUG.error("execute", "Supplied selection did not make sense"); //$NON-NLS-1$ //$NON-NLS-2$
		}	
		return null;
	}
	
	/**
	 * A failed delete is reported with WARNING severity under the "com.ibm.cics.zos.core.ui"
	 * plug-in ID, and the message carries the exception text.
	 */
	private static class DeleteFailedStatus extends Status{

		public DeleteFailedStatus(Exception ex) {
			super(IStatus.WARNING, "com.ibm.cics.zos.core.ui", "Delete failed with exception: "+ex.getMessage(), ex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	}
}
