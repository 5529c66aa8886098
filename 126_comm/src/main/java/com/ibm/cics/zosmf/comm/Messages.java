/*
 * Supplies localized message strings through Eclipse NLS: on first use of the class, the static
 * initializer fills each public static String field from the bundle entry whose key matches the
 * field name.
 */
package com.ibm.cics.zosmf.comm;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) "   //$NON-NLS-1$
            + "Copyright Example Corp. 2012, 2013 All Rights Reserved. "  //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Example Corp.";  //$NON-NLS-1$
	
	/**
	 * Base name of the properties bundle, so renaming a field also requires renaming its key.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.zosmf.comm.messages"; //$NON-NLS-1$

	public static String ErrorStreamHandler_message_with_responseCodes;
	public static String ZOSMFConnection_noFTPConnection;
	public static String ZOSMFConnection_ChildFTP;
	public static String ZOSMFConnection_EndOfSpool_message;
	public static String ZOSMFConnection_UnableToFindJob_message;

	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so no instance is needed.
	 */
	private Messages() {
	}

}
