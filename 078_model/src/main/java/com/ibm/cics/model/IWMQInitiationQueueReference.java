package com.ibm.cics.model;

/**
 * 
 * A WMQInitiationQueue object represents a connection between CICS and a WebSphere MQ initiation queue that is used to
 * trigger a transaction in CICS.
 * <p>
 * 
 */
public interface IWMQInitiationQueueReference extends ICICSResourceReference<IWMQInitiationQueue> {

	/**
	 * <p>Get the name of the WebSphere MQ initiation queue.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQInitiationQueue> getObjectType();
}
