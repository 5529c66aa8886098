package com.ibm.cics.core.ui.editors.binding;

/**
 * Represents an operation that can be undone/redone on an undoable control.
 *
 */
public interface IUndoableControlOperation {
	
	/**
	 * Undoes this operation
	 */
	public void undo();
	
	/**
	 * Redoes this operation
	 */
	public void redo();

}
