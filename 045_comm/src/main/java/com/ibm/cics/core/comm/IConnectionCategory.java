package com.ibm.cics.core.comm;

import java.net.URL;

/**
 * A category of connections (for example all connections to a system manager), read from the
 * connections extension point; the connection descriptors name it by its ID.
 */
public interface IConnectionCategory {

	/**
	 * Connection descriptors name their category by this ID, so it must be unique and must not
	 * change.
	 */
	String getId();

	String getName();

	String getAbbreviatedName();

	/**
	 * @return the name of the connection interface the connections of this category implement
	 */
	String getConnectionType();

	/**
	 * @return the class of {@link #getConnectionType()}
	 */
	Class<? extends IConnection> getType() throws ClassNotFoundException;

	/**
	 * @return the descriptors of the connections in this category, never null
	 */
	IConnectionDescriptor[] getConnections();

	/**
	 * @return the icon of this category, or null
	 */
	URL getIconPath();
}
