/*
 * An unchecked exception for a failed update, which collects zero or more Error records and may
 * carry RESP, RESP2 and an EIB function name. The caller makes the exception, calls createError
 * for each failure and fills in the returned record, which is already in the list that getErrors
 * returns. The constructors without resp arguments leave resp at null and resp2 at -1.
 */
package com.ibm.cics.sm.comm;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SMUpdateException extends RuntimeException implements ISMUpdateException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
				+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government"
				+ " Users Restricted Rights - Use, duplication or disclosure restricted "
				+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;
	
	/**
	 * A non-static inner class, so each record belongs to an enclosing exception; createError is
	 * the path that both builds a record and registers it.
	 */
	public class Error implements IError{
		
	private List<String> attributeNames = new ArrayList<String>();
	private String serverResponse;
	private String resourceType;
	
	/**
	 * Each call appends the name, keeping duplicates, and replaces the resource type, so after
	 * several calls only the last call's type is kept.
	 */
	public void addAttributeName(String anAttributeName, String resourceType) {
		this.resourceType = resourceType;
		attributeNames.add(anAttributeName);
	}
	
	/**
	 * Returns the backing list itself, so any change the caller makes shows up in this record.
	 */
	public List<String> getAttributeNames() {
		return attributeNames;
	}
	
	public void setServerResponse(String aString) { serverResponse = aString; }
	
	public String getServerResponse() { return serverResponse; }

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String aResourceType) {
		this.resourceType = aResourceType;
	}
	}
	
	
	/**
	 * Public and mutable; getErrors and hasErrors read this same list.
	 */
	public List<IError> fErrors = new ArrayList<IError>();
	protected String resp = null;
	protected int resp2 = -1;
	
	protected String eibFunctionName;


	public SMUpdateException(URL url, String resourceType, IContext context,
			int response, int reason, String resp, int resp2) {
		// Passes null as the EIB function name.
		this(url, resourceType, context, response, reason, resp, resp2, null);		
	}

	public SMUpdateException(URL url, String resourceType, IContext context,
			int response, int reason, String resp, int resp2, String eibFunctionName) {
		// The message comes from the five-argument constructor, and the CICS values are set
		// afterwards.
		this(url, resourceType, context, response, reason);
		this.eibFunctionName = eibFunctionName;
		this.resp = resp;
		this.resp2 = resp2;
	}

	/**
	 * Currently does nothing with resource type and context.
	 * @param url
	 * @param resourceType
	 * @param context
	 * @param response
	 * @param reason
	 */
	public SMUpdateException(URL url, String resourceType, IContext context,
			int response, int reason) {
		// A URL u with response 2 and reason 5 gives "u: response: 2 reason: 5"; a null URL is
		// printed as "null" by string concatenation.
		super(url + ": response: " + response + " reason: " + reason); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public SMUpdateException(String string) {
		super(string);
	}

	public SMUpdateException(String string, Throwable throwable) {
		super(string, throwable);
	}
	
	public SMUpdateException(Exception e) {
	    super(e);
	}

	/**
	 * Factory method for creating an error.
	 */
	public Error createError() {
		Error error = new Error();
		// Registering here makes hasErrors return true from the first call onward.
		fErrors.add(error);
		return error;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISMUpdateException#getErrors()
	 */
	public List<IError> getErrors() {
		return fErrors;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISMUpdateException#hasErrors()
	 */
	public boolean hasErrors(){
		return !fErrors.isEmpty();
	}

	public String getRESP() {
		return resp;
	}

	public int getRESP2() {
		return resp2;
	}

	public String getEibFunctionName() {
		return eibFunctionName;
	}

	
}
