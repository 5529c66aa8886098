/*
 * Runs as an Eclipse background job that stores affinity builder output in a z/OS partitioned data
 * set member and then submits JCL. The constructor captures the target data set, member, CMAS
 * name, output user and print node. run calls save first, which finds or creates the data set and
 * member and writes the output into it, then submits the builder output's JCL on the UI thread.
 * generateJCL builds a separate batch job from a preference job card and a template filled from
 * the same fields. Failures are logged and shown in error dialogs rather than returned.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.DataSetBuilder;
import com.ibm.cics.zos.model.DataSetMemberBuilder;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.SubmissableHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchPart;

public class CPSMDeploymentController extends Job {


	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Batch step template for the generateJCL method. Each underscore-delimited placeholder
	 * appears once: the two library names are filled from preferences and the rest from the
	 * constructor fields.
	 */
	private static final String jcl = 
		"//BTCHUPD EXEC PGM=EYU9XDBC,REGION=2048K\n" + //$NON-NLS-1$
		"//STEPLIB  DD  DSN=_loadlib_,\n" + //$NON-NLS-1$
		"//             DISP=SHR\n" + //$NON-NLS-1$
		"//         DD  DSN=_authlib_,\n" + //$NON-NLS-1$
		"//             DISP=SHR\n" + //$NON-NLS-1$
		"//SYSPRINT DD SYSOUT=*\n" + //$NON-NLS-1$
		"//SYSABEND DD SYSOUT=*\n" + //$NON-NLS-1$
		"//SYSIN DD *\n" + //$NON-NLS-1$
		"CMASNAME(_cmasname_)\n" + //$NON-NLS-1$
		"EXECUTE\n" + //$NON-NLS-1$
		"INPUTDSN(_datasetname_)\n" + //$NON-NLS-1$
		"INPUTMEMBER(_membername_)\n" + //$NON-NLS-1$
		"OUTPUTUSER(_outputuser_)\n" + //$NON-NLS-1$
		"PRINTNODE(_printnode_)\n" + //$NON-NLS-1$
		"/*\n"; //$NON-NLS-1$
	
	private String dataSetName;
	private String memberName;
	private String cmasName;
	private String outputUser;
	private String printNode;
	
	/**
	 * Holds the content that save writes into the member and the JCL that run submits.
	 */
	private AffinityBuilderOutput affinityBuilderOutput;
	/**
	 * Error dialogs and JCL submission use this part's shell and display.
	 */
	private IWorkbenchPart part;
	
	private static final Logger logger = Logger.getLogger(CPSMDeploymentController.class.getPackage().getName()); 

	public CPSMDeploymentController(IWorkbenchPart part, AffinityBuilderOutput abo, String dataSetName, String memberName, String cmasName, String outputUser, String printNode) {

		super(Messages.getString("CPSM.Deployment.TaskName")); //$NON-NLS-1$
		this.part = part;
		this.affinityBuilderOutput = abo;
		this.dataSetName = dataSetName;
		this.memberName = memberName;
		this.cmasName = cmasName;
		this.outputUser = outputUser;
		this.printNode = printNode;
	}

	/**
	 * Reports progress on a task of 100 units. save catches its own failures, so submission still
	 * goes ahead when saving fails. Errors thrown here are shown in a dialog, and the job returns
	 * OK status either way.
	 */
	protected IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, CPSMDeploymentController.class.getName(), "run", new StringBuilder().append("ThreadId: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$

		try{

			monitor.beginTask(Messages.getString("CPSM.Deployment.TaskName"), 100); //$NON-NLS-1$

			monitor.worked(0);
			
			save();
			
			monitor.worked(50);

			// This local jcl is the builder output's own JCL and shadows the static template, so
			// generateJCL's result is not what gets submitted here.
			final String jcl = affinityBuilderOutput.getJcl();
			
			// syncExec blocks this job thread until submission has run on the UI thread, where SWT
			// widget work must happen.
			part.getSite().getShell().getDisplay().syncExec(new Runnable() {
				public void run() {
					SubmissableHandler.submit(jcl, part); 
				}
			});
			
			monitor.worked(100);

			monitor.done();

		}catch(final Exception e){
			Debug.warning(logger, CPSMDeploymentController.class.getName(), "run", "error message shown", e); //$NON-NLS-1$ //$NON-NLS-2$
			// asyncExec lets the job finish without waiting for the user to dismiss the dialog.
			part.getSite().getShell().getDisplay().asyncExec(new Runnable(){
				public void run(){
					MessageBox messageBox = new MessageBox(part.getSite().getShell(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage(e.getLocalizedMessage());
					messageBox.setText(Messages.getString("CPSM.Deployment.Error")); //$NON-NLS-1$
					messageBox.open();
				}
			});
		}

		Debug.exit(logger, CPSMDeploymentController.class.getName(), "run", "return OK_STATUS"); //$NON-NLS-1$ //$NON-NLS-2$
		return Status.OK_STATUS;
	}
	
	/**
	 * Each read returns the string's next char as an int, and -1 at the end. No charset encoding
	 * is applied, so every call yields one char.
	 */
	public static InputStream toInputStream(String fileContents){
		final StringReader reader = new StringReader(fileContents);
		return new InputStream(){
			public int read() throws IOException {
				return reader.read();
			}	
		};
	}
	
	/**
	 * Appends the job card preference, then the template with its placeholders filled. The job
	 * card has no separator added, so it needs its own trailing newline. For example, dataSetName
	 * USER.AFF and memberName AFF1 yield INPUTDSN(USER.AFF) and INPUTMEMBER(AFF1). String.replace
	 * throws NullPointerException if any constructor field is null.
	 */
	public String generateJCL(){
		
		Debug.enter(logger, CPSMDeploymentController.class.getName(), "generateJCL", new StringBuilder("ThreadID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		StringBuilder sb = new StringBuilder();
		final IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		
		String jobcard = preferenceStore.getString("CPSM_DEPLOYMENT_JOB_CARD"); //$NON-NLS-1$
		
		sb.append(jobcard);

		String jclText = jcl;
		jclText = jclText.replace("_loadlib_", preferenceStore.getString("CPSM_DEPLOYMENT_LOADLIB")); //$NON-NLS-1$ //$NON-NLS-2$
		jclText = jclText.replace("_authlib_", preferenceStore.getString("CPSM_DEPLOYMENT_AUTHLIB")); //$NON-NLS-1$ //$NON-NLS-2$
		jclText = jclText.replace("_datasetname_", dataSetName); //$NON-NLS-1$
		jclText = jclText.replace("_membername_", memberName); //$NON-NLS-1$
		jclText = jclText.replace("_cmasname_", cmasName); //$NON-NLS-1$
		jclText = jclText.replace("_outputuser_", outputUser); //$NON-NLS-1$
		jclText = jclText.replace("_printnode_", printNode); //$NON-NLS-1$

		sb.append(jclText);

		Debug.exit(logger, CPSMDeploymentController.class.getName(), "generateJCL", new StringBuilder("return: ").append(sb.toString()).toString()); //$NON-NLS-1$ //$NON-NLS-2$

		return sb.toString();
	}
	
	public void save(){
		
		Debug.enter(logger, CPSMDeploymentController.class.getName(), "save", new StringBuilder("ThreadID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Nothing is stored unless both names have content; run still submits afterwards.
		if(IAUtilities.hasContent(dataSetName) && IAUtilities.hasContent(memberName)){
		
			try {
				PartitionedDataSet pds = null;
				Member member = null;
				try {
					// A missing data set surfaces as FileNotFoundException, which leads to
					// creating it below.
					pds = (PartitionedDataSet) ZOSActivator.getZOSConnectable().getDataSet(dataSetName);
				} catch (FileNotFoundException ffne) {
					Debug.warning(logger, CPSMDeploymentController.class.getName(), "save", "getDataSet(dataSetName) error", ffne); //$NON-NLS-1$ //$NON-NLS-2$
					// The data set doesn't exist, so create it
					DataSetBuilder dataSetBuilder = new DataSetBuilder(dataSetName);
					dataSetBuilder.datasetType = DataSet.NewDatasetType.PDS;
					dataSetBuilder.spaceUnits = DataSet.SpaceUnits.BLOCKS;
					// The new PDS gets 300 primary and 100 secondary blocks and 20 directory
					// blocks. It uses fixed-blocked 80-byte records with a block size of 80 × 10 =
					// 800.
					dataSetBuilder.primaryAllocation = 300l;
					dataSetBuilder.secondaryAllocation = 100l;
					dataSetBuilder.directoryBlocks = 20l;
					dataSetBuilder.format = DataSet.RecordFormat.FB;
					dataSetBuilder.recordLength = 80l;
					dataSetBuilder.blockSize = dataSetBuilder.recordLength*10l;
					pds = (PartitionedDataSet) ZOSActivator.getZOSConnectable().create(dataSetBuilder);
				} 
				try {
					// A missing member is created. A ConnectionException shows a dialog and leaves
					// member null, so nothing is written.
					member = ZOSActivator.getZOSConnectable().getDataSetMember(pds, memberName);
				} catch (FileNotFoundException e) {
					Debug.warning(logger, CPSMDeploymentController.class.getName(), "save", new StringBuilder().append("memberName = ").append(memberName).toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
					// The member does not exist
					DataSetMemberBuilder memberBuilder = new DataSetMemberBuilder(pds, memberName);
					member = ZOSActivator.getZOSConnectable().create(memberBuilder);
				} catch (final ConnectionException ex) {
					Debug.warning(logger, CPSMDeploymentController.class.getName(), "save", Messages.getString("CPSM.Deployment.Error"), ex); //$NON-NLS-1$ //$NON-NLS-2$
					part.getSite().getShell().getDisplay().asyncExec(new Runnable(){
						public void run(){
							MessageBox messageBox = new MessageBox(part.getSite().getShell(),SWT.ICON_ERROR | SWT.OK);
							messageBox.setMessage(ex.getLocalizedMessage());
							messageBox.setText(Messages.getString("CPSM.Deployment.Error")); //$NON-NLS-1$
							messageBox.open();
						}
					});;
				}
				if (member != null) {
					// Writes the builder output's toString text as the member content.
					ZOSActivator.getZOSConnectable().save(member, toInputStream(affinityBuilderOutput.toString()));
				} 
			} catch (final Exception e) {
				// Any other failure, including one from creating the data set or member, is logged
				// but not rethrown to run. It is shown only when it has a localized message.
				Debug.warning(logger, CPSMDeploymentController.class.getName(), "save", Messages.getString("CPSM.Deployment.Error"), e); //$NON-NLS-1$ //$NON-NLS-2$
				part.getSite().getShell().getDisplay().asyncExec(new Runnable(){
					public void run(){
						if (e.getLocalizedMessage() != null) {
							MessageBox messageBox = new MessageBox(part.getSite().getShell(),SWT.ICON_ERROR | SWT.OK);
							messageBox.setMessage(e.getLocalizedMessage());
							messageBox.setText(Messages.getString("CPSM.Deployment.Error")); //$NON-NLS-1$
							messageBox.open();
						}
					}
				});;
			}
		}
		
		Debug.exit(logger, CPSMDeploymentController.class.getName(), "save"); //$NON-NLS-1$
	}
}
