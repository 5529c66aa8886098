package com.ibm.cics.model;

/**
 * 
 * Representation of an instance of a RTASpecificationsToSystem relationship
 * 
 */

public interface IRTASpecificationsToSystemReference
		extends ICPSMDefinitionReference<IRTASpecificationsToSystem> {

	String getSpec();

	String getSystem();

	/**
	 * Narrows the return type to the RTASpecificationsToSystem type, matching the generic
	 * parameter.
	 */
	ICICSType<IRTASpecificationsToSystem> getObjectType();

}
