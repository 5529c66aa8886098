package com.ibm.cics.model;

/**
 * An entry is identified by the pair of group name and target group, so both are exposed on the
 * reference.
 */
public interface IGroupSystemGroupEntryReference
    extends ICPSMDefinitionReference<IGroupSystemGroupEntry>
{
    /**
     * The group name
     * 
     * <p>The name of the group that is operated on by this request</p>
     */
    public String getGroupName();

    /**
     * The toGroup attribute
     * 
     * <p>The name of the target group.</p>
     */
    public String getTogroup();

    /**
     * The model object type
     */
    public ICICSType<IGroupSystemGroupEntry> getObjectType();

}
