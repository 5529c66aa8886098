/*
 * Text editor for files in the z/OS UNIX file system, read and written through the shared HFS
 * document provider of ZOSActivator. Save As encodes the document the same way it was decoded and
 * lets the user pick a target in SaveAsHFSFileDialog. It then closes this editor and opens the
 * saved file; when the target overwrote the file being edited, a job delays the reopen. A normal
 * save is followed by a delayed job that stores the document length as the file size and refreshes
 * the file from a new listing of its parent directory.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.views.SaveAsHFSFileDialog;
import com.ibm.cics.zos.ui.views.ZFSExplorer;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class HFSFileEditor extends ZEditor {
	
	/* @start_non_translatable@ */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String EDITOR_ID = "com.ibm.cics.zos.ui.hfsfile.editor"; //$NON-NLS-1$

	/* @end_non_translatable@ */
	
	private static final Debug DEBUG = new Debug(HFSFileEditor.class);

	
	@Override
	public IDocumentProvider getDocumentProvider() {
		// Every editor of this kind shares the provider held by ZOSActivator, so documents for its
		// inputs come from there.
		return ZOSActivator.getDefault().getHFSFileDocumentProvider();
	}
	
	/**
	 * Create actions that can be added to toolbars and menubars.
	 */
	@Override
	protected void createActions() {
		super.createActions();
		
		// SAVE AS...
		ActionFactory.IWorkbenchAction fSaveAsAction = ActionFactory.SAVE_AS.create(getSite().getWorkbenchWindow());
		// Registering under the SAVE_AS id lets the workbench Save As command reach performSaveAs
		// for this editor.
		setAction(ActionFactory.SAVE_AS.getId(), fSaveAsAction);
	}
	
	@Override
	protected void performSaveAs(IProgressMonitor progressMonitor) {
		DEBUG.enter("performSaveAs", progressMonitor); //$NON-NLS-1$
		// The input must be an HFSFileEditorInput whose object is an HFSFile; otherwise one of
		// these casts throws.
		final HFSFile hfsFile = (HFSFile) ((HFSFileEditorInput)getEditorInput()).getZOSObject();
		IDocument document = getDocumentProvider().getDocument(getEditorInput());
		// The bytes are encoded as ZOSObjectEditorInput.getContents decoded them: with the host
		// encoding of a binary file, else the workspace encoding, else the default platform encoding.
		String encoding = ((ZOSObjectEditorInput) getEditorInput()).fileType == IZOSConstants.FileType.BINARY ? hfsFile.getHostEncoding() : Utilities.getWorkspaceEncoding();
		// When encoding is null or names a charset this JVM does not support, the platform default
		// charset is used instead.
		final InputStream inputStream = new ByteArrayInputStream(encoding != null && Charset.isSupported(encoding) ? document.get().getBytes(Charset.forName(encoding)) : document.get().getBytes());
		// The file type chosen when the contents were loaded goes to the dialog along with the
		// encoded bytes.
		IZOSConstants.FileType fileType = ((ZOSObjectEditorInput) getEditorInput()).fileType;
		
		SaveAsHFSFileDialog dialog = new SaveAsHFSFileDialog(
				Display.getDefault().getActiveShell(), 
				hfsFile, inputStream, fileType);

		// determine newly created file
		if (dialog.open() == Window.OK) {
			// The dialog can close with OK yet report no created file, in which case nothing more
			// happens.
			final HFSFile hfsFile2 = dialog.getCreatedFileRef();
			if(hfsFile2!=null) {
				// findView returns null when that view is not open on this page.
				final ZFSExplorer explorer = (ZFSExplorer) getSite().getPage().findView("com.ibm.cics.zos.ui.views.hfsfiles"); //$NON-NLS-1$
				// is this an overwrite save as?
				
				if (((HFSFileEditorInput)getEditorInput()).getZOSObject().getPath().equals(hfsFile2.getPath())) {
					// need to reopen file
					hfsFile2.setSize(document.getLength());
					
					// close the save-as'ed editor and reopen the remote version
					this.close(false);
					
					// A same-path target means the edited file itself was replaced, so after
					// close(false) shuts this editor without saving, the reopen is deferred to a
					// job scheduled 500 ms later. That job hands the work to the UI thread through
					// syncExec.
					Job janitorJob = new Job(
							ZOSCoreUIMessages.SaveAsDialog_overwriteQuestion) {
						@Override
						protected IStatus run(IProgressMonitor monitor) {
							
							// reopen on the UI thread
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									final OpenHFSFileAction openHFSFileAction = new OpenHFSFileAction();
									// The explorer becomes the active part and the new file the
									// selection, the state the action reads when run is called.
									openHFSFileAction.setActivePart(null, explorer);
									openHFSFileAction.selectionChanged(null, 
											new StructuredSelection(hfsFile2));
									openHFSFileAction.run(null);
								}
							});
							
							DEBUG.exit("performSaveAs",Status.OK_STATUS); //$NON-NLS-1$
							return Status.OK_STATUS;
						}
					};
					janitorJob.schedule(500L);
				} else {
					// it wasn't an overwrite save as
					hfsFile2.setSize(document.getLength());
					// For a new path, the open action is prepared before close(false) shuts this
					// editor without saving, and then runs at once; an open explorer is also told
					// about the added file.
					OpenHFSFileAction openHFSFileAction = new OpenHFSFileAction();
					openHFSFileAction.setActivePart(null, explorer);
					openHFSFileAction.selectionChanged(null, 
							new StructuredSelection(hfsFile2));
					this.close(false);
					openHFSFileAction.run(null);
					if(explorer!=null) explorer.added(hfsFile2);
				}
				
			}
		}
		DEBUG.exit("performSaveAs"); //$NON-NLS-1$
	}
	
	public boolean isSaveAsAllowed() {
		// Save As stays enabled for every input of this editor.
		return true;
	}	
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		
		// Links this editor to its help context.
		setHelpContextId("com.ibm.cics.zos.core.ui.view_zfs_file_editor"); //$NON-NLS-1$
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		DEBUG.enter("doSave"); //$NON-NLS-1$
		// The superclass writes the document first, and only then is the size update scheduled.
		super.doSave(monitor); // perform save
		
		// update file size
		Job sizeUpdateJob = new Job(ZOSCoreUIMessages.DataSetRequestFilter_fetchChildrenOf) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// recover objects to perform update
				HFSFile hfsFile = (HFSFile) ((HFSFileEditorInput) getEditorInput()).getZOSObject();
				IDocument document = getDocumentProvider().getDocument(getEditorInput());
				// The stored size is the document's character count, set before the remote listing
				// refreshes the file.
				hfsFile.setSize(document.getLength());
				
				if (hfsFile.getParent() != null) { 
					try {
						// Lists the parent directory again and copies into this file the
						// attributes of every entry whose name equals its name.
						List<HFSEntry> members = hfsFile.getZOSConnectable().getChildren(hfsFile.getParent(), true);
						for (HFSEntry entry : members) {
							if (entry.getName().equals(hfsFile.getName())) {
								hfsFile.refreshFrom(entry);
							}
						}
					} catch (PermissionDeniedException e) {
						// Permission and missing-file failures are only logged, and the job still
						// returns OK.
						DEBUG.error("doSave", e); //$NON-NLS-1$
					} catch (FileNotFoundException e) {
						DEBUG.error("doSave", e); //$NON-NLS-1$
					} catch (ConnectionException e) {
						// A connection failure becomes the job's result: a MultiStatus naming the
						// file path, with a WARNING child that carries the exception message.
						MultiStatus multiStatus = new MultiStatus("com.ibm.cics.zos.core.ui", 0, //$NON-NLS-1$
								ZOSCoreUIMessages.bind(ZOSCoreUIMessages.HFSFileEditor_hfsSaveFail, hfsFile.getPath()), e);
						multiStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.zos.core.ui", e.getMessage(), e)); //$NON-NLS-1$
						return multiStatus;
					}
				}
				
				DEBUG.exit("doSave",Status.OK_STATUS); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
		};
		// The job starts 500 ms after scheduling, so the listing follows the save.
		sizeUpdateJob.schedule(500L);
		DEBUG.exit("doSave"); //$NON-NLS-1$
	}
}
