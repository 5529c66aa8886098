/*
 * Reference to an IWorkloadTarget, exposing its workload, target region and workload owner.
 */
package com.ibm.cics.model;

public interface IWorkloadTargetReference extends ICPSMManagerReference<IWorkloadTarget>{
	String getWorkload();
	String getTargetRegion();
	String getWorkloadOwner();

	public ICICSType<IWorkloadTarget> getObjectType();
}
