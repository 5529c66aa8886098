package com.ibm.cics.model;

/**
 * Reference to a z/OS workload; only the type accessor is narrowed here.
 */
public interface IZosWorkLoadReference extends ICICSResourceReference<IZosWorkLoad> {

	/**
	 * Get the type for this object.
	 */
	ICICSType<IZosWorkLoad> getObjectType();
	

}
