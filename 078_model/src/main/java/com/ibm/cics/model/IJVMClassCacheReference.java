/*
 * Declares the reference type that identifies an IJVMClassCache by object type.
 */
package com.ibm.cics.model;

public interface IJVMClassCacheReference extends ICICSResourceReference<IJVMClassCache> {

	ICICSType<IJVMClassCache> getObjectType();
	
}
