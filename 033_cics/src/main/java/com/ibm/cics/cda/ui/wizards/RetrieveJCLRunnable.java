package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.clone.Cloner;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Retrieves the JCL and the old datasets used by the cloner.
 * 
 * 
 */
public class RetrieveJCLRunnable implements IRunnableWithProgress {

	private static Logger logger = Logger.getLogger(RetrieveJCLRunnable.class.getPackage().getName());
	private final Cloner cloner;

	public RetrieveJCLRunnable(Cloner cloner) {
		super();
		this.cloner = cloner;
	}

	/**
	 * @param monitor
	 *            the progress monitor
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	public void run(IProgressMonitor monitor) throws InterruptedException, InvocationTargetException {
		monitor.beginTask(Messages.RetrieveJCLRunnable_retrieving_jcl_monitor_message, IProgressMonitor.UNKNOWN);

		final String ENTER_LEAVE = "run(IProgressMonitor)"; //$NON-NLS-1$
		Debug.enter(logger, this.getClass().getName(), ENTER_LEAVE);
		try {
			monitor.subTask(Messages.RetrieveJCLRunnable_reading_jcl_monitor_message);
			// get the JCL for the new region.
			cloner.readJESJCL();
			// get JCL from CMAS
			monitor.subTask(Messages.RetrieveJCLRunnable_reading_cmas_jcl_monitor_message);
			cloner.readCMASJESJCL();
			// get JCL for the old region.
			monitor.subTask(Messages.RetrieveJCLRunnable_reading_existing_jcl_monitor_message);
			cloner.readOldJCL();
			// get the datasets for the old region.
			monitor.subTask(Messages.DeriveDatasetsRunnable_discover_old_monitor_subtask_message);
			cloner.discoverOldDatasets();
			monitor.done();
			// On success the exit is traced here and again below, so it appears twice.
			Debug.exit(logger, this.getClass().getName(), ENTER_LEAVE);
		} catch (Exception e) {
			// Any exception, InterruptedException included, is reported as an
			// InvocationTargetException.
			throw new InvocationTargetException(e);
		}
		Debug.exit(logger, this.getClass().getName(), ENTER_LEAVE);
	}

}
