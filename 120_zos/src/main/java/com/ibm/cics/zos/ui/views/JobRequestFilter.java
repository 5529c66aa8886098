/*
 * Acts as a tree node holding a job-name, status and user filter for one connection, and loads its
 * contents in the background through the workbench deferred-content mechanism.
 * fetchDeferredChildren wraps getChildren in a cancellable runnable and hands the resulting array
 * to the collector. getChildren queries jobs for a filter or steps for a job. It turns payload
 * errors, command failures and permission denials into single placeholder elements, which
 * JobLabelProvider then renders. hasChildren asks the connection whether a job's status allows its
 * children to be listed.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.CommandFailedException;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.PayloadException;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ITreeAsynchronousProvider;
import com.ibm.cics.zos.ui.PayloadExceptionTranslator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

class JobRequestFilter implements IDeferredWorkbenchAdapter,
		ITreeAsynchronousProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP (c) Copyright Examplesoft Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	String jobName;
	IZOSConstants.JobStatus jobStatus;
	String user;
	IZOSConnectable zOSConnectable;

	public JobRequestFilter(IZOSConnectable aZOSConnectable, String aJobName,
			IZOSConstants.JobStatus aJobStatus, String aUser) {
		jobName = aJobName;
		jobStatus = aJobStatus;
		user = aUser;
		zOSConnectable = aZOSConnectable;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see IDeferredWorkbenchAdapter#fetchDeferredChildren(Object,
	 *      IElementCollector, IProgressMonitor)
	 */
	public void fetchDeferredChildren(final Object object,
			final IElementCollector collector, final IProgressMonitor monitor) {
		try {
			// The object must be a JobRequestFilter, or the cast throws. The label comes from its
			// fields, while the runnable calls getChildren on this instance.
			JobRequestFilter jobRequestfilter = (JobRequestFilter) object;
			String label = ZOSCoreUIMessages.getString("JobRequestFilter_fetchJobs", //$NON-NLS-1$
					new Object[] { jobRequestfilter.jobName, jobRequestfilter.user });
			monitor.beginTask(label, IProgressMonitor.UNKNOWN);
			CancellableRunnable runnable = new CancellableRunnable() {
				protected Object performLongWork() throws Exception {
					Object[] result = JobRequestFilter.this.getChildren(object);
					return result;
				}
			};
			Object[] result;
			try {
				// If the work fails or is cancelled, the exception is swallowed, nothing is added
				// to the collector, and the node simply shows no children.
				result = (Object[]) runnable.run(monitor);
				collector.add(result, monitor);
			} catch (Exception e1) {
				monitor.done();
			}
		} finally {
			// The finally block finishes the monitor on every path, even after the catch has
			// already called done.
			monitor.done();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see IDeferredWorkbenchAdapter#getRule(Object)
	 */
	public ISchedulingRule getRule(Object object) {
		// A null rule puts no scheduling constraint on the background fetch.
		return null; // No scheduling rule for us.
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainer() {
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object[] getChildren(Object o) {
		if (o instanceof JobRequestFilter) {
			JobRequestFilter jobRequestfilter = (JobRequestFilter) o;
			IZOSConnectable zOSConnectable = jobRequestfilter.zOSConnectable;
			List<Job> jobs = new ArrayList<Job>();
			try {
				// The three filter values are passed unchanged. Either failure replaces the whole
				// result with a single element: a translator for a PayloadException, or the
				// exception itself for a CommandFailedException.
				jobs = zOSConnectable.getJobs(jobRequestfilter.jobName,
						jobRequestfilter.jobStatus, jobRequestfilter.user);
			} catch (PayloadException e) {
				PayloadExceptionTranslator translator = new PayloadExceptionTranslator(e);
				Object[] result = { translator };
				return result;
			} catch (CommandFailedException e) {
				Object[] result = { e };
				return result;
			}
			return jobs.toArray();
		} else if (o instanceof Job) {
			try {
				// Steps are fetched through this filter's connection, not one taken from the job.
				// Only a permission denial is turned into a placeholder.
				List<JobStep> steps = zOSConnectable.getSteps((Job) o);
				return steps.toArray();
			} catch (PermissionDeniedException e) {
				Object[] result = { Activator.PERMISSION_DENIED };
				return result;
			}
		} else {
			// Any other element gets an empty array rather than null.
			return new Object[0];
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		return Activator.getImageDescriptor("IMG_FILE"); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel(Object object) {
		JobRequestFilter jobRequestfilter = (JobRequestFilter) object;
		return ZOSCoreUIMessages.getString("JobRequestFilter_fetchJobs", //$NON-NLS-1$
				new Object[] { jobRequestfilter.jobName, jobRequestfilter.user });
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getParent(Object o) {
		return null;
	}

	/**
	 * Only Job nodes can report children, and only when the connection permits the child-listing
	 * action for the job's current status.
	 */
	public boolean hasChildren(Object o) {
		if (o instanceof Job) {
			Job job = ((Job)o);
			return zOSConnectable.canPerform(
					"ACTION_GET_JOB_CHILDREN_FOR_STATUS", //$NON-NLS-1$
					job.getStatus());
		} else {
			return false;
		}
	}

	/**
	 * Each filter value follows its message label. A null name or user appends the text "null",
	 * and the status prints through the enum's toString.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(ZOSCoreUIMessages.JobsView_JobName);
		buffer.append(jobName);
		buffer.append(' ');
		buffer.append(ZOSCoreUIMessages.JobsView_User);
		buffer.append(user);
		buffer.append(' ');
		buffer.append(ZOSCoreUIMessages.JobsView_Status);
		buffer.append(jobStatus);
		return buffer.toString();
	}
}
