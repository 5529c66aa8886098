package com.ibm.cics.model;

/**
 * An object managed by CPSM itself (CICSplexes, CMASes, managed regions, workloads...).
 */
public interface ICPSMManager extends ICICSObject {

	/**
	 * Narrows the inherited return type so callers get a CPSM manager type without a cast.
	 */
	public ICICSType<? extends ICPSMManager> getObjectType();

	/**
	 * The reference is narrowed the same way as the object type.
	 */
	public ICPSMManagerReference<? extends ICPSMManager> getCICSObjectReference();

	/**
	 * The container is narrowed to the CPSM manager container.
	 */
	public ICPSMManagerContainer getCICSContainer();
}
