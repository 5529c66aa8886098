package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * When a connection is created to retain access to requests to a remote z/OS system, this interface identifies the operations that can be performed
 */
public interface IZOSConnection extends IConnection, IZOSJobConnection, IZOSConstants {
	/**
	 * Constant fields in an interface are implicitly public, static and final. Because this
	 * interface also extends IZOSConstants, implementers can use all the map keys and action
	 * identifiers without qualification.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	/**
	 * The unique identifier of the category used to register category provided by the extension to the tooling
	 */
	public static final String CATEGORY_ID = "com.ibm.cics.zos.comm.connection";
	
	/**
	 * The unique identifier of the descriptor used to register the FTP implementation of the IConnection interface to make
	 * the connection type available to the tooling
	 */
	public static final String FTP_DESCRIPTOR_ID = "com.ibm.cics.zos.comm.connection.ftp";

	/**
	 * Returns a list of connection response containing data set members with the supplied dataSetName
	 * @param dataSetName the data set name
	 * @return a list of data set members
	 * @throws ConnectionException
	 */
	public List<ZOSConnectionResponse> getDataSetMembers(String dataSetName) throws ConnectionException;

	/**
	 * Returns a ByteArrayOutputStream with the data set member contents
	 * @param dataSetName the data set name
	 * @param memberName the member name
	 * @return the data set member contents
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream retrieveDataSetMember(String dataSetName, String memberName) throws ConnectionException;

	/**
	 * Recalls / retrieves the data set member from tape onto disk (does not send back contents to client)
	 * @param dataSetName the data set name to be recalled
	 * @param memberName the member name to be recalled
	 * @throws ConnectionException
	 */
	public void recallDataSetMember(String dataSetName, String memberName) throws ConnectionException;
	/**
	 * Returns the contents of a SEQ (sequential) data set
	 * @param dataSetName
	 * @return the contents of the SEQ data set
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream retrieveSequentialDataSet(String dataSetName) throws ConnectionException;
	
	/**
	 * Submits an existing data set member to JES and returns a ByteArrayOutputStream with the following format:
	 *  <ul>
	 * 	<li>On the first line the extended information is shown
	 * 		<ul>
	 *  	<li>200- in case of job returned, TYPE: JES JOB &lt;jobName:jobId&gt;</li>
	 * 		<li>400 in case of multiple jobs returned TYPE: JES JOBS</li>
	 * 		</ul>
	 *  </li>
	 *  <li>On the following lines(s) the information available for every job is listed. In case of a single job is returned, only additional information like JOBSTATUS or WAITINGCOND is printed.
	 *  This information is available if a job is still running.</li>
	 *  <li>Example Single: 200- JES JOB &lt;jobName:jobId&gt;
	 *  	<ul><li>241 JOBSTATUS=&lt;status&gt;</li>
	 *  		<li>242 WAITINGCOND=&lt;condition&gt;</li>
	 *  	</ul>
	 *  </li>
	 *  <li>Example Multiple: 400 JES JOBS
	 *  	<ul>
	 *  		<li>211 &lt;job1&gt;:&lt;jobid1&gt;:&lt;status1&gt;:&lt;return-code1&gt;</li>
	 *  		<li>211 &lt;job2&gt;:&lt;jobid2&gt;:&lt;status2&gt;:&lt;return-code2&gt;</li>
	 *  	</ul>
	 *  </li>
	 *  <li>On the last line a table of status codes is listed:
	 *  	<ul>
	 *  	<li>700 Job submitted Successfully</li>
	 *  	</ul>
	 *  </li>
	 *  <li>Example: 700 Job submitted Successfully</li>
	 *  </ul>
	 *  
	 * @param dataSetName
	 * @param memberName
	 * @return the submitted data set
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream submitDataSetMember(String dataSetName, String memberName) throws ConnectionException;

	/**
	 * Saves the data set member
	 * @param dataSetName the data set name
	 * @param memberName the member name
	 * @param dataSetContents the data set contents
	 * @throws ConnectionException
	 */
	public void saveDataSetMember(String dataSetName, String memberName, InputStream dataSetContents)
			throws ConnectionException;

