/*
 * Combines per-control selection listener registration with what a container needs to drive any
 * undoable control: enabling it, naming it, and attaching or detaching its single
 * UndoableControlListener.
 */
package com.ibm.cics.core.ui.editors.behaviour;

public interface IUndoableControl extends ControlSelectionBehaviour {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	
	void setEnabled(boolean enabled);

	void setName(String name);

	void setListener(UndoableControlListener listener);
	
	void unsetListener();

}
