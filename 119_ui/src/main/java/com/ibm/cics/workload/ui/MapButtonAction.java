package com.ibm.cics.workload.ui;

import org.eclipse.jface.action.Action;

/**
 * Toolbar button that shows an object in the CICSplex map; a subclass opens the map of its object.
 */
abstract class MapButtonAction extends Action {

	public MapButtonAction() {
		// The label and tooltip show the same text.
		super(Messages.MapButtonAction_map);
		setToolTipText(Messages.MapButtonAction_map);
	}
}
