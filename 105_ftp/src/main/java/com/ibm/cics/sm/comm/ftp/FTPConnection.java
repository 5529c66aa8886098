/*
 * Drives an Apache Commons Net FTPClient to list, create, delete, upload and download files on a
 * remote file system, turning failures into BundleDeployException. connect must run first: it
 * builds the client held in the shared ftpClient field, which every other operation uses and which
 * is null again after a failed connect. Directory listings come from getChildren, which changes
 * the server's working directory and parses a UNIX-style listing into HFSFile objects; exists,
 * createDirectoryRecursive, deleteDirectoryContents and the download walk all build on it. Each
 * file transfer switches between ASCII and binary through transferAscii, which matches the path
 * against suffixes registered with addAsciiType.
 */
package com.ibm.cics.sm.comm.ftp;

import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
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

public class FTPConnection extends AbstractConnection implements IFTPConnection {
	
	/**
	 * Null before connect and after a failed connect; isConnected treats null as disconnected.
	 */
	FTPClient ftpClient;
	
	public static final String SEPARATOR = "/";
	
	public static final int WELL_KNOWN_PORT = 21;
	
	private static final int HTTP_PERMISSION_DENIED = 550;
	    
    /**
     * Suffixes matched with endsWith against the whole remote path; while the set is empty every
     * transfer is binary.
     */
    private Set<String> asciiTypes = new HashSet<String>();
    
    public void connect() throws ConnectionException {
    	try {
			ftpClient = new FTPClient ();
			ftpClient.connect(getHost(), getPort());
			ftpClient.login(getUserID(), getPassword());
			// The boolean from login is not used; success is judged from the reply code of the
			// last command sent, which is the login.
			boolean success = FTPReply.isPositiveCompletion(ftpClient.getReplyCode());
			if (!success) {
				// The reply is read before the field is cleared, because the exceptions below need
				// the server's text.
				int replyCode = ftpClient.getReplyCode();
				String replyString = ftpClient.getReplyString();
				ftpClient = null;
				// Reply 530 is reported as an authentication failure; any other negative reply
				// becomes a plain ConnectionException.
				if (replyCode == FTPReply.NOT_LOGGED_IN) { // Login incorrect
					throw new AuthenticationException(replyString);
				}
				throw new ConnectionException (replyString);
			}
		} catch (IOException e) {
			// Dropping the client makes isConnected report false after a network failure.
			ftpClient = null;
			if (isPasswordInvalid(e)) { 
				throw new AuthenticationException(e.getLocalizedMessage());
			}
			throw new ConnectionException(e);
		}
    	
    }

    private boolean isPasswordInvalid(IOException e) {
		// Returns false no matter what exception is generated
		return false;
	}

	public void disconnect() throws ConnectionException {
		try {
			ftpClient.disconnect();
		} catch (IOException e) {
			throw new ConnectionException(e);
		}
		
	}

	public boolean isConnected() {
		if (ftpClient == null || !ftpClient.isConnected()) {
			return false;
		} else {
			return true;
		}		
	}

	/**
	 * A null parent means the root "/". A parent that is not flagged as a directory yields an
	 * empty array without contacting the server.
	 */
	public HFSFile[] getChildren (HFSFile parent) throws BundleDeployException {
		if (parent == null) {
			parent = HFSFile.ROOT_FILE;
		}
		if (!parent.isDirectory()) {

			return new HFSFile[0];
	    } else {
	    	FTPFile[] files;
	    	try {
	    		// The working directory is changed first because the listing below is requested
	    		// with a null path, which lists the current directory.
	    		ftpClient.cwd (parent.getPath());
	    		if(!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
	    			throw new BundleDeployException (Messages.FTPHost_error_listing, ftpClient.getReplyCode(), ftpClient.getReplyString());
	    		}
	    		// The "UNIX" key fixes the listing parser rather than letting the client detect
	    		// the server type.
	    		FTPListParseEngine parser = ftpClient.initiateListParsing("UNIX", null); //$NON-NLS-1$
	    		files = parser.getFiles();
	    	} catch (IOException ex) {
	    		throw new BundleDeployException(Messages.FTPHost_error_listing, ex);
	    	}
	    	// Checks the reply left by the listing command itself, since a listing can fail even
	    	// after the change of directory succeeded.
	    	if(!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
	    		throw new BundleDeployException (Messages.FTPHost_error_listing, ftpClient.getReplyCode(), ftpClient.getReplyString());
	    	}
	    	java.util.List<HFSFile> hfsFiles = new ArrayList<HFSFile>();
	    	for (FTPFile file : files) {
	    		if (file != null) {
	    			HFSFile hfs = null;
	    			// A listing entry for a link does not say whether its target is a directory,
	    			// so processLink probes it.
	    			if (file.isSymbolicLink()) {
	    				hfs = processLink (parent, file);
	    			} else {
	    				hfs = new HFSFile(file, parent);
	    			}
	    			hfsFiles.add (hfs);
	    		}
	    	}
	    	return hfsFiles.toArray(new HFSFile[hfsFiles.size()]);	
	    }
		
	}
	
