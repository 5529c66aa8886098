/*
 * Submits z/OS JCL as a batch job from a background Eclipse job and reports the returned job ID on
 * the workbench status line. setActivePart and selectionChanged store the part and the chosen
 * DataEntry or IFile in fields, and run(IAction) later reads them to build and schedule a
 * SubmitJobJob. The static run fills a fresh instance's fields directly instead. The inner job
 * reads the outer mvsFile and jcl when it runs, not when it is built; a DataEntry goes to its own
 * connectable, while JCL text goes to the activator's connectable.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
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
 * An action which can be used to submit jobs
 */

public class SubmitJobAction implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 "+ //$NON-NLS-1$
    "(c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. "+ //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+ //$NON-NLS-1$
    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(SubmitJobAction.class);
	public static final String ID = "com.ibm.cics.zos.ui.SubmitJobAction"; //$NON-NLS-1$
	/**
	 * Selected data set or member; when non-null it takes precedence over jcl in both run(IAction)
	 * and the job.
	 */
	private DataEntry mvsFile;
	private IWorkbenchPart workbenchPart;
	private IStatusLineManager statusLineManager;
	/**
	 * JCL text to submit when mvsFile is null; filled by setJCL, from a ZEditor's current
	 * contents, or from an IFile's contents.
	 */
	private String jcl;
	/**
	 * Workspace file from the last IFile selection; used to read jcl and to name the job.
	 */
	private IFile iFile;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		workbenchPart = targetPart;
		
	}
	/**
	 * Background job that performs one submission; its constructor arguments only choose the title
	 * and the part, and the submitted content comes from the outer fields.
	 */
	class SubmitJobJob extends Job {
		private IWorkbenchPart part;
		private boolean isCancelled = false;

		/**
		 * A job to submit a job.
		 * 
		 * @param mvsFile
		 *            the mvsfile to submit
		 * @param workbenchPart
		 *            can be null if this is not run from a part on an existing
		 *            page.
		 */
		public SubmitJobJob(DataEntry mvsFile,
				IWorkbenchPart workbenchPart) {
			// Title is either the generic label or the submit-job message formatted with the
			// entry's path, via getSubmitJobTitle.
			super(
			      mvsFile == null? ZOSCoreUIMessages.Submit_Job_Label :
			      getSubmitJobTitle(mvsFile));
			part = workbenchPart;
		}
		/**
		 * A job to submit the current JCL.
		 * 
		 * @param aFile
		 *            the file the JCL came from, used to name the job
		 * @param workbenchPart
		 *            can be null if this is not run from a part on an existing
		 *            page.
		 */
		public SubmitJobJob(IFile aFile,
		                    IWorkbenchPart workbenchPart) {
		  super(
		        aFile == null ? 
		              ZOSCoreUIMessages.Submit_Job_Label :    
		                    "Submit "+aFile.getName()); //$NON-NLS-1$
    part = workbenchPart;
}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			try {

				// Uses the outer workbenchPart, not the part field, so the status line comes from
				// whatever part the action was last bound to.
				statusLineManager = workbenchPart == null ? null
						: Utilities.getStatusLineManager(workbenchPart);

				monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
				IJobDetails jobDetails = null;
				// A DataEntry wins over JCL text; with neither set jobDetails stays null and the
				// next dereference throws into the catch block.
				if (mvsFile != null) {
					jobDetails = mvsFile.getZOSConnectable().submitJob(mvsFile);
				} else if (jcl != null) {
					jobDetails = ZOSActivator.getZOSConnectable().submitJob(jcl);
				}
				monitor.done();
				final String jobID = jobDetails.getId();

				if (part != null && !isCancelled) {
					Display display = part.getSite().getShell().getDisplay();
					// Status line updates must run on the SWT UI thread, so they are queued with
					// asyncExec rather than done on the job thread.
					display.asyncExec(new Runnable() {

						public void run() {
							// Cancellation is checked again because canceling may be called
							// between queuing and execution of this runnable.
							if (!isCancelled && statusLineManager != null) {
								String jobSubmittedText = ZOSCoreUIMessages.SubmitJobAction_jobSubmitted;
								// Clears any earlier failure message so it does not stay visible
								// next to the new job ID.
								statusLineManager.setErrorMessage(null);
								statusLineManager.setMessage(
										MessageFormat.format(jobSubmittedText,
												jobID));
							}
						}
					});

				}
			} catch (final Exception ex) {
				// Failures are shown as a status-line error built from the failure message plus
				// the exception message, again on the UI thread.
				if (part != null) {
					Display display = part.getSite().getShell().getDisplay();
					display.asyncExec(new Runnable() {

						public void run() {
							statusLineManager
									.setErrorMessage(

									ZOSCoreUIMessages.SubmitJobAction_jobSubmissionFailed
											+ ex.getMessage());
						}
					});
				}

				// The returned status carries the exception and the job name.
				return new Status(IStatus.OK, "com.ibm.cics.zos.core.ui", //$NON-NLS-1$
						ZOSCoreUIMessages.SubmitJobAction_jobFailed + getName(), ex);
			}
			return Status.OK_STATUS;
		}

		@Override
		protected void canceling() {
			// Only sets a flag; a submission already in progress is not interrupted, but the
			// status-line update is suppressed.
			isCancelled = true;

		}

	}

	/**
	 * For example, a data entry whose path is A.B(C) yields the submit-job message with A.B(C) in
	 * its placeholder.
	 */
	private static String getSubmitJobTitle(DataEntry dataEntry) {
		String submitJobTitle = ZOSCoreUIMessages.SubmitJobAction_submitJob;
		return MessageFormat.format(submitJobTitle, dataEntry.getPath());
	}

   /**
    * Source precedence is a ZEditor part, then mvsFile, then aFile; aFile is read here but not
    * stored in iFile, so the job gets the generic title. If reading fails the error is only logged
    * and jcl stays null.
    */
   public static void run(DataEntry mvsFile, IFile aFile, IWorkbenchPart workbenchPart) {
        SubmitJobAction submitJobAction = new SubmitJobAction();
        submitJobAction.workbenchPart = workbenchPart;
      if (workbenchPart instanceof ZEditor) {
         submitJobAction.jcl = ((ZEditor) workbenchPart).getCurrentDocumentContents();
      } else if (mvsFile != null) {
         submitJobAction.mvsFile = mvsFile;
      } else if (aFile != null) {
         try {
            submitJobAction.jcl = Utilities.toString(aFile.getContents());
         } catch (IOException e) {
            debug.error("run", "Unable to submit job from " + aFile.getName(), e);
         } catch (CoreException e) {
            debug.error("run", "Unable to submit job from " + aFile.getName(), e);
         }
      }
      // The action argument is not used by run(IAction), so null is passed.
      submitJobAction.run(null);    
   }
	
	public void run(IAction action) {

      SubmitJobJob job;
      if (mvsFile != null) {
         job = new SubmitJobJob(mvsFile, workbenchPart);
      } else {
         // iFile names the job and its contents are read into jcl; what is submitted comes from jcl.
         if (iFile != null) {
            try {
               jcl = Utilities.toString(iFile.getContents());
            } catch (IOException e) {
               debug.error("run", "Unable to submit job from " + iFile.getName(), e);
            } catch (CoreException e) {
               debug.error("run", "Unable to submit job from " + iFile.getName(), e);
            }
         }
         job = new SubmitJobJob(iFile, workbenchPart);
      }      
      // Scheduling goes through the part so the workbench can link the job's progress to it.
      com.ibm.cics.eclipse.common.ui.Utilities.scheduleJob(workbenchPart,job);
	}
	
	public void selectionChanged(IAction action, ISelection selection) {

		//Remember the first selected data entry or file; clear the data entry if nothing is selected.
		if (selection == null || selection.isEmpty()){
			mvsFile = null;
		} else {
			Object firstSelection = ((StructuredSelection)selection).getFirstElement();
			// A DataEntry replaces mvsFile; an IFile sets iFile and clears any earlier mvsFile.
			if (firstSelection instanceof DataEntry) {
				mvsFile = (DataEntry)((StructuredSelection)selection).getFirstElement();				
			} else if (firstSelection instanceof IFile) {
			   iFile = (IFile)firstSelection;
			   mvsFile = null;
			}
		} 

	}
	/**
	 * The connectable is ignored; the text is later submitted through the activator's connectable.
	 */
	public void setJCL(IZOSConnectable aConnectable, String text) {
		jcl = text;
		
	}

}
