package com.ibm.cics.model;

/**
 * Contains a reference to a CICS OSGiService object
 * 
 */
public interface IOSGiServiceReference extends ICICSResourceReference<IOSGiService> {

	/**
	 * The reference exposes the service id and JVM server directly.
	 */
	public Long getServiceId();
	public String getJvmServer();

	/**
	 * Ties the object type to IOSGiService.
	 */
	public ICICSType<IOSGiService> getObjectType();
}