	/**
	 * Decides whether a link points at a directory by trying to change into it: a positive reply
	 * means directory. When the probe succeeds the server's working directory is left inside the
	 * link. Example: parent "/u/app" and link "bin" give a probe of "/u/app/bin".
	 */
	private HFSFile processLink (HFSFile parent, FTPFile file) throws BundleDeployException {
		try {
			// Check if current is a directory
			String dirPath = parent.getPath();
			// Avoids a doubled separator when the parent is the root, so "/" plus "etc" becomes
			// "/etc".
			if (!dirPath.endsWith(SEPARATOR)) {
				dirPath = dirPath + SEPARATOR;
			}
			dirPath += file.getName();
			ftpClient.cwd(dirPath);
			
			HFSFile newFile = null;
			if (FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
				// We have a directory
				newFile = new HFSFile (dirPath, true);
			} else {
				// Existed because the link existed, but it isn't a directory
				newFile = new HFSFile (parent.getPath() + SEPARATOR + file.getName() , false);
			}			
			newFile.setSymlink(true);	
			newFile.setLinkPath(file.getLink());
			return newFile;
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_listing, ftpClient.getReplyCode(), ftpClient.getReplyString());
		}				
	}
	
	public void createDirectory (String path) throws BundleDeployException {
		try {
			if (ftpClient.makeDirectory(path)) {
				return;
			} else {
				throw new BundleDeployException(MessageFormat.format(Messages.FTPHost_error_createDirectory, path), ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
		} catch (IOException e) {
			throw new BundleDeployException(MessageFormat.format(Messages.FTPHost_error_createDirectory, path), e);
		}
	}
    
    /**
     * Walks up by recursion until the parent is the shared ROOT_FILE instance, then creates from
     * the top down. Example: "/a/b/c" checks and creates "/a", then "/a/b", then "/a/b/c"; each
     * level costs one listing of its parent, and a level already listed is not created again.
     */
    public void createDirectoryRecursive(String hfsPath) throws BundleDeployException {
        // Split the path
        HFSFile bottom = new HFSFile (hfsPath, true);
        HFSFile parent = bottom.getParentDirectory ();
        if (parent != HFSFile.ROOT_FILE){
            // create all ancestors first, so the parent can be listed
            createDirectoryRecursive(parent.getPath());
        }
        // check if the folder exists
        if (!exists (bottom)) {
            // create this path
            createDirectory (bottom.getPath());
        }

    }
    
    /**
     * Compares paths exactly, with no trailing-slash trimming, against a listing of the parent.
     */
    private boolean exists (HFSFile bottom) throws BundleDeployException {
        for (HFSFile child : getChildren(bottom.getParentDirectory())) {
            if (child.getPath().equals(bottom.getPath())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unlike the HFSFile overload, one trailing "/" is trimmed from both sides, so "/u/dir/"
     * matches a listed "/u/dir".
     */
    public boolean exists (String path) throws BundleDeployException {
        for (HFSFile child : getChildren(HFSFile.getParentFromPath(path))) {
        	String comparePath = path;
        	if (comparePath.endsWith("/")) { 
        		comparePath = comparePath.substring (0, comparePath.length() - 1);
        	}
        	String childPath = child.getPath();
        	if (childPath.endsWith("/")) {
        		childPath = childPath.substring (0, childPath.length() - 1);
        	}
            if (comparePath.equals(childPath)) {
                return true;
            }
        }
        return false;
    }    
	
	/**
	 * Depth first: a subdirectory's contents are removed before the directory itself. The top
	 * directory is kept. Directories are removed with a directory delete once they are empty.
	 */
	public void deleteDirectoryContents(HFSFile parent) throws BundleDeployException {
		if (parent.isDirectory()) {
			for (HFSFile file : getChildren(parent)) {
				if (file.isDirectory()) {
					deleteDirectoryContents(file);
					try {
						// A directory is removed only after the recursive call has emptied it,
						// because the server removes only empty directories.
						if (!ftpClient.removeDirectory(file.getPath())) {
							throw new BundleDeployException (Messages.FTPHost_error_delete, ftpClient.getReplyCode(), ftpClient.getReplyString());
						}
					} catch (IOException e) {
						throw new BundleDeployException (Messages.FTPHost_error_delete, e);
					}
				} else {
					deleteFile(file);
				}
			}
		} else {
			// A parent not flagged as a directory is left untouched.
			return;
		}
		
	}
	
    public void deleteDirectoryContents(String parentPath) throws BundleDeployException {
        // The path is assumed to be a directory; nothing asks the server first.
        deleteDirectoryContents(new HFSFile (parentPath, true));
    }
	
	public void deleteFile(HFSFile file) throws BundleDeployException {
		try {
			if (!ftpClient.deleteFile(file.getPath())) {
				throw new BundleDeployException (Messages.FTPHost_error_delete, ftpClient.getReplyCode(), ftpClient.getReplyString());
			}	
		} catch (IOException e) {
			throw new BundleDeployException (Messages.FTPHost_error_delete, e);
		}
		
	}	

	/**
	 * Creates destinationPath/projectName and then copies the project into it. The upload stops
	 * with an exception if the server refuses to create that top-level directory, for example when
	 * it already exists.
	 */
	public void upload(IProject project, Object[] selected, String destinationPath, String[] excludedFiles) throws BundleDeployException {
		if (!isConnected()) {
			throw new BundleDeployException (Messages.FTPHost_error_notconnected, null);
		}		
		// Create a top-level directory on the server
		String topLevel = destinationPath + SEPARATOR + project.getName();
		try {
			if (ftpClient.makeDirectory(topLevel)) {
				
			} else {
				throw new BundleDeployException (MessageFormat.format(Messages.FTPHost_error_createDirectory, topLevel), ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
		} catch (IOException e) {
			throw new BundleDeployException (Messages.FTPHost_error_deploy_read, e);
		}
		
		// Iterate through project resources and upload them
		uploadFolder (project, selected, topLevel, excludedFiles);
	}	
	
	/**
	 * With selected null every member is copied; otherwise a member is copied only when it equals
	 * an entry in selected, and the same array is passed down, so nested members must be listed
	 * too. Names in excludeFiles apply only at this level, since the recursive call passes null.
	 */
	public void uploadFolder(IContainer folder, Object[] selected, String destinationPath, String[] excludeFiles) throws BundleDeployException {
		// Iterate through project resources and upload them
		
		try {
			for (IResource child : folder.members()) {
				// Normal case - selected is null
				if (selected == null || arrayContains(selected, child)) {
					if (excludeFiles == null || !arrayContains(excludeFiles, child.getName())) {
						String childPath = destinationPath + SEPARATOR + child.getName();
						if (child instanceof IContainer) {
							if (!ftpClient.makeDirectory(childPath)) {
								throw new BundleDeployException (MessageFormat.format(Messages.FTPHost_error_createDirectory, childPath), ftpClient.getReplyCode(), ftpClient.getReplyString());
							}
							uploadFolder((IContainer)child, selected, childPath, null);
						} else {
							// Write the file
							if (transferAscii(childPath)) {
								ftpClient.setFileType(FTP.ASCII_FILE_TYPE);
							} else {
								ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
							}
							// Reads the file from its local file system location;
							// try-with-resources closes the stream even when the store fails.
							try (FileInputStream in = new FileInputStream(child.getLocation().toOSString())) {
								if(!ftpClient.storeFile(childPath, in)) {
									throw new BundleDeployException (Messages.FTPHost_error_upload, ftpClient.getReplyCode(), ftpClient.getReplyString());
								}
							} catch (FileNotFoundException e) {
								throw new BundleDeployException (Messages.FTPHost_error_deploy_notfound, e);
							} catch (IOException e) {
								throw new BundleDeployException (Messages.FTPHost_error_deploy_read, e);
							}
						}
					}
	        	}
	        }
		} catch (CoreException e) {
			throw new BundleDeployException(Messages.FTPHost_error_deploy_project, e);
		} catch (IOException e) {
			throw new BundleDeployException(Messages.FTPHost_error_deploy_read, e);
		}		
	}

	/**
	 * The local destination must already exist; the remote path is taken to be a directory.
	 */
	public void downloadToFolder(String hfsPath, String[] excludeFiles, IContainer destination) throws BundleDeployException {
		if (!destination.exists()) {
			throw new BundleDeployException (Messages.FTPHost_error_nonexistentfolder, null);
		}
        downloadChildren (new HFSFile (hfsPath, true), excludeFiles, destination);

		
	}
	
	/**
	 * Unlike upload, the exclusion names are applied at every level of the remote tree. Missing
	 * local folders are created as it descends, and existing local files are overwritten.
	 */
	private void downloadChildren(HFSFile parent, String[] excludeFiles, IContainer destination) throws BundleDeployException {
		for (HFSFile child : getChildren(parent)) {
			if(!arrayContains(excludeFiles, child.getName())) {
				if(child.isDirectory()) {
					IFolder newFolder = destination.getFolder(new Path(child.getName()));
					if (!newFolder.exists()) {
						try {
							newFolder.create (true, true, null);
						} catch (CoreException e) {
							throw new BundleDeployException (Messages.FTPHost_error_createfolder, e);
						}						
					}
					downloadChildren (child, excludeFiles, newFolder);
				} else {
					// Write the file in the current directory
					IFile file = destination.getFile(new Path(child.getName()));

					try {
						// Switch the type based on the extension if necessary
						if (transferAscii(child.getPath())) {
							ftpClient.setFileType(FTP.ASCII_FILE_TYPE);
						} else {
							ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
						}
						// Opens a data connection for the file; a null stream means the server
						// refused the transfer.
						InputStream is = ftpClient.retrieveFileStream(child.getPath());
						if (is == null) {
							throw new BundleDeployException (Messages.FTPHost_error_downloadfile, ftpClient.getReplyCode(), ftpClient.getReplyString());
						} 
		                if (file.exists()) {
		                    file.setContents(is, IResource.FORCE, null);
		                } else {
		                    file.create(is, true, null);
		                }	
		                // The stream must be closed before completePendingCommand reads the final
		                // transfer reply, or the control connection is out of step for the next
		                // command.
		                is.close();
		                
		                if (!ftpClient.completePendingCommand()) {
		                	throw new BundleDeployException (Messages.FTPHost_error_downloadfile, ftpClient.getReplyCode(), ftpClient.getReplyString());
		                }
					} catch (CoreException e) {
						throw new BundleDeployException (Messages.FTPHost_error_createfile, e);
					} catch (IOException e) {
						throw new BundleDeployException (Messages.FTPHost_error_downloadfile, e);
					}
					
				}
			}
		}		
	}
	
	/**
	 * Linear search using equals on each element, so callers match Eclipse resources or names by
	 * their own equality.
	 */
	private boolean arrayContains (Object[] haystack, Object needle) {
		for(Object hay : haystack) {
			if(hay.equals(needle)) {
				return true;
			}
		}
		return false;
	}
	
	public FTPClient getRemote() {
		return ftpClient;
	}

	public void addAsciiType(String type) {
		this.asciiTypes.add(type);
		
	}
	
	/**
	 * The first registered suffix that ends the path selects ASCII. Example: after
	 * addAsciiType(".txt"), "/u/app/config.txt" is ASCII and "/u/app/app.jar" is binary.
	 */
	public boolean transferAscii (String path) {
		for (String ext : asciiTypes) {
			if (path.endsWith(ext)) {
				return true;
			}
		}		
		return false;
	}

	public void deleteFile(String path) throws BundleDeployException {
	   // The path is treated as a plain file, so deleteFile is used rather than a directory
	   // removal.
	   deleteFile (new HFSFile (path, false));
	}
	
	/**
	 * Two connections are equal when host, port and user ID match; password and connection state
	 * are not compared.
	 */
	public boolean equals(Object o) {
		if (o instanceof IFTPConnection) {
			IFTPConnection target = (IFTPConnection)o;
			if (!target.getHost().equals(getHost())) {
				return false;
			}
			if (!(new Integer (target.getPort())).equals(new Integer (getPort()))) {
				return false;
			}
			if (!target.getUserID().equals(getUserID())) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Sets the requested type for this one transfer and then always resets to binary, whatever the
	 * outcome.
	 */
	public boolean retrieveFile(String fileToFetch, ByteArrayOutputStream outputStream, int fileType) throws IOException {
		ftpClient.setFileType(fileType);
		boolean returnCode = ftpClient.retrieveFile(fileToFetch,outputStream);
		// Set back to binary - otherwise later FTP resources may come back as 0-length files
           ftpClient.setFileType(org.apache.commons.net.ftp.FTP.BINARY_FILE_TYPE);
           if (!returnCode){
                int replyCode =  ftpClient.getReplyCode();
               switch (replyCode){
               // Only reply 550 raises PermissionDeniedException; every other failed retrieval
               // just returns false.
               case FTPConnection.HTTP_PERMISSION_DENIED :
                   throw new PermissionDeniedException(fileToFetch,getUserID(),
                       getPort(), getUserID(), getPassword());
                   default:
               }
           }
       return returnCode;
	}

}
