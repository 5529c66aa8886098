package com.ibm.cics.model;

/** 
 * IRTASpecificationsToSystemGroupReference is a CPSM reference object for RTASPECSTOSGR.
 * A RTASPECSTOSGR is the assignment of a RTA specification (RTASPECIF) to a non-CICS
 * system group. Note: This resource is a subset of ZCIDEFS RTASPECSTOSYS.
 * 
 */
public interface IRTASpecificationsToSystemGroupReference extends
        ICPSMDefinitionReference<IRTASpecificationsToSystemGroup> {

    /**
     * 
	 * @see #getSpec()
	 * @cics.attribute cpsm.RTASPECSTOSGR.RTASPEC
	 * @cics.mutable false
	 * @cics.keyattribute
     * 
     * @return the RTASPEC for this RTASPECSTOSGR.
     */
    public String getSpec();

    /**
     * 
	 * @see #getGroup()
	 * @cics.attribute cpsm.RTASPECSTOSGR.GROUP
	 * @cics.mutable true
	 * @cics.keyattribute
     * 
     * @return the GROUP for this RTASPECSTOSGR.
     */
    public String getGroup();

    /**
     * @return the type of this RTASPECSTOSGR
     */
    public ICICSType<IRTASpecificationsToSystemGroup> getObjectType();
}
