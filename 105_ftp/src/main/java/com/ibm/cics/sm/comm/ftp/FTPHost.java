/*
 * Wraps an Apache Commons Net FTPClient to browse, create, delete, upload and download files on a
 * remote HFS host, mapping remote entries to HFSFile objects and local ones to Eclipse workspace
 * resources. connect must run first: it creates the client held in remote, which the listing and
 * transfer methods use, logs in and turns on passive mode. Listing goes through getChildren, which
 * changes the remote working directory and parses UNIX-style listings; exists,
 * createDirectoryRecursive, deleteDirectoryContents and downloadChildren all build on it. Both
 * transfer directions pick ASCII or binary mode per file from the suffixes registered with
 * addAsciiType.
 */
package com.ibm.cics.sm.comm.ftp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPListParseEngine;
import org.apache.commons.net.ftp.FTPReply;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

public class FTPHost {
	public static final int WELL_KNOWN_PORT = 21;
	public static final String SEPARATOR = "/";

	private String host;
	int port;
	private String user;
	private String pass;

	/**
	 * Suffixes matched by transferAscii; while empty, every transfer uses binary mode.
	 */
	private Set<String> asciiTypes = new HashSet<String>();

	/**
	 * Null until connect runs, so connect must precede every method that dereferences it;
	 * isConnected is the only one that checks for null.
	 */
	private FTPClient remote;

