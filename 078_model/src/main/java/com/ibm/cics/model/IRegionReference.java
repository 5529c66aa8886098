package com.ibm.cics.model;

/**
 * 
 * Representation of an instance of a Region relationship
 * 
 */

public interface IRegionReference extends ICICSResourceReference<IRegion> {

	/**
	 * Binds the returned type to IRegion, matching the reference's generic parameter.
	 */
	ICICSType<IRegion> getObjectType();

}
