/*
 * Turns a connection configuration into a JDBC URL plus a schema and table. It delegates the
 * actual connect, disconnect and status checks to the shared default Host. connect() looks up the
 * stored credentials and passes them, with the URL, table and schema, to Host.set. disconnect()
 * and isConnected() read and reset that same shared Host, so every instance of this class affects
 * one common connection state.
 */
package com.ibm.cics.pa.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.pa.ui.Messages;

import java.util.logging.Logger;

public class PADBConnection extends AbstractConnection implements PAConnection {

	private static final Logger	logger	= Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Stays null unless setConfiguration recognises the configuration, and connect() refuses to
	 * run with a null value.
	 */
	private String				uri;

	private String				schema;
	
	private String				table;

	@Override
	public void setConfiguration(final ConnectionConfiguration connectionConfiguration) {
		Debug.enter(logger, getClass().getName(), "setConfiguration", connectionConfiguration);

		super.setConfiguration(connectionConfiguration);

		if (connectionConfiguration.getPort() > 0) {
			uri = "jdbc:db2://" + connectionConfiguration.getHost() + ":" + connectionConfiguration.getPort() + "/" + connectionConfiguration.getExtendedAttribute("DATABASE_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (connectionConfiguration.getHost().equals("odbc")) { //$NON-NLS-1$
			uri = "jdbc:odbc:" + connectionConfiguration.getExtendedAttribute("DATABASE_NAME");  //$NON-NLS-1$//$NON-NLS-2$
		}

		schema = connectionConfiguration.getExtendedAttribute("SCHEMA_NAME"); //$NON-NLS-1$
		table = connectionConfiguration.getExtendedAttribute("TABLE_NAME"); //$NON-NLS-1$

		Debug.exit(logger, getClass().getName(), "setConfiguration"); //$NON-NLS-1$
	}

	public void connect() throws ConnectionException {
		Debug.enter(logger, getClass().getName(), "connect"); //$NON-NLS-1$
		
		if (uri == null) {
			throw new ConnectionException(Messages.getString("PAConnectionsPage.txt.noURI")); //$NON-NLS-1$
		}

		ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()
				.getCredentialsManager();

		if (mgr != null) {

			// The credentials are found through the configuration's credentials ID. A missing
			// manager or entry falls through to the noCredentials exception.
			CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());

			if (credentials != null) {
				String userID = credentials.getUserID();
				String password = credentials.getPassword();

				// Both the user ID and the password must be non-empty. Otherwise the noCredentials
				// exception is thrown.
				if (userID.length() > 0 && password.length() > 0) {
					// Opens a connection and reads the table layout. Connection and authentication
					// failures from Host propagate to the caller.
					Host.getDefault().set(uri, userID, password, table, schema);
					Debug.exit(logger, getClass().getName(), "connect", "success");
					return;
				}
			}
		}

		Debug.exit(logger, getClass().getName(), "connect", "failed");
		
		throw new ConnectionException(Messages.getString("PAConnectionsPage.txt.noCredentials")); //$NON-NLS-1$
	}

	@Override
	public void disconnect() throws ConnectionException {
		Host.getDefault().disconnect();
	}

	@Override
	public boolean isConnected() {
		// True only once Host has both a connection and a structure key.
		if (Host.getDefault().getConnectionStatus() == Host.CONNECTED) {
			return true;
		}
		return false;
	}

	public String getFullTableReference() {
		// The schema must be non-null here. An empty schema yields the bare table name.
		return (schema.length() > 0)  ? (schema + "." + table) : table; //$NON-NLS-1$
	}

}
