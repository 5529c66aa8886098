package com.ibm.cics.model;

/**
 * 
 * A WMQConnection object represents an instance of a connection between CICS and a WebSphere MQ queue manager.
 * <p>
 * 
 */
public interface IWMQConnectionReference extends ICICSResourceReference<IWMQConnection> {

	/**
	 * <p>Get the name of the connection.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQConnection> getObjectType();
}
