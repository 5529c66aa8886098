/*
 * Shows a job's spool output in a text editor, using the spool document provider from the plug-in
 * activator and adding a submit-job entry to the context menu. refresh checks the job status
 * recorded by the previous refresh. If that status is known and is not ACTIVE, it shows an error
 * and fetches nothing. Otherwise it fetches the spool again, then looks up the owning job through
 * the connection and records its current status for the next call. Inputs for a whole job and for
 * a single job step are both handled.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobNotFoundException;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * This class is the editor used when displaying spool data for a Job.
 *
 */
public class JobSpoolEditor extends ZEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";	//$NON-NLS-1$

	private static final Debug DEBUG = new Debug(JobSpoolEditor.class);

	/** The editor ID for this editor */
	public static final String EDITOR_ID = "com.ibm.cics.zos.ui.jobspool.editor"; //$NON-NLS-1$
	
	/** The status of the job when we last fetched it
	 * Null indicates we haven't fetched the status yet - and means we shouldn't block the refresh
	 *  */
	public String lastJobStatus=null;
	
	/**
	 * Construct a JobSpoolEditor
	 */
	public JobSpoolEditor() {
		super();
	}
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		// Links this editor to the job spool help topic, after the base initialisation has run.
		setHelpContextId("com.ibm.cics.zos.core.ui.view_job_spool"); //$NON-NLS-1$
	}

	@Override
	public IDocumentProvider getDocumentProvider() {
		// Looks the provider up from the activator on each call instead of keeping it in a field.
		return ZOSActivator.getDefault().getJobSpoolDocumentProvider();
	}

	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		
		// Adds the submit-job action to the "group.save" group of the menu. The base menu is built
		// first so that the group exists.
		addAction(menu, "group.save", "com.ibm.cics.zos.ui.SubmitJobAction"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void refresh() {
		DEBUG.enter("refresh");
		
		// A null status means no refresh has recorded one yet, so the first refresh always goes
		// ahead. Once a non-ACTIVE status is recorded, every later refresh stops here, because in
		// this class only refresh assigns the field.
		if (lastJobStatus != null) {
			if (!IZOSConstants.JobStatus.ACTIVE.toString().equals(lastJobStatus)) {
				MessageDialog.openError(getSite().getShell(), ZOSCoreUIMessages.JobSpoolEditor_NothingToRefresh, ZOSCoreUIMessages.JobSpoolEditor_JobInactive);
				DEBUG.exit("refresh");
				return;
			}
		}

		// The selection is saved before fetchData reloads the content.
		saveTextSelection();
		fetchData();
		
		// The status is looked up after the fetch, so it describes the job at or after the moment
		// the shown spool was read.
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof JobSpoolEditorInput) {
			JobSpoolEditorInput spoolInput = (JobSpoolEditorInput) editorInput;
			Job job = spoolInput.getJob();
			IJob latestjob;
			try {
				// Reads the job again by its id through the connection, because the Job held by
				// the input keeps whatever status it had when the input was created.
				latestjob = job.getZOSConnectable().getJob(job.getId());
				lastJobStatus=latestjob.getStatus();
			} catch (JobNotFoundException e) {
				MessageDialog.openError(getSite().getShell(), ZOSCoreUIMessages.JobSpoolEditor_JobMissing, ZOSCoreUIMessages.JobSpoolEditor_JobUnavailable);
				DEBUG.exit("refresh");
				return;
			} catch (PermissionDeniedException e) {
				// Permission and connection failures return without a dialog and leave
				// lastJobStatus as it was, so the next refresh is checked against the previous
				// status.
				DEBUG.exit("refresh");
				return;
			} catch (ConnectionException e) {
				DEBUG.exit("refresh");
				return;
			}
		}	
		else if (editorInput instanceof JobStepSpoolEditorInput) {
			JobStepSpoolEditorInput spoolInput = (JobStepSpoolEditorInput) editorInput;
			JobStep jobStep = spoolInput.getJob();
			IJob job;
			
			try {
				// A step has no status of its own here. Its job id is used to fetch the owning
				// job, and that job's status is what gets recorded.
				job = jobStep.getZOSConnectable().getJob(jobStep.getJobID());
				lastJobStatus = job.getStatus();
			} catch (JobNotFoundException e) {
				
				MessageDialog.openError(getSite().getShell(), ZOSCoreUIMessages.JobSpoolEditor_JobMissing, ZOSCoreUIMessages.JobSpoolEditor_JobUnavailable);
				DEBUG.exit("refresh");
				return;
			} catch (PermissionDeniedException e) {
				
				DEBUG.exit("refresh");
				return;
			} catch (ConnectionException e) {
				DEBUG.exit("refresh");
				return;
			}
		}
		else {
			//no idea what we have
			DEBUG.exit("refresh");
			// Any other input type records no status. The spool has already been fetched at this
			// point.
			return;
		}
		
		DEBUG.exit("refresh");
	}
	
}