	/**
	 * Deletes the data set member
	 * @param dataSetName the data set name
	 * @param memberName the member name
	 * @throws ConnectionException
	 */
	public void deleteDataSet(String dataSetName, String memberName) throws ConnectionException;

	/**
	 * Creates a data set
	 * @param dataSetName the data set name
	 * @param dataSetArguments data set arguments (property values)
	 * @throws ConnectionException
	 */
	public void createDataSet(String dataSetName, DataSetArguments dataSetArguments) throws ConnectionException;

	/**
	 * Retrieves the data set
	 * @param dataSetName the data set name to be retrieved
	 * @return a connection response with the data set information
	 * @throws ConnectionException
	 * @throws ZOSFileNotFoundException
	 */
	public ZOSConnectionResponse getDataSet(String dataSetName) throws ConnectionException, ZOSFileNotFoundException;
	

    /**
     * Retrieves a data set member
     * @param dataSetName the data set name
     * @param memberName the member name
     * @return a connection response with the data set member information
     * @throws ConnectionException
     * @throws ZOSFileNotFoundException
     */
    public ZOSConnectionResponse getDataSetMember(String dataSetName, String memberName) throws ConnectionException, ZOSFileNotFoundException;
	
	/**
	 * Creates (initializes) a data set member
	 * @param dataSetName the name 
	 * @param memberName the member name
	 * @return a connection response with the data set member information
	 * @throws ConnectionException
	 */
	public ZOSConnectionResponse createDataSetMember(String dataSetName, String memberName) throws ConnectionException;
	
	/**
	 * Create a MVS dataset based on another data set path, with the given contents
	 * @param dataSetName
	 * @param basedOnDataSetPath
	 * @param contents
	 * @throws ConnectionException
	 */
	public void createDataSet(String dataSetName, String basedOnDataSetPath, InputStream contents) throws ConnectionException;
	
	/** 
	 * Returns the children under the path provided as an input parameter
	 * @param aPath the path
	 * @param includeHiddenFiles if true, hidden files are included
	 * @return a list with the children data
	 * @throws ConnectionException
	 */
	public List<ZOSConnectionResponse> getHFSChildren(String aPath, boolean includeHiddenFiles)
	    throws ConnectionException;

	/**
	 * Returns true in case the hierarchical file system entry exists, false otherwise.
	 * @param aPath to hierarchical file system entry
	 * @return true if the hierarchical file system entry exist, otherwise false
	 * @throws ConnectionException
	 */
	public boolean existsHFS(String aPath) throws ConnectionException;

	/**
	 * Returns true in case the hierarchical file system entry exists in the folder provided, false otherwise.
	 * @param path to hierarchical file system entry folder
	 * @param folderName hierarchical file system entry name
	 * @return true if the hierarchical file system entry exist in the specified folder, false otherwise.
	 * @throws ConnectionException
	 */
	public boolean existsHFSFile(String path, String folderName) throws ConnectionException;

	/**
	 * Create a folder for the given path in the hierarchical file system
	 * @param aPath the path to the folder
	 * @throws ConnectionException
	 */
	public void createFolderHFS(String aPath) throws ConnectionException;

	/**
	 * Delete the hierarchical file system entry under the path provided
	 * @param newFolderName the name of the hierarchical file system entry to delete
	 * @throws ConnectionException
	 */
	public void deletePathHFS(String newFolderName) throws ConnectionException;

    /**
     * Save a file to a hierarchical file system
     * @param filePath the path
     * @param fileContents the content
     * @param aFileType the file type
     * @throws ConnectionException
     */
	public void saveFileHFS(String filePath, InputStream fileContents, FileType aFileType) throws ConnectionException;
	
