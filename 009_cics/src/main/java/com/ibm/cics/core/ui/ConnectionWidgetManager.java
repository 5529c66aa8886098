/*
 * Tracks one connection state per connection category and mirrors the state of the selected
 * category into a ConnectionStatus widget. Listener callbacks such as connecting, connected,
 * disconnected and exception build a new state object and pass it to setState. setState records
 * the state in currentStates and updates the per-category map of connected configurations. When
 * the category is the current one, it also stores the state in the public state field and repaints
 * the widget on the UI thread. setCurrentCategory switches which category's stored state is shown,
 * and the controller from getConnectionStatusController reads that same shared state to toggle
 * connections, open preferences and rebuild the connections menu.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.connections.internal.ConnectingState;
import com.ibm.cics.core.connections.internal.ConnectionUtils;
import com.ibm.cics.core.connections.internal.DisconnectedState;
import com.ibm.cics.core.connections.internal.ExceptionState;
import com.ibm.cics.core.connections.internal.NoConnection;
import com.ibm.cics.core.connections.internal.WarningState;
import com.ibm.cics.core.ui.views.IResourceManagerListener2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * This class manages states for connection categories.
 * In coordination with connection listener callbacks, it changes the states of the 
 * different categories. It also manages showing the state for the currently selected 
 * category in the {@link ConnectionStatus}.
 */
