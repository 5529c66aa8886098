package com.ibm.cics.model;

/**
 * This is a reference to a CMASToCMASLink configuration definition.
 */
public interface ICMASToCMASLinkDefinitionReference extends ICPSMConfigurationDefinitionReference<ICMASToCMASLinkDefinition> {

    /** This is a read-only field. This field contains the CICS object type. */
    ICICSType<ICMASToCMASLinkDefinition> getObjectType();

    /** 
     * The attribute type is String. */
    String getTargetname();

}
