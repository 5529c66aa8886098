package com.ibm.cics.model;

/**
 * 
 * A Unit Of Work Enqueue object of this type represents a resource which is locked by a unit of work. Access by other
 * units of work to the enqueued resource is restricted according to whether the enqueue is unshared, shared-write or
 * shared-read. Unshared entries are said to be locked whereas shared entries are said to be enqueued.
 * <p>
 * 
 */
public interface IUnitOfWorkEnqueueReference extends ICICSResourceReference<IUnitOfWorkEnqueue> {

	/**
	 * <p>Get a NETUOWID of unit of work that owns the enqueue. The NETUOWID consists of the network qualifier (net qualifier)
	 * and the network LU name of the logical unit where the UOWID originates (NetUOW name), plus a LUW name (LUW
	 * instance and LUW sequence number) separated by periods.
	 * </p>
	 */
	public String getUnitOfWorkID();

	/**
	 * <p>Get an identifier of the protected resource that has been locked by a unit of work.
	 * </p>
	 */
	public String getResource();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IUnitOfWorkEnqueue> getObjectType();
}
