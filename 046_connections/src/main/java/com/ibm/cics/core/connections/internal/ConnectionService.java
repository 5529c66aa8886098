package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionCancelledException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.DisconnectVetoedException;
import com.ibm.cics.core.comm.EnhancedConnectionException;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.core.comm.ICompositeConnection;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectable2;
import com.ibm.cics.core.comm.IConnectableListener;
import com.ibm.cics.core.comm.IConnectableListener2;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttribute;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttributeType;
import com.ibm.cics.core.comm.IParentConnectable;
import com.ibm.cics.core.comm.SecureCertificateException;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectedEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectingEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectionServiceEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.DisconnectedEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.ExceptionEvent;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The implementation of {@link IConnectionService}
 * 
 * 
 * Consider whether the fact that methods use the connection ID but need the
 * category ID can be cleaned up.
 */
public class ConnectionService implements IConnectionService {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	public static final Object CONNECTION_JOB_FAMILY = "com.ibm.cics.core.connections";

	static final Debug debug = new Debug(ConnectionService.class);

	private final ConnectionManager connectionManager;
	private final ConnectionRegistry connectionRegistry;
	private final IConnectionAuthenticationProvider authenticationProvider;
	private MisconfiguredSecurityResolver securityResolver;

	/**
	 * The event manager for the service
	 */
	private EventManager<ConnectionServiceEvent> eventManager = new EventManager<ConnectionServiceListener.ConnectionServiceEvent>();

	/**
	 * Map connection category to IConnectable
	 */
	private Map<String, IConnectable> connectables = new HashMap<String, IConnectable>();

	/**
	 * The connectables contributed by extension, for categories no plug-in has set one for
	 */
	private ConnectablesRegistry connectablesRegistry;

	/**
	 * The listeners for the various connectables, kept so that they can be
	 * removed or killed when the connectable is replaced.
	 */
	private Map<IConnectable, Object> registeredListeners = new HashMap<IConnectable, Object>();

	/**
	 * To connection state by connection category ID
	 */
	private Map<String, IConnectionState> categoriesToState = new HashMap<String, IConnectionState>();

	/**
	 * To connection state by connection configuration ID
	 */
	private Map<String, IConnectionState> configurationIDsToState = new HashMap<String, IConnectionState>();

	/**
	 * The last configuration used to connect to each category
	 */
	private Map<String, ConnectionProfile> lastConfigurationsByCategory = new HashMap<String, ConnectionProfile>();

	/**
	 * Construct a new ConnectionService from the given params
	 * 
	 * @param connectionManager
	 *            -
	 * @param credentialsManager
	 * @param connectionRegistry
	 * @param authenticationProvider
	 * @param securityResolver
	 * @param initialState
	 */
	public ConnectionService(ConnectionManager connectionManager, ICredentialsManager credentialsManager, ConnectionRegistry connectionRegistry, IConnectionAuthenticationProvider authenticationProvider, MisconfiguredSecurityResolver securityResolver, Map<String, String> initialState) {
		this.connectionManager = connectionManager;
		this.credentialsManager = credentialsManager;
		this.connectionRegistry = connectionRegistry;
		this.authenticationProvider = authenticationProvider;
		this.securityResolver = securityResolver;

		connectionManager.addListener(new ConnectionManagerListener() {

			@Override
			public void event(ConnectionManagerEvent event) {
				// if the updated profile is connected and was the latest
				// used to connect then reconnect it
				if (event instanceof ConnectionProfileUpdatedEvent) {
					ConnectionProfile newConfiguration = ((ConnectionProfileUpdatedEvent) event).getConnectionProfile();
					// Only a profile that is connected and was the last one used for its category
					// is reconnected. Edits to any other profile take effect on its next connect.
					if (isInUse(newConfiguration)) {
						connectAsync(newConfiguration.getId());
					}
				}
				// if the profile is in use then disconnect, if not
				// clean up
				if (event instanceof ConnectionProfileRemovedEvent) {
					ConnectionProfile configuration = ((ConnectionProfileRemovedEvent) event).getConnectionProfile();
					final String categoryId = getCategoryId(configuration);
					if (isInUse(configuration)) {
						// A disconnect runs first, because the profile being removed is the one
						// the connected category is using. The two maps are cleared only after
						// super.runSub returns. Clearing them earlier would leave
						// notifyDisconnecting with no profile, and notifyListeners drops events
						// that have a null profile.
						new DisconnectJob(categoryId) {
							protected IStatus runSub(IProgressMonitor monitor) {
								IStatus status = Status.OK_STATUS;
								status = super.runSub(monitor);

								lastConfigurationsByCategory.remove(categoryId);
								configurationIDsToState.remove(configuration.getId());

								return status;
							}
						}.schedule();
					} else {
						// The profile is not in use, so its entries are dropped at once. The
						// category entries are removed only when they still point at this profile
						// id, so a newer profile in the same category keeps its state.
						configurationIDsToState.remove(configuration.getId());
						IConnectionState state = categoriesToState.get(categoryId);
						if (state != null && state.getID().equals(configuration.getId())) {
							categoriesToState.remove(categoryId);
						}
						ConnectionProfile profile = lastConfigurationsByCategory.get(categoryId);
						if (profile != null && profile.getId().equals(configuration.getId())) {
							lastConfigurationsByCategory.remove(categoryId);
						}
					}
				}
			}

			private boolean isInUse(ConnectionProfile config) {
				if (categoryIsConnected(config) && isLastConfiguration(config)) {
					return true;
				}

				return false;
			}

			private boolean isLastConfiguration(ConnectionProfile newConfiguration) {
				ConnectionProfile lastConfiguration = lastConfigurationsByCategory.get(getCategoryId(newConfiguration));
				if (lastConfiguration != null && lastConfiguration.getId().equals(newConfiguration.getId())) {
					return true;
				}

				return false;
			}

			private boolean categoryIsConnected(ConnectionProfile config) {
				IConnectable connectable = getConnectable(getCategoryId(config));
				if (connectable != null && connectable.isConnected()) {
					return true;
				}

				return false;
			}
		});

		prepopulateStateMap(initialState);
	}

