package com.ibm.cics.core.ui.ops.internal;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * An object that perform a 'get' and a 'fetch' operations as a job.
 * 
 */

public class GetAndFetchJob extends GetCICSObjectsJob {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Stays null until run() succeeds; it is not cleared on failure, so callers must check the job
	 * status before reading it.
	 */
	private ICICSObject[] result;

	private final ICPSM cpsm;

	private final ICICSType<?> type;

	private final IContext context;

	/**
	 * Creates a new job to start a 'getAndFetch' ony the given CPSM, of the
	 * given type, within the given context.
	 * 
	 * @param cpsm
	 *            the CPSM to issue the calls against
	 * @param type
	 *            the type to fetch
	 * @param context
	 *            the context to fetch.
	 */
	public GetAndFetchJob(ICPSM cpsm, ICICSType<?> type, IContext context) {
		super(getName(type, context));
		this.cpsm = cpsm;
		this.type = type;
		this.context = context;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// A job cancelled before it starts returns without contacting the CPSM, and the listener
		// sees the CANCEL severity.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		// The task has a single unit of work, and the single remote call is not interruptible, so
		// cancellation after this point is not honoured.
		monitor.beginTask(getName(), 1);

		try {			
			result = cpsm.getDefinitions2(type, context);
			monitor.done();
			return Status.OK_STATUS;
		} catch (CICSSystemManagerException ex) {
			monitor.done();
			// Failures become a non-OK status rather than an exception, so listeners read the
			// outcome from the job result.
			return ExceptionMessageHelper.getStatus(ex, type, 4);
		} 
	}

	public ICICSObject[] getCICSObjects() {
		return result;
	}

}
