/*
 * Acts as the DB2 connection: setConfiguration copies the database and schema names out of the
 * configuration's extended attributes, and connect, disconnect and isConnected each find the
 * connection category that owns this configuration and delegate to the DB2Host returned for that
 * category. The category is found by scanning the registered connection descriptors for one whose
 * configuration store holds this configuration's ID. setConfiguration must run before connect,
 * which relies on the inherited configuration and on the two name fields.
 */
package com.ibm.cics.dbfunc.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.Iterator;
import java.util.logging.Logger;

/**
 * The IConnection for a DB2 host
 */
public class DB2DataConnection extends AbstractConnection implements DB2Connection {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
	private static final Logger logger = Logger.getLogger(DB2DataConnection.class.getPackage().getName());
	
	String databaseName;
	String schemaName;
	
	 public DB2DataConnection(){
		 toString();
	 }

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		// Missing attributes leave these fields null; connect passes them on to DB2Host unchanged.
		databaseName = connectionConfiguration.getExtendedAttribute("DATABASE_NAME");
		schemaName = connectionConfiguration.getExtendedAttribute("SCHEMA_NAME");
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#connect()
	 */
	public void connect() throws ConnectionException {
		Debug.enter(logger, DB2DataConnection.class.getName(),
				"connect"); //$NON-NLS-1$
		
		// the connection category of this connection
		String connectionCategoryId = findConnectionId();
		// When no descriptor owns the configuration, connect returns normally without contacting
		// any host.
		if(Utilities.hasContent(connectionCategoryId)){
			String host = getConfiguration().getHost();
			int port = getConfiguration().getPort();
			
			String userID;
			String password;
			
			// User ID and password come from the credentials configuration named by this
			// configuration's credentials ID.
			ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
			// Without a credentials manager, connect also returns normally and DB2Host receives
			// nothing.
			if (mgr != null) {
	
				CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());
				userID = credentials.getUserID();
				password = credentials.getPassword();
				
				// Hands host, port, credentials, database, schema and secure hint to the
				// category's host object, which does the actual connecting.
				DB2Host.getDefault(connectionCategoryId).set(host, port, userID, password, databaseName, schemaName,getConfiguration().getSecureHint());
			}
		}
		Debug.exit(logger, DB2DataConnection.class.getName(),
				"connect"); //$NON-NLS-1$

	}

	private String findConnectionId() {
		String configurationId = getConfiguration().getID();
		IConnectionManager cm = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		// Returns the category of the first descriptor, in key-set order, whose store holds a
		// configuration with this ID, or null if none does.
		for (Iterator iterator = cm.getConnectionProfilesByDescriptor().keySet().iterator(); iterator.hasNext();) {
			IConnectionDescriptor des = (IConnectionDescriptor) iterator.next();
			// does this descriptor own our configuration?
			ConnectionConfiguration tempConfig = ConnectionRegistry.getConfigurationStore().findConfiguration(des.getId(), configurationId);
			if(tempConfig != null){
				return des.getCategory().getId();
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#disconnect()
	 */
	public void disconnect() throws ConnectionException {
		// the connection category of this connection
		String connectionCategoryId = findConnectionId();
		if(Utilities.hasContent(connectionCategoryId)){
			// Disconnects the host returned for this category; with no owning category nothing is
			// done.
			DB2Host.getDefault(connectionCategoryId).disconnect();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#isConnected()
	 */
	public boolean isConnected() {
		// the connection category of this connection
		String connectionCategoryId = findConnectionId();
		if(Utilities.hasContent(connectionCategoryId)){
			// True only when the category's host reports CONNECTED; any other status, or no owning
			// category, gives false.
			if(DB2Host.getDefault(connectionCategoryId).getConnectionStatus() == DB2Host.CONNECTED){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
}
