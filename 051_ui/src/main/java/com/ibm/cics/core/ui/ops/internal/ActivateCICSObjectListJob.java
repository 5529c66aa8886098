package com.ibm.cics.core.ui.ops.internal;

import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job to activate a CICS object list.
 * <p>
 * This class must be instantiated with a CICS object set.
 */
public class ActivateCICSObjectListJob extends GetCICSObjectsJob {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICICSObjectSet<?> objectSet;
	private List<? extends ICICSObject> list;

	/**
	 * Creates an activate CICS object list job.
	 * @param objectSet the set of CICS objects to activate.
	 */
	public ActivateCICSObjectListJob(ICICSObjectSet<?> objectSet) {
		super(getName(objectSet));
		this.objectSet = objectSet;
	}

	private static String getName(ICICSObjectSet<?> objectSet) {
		return Messages.getString("operation.activateListFactory.description", objectSet.getDescription()); //$NON-NLS-1$
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Returns before beginTask when the job was cancelled before it started, so no fetch is
		// attempted.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		monitor.beginTask(getName(), 1);
		try {
			// The fetch is a single unit of work, so progress goes straight from zero to done.
			list = objectSet.get();
			monitor.done();
			return Status.OK_STATUS;
		} catch (CICSActionException ex) {
			monitor.done();
			// On failure the list field keeps its previous value, which is null if no earlier run
			// succeeded.
			return ExceptionMessageHelper.getStatus(ex, objectSet.getCICSType(), IStatus.ERROR);
		}
	}

	/**
	 * Returns the CICS objects activated.
	 * This method should be called when the job has been executed.
	 * @return the list of CICS objects activated 
	 */
	public List<? extends ICICSObject> getCICSObjects() {
		// Null until run has completed without an error.
		return list;
	}

}