	/**
	 * Pre-populate the map of category IDs to connection profiles from the
	 * initial state of the service.
	 * 
	 * @param initialState
	 *            -
	 */
	private void prepopulateStateMap(Map<String, String> initialState) {
		// Entries with a null value, or with a profile id the manager no longer knows, are
		// skipped.
		for (Entry<String, String> entry : initialState.entrySet()) {
			if (entry.getValue() != null) {
				ConnectionProfile configuration = connectionManager.getConnectionProfile(entry.getValue());
				if (configuration != null) {
					lastConfigurationsByCategory.put(entry.getKey(), configuration);
				}
			}
		}
	}

	/**
	 * Get the map of category ID to connection profile ID
	 */
	public Map<String, String> getLastUsedConfigs() {
		Map<String, String> toReturn = new HashMap<String, String>();

		for (Entry<String, ConnectionProfile> entry : lastConfigurationsByCategory.entrySet()) {
			if (entry.getValue() != null) {
				toReturn.put(entry.getKey(), entry.getValue().getId());
			}
		}

		return toReturn;
	}

	private void addConnectableListener(final String connectionCategoryId, final IConnectable connectable) {

		final IConnectionCategory category = connectionRegistry.findCategory(connectionCategoryId);

		Object listener = null;
		if (connectable instanceof IConnectable2) {
			IConnectableListener2 connectableListener = new IConnectableListener2() {

				@Override
				public void exception(IConnectable connectable, Exception ex) {
					notifyException(category, connectable, ex, lastConfigurationsByCategory.get(connectionCategoryId));
				}
			};
			((IConnectable2) connectable).addListener(connectableListener);

			listener = connectableListener;
		} else {
			KillableConnectableListener connectableListener = new KillableConnectableListener(new IConnectableListener() {

				@Override
				public void disconnected() {
					// Do nothing...
				}

				@Override
				public void exception(Exception ex) {
					notifyException(category, connectable, ex, lastConfigurationsByCategory.get(connectionCategoryId));
				}
			});
			connectable.addListener(connectableListener);

			listener = connectableListener;
		}

		registeredListeners.put(connectable, listener);
	}

	private static class KillableConnectableListener implements IConnectableListener {

		/**
		 * Once kill() is called the wrapper stays attached to its connectable but swallows every
		 * callback for good.
		 */
		boolean dead = false;

		private final IConnectableListener delegate;

		public KillableConnectableListener(IConnectableListener delegate) {
			this.delegate = delegate;
		}

		@Override
		public void disconnected() {
			if (!dead) {
				delegate.disconnected();
			}
		}

		@Override
		public void exception(Exception ex) {
			if (!dead) {
				delegate.exception(ex);
			}
		}

		public void kill() {
			this.dead = true;
		}

	}

	/**
	 * Map connection category ID to the most recent
	 * {@link ConnectionException}
	 */
	private Map<String, ConnectionException> connectionExceptions = new HashMap<String, ConnectionException>();

	@Override
	public ConnectionException getConnectionException(String connectionCategoryID) {
		return connectionExceptions.get(connectionCategoryID);
	}

	private void setConnectionException(IConnectionCategory category, ConnectionException anException) {
		connectionExceptions.put(category.getId(), anException);
	}

	/**
	 * The scheduling rule for connection jobs
	 */
	private static final ISchedulingRule connectionSchedulingRule = new ISchedulingRule() {

		@Override
		public boolean contains(ISchedulingRule rule) {
			if (connectionSchedulingRule == rule) {
				return true;
			}

			return false;
		}

		@Override
		public boolean isConflicting(ISchedulingRule rule) {
			if (connectionSchedulingRule == rule) {
				return true;
			}

			return false;
		}
	};

	private class DisconnectJob extends JobWithCancelingSupport {

		private final String connectionCategoryId;

		private DisconnectJob(String connectionCategoryId) {
			super(Messages.ConnectionService_disconnecting);
			this.connectionCategoryId = connectionCategoryId;
			setUser(true);
			setRule(connectionSchedulingRule);
		}

