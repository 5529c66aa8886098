package com.ibm.cics.model;

/**
 * The exit is identified by program name together with exit point, so both are exposed on the
 * reference.
 */
public interface IGlobalUserExitReference
    extends ICICSResourceReference<IGlobalUserExit>
{
    /**
     * Program name
     *
     *  <p>User exit program handling the global user exit</p>
     */
    public java.lang.String getProgramName();

    /**
     * Exit point
     *
     *  <p>The identifier of the global user exit point.</p>
     */
    public java.lang.String getExitPoint();

    /**
     * The model object type
     */
    public ICICSType<IGlobalUserExit> getObjectType();

}
