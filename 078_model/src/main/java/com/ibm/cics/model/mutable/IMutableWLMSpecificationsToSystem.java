package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWLMSpecificationsToSystem;

/**
 * Interface for mutable implementations of {@link IWLMSpecificationsToSystem}
 */
public interface IMutableWLMSpecificationsToSystem extends IWLMSpecificationsToSystem, IMutableCPSMDefinition {

    /**
     * Assign this entry to the given link state value
     * @param link
     */
    public void setLink(LinkValue link);

	/**
	 * Sets the group name for this entry as a plain String; the interface does no name checking.
	 */
	public void setGroup(String group);
}
