package com.ibm.cics.ucd.exceptions;

/**
 * Plugin exception for wrapping a step failure
 *
 */
public class PluginWrappedException extends CICSUCDPluginException {
	/**
	 * Subtype used to mark a wrapped step failure so callers can catch it apart from other plugin
	 * exceptions.
	 */
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Kept separate from the parent's value because each serializable class versions itself.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Construct a new UCD Plugin exception with a message and nested exception
	 */
	public PluginWrappedException(String msg, Throwable ex) {
		super(msg, ex);
	}

	/**
	 * Construct a new UCD Plugin exception with a message
	 */
	public PluginWrappedException(String msg) {
		super(msg);
	}

	/**
	 * Construct a new UCD Plugin exception with a nested exception
	 */
	public PluginWrappedException(Throwable ex) {
		super(ex);
	}
}
