/*
 * Keeps one connection state viewer in step with the state of a single connection category,
 * starting from a default category ID. The constructor registers a service listener that redraws
 * the viewer whenever an event names the current category. setCurrentCategory switches the
 * category, tells the active-category listeners and redraws. The controller it hands out fills a
 * menu with the current category's profiles and connects or disconnects on a toggle. dispose marks
 * the service listener stale and drops the viewer.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.connections.internal.IConnectionStatusController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Shows the state of the current connection category in a status widget, kept up to date from the
 * connection service, and connects or disconnects as the user asks in the widget. The plug-in's
 * instance also tells which connection category is active.
 */
public class ConnectionWidgetManager implements IConnectionWidgetManager, IActiveConnectionCategoryService {

	private final IConnectionService connectionService;
	private final boolean showNoConnection;
	/**
	 * A copy-on-write list lets a listener add or remove listeners while
	 * activeConnectionCategoryChanged is being sent, without a ConcurrentModificationException.
	 */
	private final List<IActiveConnectionCategoryListener> listeners = new CopyOnWriteArrayList<IActiveConnectionCategoryListener>();
	private final ConnectionServiceListener serviceListener;
	/**
	 * This is the category shown until setCurrentCategory is given a different ID.
	 */
	private String currentCategory = "com.ibm.cics.sm.connection"; //$NON-NLS-1$
	private IConnectionStateViewer viewer;

	public ConnectionWidgetManager(IConnectionService connectionService) {
		this(connectionService, false);
	}

	/**
	 * @param showNoConnection
	 *            whether the widget is for a dialog or page (where no connection is a state shown
	 *            like any other)
	 */
	public ConnectionWidgetManager(IConnectionService connectionService, boolean showNoConnection) {
		this.connectionService = connectionService;
		this.showNoConnection = showNoConnection;
		serviceListener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				// Events for any other category are ignored, so only the category on show triggers
				// a redraw.
				if (event.getConnectionCategoryId().equals(currentCategory)) {
					showState();
				}
			}
		};
		connectionService.addConnectionServiceListener(serviceListener);
	}

	@Override
	public void setCurrentCategory(String connectionCategoryId) {
		// A null ID, or the ID already current, only redraws the viewer; the listeners are told
		// only when the category really changes.
		if (connectionCategoryId == null || connectionCategoryId.equals(currentCategory)) {
			showState();
			return;
		}
		// The field is set before the listeners run, so a listener that calls
		// getActiveConnectionCategory already sees the new ID.
		currentCategory = connectionCategoryId;
		for (IActiveConnectionCategoryListener listener : listeners) {
			listener.activeConnectionCategoryChanged(connectionCategoryId);
		}
		showState();
	}

	@Override
	public String getActiveConnectionCategory() {
		return currentCategory;
	}

	@Override
	public void addActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void setConnectionStateViewer(IConnectionStateViewer viewer) {
		this.viewer = viewer;
		showState();
	}

	public void setConnectionStatus(IConnectionStateViewer connectionStatus) {
		setConnectionStateViewer(connectionStatus);
	}

	private void showState() {
		// Nothing is drawn until a viewer is set. The category is passed before the state, so the
		// viewer shows the state under the right category.
		if (viewer != null) {
			viewer.setConnectionCategory(currentCategory);
			viewer.showState(connectionService.getConnectionState(currentCategory));
		}
	}

	@Override
	public IConnectionStatusController getConnectionStatusController() {
		return new IConnectionStatusController() {

			@Override
			public void fillConnectionsMenu(Menu menu) {
				// The old items are disposed first, so filling the same menu again does not add
				// duplicate entries.
				for (MenuItem item : menu.getItems()) {
					item.dispose();
				}
				IConnectionCategory category = null;
				// The loop does not stop at the first match, so if several categories share the
				// ID, the last one wins.
				for (IConnectionCategory each : connectionService.getConnectionCategories()) {
					if (each.getId().equals(currentCategory)) {
						category = each;
					}
				}
				// When no category has the current ID, the menu stays empty.
				if (category == null) {
					return;
				}
				for (IConnectionDescriptor descriptor : category.getConnections()) {
					// Each profile of each connection type in the category gets one push item, and
					// selecting it connects that profile in a job. The profile is final so the
					// listener can capture it.
					for (final ConnectionProfile profile : connectionService.getConnectionManager().getConnectionProfiles(descriptor.getId())) {
						MenuItem item = new MenuItem(menu, org.eclipse.swt.SWT.PUSH);
						item.setText(profile.getName());
						item.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								connectionService.connectAsync(profile.getId());
							}
						});
					}
				}
			}

			@Override
			public void toggleSelectionState() {
				IConnectionState state = connectionService.getConnectionState(currentCategory);
				// A connected category is disconnected. Otherwise the profile of the current state
				// is connected again; a null state, or a state with no profile, does nothing.
				if (state instanceof ConnectedState) {
					connectionService.disconnectAsync(currentCategory);
				} else if (state != null && state.getConnectionProfile() != null) {
					connectionService.connectAsync(state.getConnectionProfile().getId());
				}
			}
		};
	}

	@Override
	public void dispose() {
		// The listener is marked stale rather than removed from the service. Clearing the viewer
		// makes any later showState do nothing.
		serviceListener.makeStale();
		viewer = null;
	}
}
