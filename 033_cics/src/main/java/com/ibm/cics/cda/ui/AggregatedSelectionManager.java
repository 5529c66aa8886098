/*
 * Holds one selected ContainerNode and reports each change to two listener lists. Plain Listener
 * callbacks receive the node itself, while JFace ISelectionChangedListeners receive a
 * StructuredSelection that wraps the node's model object. Setting a new selection first clears the
 * selected flag of the previous node and then notifies everyone. Calls to setSelection from
 * outside are ignored, so the selection only changes through setCurrentSelection.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.widgets.ContainerNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Holds the current selected {@link ContainerNode}. Objects interested in receiving
 * notification when the selection changes should register via
 * {@link AggregatedSelectionManager#addListener(Listener)}
 *
 */
public class AggregatedSelectionManager implements ISelectionProvider {
	
	/**
	 * Callback that receives the raw node, which is null when the selection has been cleared.
	 */
	public static interface Listener {
		public void selectionChanged(ContainerNode selection);
	}
	
	private ContainerNode currentSelection;
	/**
	 * No duplicate check is made here, so a listener added twice is notified twice.
	 */
	private List<Listener> listeners = new ArrayList<Listener>();
	private List<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();

	public void setCurrentSelection(ContainerNode newSelection) {
		if (currentSelection!=null) {
			// Only the outgoing node is deselected; the selected flag of newSelection is not
			// touched here.
			currentSelection.setSelected(false);
		}
		currentSelection = newSelection;
		notifyListenersSelectionChanged();
		
	}
	
	private void notifyListenersSelectionChanged() {
		for (Listener listener : listeners) {
			// Plain listeners are called before the JFace ones, and each gets currentSelection as
			// it stands, null included.
			listener.selectionChanged(currentSelection);
		}
		for (ISelectionChangedListener listener : selectionChangedListeners) {
			// A new event is built for each listener; getSelection turns a null node or a null
			// model object into StructuredSelection.EMPTY.
			SelectionChangedEvent event = new SelectionChangedEvent(this, getSelection());
			listener.selectionChanged(event);
		}
		
	}

	public ContainerNode getCurrentSelection() {
		return currentSelection;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}
	
	
	/*
	 * Interface implementation 
	 */

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Only allow one instance of each listener
		if (!selectionChangedListeners.contains(listener))
			selectionChangedListeners.add(listener);
	}

	public ISelection getSelection() {
		ISelection selection = StructuredSelection.EMPTY;
		
		if (null!=currentSelection) {
			Object modelObject = currentSelection.getModelObject();
			if (null!=modelObject) {
				selection = new StructuredSelection(modelObject);
			}
		}
		return selection;
	}

	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		if (selectionChangedListeners.contains(listener)) {
			selectionChangedListeners.remove(listener);
		}
		
	}

	public void setSelection(ISelection selection) {
		// This method is a no-op
	}
}
