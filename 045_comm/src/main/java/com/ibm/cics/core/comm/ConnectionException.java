package com.ibm.cics.core.comm;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for connections exceptions.
 */
public class ConnectionException extends Exception {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-S97 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users " + //$NON-NLS-1$
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The kind of failure
	 */
	public enum Type {
		/**
		 * PERMISSION_DENIED occurs when the connection provider is denied permission by the resource system.
		 * 
		 */
		PERMISSION_DENIED,
		/**
		 * FILE_NOT_FOUND occurs when the connection provider cannot find the resource on the system.
		 */
		
		FILE_NOT_FOUND,
		/**
		 * Generic exception for any other reason than specified above
		 */
		GENERIC,
		/**
		 * INVALID_JOB_ID occurs when the connection provider is unable to find the specified job ID.
		 */
		INVALID_JOB_ID
	}
	
	/**
	 * Exception Type
	 */
	Type type = Type.GENERIC;

	/**
	 * Map returned live by getAttributes, so callers add detail to it directly; it starts empty.
	 */
	private Map<String, String> attributes = new HashMap<String, String>();

	public ConnectionException(String message) {
		super(message);
	}

	/**
	 * The message becomes the cause's toString, as Exception(Throwable) does.
	 */
	public ConnectionException(Exception ex) {
		super(ex);
	}

	public ConnectionException(String message, Exception ex) {
		super(message, ex);
	}

	/**
	 * @return Attributes
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}
	
	/**
	 * Set Exception Type
	 * @param type  type
	 */
	public void setExceptionType(Type type) {	
		this.type = type;
	}
	
	/**
	 * Get Exception Type
	 * @return type Exception type
	 */
	public Type getExceptionType(){
		return type;
	}

	/**
	 * The configuration of the connection that failed, when known.
	 */
	private transient ConnectionConfiguration configuration;

	public void setConfiguration(ConnectionConfiguration configuration) {
		this.configuration = configuration;
	}

	public ConnectionConfiguration getConfiguration() {
		return configuration;
	}
}
