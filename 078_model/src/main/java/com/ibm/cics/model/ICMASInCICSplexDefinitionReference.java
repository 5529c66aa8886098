package com.ibm.cics.model;

/**
 * This is a reference to a CMASInCICSplex configuration definition.
 */
public interface ICMASInCICSplexDefinitionReference extends ICPSMConfigurationDefinitionReference<ICMASInCICSplexDefinition> {

    /** This is a read-only field. This field contains the CICS object type. */
    ICICSType<ICMASInCICSplexDefinition> getObjectType();

    /** 
     * The attribute type is String. */
    String getCmasname();

    /** 
     * The attribute type is String. */
    String getCicsplex();

}