		@Override
		protected IStatus runSub(final IProgressMonitor monitor) {
			// listener needed to pick up name from connection being
			// disconnected
			ConnectionServiceListener jobListener = new ConnectionServiceListener() {

				@Override
				public void event(ConnectionServiceEvent event) {
					if (event.getConnectionCategoryId().equals(connectionCategoryId)) {
						if (event instanceof DisconnectingEvent) {
							IConnection connection = event.getConnectable().getConnection();
							final String connectionName = connection != null ? connection.getName() : "";
							setName(Messages.bind(Messages.ConnectionService_disconnecting + " [{0}]", connectionName));
							// The progress task starts only when the DisconnectingEvent arrives,
							// so a category that is not connected produces no task text.
							monitor.beginTask(Messages.bind("IZE0105I " + Messages.ConnectionService_disconnectingConnectionLabel, connectionName), IProgressMonitor.UNKNOWN);
						}
					}
				}
			};

			try {
				addConnectionServiceListener(jobListener);
				disconnect(connectionCategoryId);
				return Status.OK_STATUS;
			} catch (DisconnectVetoedException ex) {
				// we don't care if disconnect was vetoed
				// but record the fact at a lower level in the log
				debug.warning("runSub", ex);
				return Status.OK_STATUS;
			} finally {
				// The listener goes stale even after a veto or a failure, so this job stops
				// reacting to later disconnects of the same category.
				jobListener.makeStale();
			}
		}

		@Override
		protected void cancelingSub() {
			// nothing to do
		}

		@Override
		public boolean belongsTo(Object family) {
			if (family == CONNECTION_JOB_FAMILY) {
				return true;
			}

			return false;
		};
	}

	@Override
	public void addConnectionServiceListener(ConnectionServiceListener listener) {
		eventManager.addListener(listener);
	}

	/**
	 * The listener is made stale; the event manager drops it at the next notification.
	 */
	@Override
	public void removeConnectionServiceListener(ConnectionServiceListener listener) {
		listener.makeStale();
	}

	@Override
	public IConnectable getConnectable(String connectionCategoryId) {
		IConnectable connectable = connectables.get(connectionCategoryId);
		if (connectable == null) {
			if (connectablesRegistry == null) {
				connectablesRegistry = new ConnectablesRegistry();
			}
			connectable = connectablesRegistry.loadConnectable(connectionCategoryId);
			if (connectable != null) {
				setConnectable(connectionCategoryId, connectable);
			}
		}
		return connectable;
	}

	/**
	 * Called by the ConnectionService to notify listeners of Disconnecting
	 * 
	 * @param category
	 *            -
	 * @param connectable
	 * @return <code>true</code> - if the disconnect was vetoed
	 */
	private boolean notifyDisconnecting(IConnectionCategory category, IConnectable connectable) {
		debug.enter("notifyDisconnecting", category, "connectable=" + connectable);

		ConnectionProfile connectionConfiguration = lastConfigurationsByCategory.get(category.getId());

		ConnectionServiceListener.DisconnectingEvent event = new ConnectionServiceListener.DisconnectingEvent(category, connectable, connectionConfiguration);
		notifyListeners(event);

		debug.exit("notifyDisconnecting", "vetoed=" + event.isVetoed());

		return event.isVetoed();
	}

	/**
	 * Called by the ConnectionService to notify listeners of Connected
	 * 
	 * @param category
	 *            -
	 * @param connectable
	 * @param configuration
	 */
	private void notifyConnected(IConnectionCategory category, IConnectable connectable, ConnectionProfile configuration) {
		debug.enter("notifyConnected", "connectable=" + connectable, "configuration=" + configuration);

		ConnectedEvent event = new ConnectionServiceListener.ConnectedEvent(category, connectable, configuration);
		notifyListeners(event);

		debug.exit("notifyConnected");
	}

	/**
	 * Called by the ConnectionService to notify listeners of Connecting
	 * 
	 * @param category
	 *            -
	 * @param connectable
	 * @param connectionConfiguration
	 */
	private void notifyConnecting(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionConfiguration) {
		debug.enter("notifyConnecting", "connectable=" + connectable);

		ConnectingEvent event = new ConnectionServiceListener.ConnectingEvent(category, connectable, connectionConfiguration);
		notifyListeners(event);

		debug.exit("notifyConnecting");
	}

	/**
	 * Called by the ConnectionService to notify listeners of Disconnected
	 * 
	 * @param category
	 *            -
	 * @param connectable
	 * @param configuration
	 */
	private void notifyDisconnected(IConnectionCategory category, IConnectable connectable, ConnectionProfile configuration) {
		debug.enter("notifyDisconnected", category, "connectable=" + connectable, "configuration=" + configuration);

		DisconnectedEvent event = new ConnectionServiceListener.DisconnectedEvent(category, connectable, configuration);
		notifyListeners(event);

		debug.exit("notifyDisconnected");
	}

