/*
 * A connection failure raised while creating a connection, carrying either a plain message or the
 * URL, response, reason and message, all handed unchanged to SMConnectionException.
 */
package com.ibm.cics.sm.comm.sm;

import java.net.URL;

@SuppressWarnings("nls")
public class SMConnectionCreateException  extends SMConnectionException
{
 
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final long	serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param msg
	 *            Message
	 */
	public SMConnectionCreateException(String msg) {
		super(msg);
	}

	/**
	 * Constructor
	 */
	public SMConnectionCreateException(URL url, int response, int reason, String message) {
		// This parent constructor leaves responseCode at its default of 200.
		super(url, response, reason, message);
	}
	
}
