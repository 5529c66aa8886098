/*
 * Object action that recalls the MigratedDataSet selected in a viewer. selectionChanged keeps the
 * first selected element when it has that type, and setActivePart keeps the part whose status line
 * shows errors. run clears any earlier error and schedules a background Eclipse job that asks the
 * connection to recall the data set. On a permission or not-found failure, the job posts the
 * message to the status line on the UI thread and returns CANCEL_STATUS.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.FileNotFoundException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Recalls a single MigratedDataSet via an Eclipse job.
 *
 */
public class RecallMigratedDataSetAction implements IObjectActionDelegate, IZOSConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private MigratedDataSet migratedDataSet;

	private static final Debug DEBUG = new Debug(RecallMigratedDataSetAction.class);

	private IWorkbenchPart workbenchPart;

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		workbenchPart = targetPart;
	}

	@Override
	public void run(IAction action) {
		
		// Captured as a final local before the job is created, so the job's callbacks can reach
		// the status line. Clearing the old error stops a message from a previous recall from
		// staying visible.
		final IStatusLineManager statusLineManager = Utilities.getStatusLineManager(workbenchPart);
		statusLineManager.setErrorMessage(null);
					
		// The job's name includes the data set name, so it appears that way in the progress view.
		Job retrieveJob = new Job(MessageFormat.format(ZOSCoreUIMessages.RecallMigratedDataSetAction_retrieve, migratedDataSet.getName())) {
			
			protected IStatus run(IProgressMonitor monitor) {
				try {
					// Recall reports no progress, so the task length is UNKNOWN.
					monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
					
					migratedDataSet.getZOSConnectable().recall(migratedDataSet);
					monitor.done();
				} catch (final PermissionDeniedException e) {
					// The job runs on a worker thread, but the status line must be changed on the
					// UI thread, hence asyncExec.
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							// called within the context of the UI thread
							statusLineManager.setErrorMessage(e.getLocalizedMessage());
						}			
					});
					DEBUG.error("run", "Unable to retrieve migrated data set " + migratedDataSet.getPath() + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					// Returning cancel rather than an error status means the failure is reported
					// only through the status line and the debug trace.
					return Status.CANCEL_STATUS;

				} catch (final FileNotFoundException e) {
						
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							// called within the context of the UI thread
							statusLineManager.setErrorMessage(e.getLocalizedMessage());
						}			
					});
					DEBUG.error("run", "Unable to retrieve migrated data set " + migratedDataSet.getPath() + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					return Status.CANCEL_STATUS;
				}
				   
				return Status.OK_STATUS;
				
			}
		};
		retrieveJob.schedule();				
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// A null or empty selection clears the data set, just as a non-migrated first element
		// does.
		if(selection != null && !selection.isEmpty()){
			Object selectedObject =((StructuredSelection)selection).getFirstElement();
			if(selectedObject instanceof MigratedDataSet){
				this.migratedDataSet = (MigratedDataSet) selectedObject;
				
			}
			else{
				this.migratedDataSet = null;
			}
		}
		else{
			this.migratedDataSet = null;			
		}
	}

}
