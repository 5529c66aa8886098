/*
 * Reference to a workload router carrying the workload, routing region and workload owner strings
 * of the full router.
 */
package com.ibm.cics.model;

public interface IWorkloadRouterReference extends ICPSMManagerReference<IWorkloadRouter> {
	
	public String getWorkload();
	
	public String getRoutingRegion();
	
	public String getWorkloadOwner();
	
	public ICICSType<IWorkloadRouter> getObjectType();
}
