package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.exceptions.CICSUCDPluginException;

/**
 * A step property could not be set up or its value could not be taken.
 */
public class PropertyException extends CICSUCDPluginException {

	private static final long serialVersionUID = 1L;

	public PropertyException(String msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying failure as cause. This is the base of the parse and required-value
	 * exceptions.
	 */
	public PropertyException(String msg, Throwable ex) {
		super(msg, ex);
	}
}
