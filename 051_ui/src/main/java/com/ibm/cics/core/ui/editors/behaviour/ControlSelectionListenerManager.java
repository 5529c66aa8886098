/*
 * Buffers selection changes per control and delivers them later in one batch. controlSelected and
 * controlDeselected only queue a control. notifyListeners then calls each listener registered for
 * a queued control, passing false for deselections and true for selections, and empties both
 * queues. The listener map and both queues are created on first use.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

public class ControlSelectionListenerManager {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
			"(c) Copyright Northwind Traders 2009 All Rights Reserved. US Government Users Restricted " +
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
			"Contract with Northwind Traders";

	/**
	 * Holds a HashSet per control, so adding the same listener twice for one control registers it
	 * once. Removing the last listener leaves an empty set in the map.
	 */
	private Map<Control, Set<ControlSelectionBehaviourListener>> listeners;

	/**
	 * The queues keep insertion order and allow repeats, so a control queued twice is announced
	 * twice.
	 */
	private List<Control> selectedControls;

	private List<Control> deselectedControls;

	public void addListener(Control control, ControlSelectionBehaviourListener listener) {
		if (listeners == null) {
			listeners = new HashMap<Control, Set<ControlSelectionBehaviourListener>>();
		}
		Set<ControlSelectionBehaviourListener> myListeners = listeners.get(control);
		if (myListeners == null) {
			myListeners = new HashSet<ControlSelectionBehaviourListener>();
			listeners.put(control, myListeners);
		}
		myListeners.add(listener);
	}

	public void removeListener(Control control, ControlSelectionBehaviourListener listener) {
		if (listeners != null) {
			Set<ControlSelectionBehaviourListener> myListeners = listeners.get(control);
			if (myListeners != null) {
				myListeners.remove(listener);
			}
		}

	}
	
	private void notifySelected(Control control) {
		if (listeners != null) {
			Set<ControlSelectionBehaviourListener> myListeners = listeners.get(control);
			if (myListeners != null) {
				for (ControlSelectionBehaviourListener listener : myListeners) {
					listener.selectionChanged(true);
				}
			}
		}
	}

	private void notifyDeselected(Control control) {
		if (listeners != null) {
			Set<ControlSelectionBehaviourListener> myListeners = listeners.get(control);
			if (myListeners != null) {
				for (ControlSelectionBehaviourListener listener : myListeners) {
					listener.selectionChanged(false);
				}
			}
		}
	}

	public void controlSelected(Control control) {
		if (selectedControls == null) {
			selectedControls = new LinkedList<Control>();
		}
		selectedControls.add(control);
	}

	public void controlDeselected(Control control) {
		if (deselectedControls == null) {
			deselectedControls = new LinkedList<Control>();
		}
		deselectedControls.add(control);
	}

	/**
	 * Deselections are delivered before selections. Both queues are then reset to null, so each
	 * queued change is announced only once.
	 */
	public void notifyListeners() {
		if (deselectedControls != null) {
			for (Control deselectedControl : deselectedControls) {
				notifyDeselected(deselectedControl);
			}
		}
		deselectedControls = null;
		if (selectedControls != null) {
			for (Control selectedControl : selectedControls) {
				notifySelected(selectedControl);
			}
		}
		selectedControls = null;
	}

}
