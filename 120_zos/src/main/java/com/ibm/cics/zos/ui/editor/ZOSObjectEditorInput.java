package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.GetFailedException;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPersistableElement;

/**
 * A specialized editor input to handle Streams.<br>
 */
public abstract class ZOSObjectEditorInput implements IEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	public IZOSConstants.FileType fileType = IZOSConstants.FileType.EBCDIC;

	private ByteArrayOutputStream contents;

	/**
	 * Listeners are told the outcome of the fetch job; this list is not synchronized, yet the job
	 * thread iterates it while callers on other threads may add or remove.
	 */
	private List<Listener> listeners = new ArrayList<Listener>(1);

	private Job job;

	protected IZOSObject zosEntry;

	/**
	 * add a listener whose events will be triggered when the operation on the zOS entry is completed
	 *
	 * @param aListener
	 */
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * Listener which is interested in opening the zOS entry to edit, when it has been retrieved and is ready
	 * to edit or an error occurred.
	 */
	static interface Listener {

		/**
		 * to be called when the contents of the zOs entry is retrieved and stored, then the listener can
		 * proceed with the opening of the entry
		 */
		public void dataRetrieved();

		public void error(Exception e);

		public void cancelled();
	}

	private static final Debug debug = new Debug(ZOSObjectEditorInput.class);

	public ZOSObjectEditorInput(IZOSObject aMember) {
		this.zosEntry = aMember;
		debug.event("<init>", this, aMember); //$NON-NLS-1$
	}

	protected abstract ByteArrayOutputStream doGet() throws FileNotFoundException, PermissionDeniedException, GetFailedException, ConnectionException;

	/*
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	public boolean exists() {
		return true;
	}

	public boolean isFor(IZOSObject anZOSObject) {
		// Inputs match by host path string only, so two objects with the same path are treated as
		// the same entry.
		return zosEntry.getPath().equals(anZOSObject.getPath());
	}

	/**
	 * Returns the image descriptor for this input.
	 *
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/*
	 * @see org.eclipse.ui.IEditorInput#getName()
	 */
	public String getName() {
		return zosEntry.getPath();
	}

	/*
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	public IPersistableElement getPersistable() {
		return null;

	}

	/*
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	public String getToolTipText() {
		return zosEntry.getPath();
	}

	public IZOSObject getZOSObject() {
		return zosEntry;
	}

	/*
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		return null;
	}

	/**
	 * @return the contents of the retrieved zOS entry, decoded with the workspace encoding, or with the host encoding for a binary
	 *         HFS file (as retrieved by {@link #doGet()})
	 */
	public String getContents() {
		// Before the fetch completes, or after it fails, there are no contents and an empty string
		// is returned rather than null.
		if (contents == null) {
			return ""; //$NON-NLS-1$
		}
		String encoding = Utilities.getWorkspaceEncoding();
		// A binary HFS file is decoded with its host encoding rather than the workspace one; all
		// other cases use the workspace encoding.
		if (fileType == IZOSConstants.FileType.BINARY && zosEntry instanceof HFSFile) {
			HFSFile file = (HFSFile) zosEntry;
			encoding = file.getHostEncoding();
		}
		debug.event("getContents", encoding); //$NON-NLS-1$
		return getContents(encoding);

	}

	private String getContents(String encoding) {
		if (encoding != null) {
			try {
				// NUL characters are removed after decoding, whichever encoding path is taken.
				return StringUtil.removeCharNulls(contents.toString(encoding));
			} catch (UnsupportedEncodingException ex) {
				debug.warning("getContents", encoding, ex); //$NON-NLS-1$
				return StringUtil.removeCharNulls(contents.toString());
			}
		}
		return StringUtil.removeCharNulls(contents.toString());
	}

	/**
	 * Creates and schedules a Job which, when run, will retrieve the data of the zOS entry and keep it in memory.
	 *
	 * @param progressMonitor
	 *            to perform the progress monitoring
	 *
	 * @param anEditorPart
	 *            the editor part the job is scheduled for.
	 */
	public void setProgressMonitor(final IProgressMonitor progressMonitor, IEditorPart anEditorPart) {
		// The job fetches the entry off the UI thread; the progressMonitor passed in is driven
		// only through asyncExec on the display thread.
		this.job = new Job(ZOSCoreUIMessages.getString("ZOSObjectEditorInput_fetch", getName())) { //$NON-NLS-1$
			boolean isCancelled = false;

			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				debug.enter("run", this, monitor); //$NON-NLS-1$
				Exception error = null;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						progressMonitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
					}
				});

				try {

					CancellableRunnable cancellableRunnable = new CancellableRunnable() {

						@Override
						protected Object performLongWork() throws Exception {
							return doGet();
						}
					};
					contents = (ByteArrayOutputStream) cancellableRunnable.run(monitor);

					// A cancel request that arrives after doGet has returned still discards the
					// result: the contents stay assigned, but no listener is notified.
					if (isCancelled) {
						return Status.CANCEL_STATUS;
					}
				} catch (IOException e) {
					error = e;
					debug.event("File " + zosEntry.getPath() + " error", e); //$NON-NLS-1$ //$NON-NLS-2$
					for (Listener listener : listeners) {
						listener.error(e);
					}
				} catch (InterruptedException e) {
					// Interruption returns early without calling done, so the supplied progress
					// monitor is never ended on this path.
					return new Status(IStatus.CANCEL, "com.ibm.cics.zos.core.ui", ZOSCoreUIMessages.ZOSObjectEditorInput_OpeningTheEditorWasCancelled, e); //$NON-NLS-1$
				} catch (Exception e) {
					error = e;
					debug.event("File " + zosEntry.getPath() + " error", e); //$NON-NLS-1$ //$NON-NLS-2$
					for (Listener listener : listeners) {
						listener.error(e);
					}
				}
				// Runs for both success and error, so the progress monitor is ended on the display
				// thread either way; listeners get dataRetrieved only if no error occurred.
				done(monitor);
				if (error == null) {
					for (Listener listener : listeners) {
						listener.dataRetrieved();
					}
				}
				debug.exit("run", Status.OK_STATUS); //$NON-NLS-1$
				// OK is returned even after an error, because the failure has already been
				// reported through the listeners.
				return Status.OK_STATUS;
			}

			@Override
			protected void canceling() {
				isCancelled = true;
			}

			private void done(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// The cast assumes the progress monitor is an SWT Composite; the check
						// stops done() being called on a disposed widget, since this runs later on
						// the display thread.
						if (!isCancelled && progressMonitor != null && !((Composite) progressMonitor).isDisposed()) {
							progressMonitor.done();
						}

					}
				});
			};
		};

		com.ibm.cics.eclipse.common.ui.Utilities.scheduleJob(anEditorPart, job);
	}

	public void cancel() {
		// Listeners are cleared before the job is cancelled, so a fetch that is cancelled now
		// notifies no one.
		listeners.clear();
		if (this.job != null) {
			this.job.cancel();
		}
	}

}
