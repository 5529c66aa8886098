package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.BundleUploadProjectRunnable;
import com.ibm.cics.bundle.ui.ExportCancelledException;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.project.IPlatformProject;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Runnable for uploading a platform project to HFS
 */
public class PlatformUploadProjectRunnable extends BundleUploadProjectRunnable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	// Number of progress ticks needed for clearing the destination folder
	private static final int CLEARING_TICKS = 100;
	private static final int CREATE_PLATDIR_TICKS = 200;
	private static final int CREATE_TICKS = 600;
	// Total number of units of work that this operation will take to complete
	private static final int TOTAL_TICKS = CLEARING_TICKS + CREATE_TICKS + CREATE_PLATDIR_TICKS;

	private static final int CREATE_PARENT_DIRS_TICKS = 500;
	private static final int CREATE_WELL_DEFINED_DIRS_TICKS = 500;
	// Total number of units of work that this operation will take to complete to create the parent/well-defined directories
	private static final int CREATE_DIRS_TICKS = CREATE_PARENT_DIRS_TICKS + CREATE_WELL_DEFINED_DIRS_TICKS;
	
	/**
	 * Null means no platform home directories are created at all.
	 */
	private final HFSFolder platformHomeDirectory;
	private final boolean createHomeFolders;
	
	/**
	 * Create an operation to create a platform project on HFS
	 * @param aProject the project that is to be uploaded
	 * @param aDestinationFolder the HFS folder in which the platform bundle is to be created
	 * @param deleteDestinationFolderContents flag indicating that the destination folder should be cleared of all contents before upload proceeds 
	 * @param platformHomeDirectory the platform home directory, or null if no platform directories are to be created
	 * @param createHomeFolders flag indicating if the /bundles, /applications and /bindings folders should be created
	 */
	PlatformUploadProjectRunnable(IProject aProject, HFSFolder aDestinationFolder, boolean deleteDestinationFolderContents, HFSFolder platformHomeDirectory, boolean createHomeFolders) {
		super(aProject, aDestinationFolder, deleteDestinationFolderContents, false, null);
		this.platformHomeDirectory = platformHomeDirectory;
		this.createHomeFolders = createHomeFolders;
	}

	public HFSFolder getDestinationFolder() {
		return destinationFolder;
	}
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		String task;

		if (monitor.isCanceled()) {
			throw new ExportCancelledException();
		}

		// Cancellation is checked before any remote work, so nothing is touched on HFS if the user
		// has already cancelled.
		task = MessageFormat.format(Messages.UploadProjectRunnable_exporting, 
				new Object[] { project.getName() });
		SubMonitor subMonitor = SubMonitor.convert(monitor, task, TOTAL_TICKS);

		IZOSConnectable zOSConnectable = destinationFolder.getZOSConnectable();

		// The platform bundle goes straight into the destination folder, not into a subfolder
		// named after the project.
		projectFolder = destinationFolder;
		// The order matters: prepare the destination, then the home tree, then transfer. Ticks are
		// 100 + 200 + 600 = 900 in total.
		createFolderAndClearContentIfNeeded(subMonitor.newChild(CLEARING_TICKS), zOSConnectable);
		
		createPlatformDirectories(subMonitor.newChild(CREATE_PLATDIR_TICKS), zOSConnectable);

		try {
			transferToHFS(project, projectFolder, subMonitor.newChild(CREATE_TICKS), true, true, null);
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * Ensure the platform home directories tree exists, creating any missing parent directories
	 * @param monitor
	 * @param zOSConnectable
	 * @throws ExportCancelledException
	 * @throws InterruptedException
	 * @throws InvocationTargetException
	 */
	private void createPlatformDirectories(IProgressMonitor monitor, IZOSConnectable zOSConnectable) throws ExportCancelledException, InterruptedException, InvocationTargetException {
		// The 200 parent ticks are split into 1000 units here: 500 for missing parents and 500 for
		// the well-known children.
		SubMonitor subMonitor = SubMonitor.convert(monitor, CREATE_DIRS_TICKS);
		if (platformHomeDirectory!=null) {
			
			// First walk up until we have all parent directories that need creating
			List<HFSFolder> foldersToCreate = new ArrayList<HFSFolder>();
			// Collects folders from the home directory upward until it reaches "/" or a folder
			// that exists, so the list runs deepest first.
			for (HFSFolder parentFolder = platformHomeDirectory; parentFolder != null; parentFolder = parentFolder.getParent()) {
				//  We stop adding parents if we hit root or an existing parent dir
				if (!"/".equals(parentFolder.getPath()) && !zOSConnectable.exists(parentFolder)) {
					if (subMonitor.isCanceled()) {
						throw new ExportCancelledException();
					}
					foldersToCreate.add(parentFolder);
				} else {
					// We have our parents
					break;
				}
			}
			
			// Going backwards now, create the missing directories
			for (int i=foldersToCreate.size()-1; i>=0; i--) {
				HFSFolder folderToCreate = foldersToCreate.get(i);
				try {
					subMonitor.subTask(MessageFormat.format(Messages.UploadProjectRunnable_creating, folderToCreate.getPath()));
					zOSConnectable.create(folderToCreate);
				} catch (UpdateFailedException e) {
					// A creation failure is reported as an interruption and the monitor is marked
					// cancelled.
					subMonitor.setCanceled(true);
					throw new InterruptedException(e.getLocalizedMessage());
				}
				if (subMonitor.isCanceled()) {
					// On cancellation this returns quietly, and the well-known child folders are
					// not created.
					return;
				}
			}
			subMonitor.worked(CREATE_PARENT_DIRS_TICKS);
			
			// Now we are creating the 'well defined' child directories if needed and not existing
			try {
				ArrayList<HFSFolder> wellDefinedFoldersToCreate = new ArrayList<HFSFolder>();
				if (createHomeFolders) {
					// With createHomeFolders set, bundles, applications and bindings are all
					// created. Otherwise bundles is created only when bundles.xml lists at least
					// one bundle.
					wellDefinedFoldersToCreate.add(platformHomeDirectory.createChildFolder("bundles"));
					wellDefinedFoldersToCreate.add(platformHomeDirectory.createChildFolder("applications"));
					wellDefinedFoldersToCreate.add(platformHomeDirectory.createChildFolder("bindings"));
				} else if(checkCreationForBundlesFolderNeeded()) {
					// Only create bundles folder if there is at least one bundle element in bundles.xml
					wellDefinedFoldersToCreate.add(platformHomeDirectory.createChildFolder("bundles"));
				}
				for (HFSFolder hfsFolder : wellDefinedFoldersToCreate) {
					// Folders that already exist are skipped, so running the upload again does not
					// fail on them.
					if(!zOSConnectable.exists(hfsFolder)){
						subMonitor.subTask(MessageFormat.format(Messages.UploadProjectRunnable_creating, hfsFolder.getPath()));
						zOSConnectable.create(hfsFolder);
					}
				}
			} catch (Exception e) {
				// Any failure here, including a project that does not adapt to IPlatformProject,
				// is wrapped for the caller.
				throw new InvocationTargetException(e);
			}
			subMonitor.worked(CREATE_WELL_DEFINED_DIRS_TICKS);
		}		
	}

	private boolean checkCreationForBundlesFolderNeeded() {
		// Assumes the project adapts to IPlatformProject; if it does not, the null result leads to
		// an exception that the caller wraps.
		IPlatformProject platformBundleProject = project.getAdapter(IPlatformProject.class);
		BundleList bundleList = platformBundleProject.getBundleList();
		
		if (bundleList.getBundle() == null) {
			// BundleList.getBundle() can be null as well as an empty list
			return false;
		}
		
		if (bundleList.getBundle().size() == 0) {
			return false;
		}
		
		return true;
	}

	/**
	 * Every file is sent as binary, regardless of its extension or any text setting.
	 */
	@Override
	protected IZOSConstants.FileType getFileType(IFile file, IPath resourcePath) {
		//  Everything sent as binary as we need to do explicit conversions
		return IZOSConstants.FileType.BINARY;
	}

}
