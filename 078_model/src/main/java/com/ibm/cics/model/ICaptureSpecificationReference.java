package com.ibm.cics.model;

/**
 * Carries only the name and event binding, with no sequence number, unlike the predicate
 * references.
 */
public interface ICaptureSpecificationReference extends ICICSResourceReference<ICaptureSpecification> {

	/**
	 * Capture specification name
	 *         The name of the capture specification.
	 */
	public String getCaptureSpecification();

	/**
	 * Bundle event binding
	 *         The name of the event binding associated with this capture specification.
	 */
	public String getEventBinding();

	public ICICSType<ICaptureSpecification> getObjectType();

}
