package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.model.GetFailedException;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/**
 * 
 * The input which will be used when opening a JobSpoolEditor.
 *
 */
public class JobSpoolEditorInput extends ZOSObjectEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Job job;

	/**
	 * Construct a JobSpoolEditorInput based on a particular JOB object
	 * 
	 * @param aMember the JES JOB that holds input
	 */
	public JobSpoolEditorInput(IZOSObject aMember) {
		super(aMember);
		// The cast means this input only accepts a Job; any other IZOSObject throws
		// ClassCastException at construction.
		job = (Job) aMember;
	}
	
	/**
	 * Get the JOB
	 * 
	 * @return the JOB
	 */
	public Job getJob() {
		return job;
	}

	@Override
	public String getToolTipText() {
		// The tooltip joins name and ID with a space so jobs that share a name can be told apart.
		return job.getName() + " " + job.getId(); //$NON-NLS-1$
	}

	@Override
	protected ByteArrayOutputStream doGet() throws FileNotFoundException, PermissionDeniedException, GetFailedException {
		// The whole spool of the job is fetched into memory as one byte stream.
		return job.getZOSConnectable().getSpool(job);
	}
	
}
