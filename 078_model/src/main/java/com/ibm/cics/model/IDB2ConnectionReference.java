package com.ibm.cics.model;

/**
 * 	A reference to a db2 connection resource object
 */
public interface IDB2ConnectionReference extends ICICSResourceReference<IDB2Connection> {
	
	/**
	 * Get the object type
	 */
	public ICICSType<IDB2Connection> getObjectType();

	/**
	 * Return the displayed name of this object, this is not necessarily the key
	 * value. The displayed name of this object may change, but the key value
	 * will not.
	 */
	public String getName();

}
