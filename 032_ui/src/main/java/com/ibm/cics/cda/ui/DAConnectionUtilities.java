package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.WritableConnectionProvider;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Utility class for handling the connection to CDA
 * 
 */
public class DAConnectionUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(DAConnectionUtilities.class);

	/**
	 * Resolved once, when the class loads, so ConnectionsPlugin must be started before any method
	 * here is first used.
	 */
	private static final IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();

	/**
	 * Get the DA connection configuration associated with this project
	 * Returns null if no associated configuration can be found
	 * 
	 * @param project
	 * @return the connection profile.
	 */
	public static ConnectionProfile getDAConnectionConfiguration(IProject project) {
		// Returns null for a null project, an unreadable preference node, or no stored connection
		// id. Otherwise it may create and register a local profile as a side effect.
		debug.enter("getDAConnectionConfiguration", project); //$NON-NLS-1$

		if (project == null) {
			debug.exit("getDAConnectionConfiguration", "null project"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		// Use project scope preferences
		ProjectScope projectScope = new ProjectScope(project);
		// The settings live in the project's own preference node, so each project keeps its own
		// connection.
		IEclipsePreferences node = projectScope.getNode("com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$

		try {
			// sync reloads the node from its backing store so values written elsewhere are seen.
			// If that fails, null is returned instead of reading values that may be stale.
			node.sync();
		} catch (BackingStoreException e) {
			debug.event("getDAConnectionConfiguration", e);
			debug.exit("getDAConnectionConfiguration");
			return null;
		}

		// An absent or empty CONNECTIONCONFIG means the project has no connection, and null is
		// returned.
		String daConnectionID = node.get("CONNECTIONCONFIG", ""); //$NON-NLS-1$ //$NON-NLS-2$
		ConnectionProfile cdaConnConfiguration = null;
		if (StringUtil.hasContent(daConnectionID)) {
			cdaConnConfiguration = getConnectionProfile(daConnectionID);
			// No known profile matched the stored id, so a local profile is rebuilt from the
			// values stored in the project. Any missing value becomes an empty string.
			if (cdaConnConfiguration == null) {
				String name = node.get("NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
				Map<String, String> connectionAttributes = new HashMap<String, String>();
				connectionAttributes.put("port", node.get("PORT", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				connectionAttributes.put("host", node.get("HOST", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IConnectionDescriptor connectionDescriptor = getDAConnectionDescriptor();
				// The descriptor is used without a null check, so the daconnection descriptor must
				// be registered before this point.
				List<IConnectionDescriptor.ExtendedAttribute> extendedAttributes = connectionDescriptor.getExtendedAttributes();
				for (IConnectionDescriptor.ExtendedAttribute extendedAttribute : extendedAttributes) {
					String key = extendedAttribute.getKey();
					// Each extended attribute the descriptor declares is read from the preferences
					// under the same key.
					connectionAttributes.put(key, node.get(key, "")); //$NON-NLS-1$
				}

				// The cast requires the local provider to be writable.
				WritableConnectionProvider localConnectionProvider = (WritableConnectionProvider) ConnectionsPlugin.getDefault().getConnectionProviderRegistry()
						.getLocalConnectionProvider();

				String localId;
				// The local provider takes ids in internal form, so an external id is converted
				// first.
				if (ConfigurationUtils.isExternalId(daConnectionID)) {
					localId = ConfigurationUtils.getInternalId(daConnectionID);
				} else {
					localId = daConnectionID;
				}

				ConnectionParameters parameters;
				try {
					/*
					 * Try to create it with the existing ID.
					 */
					parameters = localConnectionProvider.createConnectionParameters(localId, name, "com.ibm.cics.cda.comm.daconnection", connectionAttributes); //$NON-NLS-1$
				} catch (IllegalArgumentException e) {
					/*
					 * The existing ID could not be used. Create it with a new
					 * ID and store that in the project preferences.
					 */
					parameters = localConnectionProvider.createConnectionParameters(name, "com.ibm.cics.cda.comm.daconnection", connectionAttributes); //$NON-NLS-1$
					// The new id is put into the node but not flushed here. It is only kept if the
					// node is saved later.
					node.put("CONNECTIONCONFIG", parameters.getId()); //$NON-NLS-1$
				}

				// The profile is looked up by whichever id was actually used to create it.
				cdaConnConfiguration = connectionManager.getConnectionProfile(parameters.getId());
			}
		}
		debug.exit("getDAConnectionConfiguration", cdaConnConfiguration); //$NON-NLS-1$

		return cdaConnConfiguration;
	}

	/**
	 * Finds a connection profile whose id matches any of the possible internal
	 * or external forms of the given id.
	 * 
	 * Loop through the available connection profiles matching on all potential
	 * ids. Returns the first.
	 * 
	 * @param id
	 *            the id
	 * @return the first known connection profile.
	 */
	private static ConnectionProfile getConnectionProfile(String id) {
		// Collects every form under which the stored id might appear, so a profile saved under
		// another provider's form is still found.
		List<String> potentialIds = new ArrayList<String>();

		/*
		 * Step 1: We want to match against a large number of potential ids.
		 */
		if (!ConfigurationUtils.isExternalId(id)) {
			/* internal id */
			potentialIds.addAll(ConfigurationUtils.getPotentialExternalIds(id, "com.ibm.cics.cda.comm.daconnection")); //$NON-NLS-1$
		} else {
			// An external id is always tried exactly as given.
			potentialIds.add(id);
			if (!ConfigurationUtils.isLocalProviderExternalId(id)) {
				/* external id of another provider - also try the local form */
				potentialIds.add(ConfigurationUtils.getInternalId(id) + '@' + "local"); //$NON-NLS-1$
			}
		}

		/*
		 * Step 2: For all the ids we want to match, search through existing
		 * connection profiles.
		 */
		List<ConnectionProfile> potentialMatches = new ArrayList<ConnectionProfile>();
		List<ConnectionProfile> profiles = connectionManager.getConnectionProfiles("com.ibm.cics.cda.comm.daconnection"); //$NON-NLS-1$
		for (ConnectionProfile profile : profiles) {
			// Matches are taken in the order of the manager's profile list, not the order of
			// potentialIds.
			if (potentialIds.contains(profile.getId())) {
				potentialMatches.add(profile);
			}
		}

		if (potentialMatches.size() > 0) {
			// With several matches, only the first is returned.
			return potentialMatches.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Connect to Deployment Assistant based in the connection settings
	 * associated with a project
	 * 
	 * @param project
	 */
	public static void connectToDA(IProject project) {
		// This lookup may create a local profile before connecting.
		ConnectionProfile connectionConfiguration = getDAConnectionConfiguration(project);
		if (connectionConfiguration != null) {
			IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
			connectionService.connect(connectionConfiguration.getId());
		}
	}

	/**
	 * Gets the Deployment Assistant connection descriptor
	 * 
	 * @return the connection descriptor
	 */
	private static IConnectionDescriptor getDAConnectionDescriptor() {
		return ConnectionRegistry.getConnectionRegistry().find("com.ibm.cics.cda.comm.daconnection"); //$NON-NLS-1$
	}

	/**
	 * Check if project has a connection and is connected to the DA system
	 * 
	 * @param aProject
	 * @return true if the project is connected to a DA system and false if it
	 *         is not or there is no configured connection for the project
	 */
	public static boolean isConnected(IProject aProject) {
		// A null project is reported as not connected without reading any preferences.
		if (aProject == null) {
			return false;
		}

		// Even this check can create a local profile, through getDAConnectionConfiguration.
		ConnectionProfile connectionConfiguration = getDAConnectionConfiguration(aProject);
		return isConnected(connectionConfiguration);
	}

	public static boolean isConnectedServerModel(ICICSAsset asset) {
		if (asset == null) {
			return false;
		}

		RootModelElement root = asset.getRoot();
		// The project is found through the registry for the asset's root model element. A null
		// result gives false.
		IProject project = DeploymentProjectRegistry.getInstance().getProject(root);
		return isConnected(project);
	}

	/**
	 * Check if currently connected to a CDA system that matches the parameter
	 * 
	 * @param connectionProfile
	 *            the profile to consider
	 * @return true if the current CDA connectionProfile matches the parameter
	 *         and that profile is connected.
	 */
	public static boolean isConnected(ConnectionProfile connectionProfile) {
		// No profile to match
		if (connectionProfile == null) {
			return false;
		}
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		// One connection state is kept per category. The profile only counts if it is the one
		// currently in that state.
		IConnectionState connectionState = connectionService.getConnectionState("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
		if (connectionState != null && connectionState.getID() != null && connectionState.getID().equals(connectionProfile.getId())) {
			IConnectable connectable = connectionService.getConnectable("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
			// A matching id is not enough; the connectable must also report that it is connected.
			if (connectable != null && connectable.isConnected()) {
				debug.exit("runWithException", "was connected " + connectionProfile.getName());
				return true;
			}
		}
		return false;
	}

	/**
	 * Return the current CDA connection config based on the connectable
	 * 
	 * @return connection config
	 */
	public static ConnectionConfiguration getCurrentDAConnectionConfig() {
		ConnectionConfiguration config = null;

		IDAConnectable daConnectable = getDAConnectable();
		if (daConnectable != null) {
			// Null whenever there is no connectable or it has no connection.
			IConnection conn = daConnectable.getConnection();
			if (conn != null) {
				config = conn.getConfiguration();
			}
		}

		return config;
	}

	/**
	 * 
	 * Obtain the CDA connectable instance.
	 * 
	 * @return connectable
	 */
	public static IDAConnectable getDAConnectable() {
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
		// The cast requires the connectable registered for the CDA category to implement
		// IDAConnectable. A null passes through unchanged.
		return (IDAConnectable) connectable;
	}

}
