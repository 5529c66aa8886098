package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRTASpecificationsToSystem;

/**
 * An IMutableRTASpecificationsToSystem is the mutable version of an
 * {@link IRTASpecificationsToSystem}.
 * 
 * <p>
 * This interface provides methods which can be used to update the state of a
 * CICSPlex SM data repository RTA specifications to system.
 * </p>
 */
public interface IMutableRTASpecificationsToSystem extends IRTASpecificationsToSystem,
		IMutableCPSMDefinition
{
	/**
	 * Link and group are the only setters this interface adds to the CPSM definition base.
	 */
	public void setLink(LinkValue newLink);
	
	public void setGroup(String newGroup);
	
}
