package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;

/**
 * Interface for mutable implementations of {@link IWLMSpecificationsToSystemGroup}
 */
public interface IMutableWLMSpecificationsToSystemGroup extends IWLMSpecificationsToSystemGroup, IMutableCPSMDefinition {

}
