package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.Map;

/**
 * This interface provides information about the current configurations.
 * 
 * @see IConnectionCustomizer2#setConnectionsInfoProvider
 *
 */
@Deprecated
public interface IConnectionsInfoProvider {

	/**
	 * Gives customizers the existing connections so they can check a new one against them.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Get all the connection descriptors.
	 * 
	 * @return all the connection descriptors.
	 */
	public IConnectionDescriptor[] getDescriptors();
	
	/**
	 * Get the current selected connection descriptor from the connection page.
	 * 
	 * @return the current selected connection descriptor from the connection page.
	 */
	public IConnectionDescriptor getCurrentDescriptor();
	
	/**
	 * Get the maps of names to ConnectionConfigurations.
	 * 
	 * @return list of ConnectionConfiguration maps
	 */
	public Map<String, ConnectionConfiguration>[] getConfigurationsMap();

}
