package com.ibm.cics.sm.comm.sm.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the management-interface connection, read by NLS from messages.properties in this
 * package.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.cics.sm.comm.sm.internal.messages"; //$NON-NLS-1$

	public static String SMConnection_pickedADataPort;
	public static String WrongCMCIPortException_description0;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