@Deprecated
public class ConnectionWidgetManager implements IResourceManagerListener2, IConnectionManagerListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected static final Logger logger = Logger.getLogger(ConnectionWidgetManager.class.getPackage().getName());
	
	/**
	 * Default category used until setCurrentCategory runs; only state changes for the category
	 * held here reach the widget.
	 */
	protected String currentCategory = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	/**
	 * Latest state per category id. The constructor seeds it and every setStateSubStep call
	 * replaces the entry.
	 */
	protected Map<String, IConnectionState> currentStates = new HashMap<String, IConnectionState>();

	/**
	 * Per category id, connected states keyed by configuration ID, so the menu can mark every
	 * configuration holding a connection, not only the shown one. Each registered category gets an
	 * empty inner map at construction, so lookups by those ids never return null.
	 */
	protected Map<String, Map<String, IConnectionState>> additionalConnectedStates = new HashMap<String, Map<String, IConnectionState>>();

	protected ConnectionManager connectionManager;
	
	/**
	 * Null until setConnectionStatus is called; while null, state changes are recorded but nothing
	 * is painted.
	 */
	private ConnectionStatus connectionStatus;
	
	/**
	 * Created on first request and then reused.
	 */
	private ConnectionStatus.Controller connectionStatusController;
	
	/**
	 * One listener instance, created on first use, is shared by every menu item.
	 */
	private SelectionAdapter connectionItemSelectionListener;
	
	/*
	 * This comparator sorts connection descriptors into alphabetical order comparing the name
	 */
	private Comparator<IConnectionDescriptor> descriptorComparator = new Comparator<IConnectionDescriptor>() {
		
		@Override
		public int compare(IConnectionDescriptor d1, IConnectionDescriptor d2) {
			// String.compareTo is case-sensitive and orders by character code, so "Zeta" sorts
			// before "alpha". Descriptors with equal names count as the same key in the TreeMap
			// built by sort.
			return d1.getName().compareTo(d2.getName());
		}
		
	};
	
	/*
	 * This comparator sorts connection configurations into alphabetical order comparing the name
	 */
	private Comparator<ConnectionConfiguration> configurationComparator = new Comparator<ConnectionConfiguration>() {
		
		@Override
		public int compare(ConnectionConfiguration c1, ConnectionConfiguration c2) {
			// Collections.sort is stable, so configurations with equal names keep their incoming
			// relative order.
			return c1.getName().compareTo(c2.getName());
		}
		
	};
	
	/**
	 * State of the current category as last shown. It stays null until setCurrentCategory runs or
	 * a state change arrives for the current category.
	 */
	public IConnectionState state;

	public ConnectionWidgetManager(ConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
		initializeStates(connectionManager);
	}
	
	/**
	 * For each registered category, looks up the last used descriptor and configuration. A found
	 * configuration starts the category as disconnected, and a missing descriptor id starts it as
	 * NoConnection.
	 */
	private void initializeStates(ConnectionManager connectionManager) {
		// Add an initial state for every connection category
		IConnectionCategory[] cats = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		for ( int i = 0; i < cats.length; i++ ) {
			String connectionCategory = cats[i].getId();
			String descriptorId = connectionManager.getLastConnectionId(connectionCategory);
			if ( StringUtil.hasContent(descriptorId) ) {
				String configurationId = connectionManager.getLastName(descriptorId);
				ConnectionConfiguration lastConfig = connectionManager.findConfiguration(descriptorId, configurationId);
				if ( lastConfig == null || StringUtil.isEmpty(lastConfig.getName()) ) {
					// The category gets no entry here; setCurrentCategory later fills in a
					// NoConnection state if it is selected.
					continue;
				}
				currentStates.put(connectionCategory, new DisconnectedState(lastConfig));
			} else {
				currentStates.put(connectionCategory, new NoConnection(connectionCategory));
			}
		}
		
		// Prime additionalConnectedStates with category id keys
		IConnectionCategory [] categories = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		for ( IConnectionCategory category : categories ) {
			additionalConnectedStates.put(category.getId(), new HashMap<String, IConnectionState>());
		}
	}

	public void setConnectionStatus(ConnectionStatus aConnectionStatus) {
		this.connectionStatus = aConnectionStatus;
	}
	
	/**
	 * Resolves the category from the connectable's connection type and records the state. With a
	 * non-null configuration it then maintains additionalConnectedStates. A connected state adds
	 * the configuration ID. A disconnected state for a single-connection descriptor empties the
	 * whole category map. Any other state removes only that configuration's ID. Example:
	 * configurations A and B are connected and A disconnects. The map keeps B when the descriptor
	 * supports multiple connections and becomes empty when it does not.
	 */
	private void setState(IConnectable aConnectable, IConnectionState newConnectionState, ConnectionConfiguration configuration) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "setState", newConnectionState, configuration); //$NON-NLS-1$
		IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(aConnectable.getConnectionType());
		String connectionCategoryId = connectionCategory.getId();
		setStateSubStep(connectionCategoryId, newConnectionState);
		if (configuration != null) {
			// This is the category's last connection descriptor, which decides the single or
			// multiple connection rule; it is not looked up from the configuration itself.
			IConnectionDescriptor descriptor = connectionManager.getLastConnectionDescriptor(connectionCategoryId);
			Map<String, IConnectionState> multipleConnectedStates = additionalConnectedStates.get(connectionCategoryId);
			if ( newConnectionState instanceof ConnectedState ) {
				multipleConnectedStates.put(configuration.getID(), newConnectionState);
			} else {
				if ( newConnectionState instanceof DisconnectedState && !ConnectionUtils.supportsMultipleConnections(descriptor) ) {
					// Receives the map while it still holds its entries, before clear empties it.
					ConnectionUtils.workaroundForParentChild(multipleConnectedStates);
					multipleConnectedStates.clear();
				} else {
					multipleConnectedStates.remove(configuration.getID());
				}
			}
		}
		Debug.exit(logger, ConnectionWidgetManager.class.getName(), "setState", newConnectionState); //$NON-NLS-1$
	}


	/**
	 * Every category's state is stored, but only the current category is forwarded to the widget.
	 */
	private void setStateSubStep(String connectionCategoryId, IConnectionState newConnectionState) {		
		currentStates.put(connectionCategoryId, newConnectionState);
		
		// Only the current category is shown in the ConnectionStatus.
		if ( connectionCategoryId.equals(currentCategory) == false ) {
			return;
		}
		
		setCurrentState(newConnectionState);
	}

	protected void setCurrentState(IConnectionState newConnectionState) {
		this.state = newConnectionState;
		
		if ( connectionStatus != null ) {
			showState(state, connectionStatus);
		}
	}


	/**
	 * Uses the calling thread's display when there is one and the default display otherwise.
	 * syncExec blocks the caller until the widget has been updated.
	 */
	public void showState(final IConnectionState state, final ConnectionStatus connectionStatus) {
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		display.syncExec(new Runnable() {
			public void run() {
				// The visible text is the state name and the tooltip is the state message; the
				// image item has its own tooltip taken from the menu message.
				connectionStatus.setText(state.getName());
				connectionStatus.setConnectionCategory(currentCategory);
				connectionStatus.setToolTipText(state.getMessage());
				connectionStatus.imageToolItem.setImage(state.getImage()) ;
				connectionStatus.imageToolItem.setToolTipText(state.getMenuMessage());
				connectionStatus.layout(true);
				connectionStatus.toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter(){
					public void getName(AccessibleEvent e) {
						// Screen readers hear the localized label followed by the state message.
						e.result = Messages.getString("ConnectionStatusTrimWidget.ConnectionStatus") + state.getMessage(); //$NON-NLS-1$
					}
				});
				// ACC.CHILDID_SELF targets the toolbar itself rather than a child item, so
				// assistive tools pick up the new name.
				connectionStatus.toolBar.getAccessible().setFocus(ACC.CHILDID_SELF);
			}});
	}

	/**
	 * Two cases reset a category to NoConnection. In the first, the shown state's ID equals the
	 * removed ID; this applies to any category, but only the current one is repainted. In the
	 * second, the shown state is disconnected, the category is the current one and the state's
	 * name equals the removed ID. Example: the shown state is a disconnected "PROD" and
	 * configurationRemoved(currentCategory, "PROD") is called, so the current category becomes
	 * NoConnection.
	 */
	public void configurationRemoved(String connectionCategory, String configurationID) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "configurationRemoved", this, configurationID); //$NON-NLS-1$
		if (state != null && state.getID() != null && state.getID().equals(configurationID)) {
			Debug.event(logger, ConnectionWidgetManager.class.getName(), "configurationRemoved", state.getID()); //$NON-NLS-1$
			setStateSubStep(connectionCategory, new NoConnection(connectionCategory));
		} else if ( state instanceof DisconnectedState ) {
			Debug.event(logger, ConnectionWidgetManager.class.getName(), "configurationRemoved", state); //$NON-NLS-1$
			if ( connectionCategory != null && connectionCategory.equals(currentCategory) && state.getName() != null && state.getName().equals(configurationID) ) {
				setStateSubStep(connectionCategory, new NoConnection(connectionCategory));
			}
		}
		Debug.exit(logger, ConnectionWidgetManager.class.getName(), "configurationRemoved"); //$NON-NLS-1$
	}

	/**
	 * Adding a configuration only logs; states change only when a connection event arrives.
	 */
	public void configurationAdded(ConnectionConfiguration connectionConfiguration) {
		Debug.event(logger, ConnectionWidgetManager.class.getName(), "configurationAdded", this, connectionConfiguration); //$NON-NLS-1$
	}

	public void connected(IConnectable cpsm) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "connected", this, cpsm); //$NON-NLS-1$
		// The connectable must already have a connection, because its configuration is read from
		// it.
		setState(cpsm, new ConnectedState(cpsm.getConnection()), cpsm.getConnection().getConfiguration());
		Debug.exit(logger, ConnectionWidgetManager.class.getName(), "connected"); //$NON-NLS-1$
	}
	
	public boolean disconnecting(IConnectable connectable) {
		// Always answers false, whatever the connectable.
		return false;
	}
	
	public void disconnected(IConnectable connectable, ConnectionConfiguration configuration) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "disconnected", this, configuration); //$NON-NLS-1$
		
		// Check to see if there was an exception occurred during a connecting or disconnecting call
		String connectionCategoryId = ConnectionRegistry.getConnectionRegistry().findCategory(connectable.getConnectionType()).getId();
		// A stored exception for the category decides between an exception state and a plain
		// disconnected state.
		Exception connectionException = UIPlugin.getDefault().getConnectionException(connectionCategoryId);
		
		Debug.event(logger, ConnectionWidgetManager.class.getName(), "disconnected", connectionException); //$NON-NLS-1$
		
	    // Once the connectable's category has NoConnection, a disconnect event leaves it unchanged.
	    if ( !(currentStates.get(connectionCategoryId) instanceof NoConnection) ) {
	    	if ( connectionException == null ) {
	    		setState(connectable, new DisconnectedState(configuration), configuration);
	    	} else {
	    		setState(connectable, new ExceptionState(connectionException, configuration), configuration);
	    	}
	    }
	    
	    Debug.exit(logger, ConnectionWidgetManager.class.getName(), "disconnected"); //$NON-NLS-1$
	}

	/**
	 * The two-argument overload does the state tracking.
	 */
	@Override
	public void disconnected(IConnectable connectable) {
		// We don't need to do anything in this method
	}

	/**
	 * When the connectable has no connection the configuration is null, and the overload below
	 * then leaves the shown state unchanged.
	 */
	public void exception(IConnectable cpsm, Exception ex) {
		exception(cpsm, cpsm.getConnection() != null ? cpsm.getConnection().getConfiguration() : null, ex);
	}

	/**
	 * Acts only when conf matches the ID of the shown state, so the shown state must be non-null.
	 * Exceptions for any other configuration are ignored. A shown connected state stays connected
	 * when ex is null and becomes a warning otherwise; any other shown state becomes an exception
	 * state. Example: the shown state is ConnectingState "X" and an exception arrives for X,
	 * giving ExceptionState(ex, X).
	 */
	public void exception(IConnectable cpsm, ConnectionConfiguration conf, Exception ex) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "exception", this, cpsm, ex); //$NON-NLS-1$
		
		if (conf != null && state.getID() != null && state.getID().equals(conf.getID())) {
			if ( state instanceof ConnectedState ) {
				// This is just a warning, the connection is still up
				if (ex == null) {
					setState(cpsm, new ConnectedState(cpsm.getConnection()), conf);
				} else {
					setState(cpsm, new WarningState(cpsm.getConnection(), ex, conf), conf);
				}
			} else {
				setState(cpsm, new ExceptionState(ex, conf), conf);
			}
		}
		Debug.exit(logger, ConnectionWidgetManager.class.getName(), "exception"); //$NON-NLS-1$
	}

	@Override
	public void connecting(IConnectable connectable, ConnectionConfiguration configuration) {
		Debug.enter(logger, ConnectionWidgetManager.class.getName(), "connecting", this, configuration); //$NON-NLS-1$
		// Only the configuration ID goes into the connecting state, but configuration must be
		// non-null because setState also uses it.
		setState(connectable, new ConnectingState(configuration.getID()), configuration);
		Debug.exit(logger, ConnectionWidgetManager.class.getName(), "connecting"); //$NON-NLS-1$
	}
	
	@Override
	@Deprecated
	public void connecting(IConnectable cpsm) {
		// We don't need to do anything in this method 
	}

	/**
	 * Publishes the category to UIPlugin first, then shows its stored state. A category with no
	 * entry, for example one skipped during initialization or an unregistered id, gets a new
	 * NoConnection state that is stored and shown.
	 */
	public void setCurrentCategory(String aCategory) {
		UIPlugin.getDefault().setCurrentConnectionCategory(aCategory);
		this.currentCategory = aCategory;

		IConnectionState connectionState = currentStates.get(aCategory);
		if ( connectionState == null ) {
			IConnectionState noConnectionState = new NoConnection(aCategory);
			currentStates.put(aCategory, noConnectionState);
			setCurrentState(noConnectionState);
		} else {
			setCurrentState(connectionState);
		}
	}
	
	/**
	 * The anonymous controller reads this manager's fields at call time, so it always sees the
	 * live state and current category.
	 */
	public ConnectionStatus.Controller getConnectionStatusController() {
		if ( connectionStatusController == null ) {
			connectionStatusController = new ConnectionStatus.Controller() {
			
				public void toggleSelectionState() {
					Debug.enter(logger, getClass().getName(), "toggleSelectionState", state); //$NON-NLS-1$
					// NoConnection does nothing. A connected state disconnects, and any other
					// state, such as disconnected, connecting or exception, starts a connect;
					// failures from connect are logged, not thrown.
					boolean connected = (!(state instanceof NoConnection));
					if ( connected ) {
						if ( state instanceof ConnectedState ) {
							UIPlugin.getDefault().disconnect(currentCategory);
						} else {
							try {
								UIPlugin.getDefault().connect(currentCategory, true);
							} catch (Exception ex) {
								Debug.error(logger, getClass().getName(), "toggleSelectionState", ex); //$NON-NLS-1$
							}
						}
					}
					Debug.exit(logger, getClass().getName(), "toggleSelectionState", state); //$NON-NLS-1$
				}

				public PreferenceDialog openConnectionPreferences(boolean blockOnOpen) {
					UIPlugin.getDefault().setCurrentConnectionCategory(currentCategory);
					PreferenceDialog prefDialog = Utilities.createConnectionPreferencesDialog();
					prefDialog.setBlockOnOpen(blockOnOpen);
					// With blockOnOpen true, JFace's open returns only after the dialog closes.
					prefDialog.open();
					return prefDialog;
					
				}

				// Disposes every existing item and rebuilds the menu from the current category's
				// configurations, grouped by descriptor in name order.
				public void fillConnectionsMenu(Menu connectionsMenu, ConnectionStatus aConnectionStatus) {
					MenuItem[] items = connectionsMenu.getItems();
					for ( int i = 0; i < items.length; i++ ) {
						items[i].dispose();
					}

					int numberOfItems = 0;
					int numberOfSeparators = 0;

					Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> connections = connectionManager.getConnectionConfigurationsForCategory(currentCategory);

					String activeConnectionName = "";
					// The shown state must be non-null here.
					activeConnectionName = state.getName();

					int descriptorCount = 0;

					connections = sort(connections);
					for (Map.Entry<IConnectionDescriptor, Collection<ConnectionConfiguration>> entry : connections.entrySet()) {
						IConnectionDescriptor connectionDescriptor = entry.getKey(); 
						Collection<ConnectionConfiguration> configurations = entry.getValue();
						// Add separator when there are entries
						if(descriptorCount > 0 && !configurations.isEmpty() && descriptorCount < connections.keySet().size()) {
							new MenuItem(connectionsMenu, SWT.SEPARATOR);
							numberOfSeparators++;
						}
						descriptorCount++;
						for (ConnectionConfiguration connectionConfiguration : configurations) {

							MenuItem menuItem = new MenuItem(connectionsMenu, SWT.NONE);
							numberOfItems++;
							menuItem.setText(connectionConfiguration.getName());
							// Keyed by class name; the selection listener reads these same keys
							// back.
							menuItem.setData(ConnectionConfiguration.class.getName(), connectionConfiguration);
							menuItem.setData(IConnectionDescriptor.class.getName(), connectionDescriptor);
							// Show connection state.
							// Only showing connected state and do not show information about queued/connecting/failed states
							if (connectionConfiguration.getName().equals(activeConnectionName) && state instanceof ConnectedState) {
								menuItem.setImage(state.getImage());
								menuItem.setData(IConnectionState.class.getName(), state);
							}
							// Also show the states of further connections held for this category
							Map<String, IConnectionState> connectedStates = additionalConnectedStates.get(connectionDescriptor.getCategory());
							for (Map.Entry<String, IConnectionState> mapEntry : connectedStates.entrySet()) {
								if (mapEntry.getKey().equals(connectionConfiguration.getID())) {
									IConnectionState connectionState = mapEntry.getValue();
									if (connectionState != null) {
										menuItem.setImage(connectionState.getImage());
										menuItem.setData(IConnectionState.class.getName(), connectionState);
										break;
									}
								}
							}
							menuItem.addSelectionListener(getConnectionItemSelectionListener());
						}
					}
				}
			};
		}
		return connectionStatusController;
		
	}
	
	/**
	 * Returns a new map ordered by descriptor name, with each value copied into a list sorted by
	 * configuration name; the input map is not modified.
	 */
	protected Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> sort(Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> unsortedMap) {
		TreeMap<IConnectionDescriptor, Collection<ConnectionConfiguration>> sortedResult = new TreeMap<IConnectionDescriptor, Collection<ConnectionConfiguration>>(descriptorComparator);
		for (IConnectionDescriptor key : unsortedMap.keySet()) {
			Collection<ConnectionConfiguration> unsortedConfigs = unsortedMap.get(key);
			List<ConnectionConfiguration> sortedConfigs = new ArrayList<ConnectionConfiguration>();
			sortedConfigs.addAll(unsortedConfigs);
			Collections.sort(sortedConfigs, configurationComparator);
			sortedResult.put(key, sortedConfigs);
		}
		return sortedResult;
	}
	
	private SelectionListener getConnectionItemSelectionListener() {
		if (connectionItemSelectionListener == null) {
			connectionItemSelectionListener = new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// An item carrying a connected state means that connection is already open.
					// The code switches to it unless it is the configuration already shown; every
					// other item asks connectionManager to connect its descriptor and
					// configuration.
					MenuItem menuItem = (MenuItem)e.getSource();
					if (menuItem.getData(IConnectionState.class.getName()) instanceof ConnectedState) {
						//When a connection is selected from the drop down, 
						//We check if is the same 
						//If is NOT, we need to switch to that connection
						//For this to happen, we are relying on the connectedstate of the clicked item and the selection
						ConnectedState menuConnectedState = (ConnectedState)menuItem.getData(IConnectionState.class.getName());
						// Two configurations count as the same when ConnectionConfiguration.equals
						// says so, comparing the shown connection with the clicked item's
						// connection.
						boolean sameConnectedStateSelected = (state instanceof ConnectedState) && ((ConnectedState)state).getConnection().getConfiguration().equals(menuConnectedState.getConnection().getConfiguration());
						if (!sameConnectedStateSelected) {
							// Need to switch
							UIPlugin.getDefault().switchToAlreadyConnected(menuConnectedState.getConnection(), 
									(IConnectionDescriptor)menuItem.getData(IConnectionDescriptor.class.getName()));
						}
					} else {
						connectionManager.connect((IConnectionDescriptor)menuItem.getData(IConnectionDescriptor.class.getName()), 
								(ConnectionConfiguration)menuItem.getData(ConnectionConfiguration.class.getName()));
					}
				}
			};
		}
		return connectionItemSelectionListener;
	}

}
