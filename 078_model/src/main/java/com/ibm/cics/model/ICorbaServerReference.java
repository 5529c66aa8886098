package com.ibm.cics.model;

/**
 * A reference to a Corba Server (CORBASERVER) resource.
 */
public interface ICorbaServerReference extends ICICSResourceReference<ICorbaServer> {

	/**
	 The name of the resource
	 */
	String getName();

	/**
	 The type of this resource
	 */
	ICICSType<ICorbaServer> getObjectType();



}
