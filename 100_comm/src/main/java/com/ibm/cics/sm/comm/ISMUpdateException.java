/*
 * Describes a failed update as a list of errors plus a RESP string and numeric RESP2. Each error
 * gathers attribute names, a resource type and a settable server response.
 */
package com.ibm.cics.sm.comm;

import java.util.List;

public interface ISMUpdateException {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public List<IError> getErrors(); 
	
	public boolean hasErrors();
	
	public String getRESP();
	public int getRESP2();

	public interface IError {
		public void addAttributeName(String cicsAttributeName, String javaName);
		public List<String> getAttributeNames();
		public void setServerResponse(String resourceStatus);
		public String getServerResponse();
		public String getResourceType();
	}
}
