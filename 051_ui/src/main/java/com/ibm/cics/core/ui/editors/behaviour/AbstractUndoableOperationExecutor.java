/*
 * Tracks undo suppression as a stack depth, so nested pairs work: after true, true, false, isUndo
 * stays false until the second false.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.Stack;

public abstract class AbstractUndoableOperationExecutor implements IUndoableOperationExecutor {

	private Stack<Object> suppressStack = new Stack<Object>();
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor#setSuppressUndo(boolean)
	 */
	public void setSuppressUndo(boolean suppressUndo) {
		if (suppressUndo) {
			suppressStack.push(new Object());
		} else {
			// Each false needs an earlier matching true, because popping an empty Stack throws
			// EmptyStackException.
			suppressStack.pop();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor#isUndo()
	 */
	public boolean isUndo() {
		return suppressStack.isEmpty();
	}

}
