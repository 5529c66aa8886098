/*
 * Asks the user to confirm, then deletes the data entry chosen in a viewer. The workbench calls
 * selectionChanged to record the first selected element and setActivePart to capture the shell.
 * run then opens a confirmation dialog on that shell. Its OK handler has the entry's own
 * connectable delete the entry.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DeleteDataEntryAction implements IObjectActionDelegate {

	private DataEntry dataEntry;
	private Shell shell;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
	}

	public void run(IAction action) {
		ConfirmActionDialog confirmActionDialog = new ConfirmActionDialog(shell) {
			@Override
			protected void performOK() throws InterruptedException, InvocationTargetException {
				// ConnectionException, PermissionDeniedException and the model's own
				// UnsupportedOperationException are each wrapped, because performOK may throw only
				// InterruptedException or InvocationTargetException.
				try {
					dataEntry.getZOSConnectable().delete(dataEntry);
				} catch (ConnectionException e) {
					throw new InvocationTargetException(e);
				} catch (PermissionDeniedException e) {
					throw new InvocationTargetException(e);
				} catch (com.ibm.cics.zos.model.UnsupportedOperationException e) {
					throw new InvocationTargetException(e);
				}
			}
		};
		// The entry's path fills the placeholder in the localized question.
		confirmActionDialog.setMessage(MessageFormat.format(ZOSCoreUIMessages.DeleteAction_areYouSureYouWantToDelete, dataEntry.getPath()));
		confirmActionDialog.setTitle(ZOSCoreUIMessages.DeleteAction_confirmDelete);
		confirmActionDialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Only the first element of a multiple selection is kept. A selection that is not a
		// StructuredSelection, or whose first element is not a DataEntry, makes the cast throw
		// ClassCastException.
		if (selection != null && !selection.isEmpty())
			dataEntry = (DataEntry)((StructuredSelection)selection).getFirstElement();
		else
			dataEntry = null;
	}

}
