/*
 * Refers to a resource group definition by name and also exposes the set of entries in that group.
 */
package com.ibm.cics.model;

public interface IResourceGroupDefinitionReference extends
		ICPSMDefinitionReference<IResourceGroupDefinition> {

	String getName();
	ICICSType<IResourceGroupDefinition> getObjectType();
	ICICSObjectSet<IResourceGroupEntry> getResourcesInGroup();

}
