/*
 * Eclipse background jobs that drive an IResourcesModel: activate it, dispose it, or optionally
 * reactivate it and then fetch a range of rows. The shared base makes run final, so each job
 * checks whether the model is disposed before its own doRun; when it is, the job ends with OK and
 * does nothing. Each doRun opens an indeterminate progress task and closes it in a finally block.
 * Job names combine a localized label with the model's resource name.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.IResourcesModel;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Jobs used to update the {@link com.ibm.cics.core.model.IResourcesModel resources model}.
 */
public class ResourcesViewJobs {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y04 (c) Copyright Example Co. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ResourcesViewJobs.class.getPackage().getName());
	private static final Debug debug = new Debug(ResourcesViewJobs.class);
	
	/**
	 * Builds a job name as label, colon and resource name; for example, the label Get and the
	 * resource name PROGRAM give "Get: PROGRAM".
	 */
	private static String formatJobName(String jobName, String resourceName) {
		return jobName + ": " + resourceName; //$NON-NLS-1$
	}

	public abstract static class ResourcesModelJob extends Job {

		private final IResourcesModel model;

		public ResourcesModelJob(String jobName, IResourcesModel model) {
			super(jobName);
			this.model = model;
		}
		
		public IResourcesModel getModel() {
			return model;
		}

		@Override
		protected final IStatus run(IProgressMonitor monitor) {
			if (!model.isDisposed()) {
				return doRun(monitor);
			}
			else {
				return Status.OK_STATUS;
			}
		}

		protected abstract IStatus doRun(IProgressMonitor monitor);

	}

	public static class ActivateJob extends ResourcesModelJob {

		private final IResourcesModel model;

		public ActivateJob(IResourcesModel model) {
			super(formatJobName(Messages.getString("ResourcesView.job.activate.name"), model.getResourceName()), model); //$NON-NLS-1$
			this.model = model;
		}

		@Override
		protected IStatus doRun(IProgressMonitor monitor) {
			com.ibm.cics.core.ui.Debug.enter(logger, getClass().getName(), "ActivateJob.run", this, Thread.currentThread().getName()); //$NON-NLS-1$
			// The amount of work is unknown, so the progress shows as indeterminate; done() in the
			// finally block ends the task even if activate throws.
			monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
			try {
				model.activate();
				com.ibm.cics.core.ui.Debug.exit(logger, getClass().getName(), "ActivateJob.run"); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
			finally {
				monitor.done();
			}
		}
		
		@Override
		public IResourcesModel getModel() {
			return model;
		}

	}

	public static class DisposeJob extends ResourcesModelJob {
		
		private IResourcesModel model;

		public DisposeJob(IResourcesModel model) {
			super(formatJobName(Messages.getString("ResourcesView.job.disposejob.name"), model.getResourceName()), model); //$NON-NLS-1$
			this.model = model;
			// setUser(false) marks this as a background job rather than one started by the user.
			setUser(false);
		}

		@Override
		protected IStatus doRun(IProgressMonitor monitor) {
			if (com.ibm.cics.core.ui.Debug.DEBUG_RESOURCES) {
				com.ibm.cics.core.ui.Debug.event(logger, DisposeJob.class.getName(), "run", "model=" + model);
			}
			monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
			try {
				model.dispose();
				if (com.ibm.cics.core.ui.Debug.DEBUG_RESOURCES) {
					com.ibm.cics.core.ui.Debug.event(logger, DisposeJob.class.getName(), "run");
				}
				return Status.OK_STATUS;
			}
			finally {
				monitor.done();
			}
		}

		@Override
		public IResourcesModel getModel() {
			return model;
		}

	}

	public static class GetJob extends ResourcesModelJob {

		private final IResourcesModel model;

		private final int topIndex;
		private final int count;
		private final boolean reactivate;

		/**
		 * reactivate decides whether the model is reactivated first; topIndex and count pass
		 * unchanged to maybeFetch.
		 */
		public GetJob(IResourcesModel model, boolean reactivate, int topIndex, int count) {
			super(formatJobName(Messages.getString("ResourcesView.job.get.name"), model.getResourceName()), model); //$NON-NLS-1$
			this.model = model;
			this.reactivate = reactivate;
			this.topIndex = topIndex;
			this.count = count;
		}

		@Override
		protected IStatus doRun(IProgressMonitor monitor) {
			monitor .beginTask(getName(), IProgressMonitor.UNKNOWN);
			try {
				// When requested, reactivation runs before the fetch, in the same job.
				if (reactivate) {
					model.reactivate();
				}

				model.maybeFetch(topIndex, count);

				return Status.OK_STATUS;
			}
			finally {
				monitor.done();
			}
		}

		/**
		 * Called by the job framework when cancellation is requested; it only logs the event, so
		 * it does not itself interrupt a fetch in progress.
		 */
		protected void canceling() {
			debug.event("cancelling", this); //$NON-NLS-1$
		}
		
		@Override
		public IResourcesModel getModel() {
			return model;
		}

	}

}
