/*
 * Adapts an Eclipse IProgressMonitor to IDiscoveryMonitor by forwarding cancellation checks and
 * sub-task messages to the wrapped monitor.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.IDiscoveryMonitor;

import org.eclipse.core.runtime.IProgressMonitor;

public class DiscoveryMonitor implements IDiscoveryMonitor {

	private final IProgressMonitor monitor;

	public DiscoveryMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	public boolean isCancelled() {
		return monitor.isCanceled();
	}

	public void subTask(String message) {
		monitor.subTask(message);		
	}

}
