/*
 * Refreshes the inherited entry point list for the stored resource by running a CIUSPEP3 command
 * inside an Eclipse Job and then waiting for that job on the calling thread. The job clears the
 * shared entryPoints field and refills it from each command result. It then drops repeats and
 * applies the CICS TS level check. The caller gets the field after the join, so the list is only
 * complete when the job finished normally.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Retrieves entry points using stored procedure CIUSPEP3.
 */
public class Ciuspep3EntryPointsModel extends EntryPointsModelBaseImpl {

	private static final Logger logger = Logger.getLogger(Ciuspep3EntryPointsModel.class.getPackage().getName());

	/**
	 * The resource goes unchanged to Ciuspep3StoredProcedureCommand, whose parameter mapping only
	 * recognises Platform, TSApplication and Operation.
	 */
	public Ciuspep3EntryPointsModel(Object _resource) {
		this.resource = _resource;
	}

	/**
	 * This method overrides the base method and handles the retrieval of entry
	 * points
	 */
	@Override
	public List<EntryPoint> getFreshEntryPoints() {
		Debug.enter(logger, this.getClass().getName(), "getFreshEntryPoints", "Thread ID: " + Thread.currentThread().getId());
		final String taskName = Messages.getString("Task.retrieveEntryPoints");

		Job job = new Job(taskName) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Debug.enter(logger, "Ciuspep3EntryPointsModel.getFreshEntryPoints().ProgressMonitorDialog", "run", "Thread ID: " + Thread.currentThread().getId());
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

				Ciuspep3StoredProcedureCommand command = new Ciuspep3StoredProcedureCommand(resource);
				command.setCategory("com.ibm.cics.ia.connection.db2");
				// Running the command synchronously on the job thread means getResults already
				// holds every row when the next line reads it.
				command.setAsync(false);
				command.start();

				List<?> results = command.getResults();

				entryPoints.clear();

				// Each result is cast to a list of entry points; the command returns its whole
				// accumulated list for every row, so the same entries can arrive several times.
				for (Object result : results) {
					List<EntryPoint> _entryPoints = (List<EntryPoint>) result;
					entryPoints.addAll(_entryPoints);
				}
				// The LinkedHashSet copy keeps the first occurrence of each entry point, as judged
				// by EntryPoint equality, in its original order.
				entryPoints = new ArrayList<EntryPoint>(new LinkedHashSet<EntryPoint>(entryPoints));
                
				enableEntryPointsBasedOnCicsTsLevel();
				
				Debug.exit(logger, "Ciuspep3EntryPointsModel.getFreshEntryPoints().ProgressMonitorDialog", "run");
				monitor.done();
				return Status.OK_STATUS;
			}
		};

		job.schedule();

		try {
			// If the wait is interrupted, the error is logged and the field is returned as it
			// stands at that moment.
			job.join();
		} catch (InterruptedException e) {
			Debug.warning(logger, this.getClass().getName(), "run", e, new HashMap());
			IAPlugin.getDefault().logError("Unable to get entry points", e);
		}

		return entryPoints;
	}
}
