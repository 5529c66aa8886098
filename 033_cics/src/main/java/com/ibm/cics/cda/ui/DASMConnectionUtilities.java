package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.IWritableConnectionProvider;
import com.ibm.cics.core.connections.internal.IConnectionParameters;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cph.common.connections.ModelElementCMCIListAdapterFactory;
import com.ibm.cph.common.connections.ModelElementCPSMDataListAdapterFactory;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ISMConnection;
import com.ibm.cph.common.model.damodel.SSLStatus;
import com.ibm.cph.common.model.search.ModelSearch;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;

/**
 * The DASMConnectionUtilities provides utility methods for connecting CICS
 * Explorer to CPSM in order to display CPSM Model objects.
 */
public class DASMConnectionUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DASMConnectionUtilities.class);

	private static final IConnectionManager connectionManager = ConnectionsPlugin
			.getDefault().getConnectionService().getConnectionManager();

	/**
	 * Connect to the any server in the CICS explorer to a matching CPSM server
	 * for the specified model in the CICS System manager.
	 * 
	 * @param modelElement
	 *            The model element to a connect to
	 * @return An ICPSM implementation for the model element
	 * @throws ConnectionException
	 *             if the connection cannot be made
	 * @throws AuthenticationException
	 *             If the user cannot be authenticated against the server.
	 */
	public static ICPSM getAuthenticatedCPSM(IModelElement modelElement)
			throws ConnectionException {
		IConnection connection = getAuthenticatedConnection(modelElement);
		if (connection == null) {
			throw new ConnectionException(NLS.bind(
					DAUIMessages.DASMConnectionUtilities_NoConnectionCouldBeMade,
					modelElement.getDisplayName()));
		}
		ICPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		return cpsm;
	}

	/**
	 * Connect the matching CPSMServer in CICS Explorer for the specified CICS
	 * region.
	 * 
	 * @param managedRegionDef
	 *            The CICS Region object.
	 * @throws ConnectionException
	 *             if the CICS region cannot be connected to.
	 */
	public static void connectInCICSExplorer(
			IManagedCICSRegionDefinition managedRegionDef)
			throws ConnectionException {
		debug.enter("connectInCICSExplorer", managedRegionDef); //$NON-NLS-1$
		IConnection authenticatedConnection = getAuthenticatedConnection(managedRegionDef);
		if (authenticatedConnection == null) {
			throw new ConnectionException(
					DAUIMessages
							.bind(DAUIMessages.DASMConnectionUtilities_NoConnectionCouldBeMade,
									managedRegionDef.getDisplayName()));
		}
		debug.exit("connectInCICSExplorer"); //$NON-NLS-1$
	}

	/**
	 * Set the connection in SM
	 * 
	 * @param connection
	 *            The SM Connection to use
	 * @throws ConnectionException
	 *             if the connection cannot be made.
	 */
	public static void setSMConnection(ISMConnection connection)
			throws ConnectionException {
		getAuthenticatedSMConnection(connection);
	}

	/**
	 * Get a connection for a model element
	 * 
	 * @param modelElement
	 * @return
	 * @throws ConnectionException
	 */
	private static IConnection getAuthenticatedConnection(
			IModelElement modelElement) throws ConnectionException {
		debug.enter("getAuthenticatedConnection", modelElement); //$NON-NLS-1$
		List<ISMConnection> smConnections = getSMConnections(modelElement);
		// Servers are tried in list order and the first that yields a connection wins, so the
		// ordering done in getSMConnections decides which CPSM server is used.
		IConnection authenticatedConnection = getAuthenticatedConnectionFromSMs(smConnections);
		if (authenticatedConnection != null) {
			debug.exit("getAuthenticatedConnection-found", authenticatedConnection); //$NON-NLS-1$
			return authenticatedConnection;
		}
		debug.exit("getAuthenticatedConnectionNULL", null); //$NON-NLS-1$
		return null;
	}

	/**
	 * Find a list of adapters for a model element
	 * 
	 * @param element
	 *            The element to find adapters for
	 * @return
	 */
	private static List<ISMConnection> getSMConnections(IModelElement element) {
		debug.enter("getSMConnections", element); //$NON-NLS-1$
		ModelElementCMCIListAdapterFactory adapter = new ModelElementCMCIListAdapterFactory();
		List<CPSMServer> cpsmServers = adapter.getCPSMServers(element);
		// Each adapter's server list is reordered separately, so the CMCI connections always come
		// before the CPSM data connections whatever the primary server is.
		cpsmServers = reOrderCPSMServers(element, cpsmServers);
		List<ISMConnection> smConnections = adapter
				.getSMConnections(cpsmServers);

		// now run through the CPSM data adapters
		ModelElementCPSMDataListAdapterFactory adapter2 = new ModelElementCPSMDataListAdapterFactory();
		List<CPSMServer> cpsmServers2 = adapter2.getCPSMServers(element);
		cpsmServers2 = reOrderCPSMServers(element, cpsmServers2);
		// Assumes the list returned by the CMCI adapter is modifiable; addAll appends the CPSM
		// data connections after the CMCI ones.
		smConnections.addAll(adapter2.getSMConnections(cpsmServers2));
		debug.exit("getSMConnections", smConnections); //$NON-NLS-1$
		return smConnections;
	}

	/**
	 * Get a connection in SM from cmci adapter
	 * 
	 * @param smConnections
	 *            The SM connections to try and authenticate
	 * @throws AuthenticationException
	 */
	private static IConnection getAuthenticatedConnectionFromSMs(
			List<ISMConnection> smConnections) throws AuthenticationException {
		IConnection authenticatedConnection = null;

		for (ISMConnection smConnection : smConnections) {
			try {
				// A connection that fails with a plain ConnectionException is skipped, but an
				// AuthenticationException stops the whole search, so bad credentials are not
				// retried against every other server.
				authenticatedConnection = getAuthenticatedSMConnection(smConnection);
				if (authenticatedConnection != null) {
					// remember the server that connected as the plex's primary
					setPrimaryCPSMServer(smConnection.getCPSMServer());
					return authenticatedConnection;
				}
			} catch (AuthenticationException e) {
				throw e;
			} catch (ConnectionException e) {
				// try the next SM connection
			}
		}

		// Reached only when every connection failed or returned null, so this is always null here;
		// an empty list also gives null.
		return authenticatedConnection;
	}

	/**
	 * Place the properly connected CPSM server first in the list.
	 * 
	 * Also place the primary CPSM server first in the list if those rules
	 * don't decide.
	 * 
	 * @param modelElement
	 *            - The {@link IModelElement} to find the connections for
	 * @param cpsmServers
	 *            - The {@link List} of all {@link CPSMServer}s associated with
	 *            this model elements region
	 * @return The {@link List} of {@link CPSMServer}s with the primary CPSM
	 *         server first (if it can be found)
	 */
	private static List<CPSMServer> reOrderCPSMServers(
			IModelElement modelElement, List<CPSMServer> cpsmServers) {
		ModelElementCPSMDataListAdapterFactory adapter2 = new ModelElementCPSMDataListAdapterFactory();
		List<CICSplex> cicsplexes = adapter2.getCICSplexes(modelElement);
		// With several plexes each primary is moved to the front in turn, so the last plex's
		// primary ends up first.
		for (CICSplex cicsplex : cicsplexes) {
			// reorder the cpsmservers with the primary in front
			cpsmServers = moveToFrontOfList(cpsmServers,
					getPrimaryCPSMServer(cicsplex));
		}
		// if the model element is a CPSM Server then it should be used first
		if (modelElement instanceof CPSMServer) {
			// Done after the plex loop so an explicitly chosen CPSM server always outranks any
			// remembered primary.
			cpsmServers = moveToFrontOfList(cpsmServers, (CPSMServer) modelElement);
		}
		return cpsmServers;
	}

	/**
	 * Move the firstItem to the front of the list
	 * 
	 * @param list
	 *            The list on which to do this
	 * @param firstItem
	 *            The item to move
	 * @return The new {@link List}
	 */
	private static <T> List<T> moveToFrontOfList(List<T> list, T firstItem) {
		// If the item is absent (including a null primary) the caller's list is returned
		// unchanged; otherwise a new LinkedList is returned and the input is not modified.
		if (list.contains(firstItem)) {
			LinkedList<T> linkedList = new LinkedList<T>(list);
			int oldPlace = linkedList.indexOf(firstItem);
			// Removes by index rather than by object so only the first occurrence is moved, and
			// equals is not used a second time.
			linkedList.remove(oldPlace);
			linkedList.addFirst(firstItem);
			list = linkedList;
		}
		return list;
	}

	/**
	 * Get the primary CPSM server for the {@link CICSplex}
	 * 
	 * @param aCICSPlex
	 *            The {@link CICSplex} in which to find the primary CPSM server
	 * @return the primary {@link CPSMServer} for the {@link CICSplex}, or null
	 *         if none is found
	 */
	public static CPSMServer getPrimaryCPSMServer(CICSplex aCICSPlex) {
		String primaryCPSMServerID = getPreferenceStore().getString(
				getPrimaryCPSMServerKey(aCICSPlex));
		// An unset preference reads back as an empty string, which is treated as no primary.
		if (StringUtil.hasContent(primaryCPSMServerID)) {
			// The stored id may name a server no longer in the plex; the search result is then
			// returned as is.
			return (CPSMServer) (new ModelSearch()).find(primaryCPSMServerID,
					aCICSPlex.getCPSMServers());
		}
		return null;
	}

	/**
	 * Set the primary CPSM server for the {@link CICSplex} to the given server
	 * 
	 * @param aCPSMServer
	 *            The {@link CPSMServer} to set as the primary CPSM server for
	 *            its managing {@link CICSplex}
	 */
	private static void setPrimaryCPSMServer(CPSMServer aCPSMServer) {
		// only save the Server if it is in a plex
		if (aCPSMServer.getManagingCICSplex() != null) {
			getPreferenceStore().setValue(
					getPrimaryCPSMServerKey(aCPSMServer.getManagingCICSplex()),
					aCPSMServer.getId());
		}
	}

	/**
	 * Get CDA plugin's preference store
	 * 
	 * @return The plugin's {@link IPreferenceStore}
	 */
	private static IPreferenceStore getPreferenceStore() {
		return CDAUIActivator.getDefault().getPreferenceStore();
	}

	/**
	 * Get the primary CPSM server key for the {@link CICSplex}
	 * 
	 * @param aCICSPlex
	 *            The {@link CICSplex} in which to find the primary CPSM server
	 * @return The key to store the primary CPSM server for the {@link CICSplex}
	 */
	private static String getPrimaryCPSMServerKey(CICSplex aCICSPlex) {
		// The root id is prefixed so plexes with the same id in different models keep separate
		// primaries.
		return new StringBuilder(String.valueOf(aCICSPlex.getRoot().getId()))
				.append(aCICSPlex.getId()).append("-CICSPLEX-PRIMARY-CPSM-SERVER") //$NON-NLS-1$
				.toString();
	}

	/**
	 * Get's an authenticated connection for a system. Establishes a
	 * connection with the SM if required and authorizes the user.
	 * 
	 * @param connection
	 *            - The SM connection to authenticate to.
	 * @return the current SM {@link IConnection}.
	 * @throws ConnectionException
	 *             if the connect fails
	 */
	private static IConnection getAuthenticatedSMConnection(
			ISMConnection connection) throws ConnectionException {

		ConnectionProfile connConfig = getConnectionConfiguration(connection);

		// Reusing the live connection avoids reconnecting, which would drop the current SM
		// connection when it already points at this server.
		if (isConnectionMatch(connConfig)) {
			// reuse current connection
			return getCurrentSMConnection();
		}
		// The connection service holds a single SM connection, so connecting here replaces
		// whatever connection was current.
		ConnectionsPlugin.getDefault().getConnectionService()
				.connect(connConfig.getId());
		return getCurrentSMConnection();
	}

	/**
	 * Get the current SM connection
	 * 
	 * @return
	 */
	private static IConnection getCurrentSMConnection() {
		IConnectable connectable = ConnectionsPlugin.getDefault()
				.getConnectionService()
				.getConnectable("com.ibm.cics.sm.connection");
		// Returns null if the connect did not produce a connection; callers treat null as "try the
		// next server".
		return connectable.getConnection();
	}

	/**
	 * Is the connection parameters the same as the current configuration
	 */
	private static boolean isConnectionMatch(ConnectionProfile testConfig) {
		IConnectionState connectionState = ConnectionsPlugin.getDefault()
				.getConnectionService()
				.getConnectionState("com.ibm.cics.sm.connection");
		ConnectionProfile currentConfig = connectionState
				.getConnectionProfile();

		// No current profile means nothing is connected, so there is no match.
		if (currentConfig != null
				&& currentConfig.getConnectionParameters().equals(testConfig)) {
			return true;
		}
		return false;
	}

	private static boolean isConnectionMatch(IConnection currentConn,
			ConnectionConfiguration connConfig) {
		if (currentConn != null
				&& currentConn.getConfiguration().staticallyEquals(connConfig)) {
			return true;
		}
		return false;
	}

	/**
	 * Get the Connection configuration from to use for {@link IConnection} for
	 * this {@link ISMConnection}
	 * 
	 * @param connection
	 * @return
	 * @throws ConnectionException
	 */
	private static ConnectionProfile getConnectionConfiguration(
			ISMConnection connection) throws ConnectionException {

		debug.enter("getConnectionConfig", connection); //$NON-NLS-1$
		String connectionID = getSMConnectionID(connection);
		String smConnectionId = connection.getSMConnectionID();
		String hostAddress = connection.getCPSMServer().getHostAddress();
		SSLStatus sslEnabled = connection.getSSLEnabled();
		int port = connection.getPort();
		boolean ssl = sslEnabled == SSLStatus.YES;

		ConnectionProfile smConfiguration = connectionManager
				.getConnectionProfile(connectionID);

		// An existing profile is kept only when host and port both still match the model;
		// otherwise a new profile is built from the model values.
		if (updateConfigurationRequired(hostAddress, port, smConfiguration)) {
			smConfiguration = createConnectionConfiguration(connection,
					smConnectionId, hostAddress, port, ssl);
		}

		debug.exit("getConnectionConfig", smConfiguration); //$NON-NLS-1$
		return smConfiguration;
	}

	/**
	 * @param connection
	 * @param connectionTypeId
	 * @param hostAddress
	 * @param port
	 * @param ssl
	 * @return
	 */
	private static ConnectionProfile createConnectionConfiguration(
			ISMConnection connection, String connectionTypeId,
			String hostAddress, int port, boolean ssl) {
		// Try to find the credentials used in DA Connection configuration
		// If not using use an existing credentials configuration
		ConnectionProfile cdaConnConfiguration = getDAConnectionConfiguration(connection);
		// Prefers the credentials of the deployment project's own connection so the SM connection
		// logs on as the same user.
		String credentialsID = cdaConnConfiguration == null ? null : cdaConnConfiguration.getCredentials().getID();
		boolean credentialsValid = false;
		for (CredentialsConfiguration credentialsConfiguration : connectionManager
				.getCredentialsManager().getAllCredentials()) {
			if (credentialsConfiguration.getID().equals(credentialsID)) {
				credentialsValid = true;
				break;
			}
		}
		if (!credentialsValid) {
			// Falls back to the first stored credentials when the project's credentials no longer
			// exist; iterator().next() throws if there are none at all.
			CredentialsConfiguration firstCredentials = connectionManager
					.getCredentialsManager().getAllCredentials().iterator()
					.next();
			if (firstCredentials != null) {
				credentialsID = firstCredentials.getID();
			}
		}

		String connName = getSMConnectionName(connection);

		IWritableConnectionProvider localConnectionProvider = ConnectionsPlugin
				.getDefault().getConnectionProviderRegistry()
				.getLocalConnectionProvider();
		// The profile name is derived from the server display name, matching the id looked up by
		// getSMConnectionID, so a later call finds this profile again.
		ConnectionParameters config = localConnectionProvider
				.createConnectionParameters(connName, connectionTypeId,
						new ConnectionParameters.AttributeValue[] {
								ConnectionParameters.av("host", hostAddress),
								ConnectionParameters.av("port", String.valueOf(port)),
								ConnectionParameters.av("ATTEMPT_SECURE", String.valueOf(ssl)),
								ConnectionParameters.av("READ_TIMEOUT", "20000") });
		ConnectionsPlugin.getDefault().getConnectionCredentialsManager()
				.associate(config.getId(), credentialsID);
		return ConnectionsPlugin.getDefault().getConnectionManager()
				.getConnectionProfile(config.getId());
	}

	/**
	 * @param hostAddress
	 * @param port
	 * @param smConfiguration
	 * @return
	 */
	private static boolean updateConfigurationRequired(String hostAddress,
			int port, IConnectionParameters smConfiguration) {
		// A missing profile counts as needing an update, so one is created.
		if (smConfiguration != null
				&& ConfigurationUtils.getHost(smConfiguration).equals(hostAddress)
				&& ConfigurationUtils.getPort(smConfiguration) == port) {
			return false;
		}
		return true;
	}

	public static ConnectionProfile getDAConnectionConfiguration(
			ISMConnection connection) {
		IProject project = DeploymentProjectRegistry.getInstance().getProject(
				connection.getRoot());
		return DAConnectionUtilities.getDAConnectionConfiguration(project);
	}

	private static String getSMConnectionName(ISMConnection aConnection) {
		return new StringBuilder("{") //$NON-NLS-1$
				.append(DAUIMessages.DASMConnectionUtilities_ConnectionName_prefix)
				.append("} ") //$NON-NLS-1$
				.append(aConnection.getCPSMServer().getDisplayName()).toString();
	}

	private static String getSMConnectionID(ISMConnection aConnection) {
		// For example, a server displayed as SRV1 gives an id of "id-{prefix} SRV1", where prefix
		// is the message text.
		return new StringBuilder("id-") //$NON-NLS-1$
				.append(getSMConnectionName(aConnection)).toString();
	}
}
