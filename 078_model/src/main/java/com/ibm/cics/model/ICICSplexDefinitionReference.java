/*
 * Reference to a CICSplex definition, identified by its CICSplex name and typed through
 * getObjectType.
 */
package com.ibm.cics.model;

public interface ICICSplexDefinitionReference extends ICPSMConfigurationDefinitionReference<ICICSplexDefinition> {

    /**
     * CICSplex name
     */
    public String getCicsplex();

    public ICICSType<ICICSplexDefinition> getObjectType();

}