	/**
	 * Called by the ConnectionService to notify listeners of Exception
	 * 
	 * @param category
	 *            -
	 * @param connectable
	 * @param exception
	 *            - can be empty if exception was cleared
	 * @param configuration
	 */
	private void notifyException(IConnectionCategory category, IConnectable connectable, Exception exception, ConnectionProfile configuration) {
		debug.enter("notifyException", category, "connectable=" + connectable, "exception=" + exception);

		ExceptionEvent event = new ConnectionServiceListener.ExceptionEvent(category, connectable, configuration, exception);
		notifyListeners(event);

		debug.exit("notifyException");
	}

	/**
	 * Update the map of category ID to connection state and call listeners
	 * 
	 * @param event
	 *            -
	 */
	private void notifyListeners(ConnectionServiceEvent event) {
		debug.enter("notifyListeners", "event=" + event);

		// if there's no connection profile then don't update the state or
		// notify anyone
		if (event.getConnectionProfile() != null) {
			String category = event.getConnectionCategoryId();
			IConnectionState state = toConnectionState(event);
			categoriesToState.put(category, state);
			if (event.getConnectionProfile() != null) {
				configurationIDsToState.put(event.getConnectionProfile().getId(), state);
			}

			eventManager.notifyListeners(event);
		}

		debug.exit("notifyListeners");
	}

	/**
	 * Convert the given event to an {@link IConnectionState}
	 * 
	 * @param event
	 * @return the new {@link IConnectionState}
	 */
	private IConnectionState toConnectionState(ConnectionServiceEvent event) {
		IConnectable connectable = event.getConnectable();

		ConnectionProfile configuration = event.getConnectionProfile();

		// A DisconnectingEvent still maps to ConnectedState, because at this point the connection
		// stays open until the listeners have had the chance to veto.
		if (event instanceof ConnectionServiceListener.ConnectedEvent || event instanceof ConnectionServiceListener.DisconnectingEvent) {
			return new ConnectedState(connectable.getConnection(), configuration);
		}

		else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
			Exception connectionException = getConnectionException(event.getConnectionCategoryId());
			debug.event("disconnected", connectionException);
			// A clean disconnect maps the state to null. getConnectionState(String) then falls
			// back to a DisconnectedState or a NoConnection built from the last configuration.
			if (connectionException == null) {
				return null;
			} else {
				return new ExceptionState(connectionException, configuration);
			}
		}

		else if (event instanceof ConnectionServiceListener.ExceptionEvent) {
			Exception exception = ((ExceptionEvent) event).getException();
			// When a connectable is present, the previous category state decides the result. An
			// exception while connected becomes a warning, and a null exception, which means the
			// error was cleared, restores ConnectedState. With no prior state, a cleared exception
			// keeps that state, which may be null.
			if (connectable != null) {
				IConnectionCategory category = event.getConnectionProfile().getConnectionDescriptor().getCategory();
				IConnectionState currentState = categoriesToState.get(category.getId());
				if (currentState instanceof ConnectedState) {
					if (exception == null) {
						return new ConnectedState(connectable.getConnection(), configuration);
					} else {
						return new WarningState(connectable.getConnection(), exception, configuration);
					}
				}

				else if (currentState instanceof ExceptionState) {
					if (exception == null) {
						return new ConnectedState(connectable.getConnection(), configuration);
					} else {
						return new ExceptionState(exception, configuration);
					}
				}

				else {
					if (exception == null) {
						return currentState;
					} else {
						return new ExceptionState(exception, configuration);
					}
				}
			} else {
				return new ExceptionState(exception, configuration);
			}
		}

