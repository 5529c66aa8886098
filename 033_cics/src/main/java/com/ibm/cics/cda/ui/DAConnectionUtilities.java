/*
 * Finds, or creates when missing, the Deployment Assistant connection profile that a project's
 * preferences name, then uses it to connect or to test whether that connection is live.
 * getDAConnectionConfiguration reads the project-scoped preference node and looks for a matching
 * profile through getConnectionProfile. When none matches, it builds one with the writable local
 * provider from the stored name, host, port and descriptor attributes. connectToDA and
 * isConnected(IProject) both go through this lookup, so calling them can create a profile. The
 * other methods ask the connection service about the one connectable registered under the DA
 * category id.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

public class DAConnectionUtilities {
    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$
        + "(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    private static final Debug debug = new Debug(DAConnectionUtilities.class);
    
    /**
     * Set when the class is first loaded, so ConnectionsPlugin.getDefault() must already return a
     * running plug-in by then.
     */
    final private static IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();

    /**
     * Returns null for a null project, for a failed preference sync, and when CONNECTIONCONFIG is
     * missing or empty; otherwise returns an existing profile or one it has just created.
     */
    public static ConnectionProfile getDAConnectionConfiguration(IProject project) {
        debug.enter("getDAConnectionConfiguration", project); //$NON-NLS-1$
        
        if(project == null) {
            debug.exit("getDAConnectionConfiguration", "null project"); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }

        // Get the connection configuration for the project
        ProjectScope projectScope = new ProjectScope(project);
        IEclipsePreferences node = projectScope.getNode("com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
        try {
            // Reloads the node from its backing store so values written since the last read are
            // seen; if that fails the method gives up and returns null.
            node.sync();
        } catch (BackingStoreException e) {
            debug.event("getDAConnectionConfiguration", e); //$NON-NLS-1$
            debug.exit("getDAConnectionConfiguration"); //$NON-NLS-1$
            return null;
        }
        // The empty default makes hasContent false, so a project without this key ends with a null
        // result.
        String daConnectionID = node.get("CONNECTIONCONFIG", ""); //$NON-NLS-1$ //$NON-NLS-2$
        
    	ConnectionProfile cdaConnConfiguration=null;
        if ( StringUtil.hasContent(daConnectionID) ) {
	        // Get connection configuration for the Deployment Assistant project
            cdaConnConfiguration = getConnectionProfile(daConnectionID);
            // This branch runs only when no known profile matches any form of the stored id, and
            // it rebuilds the profile from the other stored preferences.
            if ( cdaConnConfiguration == null ) {  // Don't have associated connection profile file, create one
	            // Get the name used to create connection
	    	    String name = node.get("NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
	    	
	    	    // Get host and port used to connect to the DA repos
                Map<String, String> connectionAttributes = new HashMap<String, String>();
	            // Missing keys are stored as empty strings rather than left out of the map.
	            connectionAttributes.put("port",node.get("PORT","")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                connectionAttributes.put("host",node.get("HOST","")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
              
                IConnectionDescriptor connectionDescriptor = getDAConnectionDescriptor();
                List<IConnectionDescriptor.ExtendedAttribute> extendedAttributes = connectionDescriptor.getExtendedAttributes();
                // Each extended attribute is read from the preference key of the same name; if the
                // descriptor declares "host" or "port", its value overwrites the ones put above.
                for(IConnectionDescriptor.ExtendedAttribute extendedAttribute : extendedAttributes) {
                    String key = extendedAttribute.getKey();
                    connectionAttributes.put(key, node.get(key, "")); //$NON-NLS-1$
                }

                // created a connection profile for this Deployment Assistant project
                WritableConnectionProvider localConnectionProvider = (WritableConnectionProvider) ConnectionsPlugin.getDefault().getConnectionProviderRegistry()
                    .getLocalConnectionProvider();
                
                String localId;
                // The local provider is given the internal form of the id, so an external id is
                // converted first.
                if ( ConfigurationUtils.isExternalId(daConnectionID)) {
                	localId = ConfigurationUtils.getInternalId(daConnectionID);
                } else {
                	localId = daConnectionID;
                }
	            ConnectionParameters parameters;
	            try {
	            	parameters = localConnectionProvider.createConnectionParameters(localId, name,
	            			"com.ibm.cics.cda.comm.daconnection", connectionAttributes); //$NON-NLS-1$
	            } catch (IllegalArgumentException e) {
	                // invalid connection id, create the parameters with a new id and store that id for the project
					parameters = localConnectionProvider.createConnectionParameters(name,
						"com.ibm.cics.cda.comm.daconnection", connectionAttributes); //$NON-NLS-1$
	                // The generated id replaces the stored one in the node, so the next lookup
	                // finds this profile; this method does not flush the node.
	                node.put("CONNECTIONCONFIG", parameters.getId()); //$NON-NLS-1$
	            }
	              
	            // The profile is read back from the connection manager using the id the parameters
	            // actually received, which may be the new one.
	            cdaConnConfiguration = connectionManager.getConnectionProfile(parameters.getId());
	        }
        }
        
        debug.exit("getDAConnectionConfiguration", cdaConnConfiguration); //$NON-NLS-1$
        return cdaConnConfiguration;
    }

    private static ConnectionProfile getConnectionProfile(String id) {
		List<String> potentialIds = new ArrayList<String>();
		if ( ! ConfigurationUtils.isExternalId(id) ) {
			potentialIds.addAll(ConfigurationUtils.getPotentialExternalIds(id, "com.ibm.cics.cda.comm.daconnection")); //$NON-NLS-1$
		} else {
			potentialIds.add(id);
			if ( ! ConfigurationUtils.isLocalProviderExternalId(id)) {
				potentialIds.add(ConfigurationUtils.getInternalId(id) + '@' + "local"); //$NON-NLS-1$
			}
		}
		
    	List<ConnectionProfile> potentialMatches = new ArrayList<ConnectionProfile>();
	    List<ConnectionProfile> profiles = connectionManager.getConnectionProfiles("com.ibm.cics.cda.comm.daconnection"); //$NON-NLS-1$
	    for (ConnectionProfile profile : profiles) {
	        if(potentialIds.contains(profile.getId())) {
	        	potentialMatches.add(profile);
	        }
	    }
	    // When several profiles match, the first in the manager's list order is returned.
	    if ( potentialMatches.size() > 0 ) {
	    	return potentialMatches.get(0);
	    }
	    return null;
	}

	/**
	 * Does nothing when the project has no resolvable profile; otherwise connects by profile id,
	 * which may create the profile first.
	 */
	public static void connectToDA(IProject project) {
    	ConnectionProfile connectionConfiguration = getDAConnectionConfiguration(project);
    	if(connectionConfiguration != null) {
            IConnectionService connectionService = ConnectionsPlugin.getDefault()
            .getConnectionService();
            connectionService.connect(connectionConfiguration.getId());
    	}
    }

    private static IConnectionDescriptor getDAConnectionDescriptor() {
        IConnectionDescriptor connectionDescriptor = ConnectionRegistry.getConnectionRegistry().find("com.ibm.cics.cda.comm.daconnection"); //$NON-NLS-1$
        return connectionDescriptor;
    }

    /**
     * A null project counts as not connected, and the profile lookup is skipped.
     */
    public static boolean isConnected(IProject aProject) {
    	if ( aProject == null ) {
    		return false;
    	} else {
    		ConnectionProfile connectionConfiguration = getDAConnectionConfiguration(aProject);
    		return isConnected(connectionConfiguration);
    	}
    }
    
    public static boolean isConnected(ConnectionProfile connectionProfile) {
        if(connectionProfile == null) {
            return false;
        }
        IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
        IConnectionState connectionState = connectionService.getConnectionState("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
        // The category holds one current connection, so this is true only when that connection's
        // id equals this profile's id and its connectable reports a live connection.
        if(connectionState != null && connectionState.getID() != null && connectionState.getID().equals(connectionProfile.getId())) {
            IConnectable connectable = connectionService.getConnectable("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
            if(connectable != null) {
                if(connectable.isConnected()) {
                    debug.exit("runWithException", "was connected " + connectionProfile.getName()); //$NON-NLS-1$ //$NON-NLS-2$
                    return true;
                }
            }
            
        }
        return false;
    }

    /**
     * Returns null when no DA connectable is registered or it has no current connection.
     */
    public static ConnectionConfiguration getCurrentDAConnectionConfig()
    {
        ConnectionConfiguration config = null;
        IDAConnectable daConnectable = getDAConnectable();
        if (daConnectable != null)
        {
            IConnection conn = daConnectable.getConnection();
            if (conn != null)
            {
                config = conn.getConfiguration();
            }
        }

        return config;
    }

    public static IDAConnectable getDAConnectable()
    {
        // The cast throws ClassCastException if the connectable registered under the category does
        // not implement IDAConnectable.
        return (IDAConnectable) ConnectionsPlugin
                .getDefault()
                .getConnectionService()
                .getConnectable(
                        "com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
    }

}
