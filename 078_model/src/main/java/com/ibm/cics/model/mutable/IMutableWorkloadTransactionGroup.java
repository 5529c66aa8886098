package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadTransactionGroup;

/**
 * This interface provides details of how a set of transactions should be
 * routed within a workload.
 *
 */
public interface IMutableWorkloadTransactionGroup extends IWorkloadTransactionGroup, IMutableCPSMManager {

    /**
     * Assign this entry to the given status value
     * @param status
     */
    public void setStatus(StatusValue status);
    
    /**
     * Assign this entry to the given algorithm type value
     * @param algorithmType
     */
    public void setAlgorithmType(AlgorithmTypeValue algorithmType);

}
