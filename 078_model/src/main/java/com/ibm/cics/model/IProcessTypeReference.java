/*
 * Identifies an installed process type by its name alone and narrows the object type to process
 * types; IProcessType.getCICSObjectReference returns this reference type.
 */
package com.ibm.cics.model;

public interface IProcessTypeReference extends ICICSResourceReference<IProcessType> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IProcessType#getName()
	 */
	String getName();

	// -------- IBaseReference -------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ICICSResourceReference#getObjectType()
	 */
	public ICICSType<IProcessType> getObjectType();

}
