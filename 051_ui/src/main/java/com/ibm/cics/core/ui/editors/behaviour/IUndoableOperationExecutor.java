package com.ibm.cics.core.ui.editors.behaviour;

/**
 * Public Interface to decouple the executor mechanism from the behaviours
 */
public interface IUndoableOperationExecutor {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009, 2011 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	

	/**
	 * Based on a stack to ensure paired set and reset
	 * @param state
	 */
	public abstract void setSuppressUndo(boolean state);
	
	/** 
	 * Test to see whether a redo or undo is in progress, and hence block the operation
	 * of execute when called from a behaviour. An undo on a compound pattern (undo redo)
	 * will call execute, which is suppressed in the executor, and hence doesn't call the
	 * observers
	 * @return
	 */
	public abstract boolean isUndo();
	
	/**
	 * Records the operation under the given label, unless undo is suppressed at the time.
	 */
	public void execute(IUndoableControlOperation undoOperation, String name);

}
