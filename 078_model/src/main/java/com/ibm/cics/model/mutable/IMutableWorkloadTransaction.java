package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadTransaction;

/**
 * This interface provides details of how a transaction should be routed within
 * a workload.
 *
 */
public interface IMutableWorkloadTransaction extends IWorkloadTransaction, IMutableCPSMManager {

}
