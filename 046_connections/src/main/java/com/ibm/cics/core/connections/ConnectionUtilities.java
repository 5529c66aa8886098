package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;

/**
 * Helpers for the views that work on a connectable's connection.
 */
public class ConnectionUtilities {

	/**
	 * @return the user ID the connectable's connection signed on with, or an empty string when it
	 *         has no connection
	 */
	public static String getUserID(IConnectable connectable) {
		IConnection connection = connectable == null ? null : connectable.getConnection();
		String userID = connection == null ? null : connection.getUserID();
		// Never null: no connectable, no connection or no user ID all give "".
		return userID == null ? "" : userID; //$NON-NLS-1$
	}
}
