/*
 * Uploads the contents of an Eclipse project to a folder on the z/OS UNIX file system through that
 * folder's IZOSConnectable, reporting progress to a monitor. run counts the project's members and
 * then prepares the destination. When the destination is absent, run creates any missing ancestor
 * folders. When it exists, run either deletes it or requires it to hold nothing but an empty
 * META-INF folder. transferToHFS then walks the project recursively, creating folders and
 * uploading files. The counters and projectFolder are fields set by run and read by transferToHFS,
 * so the two share state across one run call.
 */
package com.ibm.cics.application.ui.project;

import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.application.ui.internal.wizard.ExportCancelledException;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * An {@link IRunnableWithProgress} used to upload the contents of an
 * {@link IProject} to an {@link HFSFolder}.
 */
public class ApplicationUploadProjectRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private IProject project;
	private HFSFolder destinationFolder;
	private boolean deleteContents;
	/**
	 * Running progress figure in percent units scaled by the member count; each transferred member
	 * adds its share of the work that remains after the preparation stages.
	 */
	private double taskCompletion = 0.0;
	/**
	 * Set by run from Utilities.countAllMembers; it is both the total work for the transfer
	 * monitor and the divisor for each member's progress share.
	 */
	private int totalNumberOfMembers;
	private int numberOfMembersTransferred;
	/**
	 * Fraction of the overall work credited to preparation: 0.15 for checking parents, another
	 * 0.15 if folders must be created, or 0.25 after clearing an existing folder.
	 */
	private double stageComplete;
	/**
	 * Assigned in run to the destination folder; transferToHFS compares paths against it to decide
	 * which folders may already exist.
	 */
	private HFSFolder projectFolder;
	
	private static final Debug debug = new Debug(ApplicationUploadProjectRunnable.class);
	
	/**
	 * Creates an ApplicationUploadProjectRunnable
	 * @param aProject
	 * @param aDestinationFolder
	 * @param deleteDestinationFolderContents
	 */
	public ApplicationUploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents) {
		this.project = aProject;
		this.destinationFolder = aDestinationFolder;
		this.deleteContents = deleteDestinationFolderContents;
		debug.event("<init>", this, aProject, aDestinationFolder, deleteDestinationFolderContents); //$NON-NLS-1$
	}
	
	/**
	 * @return The destination folder for the project contents
	 */
	public HFSFolder getDestinationFolder() {
		return destinationFolder;
	}

	/** 
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor); //$NON-NLS-1$
		
		totalNumberOfMembers = countAllMembers();

		IZOSConnectable zOSConnectable = destinationFolder.getZOSConnectable();
		
		// First find the project folder on the HFS
		String exportingMessage = Messages.UploadProjectRunnable_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, project.getName());
		// Seven units in all: one for the existence check, two for preparing the folder and four
		// passed to the sub-monitor for the transfer.
		monitor.beginTask(exportingMessage, 7);
		
		projectFolder = destinationFolder;
		boolean folderExists = zOSConnectable.exists(this.projectFolder);
		if (monitor.isCanceled()) {
			throw new ExportCancelledException();
		}
		
		monitor.worked(1);
		
		if (!folderExists) {
			// if the folder doesn't exist, create any missing parent folders
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			// Only ancestors are collected here; the destination folder itself is created later by
			// transferToHFS, which finds it missing.
			HFSFolder parentFolder = this.projectFolder.getParent();
			stageComplete += 0.15;
			taskCompletion = (totalNumberOfMembers * stageComplete) * 100;
			// Climbs the parent chain until an existing ancestor or the root is reached. For
			// example, with /u/x existing and /u/x/apps/app_1.0.0 as the destination, the list
			// ends up holding only /u/x/apps.
			while (parentFolder != null){
				if(!zOSConnectable.exists(parentFolder)){
					if (monitor.isCanceled()) {
						throw new ExportCancelledException();
					}
					foldersToCreate.add(parentFolder);
					parentFolder = parentFolder.getParent();
				} else {
					break;
				}

			}

			if (foldersToCreate.size() > 0){				
				stageComplete += 0.15;				
				taskCompletion = (totalNumberOfMembers * stageComplete) * 100;
			}

			// Walks the list backwards so that each parent is created before its children.
			for(int i = foldersToCreate.size() - 1 ; i >= 0; i--){
				HFSFolder folderToCreate = foldersToCreate.get(i);
				try{		
					String creatingMessage = Messages.UploadProjectRunnable_creating;				
					creatingMessage = MessageFormat.format(creatingMessage, folderToCreate.getPath());
					monitor.subTask(creatingMessage);
					zOSConnectable.create(folderToCreate);
					// If the user cancels at this point, run returns without transferring
					// anything.
					if (monitor.isCanceled()) return;
				}
				catch (UpdateFailedException e) {
					// Marks the monitor cancelled and reports the failed create as an
					// InterruptedException carrying the failure's message.
					monitor.setCanceled(true);

					throw new InterruptedException(e.getLocalizedMessage());
				}
			}
			
			monitor.worked(2);
			
		}
		else {			
			
			if (deleteContents) {
				// delete the existing project folder
				try {
					String clearingMessage = Messages.UploadProjectRunnable_clearing;				
					clearingMessage = MessageFormat.format(clearingMessage, projectFolder.getPath());
					monitor.subTask(clearingMessage);
					// Equals totalNumberOfMembers * 0.25 * 100, the same formula the creation
					// branch uses with stageComplete set to 0.25.
					taskCompletion = totalNumberOfMembers * 25;
					stageComplete = 0.25;				
					// The whole folder is removed, so the existence check in transferToHFS fails
					// and the folder is recreated empty.
					zOSConnectable.delete(projectFolder);
					if (monitor.isCanceled()) {
						throw new ExportCancelledException();
					}
					
				}
				catch (UpdateFailedException e) {
					throw new InvocationTargetException(e);
				}
			}
			else {
				try {
					// Without deletion, an existing folder is accepted only if it is empty or
					// holds just a META-INF folder that is itself empty. Any other content raises
					// an InvocationTargetException that wraps an UpdateFailedException naming the
					// folder.
					List<HFSEntry> children = zOSConnectable.getChildren(projectFolder, false);
					if (children.size() > 1) {
						// error - existing contents
						String folderAlreadyExists = Messages.UploadProjectRunnable_destinationExists;
						folderAlreadyExists = MessageFormat.format(folderAlreadyExists, this.projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
					}
					else if (children.size() == 1) {
						// check if it's the metainf folder
						HFSEntry hfsEntry = children.get(0);
						if (!(hfsEntry instanceof HFSFolder)) {
							// error - it's not the metainf folder
							String folderAlreadyExists = Messages.UploadProjectRunnable_folderExists;
							folderAlreadyExists = MessageFormat.format(folderAlreadyExists, this.projectFolder.getPath());
							throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
						}
						else if (!((HFSFolder)hfsEntry).getName().equals("META-INF")) { //$NON-NLS-1$
							// error - it's not the metainf folder
							String folderAlreadyExists = Messages.UploadProjectRunnable_folderExists;
							folderAlreadyExists = MessageFormat.format(folderAlreadyExists, this.projectFolder.getPath());
							throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
						}
						else {
							List<HFSEntry> childrenOfMetaInf = zOSConnectable.getChildren((HFSFolder)hfsEntry, false);
							if (childrenOfMetaInf.size() > 0) {
								// error - the metainf folder is not empty
								String folderAlreadyExists = Messages.UploadProjectRunnable_metaInfExists;
								folderAlreadyExists = MessageFormat.format(folderAlreadyExists, this.projectFolder.getPath());
								throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
							}
						}
					}
				}
				catch (FileNotFoundException e) {
					// ignored, the folder was found to exist above
				}
				catch (PermissionDeniedException e) {
					throw new InvocationTargetException(e);
				}
				catch (ConnectionException e) {
					throw new InvocationTargetException(e);
				}
			}
			monitor.worked(2);

		}
		
		try {
			// The transfer gets the last four units. Any exception, including the
			// UpdateFailedException thrown on cancellation, reaches the caller wrapped in an
			// InvocationTargetException.
			transferToHFS(project, this.projectFolder, new SubProgressMonitor(monitor, 4));
		}
		catch (Exception e) {
			throw new InvocationTargetException(e);
		}
		
		monitor.done();
		debug.exit("run"); //$NON-NLS-1$
	}
	
	private int countAllMembers() {
		return Utilities.countAllMembers(project);
	}

	/**
	 * Checks whether a resource should be transferred
	 * @param aResource
	 * @return <code>true</code> if it should be transferred
	 */
	private boolean processToHFS(IResource aResource) {
		// Dot-prefixed names such as .project are skipped, whether they are files or folders.
		IResource file = aResource;
		return !file.getName().startsWith("."); //$NON-NLS-1$
	}
	
	/**
	 * Recursive upload: it creates aFolder when needed and then handles each member of aContainer.
	 * Subfolders recurse with the same monitor, and each file is streamed to a new HFSFile under
	 * aFolder.
	 */
	private void transferToHFS(IContainer aContainer, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException {
		debug.enter("transferToHFS", this, aContainer, aFolder, monitor); //$NON-NLS-1$
		
		String message = Messages.UploadProjectRunnable_transferring;
		message = MessageFormat.format(message, aContainer.getName());
		monitor.beginTask(message, totalNumberOfMembers);
		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		try {
			// Only the project folder itself, or its direct META-INF child, may already exist. The
			// META-INF test appends "/" to the parent path before comparing it with
			// projectFolder's path. Every other folder goes to create without an existence check.
			boolean existingFolderAllowed = (aFolder.getPath().equals(this.projectFolder.getPath()) ||
					(aFolder.getName().equals("META-INF") && this.projectFolder.getPath().equals(aFolder.getParentPath()+"/") //$NON-NLS-1$ //$NON-NLS-2$
					));
			
			if (!existingFolderAllowed) {
				zOSConnectable.create(aFolder);			
			}
			else {
				if (!zOSConnectable.exists(aFolder)) {
					zOSConnectable.create(aFolder);	
				}
			}
			

			// Cancellation is signalled by throwing UpdateFailedException with the cancelled
			// message, which run then wraps.
			if(monitor.isCanceled()) throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);

			for(IResource aResource : aContainer.members()){
				if (processToHFS(aResource)) {
					if (aResource instanceof IFolder){
						numberOfMembersTransferred ++;
						// Each member adds (1 - stageComplete) * 100 / totalNumberOfMembers. With
						// 20 members and stageComplete at 0.3, that is 0.7 * 100 / 20 = 3.5 per
						// member.
						taskCompletion = taskCompletion + ((1 - stageComplete) * 100 * 1/totalNumberOfMembers);
						HFSFolder childFolder = aFolder.createChildFolder(aResource.getName());
						String transferringMessage = Messages.UploadProjectRunnable_transferring;				
						transferringMessage = MessageFormat.format(transferringMessage, childFolder.getPath());
						monitor.subTask(transferringMessage);
						// The recursion runs before worked(1), so a folder's unit of work is
						// reported only after all of its contents are uploaded.
						transferToHFS((IFolder)aResource, childFolder, monitor);
						
						if(monitor.isCanceled()) throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
						monitor.worked(1);
					}
					else if (aResource instanceof IFile){
						debug.event("transferToHFS", aResource); //$NON-NLS-1$
						numberOfMembersTransferred ++;
						taskCompletion = taskCompletion + ((1 - stageComplete) * 100 * 1/totalNumberOfMembers);
						IFile file =  ((IFile)aResource);
						final String childFileName = file.getName();
						HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);
						String transferringMessage = Messages.UploadProjectRunnable_transferring;				
						transferringMessage = MessageFormat.format(transferringMessage, childFile.getPath());
						monitor.subTask(transferringMessage);
						
						aResource.getFullPath();
						// Every file is sent with FileType.BINARY, whatever its name or extension.
						final IZOSConstants.FileType fileType = IZOSConstants.FileType.BINARY;
						// The size is read from the EFS file store behind the resource's location,
						// not from the workspace resource itself.
						long length = EFS.getStore(file.getLocationURI()).fetchInfo().getLength();
						// empty files are uploaded with a single space as content
						@SuppressWarnings("restriction")
						InputStream contents = length == 0 ? new ByteArrayInputStream(" ".getBytes()) : file.getContents(); //$NON-NLS-1$
						zOSConnectable.createAndRefresh(childFile, contents, fileType);
						if(monitor.isCanceled()) throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
						monitor.worked(1);
					}
				}
			}
		} catch (CoreException e) {
			// A CoreException from members(), getContents or EFS.getStore becomes an
			// UpdateFailedException whose message names the container being transferred.
			throw new UpdateFailedException(e, MessageFormat.format(Messages.UploadProjectRunnable_failureRetrievingContents, aContainer.getName()));
		}
		
		monitor.done();
		
		debug.exit("transferToHFS"); //$NON-NLS-1$
	}
}
