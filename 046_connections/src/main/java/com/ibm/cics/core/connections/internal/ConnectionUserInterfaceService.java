/*
 * Carries out the connection UI requests using the connection registry, the connection manager and
 * the plugin's connection service. Dialogs are parented to the active shell. When there is nothing
 * specific to open (no descriptor IDs, an unknown profile ID or any category edit), the
 * connections view is shown instead. It also builds connection status widgets, each with its own
 * widget manager that is disposed together with the widget.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;
import com.ibm.cics.core.connections.internal.views.ConnectionsViewPart;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the connection and credentials dialogs and the Host Connections view.
 */
public class ConnectionUserInterfaceService implements IConnectionUserInterfaceService {

	private static final Debug debug = new Debug(ConnectionUserInterfaceService.class);

	private final IConnectionManager connectionManager;

	public ConnectionUserInterfaceService(IConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	/**
	 * Display.getActiveShell returns null when no shell of the display is active.
	 */
	private static Shell getShell() {
		return PlatformUI.getWorkbench().getDisplay().getActiveShell();
	}

	@Override
	public void createConnectionConfiguration(String... connectionDescriptorIds) {
		// With no IDs there is no connection type to create, so the view is shown.
		if (connectionDescriptorIds.length == 0) {
			manageConnections();
			return;
		}
		// Only the first ID is looked up; any further IDs are ignored.
		IConnectionDescriptor descriptor = ConnectionRegistry.getConnectionRegistry().find(connectionDescriptorIds[0]);
		// When the first ID names a category rather than a connection type, the category's first
		// connection type is used.
		if (descriptor == null) {
			// the IDs may name connection categories
			descriptor = ConnectionRegistry.getConnectionRegistry().findCategory(connectionDescriptorIds[0]) == null ? null
					: ConnectionRegistry.getConnectionRegistry().findCategory(connectionDescriptorIds[0]).getConnections()[0];
		}
		// If neither lookup matches, nothing opens.
		if (descriptor != null) {
			EditConnectionDialog.createNew(getShell(), descriptor).open();
		}
	}

	@Override
	public void createCredentialsConfiguration() {
		// Opens the dialog with no preset configuration; editCredentialsConfiguration passes true
		// instead and sets the configuration before opening.
		new CredentialsDialog(getShell(), false).open();
	}

	@Override
	public void editConnectionCategory(String connectionCategoryId) {
		// The category ID is not used: every category leads to the same view.
		manageConnections();
	}

	@Override
	public void editConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
		// Delegates by ID, so the profile is fetched again from the connection manager.
		editConnectionParameters(connectionConfiguration.getID());
	}

	@Override
	public void editConnectionParameters(String connectionId) {
		ConnectionProfile profile = connectionManager.getConnectionProfile(connectionId);
		if (profile != null) {
			// The dialog is told whether the profile is connected now, judged by the class of its
			// current state.
			boolean connected = ConnectionsPlugin.getDefault().getConnectionService().getConnectionState(profile) instanceof ConnectedState;
			EditConnectionDialog.editExisting(getShell(), profile, connected).open();
		} else {
			// An ID with no profile falls back to the view.
			manageConnections();
		}
	}

	@Override
	public void editCredentialsConfiguration(CredentialsConfiguration credentialsConfiguration) {
		CredentialsDialog dialog = new CredentialsDialog(getShell(), true);
		dialog.setCredentialsConfiguration(credentialsConfiguration);
		dialog.open();
	}

	@Override
	public void manageConnections() {
		try {
			// Only a PartInitException is caught; it is logged, and the caller gets no result
			// either way.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(ConnectionsViewPart.ID);
		} catch (PartInitException e) {
			debug.error("manageConnections", e); //$NON-NLS-1$
		}
	}

	@Override
	public Composite createConnectionWidget(Composite parent, String connectionCategoryId, boolean showNoConnection) {
		// Each widget gets its own manager over the shared connection service.
		final ConnectionWidgetManager widgetManager = new ConnectionWidgetManager(ConnectionsPlugin.getDefault().getConnectionService(), showNoConnection);
		// Three steps run in order: the widget is created with the manager's controller, then it
		// is registered as the manager's viewer, and only then is the category chosen.
		ConnectionStatus connectionStatus = new ConnectionStatus(parent, SWT.NONE, widgetManager.getConnectionStatusController());
		widgetManager.setConnectionStateViewer(connectionStatus);
		widgetManager.setCurrentCategory(connectionCategoryId);
		// Ties the manager's lifetime to the widget, since disposing the widget disposes the
		// manager.
		connectionStatus.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				widgetManager.dispose();
			}
		});
		return connectionStatus;
	}
}
