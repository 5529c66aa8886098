/*
 * Reference to a CICSplex, carrying the CICSplex and CMAS names plus the ICICSplex type
 * descriptor.
 */
package com.ibm.cics.model;

public interface ICICSplexReference extends ICPSMManagerReference<ICICSplex> {

    /**
     * CICSplex name
     */
    public String getName();

    /**
     * CMAS name
     */
    public String getCMASName();

    public ICICSType<ICICSplex> getObjectType();

}
