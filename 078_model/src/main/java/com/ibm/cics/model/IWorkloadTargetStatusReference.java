package com.ibm.cics.model;

/**
 * Reference to an object of type IWorkloadTargetStatus
 */
public interface IWorkloadTargetStatusReference extends ICPSMManagerReference<IWorkloadTargetStatus> {

	/**
	 * Key to identify an object of type IWorkloadTargetStatus
	 */
	String getTargetRegion();

	/**
	 * Key to identify an object of type IWorkloadTargetStatus
	 */
	String getReportingCMAS();

	/**
	 * Narrows the return type to this resource's type.
	 */
	ICICSType<IWorkloadTargetStatus> getObjectType();

}
