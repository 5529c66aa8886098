/*
 * Empty implementations of the four UndoableControlListener callbacks, so a subclass overrides
 * only the events it cares about.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;

public abstract class UndoableControlAdapter implements UndoableControlListener {

	@Override
	public void operationPerformed(UndoableControlEvent e) {
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
	}

	@Override
	public void traverseEvent(TraverseEvent event) {
	}

}
