/*
 * Marker interface adding no members to IConnection; DB2Connectable reports it as its connection
 * type and DB2DataConnection implements it.
 */
package com.ibm.cics.dbfunc.comm;

import com.ibm.cics.core.comm.IConnection;

public interface DB2Connection extends IConnection 
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

}
