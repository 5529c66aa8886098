package com.ibm.cics.bundle.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * 
 * A helper for performing easy operations within the Eclipse Workspace
 *
 */
public class FileHelper {

	private IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
	
	/**
	 * Copy the file contents at the specific file system path into the workspace
	 * @param filesystemPath    The absolute path within the local file system
	 * @param workspaceDestinationPath The absolute workspace path
	 * @return the file name of the new file once placed in the workspace
	 * @throws CoreException if it is not possible to create the file at the destination
	 * @throws FileNotFoundException if it is not possible to locate the file
	 */
	public String copyIntoWorkspace(String filesystemPath, String workspaceDestinationPath) throws CoreException, FileNotFoundException{
		File sourceFile = new File(filesystemPath);
		// fileName is not used; the returned name comes from the destination path.
		String fileName = sourceFile.getName();
		return createWorkspaceFile(workspaceDestinationPath, sourceFile);
	}

	/**
	 * Create a file within the workspace root
	 * @param workspacePathString Full path of destination file
	 * @param sourceFile File to copy into the workspace
	 * @return filename of destination file
	 * @throws FileNotFoundException If not possible to locate file
	 * @throws CoreException If not possible to write to the destination file
	 */
	private String createWorkspaceFile(String workspacePathString, File sourceFile) throws FileNotFoundException, CoreException {
		// The source file name is ignored; the destination path decides the new file's name.
		IPath workspacePath = new Path(workspacePathString);
		IFile profileDestinationFile = workspaceRoot.getFile(workspacePath);

		// The stream is passed to IFile.create, which reads it; it is not closed here.
		FileInputStream inputStream = new FileInputStream(sourceFile);
		// Fails if the destination already exists, as force is false.
		profileDestinationFile.create(inputStream, false, new NullProgressMonitor());
		return workspacePath.lastSegment();
	}
	
	/**
	 * Copies the file within the workspace to the destination workspace path
	 * @param workspaceSourcePath The full path within the workspace of the file to be copied 
	 * @param workspaceDestinationPath The full path within the workspace for the copied file
	 * @return destination file name 
	 * @throws CoreException If the copy fails for any reason
	 */
	public String copyWithinWorkspace(String workspaceSourcePath, String workspaceDestinationPath) throws CoreException {
		IPath destinationPath = new Path(workspaceDestinationPath);
		IFile sourceFile = workspaceRoot.getFile(new Path(workspaceSourcePath));
		// Fails if the destination already exists; force is false.
		sourceFile.copy(destinationPath, false, new NullProgressMonitor());
		return destinationPath.lastSegment();
	}
	
	/**
	 * Copies the file from within a plugin into the Eclipse Workspace
	 * @param pluginID ID of the source plugin
	 * @param filePath Relative file path within the plugin of the file to be copied (Starting '/') 
	 * @param workspacePath Full path for the new file within the workspace
	 * @return destination file name 
	 * @throws CoreException Thrown on non-recoverable errors
	 */
	public String copyFromPluginIntoWorkspace (String pluginID, String filePath, String workspacePath) throws CoreException {
		Bundle bundle = Platform.getBundle(pluginID);
		if (bundle == null) {
			throw new CoreException(new Status(Status.ERROR, "com.ibm.cics.bundle.core", Messages.FileHelper_errorFindingPlugin + pluginID));
		}
		// A missing entry gives a null URL, which the following lookup cannot resolve.
		URL url = bundle.getEntry(filePath);
		try {
			// Turns a bundle URL into a local file URL, extracting from a jar if needed, so a File
			// can be built.
			URL fileURL = FileLocator.toFileURL(url);
			// Rebuilding through URI decodes escaped characters such as spaces in the path.
			File sourceFile = new File(new URI(fileURL.getProtocol(), fileURL.getPath(), null));
			return createWorkspaceFile(workspacePath, sourceFile);
		} catch (URISyntaxException | IOException e) {
			throw new CoreException(new Status(Status.ERROR, "com.ibm.cics.bundle.core", Messages.FileHelper_errorCopyingFile, e));
		}
	}
}
