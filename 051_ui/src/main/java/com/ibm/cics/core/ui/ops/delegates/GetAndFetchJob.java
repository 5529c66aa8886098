package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.ops.internal.GetCICSObjectsJob;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job that fetches the definitions of a type in a context.
 *
 */
public class GetAndFetchJob extends GetCICSObjectsJob {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private final ICPSM cpsm;
	private final ICICSType<?> type;
	private final IContext context;
	private ICICSObject[] result;
	
	/**
	 * Creates a new job for fetching definitions.
	 * 
	 * @param cpsm   {@link ICPSM}
	 * @param type   {@link ICICSType}
	 * @param context {@link IContext}
	 *  
	 */
	public GetAndFetchJob(ICPSM cpsm, ICICSType<?> type, IContext context) {
		// The job name is computed from the type and context before the fields are set, because
		// the super constructor call must come first.
		super(getName(type,context));
		this.cpsm = cpsm;
		this.type = type;
		this.context = context;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// A job cancelled before it starts returns at once without contacting the system manager,
		// and result stays null.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		monitor.beginTask(getName(), 1);
		try {
			// The result is stored only on success, so after a failure or cancellation
			// getCICSObjects returns null.
			this.result = cpsm.getDefinitions2(type, context);
			monitor.done();
			return Status.OK_STATUS;
		}
		catch (CICSSystemManagerException ex) {
			monitor.done();
			return ExceptionMessageHelper.getStatus(ex, type, 4);
		}
	}

	
	/**
	 * Get the set of CICS objects returned from the job.
	 * 
	 * @return the CICS objects
	 */
	public ICICSObject[] getCICSObjects() {
		// Null until run has completed successfully; callers should check the job status first.
		return this.result;
	}
}
