/*
 * Puts a ConnectionStatus into the workbench window trim and keeps its connection category in step
 * with the trim category source provider. createControl gets the shared widget manager, builds the
 * status with the manager's controller, registers it as the manager's viewer, seeds the category
 * from the provider's current state, and then listens for further changes. dispose sets a flag and
 * removes that listener, so no late notification reaches the manager.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionWidgetManager;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.ISourceProvider;
import org.eclipse.ui.ISourceProviderListener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;
import org.eclipse.ui.services.ISourceProviderService;

/**
 * Trim widget that contains the connection status indicator.
 *
 */
public class ConnectionTrimWidget extends WorkbenchWindowControlContribution {

	/**
	 * Set in createControl before the listener is registered, because the listener dereferences it
	 * on every notification.
	 */
	private ConnectionWidgetManager connectionWidgetManager;
	/**
	 * Set only when dispose finds the provider. Once set, notifications are ignored.
	 */
	private boolean disposed = false;

	/**
	 * Implementation of ISourceProviderListener is responsible for watching the 
	 * source provider (ConnectionTrimWidgetCategorySource) which notifies us
	 * of changes to the selected connection category.
	 */
	private final ISourceProviderListener listener = new ISourceProviderListener() {
		@Override
		public void sourceChanged(int sourcePriority, String sourceName, Object sourceValue) {
			if (!disposed) {
				// Other source names are ignored; only the trim category drives the manager.
				if (ConnectionTrimWidgetCategorySource.TRIM_CONNECTION_CATEGORY.equals(sourceName)) {
					// the source gives a plain marker Object when no category applies: no category then
					connectionWidgetManager.setCurrentCategory(sourceValue instanceof String ? (String) sourceValue : null);
				}
			}
		}

		@Override
		public void sourceChanged(int sourcePriority, Map sourceValuesByName) {
			// The map form delegates with the category entry alone. A map without that key yields
			// null, which clears the category.
			sourceChanged(sourcePriority, ConnectionTrimWidgetCategorySource.TRIM_CONNECTION_CATEGORY,
					sourceValuesByName.get(ConnectionTrimWidgetCategorySource.TRIM_CONNECTION_CATEGORY));
		}
	};

	/**
	 * Construct a new connection trim widget.
	 */
	public ConnectionTrimWidget() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.menus.WorkbenchWindowControlContribution#WorkbenchWindowControlContribution(String)
	 */
	public ConnectionTrimWidget(String id) {
		super(id);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.menus.WorkbenchWindowControlContribution#createControl(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createControl(Composite parent) {
		connectionWidgetManager = InternalConnectionsPlugin.getDefault().getActiveConnectionCategoryService();
		ConnectionStatus connectionStatus = new ConnectionStatus(parent, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		// The listener only reports later changes, so the current value is read here once to set
		// the initial category.
		connectionWidgetManager.setCurrentCategory(ConnectionTrimWidgetCategorySource.getActiveConnectionCategory());

		ISourceProvider sourceProvider = getSourceProvider();
		sourceProvider.addSourceProviderListener(listener);

		return connectionStatus;
	}
	
	public void dispose() {
		// The provider is looked up again instead of kept. If none is found, nothing is removed
		// and the flag stays false.
		ISourceProvider sourceProvider = getSourceProvider();
		if (sourceProvider != null) {
			disposed = true;
			sourceProvider.removeSourceProviderListener(listener);
		}
		super.dispose();
	}
	
	private ISourceProvider getSourceProvider() {
		// Returns null when the workbench has no source provider service or no provider is
		// registered under the trim category name.
		ISourceProviderService sourceProviderService = PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ISourceProvider sourceProvider = null;
		if (sourceProviderService != null) {
			sourceProvider = sourceProviderService
					.getSourceProvider(ConnectionTrimWidgetCategorySource.TRIM_CONNECTION_CATEGORY);
		}
		return sourceProvider;
	}

}
