package com.ibm.cics.model;

/** 
 * IRTASpecificationsToSystemGroup is a CPSM definition object for RTASPECSTOSGR.
 * A RTASPECSTOSGR is the assignment of a RTA specification (RTASPECIF) to a non-CICS
 * system group. Note: This resource is a subset of ZCIDEFS RTASPECSTOSYS.
 *  
 **/

public interface IRTASpecificationsToSystemGroup extends ICPSMDefinition {

    /**
     * @return the type of RTASPECSTOSGR managed by this interface
     */
    public ICICSType<IRTASpecificationsToSystemGroup> getObjectType();

    /**
     * @see #getSpec()
     * @cics.attribute cpsm.RTASPECSTOSGR.RTASPEC
	 * @cics.mutable false
	 * @cics.keyattribute
     */
    public String getSpec();

    /**
     * @see #getGroup()
     * @cics.attribute cpsm.RTASPECSTOSGR.GROUP
	 * @cics.mutable true
	 * @cics.keyattribute
     */
    public String getGroup();

    /**
     * Provides a reference to a CICS object of this type.
     * 
     * @return A reference to a CICS object of type IRTASpecificationsToSystemGroup
     */
    public IRTASpecificationsToSystemGroupReference getCICSObjectReference();
}
