/*
 * Identifies an installed URI map by its name and object type.
 */
package com.ibm.cics.model;

public interface IURIMapReference extends ICICSResourceReference<IURIMap> {
	
	String getName();
	ICICSType<IURIMap> getObjectType();
}
