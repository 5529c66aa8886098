/*
 * Uploads an Eclipse project's resources into a z/OS HFS folder through the folder's connection,
 * as a runnable that reports progress. run first prepares the destination: it creates missing
 * ancestors, deletes an existing folder when deleteContents is set, or otherwise rejects a folder
 * that holds anything except an empty META-INF. It then walks the project tree recursively,
 * creating an HFS folder for each IFolder and uploading each IFile in binary. run sets
 * projectFolder before both steps, and both steps read it. Of the 700 progress ticks, 100 go to
 * preparation and 600 to the transfer, which is divided per member.
 */
package com.ibm.cics.application.ui.project;

import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ExportCancelledException;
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
import java.io.IOException;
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
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Perform the upload of the project to an HFS folder
 */
public class ApplicationUploadProjectRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Inc. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	private IProject project;
	private HFSFolder destinationFolder;
	/**
	 * When true, an existing destination folder is deleted before upload; when false, it may hold
	 * only an empty META-INF folder.
	 */
	private boolean deleteContents;
	/**
	 * Null until run assigns it the destination folder; read by the preparation step and by the
	 * transfer to decide which folders may already exist.
	 */
	private HFSFolder projectFolder;
	
	/*
	 * Apportionment of work for progress reporting
	 */
	private static final int CLEARING_TICKS = 100;
	private static final int CREATE_TICKS = 600;
	/**
	 * 700 ticks in all, so preparation reports one seventh of the progress and the transfer six
	 * sevenths.
	 */
	private static final int TOTAL_TICKS = CLEARING_TICKS + CREATE_TICKS;
	
	private static final int MEMBER_CREATE_OBJECT_TICKS = 100;
	/**
	 * Each member counted in the project gets 100 ticks in the transfer monitor; for example, 12
	 * members give 1200 ticks, which are scaled into the 600-tick share.
	 */
	private static final int TOTAL_MEMBER_TICKS = MEMBER_CREATE_OBJECT_TICKS;

	private final static Debug debug = new Debug(ApplicationUploadProjectRunnable.class);

	/**
	 * Constructor
	 * 
	 * @param aProject
	 *            the project
	 * @param aDestinationFolder
	 *            the destination folder
	 * @param deleteDestinationFolderContents
	 *            whether an existing destination folder is cleared first
	 */
	public ApplicationUploadProjectRunnable(final IProject aProject, final HFSFolder aDestinationFolder,
			boolean deleteDestinationFolderContents) {
		this.project = aProject;
		this.destinationFolder = aDestinationFolder;
		this.deleteContents = deleteDestinationFolderContents;
		debug.event("<init>", new Object[] { this, aProject, aDestinationFolder, deleteDestinationFolderContents });
	}

	public HFSFolder getDestinationFolder() {
		return this.destinationFolder;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor);
		// Cancellation is checked before any remote call is made.
		if (monitor.isCanceled()) {
			throw new ExportCancelledException();
		}

		String exportingMessage = MessageFormat.format(Messages.UploadProjectRunnable_exporting,
				new Object[] { project.getName() });

		SubMonitor subMonitor = SubMonitor.convert(monitor, exportingMessage, TOTAL_TICKS);

		IZOSConnectable zOSConnectable = destinationFolder.getZOSConnectable();
		// Must be set before the two steps below, because both read projectFolder.
		projectFolder = destinationFolder;

		try {
			// Preparation runs before the transfer so that ancestors exist and any old contents
			// are gone when files are written.
			createFolderAndClearContentIfNeeded(subMonitor.newChild(CLEARING_TICKS), zOSConnectable);
			transferToHFS(project, projectFolder, subMonitor.newChild(CREATE_TICKS));

		} catch (IOException e) {
			// I/O failures from either step reach the caller wrapped in an
			// InvocationTargetException.
			throw new InvocationTargetException(e);
		}

		debug.exit("run");
	}

	/**
	 * Creates the parents of the destination folder where needed, or clears
	 * or checks an existing destination folder
	 * 
	 * @throws com.ibm.cics.bundle.ui.ExportCancelledException
	 * @throws java.lang.reflect.InvocationTargetException
	 */
	private void createFolderAndClearContentIfNeeded(SubMonitor monitor, IZOSConnectable zOSConnectable)
			throws ExportCancelledException, InvocationTargetException, InterruptedException {
		// One unit of work, reported at the end unless an earlier return or exception skips it.
		SubMonitor subMonitor = SubMonitor.convert(monitor, 1);
		// The destination folder itself is not created here; the transfer creates it later because
		// it is allowed to be missing.
		boolean folderExists = zOSConnectable.exists(projectFolder);

		if (!folderExists) {
			/* we store all the folders as we would need to create them. */
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			/* we start with the parent of the destination */
			HFSFolder parentFolder = projectFolder.getParent();
			/* and each of the parent, until we find one that exists */
			while (parentFolder != null && !zOSConnectable.exists(parentFolder)) {
				if (subMonitor.isCanceled()) {
					throw new ExportCancelledException();
				}
				// Missing ancestors are collected nearest first; for /a/b/c where only /a exists,
				// the list is [/a/b].
				foldersToCreate.add(parentFolder);
				parentFolder = parentFolder.getParent();
			}
			/* Then, we iterate in reverse order to create the folder */
			for (int i = foldersToCreate.size() - 1; i >= 0; i--) {
				// Take the folder in the list...
				HFSFolder folderToCreate = foldersToCreate.get(i);
				/* and create it */
				try {
					String creatingMessage = Messages.UploadProjectRunnable_creating;
					creatingMessage = MessageFormat.format(creatingMessage, folderToCreate.getPath());
					subMonitor.subTask(creatingMessage);
					// The list is read in reverse, so each parent is created before its child.
					zOSConnectable.create(folderToCreate);
					if (subMonitor.isCanceled()) {
						// Returns without an exception, so run still starts the transfer, which
						// checks the shared cancellation flag after creating the top folder.
						return;
					}
				} catch (UpdateFailedException e) {
					// Cancellation is set before the failure is rethrown as an
					// InterruptedException that carries the failure's message.
					subMonitor.setCanceled(true);
					throw new InterruptedException(e.getLocalizedMessage());
				}
			}
		} else if (deleteContents) {
			/* we need to clear the contents of the destination folder */
			try {
				subMonitor.subTask(MessageFormat.format(Messages.UploadProjectRunnable_clearing, projectFolder.getPath()));
				// The whole destination folder is deleted, not just its children; the transfer
				// recreates it because it is missing.
				zOSConnectable.delete(projectFolder);
				if (subMonitor.isCanceled()) {
					throw new ExportCancelledException();
				}
			} catch (UpdateFailedException e) {
				throw new InvocationTargetException(e);
			}
		} else {
			/*
			 * we need to check that the folder is empty, with the exception of
			 * the META-INF folder
			 */
			try {
				List<HFSEntry> children = zOSConnectable.getChildren(projectFolder, false);
				// More than one entry can never be only META-INF, so the upload is rejected at
				// once.
				if (children.size() > 1) {
					String folderAlreadyExists = Messages.UploadProjectRunnable_destinationExists;
					folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
					throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
				} else if (children.size() == 1) {
					/*
					 * Just META-INF, we need to check it is empty as well
					 */
					HFSEntry hfsEntry = children.get(0);
					// A single entry is accepted only if it is a folder named META-INF.
					if (!(hfsEntry instanceof HFSFolder) || !((HFSFolder) hfsEntry).getName().equals("META-INF")) {
						String folderAlreadyExists = Messages.UploadProjectRunnable_folderExists;
						folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
					}
					List<HFSEntry> childrenOfMetaInf = zOSConnectable.getChildren((HFSFolder) hfsEntry, false);
					// That META-INF folder must also be empty; otherwise the upload is rejected.
					if (childrenOfMetaInf.size() > 0) {
						String folderAlreadyExists = Messages.UploadProjectRunnable_metaInfExists;
						folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
					}
				}
			} catch (FileNotFoundException e) {
				/* folder exists - should not have got here */
			} catch (PermissionDeniedException e) {
				throw new InvocationTargetException(e);
			} catch (ConnectionException e) {
				throw new InvocationTargetException(e);
			}
		}
		// Reached only when no branch above has returned or thrown.
		subMonitor.worked(1);
	}

	private int countAllMembers() {
		// Used only to size the transfer monitor, at 100 ticks per member.
		return Utilities.countAllMembers(project);
	}

	/**
	 * Resources whose names start with a dot are not uploaded
	 */
	private boolean processToHFS(IResource aResource) {
		IResource file = aResource;
		// For example, ".project" is skipped; a skipped folder skips its whole subtree, whose
		// ticks are consumed by workIgnoredResources.
		return !file.getName().startsWith("."); //$NON-NLS-1$
	}

	/**
	 * Transfer the specified source container to the specified target folder
	 * 
	 * @param aContainer
	 *            the source folder
	 * @param aFolder
	 *            the destination folder
	 * @param monitor
	 *            a monitor on the operation
	 * @throws UpdateFailedException
	 *             if the transfer fails
	 * @throws PermissionDeniedException
	 * @throws InterruptedException 
	 */
	protected void transferToHFS(IContainer aContainer, HFSFolder aFolder, IProgressMonitor monitor)
			throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		String message = MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, new Object[] { aContainer.getName() });
		// The top-level call sizes the monitor for the whole project; recursive calls reuse it
		// through transferToHFSPreservingMonitor.
		transferToHFSPreservingMonitor(aContainer, aFolder,
				SubMonitor.convert(monitor, message, TOTAL_MEMBER_TICKS * countAllMembers()));
	}

	private void transferToHFSPreservingMonitor(IContainer aContainer, HFSFolder aFolder, SubMonitor monitor)
			throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		debug.enter("transferToHFS", this, aContainer, aFolder, monitor);
		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		try {
			// Only the project folder and its direct META-INF child may already exist; the match
			// appends a slash to META-INF's parent path before comparing it with projectFolder's
			// path.
			boolean existingFolderAllowed =
					aFolder.getPath().equals(projectFolder.getPath())
					|| (aFolder.getName().equals("META-INF") && projectFolder.getPath().equals(aFolder.getParentPath() + "/"));

			if (existingFolderAllowed) {
				if (!(zOSConnectable.exists(aFolder))) {
					zOSConnectable.create(aFolder);
				}
			} else {
				// Any other folder is created with no existence check.
				zOSConnectable.create(aFolder);
			}
			if (monitor.isCanceled()) {
				// Cancellation is reported as an UpdateFailedException, and each level of
				// recursion passes it upward.
				throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
			}

			for (IResource aResource : aContainer.members()) {

				if (processToHFS(aResource)) {
					if (aResource instanceof IFolder) {
						// The child folder's ticks are counted before recursing, and its
						// descendants draw on the same monitor.
						HFSFolder childFolder = aFolder.createChildFolder(aResource.getName());
						monitor.worked(MEMBER_CREATE_OBJECT_TICKS);
						monitor.subTask(MessageFormat.format(Messages.UploadProjectRunnable_transferring,
								new Object[] { childFolder.getPath() }));
						// The same SubMonitor is passed down unchanged, so ticks from all levels
						// accumulate against the single total set at the top.
						transferToHFSPreservingMonitor((IContainer) aResource, childFolder, monitor);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
						}
					} else if (aResource instanceof IFile) {
						debug.event("transferToHFS", aResource);
						IFile file = (IFile) aResource;
						String childFileName = file.getName();
						// The HFS file is placed in the current target folder, using the same
						// connection.
						HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);
						monitor.subTask(MessageFormat.format(Messages.UploadProjectRunnable_transferring,
								new Object[] { childFile.getPath() }));
						// Every file is uploaded as binary.
						IZOSConstants.FileType fileType = IZOSConstants.FileType.BINARY;

						/*
						 * An empty file is uploaded as a single space.
						 */

						long fileLength = EFS.getStore(file.getLocationURI()).fetchInfo().getLength();
						// A zero-length file, measured through its EFS store, is sent as a
						// one-byte stream containing a single space instead of its real contents.
						InputStream contents =
								fileLength == 0 ? new ByteArrayInputStream(" ".getBytes()) : file.getContents();

						zOSConnectable.createAndRefresh(childFile, contents, fileType);
						monitor.worked(MEMBER_CREATE_OBJECT_TICKS);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
						}
					}
				} else  {
					workIgnoredResources(monitor, aResource);
				}

			}
		} catch (CoreException e) {
			// Failures reading members, contents or ignored subtrees are wrapped with the
			// container's name.
			throw new UpdateFailedException(e, MessageFormat.format(
					Messages.UploadProjectRunnable_failureRetrievingContents, new Object[] { aContainer.getName() }));
		}
		// Finishes this monitor at the end of each call, including recursive ones.
		monitor.done();
		debug.exit("transferToHFS");
	}

	private void workIgnoredResources(SubMonitor monitor, IResource aResource) throws CoreException {
		// A one-element array lets the anonymous visitor update the count.
		final int[] count = new int[1];
		IResourceProxyVisitor visitor = new IResourceProxyVisitor() {
			public boolean visit(IResourceProxy resource) throws CoreException {
				count[0]++;
				return true;
			}
		};
		// Visits the resource and all its descendants, so the count includes the resource itself;
		// for example, an ignored folder with two files gives 3 and consumes 300 ticks.
		aResource.accept(visitor, 0);
		monitor.worked(MEMBER_CREATE_OBJECT_TICKS * count[0]);
	}
}
