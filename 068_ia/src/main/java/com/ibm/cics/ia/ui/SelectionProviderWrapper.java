/*
 * Follows one inner provider at a time: setSelectionProvider moves the forwarding listener from
 * the old provider to the new one, so only the current provider's changes reach this wrapper's
 * listeners. Getting and setting the selection go to the current provider; while none is set, the
 * selection is empty and setting it does nothing.
 */
package com.ibm.cics.ia.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * The one selection provider of a part with several viewers: it hands on the selection of the
 * provider set last (the viewer with the focus), and tells its listeners when that changes.
 */
class SelectionProviderWrapper implements ISelectionProvider {

	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	private ISelectionProvider provider;

	private final ISelectionChangedListener forward = new ISelectionChangedListener() {
		public void selectionChanged(SelectionChangedEvent event) {
			// The event is rebuilt with this wrapper as its source.
			fire(event.getSelection());
		}
	};

	public void setSelectionProvider(ISelectionProvider newProvider) {
		// Setting the same provider again does nothing, so the forwarding listener is never added
		// twice and no event is sent.
		if (provider == newProvider) {
			return;
		}
		if (provider != null) {
			provider.removeSelectionChangedListener(forward);
		}
		provider = newProvider;
		if (provider != null) {
			provider.addSelectionChangedListener(forward);
		}
		// Listeners get the new provider's selection at once, or the empty selection when the
		// provider becomes null.
		fire(getSelection());
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public ISelection getSelection() {
		return provider == null ? StructuredSelection.EMPTY : provider.getSelection();
	}

	public void setSelection(ISelection selection) {
		if (provider != null) {
			provider.setSelection(selection);
		}
	}

	private void fire(ISelection selection) {
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		// The loop runs over a copy, so a listener may add or remove listeners while it is being
		// told.
		for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(listeners)) {
			listener.selectionChanged(event);
		}
	}
}
