package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWMQConnectionDefinition;

/**
 * Mutable view of a WMQ connection definition. It adds the initiation queue name to the fields the
 * installed connection allows, and the USERDATA1 to USERDATA3 setters follow the pattern of the
 * other definitions.
 */
public interface IMutableWMQConnectionDefinition extends IWMQConnectionDefinition, IMutableCICSDefinition {
    
    /**
     * Assign to this resource definition to the given value
     * @param initqname
     */
    public void setInitqname(String initqname);
    
    /**
     * Assign to this resource definition to the given value
     * @param mqname
     */
    public void setMqname(String mqname);
    
    /**
     * Assign to this resource definition to the given value
     * @param resyncmember
     */
    public void setResyncmember(ResyncmemberValue resyncmember);
    
    /**
     * Assign to this resource definition to the given value
     * @param userdata1
     */
    public void setUserdata1(String userdata1);
    
    /**
     * Assign to this resource definition to the given value
     * @param userdata2
     */
    public void setUserdata2(String userdata2);

    /**
     * Assign to this resource definition to the given value
     * @param userdata3
     */
    public void setUserdata3(String userdata3);

}
