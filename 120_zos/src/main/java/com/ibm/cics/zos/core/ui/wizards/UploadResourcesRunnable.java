package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Runnable that exports the given workbench resources to ZFS folder
 */
public class UploadResourcesRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(UploadResourcesRunnable.class);

	/*
	 * Used for keeping track of how much work has been completed
	 */
	@SuppressWarnings("unused")
	private double taskCompletion = 0.0d;

	/*
	 * The total number of members to copy to the HFS destination
	 */
	private int totalNumberOfMembers;

	/*
	 * Stage complete is an indication of the overall progress of the task
	 */
	private double stageComplete;

	private List<IResource> selectedResources;

	private HFSFolder destinationFolder;

	private boolean overwriteFiles;

	private boolean deleteContents;

	private final IContainer workspaceContainer;

	/*
	 * Retains the export folder for the lifetime of the object
	 */
	private HFSFolder exportFolder;

	/**
	 * Default constructor
	 * 
	 * @param resources
	 *            the list of resources to export
	 * @param workspaceContainer
	 *            the workspace container whose members are exported
	 * @param aDestinationFolder
	 *            the destination folder
	 * @param deleteDestinationFolderContents
	 * @param overwriteDestinationFiles
	 */
	UploadResourcesRunnable(List<IResource> resources, IContainer workspaceContainer, HFSFolder aDestinationFolder,
			boolean deleteDestinationFolderContents, boolean overwriteDestinationFiles) {
		this.selectedResources = resources;
		this.workspaceContainer = workspaceContainer;
		this.destinationFolder = aDestinationFolder;
		this.deleteContents = deleteDestinationFolderContents;
		this.overwriteFiles = overwriteDestinationFiles;
		debug.event("<init>", new Object[] { this, resources, aDestinationFolder, Boolean.valueOf(deleteDestinationFolderContents), //$NON-NLS-1$
				Boolean.valueOf(overwriteDestinationFiles) });
	}

	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 * @param monitor
	 *            The progress monitor used to update progress while the job
	 *            runs
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor); //$NON-NLS-1$

		// Count of the top-level selection only; used as the divisor for per-member progress and
		// as the tick count of each sub monitor, so an empty selection makes the per-member
		// increments divide by zero.
		totalNumberOfMembers = selectedResources.size();

		IZOSConnectable zOSConnectable = destinationFolder.getZOSConnectable();
		String exportingMessage = ZOSCoreUIMessages.UploadProjectRunnable_exporting;
		// Seven ticks in all: one per project probed for deletion, one after the collision scan,
		// two after folder creation and four handed to the transfer sub monitors. Several projects
		// or several top-level members make the real total exceed seven.
		monitor.beginTask(exportingMessage, 7);

		// Transfer starts from the destination itself; each selected container becomes a child
		// folder beneath it.
		exportFolder = destinationFolder;

		/* Check to see if any old destination folders exist to be cleared */
		if (deleteContents) {
			/* ALL existing subfolders and contents will be deleted */
			for (IResource resource : selectedResources) {
				// Only projects are cleared; a selected folder or file keeps whatever already
				// exists at its destination path.
				if (resource instanceof IProject) {
					IPath myPath = ((IProject) resource).getFullPath();
					// The project's full workspace path starts with a slash, so concatenation
					// gives, for a project P under /u/dest, the folder /u/dest/P.
					HFSFolder projectFolder = new HFSFolder(zOSConnectable, destinationFolder.getPath() + myPath);
					boolean folderExists = zOSConnectable.exists(projectFolder);

					if (monitor.isCanceled()) {
						debug.exit("run", "Cancelled"); //$NON-NLS-1$ //$NON-NLS-2$
						/* Throw an exception to allow the job to die gracefully */
						throw new ExportCancelledException();
					}
					monitor.worked(1);

					if (!folderExists) {
						continue;
					}
					// Deletes the whole project folder remotely, so the collision scan that
					// follows finds nothing under it and the transfer recreates it.
					clearExistingContents(projectFolder, zOSConnectable, monitor);
				}
			}
		}

		if (monitor.isCanceled()) {
			debug.exit("run", "Cancelled2"); //$NON-NLS-1$ //$NON-NLS-2$
			/* Throw an exception to allow the job to die gracefully */
			throw new ExportCancelledException();
		}

		/*
		 * Scan for any potential collisions with existing files
		 */
		try {

			// Walks every member of the container but only selected ones pass the filter, so the
			// selection must hold each nested resource, not just its roots.
			IResource[] members = workspaceContainer.members();
			for (IResource child : members) {
				checkAndHandleExistingFiles(child, selectedResources, destinationFolder, zOSConnectable, monitor);
			}

		} catch (CoreException e) {
			UpdateFailedException e1 = new UpdateFailedException(e,
					MessageFormat.format(ZOSCoreUIMessages.UploadProjectRunnable_retrieveContentsFail, workspaceContainer.getName()));
			throw new InvocationTargetException(e1);
		} catch (InvocationTargetException ite) {
			debug.exit("run", ite); //$NON-NLS-1$
			throw ite;
		} catch (ExportCancelledException ece) {
			debug.event("run", ece); //$NON-NLS-1$
		} catch (Exception e) {
			debug.exit("run", e); //$NON-NLS-1$
			throw new InvocationTargetException(e);
		}

		monitor.worked(1);

		/*
		 * Create the ZFS folder structure
		 */

		List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();

		/* Collect the export folder and any of its parents that don't exist yet */
		HFSFolder parentFolder = exportFolder;

		// Progress bookkeeping only; taskCompletion is written but never read here.
		stageComplete += 0.15d;
		taskCompletion = totalNumberOfMembers * stageComplete * 100;

		// Walks up until an existing ancestor is found, collecting missing folders from deepest to
		// shallowest; a null parent ends the walk at the root.
		while (parentFolder != null && !zOSConnectable.exists(parentFolder)) {
			if (monitor.isCanceled()) {
				debug.exit("run", "Cancelled3"); //$NON-NLS-1$ //$NON-NLS-2$
				/* Throw an exception to allow the job to die gracefully */
				throw new ExportCancelledException();
			}
			foldersToCreate.add(parentFolder);
			parentFolder = parentFolder.getParent();
		}

		if (foldersToCreate.size() > 0) {
			stageComplete += 0.15d;
			taskCompletion = totalNumberOfMembers * stageComplete * 100;
		}

		// Iterates in reverse so each parent is created before its child.
		for (int i = foldersToCreate.size() - 1; i >= 0; i--) {
			HFSFolder folderToCreate = foldersToCreate.get(i);

			try {
				String creatingMessage = ZOSCoreUIMessages.UploadProjectRunnable_creating; 
				creatingMessage = MessageFormat.format(creatingMessage, folderToCreate.getPath());
				monitor.subTask(creatingMessage);
				zOSConnectable.create(folderToCreate);

				if (monitor.isCanceled()) {
					debug.exit("run", "Cancelled4"); //$NON-NLS-1$ //$NON-NLS-2$
					/* Throw an exception to allow the job to die gracefully */
					throw new ExportCancelledException();
				}
			} catch (UpdateFailedException failureException) {
				// A failed create is reported as an interruption rather than an invocation error,
				// so the wizard shows it as an interrupted export.
				monitor.setCanceled(true);
				debug.exit("run", failureException); //$NON-NLS-1$
				/* Throw an exception to allow the job to die gracefully */
				throw new InterruptedException(failureException.getLocalizedMessage());
			}

		}

		monitor.worked(2);

		/*
		 * Now transfer the contents of the selected resources to the ZFS
		 */
		try {
			IResource[] members = workspaceContainer.members();
			for (IResource child : members) {
				// Each top-level member gets its own sub monitor of four ticks, even members the
				// filter skips.
				transferToHFS(child, selectedResources, exportFolder, new SubProgressMonitor(monitor, 4));
			}
		} catch (ExportCancelledException ece) {
			debug.event("run", ece); //$NON-NLS-1$
		} catch (Exception e) {
			debug.exit("run", e); //$NON-NLS-1$
			throw new InvocationTargetException(e);
		}

		monitor.done();

		debug.exit("run"); //$NON-NLS-1$
	}

	/**
	 * Deletes the given folder and its contents
	 * 
	 * @param folder
	 * @param zOSConnectable
	 * @throws InvocationTargetException
	 * @throws ExportCancelledException 
	 */
	private void clearExistingContents(HFSFolder folder, IZOSConnectable zOSConnectable, IProgressMonitor monitor)
			throws ExportCancelledException, InvocationTargetException {
		debug.enter("clearExistingContents", folder, zOSConnectable, monitor); //$NON-NLS-1$

		try {
			String clearingMessage = ZOSCoreUIMessages.UploadProjectRunnable_clearing; 
			clearingMessage = NLS.bind(clearingMessage, folder.getPath());
			monitor.subTask(clearingMessage); 

			// Resets progress to the 25% stage regardless of earlier progress; repeated per
			// deleted folder.
			taskCompletion = totalNumberOfMembers * 25;
			stageComplete = 0.25d;
			zOSConnectable.delete(folder);
			debug.exit("clearExistingContents"); //$NON-NLS-1$
		} catch (UpdateFailedException e) {
			debug.exit("clearExistingContents", e); //$NON-NLS-1$
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * Look for clashing files on the ZFS folders
	 * 
	 * @param aResource
	 * @param filter
	 * @param hfsParentFolder
	 * @param zOSConnectable
	 * @throws ExportCancelledException
	 * @throws InvocationTargetException
	 * @throws UpdateFailedException 
	 */
	private void checkAndHandleExistingFiles(IResource aResource, List<IResource> filter, HFSFolder hfsParentFolder,
			IZOSConnectable zOSConnectable, IProgressMonitor monitor) throws ExportCancelledException, InvocationTargetException, UpdateFailedException {

		debug.enter("checkAndHandleExistingFiles", aResource, filter, hfsParentFolder, zOSConnectable); //$NON-NLS-1$

		if (monitor.isCanceled()) {
			debug.exit("checkAndHandleExistingFiles", "Cancelled"); //$NON-NLS-1$ //$NON-NLS-2$
			/* Throw an exception to allow the job to die gracefully */
			throw new ExportCancelledException();
		}

		/* Don't upload resources that are not selected */
		if (!filter.contains(aResource)) {
			debug.exit("checkAndHandleExistingFiles", "resource not wanted"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		if (aResource instanceof IContainer) {
			HFSFolder hfsContainer = hfsParentFolder.createChildFolder(aResource.getName());
			boolean folderExists = zOSConnectable.exists(hfsContainer);

			// A container with no remote folder cannot contain clashes, so its children are not
			// scanned.
			if (!folderExists) {
				debug.exit("checkAndHandleExistingFiles", "folderNotExists"); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}

			try {
				IResource[] members = ((IContainer) aResource).members();
				for (IResource child : members) {
						checkAndHandleExistingFiles(child, filter, hfsContainer, zOSConnectable, monitor);
				}
			} catch (CoreException e) {
				debug.exit("checkAndHandleExistingFiles", e); //$NON-NLS-1$
				throw new UpdateFailedException(e,
						MessageFormat.format(ZOSCoreUIMessages.UploadProjectRunnable_retrieveContentsFail, aResource.getName()));
			}

		} else if (aResource instanceof IFile) {

			try {
				// Lists the parent folder once per file, so a folder with n selected files is
				// listed n times.
				List<HFSEntry> children = zOSConnectable.getChildren(hfsParentFolder, false);
				for (HFSEntry hfsEntry : children) {
					if (hfsEntry instanceof HFSFile && ((HFSFile) hfsEntry).getName().equals(aResource.getName())) {
						/* The entry already exists in destination */
						if (overwriteFiles) {
							String clearingMessage = ZOSCoreUIMessages.UploadProjectRunnable_clearing; 
							clearingMessage = MessageFormat.format(clearingMessage, hfsEntry.getPath());
							monitor.subTask(clearingMessage); 

							this.deleteHFSFile((HFSFile) hfsEntry, zOSConnectable, monitor);

						} else {
							NLS.bind(ZOSCoreUIMessages.UploadProjectRunnable_file_Exists, hfsEntry.getPath());
							String fileExists = NLS.bind(ZOSCoreUIMessages.UploadProjectRunnable_file_Exists,
									hfsEntry.getPath());
							// Without overwrite the first clash aborts the whole export with a
							// message naming the existing path.
							throw new InvocationTargetException(new UpdateFailedException(fileExists));
						}
					}
				}
			} catch (FileNotFoundException fnfe) { 
				//do nothing
			} catch (PermissionDeniedException e) {
				debug.exit("checkAndHandleExistingFiles", e); //$NON-NLS-1$
				throw new InvocationTargetException(e);
			} catch (ConnectionException e) {
				InvocationTargetException ite = new InvocationTargetException(e);
				throw ite;
			}
		}

		debug.exit("checkAndHandleExistingFiles"); //$NON-NLS-1$

	}

	/**
	 * Delete an HFS File
	 * 
	 * @param file
	 * @param zOSConnectable
	 * @throws ExportCancelledException
	 * @throws InvocationTargetException
	 */
	private void deleteHFSFile(HFSFile file, IZOSConnectable zOSConnectable, IProgressMonitor monitor)
			throws ExportCancelledException, InvocationTargetException {
		debug.enter("deleteHFSFile", file, zOSConnectable, monitor);

		try {
			String clearingMessage = ZOSCoreUIMessages.UploadProjectRunnable_clearing;
			clearingMessage = MessageFormat.format(clearingMessage, file.getPath());
			monitor.subTask(clearingMessage);

			taskCompletion = totalNumberOfMembers * 25;
			stageComplete = 0.25d;

			zOSConnectable.delete(file);

			if (monitor.isCanceled()) {
				debug.exit("deleteHFSFile", "Cancelled"); //$NON-NLS-1$ //$NON-NLS-2$
				/* Throw an exception to allow the job to die gracefully */
				throw new ExportCancelledException();
			}

			debug.exit("deleteHFSFile"); //$NON-NLS-1$

		} catch (UpdateFailedException e) {
			debug.exit("deleteHFSFile", e); //$NON-NLS-1$
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * @param aResource
	 * @return true if the resource should be ported to HFS
	 */
	private boolean processToHFS(final IResource aResource) {
		// Names starting with a dot, such as .project, are skipped along with all their children.
		return !aResource.getName().startsWith("."); //$NON-NLS-1$
	}

	/**
	 * Transfer the resource and any of its children from the workspace to the
	 * destination
	 * 
	 * @param resource
	 * @param filter
	 * @param aFolder
	 * @param monitor
	 * @throws UpdateFailedException
	 * @throws PermissionDeniedException
	 * @throws ExportCancelledException
	 */
	private void transferToHFS(IResource resource, List<IResource> filter, HFSFolder aFolder, IProgressMonitor monitor)
			throws UpdateFailedException, PermissionDeniedException, ExportCancelledException {
		debug.enter("transferToHFS", this, resource, aFolder, monitor); //$NON-NLS-1$

		if (!filter.contains(resource)) {
			debug.exit("transferToHFS", "Not wanted"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		} else {
			String message = ZOSCoreUIMessages.UploadProjectRunnable_transferring;  
			message = MessageFormat.format(message, resource.getName());
			// Restarts the sub monitor for every resource, including recursive calls sharing the
			// same monitor.
			monitor.beginTask(message, totalNumberOfMembers);
			IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();

			try {
				if (monitor.isCanceled()) {
					debug.exit("transferToHFS", "Cancelled"); //$NON-NLS-1$ //$NON-NLS-2$
					/* Throw an exception to allow the job to die gracefully */
					throw new ExportCancelledException();
				}

				if (processToHFS(resource)) {
					taskCompletion = taskCompletion + (100d * (1 - stageComplete) * 1d / totalNumberOfMembers);
					if (resource instanceof IFile) {
						transferFileToHFS((IFile) resource, aFolder, monitor, zOSConnectable);
					} else if (resource instanceof IContainer) {
						// recursive scan
						IContainer aContainer = (IContainer) resource;

						// Records the remote parent folder on the workspace resource so a later
						// export can find where it went.
						aContainer.setPersistentProperty(new QualifiedName("export.folder", "export.folder"), aFolder.getPath()); //$NON-NLS-1$ //$NON-NLS-2$

						HFSFolder childFolder = aFolder.createChildFolder(aContainer.getName());

						// Unlike the initial chain creation, folders inside the tree are created
						// only if absent, so reruns without clearing still work.
						if (!zOSConnectable.exists(childFolder)) {
							zOSConnectable.create(childFolder);
						}

						String transferringMessage = ZOSCoreUIMessages.UploadProjectRunnable_transferring;
						transferringMessage = MessageFormat.format(transferringMessage, childFolder.getPath());
						monitor.subTask(transferringMessage); 

						for (IResource aResource : aContainer.members()) {
							transferToHFS(aResource, filter, childFolder, monitor);

							if (monitor.isCanceled()) {
								debug.exit("transferToHFS", "Cancelled2"); //$NON-NLS-1$ //$NON-NLS-2$
								/* Throw an exception to allow the job to die gracefully */
								throw new ExportCancelledException();
							}
							monitor.worked(1);
						}
					}
				}
			} catch (CoreException e) {
				debug.exit("transferToHFS", e); //$NON-NLS-1$
				throw new UpdateFailedException(e,
						MessageFormat.format(ZOSCoreUIMessages.UploadProjectRunnable_retrieveContentsFail, resource.getName()));
			}

			monitor.done();

			debug.exit("transferToHFS"); //$NON-NLS-1$
		}
	}


	/**
	 * @param aFile
	 * @param aFolder
	 * @param monitor
	 * @param zOSConnectable
	 * @throws UpdateFailedException
	 * @throws PermissionDeniedException
	 * @throws CoreException
	 * @throws ExportCancelledException
	 */
	private void transferFileToHFS(IFile aFile, HFSFolder aFolder, IProgressMonitor monitor,
			IZOSConnectable zOSConnectable) throws UpdateFailedException, PermissionDeniedException, CoreException,
			ExportCancelledException {
		debug.event("transferFileToHFS", aFile); //$NON-NLS-1$

		taskCompletion = taskCompletion + (100d * (1 - stageComplete) * 1d / totalNumberOfMembers);

		aFile.setPersistentProperty(new QualifiedName("export.folder", "export.folder"), aFolder.getPath()); //$NON-NLS-1$ //$NON-NLS-2$

		String childFileName = aFile.getName();
		HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);

		String transferringMessage = ZOSCoreUIMessages.UploadProjectRunnable_transferring;
		transferringMessage = MessageFormat.format(transferringMessage, childFile.getPath());
		monitor.subTask(transferringMessage);

		/* Establish the transfer mode */
		IZOSConstants.FileType fileType = ZOSUIUtilities.checkFileType(aFile);

		// Length is read from the local file store rather than the workspace, so it reflects the
		// file on disk.
		long length = EFS.getStore(aFile.getLocationURI()).fetchInfo().getLength();

		/* An empty file is uploaded as a single space */
		InputStream contents = (length == 0) ? new ByteArrayInputStream(" ".getBytes()) : aFile.getContents(); //$NON-NLS-1$

		try {
			zOSConnectable.createAndRefresh(childFile, contents, fileType);
		} finally {
			// The stream is closed whether or not the upload succeeds; a failed close is logged
			// and ignored.
			try {
				contents.close();
			} catch (IOException e) {
				debug.error("transferFileToHFS", "File already closed", e); //$NON-NLS-1$ //$NON-NLS-2$
				/* ok - stream already closed */
			}
		}

		// Checked only after the upload, so a cancel never leaves a half-sent file from this
		// method.
		if (monitor.isCanceled()) {
			debug.exit("transferFileToHFS", "Cancelled"); //$NON-NLS-1$ //$NON-NLS-2$
			/* Throw an exception to allow the job to die gracefully */
			throw new ExportCancelledException();
		}
		monitor.worked(1);
		debug.exit("transferFileToHFS"); //$NON-NLS-1$
	}

}
