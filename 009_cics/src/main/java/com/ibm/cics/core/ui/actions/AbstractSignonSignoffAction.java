/*
 * Keeps one workbench action's enabled state in step with the current connection category. The
 * action is enabled only when that category has at least one connection configuration and its
 * connected state matches what the subclass's enabledWhenConnected asks for. Per-category state
 * sits in maps keyed by category id: the resource manager listeners set connectedOrConnecting, and
 * configurationsExist is a cached count result that is recomputed only when
 * checkConfigurationsExist marks it stale. init(IWorkbenchWindow) seeds the maps and registers
 * listeners, dispose removes them, and no refresh has any effect until init(IAction) has stored
 * the action.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.IConnectionCategoryListener;
import com.ibm.cics.core.ui.IConnectionManagerListener;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IActionDelegate2;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class AbstractSignonSignoffAction implements
		IWorkbenchWindowActionDelegate, IActionDelegate2 {

	private static final Debug debug = new Debug(
			AbstractSignonSignoffAction.class);

	/**
	 * One instance per category: it records that category's state in connectedOrConnecting and
	 * then refreshes the action. Connecting counts as connected, and an exception counts as not
	 * connected.
	 */
	private class ResourceManagerListener implements IResourceManagerListener {

		private final String category;

		ResourceManagerListener(String category) {
			this.category = category;
		}

		public boolean disconnecting(IConnectable connectable) {
			return false;
		}

		public void disconnected(IConnectable connectable) {
			connectedOrConnecting.put(category, false);
			refreshActionEnablement(action);
		}

		public void connecting(IConnectable connectable) {
			connectedOrConnecting.put(category, true);
			refreshActionEnablement(action);
		}

		public void connected(IConnectable connectable) {
			connectedOrConnecting.put(category, true);
			refreshActionEnablement(action);
		}

		public void exception(IConnectable connectable, Exception exception) {
			connectedOrConnecting.put(category, false);
			refreshActionEnablement(action);
		}
	}

	private final IConnectionManagerListener connectionManagerListener = new IConnectionManagerListener() {

		public void configurationRemoved(String connectionCategory,
				String connectionLabel) {
			debug.enter("configurationRemoved", this, connectionCategory,
					connectionLabel);
			// Only the removed category is marked stale, so the next connectionsExists call for it
			// asks the connection manager again.
			checkConfigurationsExist.put(connectionCategory, true);
			refreshActionEnablement(action);
			debug.exit("configurationRemoved", configurationsExist);
		}

		public void configurationAdded(
				ConnectionConfiguration connectionConfiguration) {
			debug.enter("configurationAdded", this, connectionConfiguration);

			// The added configuration's category is not read here, so every known category is
			// marked stale. Replacing values under keys that already exist is not a structural
			// change, so this loop does not break the keySet iterator.
			Iterator<String> iterator = checkConfigurationsExist.keySet()
					.iterator();
			while (iterator.hasNext()) {
				String cat = iterator.next();
				checkConfigurationsExist.put(cat, true);
			}

			refreshActionEnablement(action);
			debug.exit("configurationAdded", configurationsExist);
		}

	};

	private final IPartListener partListener = new IPartListener() {

		public void partOpened(IWorkbenchPart part) {
		}

		public void partDeactivated(IWorkbenchPart part) {
		}

		public void partClosed(IWorkbenchPart part) {
		}

		public void partBroughtToTop(IWorkbenchPart part) {
		}

		public void partActivated(IWorkbenchPart part) {
		}

	};

	/**
	 * When the current category changes, enablement is recomputed against the new category's
	 * cached state.
	 */
	private IConnectionCategoryListener categoryListener = new IConnectionCategoryListener() {

		public void currentConnectionCategory(String connectionCategory) {

			refreshActionEnablement(action);
		}

	};

	private IWorkbenchWindow window;
	private IAction action;
	/**
	 * Per category: true from connecting or connected until disconnected or an exception.
	 */
	private Map<String, Boolean> connectedOrConnecting = new HashMap<String, Boolean>();
	private Map<String, Boolean> configurationsExist = new HashMap<String, Boolean>();
	/**
	 * Per category: true means configurationsExist must be recomputed before it is used.
	 */
	private Map<String, Boolean> checkConfigurationsExist = new HashMap<String, Boolean>();
	private Map<String, ResourceManagerListener> rmListeners = new HashMap<String, ResourceManagerListener>();

	public void init(IAction action) {
		this.action = action;
	}

	public void init(IWorkbenchWindow window) {
		debug.enter("init", this, window);

		this.window = window;
		// Every registered category starts as not connected with no configurations, but it is
		// marked stale so that the first check asks the connection manager.
		IConnectionCategory[] cats = ConnectionRegistry
				.getConnectionRegistry().getConnectionCategories();
		for (int i = 0; i < cats.length; i++) {
			String connectionCategory = cats[i].getId();
			connectedOrConnecting.put(connectionCategory, false);
			configurationsExist.put(connectionCategory, false);
			checkConfigurationsExist.put(connectionCategory, true);

			ResourceManagerListener listener = new ResourceManagerListener(
					connectionCategory);
			rmListeners.put(connectionCategory, listener);

		}

		ConnectionManager connectionManager = UIPlugin.getDefault()
				.getConnectionManager();
		connectionManager.addListener(connectionManagerListener);
		window.getPartService().addPartListener(partListener);

		// Each category's listener is registered only after all map entries exist, so a callback
		// always finds its category's entry.
		for (int i = 0; i < cats.length; i++) {
			String connectionCategory = cats[i].getId();
			UIPlugin.getDefault().addResourceManagerListener(
					connectionCategory,
					rmListeners.get(connectionCategory));
		}

		UIPlugin.getDefault().addConnectionCategoryListener(categoryListener);

		// This has no effect while action is still null, that is, before init(IAction) has run.
		refreshActionEnablement(action);

		debug.exit("init");
	}

	/**
	 * It removes the same listener instances that init registered, and it needs window, which only
	 * init(IWorkbenchWindow) sets.
	 */
	public void dispose() {
		ConnectionManager connectionManager = UIPlugin.getDefault()
				.getConnectionManager();
		connectionManager.removeListener(connectionManagerListener);
		window.getPartService().removePartListener(partListener);
		Iterator<String> iterator = rmListeners.keySet().iterator();
		while (iterator.hasNext()) {
			String cat = iterator.next();
			ResourceManagerListener resourceManagerListener = rmListeners
					.get(cat);
			UIPlugin.getDefault().removeResourceManagerListener(cat,
					resourceManagerListener);
		}
		UIPlugin.getDefault().removeConnectionCategoryListener(categoryListener);
	}

	/**
	 * Enablement is refreshed for the passed action before run, so run sees up-to-date state.
	 */
	public void runWithEvent(IAction action, Event event) {
		refreshActionEnablement(action);
		run(action);
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	/**
	 * Return the current connection category
	 * 
	 * @return Current connection category
	 */
	protected String getCurrentConnectionCategory() {
		return UIPlugin.getDefault().getCurrentConnectionCategory();
	}

	/**
	 * Example: the sign-on subclass returns false from enabledWhenConnected, so with
	 * configurations present and not connected it is enabled, and once connected it is disabled.
	 * The sign-off subclass is the reverse. With no configurations, both are disabled.
	 */
	protected void refreshActionEnablement(IAction action) {
		if (action != null) {
			boolean connectionsExists = connectionsExists(getCurrentConnectionCategory());
			boolean connected = isConnected(getCurrentConnectionCategory());
			boolean enabledOnConnected = enabledWhenConnected() ? connected
					: !connected;
			action.setEnabled(connectionsExists && enabledOnConnected);
		}
	}

	/**
	 * @return true if this action should be enabled when we have a configured
	 *         connection and a connection. Otherwise the action is only enabled
	 *         when we have a configured connection but no connection
	 */
	abstract boolean enabledWhenConnected();

	/**
	 * @return the connected
	 */
	protected boolean isConnected(String connectionCategory) {
		// A category missing from the registry at init defaults to not connected and is added, so
		// the unboxing below never meets null.
		if (!connectedOrConnecting.containsKey(connectionCategory)) {
			connectedOrConnecting.put(connectionCategory, false);
		}
		return connectedOrConnecting.get(connectionCategory);
	}

	/**
	 * Check whether or not a configuration exists
	 * 
	 * @return true if a configuration exists
	 */
	protected boolean connectionsExists(String connectionCategory) {
		ConnectionManager connectionManager = UIPlugin.getDefault()
				.getConnectionManager();
		// If either map lacks the category, a check is forced so that configurationsExist gets an
		// entry before it is read and unboxed.
		if (!(checkConfigurationsExist.containsKey(connectionCategory) && configurationsExist
				.containsKey(connectionCategory))) {
			checkConfigurationsExist.put(connectionCategory, true);
		}

		// The connection manager is queried only when the cache is stale, and the cache stays
		// fresh until a configuration listener marks it stale again.
		if (checkConfigurationsExist.get(connectionCategory)) {
			Map connConfigs = connectionManager
					.getConnectionConfigurationsForCategory(connectionCategory);
			configurationsExist.put(connectionCategory, !connConfigs.isEmpty());
			debug.event("connectionsExists", connConfigs, configurationsExist);
			checkConfigurationsExist.put(connectionCategory, false);
		}

		return configurationsExist.get(connectionCategory);
	}

}
