/*
 * Gives a control one fixed string as its accessible name, description and help. The keyboard
 * shortcut is left unset.
 */
package com.ibm.cics.ep.editor.listeners;

import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;

public class SimpleAccessibilityListener implements AccessibleListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	/**
	 * Stored as given, even if null, and returned unchanged for every query.
	 */
	private String name;

	public SimpleAccessibilityListener(String aName) {
		this.name = aName;
	}

	public void getDescription(AccessibleEvent e) {
		e.result = this.name;
	}

	public void getHelp(AccessibleEvent e) {
		e.result = this.name;
	}

	public void getKeyboardShortcut(AccessibleEvent e) {
	}

	public void getName(AccessibleEvent e) {
		e.result = this.name;
	}
}
