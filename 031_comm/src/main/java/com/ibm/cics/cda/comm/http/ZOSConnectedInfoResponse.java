/*
 * Wraps the attributes of a generic response so that ping reply values can be read through named
 * accessors based on the IHttpConstants keys.
 */
package com.ibm.cics.cda.comm.http;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

public class ZOSConnectedInfoResponse extends ZOSConnectionResponse implements IHttpConstants {
	
	public String getSystemName()  {
		// The system name is upper-cased, whatever case the reply used.
		return getAttribute(ATTR_PING_SYSNAME).toUpperCase();
	}
	
	static public ZOSConnectedInfoResponse createFrom(ZOSConnectionResponse attrs) {
		ZOSConnectedInfoResponse response = new ZOSConnectedInfoResponse();
		response.fAttributes = attrs.getAttributes();
		return  response;		
	}

	public Object getSubSystem() {
		return getAttribute(ATTR_PING_SUBSYSTEM);		
	}

	public Object getOSVersion() {
		return getAttribute(ATTR_PING_OS_VERSION);
	}

	public Object getDAInterfaceLevel() {
		return getAttribute(ATTR_PING_DA_LEVEL);	
	}

}
