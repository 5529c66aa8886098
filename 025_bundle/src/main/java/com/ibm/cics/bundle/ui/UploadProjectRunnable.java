/*
 * Uploads an Eclipse project's tree to a z/OS HFS folder, then lets an "osgibundle" export handler
 * act on the uploaded folder when it accepts the project. run prepares the destination. It creates
 * missing ancestor folders, or, when the destination exists, either deletes it or requires it to
 * be empty apart from an empty META-INF folder. It then calls transferToHFS, which recreates
 * folders and files recursively. The member count and stage fraction set in run are shared with
 * transferToHFS for its progress figures, and run must set projectFolder before transferToHFS
 * compares paths against it.
 */
package com.ibm.cics.bundle.ui;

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

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Transfer contents of project to destination folder on z/OS. An export handler is called from here
 * afterwards if it applies to the project.
 */
public class UploadProjectRunnable implements IRunnableWithProgress, IZOSConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-S97 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2010, 2012 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IProject project;

	private HFSFolder destinationFolder;

	/**
	 * When true and the destination exists, run deletes it before the upload; when false, an
	 * existing destination must be empty apart from an empty META-INF folder.
	 */
	private boolean deleteContents;

	/**
	 * Percentage-style progress figure: set from the stage fraction times the member count, then
	 * raised by each transferred member by its share of what remains after that stage.
	 */
	private double taskCompletion = 0;

	private int totalNumberOfMembers;

	private int numberOfMembersTransferred;

	/**
	 * Fraction of the work counted as done before the transfer: 0.15, or 0.30 when ancestors are
	 * created; 0.25 after clearing; otherwise 0.
	 */
	private double stageComplete;

	/**
	 * Root folder of the upload, set in run; transferToHFS compares against its path to decide
	 * which folders may already exist.
	 */
	private HFSFolder projectFolder;
	
	private static final Debug debug = new Debug(UploadProjectRunnable.class);

	/**
	 * Create a new transfer for uploading the local project
	 * 
	 * @param aProject project
	 * @param aDestinationFolder z/OS destination folder
	 * @param deleteDestinationFolderContents whether to delete the contents of the destination folder
	 */
	UploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents) {
		project = aProject;
		destinationFolder = aDestinationFolder;
		this.deleteContents = deleteDestinationFolderContents;
		debug.event("<init>", this, aProject, aDestinationFolder, deleteDestinationFolderContents); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor); //$NON-NLS-1$
		
		IExportHandler exportHandler = null;
		boolean needsHanding = false;
		// Counted first because both the preparation stage and transferToHFS scale their progress
		// by it.
		totalNumberOfMembers = countAllMembers();

		try {
			exportHandler = BundleProjectBuilder.getExportHandler("osgibundle"); //$NON-NLS-1$
			if (exportHandler != null) {
				// needsHanding records whether the handler takes this project; only then is its
				// export step budgeted and run.
				needsHanding = exportHandler.setProject(project);
			}
			debug.enter("run", exportHandler, needsHanding); //$NON-NLS-1$
		} catch (CoreException ex) {
			// A failure to obtain the handler is only logged, and the upload proceeds without it.
			debug.warning("run", ex); //$NON-NLS-1$
		}

		IZOSConnectable zOSConnectable = destinationFolder.getZOSConnectable();
		String exportingMessage = BundleUIMessages.BundleExportWizard_message_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, project.getName());
		// Seven units cover one for the existence check, two for preparing the folder and four for
		// the transfer; three more are added when the handler will export, making ten.
		monitor.beginTask(exportingMessage, 7 + (needsHanding ? 3 : 0));
		projectFolder = destinationFolder;
		boolean folderExists = zOSConnectable.exists(projectFolder);
		if (monitor.isCanceled())
		{
			throw new ExportCancelledException();
		}
		monitor.worked(1);
		if (!folderExists) {
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			HFSFolder parentFolder = projectFolder.getParent();
			// Example: with 20 members, 0.15 gives taskCompletion 300, and the later 0.30 gives
			// 600 when ancestors must be created.
			stageComplete += 0.15;
			taskCompletion = (totalNumberOfMembers * stageComplete) * 100;
			// Walks upward from the nearest parent, collecting every missing ancestor until one
			// exists or the top is passed.
			while (parentFolder != null && !zOSConnectable.exists(parentFolder)) {
				if (monitor.isCanceled())
				{
					throw new ExportCancelledException();
				}
				foldersToCreate.add(parentFolder);
				parentFolder = parentFolder.getParent();
			}
			if (foldersToCreate.size()>0)
			{
				stageComplete += 0.15;
				taskCompletion = (totalNumberOfMembers * stageComplete) * 100;
			}
			// Iterating backwards creates the outermost missing ancestor first, so each folder's
			// parent exists when it is created. The destination itself is left for transferToHFS
			// to create.
			for (int i = foldersToCreate.size() - 1; i >= 0; i--) {
				HFSFolder folderToCreate = foldersToCreate.get(i);
				try {
					String creatingMessage = BundleUIMessages.BundleExportWizard_msg_creating;
					creatingMessage = MessageFormat.format(creatingMessage, folderToCreate.getPath());
					monitor.subTask(creatingMessage);
					zOSConnectable.create(folderToCreate);
					if (monitor.isCanceled())
					{
						// A cancel here returns without transferring, instead of raising
						// ExportCancelledException as the other checks do.
						return;
					}
				} catch (UpdateFailedException e) {
					// Marks the monitor cancelled and reports the creation failure to the caller
					// as an interruption carrying its message.
					monitor.setCanceled(true);
					throw new InterruptedException(e.getLocalizedMessage());
				}
			}
			monitor.worked(2);
		} else {
			if (deleteContents) {
				try {
					String clearingMessage = BundleUIMessages.BundleExportWizard_msg_clearing;
					clearingMessage = MessageFormat.format(clearingMessage, projectFolder.getPath());
					monitor.subTask(clearingMessage);
					taskCompletion = totalNumberOfMembers * 25;
					stageComplete = 0.25;
					// Deletes the whole destination folder; transferToHFS then recreates it
					// because it no longer exists.
					zOSConnectable.delete(projectFolder);
					if (monitor.isCanceled())
					{
						throw new ExportCancelledException();
					}
				} catch (UpdateFailedException e) {
					throw new InvocationTargetException(e);
				}
			}
			else
			{
				// make sure destination folder is empty, apart from an empty META-INF folder
				try {
					// Two or more entries fail, and no entries pass. A single entry passes only
					// when it is a folder named META-INF that has no children.
					List<HFSEntry> children = zOSConnectable.getChildren(projectFolder, false);
					if (children.size()>1)
					{
						String folderAlreadyExists = BundleUIMessages.UploadProjectRunnable_Bundle_Destination_Directory_Not_Empty;
						folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
						throw new InvocationTargetException (new UpdateFailedException(folderAlreadyExists ));
					}
					if (children.size()==1)
					{
						HFSEntry hfsEntry = children.get(0);
						if (hfsEntry instanceof HFSFolder && ((HFSFolder)hfsEntry).getName().equals("META-INF"))
						{
							List<HFSEntry> childrenOfMetaInf = zOSConnectable.getChildren((HFSFolder)hfsEntry, false);
							if (childrenOfMetaInf.size()>0)
							{
								String folderAlreadyExists = BundleUIMessages.UploadProjectRunnable_Meta_Inf_Folder_Already_Exists_And_Is_Not_Empty;
								folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
								throw new InvocationTargetException (new UpdateFailedException(folderAlreadyExists ));
							}
						}
						else
						{
							String folderAlreadyExists = BundleUIMessages.BundleExportWizard_msg_folderalreadyexists;
							folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
							throw new InvocationTargetException (new UpdateFailedException(folderAlreadyExists ));
						}
					}
				} catch (FileNotFoundException e1) {
				} catch (PermissionDeniedException e1) {
					throw new InvocationTargetException(e1);
				} catch (ConnectionException e1) {
					throw new InvocationTargetException(e1);
				}
				
				
			}
			monitor.worked(2);
		}
		try {
			// The transfer and the optional export consume the four and three units budgeted
			// above.
			transferToHFS(project, projectFolder, new SubProgressMonitor(monitor, 4));
			if (exportHandler != null && needsHanding) {
				exportHandler.export(projectFolder, new SubProgressMonitor(monitor, 3));
			}
		} catch (InvocationTargetException ex) {
			throw ex;
		} catch (Exception ex) {
			// Any other failure, including UpdateFailedException or a cancellation raised inside
			// the transfer, reaches the caller wrapped in InvocationTargetException.
			throw new InvocationTargetException(ex);
		}

		monitor.done();
		debug.exit("run"); //$NON-NLS-1$
	}

	private int countAllMembers() {
		// Counts the project's members through the shared utility; each progress increment in
		// transferToHFS divides by this value.
		return Utilities.countAllMembers(project);
	}

	private boolean processToHFS(IResource aResource) {
		IResource file = aResource;
		// Names starting with a dot are skipped, so hidden files and hidden folders, with all
		// their contents, are not uploaded.
		return !file.getName().startsWith("."); //$NON-NLS-1$
	}

	private void transferToHFS(IContainer aContainer, HFSFolder aFolder, IProgressMonitor monitor)
			throws UpdateFailedException, PermissionDeniedException {
		debug.enter("transferToHFS", this, aContainer, aFolder, monitor); //$NON-NLS-1$
		String message = BundleUIMessages.BundleExportWizard_msg_transferring;
		message = MessageFormat.format(message, aContainer.getName());
		monitor.beginTask(message, totalNumberOfMembers);
		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		try {
			
			// Only the upload root, and a META-INF folder directly under it, may already exist,
			// because run leaves them in place. The parent path plus a slash is compared with the
			// root's path. Every other folder is created without checking.
			boolean existingFolderAllowed = aFolder.getPath().equals(projectFolder.getPath()) || (aFolder.getName().equals("META-INF") && projectFolder.getPath().equals(aFolder.getParentPath() + "/")); //$NON-NLS-1$ //$NON-NLS-2$
			if (existingFolderAllowed)
			{
				if (!zOSConnectable.exists(aFolder))
				{
					zOSConnectable.create(aFolder);
				}
			}
			else {
				zOSConnectable.create(aFolder);
			}
			if (monitor.isCanceled()) {
				throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
			}

			// Each uploaded folder or file adds one to the count and advances taskCompletion by
			// its share of what the earlier stage left; for example, stage 0.25 with 20 members
			// adds 3.75 per member.
			for (final IResource aResource : aContainer.members()) {
				if (processToHFS(aResource)) {
					if (aResource instanceof IFolder) {
						numberOfMembersTransferred++;
						taskCompletion += 100 * (1 - stageComplete) * 1 / totalNumberOfMembers;
						final HFSFolder childFolder = aFolder.createChildFolder(aResource.getName());
						String transferringMessage = BundleUIMessages.BundleExportWizard_msg_transferring;
						transferringMessage = MessageFormat.format(transferringMessage, childFolder.getPath());
						monitor.subTask(transferringMessage);
						// The recursion reuses this monitor, and the cancel check below runs only
						// after the whole subtree is uploaded.
						transferToHFS((IContainer) aResource, childFolder, monitor);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
						}
						monitor.worked(1);
					} else if (aResource instanceof IFile) {
						debug.event("transferToHFS", aResource); //$NON-NLS-1$
						numberOfMembersTransferred++;
						taskCompletion += 100 * (1 - stageComplete) * 1 / totalNumberOfMembers;
						IFile file = (IFile) aResource;
						String childFileName = file.getName();
						String transferringMessage = BundleUIMessages.BundleExportWizard_msg_transferring;
						HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);
						transferringMessage = MessageFormat.format(transferringMessage, childFile.getPath());
						monitor.subTask(transferringMessage);
						FileType fileType;
						IPath path = aResource.getFullPath();
						// Matches only project/META-INF/cics.xml: the full path has three segments
						// with the project name first, and the other two are compared ignoring
						// case. That file is sent as binary, and every other file takes the type
						// chosen by BundleProjectBuilder.
						if (path.segmentCount()==3 && path.segment(1).equalsIgnoreCase("META-INF") && path.segment(2).equalsIgnoreCase("cics.xml")) { //$NON-NLS-1$ //$NON-NLS-2$
							fileType = FileType.BINARY;
						} else {
							fileType = BundleProjectBuilder.getFileType(file);
						}
						zOSConnectable.createAndRefresh(childFile, file.getContents(), fileType);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
						}
						monitor.worked(1);
					}
				}	
			}
		} catch (CoreException e) {
			// Failures reading members or file contents become UpdateFailedException naming the
			// container being uploaded.
			throw new UpdateFailedException(e, MessageFormat.format(BundleUIMessages.UploadProjectRunnable_failureRetrievingContentsFor, aContainer.getName()));
		}
		monitor.done();
		debug.exit("transferToHFS"); //$NON-NLS-1$
	}

}
