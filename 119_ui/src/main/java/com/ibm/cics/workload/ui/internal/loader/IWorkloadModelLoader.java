package com.ibm.cics.workload.ui.internal.loader;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.cics.model.CICSActionException;

/**
 * Loads a workloads model (a workload specification, or a transaction group, with what they
 * refer to) from a system management connection.
 */
public interface IWorkloadModelLoader {

	/**
	 * Progress goes to the monitor; InterruptedException ends a load whose thread is interrupted.
	 */
	WorkloadsModelManager load(IProgressMonitor monitor) throws CICSActionException, InterruptedException;
}
