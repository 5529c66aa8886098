/*
 * Relays structured selections made in other workbench parts to its own subscribers, and sends
 * them null when a connection of category "com.ibm.cics.sm.connection" disconnects. The
 * constructor registers a workbench selection listener and a connection service listener, then
 * seeds the selection from the UI plugin's selected object of the given class. The selection
 * cannot be set from outside. dispose unregisters both listeners and drops every subscriber.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An implementation of {@link IDisposableSelectionProvider} which follows structured
 * selections made in other workbench parts and clears the selection on disconnection.
 */
@SuppressWarnings("restriction")
class PlatformSelectionProvider implements IDisposableSelectionProvider {
	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
	/**
	 * Holds the provider through a field that makeStale clears, so a stale listener no longer
	 * keeps the provider reachable.
	 */
	private static class PlatformSelectionConnectionServiceListener extends ConnectionServiceListener {

		private PlatformSelectionProvider platformSelectionProvider;

		public PlatformSelectionConnectionServiceListener(PlatformSelectionProvider platformSelectionProvider) {
			this.platformSelectionProvider = platformSelectionProvider;
		}

		@Override
		public void event(ConnectionServiceEvent event) {
			// Only a disconnection in this one category clears the selection; every other category
			// and event kind is ignored.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")
					&& event instanceof DisconnectedEvent) {
				platformSelectionProvider.notifySelectionChanged(null);
			}

		}


		@Override
		public synchronized void makeStale() {
			platformSelectionProvider = null;
			super.makeStale();
		}

	}
	
	/**
	 * Subscribers are called in the order they were added; duplicates are not filtered, so a
	 * listener added twice is called twice.
	 */
	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private final ISelectionListener selectionListener;
	private final IWorkbenchPart myPart;
	private final ISelectionService selectionService;
	/**
	 * Stays null until the first selection arrives, and becomes null again after a disconnection.
	 */
	private ISelection selection;
	private ConnectionServiceListener connectionServiceListener;
	
	
	public PlatformSelectionProvider(IWorkbenchPart myPart, Class<? extends IContext> clazz, ISelectionService service, IConnectionService connectionService) {
		this.myPart = myPart;
		this.selectionService = service;
		selectionListener = new ISelectionListener() {
			public void selectionChanged(IWorkbenchPart part, ISelection newSelection) {
				// Text and other non-structured selections are ignored, and so are selections from
				// this provider's own part, which would otherwise echo back to it.
				if (newSelection instanceof IStructuredSelection && notMy(part)) {
					notifySelectionChanged(newSelection);
				}
			}
			
			private boolean notMy(IWorkbenchPart part) {
				return part != myPart;
			}
		};
		
		connectionService.addConnectionServiceListener(connectionServiceListener = new PlatformSelectionConnectionServiceListener(this));
		service.addSelectionListener(selectionListener);
		
		/* Set up our initial selection from the UI plugin */
		Object selectedObject = UIPlugin.getDefault().getSelectedObject(clazz);
		if (selectedObject != null) {
			notifySelectionChanged(new StructuredSelection(selectedObject));
		}
	}
	

	private synchronized void notifySelectionChanged(ISelection newSelection) {
		selection = newSelection;
		for (ISelectionChangedListener l : listeners) {
			if (newSelection != null) {
				l.selectionChanged(new SelectionChangedEvent(this, newSelection));
			} else {
				// A disconnection reaches subscribers as a null event rather than a
				// SelectionChangedEvent, so each listener must handle null.
				l.selectionChanged(null);
			}
		}

	}

	public void setSelection(ISelection selection) {
		// The selection only changes through other parts or a disconnection.
		throw new UnsupportedOperationException();
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public ISelection getSelection() {
		return selection;
	}

	public synchronized void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Unregistering from the selection service first stops new selections from arriving before the
	 * subscriber list is emptied.
	 */
	public void dispose() {
		selectionService.removeSelectionListener(selectionListener);
		connectionServiceListener.makeStale();
		listeners.clear();
	}

}
