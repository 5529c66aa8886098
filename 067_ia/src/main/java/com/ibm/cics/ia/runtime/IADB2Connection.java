/*
 * Adapts the shared Host to the connection framework. setConfiguration stores the database and
 * schema names from extended attributes, and connect passes them with the host, port and
 * credentials into Host.getDefault().set, so setConfiguration must run first.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.ia.sm.comm.IAConnection;

public class IADB2Connection extends AbstractConnection implements IAConnection {

	String databaseName;
	String schemaName;

	public IADB2Connection() {
		super();

		this.toString();
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		databaseName = connectionConfiguration.getExtendedAttribute("DATABASE_NAME"); //$NON-NLS-1$
		schemaName = connectionConfiguration.getExtendedAttribute("SCHEMA_NAME"); //$NON-NLS-1$
	}

	public void connect() throws com.ibm.cics.core.comm.ConnectionException {

		String host = getHost();
		int port = getPort();
		String userID = getUserID();
		String password = getPassword();
		// set closes any open connection and checks the schema's version table. A rejected user ID
		// or password raises AuthenticationException.
		Host.getDefault().set(host, port, userID, password, databaseName, schemaName);

	}

	@Override
	public void disconnect() throws com.ibm.cics.core.comm.ConnectionException {
		Host session = Host.getDefault();
		session.disconnect();
	}

	@Override
	public boolean isConnected() {
		// Host reports DISCONNECTED whenever the last attempt recorded an exception.
		int connectionStatus = Host.getDefault().getConnectionStatus();
		if (connectionStatus == Host.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}

}
