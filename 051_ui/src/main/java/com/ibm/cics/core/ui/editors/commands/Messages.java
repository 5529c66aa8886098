/*
 * Supplies localized message text for the commands package through Eclipse NLS, which fills each
 * public static String field from the bundle entry whose key matches the field's name.
 */
package com.ibm.cics.core.ui.editors.commands;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04" + //$NON-NLS-1$
			" (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Base name of the properties bundle that NLS loads.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.commands.messages"; //$NON-NLS-1$

	public static String CopyCICSObjectHandler_CopyDidNotComplete;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; messages are read through its static fields.
	 */
	private Messages() {
	}
}
