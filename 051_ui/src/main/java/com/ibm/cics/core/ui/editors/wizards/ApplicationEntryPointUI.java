package com.ibm.cics.core.ui.editors.wizards;

import org.eclipse.swt.widgets.Control;

/**
 * The application entry point controls of a definition page: the URI map block turns them on for
 * the usages that may be an application entry point and off for client and atom URI maps.
 */
public class ApplicationEntryPointUI {

	private final Control[] controls;

	public ApplicationEntryPointUI(Control... controls) {
		// The varargs array is kept, not copied. With no controls, setEntryPointEnabled does
		// nothing.
		this.controls = controls;
	}

	public void setEntryPointEnabled(boolean enabled) {
		for (Control control : controls) {
			control.setEnabled(enabled);
		}
	}
}
