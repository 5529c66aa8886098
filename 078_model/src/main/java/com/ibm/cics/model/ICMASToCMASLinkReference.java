package com.ibm.cics.model;

/**
 * This is a reference to a CMASToCMASLink manager.
 */
public interface ICMASToCMASLinkReference extends ICPSMManagerReference<ICMASToCMASLink> {

    /** This is a read-only field. This field contains the CICS object type. */
    ICICSType<ICMASToCMASLink> getObjectType();

    /** 
     * This is a read-only field. This field contains the name of the CMAS to which you are connecting.
     * <p>The attribute type is String. */
    String getName();

}
