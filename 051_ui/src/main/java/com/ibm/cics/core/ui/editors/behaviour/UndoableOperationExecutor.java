package com.ibm.cics.core.ui.editors.behaviour;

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

/**
 * This class is used to execute operations in response to interactions in the user interface. Each operation 
 * has a context, which is used for grouping undoable operations.
 */
public abstract class UndoableOperationExecutor {

	private IUndoContext undoContext;
	
	/**
	 * Records an already-performed control change on the undo history; execute is a no-op and only
	 * undo and redo touch the control.
	 */
	private class UndoableControlOperationAdaptor extends AbstractOperation implements IUndoableOperation {

		private IUndoableControlOperation nestedUndoableOperation;

		public UndoableControlOperationAdaptor(IUndoableControlOperation undoableControlOperation, String label) {
			super(label);
			nestedUndoableOperation = undoableControlOperation;
			// Adds the outer context at construction, so adaptUndoableControlOperation's second
			// addContext repeats it.
			addContext(undoContext);
		}

		/**
		 * Here, we do not need to perform any action as all operations have already been
		 * executed via the 'execute(IUndoableControlOperation, String)' method of the enclosing class. However,
		 * the IUndoableOperation interface requires this method to exist and it should return a valid
		 * instance of IStatus.
		 */
		@Override
		public final IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			return Status.OK_STATUS;
		}

		@Override
		public final IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, UndoableOperationExecutor.class.getName(), "redo", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Suppresses undo recording while replaying, so the control's own change events do not
			// push a new operation onto the history; the finally block always lifts it, even on
			// failure.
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

		@Override
		public final IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, UndoableOperationExecutor.class.getName(), "undo", ""); //$NON-NLS-1$ //$NON-NLS-2$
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
	
	/**
	 * Construct a new UndoableOperationExecutor
	 * 
	 * @param undoContext an IUndoContext to execute any undoable operation within
	 */
	public UndoableOperationExecutor(IUndoContext undoContext) {
		this.undoContext = undoContext;
	}

	public abstract void setSuppressUndo(boolean flag);

	public abstract void execute(IUndoableControlOperation operation, String label);

	/**
	 * Subclasses call this from execute to wrap an operation they have already run.
	 */
	protected IUndoableOperation adaptUndoableControlOperation(IUndoableControlOperation operation, String label) {
		IUndoableOperation undoableOperation = new UndoableControlOperationAdaptor(operation, label);
		undoableOperation.addContext(undoContext);
		return undoableOperation;
	}
}
