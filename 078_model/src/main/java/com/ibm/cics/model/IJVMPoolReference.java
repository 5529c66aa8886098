/*
 * Declares the reference type that identifies an IJVMPool by object type.
 */
package com.ibm.cics.model;

public interface IJVMPoolReference extends ICICSResourceReference<IJVMPool> {

	ICICSType<IJVMPool> getObjectType();
	
}
