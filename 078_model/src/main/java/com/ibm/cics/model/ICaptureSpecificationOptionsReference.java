package com.ibm.cics.model;

/**
 * Carries the capture specification, event binding and sequence number that the option predicate
 * also returns.
 */
public interface ICaptureSpecificationOptionsReference extends ICICSResourceReference<ICaptureSpecificationOptions> {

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

	public ICICSType<ICaptureSpecificationOptions> getObjectType();

}
