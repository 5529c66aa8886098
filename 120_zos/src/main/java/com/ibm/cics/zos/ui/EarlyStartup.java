package com.ibm.cics.zos.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.ui.IStartup;

public class EarlyStartup implements IStartup {
	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Runs once at workbench startup, so the z/OS connection type is registered before any
	 * connection is made.
	 */
	public void earlyStartup() {
		/* Register the singleton ZOSConnectable with the connection service,
		 * log connection events to the z/OS console and sign off when the
		 * credentials turn out to be bad.
		 */
		IZOSConnectable connectable = ZOSConnectable.getSingleton();
		ConnectionsPlugin.getDefault().getConnectionService().setConnectable("com.ibm.cics.zos.comm.connection", connectable); //$NON-NLS-1$
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(new ZOSConsoleLoggingListener(ZOSConsole.getConsole()));
		connectable
				.addListener(new IZOSConnectable.HealthListener() {

					// A connection made with bad credentials signs off the whole connection
					// service, not only this connectable.
					public void connectionMadeWithBadCredentials() {
						ConnectionsPlugin.getDefault().getConnectionService().signOff();
					}
				});
	
	}

}
