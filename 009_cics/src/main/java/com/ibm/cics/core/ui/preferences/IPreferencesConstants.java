package com.ibm.cics.core.ui.preferences;

/**
 * Preference and connection keys. Changing a string value orphans whatever is already stored under
 * the old key.
 */
public interface IPreferencesConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Property that is used to determine whether a password is to be saved or
	 * not.
	 */
	@Deprecated
	public static final String CANT_SAVE_PASSWORD = "canSavePassword"; //$NON-NLS-1$
	
	/**
	 * Identifier given to a connection that tells which credential is to be used
	 */
	public static final String CREDENTIAL_ID = "CREDENTIAL_ID"; //$NON-NLS-1$
	
	/**
	 * Identifier given to a preference that is used to determine the server name
	 */
	public static final String SERVER_NAME = "SERVER_NAME"; //$NON-NLS-1$
	
	/**
	 * Identifier given to a preference that is used to determine the port number
	 */
	public static final String PORT_NUMBER = "PORT_NAME"; //$NON-NLS-1$
	
	/**
	 * Identifier given to a preference that is used to determine the userid
	 */
	public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
	public static final String PREF_DATA_VERSION = "CICS_CORE_UI_DATA_VERSION"; //$NON-NLS-1$
	
	public static final String CONNECTIONS = "connections"; //$NON-NLS-1$
	public static final String CONFIG_NAME = "CONFIG_NAME"; //$NON-NLS-1$
	
	@Deprecated
	public static final String CONNECTION_PREFERENCES_QUALIFIER = "com.ibm.cics.core.ui"; //$NON-NLS-1$

	@Deprecated
	public static final String SAVE_PASSWORD = "savePassword"; //$NON-NLS-1$

	
	public static final String CLOUD_EXPLORER_HIERARCHY="cloudExplorerHierarchy"; //$NON-NLS-1$
}
