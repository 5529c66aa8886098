/*
 * Declares registration of listeners keyed by a specific SWT Control, so one behaviour can notify
 * different listeners for each widget it owns.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.widgets.Control;

public interface ControlSelectionBehaviour {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	
	public void addListener(Control control, ControlSelectionBehaviourListener listener);
	     
	public void removeListener(Control control, ControlSelectionBehaviourListener listener);
}
