/*
 * Records control edits in the workbench operation history under one undo context, so that
 * workbench undo and redo can replay them. Each edit is wrapped in an adaptor whose execute does
 * no work, so executing it through the history only records it. When the history later undoes or
 * redoes the adaptor, the wrapped operation runs with undo suppression switched on, and
 * suppression is switched off again afterwards.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.EditorsDebug;
import com.ibm.cics.core.ui.editors.behaviour.AbstractUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControlOperation;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;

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

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$

	private IUndoContext undoContext;

	public DefaultExecutor(IUndoContext undoContext) {
		this.undoContext = undoContext;
	}

	public void execute(IUndoableControlOperation undoableControlOperation, String name) {
		// Nothing is recorded when isUndo() is false.
		if (isUndo()) {
			IUndoableOperation undoableOperation = adaptUndoableControlOperation(undoableControlOperation, name);
			try {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, DefaultExecutor.class.getName(), "execute", "Executing undoable operation", //$NON-NLS-1$ //$NON-NLS-2$
							new Object[] { undoableControlOperation, name });
				}
				// Passes a null monitor and null info. The history calls the adaptor's no-op
				// execute and, on its OK status, keeps the operation for undo.
				PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(undoableOperation, null, null);

			} catch (ExecutionException e) {
				EditorsActivator.getDefault().logError(
						new StringBuilder("Unable to execute undo operation for undoable control ").append(name).toString(), e); //$NON-NLS-1$
			}
		}
	}

	private IUndoableOperation adaptUndoableControlOperation(IUndoableControlOperation undoableControlOperation, String name) {
		IUndoableOperation undoableOperation = new UndoableControlOperationAdaptor(undoableControlOperation, name);
		undoableOperation.addContext(undoContext);
		return undoableOperation;
	}

	private class UndoableControlOperationAdaptor extends AbstractOperation implements IUndoableOperation {

		private IUndoableControlOperation nestedUndoableOperation;

		public UndoableControlOperationAdaptor(IUndoableControlOperation undoableControlOperation, String label) {
			super(label);
			nestedUndoableOperation = undoableControlOperation;
			addContext(undoContext);
		}

		/**
		 * Does no work; only undo and redo call the nested operation.
		 */
		public final IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			return Status.OK_STATUS;
		}
		
		public final IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, IUndoableOperationExecutor.class.getName(), "redo", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Suppression is set for the length of the nested redo and cleared in finally, even
			// when redo throws.
			setSuppressUndo(true);
			try {
				nestedUndoableOperation.redo();
			} catch (RuntimeException ex) {
				// RuntimeExceptions are wrapped because the operation API declares only
				// ExecutionException.
				throw new ExecutionException(ex.getMessage(), ex);
			} finally {
				setSuppressUndo(false);
			}
			return Status.OK_STATUS;
		}

		public final IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, IUndoableOperationExecutor.class.getName(), "undo", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Follows the same pattern as redo, around the nested undo.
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
