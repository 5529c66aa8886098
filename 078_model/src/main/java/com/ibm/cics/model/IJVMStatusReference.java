package com.ibm.cics.model;

public interface IJVMStatusReference extends
		ICICSResourceReference<IJVMStatus> {
	/**
	 * Unique ID for the resource
	 */
	
	public String getName();
	
	/**
	 * This narrows the type to IJVMStatus so a reference cannot be confused with references to
	 * other resource types.
	 */
	ICICSType<IJVMStatus> getObjectType();
}
