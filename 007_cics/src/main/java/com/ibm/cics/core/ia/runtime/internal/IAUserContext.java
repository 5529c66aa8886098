/*
 * Supplies one user context whose connection reflects the default IA Host. Only the connection
 * status and the server name are read from the host. Connect, disconnect, configuration and
 * preferences do nothing, while user ID, port and security return fixed values. getDefault returns
 * the eagerly created singleton, and the private constructor prevents any other instance.
 */
package com.ibm.cics.core.ia.runtime.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.runtime.IUserContext;
import com.ibm.cics.ia.runtime.Host;

/**
 * A placeholder user context backed by the default IA host
 */
public class IAUserContext implements IUserContext {

	/*
	 * Make a single instance
	 */
	private static IAUserContext INSTANCE = new IAUserContext();

	private IConnection connection = new IConnection() {

		// Host.getDefault() is read once, when the singleton is built, and every status and
		// server-name query reuses it.
		private Host host = Host.getDefault();

		@Override
		public void setConfiguration(ConnectionConfiguration configuration) {
		}

		@Override
		public ConnectionConfiguration getConfiguration() {
			// No configuration is kept (setConfiguration ignores it).
			return null;
		}

		@Override
		public boolean isConnected() {
			// Reports connected only when the host status equals Host.CONNECTED; any other status
			// gives false.
			if (host.getConnectionStatus() == Host.CONNECTED) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isSecure() {
			return false;
		}

		@Override
		public String getUserID() {
			return "USERID"; //$NON-NLS-1$
		}

		@Override
		public int getPort() {
			return 0;
		}

		@Override
		public String getName() {
			// This anonymous class does not override toString, so the name is Object's default
			// class-name-and-hash text.
			return toString();
		}

		@Override
		public String getHost() {
			return host.getServerName();
		}

		@Override
		public void disconnect() throws ConnectionException {

		}

		@Override
		public void connect() throws ConnectionException {

		}
	};

	public static IUserContext getDefault() {
		return INSTANCE;
	}

	private IAUserContext() {
	}

	@Override
	public IConnection getConnection() {
		return connection;
	}

	@Override
	public void openConnectionPreferences() {
	}

}
