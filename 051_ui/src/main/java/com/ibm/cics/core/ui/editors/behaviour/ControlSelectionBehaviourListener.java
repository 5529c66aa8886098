package com.ibm.cics.core.ui.editors.behaviour;

/**
 * Public Interface where a listener can listen to the selection state - basically a simple
 * boolean returning selection or deselection.
 */
public interface ControlSelectionBehaviourListener {

	/**
	 * Listeners are told true on selection and false on deselection.
	 */
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	
	public void selectionChanged(boolean selected);
}
