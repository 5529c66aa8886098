package com.ibm.cics.model;

/**
 * 
 * A Unit Of Work Link object of this type represents, when CICS is the coordinator of a recoverable unit of work, the
 * connections across which the recoverable unit of work has flowed.
 * <p>
 * 
 */
public interface IUnitOfWorkLinkReference extends ICICSResourceReference<IUnitOfWorkLink> {

	/**
	 * <p>Get a 16-digit token, in hexadecimal, that uniquely identifies this UOW link. This attribute is available for
	 * APPC, LU6.1, IRC, IP, RRMS, and OTS links.
	 * </p>
	 */
	public String getLinkToken();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IUnitOfWorkLink> getObjectType();
}
