package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;

/**
 * Interface for mutable implementations of {@link IWorkloadDefinitionInWorkloadGroup}
 */
public interface IMutableWorkloadDefinitionInWorkloadGroup extends IWorkloadDefinitionInWorkloadGroup, IMutableCPSMDefinition {

}
