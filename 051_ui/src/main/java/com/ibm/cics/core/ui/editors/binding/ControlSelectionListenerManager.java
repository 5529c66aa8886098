/*
 * Keeps a listener set for each control, plus two queues of controls whose selection changed.
 * controlSelected and controlDeselected only enqueue, and nothing is delivered until
 * notifyListeners. That call sends false for every queued deselection, then true for every queued
 * selection, and empties both queues. All collections are created lazily on first use.
 */
package com.ibm.cics.core.ui.editors.binding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

import com.ibm.cics.core.ui.editors.binding.ControlSelectionBehaviour.Listener;

/**
 * Helper class which manages control selection behaviour
 */
public class ControlSelectionListenerManager {

	private Map<Control, Set<Listener>> listeners;

	private List<Control> selectedControls;

	private List<Control> deselectedControls;

	public void addListener(Control control, Listener listener) {
	 if (listeners == null) {
	 listeners = new HashMap<Control, Set<Listener>>();
	 }
	 Set<Listener> myListeners = listeners.get(control);
	 if (myListeners == null) {
	 myListeners = new HashSet<Listener>();
	 listeners.put(control, myListeners);
	 }
	 // The listeners are held in a set, so adding the same listener twice for one control still
	 // notifies it only once. removeListener leaves an empty set behind.
	 myListeners.add(listener);
	}

	public void removeListener(Control control, Listener listener) {
	 if (listeners != null) {
	 Set<Listener> myListeners = listeners.get(control);
	 if (myListeners != null) {
	 myListeners.remove(listener);
	 }
	 }
	}

	private void notifySelected(Control control) {
	 if (listeners != null) {
	 Set<Listener> myListeners = listeners.get(control);
	 if (myListeners != null) {
	 for (Listener listener : myListeners) {
	 listener.selectionChanged(true);
	 }
	 return;
	 }
	 }
	}

	private void notifyDeselected(Control control) {
	 if (listeners != null) {
	 Set<Listener> myListeners = listeners.get(control);
	 if (myListeners != null) {
	 for (Listener listener : myListeners) {
	 listener.selectionChanged(false);
	 }
	 return;
	 }
	 }
	}

	/**
	 * The queue is a list, so a control queued twice before a flush is reported twice.
	 */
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
	 * Deselections go first, so when a radio group moves from A to B, listeners hear A false
	 * before B true.
	 */
	public void notifyListeners() {
	 if (deselectedControls != null) {
	 for (Control deselectedControl : deselectedControls) {
	 notifyDeselected(deselectedControl);
	 }
	 }
	 // Reset after each flush so the next batch starts empty.
	 deselectedControls = null;
	
	
	 if (selectedControls != null) {
	 for (Control selectedControl : selectedControls) {
	 notifySelected(selectedControl);
	 }
	 }
	 selectedControls = null;
	
	}
}
