/*
 * Reference to an IMONSpecificationsToSystemGroup definition, identified by the strings from
 * getSpec and getGroup.
 */
package com.ibm.cics.model;

public interface IMONSpecificationsToSystemGroupReference extends ICPSMDefinitionReference<IMONSpecificationsToSystemGroup> {

	public String getSpec();

	public String getGroup();

	public ICICSType<IMONSpecificationsToSystemGroup> getObjectType();

}