		else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
			return new ConnectingState(configuration);
		}

		return null;
	}

	private void removeConnectableListener(IConnectable connectable) {
		Object listener = registeredListeners.get(connectable);

		// Plain IConnectable has no removeListener in this code. Its wrapper is killed instead, so
		// it stays attached but forwards nothing.
		if (connectable instanceof IConnectable2 && listener instanceof IConnectableListener2) {
			((IConnectable2) connectable).removeListener((IConnectableListener2) listener);
		}

		else if (listener instanceof KillableConnectableListener) {
			((KillableConnectableListener) listener).kill();
		}
	}

	@Override
	public void setConnectable(String connectionCategoryId, IConnectable newConnectable) {
		// The new listener is registered before the old one is detached, and each is keyed by its
		// own connectable in registeredListeners.
		IConnectable oldConnectable = connectables.put(connectionCategoryId, newConnectable);

		if (newConnectable != null) {
			addConnectableListener(connectionCategoryId, newConnectable);
		}

		if (oldConnectable != null) {
			removeConnectableListener(oldConnectable);
		}
	}

	/**
	 * Disconnect all child categories
	 * 
	 * @param connectableParent
	 *            - an {@link IParentConnectable}
	 */
	private void childrenDisconnect(IParentConnectable connectableParent) {
		// A child that vetoes is only logged, and the remaining children are still disconnected.
		for (String childCategory : connectableParent.getChildCategories()) {
			try {
				disconnect(childCategory);
			} catch (DisconnectVetoedException e) {
				debug.warning("childrenDisconnect", "disconnect vetoed for child category: " + childCategory);
			}
		}
	}

	/**
	 * Connect all child categories
	 * 
	 * @param parentProfile
	 *            -
	 * @param parentConnectionCategory
	 *            -
	 * @param parentConnectable
	 *            -
	 * @throws ConnectionException
	 */
	private void childrenConnect(final ConnectionProfile parentProfile, final String parentConnectionCategory, final IParentConnectable parentConnectable) throws ConnectionException {

		for (final String childCategory : parentConnectable.getChildCategories()) {
			IConnection connection = parentConnectable.getChildConnection(childCategory);
			// A null child connection gives no configuration, so that child is skipped below.
			ConnectionConfiguration configuration = connection != null ? connection.getConfiguration() : null;

			// if child category was not created by parent connection then
			// just ignore
			if (configuration != null) {
				// the configuration that created the child connection will not
				// make sense to the child category
				ConnectionProfile childProfile = connectionManager.getConnectionProfile(configuration.getID());
				if (childProfile == null) {
					childProfile = parentProfile;
				}

				IConnectable childConnectable = getConnectable(childCategory);
				if (connection != null && childConnectable != null) {

					// if the connectable is already connected then cleanup
					// before setting another connection
					if (childConnectable.isConnected()) {
						disconnect(childCategory);
					}

					lastConfigurationsByCategory.put(childCategory, childProfile);
					IConnectionCategory connectionCategory = connectionRegistry.findCategory(childCategory);
					notifyConnecting(connectionCategory, childConnectable, childProfile);
					childConnectable.setConnection(connection);
					notifyConnected(connectionCategory, childConnectable, childProfile);
				}

				// if the child category is disconnected for whatever reason
				// then disconnect the parent too
				addConnectionServiceListener(new ConnectionServiceListener() {

					@Override
					public void event(ConnectionServiceEvent event) {
						if (event.getConnectionCategoryId().equals(childCategory)) {
							if (event instanceof DisconnectingEvent || event instanceof DisconnectedEvent) {
								makeStale();
								if (event instanceof DisconnectingEvent) {
									// if the parent is not connected then
									// ignore the request to disconnect
									if (parentConnectable.isConnected()) {
										((DisconnectingEvent) event).veto();
										try {
											disconnect(parentConnectionCategory);
										} catch (DisconnectVetoedException e) {
											debug.warning("event", "attempted to disconnect parent category, but it was vetoed");
										}
									}
								}
							}
						}
					}
				});
			}
		}
	}

	@Override
	public void signOff() {
		for (Entry<String, IConnectable> entry : connectables.entrySet()) {
			// Disconnects run asynchronously. Credentials are cleared straight away, possibly
			// before those jobs finish.
			if (entry.getValue().isConnected()) {
				String aConnectionCategory = entry.getKey();
				disconnectAsync(aConnectionCategory);
			}
		}
		credentialsManager.clearAuthenticated();

	}

	public void switchToAlreadyConnected(IConnection connection, ConnectionProfile configuration) {
		debug.enter("switchToAlreadyConnected", connection.getConfiguration());
		// A connection without a configuration is treated as not connected and is ignored.
		if (connection.isConnected() && connection.getConfiguration() != null) {
			IConnectionCategory category = configuration.getConnectionDescriptor().getCategory();
			IConnectable connectable = getConnectable(category.getId());
			debug.event("switchToAlreadyConnected", category, connectable);
			notifyConnecting(category, connectable, configuration);
			connectable.setConnection(connection);

			lastConfigurationsByCategory.put(category.getId(), configuration);

			notifyConnected(category, connectable, configuration);
			debug.exit("switchToAlreadyConnected", connection.getConfiguration());
		} else {
			debug.event("switchToAlreadyConnected", "Connection not already connected ", connection.getConfiguration());
		}
	}

	@Override
	public void connect(String configurationId) {
		debug.enter("connect", "configurationId=" + configurationId);

		ConnectionProfile config = connectionManager.getConnectionProfile(configurationId);
		if (config == null) {
			throw new IllegalArgumentException("No configuration found with id: " + configurationId);
		}

		IConnectionCategory category = config.getConnectionDescriptor().getCategory();
		IConnectable connectable = getConnectable(category.getId());
		if (connectable == null) {
			throw new IllegalArgumentException("No connectable set for connection category '" + category.getId() + "'");
		}

		// clear existing connection exception
		setConnectionException(category, null);

		// if connectable does not allow for multiple connections then first
		// disconnect
		boolean supportsMultipleConnections = ConnectionUtils.supportsMultipleConnections(config.getConnectionDescriptor());
		// A disconnect failure here is recorded and reported, but the connect still goes ahead.
		if (!supportsMultipleConnections) {
			if (connectable.isConnected()) {
				try {
					disconnect(category.getId());
				} catch (ConnectionException ex) {
					setConnectionException(category, ex);
					notifyException(category, connectable, ex, lastConfigurationsByCategory.get(category.getId()));
				}
			}
		}

		try {
			notifyConnecting(category, connectable, config);

			// remember we last connected with this configuration
			lastConfigurationsByCategory.put(getCategoryId(config), config);

			IConnection newConnection = doConnect(configurationId);

			// grab the config in case doConnect modified it
			config = connectionManager.getConnectionProfile(configurationId);
			lastConfigurationsByCategory.put(getCategoryId(config), config);

			// update connection property
			connectable.setConnection(newConnection);

			// if it's a parent connectable then create connections for each of
			// the child connections as well
			if (connectable instanceof IParentConnectable) {
				// Children are wired up before the ConnectedEvent for the parent, so listeners see
				// the children as connected first.
				childrenConnect(config, category.getId(), (IParentConnectable) connectable);
			}

			notifyConnected(category, connectable, config);
		} catch (ConnectionCancelledException ex) {
			// if the connection was canceled then revert to
			// disconnected state
			debug.event("doConnect", ex);
			notifyDisconnected(category, connectable, config);
		} catch (ConnectionException ex) {
			setConnectionException(category, ex);
			notifyException(category, connectable, ex, config);
		}
	}

	/**
	 * Get the list of component IDs that need a connection
	 * 
	 * @param descriptor
	 *            -
	 * @param configuration
	 * @return the list of component IDs that need a connection
	 */
	private List<String> getComponentIds(IConnectionDescriptor descriptor, ConnectionConfiguration configuration) {
		List<String> componentIds = new ArrayList<String>();
		for (ExtendedAttribute attribute : descriptor.getExtendedAttributes()) {
			if (ExtendedAttributeType.CONNECTION_ID == attribute.getType()) {
				String componentId = configuration.getExtendedAttribute(attribute.getKey());
				if (StringUtil.hasContent(componentId)) {
					componentIds.add(componentId);
				} else {
					// FIXME CM specific
					if ("com.ibm.cics.cm.comm.connection".equals(descriptor.getId()) && "SM_CONFIGURATION_ID".equals(attribute.getKey())) {
						final String connectionTypeId = configuration.getExtendedAttribute("ID");
						final String connectionName = configuration.getExtendedAttribute("NAME");
						if (StringUtil.hasContent(connectionTypeId) && StringUtil.hasContent(connectionName)) {
							List<ConnectionProfile> configurationsForType = connectionManager.getConnectionProfiles(connectionTypeId);
							List<ConnectionProfile> matchingConfigurations = CollectionUtils.filter(configurationsForType, new Function<ConnectionProfile, Boolean>() {
								public Boolean evaluate(ConnectionProfile v) {
									return connectionName.equals(v.getName());
								}
							});
							// A component id is added only when exactly one profile has the
							// matching name. Zero matches or more than one adds nothing.
							if (matchingConfigurations.size() == 1) {
								// ASSUMPTION we expect one (and only one) match
								componentIds.add(matchingConfigurations.get(0).getId());
							}
						}
					}
				}
			}
		}

		return componentIds;
	}

	/**
	 * Do the actual connect work
	 * 
	 * @param configurationId
	 *            -
	 * @return a new {@link IConnection} if successfully connected
	 * @throws ConnectionException
	 *             - if a connection error happened
	 */
	private IConnection doConnect(String configurationId) throws ConnectionException {
		debug.enter("doConnect", "configurationId=" + configurationId);

		ConnectionProfile configuration = connectionManager.getConnectionProfile(configurationId);
		if (configuration == null) {
			throw new ConnectionException("Unknown configuration id: " + configurationId);
		}

		// make sure credentials are available, treating a refusal as a
		// cancelled connection
		if (!updateCredentialsForConfiguration(configurationId)) {
			throw new ConnectionCancelledException();
		}

		// just in case the client modifies the configuration in the event
		// handling
		configuration = connectionManager.getConnectionProfile(configurationId);
		IConnection connection = configuration.getConnectionDescriptor().createConnection();
		ConnectionConfiguration connectionConfiguration = configuration.getConnectionConfiguration();
		// Composite connections connect each component profile first, through a recursive
		// doConnect. A failure in any component aborts the whole connect.
		if (connection instanceof ICompositeConnection) {
			List<String> componentConfigurationIds = getComponentIds(configuration.getConnectionDescriptor(), connectionConfiguration);
			Map<String, IConnection> componentConnections = new HashMap<String, IConnection>();
			for (String componentConfigurationId : componentConfigurationIds) {
				IConnection componentConnection = doConnect(componentConfigurationId);
				componentConnections.put(componentConfigurationId, componentConnection);
			}
			((ICompositeConnection) connection).setConfiguration(connectionConfiguration, componentConnections);
		} else {
			connection.setConfiguration(connectionConfiguration);
		}
		try {
			connection.connect();
			return connection;
		} catch (AuthenticationException ex) {
			AuthenticationException authenticationException = ex;
			debug.event("connect", configuration, ex);
			updateCredentialAsBad(configuration, authenticationException);
			throw ex;
		} catch (ConnectionCancelledException ex) {
			// let ConnectionCancelledExceptions through for special handling...
			throw ex;
		} catch (ConnectionException ex) {
			// if the failure was caused by an untrusted certificate then let
			// the user accept it and retry
			if (handleInvalidCertificate(ex, configuration)) {
				return doConnect(configurationId);
			}

			// if the security context is missing then give a user
			// a way to correct this
			if (securityResolver.handleSecurityAmbiguity(ex, configuration.getConnectionParameters(), configuration.getConnectionProvider())) {
				return doConnect(configurationId);
			}

			throw enhanceExceptionMessage(ex, configuration);
		} catch (Exception ex) {
			throw new ConnectionException(ex);
		}
	}

	/**
	 * Get the connection category for the given configuration
	 * 
	 * @param configuration
	 *            -
	 * @return the category ID
	 */
	private String getCategoryId(ConnectionProfile configuration) {
		return configuration.getConnectionDescriptor().getCategory().getId();
	}

	static ConnectionException enhanceExceptionMessage(Exception exception, IConnectionParameters configuration) {
		String msg = "";
		Throwable cause = exception;
		// Only the top-level exception is checked for InvalidAlgorithmParameterException.
		// Otherwise the message is built from the direct cause, one level down, or from the
		// exception itself when it has no cause.
		if (cause instanceof InvalidAlgorithmParameterException) {
			// shortcut it and make a nicer message
			return new EnhancedConnectionException(Messages.Invalid_truststore_empty, cause);
		} else if (exception.getCause() != null) {
			cause = exception.getCause();
		}
		if (cause instanceof UnknownHostException) {
			String unknownHost = cause.getMessage();
			msg = MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0104E_failedUnknownHost, unknownHost, configuration.getName());
		} else {
			msg = MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0106E_failedWithError, cause.getMessage(), configuration.getName());
		}

		return new EnhancedConnectionException(msg, cause);
	}

	private static class CertificateInfo {
		private X509Certificate[] chain;
		private String name;
		private String host;
	}

	/**
	 * Search the causes of the given exception for a certificate chain
	 */
	private static CertificateInfo locateRootCauseCertificate(ConnectionException ex) {
		// see if we can find a certificate chain in the causes
		Throwable rootCause = ex.getCause();
		// in case of a strange/cyclical cause declaration
		int maxlaps = 5;
		CertificateInfo certificateInfo = new CertificateInfo();

		// Try and drill down to cause to create a type that we understand.
		// There are two types of exception that can return a certificate chain,
		// SecureCertificateException and CertPathValidatorException.
		// There is no common way to get the chain so each exception is
		// handled separately.
		for (int i = 0; i < maxlaps; i++) {

			if (rootCause != null) {

				if (rootCause instanceof CertPathValidatorException) {
					java.security.cert.CertPath certificates = ((CertPathValidatorException) rootCause).getCertPath();
					List<? extends Certificate> crtList = certificates.getCertificates();
					List<X509Certificate> certArray = new ArrayList<X509Certificate>();
					for (Certificate cert : crtList) {
						if (cert instanceof X509Certificate) {
							certArray.add((X509Certificate) cert);
						}
					}
					// Non-X509 certificates are dropped, so the chain can be empty but is never
					// null on this path. An empty chain still counts as found.
					certificateInfo.chain = certArray.toArray(new X509Certificate[certArray.size()]);

					// and we are done!
					return certificateInfo;
				}

				if (rootCause instanceof SecureCertificateException) {
					SecureCertificateException sce = (SecureCertificateException) rootCause;
					certificateInfo.name = sce.getName();
					certificateInfo.host = sce.getHost();
					certificateInfo.chain = sce.getChain();

					// and we are done!
					return certificateInfo;
				}

				if (rootCause.getCause() == rootCause)
					return certificateInfo;
				else
					rootCause = rootCause.getCause();
			}
		}

		// ran out of tries.
		return certificateInfo;
	}

	/**
	 * @param ex
	 * @param configuration
	 * @return <code>true</code> - if the certificate was handled
	 * @throws ConnectionException
	 */
	private boolean handleInvalidCertificate(ConnectionException ex, ConnectionProfile configuration) throws ConnectionException {
		CertificateInfo certificateInfo = locateRootCauseCertificate(ex);
		if (certificateInfo.chain != null) {
			debug.event("connect", configuration.getId(), certificateInfo.chain);

			// check that we have a valid truststore file
			String trustStoremessage = ExplorerSecurityHelper.validateTrustStoreDetail();
			// An empty validation message means the truststore is usable. Any other text stops the
			// process with an error, and the certificate is not offered.
			if (!StringUtil.hasContent(trustStoremessage)) {
				debug.event("connect", "valid trust");
				// since we have a certificate, allow user to accept it
				if (canAcceptCertificate(certificateInfo.chain, certificateInfo.name != null ? certificateInfo.name : configuration.getName(), certificateInfo.host != null ? certificateInfo.host : ConfigurationUtils.getHost(configuration))) {
					debug.event("connect", "accept certificate");

					// connect should be retried
					return true;
				} else {
					// rethrow
					throw ex;
				}
			} else {
				throw new ConnectionException("Unable to import certificate into store: " + trustStoremessage, ex);
			}
		}

		// connect should not be retried
		return false;
	}

	public static boolean canAcceptCertificate(X509Certificate[] chain, String name, String host) {
		return AcceptCertificateDialog.acceptCertificate(chain, name, host);
	}

	/**
	 * Get the connection state for the given connection category
	 */
	@Override
	public IConnectionState getConnectionState(String connectionCategoryId) {
		IConnectionState state = categoriesToState.get(connectionCategoryId);
		if (state != null) {
			return state;
		}

		// if there was a last configuration return a disconnected connection,
		// else no connection
		ConnectionProfile lastConfig = lastConfigurationsByCategory.get(connectionCategoryId);
		// A last profile whose id is empty counts as no connection at all.
		if (lastConfig != null && !StringUtil.isEmpty(lastConfig.getId())) {
			return new DisconnectedState(lastConfig);
		} else {
			return new NoConnection(connectionCategoryId);
		}
	}

	@Override
	public List<IConnectionCategory> getConnectionCategories() {
		return Arrays.asList(connectionRegistry.getConnectionCategories());
	}

	/**
	 * The manager for credentials
	 */
	private ICredentialsManager credentialsManager;

	/**
	 * Ask the authentication provider, if there is one, to make valid
	 * credentials available for the given configuration
	 * 
	 * @param configurationId
	 *            the configuration that need valid credentials
	 * 
	 * @return <code>true</code> if credentials are available or there is no
	 *         authentication provider
	 */
	boolean updateCredentialsForConfiguration(String configurationId) {
		if (DebugOptions.DEBUG_CONNECTION) {
			debug.enter("authenticate", configurationId);
		}

		// With no authentication provider, credentials count as available, and the exit trace is
		// written only on this path.
		if (authenticationProvider != null) {
			return authenticationProvider.authenticate(configurationId);
		}

		if (DebugOptions.DEBUG_CONNECTION) {
			debug.exit("authenticate", true);
		}
		return true;
	}

	private void updateCredentialAsBad(ConnectionProfile config, AuthenticationException exc) {
		CredentialsConfiguration credentialsConfiguration = config.getCredentials();
		if (credentialsConfiguration != null) {
			credentialsManager.invalidate(credentialsConfiguration.getID());
		}
	}

	@Override
	public void connectAsync(String configurationId) {
		debug.enter("connect", configurationId);
		ConnectionProfile configuration = connectionManager.getConnectionProfile(configurationId);
		if (configuration == null) {
			// already been deleted
			return;
		}
		IConnectionCategory connectionCategory = configuration.getConnectionDescriptor().getCategory();

		// Runs under connectionSchedulingRule, the same rule DisconnectJob uses, so connect jobs
		// and disconnect jobs run one at a time and never overlap. A profile id deleted before
		// this call returns quietly with no job scheduled.
		Job connectJob = new ConnectionServiceClosure7(this, MessageFormat.format("Connect to {0}", connectionCategory.getAbbreviatedName()), connectionCategory, configurationId);

		connectJob.setUser(true);
		connectJob.setRule(connectionSchedulingRule);
		connectJob.schedule();
	}

	@Override
	public void disconnect(String connectionCategoryId) throws DisconnectVetoedException {
		debug.enter("disconnect", connectionCategoryId);

		IConnectable connectable = getConnectable(connectionCategoryId);
		IConnectionCategory category = connectionRegistry.findCategory(connectionCategoryId);

		if (connectable != null) {
			if (connectable.isConnected()) {

				boolean veto = notifyDisconnecting(category, connectable);
				debug.event("disconnect", veto);
				if (veto) {
					throw new DisconnectVetoedException(MessageFormat.format("Could not disconnect connection category \"{0}\", as disconnection was vetoed", connectionCategoryId));
				}

				// The profile is captured before disconnecting so the later events still carry it,
				// even if a listener changes the map.
				ConnectionProfile disconnectedConfiguration = lastConfigurationsByCategory.get(connectionCategoryId);

				try {
					// A failed disconnect is reported, but the connection is still cleared and the
					// DisconnectedEvent still fires.
					connectable.disconnect();
				} catch (ConnectionException ex) {
					setConnectionException(category, ex);
					notifyException(category, connectable, ex, disconnectedConfiguration);
				}

				// The connection is cleared before the children are disconnected, so child
				// listeners see a parent that is not connected. The parent's own veto check in
				// childrenConnect then skips it.
				connectable.setConnection(null);

				if (connectable instanceof IParentConnectable) {
					childrenDisconnect((IParentConnectable) connectable);
				}

				notifyDisconnected(category, connectable, disconnectedConfiguration);
			}
		}
	}

	@Override
	public void disconnectAsync(String connectionCategoryId) {
		// DisconnectJob sets the shared scheduling rule in its constructor, so this job queues
		// behind any running connect or disconnect job.
		Job disconnectJob = new DisconnectJob(connectionCategoryId);
		disconnectJob.schedule();

	}

	@Override
	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	@Override
	public IConnectionState getConnectionState(ConnectionProfile configuration) {
		IConnectionState connectionState = configurationIDsToState.get(configuration.getId());
		// Profiles with no recorded state read as disconnected, never as NoConnection.
		return connectionState != null ? connectionState : new DisconnectedState(configuration);
	}

}
