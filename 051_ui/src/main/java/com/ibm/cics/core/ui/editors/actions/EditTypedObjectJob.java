/*
 * Background job that gets an editor input from a provider off the UI thread, then opens the
 * editor on the display thread. run first asks the provider for the input. On failure it returns a
 * MultiStatus and posts a combined error message. Otherwise it opens the editor through
 * Display.syncExec and returns the status that the runnable stored.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;

/**
 * A job responsible for opening an editor for a {@link TypedObjectExplorerEditorInput}
 *
 */
public class EditTypedObjectJob extends Job {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(EditTypedObjectJob.class.getPackage().getName());
	
	/**
	 * Written by run and then read by the syncExec runnable.
	 */
	private TypedObjectExplorerEditorInput editorInput;
	/**
	 * Set inside the runnable; syncExec blocks until the runnable finishes, so run returns the
	 * value it stored.
	 */
	private IStatus status;

	private final ITypedObjectExplorerEditorInputProvider editorInputProvider;

	/**
	 * Constructor.
	 * 
	 * @param editorInputProvider
	 *            a provider for a {@link TypedObjectExplorerEditorInput}.
	 */
	public EditTypedObjectJob(ITypedObjectExplorerEditorInputProvider editorInputProvider) {
		super(Messages.getString("AbstractEditCICSObjectAction.0")); //$NON-NLS-1$
		this.editorInputProvider = editorInputProvider;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.internal.jobs.InternalJob#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected IStatus run(IProgressMonitor monitor) {
		// Cleared so that a status from an earlier run is never returned.
		status = null;
		
		try {
			editorInput = editorInputProvider.getEditorInput();
		} catch (EditCICSObjectException e) {
			MultiStatus multiStatus = new MultiStatus(
					"com.ibm.cics.core.ui.editors", IStatus.OK, Messages.getString("EditTypedObjectJob.openFailed"), null); //$NON-NLS-1$ //$NON-NLS-2$
			multiStatus.merge(e.getStatus());
			// Joins the open-failed text with each non-blank message of the cause and its direct
			// children, each after " - ". For example, a cause message A with child messages B and
			// "" gives the open-failed text followed by " - A - B".
			StringBuffer statusMessage = new StringBuffer(multiStatus.getMessage());
			if (e.getStatus() != null) {
				if (e.getStatus().getMessage() != null && !e.getStatus().getMessage().equals("")) { //$NON-NLS-1$
					statusMessage.append(" - "); //$NON-NLS-1$
					statusMessage.append(e.getStatus().getMessage());
				}
				if (e.getStatus().getChildren() != null) {
					for (IStatus childStatus : e.getStatus().getChildren()) {
						if (childStatus.getMessage() != null && !childStatus.getMessage().equals("")) { //$NON-NLS-1$
							statusMessage.append(" - "); //$NON-NLS-1$
							statusMessage.append(childStatus.getMessage());
						}
					}
				}
			}
			ViewHelper.setDeferredStatusErrorMessage(statusMessage.toString());
			return multiStatus;
		}
		
		// The editor is opened on the display thread, and syncExec waits for it so that status is
		// set before run returns.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				try {
					EditCICSObjectHelper.openEditor(editorInput);
					status = new Status(IStatus.OK, "com.ibm.cics.core.ui.editors", ""); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (PartInitException e) {
					Debug.error(logger, getClass().getName(), "run", e); //$NON-NLS-1$
					// An editor that fails to initialise becomes an error status carrying the
					// exception, after it is logged.
					status = new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", e.getMessage(), e); //$NON-NLS-1$
				}
			}
		});
		return status;
	}
}
