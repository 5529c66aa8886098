/*
 * Acts as the bundle activator that builds and exposes the connection services. start publishes
 * this instance in a static field and works out whether passwords may be saved. It then sets up
 * the keystore and truststore passphrases, wires the credentials, provider registry, connection
 * manager, service and widget manager together, and moves connections out of an older preference
 * node. stop saves each category's last used configuration and clears the static instance. The
 * static log helpers reach the log through that instance, so they only work between start and
 * stop.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.Activator;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IPassphraseManager;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionCredentialsManager;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Provides plugin functionality for com.ibm.cics.core.connections
 * <p>
 * This class is supposed to be internal and should never be used directly.
 * <p>
 * To get access to this plugin, use {@link ConnectionsPlugin}.
 * <p>
 * If you are implementing UI functionality, then you should be using one of the UI plugins, not this!
 */
public class InternalConnectionsPlugin extends ConnectionsPlugin {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop. getInternalDefault, getDefault and getDefault_2 return
	 * null outside that window, and every static log method then throws NullPointerException.
	 */
	private static InternalConnectionsPlugin plugin;
	private static final Debug debug = new Debug(InternalConnectionsPlugin.class);

	public static final String CICS_SM_CONNECTION_CATEGORY_ID = "com.ibm.cics.sm.connection"; //$NON-NLS-1$
	public static final String FILE_CONNECTIONS_SUFFIX = ".pref"; //$NON-NLS-1$
	
	/**
	 * Child preference node holding one entry per connection category id, whose value is the last
	 * used configuration for that category.
	 */
	private static final String LAST_CONNECTIONS_PREF_NODE = "lastConnections"; //$NON-NLS-1$
	/**
	 * Older preference node: start imports connections from it, then removes each child except
	 * CONNECTION_SOURCES.
	 */
	private static final String CONNECTIONS_NODE_NAME = "connections"; //$NON-NLS-1$

	/**
	 * Stays null until the first getConnectionCustomizerRegistry call; start does not create it.
	 */
	private ConnectionCustomizerRegistry connectionCustomizerRegistry;

	private ConnectionService connectionService;

	private ConnectionManager connectionManager;

	private CredentialsManager credentialsManager;

	private ConnectionWidgetManager connectionWidgetManager;

	private ConnectionUserInterfaceService connectionUserInterfaceService;

	/**
	 * Assigned by initialiseTrust, which start calls before the main credentials manager is built.
	 */
	private IPassphraseManager passphraseManager;

	private ConnectionProviderRegistry connectionProviderRegistry;

	private ConnectionCredentialsManager connectionCredentialsManager;

	private ConnectionRegistry connectionRegistry;

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Published straight after super.start, so log calls made later in start, including from
		// the service listener, find this instance.
		plugin = this;

		Logger logger = Logger.getLogger("com.ibm.cics.core.connections"); //$NON-NLS-1$
		// Lets this java.util.logging logger pass FINER messages and above; its handlers can still
		// filter them.
		logger.setLevel(Level.FINER);

		// Password saving is on by default. An explicit passwordSaveable entry overrides that
		// default, and the second flag below is read only while saving is still allowed.
		boolean canSavePasswords = true;
		if (getPreferenceStore().contains("passwordSaveable")) { //$NON-NLS-1$
			canSavePasswords = getPreferenceStore().getBoolean("passwordSaveable"); //$NON-NLS-1$
		}
		
		//check whether saving passwords has been disabled by the "canSavePassword" flag
		if (canSavePasswords) {
			// A true canSavePassword in the other node turns saving off; a missing entry reads as
			// false and leaves saving on. Example: passwordSaveable absent and canSavePassword
			// true gives false.
			boolean cantSavePasswords = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.ui").getBoolean("canSavePassword", false); //$NON-NLS-1$ //$NON-NLS-2$
			canSavePasswords = !cantSavePasswords;
		}
		
		Preferences prefs = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.connections"); //$NON-NLS-1$

		// Uses the same save flag as the main credentials manager, so stored passphrases follow
		// the same password saving rule.
		initialiseTrust(canSavePasswords);
		IConnectionPasswordStorage passwordStorage = IConnectionPasswordStorage.Factory.create("com.ibm.cics.core.connections"); //$NON-NLS-1$

		//now initialise the credentials manager
		credentialsManager = new CredentialsManager(prefs, passwordStorage, canSavePasswords);
		connectionProviderRegistry = ConnectionProviderRegistry.getDefault();
		connectionCredentialsManager = new ConnectionCredentialsManager(credentialsManager);
		connectionRegistry = ConnectionRegistry.getConnectionRegistry();
		// Built in dependency order: the manager needs the provider registry, the connection
		// registry and the credentials wrapper, and the authentication provider below needs the
		// manager.
		connectionManager = new ConnectionManager(connectionProviderRegistry, connectionRegistry, connectionCredentialsManager);
		IConnectionAuthenticationProvider authenticationProvider = new PasswordDialogAuthenticationProvider(credentialsManager, connectionManager);
		MisconfiguredSecurityResolver securityResolver = new MisconfiguredSecurityResolver();

