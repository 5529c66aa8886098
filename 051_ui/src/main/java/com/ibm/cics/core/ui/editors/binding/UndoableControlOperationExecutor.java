/*
 * Turns widget-level IUndoableControlOperations into Eclipse IUndoableOperations tagged with a
 * shared undo context. Concrete subclasses decide how execute records an operation and what undo
 * suppression means. The adaptor's undo and redo switch suppression on around the nested call,
 * because replaying a value goes back through controlChanged and so calls execute again.
 */
package com.ibm.cics.core.ui.editors.binding;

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

public abstract class UndoableControlOperationExecutor {
	private IUndoContext undoContext;

	public UndoableControlOperationExecutor(IUndoContext undoContext) {
		this.undoContext = undoContext;
	}

	public abstract void setSuppressUndo(boolean suppress);
	
	public abstract void execute(IUndoableControlOperation operation, String name);

	protected IUndoableOperation adaptUndoableControlOperation(IUndoableControlOperation undoableControlOperation, String name) {
		IUndoableOperation undoableOperation = new UndoableControlOperationAdaptor(undoableControlOperation, name);
		// The adaptor constructor has already added this context, so the operation belongs to the
		// context that the executor was built with.
		undoableOperation.addContext(undoContext);
		return undoableOperation;
	}
	
	private class UndoableControlOperationAdaptor extends AbstractOperation
		 implements IUndoableOperation {
		
		private IUndoableControlOperation nestedUndoableOperation;

		public UndoableControlOperationAdaptor(
				IUndoableControlOperation undoableControlOperation, String label) {
			super(label);
			nestedUndoableOperation = undoableControlOperation;
			addContext(undoContext);
		}

		/**
		 * Does nothing, because an operation is only built after the widget already holds the new
		 * value.
		 */
		public final IStatus execute(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			return Status.OK_STATUS;
		}

		public final IStatus redo(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, UndoableControlOperationExecutor.class.getName(), "redo", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Nested redo calls setText or setChecked, which calls controlChanged and execute
			// again. With suppression on, the executor can tell that this is a replay, and the
			// finally block turns suppression off even if the redo fails.
			setSuppressUndo(true);
			try {
				nestedUndoableOperation.redo();
			} catch (RuntimeException ex) {
				// Wraps runtime failures in the checked exception that the operation history
				// expects from redo and undo.
				throw new ExecutionException(ex.getMessage(), ex);
			} finally {
				setSuppressUndo(false);
			}
			return Status.OK_STATUS;
		}

		public final IStatus undo(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, UndoableControlOperationExecutor.class.getName(), "undo", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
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
	
	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$
}
