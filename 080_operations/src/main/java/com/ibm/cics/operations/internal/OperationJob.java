/*
 * Wraps an OperationContext in an Eclipse Job named after the operation's description, so
 * scheduling the job runs the context and fires its listener events.
 */
package com.ibm.cics.operations.internal;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/** 
 * Runs an operation
 */
public class OperationJob extends Job {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software " +
	"5655EXP (c) Copyright Acme Software 2011 All Rights Reserved. US Government Users Restricted Rights - Use, " +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private final OperationContext context;

	public OperationJob(OperationContext context) {
		super(context.getOperation().getDescription());
		this.context = context;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		
		monitor.beginTask(getName(), 100);
		
		context.run();

		monitor.done();

		// Returns OK even when the operation fails, because context.run() catches
		// OperationException and reports that failure to listeners as an OperationFailedEvent.
		return Status.OK_STATUS;
	}
}
