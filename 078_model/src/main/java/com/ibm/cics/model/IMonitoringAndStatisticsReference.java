package com.ibm.cics.model;

/**
 * Contains a reference to a CICS MonitoringandStatistics object
 * 
 */
public interface IMonitoringAndStatisticsReference extends ICICSResourceReference<IMonitoringAndStatistics> {

	/**
	 * Redeclared so the object type is tied to IMonitoringAndStatistics rather than left generic.
	 */
	public ICICSType<IMonitoringAndStatistics> getObjectType();
}
