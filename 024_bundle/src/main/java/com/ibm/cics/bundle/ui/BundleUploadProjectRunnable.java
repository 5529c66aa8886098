/*
 * Exports a workspace bundle project to an HFS folder on a z/OS connection, as a job that reports
 * progress. run holds the workspace lock and prepares the destination, either by creating missing
 * parents, by clearing it, or by checking that it is empty. It then mirrors the project's folder
 * tree, builds generated files into a temporary folder inside the project, optionally resolves
 * variables there, and uploads the project's files followed by the generated ones into the same
 * destination. Progress is counted in ticks scaled by the member count, and the temporary folder
 * is deleted whatever the outcome.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.ExportExclusions;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.IVariableScope.VariablePrecedence;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler.BuildException;
import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.bundle.core.build.IExportHandler.ExpectedEncoding;
import com.ibm.cics.bundle.sm.resolve.BuiltBundle;
import com.ibm.cics.bundle.sm.resolve.Messages;
import com.ibm.cics.bundle.sm.resolve.PropertiesFileHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants.FileType;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFile.TransferMode;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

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
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.xml.sax.SAXException;

public class BundleUploadProjectRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y04 (c) Copyright Exemplar Systems 2009, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	/**
	 * Ticks given to each phase of run, out of TOTAL_TICKS; each constant sizes one SubMonitor
	 * child.
	 */
	private static final int CLEARING_TICKS = 100;
	private static final int CREATE_PROJECT_FOLDER_TICKS = 100;
	private static final int CREATE_SUBFOLDERS_TICKS = 200;
	private static final int CREATE_BIN_FOLDER_TICKS = 50;
	private static final int BUILD_DEFINE_SIDE_EFFECTS_TICKS = 100;
	private static final int CREATE_DEFINE_SIDE_EFFECTS_TICKS = 300;
	private static final int REFRESH_BIN_FOLDER_TICKS = 100;
	private static final int CREATE_OTHER_TICKS = 400;
	private static final int TOTAL_TICKS = 1400;

	/**
	 * Ticks given to each folder or file visited during a transfer. Transfer monitors are scaled
	 * to this value times the member count, so with 10 members a transfer pass is sized at 1000
	 * ticks.
	 */
	private static final int MEMBER_CREATE_OBJECT_TICKS = 100;
	private static final int TOTAL_MEMBER_TICKS = MEMBER_CREATE_OBJECT_TICKS;

	protected IProject project;
	protected HFSFolder destinationFolder;
	private final boolean deleteContents;
	/**
	 * Set to destinationFolder at the start of run. createFolderAndClearContentIfNeeded and
	 * createFolder read it, so run, or a caller that sets it, must come first.
	 */
	protected HFSFolder projectFolder;
	/**
	 * Rebuilt from the project on every call of transferToHFSPreservingMonitor, recursive calls
	 * included.
	 */
	private ExportExclusions exportExclusions;
	private BundleProjectExportHandler bpeh;

	private static final Debug debug = new Debug(BundleUploadProjectRunnable.class);
	/**
	 * Shared by all instances; getFileType falls back to it for files that have no hint and are
	 * not a special case.
	 */
	private static BundlePartRegistry registry = new BundlePartRegistry();
	/**
	 * Maps each project-relative file to the encoding the build expects. It is null until
	 * buildBundlesDefines runs in run, and while it is null no encoding hints apply to transfers.
	 */
	private Map<File, ExpectedEncoding> exportHints;
	private boolean resolveVariables;
	/**
	 * Optional binding properties file, read only when variables are resolved; may be null.
	 */
	private IFile bindingPropertiesFile;

	/**
	 * Uses a new default export handler; the package-private constructor lets a caller supply its
	 * own.
	 */
	public BundleUploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents, boolean resolveVariables, IFile bindingPropertiseFile) {
		this(aProject, aDestinationFolder, deleteDestinationFolderContents, new BundleProjectExportHandler(), resolveVariables, bindingPropertiseFile);
	}

	BundleUploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents, BundleProjectExportHandler bpeh, boolean resolveVariables, IFile bindingPropertiesFile) {
		super();
		project = aProject;
		destinationFolder = aDestinationFolder;
		deleteContents = deleteDestinationFolderContents;
		this.bpeh = bpeh;
		this.resolveVariables = resolveVariables;
		this.bindingPropertiesFile = bindingPropertiesFile;
		debug.event("<init>", new Object[] {this, aProject, aDestinationFolder, Boolean.valueOf(deleteDestinationFolderContents)}); //$NON-NLS-1$
	}

	/**
	 * Does all the work inside a workspace runnable, whose run can only throw CoreException.
	 * Checked failures are therefore parked in the one-element holder arrays and rethrown once
	 * workspace.run returns. A stored InvocationTargetException is thrown ahead of an
	 * InterruptedException, and a CoreException from the workspace call itself is wrapped.
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", this, monitor); //$NON-NLS-1$
		try {
			final InvocationTargetException[] iteHolder = new InvocationTargetException[1];
			final InterruptedException[] ieHolder = new InterruptedException[1];
			project.getWorkspace().run(new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					// Cancellation before any work is reported as an ExportCancelledException,
					// which is stored in the InterruptedException holder.
					if (monitor.isCanceled()) {
						ieHolder[0] = new ExportCancelledException();
						return;
					}
					String exportingMessage = MessageFormat.format(BundleUIMessages.BundleExportWizard_message_exporting, project.getName());
					SubMonitor sm = SubMonitor.convert(monitor, exportingMessage, TOTAL_TICKS);
					IZOSConnectable connectable = destinationFolder.getZOSConnectable();
					// The project is exported straight into the destination, not into a subfolder
					// of it.
					projectFolder = destinationFolder;

					IFolder binFolder = null;
					try {
						debug.event("run", "Delete and create folder for " + project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
						// Order matters: the destination is prepared, then the project folder is
						// made, then the folder tree (folders only, no files) is mirrored before
						// any upload.
						createFolderAndClearContentIfNeeded(sm.newChild(CLEARING_TICKS), connectable);
						createFolder(projectFolder, sm.newChild(CREATE_PROJECT_FOLDER_TICKS));
						createSubfolders(project, projectFolder, sm.newChild(CREATE_SUBFOLDERS_TICKS));

						// The timestamp suffix gives each export its own build folder inside the
						// project.
						binFolder = project.getFolder(".cicsbin" + System.currentTimeMillis()); //$NON-NLS-1$
						binFolder.create(true, true, sm.newChild(CREATE_BIN_FOLDER_TICKS));
						debug.event("run", "Building project " + project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
						// The build writes through the file system location, so the workspace does
						// not yet know about these files.
						exportHints = bpeh.buildBundlesDefines(project, binFolder.getLocation().toFile(), sm.newChild(BUILD_DEFINE_SIDE_EFFECTS_TICKS));
						if(resolveVariables){
							// Variables are resolved only when requested and when a
							// variables.properties file sits at the project root.
							if(project.exists(new Path("variables.properties"))) //$NON-NLS-1$
							//resolve the variables into the built files in the bin folder
							resolveVariables(binFolder,sm.newChild(CREATE_OTHER_TICKS));
						}
						
						// Refreshing makes the built and resolved files visible as workspace
						// members, which the bin folder transfer enumerates.
						binFolder.refreshLocal(IResource.DEPTH_INFINITE, sm.newChild(REFRESH_BIN_FOLDER_TICKS));
						debug.event("run", "Transfer to HFS "+project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
						// The first pass uploads project files but skips any whose
						// project-relative path also exists in binFolder. The second pass uploads
						// binFolder's contents into the same destination, so generated files take
						// the place of their sources. For example, if both hold META-INF/cics.xml,
						// only the built copy is sent.
						transferToHFS(project, projectFolder, sm.newChild(CREATE_OTHER_TICKS), false, true, binFolder);
						debug.event("run", "Transfer bin folder to HFS "+project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
						transferToHFS(binFolder, projectFolder, sm.newChild(CREATE_DEFINE_SIDE_EFFECTS_TICKS), false, true, null);
					} catch (CoreException ex) {
						iteHolder[0] = new InvocationTargetException(ex);
					} catch (JAXBException ex) {
						iteHolder[0] = new InvocationTargetException(ex);
					} catch (SAXException ex) {
						iteHolder[0] = new InvocationTargetException(ex);
					} catch (IOException ex) {
						iteHolder[0] = new InvocationTargetException(ex);
					} catch (BuildException ex) {
						iteHolder[0] = new InvocationTargetException(ex);
					} catch (InvocationTargetException e) {
						iteHolder[0] = e;
					} catch (InterruptedException e) {
						ieHolder[0] = e;
					} finally {
						// The build folder is removed on success, failure and cancellation alike;
						// a failed delete is only logged, so it cannot replace the export's own
						// error.
						try {
							if (binFolder != null && binFolder.exists()) {
								binFolder.delete(true, sm.newChild(CREATE_BIN_FOLDER_TICKS));
							}
						} catch (CoreException e2) {
							debug.error("run", e2); //$NON-NLS-1$
						}
					}
					debug.event("run", "Complete " + project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}, monitor);

			if (iteHolder[0] != null) {
				throw iteHolder[0];
			}
			if (ieHolder[0] != null) {
				throw ieHolder[0];
			}
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
		debug.exit("run"); //$NON-NLS-1$
	}

	/**
	 * Resolves variables into the built files, using the project and, if set, the binding
	 * properties file. Read errors on that file are logged and ignored, which leaves the
	 * properties null while a binding-precedence scope is still created. A
	 * VariableResolutionException is wrapped for the caller.
	 */
	private void resolveVariables(IFolder binFolder, final SubMonitor subMonitor) throws InvocationTargetException {
		BuiltBundle bundle = new BuiltBundle(this.project.getLocation().toFile());
		Properties bindingProperties = null;
		IVariableScope scope = null;
		if(bindingPropertiesFile != null){
			PropertiesFileHelper propertiesFileHelper = new PropertiesFileHelper();
			//ignoring errors while reading properties file
			try {
				bindingProperties = propertiesFileHelper.getProperties(bindingPropertiesFile.getLocation().toPortableString());
			} catch (FileNotFoundException e)
			{
				debug.error("getProperties", MessageFormat.format(Messages.PropertiesFileHelper_propertiesFileError, //$NON-NLS-1$
						bindingPropertiesFile.getLocation().toPortableString(), e.getMessage()));
			} catch (IOException e) {
				debug.error("getProperties", MessageFormat.format(Messages.PropertiesFileHelper_propertiesFileError, //$NON-NLS-1$
										bindingPropertiesFile.getLocation().toPortableString(), e.getMessage()));
			}
			scope = new VariableScope(VariablePrecedence.BINDING, bindingPropertiesFile.getFullPath().toOSString(), bindingPropertiesFile.getProject().getName());
		}
		try {
			bundle.resolve(bindingProperties, scope, binFolder.getLocation().toFile(), false, false);
		} catch (VariableResolutionException e) {
			throw new InvocationTargetException(e);
		}

	}

	/**
	 * Sizes the transfer monitors; subclasses may override the count.
	 */
	protected int countNumberOfMembers() {
		return countAllMembers();
	}

	/**
	 * Prepares the destination in one of three ways. If it is missing, its missing ancestors are
	 * created. If it exists and deleteContents is set, it is deleted whole, to be recreated later
	 * by createFolder. Otherwise it must be empty or hold only an empty META-INF folder, or else
	 * an InvocationTargetException carries the reason.
	 */
	protected void createFolderAndClearContentIfNeeded(IProgressMonitor monitor, IZOSConnectable connectable) throws ExportCancelledException, InvocationTargetException, InterruptedException {
		SubMonitor subMonitor = SubMonitor.convert(monitor, 1);
		boolean folderExists = connectable.exists(projectFolder);
		if (!folderExists) {
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			HFSFolder parentFolder = projectFolder.getParent();
			// Walks upwards collecting missing ancestors, stopping at null, at the root or at the
			// first one that exists. For /a/b/c with only /a present, the list is [/a/b]; /a/b/c
			// itself is left to createFolder.
			while (parentFolder != null && !("/".equals(parentFolder.getPath())) && !connectable.exists(parentFolder)) { //$NON-NLS-1$
				if (subMonitor.isCanceled()) {
					throw new ExportCancelledException();
				}
				foldersToCreate.add(parentFolder);
				parentFolder = parentFolder.getParent();
			}
			// Folders are created outermost first, because each one needs its parent to exist.
			for (int i = foldersToCreate.size() - 1; i >= 0; i--) {
				HFSFolder folderToCreate = foldersToCreate.get(i);
				try {
					subMonitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_creating, folderToCreate.getPath()));
					connectable.create(folderToCreate);
					if (subMonitor.isCanceled()) {
						return;
					}
				} catch (UpdateFailedException e) {
					// A failed create cancels the monitor and surfaces as an InterruptedException
					// carrying the failure message.
					subMonitor.setCanceled(true);
					throw new InterruptedException(e.getLocalizedMessage());
				}
			}
		} else if (deleteContents) {
			try {
				subMonitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_clearing, projectFolder.getPath()));
				connectable.delete(projectFolder);
				if (subMonitor.isCanceled()) {
					throw new ExportCancelledException();
				}
			} catch (UpdateFailedException e) {
				throw new InvocationTargetException(e);
			}
		} else {
			List<HFSEntry> children;
			// A FileNotFoundException from the listing is caught with no action, so the method
			// goes on to report its unit of work. Permission and connection errors are wrapped in
			// InvocationTargetException.
			try {
				children = connectable.getChildren(projectFolder, false);
				// Two or more children always mean the destination is not empty.
				if (children.size() > 1) {
					String folderAlreadyExists = BundleUIMessages.UploadProjectRunnable_Bundle_Destination_Directory_Not_Empty;
					folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
					throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
				} else if (children.size() == 1) {
					//If there is one child and that is the meta-inf directory
					//it also needs to be checked to see if the meta-inf directory is empty
					HFSEntry hfsEntry = children.get(0);
					// A single child is accepted only if it is a folder named META-INF that has no
					// children itself.
					if (hfsEntry instanceof HFSFolder && ((HFSFolder) hfsEntry).getName().equals("META-INF")) { //$NON-NLS-1$
						//Get the children of the meta inf directory
						List<HFSEntry> childrenOfMetaInf = connectable.getChildren((HFSFolder) hfsEntry, false);
						//If the meta-inf directory has any children the location
						//is not empty and therefore the export should fail
						if (childrenOfMetaInf.size() > 0) {
							String folderAlreadyExists = BundleUIMessages.UploadProjectRunnable_Meta_Inf_Folder_Already_Exists_And_Is_Not_Empty;
							folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
							throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
						}
					} else {
						//Throw an exception when we have a child that isn't a meta-inf directory
						String folderAlreadyExists = BundleUIMessages.BundleExportWizard_msg_folderalreadyexists;
						folderAlreadyExists = MessageFormat.format(folderAlreadyExists, projectFolder.getPath());
						throw new InvocationTargetException(new UpdateFailedException(folderAlreadyExists));
					}
				}
			} catch (FileNotFoundException e) {
			} catch (PermissionDeniedException e) {
				throw new InvocationTargetException(e);
			} catch (ConnectionException e) {
				throw new InvocationTargetException(e);
			}
		}
		subMonitor.worked(1);
	}

	private int countAllMembers() {
		return Utilities.countAllMembers(project);
	}

	/**
	 * Creates a folder on the host. The project folder, and a META-INF folder whose parent path
	 * plus a slash equals the project folder's path, may already exist and are created only if
	 * missing. Any other folder is created unconditionally. Cancellation after that step raises
	 * UpdateFailedException.
	 */
	protected void createFolder(HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException {
		SubMonitor subMonitor = SubMonitor.convert(monitor, 1);
		IZOSConnectable connectable = aFolder.getZOSConnectable();
		boolean existingFolderAllowed = aFolder.getPath().equals(projectFolder.getPath()) || (aFolder.getName().equals("META-INF") && projectFolder.getPath().equals(aFolder.getParentPath() + "/")); //$NON-NLS-1$ //$NON-NLS-2$
		if (existingFolderAllowed) {
			if (!connectable.exists(aFolder)) {
				connectable.create(aFolder);
			}
		} else {
			connectable.create(aFolder);
		}
		if (subMonitor.isCanceled()) {
			throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
		}
		subMonitor.worked(1);
	}

	/**
	 * Mirrors the folder tree only: createFolders is true and transferFiles is false.
	 */
	protected void createSubfolders(final IContainer aContainer, final HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		String message = MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_creating, aContainer.getName());
		transferToHFSPreservingMonitor(aContainer, aFolder, SubMonitor.convert(monitor, message, TOTAL_MEMBER_TICKS * countNumberOfMembers()), true, false, null);
	}

	/**
	 * run calls this with createFolders false and transferFiles true, relying on createSubfolders
	 * for the tree. overrideFolder names a container whose matching project-relative files
	 * suppress uploads; null disables that check.
	 */
	protected void transferToHFS(final IContainer aContainer, final HFSFolder aFolder, IProgressMonitor monitor, 
			boolean createFolders, boolean transferFiles, IContainer overrideFolder) throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		String message = MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, aContainer.getName());
		transferToHFSPreservingMonitor(aContainer, aFolder, SubMonitor.convert(monitor, message, TOTAL_MEMBER_TICKS * countNumberOfMembers()), createFolders, transferFiles, overrideFolder);
	}

	/**
	 * Recurses through members, keeping one SubMonitor across all levels so every visited folder
	 * or file uses TOTAL_MEMBER_TICKS of the same budget. Excluded resources are still credited,
	 * together with all their descendants, through workIgnoredResources, which keeps the total in
	 * step with the member count. A CoreException while reading members or contents becomes an
	 * UpdateFailedException that names the container.
	 */
	private void transferToHFSPreservingMonitor(final IContainer aContainer, final HFSFolder aFolder, SubMonitor monitor, boolean createFolders, boolean transferFiles, IContainer overrideFolder) throws UpdateFailedException, PermissionDeniedException, InterruptedException {
		debug.enter("transferToHFS", this, aContainer, aFolder, monitor); //$NON-NLS-1$
		exportExclusions = new ExportExclusions(project);
		if (createFolders) {
			createFolder(aFolder, null);
		}

		IZOSConnectable connectable = aFolder.getZOSConnectable();

		try {
			if (monitor.isCanceled()) {
				throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
			}
			for (IResource aResource : aContainer.members()) {
				if (!exportExclusions.fileIsExcludedFromTransfer(aResource)) {
					if (aResource instanceof IFolder) {
						// The child's host path is built from the parent HFS folder and the
						// resource name, keeping the same relative layout.
						HFSFolder childFolder = aFolder.createChildFolder(aResource.getName());
						monitor.worked(TOTAL_MEMBER_TICKS);
						monitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, childFolder.getPath()));
						transferToHFSPreservingMonitor((IContainer) aResource, childFolder, monitor, createFolders, transferFiles, overrideFolder);
						if (monitor.isCanceled()) {
							throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
						}
					} else if (aResource instanceof IFile) {
						if(transferFiles) {
							debug.event("transferToHFS", aResource); //$NON-NLS-1$
							// The override check uses the project-relative path, so a file at
							// META-INF/cics.xml is skipped when overrideFolder contains
							// META-INF/cics.xml.
							if (overrideFolder == null || !overrideFolder.exists(aResource.getProjectRelativePath())) {
								IFile file = (IFile) aResource;
								String childFileName = file.getName();
								HFSFile childFile = new HFSFile(connectable, aFolder.getPath(), childFileName);
								monitor.subTask(MessageFormat.format(BundleUIMessages.BundleExportWizard_msg_transferring, childFile.getPath()));
								IPath path = aResource.getFullPath();
		
								// Starts from the host file's own override, then lets the build's
								// encoding hint replace it when there is one.
								TransferMode transferModeOverride = childFile.getTransferModeOverride();
								if (exportHints != null) {
									// The hint key is the path relative to the project, so
									// /p/META-INF/cics.xml is looked up as META-INF/cics.xml.
									ExpectedEncoding exportHandlerOverride = exportHints.get(path.makeRelativeTo(file.getProject().getFullPath()).toFile());
									if (exportHandlerOverride != null) {
										// EBCDIC maps to ASCII (text) mode, UTF8 and BINARY both
										// map to binary, and any other value maps to DEFAULT.
										switch (exportHandlerOverride) {
										case EBCDIC:
											transferModeOverride = TransferMode.ASCII;
											break;
										case UTF8:
											transferModeOverride = TransferMode.BINARY;
											break;
										case BINARY:
											transferModeOverride = TransferMode.BINARY;
											break;
										default:
											transferModeOverride = TransferMode.DEFAULT;
											break;
										}
									}
								}
		
								// An explicit ASCII or BINARY mode decides the file type; any
								// other mode leaves the choice to getFileType.
								FileType fileType;
								if (transferModeOverride == TransferMode.ASCII) {
									fileType = FileType.ASCII;
								} else if (transferModeOverride == TransferMode.BINARY) {
									fileType = FileType.BINARY;
								} else {
									fileType = getFileType(file, path);
								}
		
								IFileStore fileStore = EFS.getStore(file.getLocationURI());
								IFileInfo info = fileStore.fetchInfo();
		
								long fileLength = info.getLength();
								// An empty file is uploaded with a single space as its content
								// instead of an empty stream.
								InputStream contents = (fileLength == 0) ? new ByteArrayInputStream(" ".getBytes()) : file.getContents(); //$NON-NLS-1$
								debug.event("transferToHFS", childFile, Long.valueOf(fileLength), fileType); //$NON-NLS-1$
								connectable.createAndRefresh(childFile, contents, fileType);
								monitor.worked(TOTAL_MEMBER_TICKS);
		
								if (monitor.isCanceled()) {
									throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
								}
							}
						}
					}
				} else {
					workIgnoredResources(monitor, aResource);
				}
			}
		} catch (CoreException e) {
			throw new UpdateFailedException(e, MessageFormat.format(BundleUIMessages.UploadProjectRunnable_failureRetrievingContentsFor, aContainer.getName()));
		}
		debug.exit("transferToHFS"); //$NON-NLS-1$
	}

	/**
	 * Counts the resource and all its descendants with a proxy visitor, then credits that many
	 * member shares. For example, an excluded folder holding two files counts 3 and is credited
	 * 300 ticks.
	 */
	private void workIgnoredResources(SubMonitor monitor, IResource aResource) throws CoreException {
		final int[] count = new int[1];
		aResource.accept(new IResourceProxyVisitor() {
			public boolean visit(IResourceProxy resource) throws CoreException {
				count[0]++;
				return true;
			}
		}, IContainer.NONE);
		monitor.worked(count[0]*TOTAL_MEMBER_TICKS);
	}

	/**
	 * Treats /project/META-INF/cics.xml (three segments, names compared case-insensitively) as
	 * binary and asks the registry about everything else. A bin folder file such as
	 * /project/.cicsbinN/META-INF/cics.xml has four segments, so it goes to the registry.
	 */
	protected FileType getFileType(IFile file, IPath path) {
		FileType fileType;
		if (path.segmentCount() == 3 && path.segment(1).equalsIgnoreCase("META-INF") && path.segment(2).equalsIgnoreCase("cics.xml")) { //$NON-NLS-1$ //$NON-NLS-2$
			fileType = FileType.BINARY;
		} else {
			fileType = registry.getFileType(file);
		}
		return fileType;
	}

}
