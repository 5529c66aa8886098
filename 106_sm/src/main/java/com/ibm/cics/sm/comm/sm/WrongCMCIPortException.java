package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.sm.comm.sm.internal.Messages;

import java.text.MessageFormat;

/**
 * This exception is thrown if a connection reaches a CMCI Server on the wrong port.
 * The calling code can use a connection available to it in order to find the correct
 * port number, and use the suggested port instead.
 *
 */
public class WrongCMCIPortException extends ConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final int originalPort;
	private final int suggestedPort;

	/**
	 * @param originalPort the port which was set in the configuration and didn't work
	 * @param suggestedPort the port suggested instead
	 */
	public WrongCMCIPortException(final int originalPort, final int suggestedPort) {
			// The message is built from a formatted template with the original port as argument
			// {0} and the suggested port as {1}. Integer.valueOf boxes the ints for MessageFormat.
			super(MessageFormat.format(Messages.WrongCMCIPortException_description0, Integer.valueOf(originalPort),
					Integer.valueOf(suggestedPort)));

		// Both ports are kept so callers can retry on the suggested port without parsing the
		// message.
		this.originalPort = originalPort;
		this.suggestedPort = suggestedPort;
	}

	/**
	 * @return the port which was set in the configuration and didn't work
	 */
	public int getOriginalPort() {
		return originalPort;
	}

	/**
	 * @return the port suggested instead of the original port
	 */
	public int getSuggestedPort() {
		return suggestedPort;
	}

}
