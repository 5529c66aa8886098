/*
 * Manages FTP access to a z/OS host through several clients that share one configuration: a
 * primary client for UNIX file system paths, and separate lazily opened clients for MVS data sets,
 * JES job lists and submission, and JES job-step listings. connect must succeed before any method
 * that uses the primary client directly; the other clients are opened by their getters on first
 * use and reopened after disconnect. Listing and retrieval methods share the
 * isAttemptingReconnection flag to retry once after a dropped connection. For the retry,
 * disconnectHard closes every client and reopens only the primary. Data moves between workspace
 * resources and remote files through upload, download and retrieve calls, with ASCII or binary
 * mode chosen per path suffix.
 */
package com.ibm.cics.sm.comm.ftp;

import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.ftp.JobStepFTPFileParserFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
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
	 * Primary client opened by connect; UNIX listing, upload, download, directory creation and
	 * file deletion call it directly, so it is null and unusable until connect succeeds.
	 */
	FTPClient ftpClient;	 
	/**
	 * Client for data sets and members, opened by getMVSClient; its working directory and SITE
	 * settings are kept apart from the primary client's.
	 */
	FTPClient mvsClient;
	/**
	 * Client put into JES file type by getJobClient; used for job listings and job submission.
	 */
	FTPClient jobClient;

	//Path separator used for remote paths
	public static final String SEPARATOR = "/";
	
	/**
	 * The standard FTP control port.
	 */
	public static final int WELL_KNOWN_PORT = 21;

    /**
     * Path suffixes that make transferAscii choose ASCII mode; matching is case-sensitive
     * endsWith, so ".txt" selects "x.txt" but not "X.TXT".
     */
    private Set<String> asciiTypes = new HashSet<String>(); 

	boolean isMVS = false; 
	
	/**
	 * FTP reply 125 (data connection open, transfer starting); retrieveFile counts it as success
	 * when the client call returned false.
	 */
	private static final int HTTP_FILE_TRANFER_OK = 125;
	/**
	 * FTP reply 550 (requested file unavailable); retrieveFile turns it into
	 * PermissionDeniedException, while the listing methods let it through as a non-error.
	 */
	private static final int HTTP_PERMISSION_DENIED = 550;

	/**
	 * Set just before disconnectHard and a single retried call, so a failure inside the retry does
	 * not start another reconnect; cleared when the method finishes.
	 */
	private boolean isAttemptingReconnection;

	/**
	 * Job-step client whose listings go through the job-step parser; opened by getJobStepClient.
	 */
	private FTPClient jobStepClient;

	/**
	 * Lazily opens a separate connection in JES mode with the job-step list parser, so listings of
	 * job steps do not change the state of the other clients. On a failed login the field is reset
	 * to null and a RuntimeException carries the server reply; an IOException leaves the field
	 * null and is thrown on in a RuntimeException.
	 */
	FTPClient getJobStepClient() {
		if (jobStepClient == null) {
			try {
				jobStepClient = new FTPClient();
				jobStepClient.connect(getConfiguration().getHost(), getConfiguration().getPort());
				jobStepClient.login(getConfiguration().getUserID(), getConfiguration().getPassword());
				jobStepClient.site("filetype=jes");
				jobStepClient.setParserFactory(JobStepFTPFileParserFactory.singleton);
				
				// The reply checked here is that of the last command sent, the SITE command.
				boolean success = FTPReply.isPositiveCompletion(jobStepClient.getReplyCode());
				if (!success) {
					jobStepClient.getReplyCode();
					String errorMessage = jobStepClient.getReplyString();
					jobStepClient = null;
					throw new RuntimeException(errorMessage);
				}
			} catch (IOException e) {
				jobStepClient = null;
				if (isPasswordInvalid(e)) {
					throw new RuntimeException(e);
				}
				throw new RuntimeException(e);
			}
		}
		return jobStepClient;
	}

	/**
	 * Opens and logs in a client, then switches it to JES file type with the default list parser.
	 * On a negative reply or IOException the field is reset to null, so the next call tries a new
	 * connection.
	 */
	FTPClient getJobClient() {
		if (jobClient == null) {
			try {
				jobClient = new FTPClient();
				jobClient.connect(getConfiguration().getHost(), getConfiguration().getPort());
				jobClient.login(getConfiguration().getUserID(), getConfiguration().getPassword());
				jobClient.site("filetype=jes");
				
				// Reads the reply of the SITE command, the last command sent.
				boolean success = FTPReply.isPositiveCompletion(jobClient.getReplyCode());
				if (!success) {
					jobClient.getReplyCode();
					String errorMessage = jobClient.getReplyString();
					jobClient = null;
					throw new RuntimeException(errorMessage);
				}
			} catch (IOException e) {
				jobClient = null;
				if (isPasswordInvalid(e)) {
					throw new RuntimeException(e);
				}
				throw new RuntimeException(e);
			}
		}
		return jobClient;
	}

	/**
	 * Opens and logs in a client with no SITE command, so the reply checked is the login reply.
	 * Failure resets the field to null, and the next call tries again.
	 */
	FTPClient getMVSClient() {
		if (mvsClient == null) {
			try {
				mvsClient = new FTPClient();
				mvsClient.connect(getConfiguration().getHost(), getConfiguration().getPort());
				mvsClient.login(getConfiguration().getUserID(), getConfiguration().getPassword());
				
				boolean success = FTPReply.isPositiveCompletion(mvsClient.getReplyCode());
				if (!success) {
					mvsClient.getReplyCode();
					String errorMessage = mvsClient.getReplyString();
					mvsClient = null;
					throw new RuntimeException(errorMessage);
				}
			} catch (IOException e) {
				mvsClient = null;
				if (isPasswordInvalid(e)) {
					throw new RuntimeException(e);
				}
				throw new RuntimeException(e);
			}
		}
		return mvsClient;
	}
 
	/**
	 * Replaces ftpClient with a newly connected and logged-in client and leaves the lazily opened
	 * clients alone. Reply 530 (not logged in) and 501 (syntax error in parameters) become
	 * AuthenticationException; any other negative reply or IOException becomes
	 * ConnectionException.
	 */
	public void connect() throws ConnectionException {
		
		try {
			
			//Initialize client 
			ftpClient = new FTPClient();
			
			ftpClient.connect(getConfiguration().getHost(), getConfiguration().getPort());
			
			ftpClient.login(getConfiguration().getUserID(), getConfiguration().getPassword());
			
			boolean success = FTPReply.isPositiveCompletion(ftpClient.getReplyCode());
			
			if (!success) {
				
				int replyCode = ftpClient.getReplyCode();
				
				String errorMessage = ftpClient.getReplyString();
				// Cleared before throwing so that isConnected reports false after a failed
				// connect.
				ftpClient = null;
				if (replyCode == 530) {
					throw new AuthenticationException(errorMessage);			
				}
				
				if (replyCode == 501) {
					throw new AuthenticationException(errorMessage);
				}
				
				throw new ConnectionException(errorMessage);			
			}

		} catch (IOException e) {
			ftpClient = null;
			
			if (isPasswordInvalid(e)) {
				throw new AuthenticationException(e.getLocalizedMessage());
			}
			
			throw new ConnectionException(e);			
		}
	}
	
	private boolean isPasswordInvalid(IOException e) {		
		return false;
	}

	/**
	 * Closes all four clients, then reopens only the primary one; the others reopen through their
	 * getters on next use. A ConnectionException is swallowed, so the caller finds out only when
	 * its retried operation fails.
	 */
	private void disconnectHard() {
		try {
			disconnect();
			connect();
		} catch (ConnectionException e1) {
		}		
	}
		
	/**
	 * Disconnects and nulls the clients in a fixed order. An IOException from one client stops the
	 * sequence, leaves the later clients open and non-null, and is rethrown as
	 * ConnectionException.
	 */
	public void disconnect() throws ConnectionException {

		try {
			if (ftpClient!=null) {
				ftpClient.disconnect();
				ftpClient = null;
			}
			if (mvsClient!=null) {
				mvsClient.disconnect();
				mvsClient = null;
			}
			if (jobClient!=null) {
				jobClient.disconnect();
				jobClient = null;
			}
			if (jobStepClient!=null) {
				jobStepClient.disconnect();
				jobStepClient = null;
			}
		} catch (IOException e) {
			throw new ConnectionException(e);
		}

	}

	/**
	 * Reflects only the primary client; the MVS and JES clients may be open or closed
	 * independently.
	 */
	public boolean isConnected() {
		if (ftpClient!=null && ftpClient.isConnected()){
			return true;
		}
		return false;
	}
	
	private void switchToMVS() {
		if (!isMVS) {
			try {
				disconnect();
				connect();				
			} catch (Exception e) {
				
			} 
			isMVS = true;
		}
	}
	
	private void switchToHFS() {
		if (isMVS) {
			try {
				disconnect();
				connect();
			} catch (Exception e) {
				
			}
			isMVS = false;
		}
	}
		
	
	/**
	 * Only MVSFile is handled, by splitting it into data set path and member name; any other
	 * IZFile type returns without doing anything.
	 */
	@Override
	public void storeFile(IZFile file, InputStream inputStream) {
		
		if (file instanceof MVSFile) {		
			MVSFile mvsFile = (MVSFile) file;
			
			storeMVSFile(mvsFile.getParentPath(), mvsFile.getMemberName(), inputStream);
		}
	}
	
	/**
	 * Enters the data set as the MVS client's working directory, so the member name in the store
	 * command is resolved inside it. An IOException is rethrown unchecked.
	 */
	@Override
	public void storeMVSFile(String dataSetPath, String dataSetMemberName, InputStream inputStream) {
		try {
			getMVSClient().cwd(dataSetPath);
			getMVSClient().storeFile(dataSetMemberName, inputStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Lists the members of a data set through the MVS client and wraps each non-null entry with
	 * MVSFile.create. On the first socket error or closed connection it reconnects and calls
	 * itself once. In retry mode a socket error becomes FTPException, and a closed connection
	 * falls through with an empty array. It is synchronized so concurrent calls on this object do
	 * not interleave the flag or the working directory.
	 */
	@Override
	public synchronized MVSFile[] getDataSetMembers(String dataSetPath) throws FTPException {
		FTPFile[] files = new FTPFile[0];
		
		try {
			getMVSClient().cwd(dataSetPath);
			
			if (!FTPReply.isPositiveCompletion(getMVSClient().getReplyCode())) {
				throw new FTPException(Messages.FTPHost_error_listing,
						getMVSClient().getReplyCode(), getMVSClient().getReplyString());
			}
			
			//Need to do some special handling for MVS
			FTPListParseEngine parser = getMVSClient().initiateListParsing("MVS", null);
			files = parser.getFiles();
			
		} catch (FTPConnectionClosedException e) {
			
			if (!isAttemptingReconnection) {
				isAttemptingReconnection=true;
				this.disconnectHard();
				return this.getDataSetMembers(dataSetPath);
			}
			
		}  catch (SocketException e){

			if (!isAttemptingReconnection) {
				isAttemptingReconnection=true;
				this.disconnectHard();
				return this.getDataSetMembers(dataSetPath);
			} else {
				isAttemptingReconnection=false;
			}

			throw new FTPException(Messages.FTPHost_error_listing, e);
			
		} catch (IOException e) {
			isAttemptingReconnection=false;
			throw new FTPException(Messages.FTPHost_error_listing, e);
		}
		isAttemptingReconnection=false;
		
		// A 550 reply is accepted and returns whatever entries were parsed, possibly none; any
		// other non-positive reply throws.
		if (!FTPReply.isPositiveCompletion(getMVSClient().getReplyCode()) && getMVSClient().getReplyCode()!=550) {
			isAttemptingReconnection=false;
			throw new FTPException(Messages.FTPHost_error_listing,
					getMVSClient().getReplyCode(), getMVSClient().getReplyString());
		}
				
		List<IZFile> hfsFiles = new ArrayList<IZFile>();
		
		for (FTPFile file:files) {
			if (file!=null){
				IZFile hfs = MVSFile.create(file,dataSetPath,this);	
				hfsFiles.add(hfs);
			}
		}

		return hfsFiles.toArray(new MVSFile[hfsFiles.size()]);
			
	}
	
	/**
	 * Lists a UNIX directory through the primary client. A null parent means root, and a
	 * non-directory yields an empty array without contacting the server. If cwd throws, it
	 * reconnects once, retries cwd, and clears the flag in finally. A failure while already
	 * reconnecting is reported as a listing error.
	 */
	@Override
	public synchronized HFSFileOld[] getChildren(HFSFileOld parent) throws FTPException {
		
		if (parent==null) {
			parent = HFSFileOld.ROOT_FILE;
		}
		
		if (!parent.isDirectory()) {
			return new HFSFileOld[0];
		}
		
		try {
			
			try {
				ftpClient.cwd(parent.getPath());
			} catch (IOException e) {
				if (isAttemptingReconnection) {
					throw new FTPException(Messages.FTPHost_error_listing, e);
				} else {
					isAttemptingReconnection = true;
					try {
						disconnectHard();
						connect();
						ftpClient.cwd(parent.getPath());
					} catch (ConnectionException e1) {
						throw new FTPException(Messages.FTPHost_error_notconnected, e1);
					} finally {
						isAttemptingReconnection = false;
					}
				}
			}
			
			if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
				throw new FTPException(Messages.FTPHost_error_listing,
						ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
			
			//List the directory using the UNIX parser
			FTPListParseEngine parser = ftpClient.initiateListParsing("UNIX", null);
			FTPFile[] files = parser.getFiles();
			
			// Checks the reply of the listing transfer itself, separately from the cwd reply
			// checked earlier.
			if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
				throw new FTPException(Messages.FTPHost_error_listing,
						ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
			
			List<IZFile> hfsFiles = new ArrayList<IZFile>();
			
			for (FTPFile file:files) {
				if (file!=null){
												
					IZFile hfs = null; 
					// A listed link does not say whether its target is a directory, so processLink
					// probes it.
					if (file.isSymbolicLink()) {
						hfs = processLink(parent, file);
					} else {
						hfs = new HFSFileOld(file,parent,this);
					}
					
					hfsFiles.add(hfs);
				}
			}

			return hfsFiles.toArray(new HFSFileOld[hfsFiles.size()]);
				
		} catch (IOException e) {
			throw new FTPException(Messages.FTPHost_error_listing,
					ftpClient.getReplyCode(),
					ftpClient.getReplyString());
		}
		
	}

	/**
	 * Builds the link's full path, adding a separator only when the parent path lacks a trailing
	 * one: parent /u/a and name lnk give /u/a/lnk. A cwd into it decides whether the result is
	 * marked as a directory. A successful probe leaves the primary client inside the link target;
	 * getChildren always does its own cwd first.
	 */
	private IZFile processLink(IZFile parent, FTPFile file) throws FTPException {
		try {
			
			String dirPath = parent.getPath();
			if (!dirPath.endsWith(parent.getSeparator()) ){
				dirPath = dirPath+SEPARATOR;
			}
			dirPath = dirPath+file.getName();
			//Attempt to navigate
			ftpClient.cwd(dirPath);
			
			HFSFileOld newFile = null;
			if (FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
				newFile = new HFSFileOld(dirPath,true);
			} else {
				newFile = new HFSFileOld(parent.getPath()+SEPARATOR+file.getName(),false);
			}
			
			newFile.setSymlink(true);
			newFile.setLinkPath(file.getLink());
			
			return newFile;
			
		} catch (IOException e) {
			throw new FTPException(Messages.FTPHost_error_listing,
					ftpClient.getReplyCode(),
					ftpClient.getReplyString());
		}
	}

	/**
	 * Sends one SITE command built from the arguments, then MKD with the data set path on the MVS
	 * client. For example, record length 80 and block size -1 give "filetype=<format site value>
	 * lrecl=80", because -1 means omit. SITE settings remain in effect on the MVS client for later
	 * commands.
	 */
	@Override
	public void createDataSet(String path, DataSetSiteArguments arguments)
			throws IOException {
		
		//Set the site arguments
		if (arguments!=null) {
						
			IFTPConstants.DataSetFormat format = arguments.getFormat();

			StringBuffer buffer = new StringBuffer();
			
			buffer.append("filetype=");
			buffer.append(format.getSiteValue());
			
			int recordLength = arguments.getRecordLength();
			if (recordLength!=-1) {
				buffer.append(" lrecl="+recordLength);				
			}
			
			int blockSize = arguments.getBlockSize();
			if (blockSize!=-1) {
				buffer.append(" blksize="+blockSize);
			}

			getMVSClient().site(buffer.toString());
		}
		
		//Create the data set
		getMVSClient().makeDirectory(path);
	}
	
	/**
	 * A false result from makeDirectory becomes an FTPException carrying the path and the server
	 * reply; an IOException is wrapped with the same message.
	 */
	@Override
	public void createDirectory(String path) throws FTPException {
		try {
			boolean success = ftpClient.makeDirectory(path);
			
			if (!success) {	
				throw new FTPException(MessageFormat.format(Messages.FTPHost_error_createDirectory,path), 
						ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
			
		} catch (IOException e) {
			throw new FTPException(MessageFormat.format(Messages.FTPHost_error_createDirectory,path),e);
		} 
	}
	
	/**
	 * Generate this path recursively if necessary 
	 * @param hfsPath
	 * @throws FTPException
	 */
	@Override
	public void createDirectoryRecursive(String hfsPath) throws FTPException {
		// Creates the ancestors top down first, so each level's parent exists when it is listed.
		// Each level costs one directory listing of its parent.
		HFSFileOld bottom = new HFSFileOld(hfsPath,true);
		// Recursion stops when the parent is the ROOT_FILE instance itself; the check is by
		// reference, not by path. For /u/a/b this creates /u, then /u/a, then /u/a/b.
		HFSFileOld parent = bottom.getParentDirectory();
		if (parent!=HFSFileOld.ROOT_FILE) {
			createDirectoryRecursive(parent.getPath());
		}
		
		// Existing levels are skipped, so a path that already exists creates nothing.
		if (!exists(bottom)) {
			this.createDirectory(bottom.getPath());
		}
	}

	/**
	 * Lists the parent and compares full path strings exactly, without the trailing-separator
	 * trimming that exists(String) does.
	 */
	private boolean exists(HFSFileOld bottom) throws FTPException {
		
		HFSFileOld[] children = getChildren(bottom.getParentDirectory());
		for (HFSFileOld child:children) {
			if (child.getPath().equals(bottom.getPath())){
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Lists the parent of path with getChildren and compares after dropping one trailing separator
	 * on each side, so "/u/a/" matches a child "/u/a". A parent that is not a directory lists as
	 * empty, which gives false.
	 */
	@Override
	public boolean exists(String path) throws FTPException {
		HFSFileOld[] children = getChildren(HFSFileOld.getParentFromPath(path));
		for (HFSFileOld child:children) {
			String comparePath = path;
			if (comparePath.endsWith(SEPARATOR)) {
				comparePath = comparePath.substring(0,comparePath.length()-1);
			}
			
			String childPath = child.getPath();
			if (childPath.endsWith(SEPARATOR)) {
				childPath = childPath.substring(0,childPath.length()-1);
			}
			
			if (comparePath.equals(childPath)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Empties a directory depth first: each subdirectory is cleared and then removed, and files go
	 * through deleteFile. The parent itself is kept. The first failure throws and leaves earlier
	 * deletions in place.
	 */
	@Override
	public void deleteDirectoryContents(HFSFileOld parent) throws FTPException {
		
		if (parent.isDirectory()) {
			HFSFileOld[] children = getChildren(parent);
			for (HFSFileOld file:children) {
				if (file.isDirectory()){
					deleteDirectoryContents(file);
					try {
						if (!ftpClient.removeDirectory(file.getPath())) {
							throw new FTPException(Messages.FTPHost_error_delete, 
									ftpClient.getReplyCode(), ftpClient.getReplyString());
						}
					} catch (IOException e) {
						throw new FTPException(Messages.FTPHost_error_delete,e);
					}
				} else {
					deleteFile(file);
				}
			}
		}
	}
	
	@Override
	public void deleteDirectoryContents(String parentPath) throws FTPException {
		// The path is taken to be a directory without asking the server.
		deleteDirectoryContents(new HFSFileOld(parentPath,true));
	}

	/**
	 * Dispatches on the file type. UNIX files are deleted by path on the primary client, data sets
	 * by full path on the MVS client, and members by name after entering their data set. Other
	 * types are ignored.
	 */
	@Override
	public void deleteFile(IZFile file) throws FTPException {
		try {
			
			if (file instanceof HFSFileOld) {
				boolean success = ftpClient.deleteFile(file.getPath());				
				if (!success) {
					throw new FTPException(Messages.FTPHost_error_delete, 
							ftpClient.getReplyCode(), ftpClient.getReplyString());
				}
			} else if (file instanceof MVSDataSet) {
				
				if (!getMVSClient().deleteFile(file.getPath())) {
					throw new FTPException(Messages.FTPHost_error_delete, 
							getMVSClient().getReplyCode(), getMVSClient().getReplyString());
				}
				
			} else if (file instanceof MVSFile) {
				MVSFile mvsFile = (MVSFile) file;
				
				// Member names are relative to the working directory, so the data set is entered
				// before DELE.
				getMVSClient().changeWorkingDirectory(mvsFile.getParentPath());	
				if (!getMVSClient().deleteFile(mvsFile.getMemberName())) {
					throw new FTPException(Messages.FTPHost_error_delete, 
							getMVSClient().getReplyCode(), getMVSClient().getReplyString());
				}
			}
		} catch (IOException e) {
			throw new FTPException(Messages.FTPHost_error_delete,e);
		}
	}

	/**
	 * Requires a connected primary client. Creates destinationPath/projectName, for example
	 * "/u/dev" and "proj" give "/u/dev/proj". If that directory cannot be made, for instance
	 * because it already exists, it throws before anything is uploaded.
	 */
	@Override
	public void upload(IProject project, Object[] selected, String destinationPath, String[] excludedFiles)
			throws FTPException {
		
		if (!isConnected()) {
			throw new FTPException(Messages.FTPHost_error_notconnected, null);
		}
		
		String topLevel = destinationPath+SEPARATOR+project.getName();
		
		//Always create the top level
		try {			
			boolean success = ftpClient.makeDirectory(topLevel);				
			if (!success) {
				throw new FTPException(MessageFormat.format(Messages.FTPHost_error_createDirectory, topLevel),
						ftpClient.getReplyCode(), ftpClient.getReplyString());
			}
				
		} catch (IOException e) {	
			throw new FTPException(Messages.FTPHost_error_deploy_read,e);
		}
		
		
		uploadFolder(project, selected, topLevel, excludedFiles);
	}
	
	/**
	 * Walks the container's members. A file or folder is sent when selected is null or contains it
	 * (by equals), and when its name is not in excludeFiles. Folders are created remotely before
	 * recursing into them; files are stored in ASCII or binary mode by their remote path. The
	 * first failure stops the walk.
	 */
	@Override
	public void uploadFolder(IContainer folder, Object[] selected, String destinationPath, String[] excludeFiles)
	throws FTPException {
		
		try {		
			IResource[] resources = folder.members();
			
			for (IResource child:resources) {
				
				//Filter out resources that we don't want to upload
				//if the selected list is provided and the child is not listed 
				//but it would have been included because it's in a selected folder, do not upload
				if (selected == null || arrayContains(selected, child)){
					if (excludeFiles == null || !arrayContains(excludeFiles, child.getName())){
						
						String childPath = destinationPath+SEPARATOR+child.getName();
						
						if (child instanceof IContainer) {
							
							boolean success = ftpClient.makeDirectory(childPath);				
							if (!success) {
								throw new FTPException(MessageFormat.format(Messages.FTPHost_error_createDirectory, childPath),
										ftpClient.getReplyCode(), ftpClient.getReplyString());
							}
							
							//Recursive
							uploadFolder((IContainer)child, selected, childPath, null);
							
						} else { 
							
							//Decide how to transfer the data
							if (transferAscii(childPath)) {								
								ftpClient.setFileType(FTP.ASCII_FILE_TYPE);
							} else {
								ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
							}
							
							//Transfer the data
							try {
								// Reads the resource's file on the local file system; the stream
								// is closed in finally even when storeFile throws.
								FileInputStream in = new FileInputStream(child.getLocation().toOSString());
								boolean success;
								try {
									success = ftpClient.storeFile(childPath, in);
								} finally {
									in.close();
								}
								if (!success) {	
									throw new FTPException(Messages.FTPHost_error_upload,
											ftpClient.getReplyCode(), ftpClient.getReplyString());
								}
							} catch (FileNotFoundException e) {
								throw new FTPException(Messages.FTPHost_error_deploy_notfound,e);
								
							} catch (IOException e) {
								throw new FTPException(Messages.FTPHost_error_deploy_read,e);
							}
						}						
					}
				}			
			}		
		} catch (CoreException e) {
			throw new FTPException(Messages.FTPHost_error_deploy_project,e);
			
		} catch (IOException e) {	
			throw new FTPException(Messages.FTPHost_error_deploy_read,e);
		}		
	}

	/**
	 * The destination container must already exist; hfsPath is treated as a directory without
	 * checking.
	 */
	@Override
	public void downloadToFolder(String hfsPath, String[] excludeFiles, IContainer destination) throws FTPException {

		if (!destination.exists() ) {
			throw new FTPException(Messages.FTPHost_error_nonexistentfolder, null);
		}
		
		downloadChildren(new HFSFileOld(hfsPath,true),excludeFiles,destination);
	}
	
	/**
	 * Mirrors a remote directory tree into the workspace, creating missing folders and creating or
	 * overwriting files. Each file is read through retrieveFileStream and the stream is closed;
	 * only then is completePendingCommand called to read the final transfer reply. The primary
	 * client cannot send its next command until that reply has been consumed.
	 */
	private void downloadChildren(HFSFileOld parent, String[] excludeFiles, IContainer destination)
	throws FTPException {
		HFSFileOld[] children = getChildren(parent);
		
		for (HFSFileOld child:children) {
			
			if (excludeFiles == null || !arrayContains(excludeFiles, child.getName())) {
				
				if (child.isDirectory()) {
					IFolder newFolder = destination.getFolder(new Path(child.getName()));
					
					//Create the folder if it does not exist
					if (!newFolder.exists()) {
						try {
							newFolder.create(true, true, null);
						} catch (CoreException e) {
							throw new FTPException(Messages.FTPHost_error_createfolder,e);
						}						
					}
					
					downloadChildren(child,excludeFiles,newFolder);
					
				} else {
					IFile file = destination.getFile(new Path(child.getName()));
					
					try {
						
						if (transferAscii(child.getPath())) {								
							ftpClient.setFileType(FTP.ASCII_FILE_TYPE);
						} else {
							ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
						}
						
						InputStream is = ftpClient.retrieveFileStream(child.getPath());
						
						if (is==null) {
							throw new FTPException(Messages.FTPHost_error_downloadfile,
									ftpClient.getReplyCode(), ftpClient.getReplyString());
						}
						// FORCE overwrites the file even if the workspace copy is out of sync with
						// the local file system.
						if (file.exists()){
							file.setContents(is, IResource.FORCE, null);							
						} else {
							file.create(is, true, null);
						}
						is.close();
						boolean success  = ftpClient.completePendingCommand();
						
						if (!success) {
							throw new FTPException(Messages.FTPHost_error_downloadfile,
									ftpClient.getReplyCode(), ftpClient.getReplyString());
						}
						
					} catch (CoreException e){
						throw new FTPException(Messages.FTPHost_error_createfile,e);
					} catch (IOException e) {
						throw new FTPException(Messages.FTPHost_error_downloadfile,e);
					}
				}
			}
		}
	}

	/**
	 * Linear scan using equals on each haystack element; a null element throws
	 * NullPointerException.
	 */
	private boolean arrayContains(Object[] haystack, Object needle) {
		for (Object hay:haystack) {
			if (hay.equals(needle)){
				return true;
			}
		}
		return false;
	}

	@Override
	public FTPClient getRemote() {
		return ftpClient;
	}
	
	//*********** START - TYPE RESOLUTION **************
	public void addAsciiType(String type){
		asciiTypes.add(type);
	}
	
	/**
	 * With suffixes {".txt"}, "/u/a/x.txt" gives true and "/u/a/x.jar" gives false, which selects
	 * binary mode.
	 */
	public boolean transferAscii(String path) {
		for (String ext:asciiTypes) {
			if (path.endsWith(ext)) {
				return true;
			}
		}
		return false;
	}
	//************ END - TYPE RESOLUTION ***************
	
	public void deleteFile(String path) throws FTPException {
		// The path is wrapped as a non-directory UNIX file, so deletion always goes through the
		// primary client.
		deleteFile(new HFSFileOld(path, false));
	}
	
	@Override
	public boolean equals(Object o){
		if ( o instanceof IFTPConnection ){
			IFTPConnection target = (IFTPConnection) o;
			
			//If host, port and user are all equal then the connection is the same
			if (target.getConfiguration().getHost().equals(this.getConfiguration().getHost()) &&
					new Integer(target.getConfiguration().getPort()).equals(new Integer(this.getConfiguration().getPort()))
					&& target.getConfiguration().getUserID().equals(this.getConfiguration().getUserID())) {
				return true;
			}
			
			return false;
		}
		
		return false;
	}
	
	@Override
	public boolean retrieveFile(IZFile fileToFetch, ByteArrayOutputStream outputStream, int fileType) throws IOException {
		boolean returnCode = false;
		int replyCode = 0;
		
		if (fileToFetch instanceof MVSFile) {
			/* Data set members are fetched through the MVS client */
			MVSFile mvsFile = (MVSFile) fileToFetch;
			try {
				/* Change dir to the path of the data set member
				 * and write the member's content to the stream
				 */
				getMVSClient().cwd(mvsFile.getParentPath());
				returnCode = getMVSClient().retrieveFile(mvsFile.getMemberName(), outputStream);
			} catch (IOException e) {
				// Only one reconnect attempt is made while isAttemptingReconnection is set; a
				// second failure leaves returnCode false. The flag is reset once the transfer ends.
				if (!isAttemptingReconnection) {
					this.isAttemptingReconnection = true;		
					disconnectHard();
					getMVSClient().cwd(mvsFile.getParentPath());
					returnCode = getMVSClient().retrieveFile(mvsFile.getMemberName(), outputStream);
				}
			}
			/* Get the ftp status code for the transfer */
			replyCode = getMVSClient().getReplyCode();
		} else if (fileToFetch instanceof MVSJobStep) {
			MVSJobStep mvsJobStep = (MVSJobStep) fileToFetch;
			try {
				returnCode = this.getJobStepClient().retrieveFile(mvsJobStep.getPath(), outputStream);
			} catch (IOException e) {
				if (!isAttemptingReconnection) {
					this.isAttemptingReconnection = true;		
					disconnectHard();
					returnCode = this.getJobStepClient().retrieveFile(mvsJobStep.getPath(), outputStream);
				}
			}
			// The reply code is read from the job-step client that did the transfer.
			replyCode = this.getJobStepClient().getReplyCode();
		} else if (fileToFetch instanceof MVSJob) {
			MVSJob mvsJob = (MVSJob) fileToFetch;
			try {
				returnCode = this.getJobClient().retrieveFile(mvsJob.getID(), outputStream);
			} catch (IOException e) {
				if (!isAttemptingReconnection) {
					this.isAttemptingReconnection = true;		
					disconnectHard();
					returnCode = this.getJobClient().retrieveFile(mvsJob.getID(), outputStream);
				}
			}
			replyCode = getMVSClient().getReplyCode();
		} else {
			// fileType is applied only here; the MVS and JES branches transfer in whatever type
			// their client currently has.
			ftpClient.setFileType(fileType);
			returnCode = ftpClient.retrieveFile(fileToFetch.getPath(), outputStream);
			replyCode = ftpClient.getReplyCode();
		}
		isAttemptingReconnection = false;
		
		ftpClient.getReplyString();
		if (!returnCode) {
			switch (replyCode) {
				case HTTP_FILE_TRANFER_OK :
					/* The FTP protocol uses this code to indicate the data transfer
					 * is OK, so returnCode is set to true and no
					 * PermissionDeniedException is thrown.
					 */
					returnCode = true;
					break;
				case HTTP_PERMISSION_DENIED :
					
					throw new PermissionDeniedException(
							fileToFetch.getPath(),
							getConfiguration().getUserID(),
							getConfiguration().getPort(),
							getConfiguration().getUserID(),
							getConfiguration().getPassword());
				default :		
					break;
			}
		}
		return returnCode;
	}
	
	/* Call a variant of the submitJob method expecting a InputStream, passing the contents
	 * of the given data set member
	 */
	@Override
	public FTPConnectionRecord submitJob(MVSFile mvsFile) throws FTPException {
		InputStream inputStream = null;
		try {
			// Pass FTP command to the mainframe to ensure file type is set to SEQ and not JES
			getMVSClient().site("filetype=seq");
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			this.retrieveFile(mvsFile, outputStream, FTP.EBCDIC_FILE_TYPE);
			String fileContents = outputStream.toString();
			inputStream = new ByteArrayInputStream(fileContents.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return submitJob(inputStream);
	}

	@Override
	public List<FTPConnectionRecord> getJobSteps(String jobID, String jobName, String owner, String status) throws FTPException {
		// Job-step listing passes the job ID as the list path. An IOException is reported as an
		// FTPException, and the reply code from the job-step client is checked.
		FTPFile[] files = new FTPFile[0];	// Initialize the files array from the list of files on the mainframe.
		try {
			setJesStatus(getJobStepClient(), jobName, null, owner);
			// The job ID is passed as the list path, so the listing covers the steps of that one
			// job.
			FTPListParseEngine parser = getJobStepClient().initiateListParsing("MVS", jobID);
			files = parser.getFiles();
		} catch (SocketException e) {
			if (!isAttemptingReconnection) {
				this.isAttemptingReconnection = true;		
				disconnectHard();
				return getJobSteps(jobID, jobName, owner, status);
			} else {
				this.isAttemptingReconnection = false;
			}
		} catch (FTPConnectionClosedException e) {
			if (!isAttemptingReconnection) {
				this.isAttemptingReconnection = true;		
				disconnectHard();
				return getJobSteps(jobID, jobName, owner, status);
			} else {
				this.isAttemptingReconnection = false;
			}
		} catch (IOException e) {
			throw new FTPException(Messages.FTPHost_error_listing, e);
		} catch (NullPointerException e) {
			// Dropping the client makes the getJobStepClient call below open a fresh connection.
			jobStepClient = null;
		}
		isAttemptingReconnection = false;
		
		// A 550 reply is accepted as an empty or partial listing; other non-positive replies
		// throw.
		if (!FTPReply.isPositiveCompletion(getJobStepClient().getReplyCode()) && getJobStepClient().getReplyCode()!=550) {
			throw new FTPException(Messages.FTPHost_error_listing,
					getJobStepClient().getReplyCode(), getJobStepClient().getReplyString());
		}
		
		List<FTPConnectionRecord> jobSteps = new ArrayList<FTPConnectionRecord>();
		
		for (FTPFile file:files) {
			if (file!=null){
				jobSteps.add(createJobStepRecord(file));
			}
		}

		return jobSteps;
	}

	/**
	 * Cuts fields from fixed character columns of the raw listing line: step number 0–12 trimmed,
	 * JES level 13–17, DD name 33–41, and byte count 45–51 trimmed. A line shorter than 51
	 * characters throws StringIndexOutOfBoundsException. JOB_ID and JOB_NAME both take the entry's
	 * name.
	 */
	private FTPConnectionRecord createJobStepRecord(FTPFile anFTPFile) {
		FTPConnectionRecord result = new FTPConnectionRecord();
		/* JES JOB ID mapping */
		result.addAttribute("JOB_ID", anFTPFile.getName());
		/* Extract some of the data from the RawListing */
		String rawListing = anFTPFile.getRawListing();
		/* JES JOB STEPNUMBER mapping */
		String jobStepNumberStr = rawListing.substring(0, 12).trim();
		result.addAttribute("JOB_STEPNUMBER", jobStepNumberStr);
		/* JES JOB JESLEVEL mapping */
		String jesLevel = rawListing.substring(13,17);
		result.addAttribute("JOB_JESLEVEL", jesLevel);
		/* JES JOB DDNAME mapping */
		String ddName = rawListing.substring(33, 41);
		result.addAttribute("JOB_DDNAME", ddName);
		/* JES JOB BYTECOUNT mapping */
		String byteCountStr = rawListing.substring(45, 51).trim();
		result.addAttribute("JOB_BYTECOUNT", byteCountStr);
		/* JOB NAME mapping */
		result.addAttribute("JOB_NAME", anFTPFile.getName());
		
		return result;
	}

	/*
	 * Set the JES job name, owner and status filter on the given client.
	 */
	private void setJesStatus(FTPClient anFTPClient, String jobName, String status, String owner) throws IOException {
		StringBuffer sb = new StringBuffer();
		
		if (Utilities.isEmpty(jobName)) {
			sb.append("jesjobname="+getConfiguration().getUserID()+"*");
		} else {
			sb.append("jesjobname="+jobName);
		}
		
		if (Utilities.isEmpty(owner)) {
			sb.append(" jesowner="+getConfiguration().getUserID());
		} else {
			sb.append(" jesowner="+owner);
		}
		
		if (Utilities.isEmpty(status)) {
			sb.append(" jesstatus=ALL");
		} else {
			sb.append(" jesstatus="+status);
		}

		anFTPClient.site(sb.toString());
	}

	/**
	 * Sets the JES filter on the job client and requires a positive reply to it. It then lists the
	 * matching jobs with the MVS parser and wraps each non-null entry with MVSJob.create. A socket
	 * error or closed connection reconnects and retries once.
	 */
	@Override
	public MVSJob[] getJobs(String jobName, String status, String owner)
			throws FTPException {

		/* Initialize the files array from the list of files on the mainframe. */
		FTPFile[] files = new FTPFile[0];
		
		try { 
			this.setJesStatus(getJobClient(), jobName, status, owner);
			
			if (!FTPReply.isPositiveCompletion(getJobClient().getReplyCode())) {
				throw new FTPException(Messages.FTPHost_error_listing, getJobClient().getReplyCode(),
						getJobClient().getReplyString());
			}
			
			/* Need to do some special handling for MVS */
			FTPListParseEngine parser = getJobClient().initiateListParsing("MVS", null);
			files = parser.getFiles();
			
		} catch (SocketException e){
			if (!isAttemptingReconnection) {
				this.isAttemptingReconnection = true;		
				disconnectHard();
				return getJobs(jobName, status, owner);
			} else {
				this.isAttemptingReconnection = false;
			}
		} catch (FTPConnectionClosedException e) {
			if (!isAttemptingReconnection) {
				this.isAttemptingReconnection = true;		
				disconnectHard();
				return this.getJobs(jobName, status, owner);
			} else {
				this.isAttemptingReconnection = false;
			}
		} catch (IOException e) {
			throw new FTPException(Messages.FTPHost_error_listing, e);
		} catch (NullPointerException e) {
			// Dropping the client makes the getJobClient call below open a fresh connection.
			jobClient = null;
		}
		isAttemptingReconnection = false;
		
		/* A reply code of 550 is tolerated; any other non-positive reply is an error. */
		int replyCode = getJobClient().getReplyCode();
		if (!FTPReply.isPositiveCompletion(replyCode) && replyCode != 550) {
			
			throw new FTPException(Messages.FTPHost_error_listing, getJobClient().getReplyCode(),
					getMVSClient().getReplyString());
		}
		
		/* Initialize a list where the MVSJob objects will be placed. */
		List<IZFile> hfsFiles = new ArrayList<IZFile>();
		/* Iterate through the files returned by the list parser. */
		for (FTPFile file:files) {
			/* Successive creation of MVSJob objects from the list of files under the given directory */
			if (file!=null){
				IZFile hfs = MVSJob.create(file,this);	
				hfsFiles.add(hfs);
			}
		}
		/* Return the jobs as an MVSJob array */
		return hfsFiles.toArray(new MVSJob[hfsFiles.size()]);
	}

	public boolean existsDataSet(String dataSetPath) {
		// Only an IOException from cwd yields false; the reply code and string are read and then
		// discarded.
		try {
			getMVSClient().cwd(dataSetPath);
		} catch (IOException e) {
			return false;
		}
		getMVSClient().getReplyCode();
		getMVSClient().getReplyString();
		return true;
	}

	public void deleteDataSet(String dataSetPath) throws IOException {
		// Sends DELE with the data set path on the MVS client; the reply is not examined here.
		getMVSClient().dele(dataSetPath);
	}

	public MVSFile getDataSetMember(String dataSetPath, String memberName) {
		try {
			MVSFile[] children = getDataSetMembers(dataSetPath);
			for (MVSFile mvsFile:children) {
				// Listed members carry a quoted full name: data set USER1.SRC and member PROG
				// match "'USER1.SRC.PROG'". The method returns null when there is no match or the
				// listing fails.
				if (mvsFile.getPath().equals("'"+dataSetPath+"."+memberName+"'")) {
					return mvsFile;
				}
			}
			return null;
		} catch (FTPException e) {
			return null;
		}
	}

	@Override
	public FTPConnectionRecord submitJob(InputStream stream) throws FTPException {
		FTPConnectionRecord result = new FTPConnectionRecord();
		try {
			getJobClient().storeUniqueFile(getConfiguration().getUserID(), stream);
			getJobClient().getReplyCode();
			String errorMessage = getJobClient().getReplyString();
			StringTokenizer tokenizer = new StringTokenizer(errorMessage);
			String firstLine = tokenizer.nextToken("\r\n");
			if (firstLine.startsWith("250")) {
				int lastIndexOfSpace = firstLine.lastIndexOf(' ');
				String jobID = firstLine.substring(lastIndexOfSpace+1);
				result.addAttribute("JOB_ID", jobID);
			} else if (firstLine.startsWith("451")) {
				throw new FTPException("Unable to submit job ", null);
			}
		} catch (IOException e) {
			throw new FTPException("Unable to submit job ",e);
		}
		return result;
	}
}
