/*
 * Progress monitor part that passes each overridden progress call to a second monitor as well as
 * to itself. Updates to the part are posted to the display thread asynchronously, while the
 * delegate is called at once on the caller's thread. Until setDelegate is called, the delegate is
 * a NullProgressMonitor that does nothing. Cancellation merges the part's own flag, read
 * synchronously on the UI thread, with the delegate's flag.
 */
package com.ibm.cics.workload.ui;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;

class ProgressMonitorWrapperPart extends ProgressMonitorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Starting with a no-op monitor lets the methods call the delegate without checks; setDelegate
	 * must therefore never be given null.
	 */
	private IProgressMonitor delegate = new NullProgressMonitor();

	public ProgressMonitorWrapperPart(Composite parent, Layout layout) {
		super(parent, layout);
		// Child controls take this part's background instead of their own.
		setBackgroundMode(SWT.INHERIT_FORCE);
	}

	public void setDelegate(IProgressMonitor delegate) {
		this.delegate = delegate;
	}

	@Override
	public void beginTask(final String name, final int totalWork) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.beginTask(name, totalWork);
			}
		});
		// The delegate is called right away, without waiting for the posted UI update to run.
		delegate.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.done();
			}
		});
		delegate.done();
	}

	/**
	 * Nothing is posted once the part is disposed, because getDisplay throws on a disposed widget.
	 */
	private void async(Runnable r) {
		if (!isDisposed()) {
			getDisplay().asyncExec(r);
		}
	}

	@Override
	public void internalWorked(final double work) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.internalWorked(work);
			}
		});
		delegate.internalWorked(work);
	}

	@Override
	public boolean isCanceled() {
		if (!isDisposed()) {
			final AtomicBoolean bool = new AtomicBoolean(false);
			// syncExec blocks the calling thread until the UI thread has read the cancel flag, so
			// a background job can poll cancellation.
			getDisplay().syncExec(new Runnable() {
				public void run() {
					bool.set(ProgressMonitorWrapperPart.super.isCanceled());
				}
			});
			// The result is true if any one of the three readings reports cancellation.
			return bool.get() || super.isCanceled() || delegate.isCanceled();
		} else {
			// A disposed part always reports cancelled, so work tied to a closed UI stops.
			return true;
		}
	}

	@Override
	public void setCanceled(final boolean b) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.setCanceled(b);
			}
		});
		delegate.setCanceled(b);
	}

	@Override
	public void setTaskName(final String name) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.setTaskName(name);
			}
		});
		delegate.setTaskName(name);
	}

	@Override
	public void subTask(final String name) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.subTask(name);
			}
		});
		delegate.subTask(name);
	}

	@Override
	public void worked(final int work) {
		async(new Runnable() {
			public void run() {
				ProgressMonitorWrapperPart.super.worked(work);
			}
		});
		delegate.worked(work);
	}
}
