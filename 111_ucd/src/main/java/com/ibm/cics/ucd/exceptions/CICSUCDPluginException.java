package com.ibm.cics.ucd.exceptions;

/**
 * Base checked exception for plugin failures; every constructor passes straight through to
 * Exception.
 */
public class CICSUCDPluginException extends Exception {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Bump when the serialized form changes so stale serialized instances are rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Construct a new UCD Plugin exception with a message and nested exception
	 */
	public CICSUCDPluginException(String msg, Throwable ex) {
		super(msg, ex);
	}

	/**
	 * Construct a new UCD Plugin exception with a message
	 */
	public CICSUCDPluginException(String msg) {
		super(msg);
	}

	/**
	 * Construct a new UCD Plugin exception with a nested exception
	 */
	public CICSUCDPluginException(Throwable ex) {
		super(ex);
	}
}
