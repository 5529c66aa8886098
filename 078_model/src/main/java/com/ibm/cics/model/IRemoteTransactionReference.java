package com.ibm.cics.model;

/**
 * 
 * Representation of an instance of a RemoteTransaction relationship
 * 
 */

public interface IRemoteTransactionReference extends ICICSResourceReference<IRemoteTransaction> {

	/**
	 * The only attribute this reference exposes besides the type.
	 */
	String getName();

	ICICSType<IRemoteTransaction> getObjectType();

}
