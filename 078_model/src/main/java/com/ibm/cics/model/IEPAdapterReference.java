package com.ibm.cics.model;

/**
 * A lightweight reference to a real EPADAPTER definition.
 */
public interface IEPAdapterReference extends ICICSResourceReference<IEPAdapter> {

	/**
	 * @return the name value, may be <code>null</code>
	 */
	String getName();
	/**
	 * This has the same type as IEPAdapter.getObjectType(), tying the reference to its resource.
	 */
	ICICSType<IEPAdapter> getObjectType();

}
