package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEnqueueModelDefinition;

/**
 * Interface for mutable CICSDefinition ENQMODEL 
 * 
 */
public interface IMutableEnqueueModelDefinition extends IEnqueueModelDefinition, IMutableCICSDefinition {

    /**
     * Set attribute ENQSCOPE	Specifies a 1-8 character name that is appended to the enqueue names of enqueues that are defined by this enqueue model
     * 
     */
    public void setEnqscope(String enqscope);
    /**
     * Set attribute STATUS	Specifies whether this enqueue model is usable
     * 
     */
    public void setStatus(IEnqueueModelDefinition.StatusValue status);
    /**
     * Set attribute ENQNAME	Specifies a 1-56 character name of the enqueue being protected by this enqueue model
     * 
     */
    public void setEnqname(String enqname);
    /**
     * Set attribute USERDATA1	Specifies the user installable data for sending application defined data on some predefined CICS requests 
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	Specifies the user installable data for sending application defined data on some predefined CICS requests 
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	Specifies the user installable data for sending application defined data on some predefined CICS requests 
     * 
     */
    public void setUserdata3(String userdata3);
}
