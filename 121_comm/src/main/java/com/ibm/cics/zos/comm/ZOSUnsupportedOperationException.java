/*
 * Signals an operation that a connection does not provide; its message is only the first line of
 * the reason given.
 */
package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

import java.util.StringTokenizer;

public class ZOSUnsupportedOperationException extends ConnectionException {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 
	
	private static final long serialVersionUID = -8778867100522453925L;

	public ZOSUnsupportedOperationException(String aReason) {
		super(aReason);
	}
		
	@Override
	public String getMessage() {
		String message = super.getMessage();
		// Messages without any line (null or empty) are returned unchanged
		if (message == null) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(message, "\n");
		// A reason made only of newlines yields no token and is returned as is, e.g. "\n\n".
		if (!st.hasMoreElements()) {
			return message;
		}
		String firstLine = (String)st.nextElement();
		// A leading "200-" is stripped, so "200-Not supported\nmore" gives "Not supported".
		if(firstLine.startsWith("200-")) {
			firstLine = firstLine.substring(4);
		}
		return firstLine;
	}
}
