package com.ibm.cics.model;

/**
 * Names a workload by its name plus the id of its owning system.
 */
public interface IWorkloadReference extends ICPSMManagerReference<IWorkload> {
	
	/**
	 * @return The Workload name
	 */
	public String getName();

	/**
	 * @return The id of the owning system
	 */
	public String getOwningSystemID();
		
	public ICICSType<IWorkload> getObjectType();	
}
