/*
 * Reference to an IMONSpecificationsToSystem definition, identified by the strings from getSpec
 * and getSystem.
 */
package com.ibm.cics.model;

public interface IMONSpecificationsToSystemReference extends ICPSMDefinitionReference<IMONSpecificationsToSystem> {

	public String getSpec();

	public String getSystem();

	public ICICSType<IMONSpecificationsToSystem> getObjectType();

}
