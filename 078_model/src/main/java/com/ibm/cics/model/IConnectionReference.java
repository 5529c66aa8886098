package com.ibm.cics.model;

/**
 * A valid reference to a connection
 */
public interface IConnectionReference extends ICICSResourceReference<IConnection> {

	/**
	 * Returns the name of the connection
	 * @return name of the connection
	 */
	public String getName();
	
	/**
	 * @return ICICSType<IConnection>
	 */
	public ICICSType<IConnection> getObjectType();
}
