package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Runnable which performs the discovery of the Sysplex
 * 
 */

public class DiscoverSysplexRunnable implements IRunnableWithProgress {

	private DAConnectable connectable;
	private static Logger logger = Logger.getLogger(DiscoverSysplexRunnable.class.getPackage().getName());
	private Sysplex sysplex;

	DiscoverSysplexRunnable(DAConnectable aConnectable) {
		connectable = aConnectable;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Set up the monitor to show the steps being performed.
		// The total number of steps is unknown
		monitor.beginTask(
				NLS.bind(Messages.DiscoverSysplexRunnable_monitor_begin_task_message,
						connectable.getConnection().getConfiguration().getName()),
				IProgressMonitor.UNKNOWN);
		Debug.enter(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$

		try {
			monitor.subTask(Messages.DiscoverSysplexRunnable_monitor_subtask_message);

			// Discover the Sysplex
			sysplex = connectable.discoverSysplex(new DiscoveryMonitor(monitor));

			// Finish off the progress monitor
			monitor.done();
			Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
		} catch (InterruptedException ex) {
			// Rethrown unchanged so the container treats it as a cancel, not a failure.
			throw ex;
		} catch (Exception e) {
			// Any other failure is wrapped so the caller sees it as InvocationTargetException.
			throw new InvocationTargetException(e);
		}
		// Also reached after the exit traced inside the try, so a successful run records exit
		// twice.
		Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
	}

	/**
	 * Null until run completes successfully.
	 */
	public Sysplex getSysplex() {
		return sysplex;
	}
}
