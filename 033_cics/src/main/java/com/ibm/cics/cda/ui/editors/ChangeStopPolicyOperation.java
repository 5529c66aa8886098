/*
 * Stop-policy counterpart of the start-policy operation. execute only notifies the editor, because
 * the new stop policy is already set on the StopPolicyStatus. undo stashes the current policy and
 * restores the one passed to the constructor, and redo puts the stashed one back. Each step ends
 * by calling fireAsyncDirty on the editor.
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

public class ChangeStopPolicyOperation extends AbstractOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2012 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$

	private StopPolicyStatus status;

	private AbstractCICSAssetEditor cicsAssetEditor;

	private IStartStopPolicy oldStopPolicy;

	/**
	 * Set only by undo; null before the first undo.
	 */
	private IStartStopPolicy redoStopPolicy;
	
	public ChangeStopPolicyOperation(AbstractCICSAssetEditor aModelElementEditor, StopPolicyStatus aStatus, IStartStopPolicy original) {
		super(DAUIMessages.ChangeStopPolicyOperation_operation_name);
		status = aStatus;
		cicsAssetEditor = aModelElementEditor;
		oldStopPolicy = original;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// the set has already happened, so just dump the notify on the UI thread
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		status.setStopPolicy(redoStopPolicy);
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Read before the restore; reading afterwards would store the original policy and make
		// redo change nothing.
		redoStopPolicy = status.getStopPolicy();
		status.setStopPolicy(oldStopPolicy);
		cicsAssetEditor.fireAsyncDirty();
		return Status.OK_STATUS;
	}

}
