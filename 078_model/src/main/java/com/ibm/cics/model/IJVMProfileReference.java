/*
 * Declares a reference that identifies an IJVMProfile by name and object type.
 */
package com.ibm.cics.model;

public interface IJVMProfileReference extends ICICSResourceReference<IJVMProfile> {

	String getName();

	ICICSType<IJVMProfile> getObjectType();
	
}
