/*
 * Container whose members are CICSPlex SM configuration definitions, adding no methods.
 */
package com.ibm.cics.model;

public interface ICPSMConfigurationDefinitionContainer extends ICICSObjectContainer<ICPSMConfigurationDefinition> {
	
}
