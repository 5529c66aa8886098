package com.ibm.cics.model;

/**
 * 
 * A WMQConnectionStatistics object represents an instance of a connection between CICS and a WebSphere MQ queue
 * manager for which CICS collects statistics.
 * <p>
 * 
 */
public interface IWMQConnectionStatisticsReference extends ICICSResourceReference<IWMQConnectionStatistics> {

	/**
	 * <p>Get the queue manager name.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQConnectionStatistics> getObjectType();
}
