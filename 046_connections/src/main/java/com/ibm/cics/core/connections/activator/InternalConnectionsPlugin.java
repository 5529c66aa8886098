package com.ibm.cics.core.connections.activator;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.Activator;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IPassphraseManager;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;
import com.ibm.cics.core.connections.IConnectionWidgetManager;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.connections.internal.ConnectionCustomizerRegistry;
import com.ibm.cics.core.connections.internal.ConnectionExceptionMessageHelper;
import com.ibm.cics.core.connections.internal.ConnectionManager;
import com.ibm.cics.core.connections.internal.ConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionUserInterfaceService;
import com.ibm.cics.core.connections.internal.CredentialsManager;
import com.ibm.cics.core.connections.internal.Messages;
import com.ibm.cics.core.connections.internal.PassphraseManager;
import com.ibm.cics.core.connections.internal.PasswordDialogAuthenticationProvider;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

/**
 * Connections plugin activator
 */
public class InternalConnectionsPlugin extends ConnectionsPlugin {
	/* COPYRIGHT */static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop, so the static loggers and getters fail with a null
	 * dereference outside that window.
	 */
	private static InternalConnectionsPlugin plugin;

	/**
	 * The plugin ID
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.core.connections"; //$NON-NLS-1$
	
	public static final String CICS_SM_CONNECTION_CATEGORY_ID = "com.ibm.cics.sm.connection"; //$NON-NLS-1$
		
	/**
	 * The file name suffix for files containing Connections definitions
	 */
	public static final String FILE_CONNECTIONS_SUFFIX = ".pref"; //$NON-NLS-1$

	private ConnectionCustomizerRegistry connectionCustomizerRegistry;

	private IConnectionService connectionService;

	private ConnectionWidgetManager connectionWidgetManager;

	private ConnectionUserInterfaceService connectionUserInterfaceService;

	private IPassphraseManager passphraseManager;

	/**
	 * Default constructor
	 */
	public InternalConnectionsPlugin() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		plugin = this;

		Logger logger = Logger.getLogger(PLUGIN_ID);
		// Verbose logging is switched on for the whole plugin logger regardless of the debug
		// options.
		logger.setLevel(Level.FINER);

		// The plugin's own preference wins when it is present; otherwise saving is allowed unless
		// the UI preference below turns it off.
		boolean canSavePasswords = true; // default to being able to save passwords
		if (getPreferenceStore().contains("passwordSaveable")) { //$NON-NLS-1$
			canSavePasswords = getPreferenceStore().getBoolean("passwordSaveable"); //$NON-NLS-1$
		}

		
		if (canSavePasswords) {
			// the UI preference can forbid saving passwords
			boolean cantSavePasswords = new InstanceScope().getNode("com.ibm.cics.core.ui").getBoolean( //$NON-NLS-1$
					"canSavePassword", false); //$NON-NLS-1$
			canSavePasswords = !cantSavePasswords;
		}

		Preferences prefs = new InstanceScope().getNode(PLUGIN_ID);
		
		final boolean canSavePasswordsFinal = canSavePasswords;
		
