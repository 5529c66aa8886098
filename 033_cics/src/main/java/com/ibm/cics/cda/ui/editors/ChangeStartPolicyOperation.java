/*
 * Records a start-policy change as an undoable operation. execute assumes the new policy is
 * already set on the StartPolicyStatus and only calls fireAsyncDirty on the editor. undo saves the
 * policy in effect at that moment for redo and restores the original given to the constructor, and
 * redo reapplies the saved policy. Example: original A, user sets B, execute fires the dirty call;
 * undo stores B and restores A; redo sets B again.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Operation to modify the start policy.
 */
public class ChangeStartPolicyOperation extends AbstractOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2012 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$

	private StartPolicyStatus status;

	private AbstractCICSAssetEditor cicsAssetEditor;

	private IStartStopPolicy oldStartPolicy;

	/**
	 * Set only by undo; null before the first undo.
	 */
	private IStartStopPolicy redoStartPolicy;

	public ChangeStartPolicyOperation(AbstractCICSAssetEditor aModelElementEditor, StartPolicyStatus aStatus, IStartStopPolicy original) {
		super(DAUIMessages.ChangeStartPolicyOperation_operation_name);
		status = aStatus;
		cicsAssetEditor = aModelElementEditor;
		oldStartPolicy = original;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// the set has already happened, so just dump the notify on the UI thread
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		status.setStartPolicy(redoStartPolicy);
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Captured before the restore so that redo brings back the value in effect now, not one
		// fixed at construction.
		redoStartPolicy = status.getStartPolicy();
		status.setStartPolicy(oldStartPolicy);
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}
}
