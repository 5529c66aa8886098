/*
 * Adapts the generic workbench connection to a shared DB2 host looked up under one fixed key. The
 * configuration supplies host, port and the database and schema names; connect finds the stored
 * credentials and pushes all of these into that shared host, and disconnect and the status check
 * delegate to it. The constructor also schedules, on the UI thread, a listener that re-runs
 * connect when one specific perspective is activated while already connected. setConfiguration
 * must run before connect, because connect reads the configuration and the fields it fills.
 */
package com.ibm.cics.pa.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.Messages;
import com.ibm.cics.dbfunc.comm.DB2Connection;

import java.util.logging.Logger;

import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class DB2DataConnection extends AbstractConnection implements DB2Connection
{
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(DB2DataConnection.class.getPackage()
			.getName());
	/**
	 * Both names are filled from extended attributes by setConfiguration and are null until then;
	 * connect passes them to the host unchanged.
	 */
	String databaseName;
	String schemaName;
	
	public DB2DataConnection() {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		// asyncExec defers listener registration to the display thread; if no workbench window is
		// active at that point, no listener is ever added.
		workbench.getDisplay().asyncExec(new Runnable() {
			public void run() {
				IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
				if (workbenchWindow != null) {
					workbenchWindow.addPerspectiveListener(new IPerspectiveListener() {

						@Override
						public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective)  {
							Debug.enter(logger, getClass().getName(), "DB2DataConnection");
							if (perspective.getId().equals("com.ibm.cics.pa.ui.perspective")) {
								// Runs connect again only when the shared host already reports
								// connected, so it re-applies the current settings to an existing
								// session. Failures are logged rather than rethrown, since a
								// listener has no caller to report to.
								if (isConnected()) {
									try {
										connect();
									} catch (ConnectionException e) {
										Debug.error(logger, getClass().getName(), "DB2DataConnection", e);
									}
								}
							}
							Debug.exit(logger, getClass().getName(), "DB2DataConnection");
							
						}

						@Override
						public void perspectiveChanged(IWorkbenchPage page,
								IPerspectiveDescriptor perspective, String changeId) {
						}
					});
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.AbstractConnection#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		databaseName = connectionConfiguration.getExtendedAttribute("DATABASE_NAME");
		schemaName = connectionConfiguration.getExtendedAttribute("SCHEMA_NAME");
	}

	public void connect() throws ConnectionException {       
		Debug.enter(logger, DB2DataConnection.class.getName(), "connect");
		String host = getConfiguration().getHost();
		int port = getConfiguration().getPort();

		ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()
				.getCredentialsManager();
		// Without a credentials manager, connect returns without touching the host, which keeps
		// whatever settings it had before.
		if (mgr != null) {
			CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());
			// A missing credentials entry throws before the host is updated.
			if (credentials == null) {
				Debug.warning(logger, getClass().getName(), "connect",
						Messages.getString("DB2Host.credentialsError"));
				throw new ConnectionException(Messages.getString("DB2Host.credentialsError"));
			}
			String userID = credentials.getUserID();
			String password = credentials.getPassword();
			// This key matches the one disconnect and isConnected use, so all three act on the
			// same host instance.
			DB2Host.getDefault("com.ibm.cics.pa.connection").set(host, port, userID, password, databaseName, schemaName);
		}
		Debug.exit(logger, DB2DataConnection.class.getName(), "connect");
	}


	public void disconnect() throws ConnectionException {
		DB2Host.getDefault("com.ibm.cics.pa.connection").disconnect();
	}



	public boolean isConnected() {
		// Any status other than CONNECTED yields false.
		if (DB2Host.getDefault("com.ibm.cics.pa.connection").getConnectionStatus() == DB2Host.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}

}
