/*
 * Runs CICSplex creation as a progress-reporting operation. run starts an indeterminate task,
 * hands the monitor to the builder, and stores the CICSplex it returns. getCICSplex returns that
 * result once run has finished without error, and null before then.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.CICSplex;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Creates a CICSplex.
 *
 */
public class CreateCICSplexRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " //$NON-NLS-1$
					+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$
					+ " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final CICSplexBuilder builder;

	/**
	 * Null until run completes normally; set only from the builder's return value.
	 */
	private CICSplex cicsplex;

	public CreateCICSplexRunnable(CICSplexBuilder cicSplexBuilder) {
		this.builder = cicSplexBuilder;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// IProgressMonitor.UNKNOWN gives no total work count, so progress is shown as
		// indeterminate.
		monitor.beginTask(Messages.CreateCICSplexRunnable_monitor_begin_message, IProgressMonitor.UNKNOWN);
		try {
			monitor.subTask(Messages.CreateCICSplexRunnable_monitor_subtask_creating);
			cicsplex = builder.createCICSplex(monitor);
		} catch (InterruptedException e) {
			// Rethrown unchanged so that cancellation reaches the caller as an
			// InterruptedException rather than being wrapped by the catch below.
			throw e;
		} catch (Exception e) {
			// Any other failure is wrapped as the IRunnableWithProgress contract requires, and the
			// caller reads the cause through getTargetException.
			throw new InvocationTargetException(e);
		}
	}

	public CICSplex getCICSplex() {
		return cicsplex;
	}
}
