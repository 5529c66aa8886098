package com.ibm.cics.model;

/**
 * A lightweight reference to a real EPADAPTER to EPADAPTERSET definition.
 */
public interface IEPAdapterInSetReference extends ICICSResourceReference<IEPAdapterInSet> {

	/**
	 * @return the epadapter value, may be <code>null</code>
	 */
	String getEpAdapter();
	/**
	 * @return the epadapterset value, may be <code>null</code>
	 */
	String getEpAdapterSet();
	/**
	 * This matches the type of the full association, so a reference and its resource resolve
	 * alike.
	 */
	ICICSType<IEPAdapterInSet> getObjectType();

}
