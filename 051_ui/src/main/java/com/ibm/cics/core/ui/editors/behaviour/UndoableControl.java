package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.core.ui.editors.EditorConstants;

/**
 * A control that supports undo/redo for operations changed a value using the
 * control
 *
 */
public abstract class UndoableControl extends AbstractControl implements IUndoableControl, EditorConstants {

	private IUndoableOperationExecutor executor;

	protected UndoableControl(IUndoableOperationExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Should be invoked when the control has changed
	 *
	 * @param undoableOperation
	 *            - an operation that describes how to undo/redo the change with
	 */
	protected void controlChanged(IUndoableControlOperation undoableOperation) {
		this.controlChanged(undoableOperation, null);
	}

	/**
	 * Should be invoked when the control has changed
	 *
	 * @param undoableOperation
	 *            - an operation that describes how to undo/redo the change with
	 */
	protected void controlChanged(IUndoableControlOperation undoableOperation, UndoableControlEvent event) {
		// The executor receives the operation before listeners are notified. The event passed on
		// is null when called through the one-argument overload.
		executor.execute(undoableOperation, getName());
		super.controlChanged(event);
	}

}
