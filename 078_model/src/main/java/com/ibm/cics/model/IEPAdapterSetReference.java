package com.ibm.cics.model;

/**
 * A lightweight reference to a real EPADAPTERSET definition.
 */
public interface IEPAdapterSetReference extends ICICSResourceReference<IEPAdapterSet> {

	/**
	 * @return the name value, may be <code>null</code>
	 */
	String getName();
	/**
	 * This type matches IEPAdapterSet.getObjectType().
	 */
	ICICSType<IEPAdapterSet> getObjectType();

}
