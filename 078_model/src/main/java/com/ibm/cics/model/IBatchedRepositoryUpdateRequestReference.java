package com.ibm.cics.model;

/**
 * ICICSReference provides references to CICS objects
 *
 */
public interface IBatchedRepositoryUpdateRequestReference extends ICPSMManagerReference<IBatchedRepositoryUpdateRequest> {
	
	/**
	 * Returns the name of the object
	 * 
	 * @return name
	 */
	String getName();

	/**
	 * Returns the inputMember of the object
	 * 
	 * @return inputMember
	 */
	String getInputMember();

	/**
	 * @see com.ibm.cics.model.ICICSResourceReference#getObjectType()
	 * @return object type
	 */
	ICICSType<IBatchedRepositoryUpdateRequest> getObjectType();

}
