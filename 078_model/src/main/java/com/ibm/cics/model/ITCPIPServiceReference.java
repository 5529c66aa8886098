package com.ibm.cics.model;

/**
 * A reference to an installed TCP/IP service, by its name.
 */
public interface ITCPIPServiceReference extends ICICSResourceReference<ITCPIPService> {

	/**
	 * The name is the key this reference is built from.
	 */
	public String getName();

	public ICICSType<ITCPIPService> getObjectType();

}
