/*
 * Lets the user confirm and then submit the selected data entries as jobs. execute reads the
 * current selection and sets the shared label provider to show full data-set names with member and
 * high-level qualifier. It then opens a blocking PerformActionDialog over a
 * DefaultOperationUIDelegate that wraps the inner execution delegate. That delegate's execute asks
 * the entry's own connectable to submit it, and turns each of three checked failures into an
 * ExecutionFailedException carrying a warning status.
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
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.views.DataEntryLabelProvider;

import java.io.FileNotFoundException;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A handler for the submit job command. When invoked it brings up a dialog
 * prompting the user to confirm they wish to submit the selected datasets.
 */
public class SubmitDataEntryCommandHandler extends AbstractHandler {
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655EXP (c) Copyright Acme Widgets Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Ltd."; //$NON-NLS-1$

    /**
     * An {@link IOperationExecutionDelegate} that actually does the submission.
     */
    private class SubmitDataEntryExecutionDelegate implements  IOperationExecutionDelegate<DataEntry> {

        /**
         * The entry's own connectable does the submit, so the job goes over the connection the
         * entry belongs to. The three checked exceptions are rethrown as one failure type;
         * unchecked exceptions pass through unwrapped.
         */
        public void execute(DataEntry dataEntry) throws ExecutionFailedException {
            try {
                dataEntry.getZOSConnectable().submitJob(dataEntry);
            } catch (ConnectionException e) {
                throw failedException(e);
            } catch (PermissionDeniedException e) {
                throw failedException(e);
            } catch (FileNotFoundException e) {
                throw failedException(e);
            }
        }

        /**
         * The cause is kept in the status, so both its message and its stack trace reach whoever
         * reports the failure.
         */
        private ExecutionFailedException failedException(Exception ex) {
            return new ExecutionFailedException(new DeleteFailedStatus(ex));
        }

        public String getOperationName() {
            return ZOSCoreUIMessages.SubmitJobCommandHandler_name;
        }

        /**
         * Uses the outer handler's label provider, so the description follows the display flags
         * that execute sets before the dialog is built.
         */
        public String getOperationDescription(DataEntry target) {
            return ZOSCoreUIMessages.bind(ZOSCoreUIMessages.SubmitJobCommandHandler_description, labelProvider.getText(target));
        }

        public int getID() {
            return 809;
        }

    }

    private static final Debug DEBUG = new Debug(SubmitDataEntryCommandHandler.class);
    /**
     * One provider per handler instance, shared by the UI delegate and the inner delegate's
     * descriptions; its flags are set again on every execute.
     */
    private DataEntryLabelProvider labelProvider = new DataEntryLabelProvider();

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        // Set before the dialog is created so that every label it shows uses the qualified name.
        labelProvider.showDSNameWithMember(true);
        labelProvider.showHighLevelQualifier(true);
        ISelection selection = HandlerUtil.getCurrentSelection(event);
        // The instanceof test already rejects null; an empty or non-structured selection goes to
        // the error log and no dialog opens.
        if (selection != null && selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() > 0) {
            Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            // An unchecked conversion: every selected element is assumed to be a DataEntry, and
            // another type fails with a ClassCastException only where it is used as one.
            List<DataEntry> dataEntries = ((IStructuredSelection) selection).toList();
            IOperationUIDelegate<DataEntry> uiDelegate = new DefaultOperationUIDelegate(new SubmitDataEntryExecutionDelegate(), labelProvider);
            Dialog dialog = new PerformActionDialog(shell, uiDelegate, dataEntries);
            // Blocking means execute returns only after the user closes the dialog.
            dialog.setBlockOnOpen(true);
            dialog.open();
        } else {
            DEBUG.error("execute", "Supplied selection did not make sense"); 
        }
        return null;
    }

    private static class DeleteFailedStatus extends Status {

        public DeleteFailedStatus(Exception ex) {
            // Warning severity under the plug-in ID; the message is the fixed prefix plus the
            // exception's message, which becomes the text "null" when the exception has none.
            super(Status.WARNING, "com.ibm.cics.zos.core.ui", "Submit data failed with exception: " + ex.getMessage(), ex);
        }
    }

}
