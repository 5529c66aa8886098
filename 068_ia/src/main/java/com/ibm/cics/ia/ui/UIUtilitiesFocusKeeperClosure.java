package com.ibm.cics.ia.ui;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Focus listener of one panel of a focus keeper: a panel that gains focus becomes the one the
 * keeper gives focus back to.
 */
final class UIUtilitiesFocusKeeperClosure extends FocusAdapter {
	final UIUtilities.FocusKeeper focusKeeper;
	final Composite composite;

	UIUtilitiesFocusKeeperClosure(UIUtilities.FocusKeeper focusKeeper, Composite composite) {
		this.focusKeeper = focusKeeper;
		this.composite = composite;
	}

	public void focusGained(FocusEvent e) {
		// The last panel to gain focus wins; losing focus changes nothing.
		focusKeeper.lastFocused = composite;
	}
}
