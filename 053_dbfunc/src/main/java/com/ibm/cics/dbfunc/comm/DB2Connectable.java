/*
 * Supplies one shared connectable whose connection type is the DB2Connection interface, created
 * eagerly and handed out by getDefault.
 */
package com.ibm.cics.dbfunc.comm;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;

public class DB2Connectable extends AbstractConnectable{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
	/**
	 * Built during class initialization, so getDefault never returns null and every caller gets
	 * this same instance.
	 */
	private static DB2Connectable singleton = new DB2Connectable();
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectable#getConnectionType()
	 */
	public Class<? extends IConnection> getConnectionType() {
		return DB2Connection.class;
	}
	
	public static IConnectable getDefault(){
		return singleton;
	}
}
