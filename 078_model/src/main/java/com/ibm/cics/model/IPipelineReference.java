/*
 * Identifies an installed pipeline by its name alone and narrows the object type to pipelines;
 * IPipeline.getCICSObjectReference returns this reference type.
 */
package com.ibm.cics.model;

public interface IPipelineReference extends ICICSResourceReference<IPipeline> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPipeline#getName()
	 */
	String getName();

	// -------- IBaseReference -------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ICICSResourceReference#getObjectType()
	 */
	public ICICSType<IPipeline> getObjectType();

}
