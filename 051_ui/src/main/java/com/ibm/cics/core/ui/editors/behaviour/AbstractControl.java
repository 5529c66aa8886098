/*
 * Base class for the undoable control wrappers. It keeps an enabled flag, a name, one
 * UndoableControlListener and a ControlSelectionListenerManager. Subclasses report a change
 * through controlChanged. That call refreshes widget enablement, delivers the queued selection
 * changes to per-control listeners, and then passes the operation event to the single listener.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.widgets.Control;

public abstract class AbstractControl implements IUndoableControl {
	
	private UndoableControlListener listener;
	private String name = "UndoableControl";
	/**
	 * Starts false, so a wrapped widget stays disabled until setEnabled(true) is called.
	 */
	private boolean enabled = false;
	private ControlSelectionListenerManager controlSelectionListenerManager = new ControlSelectionListenerManager();

	public void setName(String name){
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

	public void setListener(UndoableControlListener aListener) {
		this.listener = aListener;
	}
	
	public void unsetListener() {
		this.listener = null;
	}

	/**
	 * Final so that every change to the flag goes through updateEnablement, keeping the widget in
	 * step with it.
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		updateEnablement();
	}
	
	protected boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * Order matters: enablement is refreshed first, then queued selection changes are delivered,
	 * and only then is the listener told that an operation happened.
	 */
	protected void controlChanged(UndoableControlEvent event) {
		updateEnablement();
		notifyControlListeners();
		notifyOperationPerformed(event);
	}

	protected abstract void updateEnablement();

	protected void controlSelected(Control control) {
		controlSelectionListenerManager.controlSelected(control);
	}

	protected void controlDeselected(Control control) {
		controlSelectionListenerManager.controlDeselected(control);
	}

	public void addListener(Control control, ControlSelectionBehaviourListener listener) {
		controlSelectionListenerManager.addListener(control, listener);
	}

	public void removeListener(Control control, ControlSelectionBehaviourListener listener) {
		controlSelectionListenerManager.removeListener(control, listener);
	}
	
	protected void notifyControlListeners() {
		controlSelectionListenerManager.notifyListeners();
	}
	
	/**
	 * Events are dropped silently while no listener is set, including after unsetListener.
	 */
	protected void notifyOperationPerformed(UndoableControlEvent e) {
		if (listener != null) {
			listener.operationPerformed(e);
		}
	}
	
	protected void notifyFocusGained(FocusEvent e) {
		if (listener != null) {
			listener.focusGained(e);
		}
	}

	protected void notifyFocusLost(FocusEvent e) {
		if (listener != null) {
			listener.focusLost(e);
		}
	}
	
	protected void notifyTraverseEvent(TraverseEvent e) {
		if (listener != null) {
			listener.traverseEvent(e);
		}
	}
	
}
