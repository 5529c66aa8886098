package com.ibm.cics.core;

/**
 * Holds menu group ids as plain strings. Contributions must use these exact values to land in the
 * matching group.
 */
public class ICICSWorkbenchActionConstants {
	
	/** The default group id for an open menu */
	public static final String MB_OPEN = "open"; //$NON-NLS-1$
	
	/** The group id for the menu of actions */
	public static final String MB_ACTIONS = "actions"; //$NON-NLS-1$
	
	/** The group id for the menu of common actions */
	public static final String MB_COMMONACTIONS = "commonActions"; //$NON-NLS-1$
	
	/** The default group id for a clipboard menu */
	public static final String MB_CLIPBOARD = "clipboard"; //$NON-NLS-1$

}
