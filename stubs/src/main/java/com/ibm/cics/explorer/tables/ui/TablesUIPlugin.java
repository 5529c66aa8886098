/*
 * Stand-in for the CICSplex map of the tables UI plug-in com.ibm.cics.explorer.tables.ui, of which
 * no class is in this tree: the map is a visual renderer of the definitions of a CICSplex. The map
 * action it gives is not enabled and shows nothing.
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

public class TablesUIPlugin {

	/**
	 * The action that maps the referenced object; here one that is not enabled (no map renderer).
	 */
	public static IAction createMapAction(Object reference) {
		Action action = new Action("Map") { //$NON-NLS-1$
		};
		action.setEnabled(false);
		return action;
	}
}
