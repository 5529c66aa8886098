/*
 * Reference to a configuration definition, narrowing its container to the configuration-definition
 * container.
 */
package com.ibm.cics.model;

public interface ICPSMConfigurationDefinitionReference<T extends ICPSMConfigurationDefinition> extends ICICSObjectReference<T> {

	public ICPSMConfigurationDefinitionContainer getCICSContainer();

}
