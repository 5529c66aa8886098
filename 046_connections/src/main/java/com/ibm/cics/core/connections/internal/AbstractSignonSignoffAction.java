package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionState;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Sign-on and sign-off of the active connection category: the action is enabled while the
 * category's connection is made (sign-off) or not made (sign-on).
 */
public abstract class AbstractSignonSignoffAction implements IWorkbenchWindowActionDelegate {

	private IAction action;
	/**
	 * Events may arrive on any thread. Update runs on the UI thread because it changes the action.
	 */
	private final ConnectionServiceListener listener = new ConnectionServiceListener() {
		@Override
		public void event(ConnectionServiceEvent event) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					update();
				}
			});
		}
	};

	/**
	 * @return true if the action is enabled while connected, false if while not connected
	 */
	abstract boolean enabledWhenConnected();

	@Override
	public void init(IWorkbenchWindow window) {
		// Dispose makes this listener stale.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(listener);
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// The action is known only after the first selection change. Until then, update does
		// nothing.
		this.action = action;
		update();
	}

	private void update() {
		if (action != null) {
			ConnectionsPlugin plugin = ConnectionsPlugin.getDefault();
			IConnectionState state = plugin.getConnectionService().getConnectionState(plugin.getActiveConnectionCategoryService().getActiveConnectionCategory());
			boolean connected = state instanceof ConnectedState;
			// Enabled when the connected state matches the subclass's choice. Sign-on also needs a
			// state that has a profile to connect with, so with no state at all both sign-on and
			// sign-off are disabled.
			action.setEnabled(connected == enabledWhenConnected() && (connected || state != null && state.getConnectionProfile() != null));
		}
	}

	@Override
	public void dispose() {
		listener.makeStale();
	}
}
