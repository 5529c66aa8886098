package com.ibm.cics.cda.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSJobConnection;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cph.common.responses.SpoolConnectedInfoResponse;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

/**
 * This is the Z/OS connection for CICS Deployment
 * Assistant. 
 *
 */
public interface IDAConnection extends IConnection, IZOSJobConnection {
	
	String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2012 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp.";

	
	String CATEGORY_ID = "com.ibm.cics.cda.comm.category"; //$NON-NLS-1$

	String CONNECTION_ID = "com.ibm.cics.cda.comm.daconnection"; //$NON-NLS-1$
	
	/**
	 * Represents the Execution Class for a job.
	 */
	String EXECCLASS = "EXECCLASS"; //$NON-NLS-1$
	
	/**
	 * COMPVAL name returned from CDA
	 */
	String COMPVAL = "COMPVAL"; //$NON-NLS-1$
	
	/**
	 * COMPTYPE name returned from CDA
	 */
	String COMPTYPE = "COMPTYPE"; //$NON-NLS-1$

	/**
	 * Value that marks the end of the syslog.
	 */
	public static final int SYSLOG_END = Integer.MIN_VALUE;
	
	/**
	 * Returns the connected info from CPH SERVER.
	 * @throws ConnectionException
	 */
	SpoolConnectedInfoResponse getConnectedInfo() throws ConnectionException;
	
	/**
	 * Returns the DA Connection's child z/OS connection.
	 * 
	 * @return the Z/OS connection child associated with This DA Connection.
	 */
	IZOSConnection getChildZOSConnection();

	/**
	 * Gets the syslog up to the date/time specified
	 * @param aSystem - filter by system value, or null
	 * @param startDate - rows before this date/time
	 * @param numberOfRows - number of rows to return
	 * @return the list of syslog rows
	 * @throws ConnectionException
	 */
	List<ZOSConnectionResponse> getSysLog(String aSystem, Date startDate, int numberOfRows) throws ConnectionException;

	/**
	 * Gets a tail end of the sysLog.
	 * 
	 * @param aSystem - filter by system value, or null
	 * @param numberOfRows - number of rows to return
	 * @return the list of ZOS response items
	 * @throws ConnectionException
	 */
	List<ZOSConnectionResponse> getSysLogTail(String aSystem,
			int numberOfRows) throws ConnectionException;

	/**
	 * Sends an HTTP request and returns the response stream.
	 * 
	 * @param requestMethod the HTTP request method; i.e "GET", "POST", etc.
	 * @param parms
	 * @param endPoint 
	 * @return {@link InputStream}
	 * @throws CPHServerConnectionException
	 * @throws CPHErrorStreamException
	 */
	InputStream httpRequest(String requestMethod, String endPoint, StringBuffer parms) throws CPHServerConnectionException, CPHErrorStreamException;
	
	/**
	 * Returns values related to the DA connection
	 * @return the connection details
	 */
	DAConnectionDetails getDAConnectionDetails();
}
