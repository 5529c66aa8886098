/*
 * Reference to a workload router status entry, carrying its workload, routing region, workload
 * owner and reporting CMAS strings.
 */
package com.ibm.cics.model;

public interface IWorkloadRouterStatusReference extends ICPSMManagerReference<IWorkloadRouterStatus> {
	
	public String getWorkload();
	
	public String getRoutingRegion();
	
	public String getWorkloadOwner();
	
	public String getReportingCMAS();
	
	public ICICSType<IWorkloadRouterStatus> getObjectType();	
	
}
