/*
 * Refers to a resource description definition by name and exposes the same type descriptor that
 * the definition itself declares.
 */
package com.ibm.cics.model;

public interface IResourceDescriptionDefinitionReference extends
		ICPSMDefinitionReference<IResourceDescriptionDefinition> {

	String getName();

	ICICSType<IResourceDescriptionDefinition> getObjectType();

}