	/**
	 * Returns the contents of a hierarchical file system entry
	 * @param fileName the name to retrieve
	 * @param aFileType the file type
	 * @return the contents of the hierarchical file system entry
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream getFileHFS(String fileName, FileType aFileType) throws ConnectionException;
	
	/**
	 * Returns the job spool data set contents for the data set  
	 * @param jobID the job id
	 * @return the job spool 
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream getJobSpool(String jobID) throws ConnectionException;

	/**
	 * Submit the String as a job to JES. Returns the job's data:
	 * <ol>
	 * <li>If the job is held for further action then JESLEVEL is printed.</li>
	 * <li>If multiple answers are needed the first line will print only the prompt id and text, then the response_ids and response_txt.
	 * Finally the last line will be the reply command, which the responses_ids will have to be replaced for multiple single string args.</li>
	 * <li>When single answers need to be prompted the pattern is unchanged. The last line is empty, and ready to accept a PUT with the answer.</li>
	 * </ol>
	 * @param stream the stream
	 * @return the job connection response
	 * @throws ConnectionException
	 */
	public ZOSConnectionResponse submitJob(InputStream stream) throws ConnectionException;

	/**
	 * Delete the job for the jobID
	 * @param jobID the job to delete
	 * @throws ConnectionException
	 */
	public void deleteJob(String jobID) throws ConnectionException;

	/**
	 * Cancel the job for the jobID
	 * @param jobID the job to cancel
	 * @throws ConnectionException
	 */
	public void cancelJob(String jobID) throws ConnectionException, ZOSFileNotFoundException,
	ZOSPermissionDeniedException;


	/**
	 * Returns true if the connection can perform the action identified by actionID, false otherwise. 
	 * The available action constants are defined in IZOSConstants.
	 * @param actionID the action identifier
	 * @return true if the connection can perform the action identified by actionID, false otherwise.
	 */
	public boolean canPerform(String actionID, String iD);
	
	/**
	 * Executes a predefined action
	 * @param action
	 * 		The action name.
	 * @param argument
	 * 		The action argument.
	 * @throws ConnectionException
	 * @deprecated 
	 */
	@Deprecated
	public void perform(String action, String argument) throws ConnectionException;
	
	/**
	 * Change permissions for given hfs entry 
	 * @param anHFSEntry the entry to change permissions
	 * @param octal the octal permissions to give
	 * @throws ConnectionException
	 */
	public void changePermissions(String anHFSEntry, String octal) throws ConnectionException;
	
	/**
	 * Used to send data set parameters into create data set method
	 *
	 */
	class DataSetArguments {
		/**
		 * All numeric arguments start at -1, the same value as IZOSConstants.UNINITIALIZED. This
		 * lets an implementation tell an argument that was never set from a real zero. Keep that
		 * sentinel for any numeric field added here. The nested class is implicitly public and
		 * static because it is declared in an interface. Its fields are public and mutable, and
		 * nothing here checks them.
		 */
		public long recordLength = -1;
		public long blockSize = -1;
		/**
		 * Primary and secondary allocation are counted in the units named by spaceUnits. For
		 * example, primaryAllocation 10 with spaceUnits TRACKS asks for ten tracks.
		 */
		public long primaryAllocation = -1;
		public long secondaryAllocation = -1;
		/**
		 * Stays at -1 unless the caller sets it, so an implementation must not treat -1 as a block
		 * count.
		 */
		public long directoryBlocks = -1;
		/**
		 * String arguments default to null, meaning "not supplied". Implementations should read
		 * null as absent rather than as an empty value.
		 */
		public String recordFormat = null;
		public String datasetType = null;
		/**
		 * IZOSConstants defines DS_BLOCKS, DS_CYLINDERS and DS_TRACKS as the allocation unit
		 * values.
		 */
		public String spaceUnits = null;
		public String dataSetName = null;
		public String volume = null;
	    public String genericUnit = null;
	    public String dataClass = null;
	    public String storageClass = null;
	    public String managementClass = null;
	}

}
