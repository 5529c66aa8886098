package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;

/**
 * This interface represents workloadgroups in a workload specification.
 *
 */
public interface IMutableWorkloadGroupInWorkloadSpecification extends IWorkloadGroupInWorkloadSpecification, IMutableCPSMDefinition {


}
