/*
 * Opens the spool of a selected job or job step in JobSpoolEditor, choosing the editor input class
 * from the selected object's type. The base class keeps the selection in zosLocation.
 * selectionChanged also enables the action for a job only when its connection reports that spool
 * retrieval is allowed in the job's current status.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.ui.actions.OpenZLocationAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Open a Job's spool in an editor
 * 
 *
 */
public class OpenJobSpoolAction extends OpenZLocationAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(OpenJobSpoolAction.class);
	
	
	@Override
	protected ZOSObjectEditorInput createEditorInput() {
		DEBUG.enter("createEditorInput", zosLocation); //$NON-NLS-1$
		
		if (zosLocation instanceof Job) {
			DEBUG.exit("createEditorInput", "Job"); //$NON-NLS-1$ //$NON-NLS-2$
			// A Job gets an input that reads the spool of the whole job.
			return new JobSpoolEditorInput(zosLocation);
		}
		
		if(zosLocation instanceof JobStep){
			DEBUG.exit("createEditorInput", "JobStep"); //$NON-NLS-1$ //$NON-NLS-2$
			// A JobStep gets an input that reads only that step's spool, named as job id plus "."
			// plus DD name.
			return new JobStepSpoolEditorInput(zosLocation);
		}
		
		DEBUG.exit("createEditorInput", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		// Any other type, or no selection, yields no input.
		return null;
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		DEBUG.enter("selectionChanged", action, selection); //$NON-NLS-1$
		
		// The base class runs first so that zosLocation already holds the new selection when it is
		// checked below.
		super.selectionChanged(action, selection);
		// Job steps, other objects and a null action keep the enablement left by the base class.
		if (zosLocation instanceof Job && action != null) {
			Job job = (Job) zosLocation;
			String jobStatus = job.getStatus();
			// The connection decides from the operation name and the job's status string whether
			// the spool can be retrieved.
			action.setEnabled(zosLocation.getZOSConnectable().canPerform("ACTION_GET_JOB_SPOOL", jobStatus)); //$NON-NLS-1$
		}		
		DEBUG.exit("selectionChanged"); //$NON-NLS-1$
	}

	@Override
	protected ZEditor openEditor(IWorkbenchPage aPage) throws PartInitException {
		// Both input types open in this one editor, which is why JobSpoolEditor.refresh handles
		// both.
		return (ZEditor) aPage.openEditor(editorInput, JobSpoolEditor.EDITOR_ID);
	}
}