		// Runs later on the UI thread, so passphraseManager is null until this has run and
		// getPassphraseManager can return null just after start.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				initialiseTrust(canSavePasswordsFinal);
			}
		});
		
		
		// Connection passwords go to storage keyed by the plugin ID, kept apart from the keystore
		// passphrases set up in initialiseTrust.
		IConnectionPasswordStorage passwordStorage = IConnectionPasswordStorage.Factory.create(PLUGIN_ID);
		
		ICredentialsManager credentialsManager = new CredentialsManager(prefs, passwordStorage, canSavePasswords);

		ConnectionManager connectionManager = new ConnectionManager(PLUGIN_ID,
				new PasswordDialogAuthenticationProvider(credentialsManager), credentialsManager);

		connectionService = new ConnectionService(connectionManager, ConnectionRegistry.getConnectionRegistry());
		
		// Logs each successful connection at info level and each connection exception that carries
		// an exception at warning level; an exception event without one is ignored.
		connectionService.addConnectionServiceListener(new ConnectionServiceListener() {
			public void event(ConnectionServiceEvent event) {
				if(event instanceof ConnectedEvent) {
					IConnection connection = event.getConnectable().getConnection();
					String message = MessageFormat.format(Messages.IZE0100I_connected, connection.getUserID(),
							connection.getHost(), String.valueOf(connection.getPort()));
					logInfo(message);
				} else if (event instanceof ExceptionEvent) {
					Exception ex = ((ExceptionEvent)event).getException();
					if (ex != null) {
						String message = ConnectionExceptionMessageHelper.getMessage(ex);
						logWarning(message, ex);					
					}
				}
			}
		});

		connectionWidgetManager = new ConnectionWidgetManager(connectionService);
		connectionUserInterfaceService = new ConnectionUserInterfaceService(connectionManager);

		// Runs last, so the stores are handed a connection manager whose service, listener and
		// widget manager are already in place.
		ConnectionRegistry.initStores(connectionManager, connectionManager.getCredentialsManager());
	
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
		
		// Disposes the widget manager before clearing the instance, because this needs a plugin
		// that is still live.
		connectionWidgetManager.dispose();
		
		plugin = null;
		super.stop(context);
	}

	/**
	 * Get the plugin
	 * 
	 * @return the plugin
	 */
	public static InternalConnectionsPlugin getPlugin() {
		return plugin;
	}
	
	/**
	 * Log an info message
	 *
	 * @param message
	 *            message to log
	 */
	public static void logInfo(String message) {
		log(IStatus.INFO, message, null);
	}
	
	/**
	 * Log a warning
	 * 
	 * @param message
	 *            message to log
	 */
	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Log a warning
	 * 
	 * @param message
	 *            message to log
	 * @param t
	 *            related exception with stack trace to log if any, or
	 *            <code>null</code>
	 */
	public static void logWarning(String message, Throwable t) {
		log(IStatus.WARNING, message, t);
	}

	/**
	 * Log an error
	 * 
	 * @param message
	 *            message to log
	 */
	public static void logError(String message) {
		logError(message, null);
	}

	/**
	 * Log an error
	 * 
	 * @param t
	 *            exception related to the error
	 */
	public static void logError(Throwable t) {
		// The message comes from the throwable, so a null t throws here and a throwable without a
		// message logs a null message.
		logError(t.getLocalizedMessage(), t);
	}

	/**
	 * Log an error
	 * 
	 * @param message
	 *            message to log
	 * @param t
	 *            related exception with stack trace, or <code>null</code>
	 */
	public static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
	}
	
	/**
	 * Log a status
	 *
	 * @param status
	 *            the <code>IStatus</code> to log
	 */
	public static void log(IStatus status) {
		// Throws if the plugin has not started or has already stopped.
		getPlugin().getLog().log(status);
	}
	
	/**
	 * Log a message
	 * 
	 * @param severity
	 *            the severity of the message
	 * @param message
	 *            the message to log
	 * @param t
	 *            accompanying exception, or <code>null</code>
	 */
	private static void log(int severity, String message, Throwable t) {
		// The severity is passed as the status code as well.
		IStatus status = new Status(severity, PLUGIN_ID, severity, message, t);
		getPlugin().getLog().log(status);
	}

	/**
	 * Get the customizer registry.
	 * 
	 * @return the customizer registry
	 */
	public ConnectionCustomizerRegistry getConnectionCustomizerRegistry() {
		// Created on first use and not guarded, so calls from two threads at once could each
		// create one.
		if (connectionCustomizerRegistry == null) {
			connectionCustomizerRegistry = new ConnectionCustomizerRegistry();
		}
		return connectionCustomizerRegistry;
	}

	@Override
	public IConnectionService getConnectionService() {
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
	public IConnectionWidgetManager getActiveConnectionCategoryService() {
		return connectionWidgetManager;
	}
	


	public IEclipsePreferences getPluginInstancePreferences() {
		return new InstanceScope().getNode(getBundle().getSymbolicName());
	}

	public IEclipsePreferences getPluginDefaultPreferences() {
		return new DefaultScope().getNode(getBundle().getSymbolicName());
	}

	private void initialiseTrust(boolean canSavePasswords) {
		// Create the secure storage for keystore passwords
		
		IConnectionPasswordStorage truststorePasswordStorage = IConnectionPasswordStorage.Factory.create("com.ibm.cics.core.passphrase"); //$NON-NLS-1$
		
		// Keystore passphrases use their own preference node and secure storage, but follow the
		// same save policy as connection passwords.
		Preferences truststorePrefs = new InstanceScope().getNode("com.ibm.cics.core.connections.keystore"); //$NON-NLS-1$
		
		// Create a specific credentials manager for truststore passwords
		final CredentialsManager truststoreCredentialsManager = new CredentialsManager(truststorePrefs,
				truststorePasswordStorage,
				canSavePasswords);

		// Create the truststore passphrase manager
		passphraseManager = new PassphraseManager(truststoreCredentialsManager);
		ExplorerSecurityHelper.setPassphraseManager(passphraseManager);

		// When Activator reports it has initialised trust, both passphrases are set to "changeit".
		if (Activator.getDefault().initialiseTrust()) {
			passphraseManager.setTrustStorePassphrase("changeit"); //$NON-NLS-1$
			passphraseManager.setKeyStorePassphrase("changeit"); //$NON-NLS-1$
		} else {
			String ksp = passphraseManager.getKeyStorePassphrase();
			String tsp = passphraseManager.getTrustStorePassphrase();
			// With neither passphrase stored, and only when the trust store detail check returns
			// content, "changeit" is assumed only if both stores are the explorer_keystore.jks
			// file.
			if (StringUtil.hasContent(ExplorerSecurityHelper.validateTrustStoreDetail()) && !StringUtil.hasContent(ksp)
					&& !StringUtil.hasContent(tsp)) {
				if (ExplorerSecurityHelper.getCurrentTrustStore().endsWith("explorer_keystore.jks") //$NON-NLS-1$
						&& ExplorerSecurityHelper.getCurrentKeyStore().endsWith("explorer_keystore.jks")) { //$NON-NLS-1$
					passphraseManager.setTrustStorePassphrase("changeit"); //$NON-NLS-1$
					passphraseManager.setKeyStorePassphrase("changeit"); //$NON-NLS-1$
				}
			}
		}

	}

	
	/**
	 * Returns the plugin as a {@link ConnectionsPlugin}.
	 */
	public static ConnectionsPlugin getDefault() {
		return getPlugin();
	}

}
