/*
 * Rediscovers the subsystems of an existing MVS image as a progress-reporting runnable, handing
 * the work to an MVSImageChangesBuilder.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.ui.wizards.DiscoveryMonitor;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * The runnable that rediscovers all subSystems under an existing MVSImage
 */
public class ReDiscoverMVSImageRunnable implements IRunnableWithProgress {

	private static final Logger logger = Logger.getLogger(ReDiscoverMVSImageRunnable.class.getPackage().getName());

	private final MVSImageChangesBuilder mvsImageChangesBuilder;

	public ReDiscoverMVSImageRunnable(MVSImageChangesBuilder mvsImageChangesBuilder) {
		this.mvsImageChangesBuilder = mvsImageChangesBuilder;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "run", monitor);
		try {
			// The task label names the existing image, and the total work is UNKNOWN, so progress
			// shows as indeterminate.
			monitor.beginTask(NLS.bind(DAUIMessages.ReDiscoverMVSImageRunnable_discoveSubsystem_monitorMessage,
					this.mvsImageChangesBuilder.getExistingMVSImage().getName()), IProgressMonitor.UNKNOWN);
			// DiscoveryMonitor wraps the Eclipse monitor for the discovery code.
			this.mvsImageChangesBuilder.discoverNewMVSImage(new DiscoveryMonitor(monitor));
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}
	}
}
