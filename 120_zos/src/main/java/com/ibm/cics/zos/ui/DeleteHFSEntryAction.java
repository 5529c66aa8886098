/*
 * Asks the user to confirm, then deletes the HFS entry chosen in a viewer. selectionChanged keeps
 * the first selected element and setActivePart keeps the shell. run uses both to open a dialog
 * whose OK handler has the entry's connectable delete the entry.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DeleteHFSEntryAction implements IObjectActionDelegate {

	private HFSEntry hfsEntry;
	private Shell shell;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
	}

	public void run(IAction action) {
		ConfirmActionDialog confirmActionDialog = new ConfirmActionDialog(shell) {
			@Override
			protected void performOK() throws InterruptedException, InvocationTargetException {
				// Only UpdateFailedException is caught. It is wrapped because performOK may throw
				// only InterruptedException or InvocationTargetException.
				try {
					hfsEntry.getZOSConnectable().delete(hfsEntry);
				} catch (UpdateFailedException e) {
					throw new InvocationTargetException(e);
				}
			}
		};
		// The entry's path fills the placeholder in the shared delete question.
		confirmActionDialog.setMessage(MessageFormat.format(ZOSCoreUIMessages.DeleteAction_areYouSureYouWantToDelete, hfsEntry.getPath()));
		confirmActionDialog.setTitle(ZOSCoreUIMessages.DeleteAction_confirmDelete);
		confirmActionDialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// A null or empty selection clears the entry. Otherwise the first element is cast, so any
		// other element type throws ClassCastException.
		if (selection != null && !selection.isEmpty())
			hfsEntry = (HFSEntry)((StructuredSelection)selection).getFirstElement();
		else
			hfsEntry = null;
	}

}
