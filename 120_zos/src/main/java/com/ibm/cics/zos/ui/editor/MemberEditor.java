/*
 * Edits a partitioned data set member or a sequential data set, using the member document provider
 * from the activator and adding a submit-job action to the context menu. doSave runs the base save
 * and then schedules a background Eclipse job 500 ms later. That job reads the object back from
 * the host and updates the model object held by the editor input through refreshFrom. Failures in
 * this follow-up read are written only to the debug trace, and the job still returns OK_STATUS.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.SequentialDataSet;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.FileNotFoundException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * An editor which supports the input of a Member name
 *
 */
public class MemberEditor extends ZEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(MemberEditor.class);
	
	public static final String EDITOR_ID = "com.ibm.cics.zos.ui.dataentry.editor"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.cics.zos.ui.editor.ZEditor#getDocumentProvider()
	 */
	@Override
	public IDocumentProvider getDocumentProvider() {
		return ZOSActivator.getDefault().getMemberDocumentProvider();
	}
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		setHelpContextId("com.ibm.cics.zos.core.ui.view_data_set_entry_editor"); //$NON-NLS-1$
	}
	
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		
		addAction(menu, "group.save", "com.ibm.cics.zos.ui.SubmitJobAction"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		DEBUG.enter("doSave"); //$NON-NLS-1$
		
		// The base save is issued before the refresh job is created, so the read-back always comes
		// after the write request.
		super.doSave(progressMonitor);
		
		Job refreshJob = new Job(ZOSCoreUIMessages.DataSetRequestFilter_fetchChildrenOf) {
		
		
			protected IStatus run(IProgressMonitor monitor1) {
				if(((DataEntryEditorInput) getEditorInput()).getZOSObject() instanceof Member){
					DEBUG.event("doSave", "Instance of Member"); //$NON-NLS-1$ //$NON-NLS-2$
					
					Member member = (Member)((DataEntryEditorInput) getEditorInput()).getZOSObject();
					// A member without a parent path is left as it is, because its data set cannot
					// be looked up.
					if (member.getParentPath()!=null){
						
						try {
							// Looks up the parent by path and treats it as a partitioned data set.
							// The member is then re-read from it by name.
							PartitionedDataSet dataSet = (PartitionedDataSet) getZOSConnectable().getDataSet(member.getParentPath());
				
							if (dataSet != null){
								Member refreshed = getZOSConnectable().getDataSetMember(dataSet, member.getName());
								// Updates the Member object already held by the input instead of
								// putting the new object into the input.
								member.refreshFrom(refreshed);
											
							}
						} catch (PermissionDeniedException | ConnectionException e) {
							// Logged only. The editor has already saved, so nothing is reported to
							// the user.
							DEBUG.error("doSave", e); //$NON-NLS-1$
							
						} catch (FileNotFoundException e) {
							DEBUG.error("doSave", e); //$NON-NLS-1$

						}
						
					}
				} else if(((DataEntryEditorInput) getEditorInput()).getZOSObject() instanceof SequentialDataSet){
					
					
					DEBUG.event("doSave", "Instance of Sequential Data Set"); //$NON-NLS-1$ //$NON-NLS-2$
					try {
						SequentialDataSet member = (SequentialDataSet)((DataEntryEditorInput) getEditorInput()).getZOSObject();
						// A sequential data set has no parent, so it is re-read by its own full
						// path.
						DataSet ds = getZOSConnectable().getDataSet(member.getFullPath());
						member.refreshFrom(ds);
					} catch (FileNotFoundException e) {
						
					}
					
				}
				DEBUG.exit("doSave", Status.OK_STATUS); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
			
		};
		
		// The refresh job is held for 500 ms before it becomes eligible to run.
		refreshJob.schedule(500);	
		
	
		DEBUG.exit("doSave"); //$NON-NLS-1$
	}
}
