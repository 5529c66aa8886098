/*
 * Identifies one extrapartition TD queue by its name so it can be fetched again later.
 */
package com.ibm.cics.model;

public interface IExtrapartitionTDQueueReference extends ICICSResourceReference<IExtrapartitionTDQueue> {

	public String getName();

	public ICICSType<IExtrapartitionTDQueue> getObjectType();

}
