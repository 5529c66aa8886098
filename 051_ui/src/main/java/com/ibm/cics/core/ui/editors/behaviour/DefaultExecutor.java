/*
 * Records control operations on the workbench operation history under one undo context. execute
 * wraps an IUndoableControlOperation in UndoableControlOperationAdaptor and runs it through the
 * history, but only when no undo or redo is in progress. The adaptor's own execute does nothing,
 * because the widget has already changed. When the history later undoes or redoes an operation,
 * the adaptor suppresses recording, calls the wrapped operation, and then releases the
 * suppression. This keeps the control changes caused by the replay from being recorded as new
 * operations.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.EditorsDebug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;

public class DefaultExecutor extends AbstractUndoableOperationExecutor {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009, 2011 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors");
	
	private IUndoContext undoContext;

	public DefaultExecutor(IUndoContext undoContext) {
		this.undoContext = undoContext;
	}

	/**
	 * Called from the behaviours to execute an operation
	 * @param undoableControlOperation
	 * @param name
	 */
	public void execute(IUndoableControlOperation undoableControlOperation, String name) {
		// isUndo is true when the suppression stack is empty. During a replay the widget update
		// calls back here and the recording is skipped.
		if (isUndo()) { // Not called during a redo or undo operation
			IUndoableOperation undoableOperation = adaptUndoableControlOperation(undoableControlOperation, name);
			try {
				if (EditorsDebug.DEBUG_CONTROLS) {
					// Written at SEVERE, and only when the controls debug flag is on, so the trace
					// appears at default log levels.
					logger.logp(Level.SEVERE, DefaultExecutor.class.getName(), "execute", "Executing undoable operation", new Object[] { undoableControlOperation, name });
				}
				// A failure is logged and not rethrown, so the control keeps its new state without
				// an undo entry.
				PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(undoableOperation, null, null);
			} catch (ExecutionException e) {
				EditorsActivator.getDefault().logError("Unable to execute undo operation for undoable control " + name, e);
			}
		}
	}

	private IUndoableOperation adaptUndoableControlOperation(IUndoableControlOperation undoableControlOperation, String name) {
		IUndoableOperation undoableOperation = new UndoableControlOperationAdaptor(undoableControlOperation, name);
		undoableOperation.addContext(undoContext);
		return undoableOperation;
	}

	/**
	 * Wraps the IUndoableControlOperation as an IUndoableOperation
	 *
	 */
	private class UndoableControlOperationAdaptor extends AbstractOperation implements IUndoableOperation {

		private IUndoableControlOperation nestedUndoableOperation;

		public UndoableControlOperationAdaptor(IUndoableControlOperation undoableControlOperation, String label) {
			super(label);
			nestedUndoableOperation = undoableControlOperation;
			addContext(undoContext);
		}

		/**
		 * Returns OK without touching the control, because the history only needs the operation
		 * recorded.
		 */
		public final IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			//  do nothing - that's done in the UI, else we get multiple calls 
			return Status.OK_STATUS;
		}

		public final IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, IUndoableOperationExecutor.class.getName(), "redo", "");
			}

			// The finally block releases suppression even when the wrapped redo throws, keeping
			// the stack balanced. Runtime failures are rethrown as ExecutionException for the
			// history.
			setSuppressUndo(true);
			try {
				nestedUndoableOperation.redo();
			} catch (RuntimeException ex) {
				throw new ExecutionException(ex.getMessage(), ex);
			} finally {
				setSuppressUndo(false);
			}
			return Status.OK_STATUS;
		}

		public final IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, IUndoableOperationExecutor.class.getName(), "undo", "");
			}

			// Uses the same pairing as redo: suppression is always released, and runtime failures
			// reach the history as ExecutionException.
			setSuppressUndo(true);
			try {
				nestedUndoableOperation.undo();
			} catch (RuntimeException ex) {
				throw new ExecutionException(ex.getMessage(), ex);
			} finally {
				setSuppressUndo(false);
			}
			return Status.OK_STATUS;
		}
	}

}
