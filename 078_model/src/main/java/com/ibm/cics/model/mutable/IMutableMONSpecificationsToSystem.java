package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMONSpecificationsToSystem;

/**
 * Interface for mutable CPSMDefinition TMONSPEC
 * 
 */
public interface IMutableMONSpecificationsToSystem extends IMONSpecificationsToSystem, IMutableCPSMDefinition {

    /**
     * Set attribute LINK	Link to
     * 
     */
    public void setLink(IMONSpecificationsToSystem.LinkValue link);
    /**
     * Set attribute GROUP	Group name
     * 
     */
    public void setGroup(String group);
}
