/*
 * Reference to a manager-level object, narrowing getCICSContainer to ICPSMManagerContainer.
 */
package com.ibm.cics.model;

public interface ICPSMManagerReference<T extends ICPSMManager> extends ICICSObjectReference<T> {

	
	public ICPSMManagerContainer getCICSContainer();

}
