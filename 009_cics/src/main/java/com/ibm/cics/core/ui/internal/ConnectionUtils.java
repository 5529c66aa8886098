package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.Debug;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility methods relating to IConnection objects
 *  
 */
public class ConnectionUtils {
	
	private static final Logger logger = Logger.getLogger(ConnectionUtils.class.getPackage().getName());

	private static final String ALLOW_BLANK_USER_IDS = "ALLOW_BLANK_USER_IDS"; //$NON-NLS-1$
	private static final String ALLOW_MULTIPLE_CONNECTIONS = "ALLOW_MULTIPLE_CONNECTIONS"; //$NON-NLS-1$
	
	/**
	 * Returns whether connections of the descriptor's type need a user ID and
	 * password, that is whether the descriptor does not allow blank user IDs.
	 * 
	 * @param descriptor - the descriptor to check.
	 * @return true if the descriptor does not allow blank user IDs.
	 */
	public static boolean connectionTypeUsesCredentials(IConnectionDescriptor descriptor) {
		// Credentials are assumed by default. Only the presence of the attribute turns them off,
		// and its value is never read. A null descriptor throws NullPointerException, unlike in
		// supportsMultipleConnections.
		return !descriptor.containsExtendedAttribute(ALLOW_BLANK_USER_IDS);
	}

	public static boolean supportsMultipleConnections(IConnectionDescriptor descriptor) {
		// A null descriptor counts as not supporting multiple connections rather than failing.
		if (descriptor == null) return false;
		if (descriptor.containsExtendedAttribute(ALLOW_MULTIPLE_CONNECTIONS)) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean supportsMultipleConnectionsTransitioning(IConnectable childConnectable, IConnection newChildConnection) {
		return true;
	}

	/**
	 * Disconnects every connection held by the given connected states.
	 */
	public static void workaroundForParentChild(Map<String, IConnectionState> multipleConnectedStates) {
		// The try encloses the whole loop, so the first failure stops the remaining disconnects.
		// Every value must be a ConnectedState, or the cast throws and is only logged.
		try {
			for(IConnectionState state : multipleConnectedStates.values()) {
				((ConnectedState) state).getConnection().disconnect();
			}
		} catch (Exception e) {
			Debug.error(logger, ConnectionUtils.class.getName(), "workaroundForParentChild", e);
		}
	}
}
