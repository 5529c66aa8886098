package com.ibm.cics.sm.comm.ftp;

import com.ibm.cics.core.comm.IConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;

/**
 * Remote file operations for bundle deployment; paths are absolute HFS paths using "/".
 */
public interface IFTPConnection extends IConnection {

	public static final String CATEGORY_ID = "com.ibm.cics.sm.comm.ftp.category";

	/**
	 * Get a listing of a particular parent.
	 * @param parent
	 * @throws BundleDeployException
	 */
	public abstract HFSFile[] getChildren(HFSFile parent) throws BundleDeployException;

	/**
	 * Create Directory
	 * 
	 * @param path - a String representing the path of the new directory
	 * @throws BundleDeployException
	 */
	public abstract void createDirectory(String path) throws BundleDeployException;

	/**
	 * This method will create the directory and any non-existing ancestors
	 * 
	 * @param hfsPath - The path of the directory to create, including any non
	 *           existing ancestors
	 * @throws BundleDeployException
	 */
	public abstract void createDirectoryRecursive(String hfsPath)
			throws BundleDeployException;

	/**
	 * Checks if the path already exists.
	 * 
	 * @param path
	 *            - a String representing the path
	 * @throws BundleDeployException
	 */
	public abstract boolean exists(String path) throws BundleDeployException;

	/**
	 * Delete the contents of a parent directory
	 * @param parent
	 * @throws BundleDeployException
	 */
	public abstract void deleteDirectoryContents(HFSFile parent)
			throws BundleDeployException;

	/**
	 * This method will delete all contents of a directory, including any
	 * contained directories.
	 * 
	 * @param parentPath
	 *            - a String representing the path of the parent directory
	 * @throws BundleDeployException
	 */
	public abstract void deleteDirectoryContents(String parentPath)
			throws BundleDeployException;

	/**
	 * Deletes a single remote entry; fails with the server's reply code if the server refuses.
	 */
	public abstract void deleteFile(HFSFile file) throws BundleDeployException;

	/**
	 * Uploads the given Eclipse project into the destination directory. This is
	 * done by creating a top level directory within the destination directory,
	 * and uploading all of the contents of the project there.
	 * 
	 * @param project
	 *            - the Eclipse project to upload
	 * @param hfsPath
	 *            - the destination Directory
	 * @throws BundleDeployException
	 */
	public abstract void upload(IProject project, Object[] selected,
			String hfsPath, String[] excluded) throws BundleDeployException;

	/**
	 * Deploys selected resources to HFS, excluding any "excluded" resources
	 * @param folder - Eclipse folder to deploy
	 * @param selected - An array of selected resources
	 * @param hfsPath - The root directory to store the folder/file contents in on HFS
	 * @param excluded - An array of files/folders to exclude
	 * @throws BundleDeployException
	 */
	public abstract void uploadFolder(IContainer folder, Object[] selected,
			String hfsPath, String[] excluded) throws BundleDeployException;

	/**
	 * Downloads the remote directory to the folder
	 * @param hfsPath
	 * @param exclude
	 * @param destination
	 * @throws BundleDeployException
	 */
	public abstract void downloadToFolder(String hfsPath, String[] exclude,
			IContainer destination) throws BundleDeployException;

	/**
	 * Exposes the live client, so a caller changing its state, such as the transfer type or
	 * working directory, affects later calls on this connection.
	 */
	public abstract FTPClient getRemote();
	
    /**
     * retrieves the contents of a remote file into the local output stream
     * 
     * @param fileToFetch
     *            The full path of the remote file to fetch
     * @param outputStream
     *            The stream to write the file contents into
     * @param fileType
     *            The type of file being retrieved, ASCII or Binary
     * @return true if the file was successfully fetched, false otherwise
     * @throws IOException
     *             if there's an underlying communication problem with the FTP server
     * @throws PermissionDeniedException
     *             if the file could not be retrieved because of restricted permissions
     */
    boolean retrieveFile(String fileToFetch, ByteArrayOutputStream outputStream, int fileType)
        throws IOException;
}
