/*
 * Wraps an editor's execute, undo and redo steps so that each runs only while the shared
 * EditorMediator is idle. Each entry point checks the mediator's command status, marks it EXECUTE,
 * UNDO or REDO while the subclass hook runs, and resets it to RESTING in a finally block. A
 * request that arrives while the status is not RESTING is skipped but still reports OK. With no
 * mediator set, the hook runs without this guard.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.model.EMConstants;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A helper class that synchronises execute and undo requests in an editor operation
 */
public abstract class Operation extends AbstractOperation implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	/**
	 * Package-visible and null until setEditorMediator is called; while it is null, no command
	 * status is checked or changed.
	 */
	EditorMediator editorMediator;

	/**
	 * Create the operation
	 * 
	 * @param label
	 *            label
	 */
	public Operation(String label) {
		super(label);
	}

	public void setEditorMediator(EditorMediator anEditorMediator) {
		this.editorMediator = anEditorMediator;
	}

	public final IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (editorMediator == null) {
			redo();
		} else if (editorMediator.getCommandStatus() == CommandStatus.RESTING) {
			try {
				editorMediator.setCommandStatus(CommandStatus.REDO);
				redo();
			} finally {
				// Reset in finally so an exception from the hook cannot leave the mediator stuck
				// in REDO, which would make every later operation skip.
				editorMediator.setCommandStatus(CommandStatus.RESTING);
			}
		}
		return Status.OK_STATUS;
	}

	public final IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (editorMediator == null) {
			undo();
		} else if (editorMediator.getCommandStatus() == CommandStatus.RESTING) {
			try {
				editorMediator.setCommandStatus(CommandStatus.UNDO);
				undo();
			} finally {
				editorMediator.setCommandStatus(CommandStatus.RESTING);
			}
		}
		return Status.OK_STATUS;
	}

	public final IStatus execute(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		if (editorMediator != null) {
			if (editorMediator.getCommandStatus() == CommandStatus.RESTING) {
				try {
					editorMediator.setCommandStatus(CommandStatus.EXECUTE);
					execute();
				} finally {
					editorMediator.setCommandStatus(CommandStatus.RESTING);
				}
			}
		} else {
			execute();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Execute the operation
	 * 
	 * @throws ExecutionException
	 *             exception
	 */
	protected abstract void execute() throws ExecutionException;

	/**
	 * Undo the operation
	 * 
	 * @throws ExecutionException
	 *             exception
	 */
	protected abstract void undo() throws ExecutionException;

	/**
	 * Redo the operation
	 * 
	 * @throws ExecutionException
	 *             exception
	 */
	protected abstract void redo() throws ExecutionException;

}
