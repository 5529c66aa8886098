package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRTASpecificationsToSystemGroup;

/**
 * An IMutableRTASpecificationsToSystemGroup is the mutable version of an
 * {@link IRTASpecificationsToSystemGroup}.
 * 
 * <p>
 * This interface provides methods which can be used to update the state of a
 * CICSPlex SM data repository RTA specifications to system group.
 * </p>
 */
public interface IMutableRTASpecificationsToSystemGroup extends IRTASpecificationsToSystemGroup,
		IMutableCPSMDefinition
{

}
