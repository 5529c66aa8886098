package com.ibm.cics.model;

/**
 * 
 * Representation of an instance of a RemoteTDQueue relationship
 * 
 */

public interface IRemoteTDQueueReference extends ICICSResourceReference<IRemoteTDQueue> {

	/**
	 * The only attribute this reference exposes besides the type.
	 */
	String getName();

	ICICSType<IRemoteTDQueue> getObjectType();

}
