package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;

/**
 * Implemented by clients who are interested to be notified when a connection
 * configuration is added or removed.
 */
@Deprecated
public interface IConnectionManagerListener {

	/**
	 * Added configurations are passed whole, while removals pass only the names, since the
	 * configuration is gone.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Notified of a new connection configuration.
	 * @param configuration the added configuration
	 */
	public void configurationAdded(final ConnectionConfiguration configuration);
	
	/**
	 * Notified of a removed connection configuration.
	 * 
	 * @param name the name of the connection
	 * @param displayName the name of the connection which will be displayed to the user.
	 */
	public void configurationRemoved(String name, String displayName);
	
}
