package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.GetFailedException;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/** 
 * The input for a editor of a JobStepSpoolEditor
 *
 */
public class JobStepSpoolEditorInput extends ZOSObjectEditorInput implements IZOSConstants  {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private JobStep jobStep;

	/**
	 * @param aJob the JES Job step this input links to
	 */
	public JobStepSpoolEditorInput(IZOSObject aJob) {
		super(aJob);
		
		// The cast means this input only accepts a JobStep; any other IZOSObject throws
		// ClassCastException at construction.
		jobStep = (JobStep) aJob;
	}
	
	/**
	 * @return the JobStep this input links to
	 */
	public JobStep getJob() {
		return jobStep;
	}
	
	@Override
	public String getName() {
		// The name joins job ID and DD name with a dot so each step's spool tab is unique within a
		// job.
		return jobStep.getJobID() + "." + jobStep.getDdName(); //$NON-NLS-1$
	}

	@Override
	public ByteArrayOutputStream doGet() throws FileNotFoundException, PermissionDeniedException, GetFailedException {
		
		// Only the spool of this one step is fetched, not the spool of the whole job.
		return jobStep.getZOSConnectable().getSpool(jobStep);
	}
	
}
