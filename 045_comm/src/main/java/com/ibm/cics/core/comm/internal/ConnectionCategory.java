package com.ibm.cics.core.comm.internal;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Category read from one extension element; the fields are captured once at construction and never
 * change afterwards.
 */
public class ConnectionCategory implements IConnectionCategory {

	static final String COPYRIGHT = 
	  "Licensed Materials - Property of Example Vendor Ltd. 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 "  + //$NON-NLS-1$
	  "All Rights Reserved. US Government Users Restricted Rights - " +   //$NON-NLS-1$
	  "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	  "Contract with Example Vendor Ltd."; //$NON-NLS-1$
	
	private IConfigurationElement element;
	private String id;
	private String name;
	private String connectionType;
	private String abbreviatedName;
	private Set connections;
	private Bundle loadingBundle;
	private String iconPath;
	
	public ConnectionCategory(IConfigurationElement element) {
		this.element = element;
		id = element.getAttribute("id"); //$NON-NLS-1$
		name = element.getAttribute("name"); //$NON-NLS-1$
		connectionType = element.getAttribute("connectionType"); //$NON-NLS-1$
		abbreviatedName = element.getAttribute("abbreviatedName"); //$NON-NLS-1$
		iconPath = element.getAttribute("icon"); //$NON-NLS-1$
		IContributor contributor = element.getContributor();
		if (contributor instanceof RegistryContributor) {
			// Throws NumberFormatException when the contributor id is not numeric, so construction
			// fails for such contributors.
			Long.parseLong(((RegistryContributor)contributor).getActualId());
			// For registry contributors, resources and classes come from the bundle that holds
			// this class, not from the contributor name.
			loadingBundle = FrameworkUtil.getBundle(this.getClass());
		} else {
			loadingBundle = Platform.getBundle(contributor.getName());
		}
		// A set, so adding the same descriptor twice keeps one entry.
		connections = new HashSet();
	}

	public void addConnection(IConnectionDescriptor connection) {
		connections.add(connection);
	}
	
	/**
	 * Never returns null; an empty category yields a zero-length array. Order follows the HashSet
	 * and is not stable.
	 */
	public IConnectionDescriptor[] getConnections() {
		if (connections.isEmpty()) {
			return new IConnectionDescriptor[0];
		} else {
		  return (IConnectionDescriptor[]) connections.toArray(
				    new IConnectionDescriptor[connections.size()]);
		}
	}

	public String getAbbreviatedName() {
		return abbreviatedName;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return new StringBuilder("ConnectionCategory[").append(name).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public String getId() {
		return id;
	}

	public String getConnectionType() {
		return connectionType;
	}

	/**
	 * Returns null when no icon attribute was given or when any lookup throws.
	 */
	public URL getIconPath() {
		// Only if we have an icon name to look for...
		if (null != iconPath) {
			try {
				
				// If we aren't in the 'core comm bundle family' then use the loading bundle
				if (!loadingBundle.getSymbolicName().startsWith("com.ibm.cics.core.comm")) { //$NON-NLS-1$
					return loadingBundle.getResource(iconPath);
				}

				// Try to locate the icon in the contributing bundle
				try {
					// Find the bundle that our connection type is in
					Bundle typeBundle = Platform.getBundle(element.getNamespace());
					// Get the path from the type bundle
					return typeBundle.getEntry(iconPath);
				} catch (Exception e) {
					// On failure return the icon from the default bundle
					return loadingBundle.getResource(iconPath);
				}
			} catch (Exception e) {
				return null;
			}
			
		}
		// But otherwise no URL
		return null;
	}

	/**
	 * Inside the core comm prefix the namespace bundle is tried first and the loading bundle is
	 * the fallback; a failure there surfaces as ClassNotFoundException.
	 */
	public Class<? extends IConnection> getType() throws ClassNotFoundException {
		
		// If we are in the 'core comm bundle family' then try the contributing bundle first
		if (loadingBundle.getSymbolicName().startsWith("com.ibm.cics.core.comm")) { //$NON-NLS-1$

			try {
				// Find the bundle that our connection type is in
				Bundle typeBundle = Platform.getBundle(element.getNamespace());
				// Load the class from the type bundle
				return (Class<? extends IConnection>) typeBundle.loadClass(getConnectionType());
			} catch (Exception e) {
				// On failure use the default loading bundle
				return (Class<? extends IConnection>) loadingBundle.loadClass(getConnectionType());
			}
		} else {
		  return (Class<? extends IConnection>) loadingBundle.loadClass(getConnectionType());
		}
	}

}
