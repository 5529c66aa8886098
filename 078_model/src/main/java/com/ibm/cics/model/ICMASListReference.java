package com.ibm.cics.model;

/**
 * This is a reference to a CMASList manager.
 */
public interface ICMASListReference extends ICPSMManagerReference<ICMASList> {

    /** This is a read-only field. This field contains the CICS object type. */
    ICICSType<ICMASList> getObjectType();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getName();

}
