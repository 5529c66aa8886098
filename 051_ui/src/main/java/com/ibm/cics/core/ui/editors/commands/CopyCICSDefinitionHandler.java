/*
 * Copies the current selection of CICS definitions to the clipboard for a later paste. The command
 * is enabled only for a non-empty structured selection in which every definition passes a
 * permission check. The selection is stored twice: on the workbench-local selection transfer, then
 * on the SWT clipboard under that transfer.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.Iterator;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

public class CopyCICSDefinitionHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		
		// The local transfer holds the selection object itself, so a paste can read back the same
		// definition objects that were selected.
		LocalSelectionTransfer localSelectionTransfer = LocalSelectionTransfer.getTransfer();
		localSelectionTransfer.setSelection(selection);
		
		Clipboard clipboard = new Clipboard(Display.getDefault());
		clipboard.setContents(new Object[] { selection }, new Transfer[] { localSelectionTransfer });
		
		return null;
	}
	
	@Override
	public boolean isEnabled() {
		// Enablement reads the selection from the active workbench window's selection service, so
		// it follows whatever part is active there.
		ISelection selection = EditorsActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if (selection instanceof IStructuredSelection){
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// if empty selection return false
			if (structuredSelection.isEmpty()) { 
				return false; 
			}
			Iterator<?> iter = ((IStructuredSelection)selection).iterator();
			// One CSD copy action is created per enablement check and reused for every CSD
			// definition in the selection.
			SystemManagerActions.CSDCopyAction csdCopy = new SystemManagerActions.CSDCopyAction();
			while(iter.hasNext()){
				ICICSDefinition definition = (ICICSDefinition)iter.next();
				// Each definition is checked against the operation its paste would need: CSD
				// definitions against the CSD copy action, all others against add-to-group. A
				// single refusal disables the command for the whole selection.
				ICICSOperation operation = SystemManagerActions.AddToGroup;
				if (CommandUtilities.isCSDDefinition(definition)) {
					operation = csdCopy;
				}
				if (!CICSCore.getCPSM().checkPermission(operation, definition)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

}
