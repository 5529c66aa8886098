package com.ibm.cics.core.ui.editors.behaviour;

/**
 * Interface implemented by behaviours to wrap the undo and redo operations.
 * Eg. Combo implements undo and redo as a select, rather than
 * setting a text label to a particular value in a combo
 */
public interface IUndoableControlOperation {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	
	
	/**
	 * Implementations replay the change through the control, so the executor must suppress
	 * recording while these run.
	 */
	public abstract void undo();
	public abstract void redo();
}
