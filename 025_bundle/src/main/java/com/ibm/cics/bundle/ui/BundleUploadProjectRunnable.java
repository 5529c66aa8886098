/*
 * Exports an Eclipse bundle project to a z/OS UNIX folder as a runnable that reports progress. run
 * splits its monitor into five weighted steps, in this order: prepare the destination (create
 * missing ancestors, delete it, or check that it is empty), create the project folder, build the
 * folder tree, run the export handler for each manifest define, then send the files. The tree and
 * the files come from two passes of the same recursive walk, one with only createFolders set and
 * one with only transferFiles set. projectFolder is set in run and read by every later step, and
 * createFolder uses it to decide which folders may already exist. Checked failures reach the
 * caller as InvocationTargetException.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.internal.ExportExclusions;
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

import javax.xml.bind.JAXBException;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.xml.sax.SAXException;

public class BundleUploadProjectRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/**
	 * Weights of run's five steps, in the order run performs them.
	 */
	private static final int CLEARING_TICKS = 100;
	private static final int CREATE_PROJECT_FOLDER_TICKS = 100;
	private static final int CREATE_SUBFOLDERS_TICKS = 200;
	private static final int CREATE_DEFINE_SIDE_EFFECTS_TICKS = 300;
	private static final int CREATE_OTHER_TICKS = 400;

	/**
	 * 100 + 100 + 200 + 300 + 400 = 1100, so the file-transfer step gets 400 of the 1100 ticks.
	 */
	private static final int TOTAL_TICKS = CLEARING_TICKS + CREATE_PROJECT_FOLDER_TICKS + CREATE_SUBFOLDERS_TICKS
			+ CREATE_DEFINE_SIDE_EFFECTS_TICKS + CREATE_OTHER_TICKS;

	/**
	 * Ticks reported for each folder created, each file sent, and each resource under an excluded
	 * resource.
	 */
	private static final int MEMBER_CREATE_OBJECT_TICKS = 100;

	/**
	 * Used with countNumberOfMembers to size the monitor of the file-transfer pass.
	 */
	private static final int TOTAL_MEMBER_TICKS = MEMBER_CREATE_OBJECT_TICKS;

	protected IProject project;

	protected HFSFolder destinationFolder;

	/**
	 * When true and the project folder already exists, the whole folder is deleted instead of
	 * being checked for emptiness.
	 */
	private final boolean deleteContents;

	/**
	 * Set by run before any step, and read by the folder checks, createFolder and the export
	 * handlers.
	 */
	protected HFSFolder projectFolder;

	/**
	 * Rebuilt from the project on every call of the recursive transfer, including each nested
	 * call.
	 */
	private ExportExclusions exportExclusions;

	private static final Debug debug = new Debug(BundleUploadProjectRunnable.class);

	public BundleUploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents) {
		this.project = aProject;
		this.destinationFolder = aDestinationFolder;
		this.deleteContents = deleteDestinationFolderContents;
		debug.event("<init>", this, aProject, aDestinationFolder, deleteDestinationFolderContents);
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor);

		// Checked before any remote call, so a cancelled monitor leaves the host untouched.
		if (monitor.isCanceled()) {
			throw new ExportCancelledException();
		}

		String exportingMessage = MessageFormat.format(BundleUIMessages.BundleExportWizard_message_exporting, project.getName());
		SubMonitor subMon = SubMonitor.convert(monitor, exportingMessage, TOTAL_TICKS);

		IZOSConnectable aSystemFactory = destinationFolder.getZOSConnectable();
		// Files go straight into the destination folder, with no subfolder named after the
		// project.
		projectFolder = destinationFolder;

		try {
			createFolderAndClearContentIfNeeded(subMon.newChild(CLEARING_TICKS), aSystemFactory);
			// Needed after the deleteContents branch, which removes the project folder itself. If
			// the folder still exists, createFolder leaves it in place.
			createFolder(projectFolder, subMon.newChild(CREATE_PROJECT_FOLDER_TICKS));
			// First pass: it creates the folder tree and sends no files, so the folders are in
			// place before the export handlers and the file pass run.
			createSubfolders(project, projectFolder, subMon.newChild(CREATE_SUBFOLDERS_TICKS));
			exportDefines(subMon.newChild(CREATE_DEFINE_SIDE_EFFECTS_TICKS));
			// Second pass: it sends only files, since the tree already exists.
			transferToHFS(project, projectFolder, subMon.newChild(CREATE_OTHER_TICKS), false, true);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		} catch (JAXBException e) {
			throw new InvocationTargetException(e);
		} catch (SAXException e) {
			throw new InvocationTargetException(e);
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		}

		debug.exit("run");
	}
	
	private void exportDefines(IProgressMonitor monitor) throws JAXBException, SAXException, CoreException, IOException, InvocationTargetException, InterruptedException,
			UpdateFailedException {
		// The define list comes from the project's manifest resource, parsed from its contents.
		ManifestImpl manifest = new ManifestImpl(BundleProjectBuilder.getManifestResource(project).getContents());
		List<Manifest.Define> defines = manifest.getDefine();

		// One tick per define, so an empty define list runs no handlers.
		SubMonitor subMonitor = SubMonitor.convert(monitor, defines.size());

		// clear flag in project session properties
		for (QualifiedName name : project.getSessionProperties().keySet()) {
			// Removes markers whose qualifier is "com.ibm.cics.bundle.ui" and whose local name
			// starts with "export.done", before any handler runs, so markers left by an earlier
			// export don't carry over.
			if (name.getQualifier().equals("com.ibm.cics.bundle.ui") && name.getLocalName().startsWith("export.done")) {
				project.setSessionProperty(name, null);
			}
		}

		// run the registered export handler for each define
		for (Manifest.Define define : defines) {
			// The child monitor is claimed even when no handler runs, so progress still advances
			// by one tick per define.
			SubMonitor newChildMonitor = subMonitor.newChild(1);

			IExportHandler exportHandler = BundleProjectBuilder.getExportHandlerByType(define.getType());
			if (exportHandler != null) {

				// A handler exports only if it accepts the project.
				if (exportHandler.setProject(project)) {
					exportHandler.export(define, projectFolder, newChildMonitor);
				}
			} else if (define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE")) {
				throw new UpdateFailedException(BundleUIMessages.BundleUploadProjectRunnable_0);
			} else if (define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/WARBUNDLE") || define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/EBABUNDLE")) {
				throw new UpdateFailedException(BundleUIMessages.BundleUploadProjectRunnable_1);
			}
		}

	}

	/**
	 * Overridable count used to size the monitors of both transfer passes.
	 */
	protected int countNumberOfMembers() {
		return countAllMembers();
	}

	/**
	 * Create the project folder, clearing down its contents if needed (and applicable).
	 * 
	 * @param monitor
	 * @param aSystemFactory
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 * @throws ExportCancelledException
	 */
	protected void createFolderAndClearContentIfNeeded(IProgressMonitor monitor, IZOSConnectable aSystemFactory) throws ExportCancelledException,
			InvocationTargetException, InterruptedException {
		SubMonitor subMon = SubMonitor.convert(monitor, 1);
		boolean projectFolderExists = aSystemFactory.exists(projectFolder);

		if (!projectFolderExists) {
			// Create the missing parent folders first, outermost first
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			HFSFolder parentFolder = projectFolder.getParent();
			// Walks up from the parent and collects missing ancestors until it reaches one that
			// exists, the root "/", or null. For /u/x/y/bundle with only /u present, the list is
			// [/u/x/y, /u/x], and the loop below creates /u/x first, then /u/x/y. projectFolder
			// itself is left to createFolder.
			while (parentFolder != null && !"/".equals(parentFolder.getPath()) && !aSystemFactory.exists(parentFolder)) {
				if (subMon.isCanceled()) {
					throw new ExportCancelledException();
				}
				foldersToCreate.add(parentFolder);
				parentFolder = parentFolder.getParent();
			}
			for (int i = foldersToCreate.size() - 1; i >= 0; i--) {
				HFSFolder folderToCreate = foldersToCreate.get(i);
				try {
					subMon.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_creating, folderToCreate.getPath()));
					aSystemFactory.create(folderToCreate);
					if (subMon.isCanceled()) {
						// Returns quietly on cancellation, leaving the remaining ancestors
						// uncreated and not reporting the final tick.
						return;
					}
				} catch (UpdateFailedException e) {
					// A failed create marks the monitor cancelled and surfaces as
					// InterruptedException that carries the failure message.
					subMon.setCanceled(true);
					throw new InterruptedException(e.getLocalizedMessage());
				}
			}
		} else if (deleteContents) {
			try {
				subMon.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_clearing, projectFolder.getPath()));
				// Deletes the folder itself, not only its children. The next step, createFolder,
				// makes it again.
				aSystemFactory.delete(projectFolder);
				if (subMon.isCanceled()) {
					throw new ExportCancelledException();
				}
			} catch (UpdateFailedException e) {
				throw new InvocationTargetException(e);
			}
		} else {
			// Destination folder already exists
			try {
				// An existing folder is accepted only if it is empty or holds just an empty
				// META-INF folder. More than one child, a single child other than a META-INF
				// folder, or a non-empty META-INF each fail.
				List<HFSEntry> children = aSystemFactory.getChildren(projectFolder, false);
				if (children.size() > 1) {
					// It's got more than a META-INF folder, so we can't continue
					String failureMessage = BundleUIMessages.UploadProjectRunnable_Bundle_Destination_Directory_Not_Empty;
					failureMessage = MessageFormat.format(failureMessage, projectFolder.getPath());
					throw new InvocationTargetException(new UpdateFailedException(failureMessage));
				} else if (children.size() == 1) {
					HFSEntry entry = children.get(0);
					if (!(entry instanceof HFSFolder) || !((HFSFolder) entry).getName().equals("META-INF")) {
						String failureMessage = BundleUIMessages.BundleExportWizard_msg_folderalreadyexists;
						failureMessage = MessageFormat.format(failureMessage, projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(failureMessage));
					}
					// See if there's anything in META-INF already
					List<HFSEntry> moreChildren = aSystemFactory.getChildren((HFSFolder) entry, false);
					if (moreChildren.size() > 0) {
						String failureMessage = BundleUIMessages.UploadProjectRunnable_Meta_Inf_Folder_Already_Exists_And_Is_Not_Empty;
						failureMessage = MessageFormat.format(failureMessage, projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(failureMessage));
					}
				}
			} catch (FileNotFoundException e) {
				// nothing to do...
			} catch (PermissionDeniedException e) {
				throw new InvocationTargetException(e);
			} catch (ConnectionException e) {
				throw new InvocationTargetException(e);
			}

		}

		// Reached only when no failure or cancellation exception was thrown and the ancestor loop
		// did not return early.
		subMon.worked(1);
	}

	private int countAllMembers() {
		return Utilities.countAllMembers(project);
	}

	protected void createFolder(HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException {
		SubMonitor subMon = SubMonitor.convert(monitor, 1);
		IZOSConnectable aSystemFactory = aFolder.getZOSConnectable();
		// The project folder and its META-INF folder may already exist
		boolean allowExisting = aFolder.getPath().equals(projectFolder.getPath()) || aFolder.getName().equals("META-INF")
				&& projectFolder.getPath().equals(aFolder.getParentPath() + "/");
		if (allowExisting) {
			if (!aSystemFactory.exists(aFolder)) {
				aSystemFactory.create(aFolder);
			}
		} else {
			// Every other folder is created without an existence check.
			aSystemFactory.create(aFolder);
		}
		if (subMon.isCanceled()) {
			// Cancellation is reported as UpdateFailedException rather than
			// ExportCancelledException.
			throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
		}
		subMon.worked(1);
	}

	protected void createSubfolders(IContainer aContainer, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException,
			PermissionDeniedException, InterruptedException {
		String message = MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_creating, aContainer.getName());
		// Sized as 100 ticks × member count. For example, 12 members give 1200 ticks, which are
		// scaled into the 200 ticks that run gave this step.
		transferToHFSPreservingMonitor(aContainer, aFolder, SubMonitor.convert(monitor, message, MEMBER_CREATE_OBJECT_TICKS * countNumberOfMembers()), true,
				false);
	}

	protected void transferToHFS(IContainer aContainer, HFSFolder aFolder, IProgressMonitor monitor, boolean createFolders, boolean transferFiles)
			throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		String message = MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, aContainer.getName());
		// Same sizing as the folder pass, scaled into the 400 transfer ticks of run.
		transferToHFSPreservingMonitor(aContainer, aFolder, SubMonitor.convert(monitor, message, TOTAL_MEMBER_TICKS * countNumberOfMembers()), createFolders,
				transferFiles);
	}

	/**
	 * Recursively attempt to transfer all resources in the specified container to the host file system.
	 * 
	 * @param aContainer
	 *            the container of resources to transfer
	 * @param aFolder
	 *            the destination folder on the host file system
	 * @param monitor
	 *            the progress monitor to use for this operation
	 * @param createFolders
	 *            set to true if the folder structure is going to be created as well
	 * @param transferFiles
	 *            set to true if the files are to be transferred
	 * @throws UpdateFailedException
	 *             on any failure
	 * @throws InterruptedException
	 */
	private void transferToHFSPreservingMonitor(IContainer aContainer, HFSFolder aFolder, SubMonitor monitor, boolean createFolders, boolean transferFiles)
			throws UpdateFailedException, PermissionDeniedException, InterruptedException {

		debug.enter("transferToHFS", this, aContainer, aFolder, monitor);

		exportExclusions = new ExportExclusions(project);

		if (createFolders) {
			// SubMonitor.convert accepts a null monitor, so folder creation here reports no
			// progress.
			createFolder(aFolder, null);
		}
		IZOSConnectable aSystemFactory = aFolder.getZOSConnectable();
		try {
			if (monitor.isCanceled()) {
				throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
			}

			for (IResource aResource : aContainer.members()) {
				if (!exportExclusions.fileIsExcludedFromTransfer(aResource)) {
					if (aResource instanceof IFolder) {
						// Create the folder
						HFSFolder childFolder = aFolder.createChildFolder(aResource.getName());

						// Folders are ticked in both passes. Files are ticked only in the file
						// pass, so the folder-only pass reports less than the total it was sized
						// for.
						monitor.worked(MEMBER_CREATE_OBJECT_TICKS);
						monitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, childFolder.getPath()));

						// The recursion shares the same SubMonitor, so ticks from the whole tree
						// add up against one total.
						transferToHFSPreservingMonitor((IFolder) aResource, childFolder, monitor, createFolders, transferFiles);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
						}
					} else if (aResource instanceof IFile && transferFiles) {
						debug.event("transferToHFS", aResource);
						IFile file = (IFile) aResource;
						String childFileName = file.getName();
						HFSFile childFile = new HFSFile(aSystemFactory, aFolder.getPath(), childFileName);
						monitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, childFile.getPath()));
						IPath path = aResource.getFullPath();

						// An explicit ASCII or BINARY override on the host file wins. Otherwise
						// the type comes from getFileType.
						HFSFile.TransferMode transferModeOverride = childFile.getTransferModeOverride();

						IZOSConstants.FileType fileType;
						if (transferModeOverride == HFSFile.TransferMode.ASCII) {
							fileType = IZOSConstants.FileType.ASCII;
						} else if (transferModeOverride == HFSFile.TransferMode.BINARY) {
							fileType = IZOSConstants.FileType.BINARY;
						} else {
							fileType = getFileType(file, path);
						}
						// The length comes from the file system store at the file's location, not
						// from the workspace.
						IFileStore fileStore = EFS.getStore(file.getLocationURI());
						IFileInfo info = fileStore.fetchInfo();

						// empty files are sent as a single space
						long fileLength = info.getLength();
						InputStream contents = null;
						if (fileLength == 0) {
							contents = new ByteArrayInputStream(" ".getBytes());
						} else {
							contents = file.getContents();
						}

						aSystemFactory.createAndRefresh(childFile, contents, fileType);

						monitor.worked(MEMBER_CREATE_OBJECT_TICKS);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
						}
					}
				} else { // excluded resources still count towards progress
					workIgnoredResources(monitor, aResource);
				}
			}
		} catch (CoreException e) {
			// A CoreException from listing members, reading contents or visiting excluded
			// resources becomes an UpdateFailedException that names the container.
			throw new UpdateFailedException(e, MessageFormat.format(BundleUIMessages.UploadProjectRunnable_failureRetrievingContentsFor, aContainer.getName()));
		}
		debug.exit("transferToHFS");
	}

	/**
	 * Counts the resource and every descendant the visitor reaches, so skipped work still fills
	 * the monitor. For example, an excluded folder holding 3 files adds 4 × 100 = 400 ticks.
	 */
	private void workIgnoredResources(SubMonitor monitor, IResource aResource) throws CoreException {
		// A one-element array, so the anonymous visitor can update the count.
		final int[] count = new int[1];
		aResource.accept(new IResourceProxyVisitor() {
			public boolean visit(IResourceProxy resource) throws CoreException {
				count[0]++;
				return true;
			}
		}, IResource.NONE);
		monitor.worked(MEMBER_CREATE_OBJECT_TICKS * count[0]);
	}

	protected IZOSConstants.FileType getFileType(IFile file, IPath path) {
		IZOSConstants.FileType fileType;
		// A workspace full path such as /proj/META-INF/cics.xml has 3 segments, so only the
		// manifest directly under the project root is forced to binary, matched ignoring case. All
		// other files use the builder's file type.
		if (path.segmentCount() == 3 && path.segment(1).equalsIgnoreCase("META-INF") && path.segment(2).equalsIgnoreCase("cics.xml")) {
			fileType = IZOSConstants.FileType.BINARY;
		} else {
			fileType = BundleProjectBuilder.getFileType(file);
		}
		return fileType;
	}
}
