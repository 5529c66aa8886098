package com.ibm.cics.model;

/**
 * A resource that represents a CICS EPADAPSET to EPADAPTER association resource from CICS
 * <p>
 * This may also be referred to as a EPADAPTER to EPADAPTERSET definition
 * </p>
 */
public interface IEPAdapterInSet extends ICICSResource {

	/**
	 * The type is narrowed to the association resource, not to either resource it links.
	 */
	ICICSType<IEPAdapterInSet> getObjectType();

	/**
	 * @return the epadapter value, may be <code>null</code>
	 */
	String getEpAdapter();

	/**
	 * @return the epadapterset value, may be <code>null</code>
	 */
	String getEpAdapterSet();

	/**
	 * The reference keeps both names, which together pick out one association.
	 */
	IEPAdapterInSetReference getCICSObjectReference();

}