		// Must come after connectionRegistry is assigned, because getLastUsedConfigs iterates its
		// categories.
		Map<String, String> lastUsedConfigs = getLastUsedConfigs();

		connectionService = new ConnectionService(connectionManager, credentialsManager, connectionRegistry, authenticationProvider, securityResolver, lastUsedConfigs);
		// Turns connect and exception events into log entries; an ExceptionEvent whose exception
		// is null logs nothing.
		connectionService.addConnectionServiceListener(new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				if (event instanceof ConnectedEvent) {
					event.getConnectable().getConnection();
					String message = MessageFormat.format(Messages.IZE0100I_connected, event.getConnectionProfile().getDescription());
					logInfo(message);

				} else if (event instanceof ExceptionEvent) {
					Exception ex = ((ExceptionEvent) event).getException();
					if (ex != null) {
						// The logged text is built from the exception together with the profile's
						// name, not its description.
						String message = ConnectionExceptionMessageHelper.getMessage(ex, event.getConnectionProfile().getName());
						logWarning(message, ex);
					}
				}
			}
		});
		connectionWidgetManager = new ConnectionWidgetManager(connectionService);

		connectionUserInterfaceService = new ConnectionUserInterfaceService(connectionManager);
		ConnectionRegistry.initStores(connectionManager, credentialsManager);

		// Runs only when the older node exists. If the import throws, start ends before any child
		// node is removed.
		if (prefs.nodeExists(CONNECTIONS_NODE_NAME)) {
			/*
			 * Migrate connections stored in the old preferences node
			 */
			Preferences connectionsNode = prefs.node(CONNECTIONS_NODE_NAME);

			ConnectionParameterImporter migrator = new ConnectionParameterImporter(ConnectionRegistry.getConnectionRegistry(), connectionProviderRegistry.getLocalConnectionProvider());
			OldConnectionReader connectionReader = new OldConnectionReader(connectionsNode, false);
			migrator.importConnections(connectionReader, false);
			// Each child except CONNECTION_SOURCES is removed only after importConnections has
			// returned.
			for (String nodeName : connectionsNode.childrenNames()) {
				if (!"CONNECTION_SOURCES".equals(nodeName)) {//$NON-NLS-1$
					connectionsNode.node(nodeName).removeNode();
				}
			}
		}
	}

	/**
	 * Builds one entry per registered category id, with null for a category that has no stored
	 * value. Example: two categories with only one saved value give a two-entry map with one null
	 * value.
	 */
	private Map<String, String> getLastUsedConfigs() {
		Preferences prefs = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.connections").node(LAST_CONNECTIONS_PREF_NODE); //$NON-NLS-1$

		Map<String, String> lastUsedConfigs = new HashMap<>();
		for (IConnectionCategory category : connectionRegistry.getConnectionCategories()) {
			lastUsedConfigs.put(category.getId(), prefs.get(category.getId(), null));
		}
		return lastUsedConfigs;
	}

	/**
	 * Replaces the node's contents: clear drops entries for categories no longer present and null
	 * values are skipped. A BackingStoreException is only reported through debug, so stop still
	 * goes on.
	 */
	private void saveLastUsedConfigs(Map<String, String> lastUsedConfigs) {
		Preferences prefs = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.connections").node(LAST_CONNECTIONS_PREF_NODE); //$NON-NLS-1$
		try {
			prefs.clear();
			for (Map.Entry<String, String> lastUsedConfig : lastUsedConfigs.entrySet()) {
				if (lastUsedConfig.getValue() != null) {
					prefs.put(lastUsedConfig.getKey(), lastUsedConfig.getValue());
				}
			}
			prefs.flush();
		} catch (BackingStoreException e) {
			debug.error("saveLastUsedConfigs", e);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {

		//save off the last used connections
		saveLastUsedConfigs(connectionService.getLastUsedConfigs());

		// Disposed only after the last used values have been read from the connection service and
		// saved.
		connectionWidgetManager.dispose();

		// Cleared before super.stop; static log calls after this point throw NullPointerException.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the default instance of this plugin
	 */
	public static InternalConnectionsPlugin getInternalDefault() {
		return plugin;
	}

	/**
	 * Log an information message to the log file
	 * 
	 * @param message
	 */
	public static void logInfo(String message) {
		log(IStatus.INFO, message, null);
	}

	/**
	 * Log a warning message to the log
	 * 
	 * @param message
	 */
	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Log a warning message and related exception to the log
	 * 
	 * @param message
	 * @param t
	 */
	public static void logWarning(String message, Throwable t) {
		log(IStatus.WARNING, message, t);
	}

	/**
	 * Log an error message to the log
	 * 
	 * @param message
	 */
	public static void logError(String message) {
		logError(message, null);
	}

	/**
	 * Log an exception to the log, using its localized message
	 * 
	 * @param t
	 */
	public static void logError(Throwable t) {
		// Takes the text from the throwable's localized message, so t must not be null.
		logError(t.getLocalizedMessage(), t);
	}

	/**
	 * Log an error message and related exception to the log
	 * 
	 * @param message
	 * @param t
	 */
	public static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
	}

	/**
	 * Log a status message to the log. The status may be nested.
	 * 
	 * @param status
	 */
	public static void log(IStatus status) {
		getInternalDefault().getLog().log(status);
	}

	/**
	 * Log a message to the log
	 * 
	 * @param severity
	 * @param message
	 * @param t
	 */
	private static void log(int severity, String message, Throwable t) {
		// The severity is also passed as the status code, so a warning carries IStatus.WARNING in
		// both places.
		Status status = new Status(severity, "com.ibm.cics.core.connections", severity, message, t); //$NON-NLS-1$
		getInternalDefault().getLog().log(status);
	}

	public ConnectionCustomizerRegistry getConnectionCustomizerRegistry() {
		// Created on the first call and reused on later calls.
		if (connectionCustomizerRegistry == null) {
			connectionCustomizerRegistry = new ConnectionCustomizerRegistry();
		}
		return connectionCustomizerRegistry;
	}

	@Override
	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	@Override
	public CredentialsManager getCredentialsManager() {
		return credentialsManager;
	}

	@Override
	public ConnectionService getConnectionService() {
		return connectionService;
	}

	public IPassphraseManager getPassphraseManager() {
		return passphraseManager;
	}

	@Override
	public IConnectionUserInterfaceService getConnectionUserInterfaceService() {
		return connectionUserInterfaceService;
	}

	@Override
	public ConnectionWidgetManager getActiveConnectionCategoryService() {
		return connectionWidgetManager;
	}

	public IEclipsePreferences getPluginInstancePreferences() {
		// Looks up the instance-scope node named after this bundle's symbolic name.
		return InstanceScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}

	public IEclipsePreferences getPluginDefaultPreferences() {
		return DefaultScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}

	/**
	 * Uses a separate credentials manager with its own preference node and password storage, so
	 * passphrases are stored apart from connection credentials. The manager is also handed to
	 * ExplorerSecurityHelper for other callers.
	 */
	private void initialiseTrust(boolean canSavePasswords) {

		IConnectionPasswordStorage passwordStorage2 = IConnectionPasswordStorage.Factory.create("com.ibm.cics.core.passphrase"); //$NON-NLS-1$
		Preferences prefs2 = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.connections.keystore"); //$NON-NLS-1$
		CredentialsManager credentialsManager2 = new CredentialsManager(prefs2, passwordStorage2, canSavePasswords);
		passphraseManager = new PassphraseManager(credentialsManager2);
		ExplorerSecurityHelper.setPassphraseManager(passphraseManager);

		// set default trusted certificate passphrase if not already set
		if (Activator.getDefault().initialiseTrust()) {
			passphraseManager.setTrustStorePassphrase("changeit"); //$NON-NLS-1$
			passphraseManager.setKeyStorePassphrase("changeit"); //$NON-NLS-1$
		} else {
			String ksp = passphraseManager.getKeyStorePassphrase();
			String tsp = passphraseManager.getTrustStorePassphrase();
			if (StringUtil.hasContent(ExplorerSecurityHelper.validateTrustStoreDetail()) && !StringUtil.hasContent(ksp) && !StringUtil.hasContent(tsp) && ExplorerSecurityHelper.getCurrentTrustStore().endsWith("explorer_keystore.jks") //$NON-NLS-1$
					&& ExplorerSecurityHelper.getCurrentKeyStore().endsWith("explorer_keystore.jks")) { //$NON-NLS-1$
				passphraseManager.setTrustStorePassphrase("changeit"); //$NON-NLS-1$
				passphraseManager.setKeyStorePassphrase("changeit"); //$NON-NLS-1$
			}
		}
	}

	@Override
	public ConnectionProviderRegistry getConnectionProviderRegistry() {
		return connectionProviderRegistry;
	}

	@Override
	public IConnectionCredentialsManager getConnectionCredentialsManager() {
		return connectionCredentialsManager;
	}

	/**
	 * Same instance as getInternalDefault (the name its callers use).
	 */
	public static InternalConnectionsPlugin getDefault_2() {
		return getInternalDefault();
	}

	/**
	 * Same instance as getInternalDefault.
	 */
	public static InternalConnectionsPlugin getDefault() {
		return getInternalDefault();
	}
}
