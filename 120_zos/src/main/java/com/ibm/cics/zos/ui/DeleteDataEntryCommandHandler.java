/*
 * Handles a command that deletes the data entries selected in the workbench, after the user
 * confirms in a PerformActionDialog. The dialog calls an execution delegate once per entry, and
 * each call deletes that entry through its own z/OS connectable. A connection error whose message
 * says the entry does not exist is treated as success. Any other connection, permission or
 * unsupported-operation failure becomes an ExecutionFailedException carrying a warning status.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.views.DataEntryLabelProvider;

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

public class DeleteDataEntryCommandHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved." + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(DeleteDataEntryCommandHandler.class);
	
	private DataEntryLabelProvider labelProvider = new DataEntryLabelProvider();
	
	/**
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// These settings live on a shared field, so they persist across calls and make each
		// description show the full name, including the high-level qualifier and the member.
		labelProvider.showDSNameWithMember(true);
		labelProvider.showHighLevelQualifier(true);
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		Shell shell = null;
		// The instanceof test already excludes null, and an empty selection is logged as an error
		// with no dialog shown.
		if (selection != null && selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() > 0) {
			shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

			// Unchecked conversion: every selected element is assumed to be a DataEntry.
			List<DataEntry> dataEntries = ((IStructuredSelection) selection).toList();
			// The delegate is built from the first entry only, so a mixed selection such as
			// [member, data set] is labelled with the member delete name.
			IOperationUIDelegate<DataEntry> uiDelegate = new DefaultOperationUIDelegate(new DeleteDataEntryExecutionDelegate(dataEntries.get(0)), labelProvider);
			Dialog dialog = new PerformActionDialog(shell, uiDelegate, dataEntries);
			dialog.setBlockOnOpen(true);
			dialog.open();			
		} else {
			DEBUG.error("execute", "Supplied selection did not make sense");
		}
		return null;
	}
	
	
	
	private class DeleteDataEntryExecutionDelegate implements IOperationExecutionDelegate<DataEntry> {

		private boolean isMember = false;
		
		public DeleteDataEntryExecutionDelegate(DataEntry dataEntry) {
			if (dataEntry instanceof Member) {
				isMember = true;
			}
		}
		
		/**
		 * Deletes the data entry. A connection error reporting that it does not exist is ignored.
		 */
		public void execute(DataEntry dataEntry) throws ExecutionFailedException {
			try {
				dataEntry.getZOSConnectable().delete(dataEntry);
			} catch (ConnectionException e) {
				// Treating a missing entry as deleted keeps an entry that is already gone from
				// failing the operation.
				if (!e.getMessage().contains("does not exist")) {
					throw failedException(e);
				}
			} catch (PermissionDeniedException e) {
				throw failedException(e);				
			} catch (com.ibm.cics.zos.model.UnsupportedOperationException e) {
				throw failedException(e);				
			}
		
		}

		private ExecutionFailedException failedException(Exception ex) {
			return new ExecutionFailedException(new DeleteFailedStatus(ex));
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationName()
		 */
		public String getOperationName() {
			if (isMember) {
				return ZOSCoreUIMessages.DeleteMemberCommandHandler_name;
			}
			return ZOSCoreUIMessages.DeleteDataSetCommandHandler_name;
		}

		public String getOperationDescription(DataEntry target) {
			return ZOSCoreUIMessages.bind(ZOSCoreUIMessages.DeleteDataEntryCommandHandler_description, labelProvider.getText(target));
		}
		
		public int getID() {
			return 801;
		}
	
	}

	private static class DeleteFailedStatus extends Status {

		public DeleteFailedStatus(Exception ex) {
			// The status has WARNING severity and the exception's message appended to a fixed
			// prefix, and it keeps the exception as its cause.
			super(IStatus.WARNING, "com.ibm.cics.zos.core.ui", "Delete data failed with exception: " + ex.getMessage(), ex);
		}

	}
	
}
