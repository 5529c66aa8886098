package com.ibm.cics.pa.model;

/**
 * A type for the unique record having application information
 */
public interface IAppSummUniqueRecord extends IUniqueRecord {

	/**
	 * Get the platform
	 * 
	 * @return The application platform
	 */
	public String getApplicationContextPlatform();
	
	/**
	 * Get the application
	 * 
	 * @return The application
	 */
	public String getApplicationContextApplication();
	
	/**
	 * Get the version
	 * 
	 * @return The application version
	 */
	public String getApplicationContextVersion();
	
	/**
	 * Get the operation
	 * @return The application opoeration 
	 */
	public String getApplicationContextOperation();

}
