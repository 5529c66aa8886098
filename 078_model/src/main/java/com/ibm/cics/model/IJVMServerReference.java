/*
 * Declares a reference that identifies an IJVMServer by name and object type.
 */
package com.ibm.cics.model;

public interface IJVMServerReference extends ICICSResourceReference<IJVMServer> {

	String getName();

	ICICSType<IJVMServer> getObjectType();
	
}