	public FTPHost(String host, int port, String user, String pass) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.pass = pass;
	}

	public void connect() throws Exception {
		remote = new FTPClient();
		remote.connect(host, port);
		int reply = remote.getReplyCode();

		// A TCP connection can succeed while the server still answers with a non-2xx greeting, so
		// the reply is checked and the socket released before throwing.
		if (!FTPReply.isPositiveCompletion(reply)) {
			remote.disconnect();
			throw new BundleDeployException(Messages.FTPHost_error_connect, remote.getReplyCode(), remote
					.getReplyString());
		}

		if (!remote.login(user, pass))
			throw new BundleDeployException(Messages.FTPHost_error_login, remote.getReplyCode(), remote
					.getReplyString());
		// Set after login so that later listings and transfers open their data connections from
		// the client side.
		remote.enterLocalPassiveMode();
	}

	public HFSFile[] getChildren(String parentPath) throws BundleDeployException {
		return getChildren(new HFSFile(parentPath, true));
	}

	public HFSFile[] getChildren(HFSFile parent) throws BundleDeployException {
		// A null parent lists the root directory.
		if (parent == null) {
			parent = HFSFile.ROOT_FILE;
		}

		// Non-directories yield an empty array without contacting the server.
		if (!parent.isDirectory())
			return new HFSFile[0];

		FTPFile[] files;
		try {
			// cwd reports failure through the reply code rather than an exception, hence the
			// explicit check; it also leaves the server's working directory at the parent, which
			// the listing below relies on.
			remote.cwd(parent.getPath());
			if (!FTPReply.isPositiveCompletion(remote.getReplyCode())) {
				throw new BundleDeployException(Messages.FTPHost_error_listing, remote.getReplyCode(), remote
						.getReplyString());
			}
			// Forces the UNIX listing parser instead of detecting the system type; the null path
			// lists the current working directory set by cwd.
			FTPListParseEngine parser = remote.initiateListParsing("UNIX", null);
			files = parser.getFiles();
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_listing, e);
		}
		// Checked again because the listing transfer has its own final reply.
		if (!FTPReply.isPositiveCompletion(remote.getReplyCode())) {
			throw new BundleDeployException(Messages.FTPHost_error_listing, remote.getReplyCode(), remote
					.getReplyString());
		}

		List<HFSFile> hfsFiles = new ArrayList<HFSFile>();
		for (FTPFile file : files) {
			// Listing lines the parser cannot read come back as null entries and are skipped.
			if (file == null)
				continue;
			HFSFile hfs = null;
			// processLink issues another cwd, so after this loop the server's working directory
			// may be a link target rather than the parent.
			if (file.isSymbolicLink())
				hfs = processLink(parent, file);
			else
				hfs = new HFSFile(file, parent);
			hfsFiles.add(hfs);
		}
		return hfsFiles.toArray(new HFSFile[hfsFiles.size()]);
	}

	/**
	 * Decides whether a link points to a directory by trying to cwd into it: success gives a
	 * directory HFSFile, failure a file. For parent "/u/a" and link "lib" the probe path is
	 * "/u/a/lib"; a trailing separator on the parent is not doubled.
	 */
	private HFSFile processLink(HFSFile parent, FTPFile file) throws BundleDeployException {
		try {
			String dirPath = parent.getPath();
			if (!dirPath.endsWith(SEPARATOR))
				dirPath += SEPARATOR;
			dirPath += file.getName();

			remote.cwd(dirPath);
			HFSFile newFile = null;
			if (FTPReply.isPositiveCompletion(remote.getReplyCode()))
				newFile = new HFSFile(dirPath, true);
			else
				newFile = new HFSFile(parent.getPath() + SEPARATOR + file.getName(), false);
			newFile.setSymlink(true);
			newFile.setLinkPath(file.getLink());
			return newFile;
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_listing, remote.getReplyCode(), remote
					.getReplyString());
		}
	}

	public void createDirectory(String path) throws BundleDeployException {
		try {
			if (!remote.makeDirectory(path)) {
				throw new BundleDeployException(MessageFormat.format(Messages.FTPHost_error_createDirectory, path),
						remote.getReplyCode(), remote.getReplyString());
			}
		} catch (IOException e) {
			throw new BundleDeployException(MessageFormat.format(Messages.FTPHost_error_createDirectory, path), e);
		}
	}

	/**
	 * Recurses to the parent before creating the child, so ancestors are made top-down. For
	 * "/u/a/b" it recurses to "/u/a" and then "/u"; since the parent of "/u" is root, "/u" is
	 * created if missing, then "/u/a", then "/u/a/b". Existing levels are left alone.
	 */
	public void createDirectoryRecursive(String hfsPath) throws BundleDeployException {
		HFSFile bottom = new HFSFile(hfsPath, true);
		HFSFile parent = bottom.getParentDirectory();
		// Recursion stops when the parent is the shared ROOT_FILE instance, compared by identity.
		if (parent != HFSFile.ROOT_FILE) {
			createDirectoryRecursive(parent.getPath());
		}
		if (!exists(bottom)) {
			if (parent == HFSFile.ROOT_FILE) {
				createDirectory(hfsPath);
			} else {
				createDirectory(bottom.getPath());
			}
		}
	}

	/**
	 * Compares paths exactly, so a trailing separator on one side makes the match fail, unlike
	 * exists(String).
	 */
	private boolean exists(HFSFile bottom) throws BundleDeployException {
		for (HFSFile child : getChildren(bottom.getParentDirectory())) {
			if (child.getPath().equals(bottom.getPath()))
				return true;
		}
		return false;
	}

	/**
	 * Drops one trailing separator from both sides before comparing, so "/u/a/" matches a child
	 * listed as "/u/a".
	 */
	public boolean exists(String path) throws BundleDeployException {
		for (HFSFile child : getChildren(HFSFile.getParentFromPath(path))) {
			String comparePath = path;
			if (comparePath.endsWith(SEPARATOR))
				comparePath = comparePath.substring(0, comparePath.length() - 1);
			String childPath = child.getPath();
			if (childPath.endsWith(SEPARATOR))
				childPath = childPath.substring(0, childPath.length() - 1);
			if (comparePath.equals(childPath))
				return true;
		}
		return false;
	}

	/**
	 * Depth-first: each subdirectory is emptied before it is removed, since an FTP
	 * remove-directory command is not meant to delete a non-empty directory. The parent itself is
	 * kept, and a non-directory argument does nothing.
	 */
	public void deleteDirectoryContents(HFSFile parent) throws BundleDeployException {
		if (parent.isDirectory()) {
			for (HFSFile file : getChildren(parent)) {
				if (file.isDirectory()) {
					deleteDirectoryContents(file);
					deleteFile(file);
				} else {
					deleteFile(file);
				}
			}
		}
	}

	public void deleteDirectoryContents(String parentPath) throws BundleDeployException {
		deleteDirectoryContents(new HFSFile(parentPath, true));
	}

	public void deleteFile(HFSFile file) throws BundleDeployException {
		try {
			// Chooses remove-directory or delete from the isDirectory flag; a false return becomes
			// an exception carrying the server reply.
			if (!(file.isDirectory() ? remote.removeDirectory(file.getPath()) : remote.deleteFile(file.getPath())))
				throw new BundleDeployException(Messages.FTPHost_error_delete, remote.getReplyCode(), remote
						.getReplyString());
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_delete, e);
		}
	}

	public void upload(IProject project, Object[] selected, String destinationPath, String[] excludedFiles)
			throws BundleDeployException {
		if (!isConnected())
			throw new BundleDeployException(Messages.FTPHost_error_notconnected, null);
		// For destination "/u/dep" and project "proj" this gives "/u/dep/proj"; makeDirectory
		// returns false if that directory already exists, so the upload stops there.
		String topLevel = destinationPath + SEPARATOR + project.getName();
		try {
			if (!remote.makeDirectory(topLevel)) {
				throw new BundleDeployException(MessageFormat.format(Messages.FTPHost_error_createDirectory, topLevel),
						remote.getReplyCode(), remote.getReplyString());
			}
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_deploy_read, e);
		}
		uploadFolder(project, selected, topLevel, excludedFiles);
	}

	public void uploadFolder(IContainer folder, Object[] selected, String destinationPath, String[] excludeFiles) throws BundleDeployException {
		try {
			for (IResource child : folder.members()) {
				// A null selected uploads everything; otherwise each resource must equal an entry
				// of selected, at every level of nesting.
				if (selected != null && !arrayContains(selected, child)) continue;
				if (excludeFiles != null && arrayContains(excludeFiles, child.getName())) continue;
				String childPath = destinationPath + SEPARATOR + child.getName();
				if (child instanceof IContainer) {
					if (!remote.makeDirectory(childPath)) {
						throw new BundleDeployException(MessageFormat.format(
								Messages.FTPHost_error_createDirectory, childPath), remote.getReplyCode(), remote
								.getReplyString());
					}
					// Exclusions are passed as null, so they apply to top-level names only, while
					// selected is still passed down.
					uploadFolder((IContainer) child, selected, childPath, null);
				}
				else {
					// The transfer type stays set on the connection, so it is set again before
					// each file.
					if (transferAscii(childPath)) {
						remote.setFileType(FTP.ASCII_FILE_TYPE);
					}
					else {
						remote.setFileType(FTP.BINARY_FILE_TYPE);
					}
					try (InputStream in = new FileInputStream(child.getLocation().toOSString())) {
						if (!remote.storeFile(childPath, in)) {
							throw new BundleDeployException(Messages.FTPHost_error_upload, remote.getReplyCode(), remote
									.getReplyString());
						}
					} catch (FileNotFoundException e) {
						throw new BundleDeployException(Messages.FTPHost_error_deploy_notfound, e);
					} catch (IOException e) {
						throw new BundleDeployException(Messages.FTPHost_error_deploy_read, e);
					}
				}
			}
		} catch (CoreException e) {
			throw new BundleDeployException(Messages.FTPHost_error_deploy_project, e);
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_deploy_read, e);
		}
	}

	public void downloadToFolder(String hfsPath, String[] excludeFiles, IContainer destination)
			throws BundleDeployException {
		if (!destination.exists())
			throw new BundleDeployException(Messages.FTPHost_error_nonexistentfolder, null);
		downloadChildren(new HFSFile(hfsPath, true), excludeFiles, destination);
	}

	private void downloadChildren(HFSFile parent, String[] excludeFiles, IContainer destination)
			throws BundleDeployException {
		for (HFSFile child : getChildren(parent)) {
			// Unlike uploadFolder, excludeFiles is not null-checked here, so callers pass an
			// array, possibly empty; exclusions apply at every level.
			if (arrayContains(excludeFiles, child.getName())) continue;
			if (child.isDirectory()) {
				IFolder newFolder = destination.getFolder(new Path(child.getName()));
				if (!newFolder.exists()) {
					try {
						newFolder.create(true, true, null);
					} catch (CoreException e) {
						throw new BundleDeployException(Messages.FTPHost_error_createfolder, e);
					}
				}
				downloadChildren(child, excludeFiles, newFolder);
			} else {
				IFile file = destination.getFile(new Path(child.getName()));
				try {
					if (transferAscii(child.getPath()))
						remote.setFileType(FTP.ASCII_FILE_TYPE);
					else
						remote.setFileType(FTP.BINARY_FILE_TYPE);
					// Opens the data connection; null means the server refused the retrieval.
					InputStream is = remote.retrieveFileStream(child.getPath());
					if (is == null)
						throw new BundleDeployException(Messages.FTPHost_error_downloadfile, remote.getReplyCode(),
								remote.getReplyString());
					if (file.exists())
						file.setContents(is, IResource.FORCE, null);
					else
						file.create(is, true, null);
					// The stream must be closed and completePendingCommand must read the
					// transfer's final reply before another command is sent, otherwise later
					// replies would belong to the wrong command.
					is.close();
					if (!remote.completePendingCommand())
						throw new BundleDeployException(Messages.FTPHost_error_downloadfile, remote.getReplyCode(),
								remote.getReplyString());
				} catch (CoreException e) {
					throw new BundleDeployException(Messages.FTPHost_error_createfile, e);
				} catch (IOException e) {
					throw new BundleDeployException(Messages.FTPHost_error_downloadfile, e);
				}
			}
		}
	}

	/**
	 * Linear search using equals on each haystack item, so null entries in the array would throw.
	 */
	private boolean arrayContains(Object[] haystack, Object needle) {
		for (Object item : haystack) {
			if (item.equals(needle))
				return true;
		}
		return false;
	}

	public FTPClient getRemote() {
		return remote;
	}

	public boolean isConnected() {
		// Reports false before connect has ever run.
		return remote == null ? false : remote.isConnected();
	}

	public void disconnect() throws Exception {
		remote.disconnect();
	}

	/**
	 * Adds a file extension to the {@link Set} of extensions which should be
	 * transferred using ASCII.
	 * 
	 * @param type
	 *            The extension for which ASCII transfer should be used, e.g.
	 *            ".txt"
	 */
	public void addAsciiType(String type) {
		asciiTypes.add(type);
	}

	/**
	 * Check whether a filename matches any of the extensions defined for ASCII
	 * transfer.
	 * 
	 * @param path
	 *            The file path to check
	 * @return true If <code>path</code> ends with an extension defined for
	 *         ASCII transfer, false otherwise.
	 */
	public boolean transferAscii(String path) {
		// Plain, case-sensitive suffix match: ".txt" matches "a/readme.txt" but not "README.TXT".
		for (String ext : asciiTypes) {
			if (path.endsWith(ext))
				return true;
		}
		return false;
	}

	public void deleteFile(String path) throws BundleDeployException {
		// Wraps the path as a non-directory, so the file delete command is always used;
		// directories need the HFSFile overload.
		deleteFile(new HFSFile(path, false));
	}
}
