package com.ibm.cics.model;

/**
 * Carries the capture specification name, event binding and sequence number, which the data
 * predicate itself also returns.
 */
public interface ICaptureSpecificationDataReference extends ICICSResourceReference<ICaptureSpecificationData> {

	/**
	 * Capture specification
	 *         The name of the capture specification
	 */
	public String getCapturespec();

	/**
	 * Eventbinding
	 *         The name of the event binding of the capture specification.
	 */
	public String getEventbinding();

	/**
	 * Sequence Number
	 *         The unique sequence number of this parameter within 
	 *         the capture specification
	 */
	public Long getSeqnumber();

	public ICICSType<ICaptureSpecificationData> getObjectType();

}
