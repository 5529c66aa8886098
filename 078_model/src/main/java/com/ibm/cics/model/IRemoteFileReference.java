package com.ibm.cics.model;

/**
 * 
 * Representation of an instance of a RemoteFile relationship
 * 
 */

public interface IRemoteFileReference extends ICICSResourceReference<IRemoteFile> {

	/**
	 * The only attribute this reference exposes besides the type.
	 */
	String getName();

	ICICSType<IRemoteFile> getObjectType();

}
