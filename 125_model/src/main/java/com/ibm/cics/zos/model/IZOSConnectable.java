package com.ibm.cics.zos.model;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.EventObject;
import java.util.List;

/**
 * A model object that represents a connection to a zOS environment.
 * 
 */
public interface IZOSConnectable extends IZOS {
	/**
	 * Interface for listening to changes at the file or folder level, such as a data set delete.
	 */
	interface Listener {
		/**
		 * Represents the action that has occurred. These values will match up with operations that
		 * can be performed on the IZOSConnectable.
		 */
		enum ChangeAction {
			/**
			 * Constants match the operations of this interface, except CUSTOM, which no method
			 * here maps to and which is left to events passed through signalEvent.
			 */
			DELETED, ADDED, CHANGED, SUBMITTED, RECALLED, SAVED, PERMISSIONS, CUSTOM, CANCELLED
		};

		/**
		 * Called when a change has occured to the IZOSConnectable.
		 * 
		 * @param action
		 *            Type of action that caused the change.
		 * @param executionResult
		 *            Result of an asynchronous call if applicable, if the action was not
		 *            asynchronous or the call has failed this will be null.
		 */
		void changed(ChangeAction action, Object executionResult);

	}

	/**
	 * Receives connection health notifications, kept apart from Listener so health observers do
	 * not get file or folder change events.
	 */
	interface HealthListener {

		/**
		 * Called when a connection was made but with bad credentials, so the caller can ask the
		 * user for new ones.
		 */
		void connectionMadeWithBadCredentials();

	}

	/**
	 * Category identifier for connections of this kind; other code may look it up by this exact
	 * string, so changing it breaks that lookup.
	 */
	static final String CATEGORY_ID = "com.ibm.cics.zos.comm.connection";

	/**
	 * Lists entries matching the provided DataPath.
	 * 
	 * @param aDataSetEntry
	 *            The DataPath.
	 * @return The list of DataSets mathcing the DataPath.
	 * @throws PermissionDeniedException
	 *             The user does not have permissions to perform the operation.
	 * @throws ConnectionException
	 *             The ZCP Client has failed to make a connection to the zOS Connect Server or has
	 *             failed to get a response.
	 */
	List<DataEntry> getDataSetEntries(DataPath aDataSetEntry) throws PermissionDeniedException,
			ConnectionException;

	/**
	 * Deletes the given entry from the DataSet.
	 * 
	 * @param aDataSetEntry
	 *            the entry to delete from the Data Set.
	 * @throws ConnectionException
	 *             The ZCP Client has failed to make a connection to the zOS Connect Server or has
	 *             failed to get a response.
	 * @throws PermissionDeniedException
	 *             The user does not have permissions to perform the operation.
	 * @throws UnsupportedOperationException
	 *             Thrown if the entry cannot be deleted.
	 */
	void delete(DataEntry aDataSetEntry) throws ConnectionException, PermissionDeniedException, UnsupportedOperationException;

	/**
	 * Creates a data set based on settings supplied in the builder.
	 * 
	 * @param aBuilder
	 *            Builder containing parameters describing the data set.
	 * @return The created DataSet
	 * @throws UpdateFailedException
	 *             Thrown if the update could not be applied on the server.
	 */
	DataSet create(IDataSetBuilder aBuilder) throws UpdateFailedException;

	/**
	 * Creates a data set member based on settings supplied in the builder.
	 * 
	 * @param aBuilder
	 *            Builder containing parameters describing the data set member.
	 * @return The created DataSetMember
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	Member create(DataSetMemberBuilder aBuilder) throws PermissionDeniedException,
			UpdateFailedException;

	/**
	 * Retrieves the DataSet with the given name.
	 * 
	 * @param dataSetName
	 *            Name of the data set.
	 * @return The DataSet.
	 * @throws FileNotFoundException
	 *             Thrown if the DataSet could not be found or otherwise the user does not have
	 *             permission to find it.
	 */
	DataSet getDataSet(String dataSetName) throws FileNotFoundException;

	/**
	 * Initiates a recall of the named migrated DataSet.
	 * 
	 * @param migratedDataSet
	 *            The data set name.
	 * @throws FileNotFoundException
	 *             Thrown if the DataSet could not be found or otherwise the user does not have
	 *             permission to find it.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	void recall(MigratedDataSet migratedDataSet) throws FileNotFoundException,
			PermissionDeniedException;

	/**
	 * Lists the contents of the given HFSFolder.
	 * 
	 * @param aHFSFolder
	 *            Folder whose contents should be listed.
	 * @param refresh
	 *            False is using whatever is in the cache, true is a refresh from the server.
	 * @return List of HFSEntries representing the content of the folder.
	 * @throws FileNotFoundException
	 *             thrown if the HFSFolder could not be found or otherwise the user does not have
	 *             permission to find it.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws ConnectionException
	 *             Thrown if a connection could not be made.
	 */
	List<HFSEntry> getChildren(HFSFolder aHFSFolder, boolean refresh)
			throws FileNotFoundException, PermissionDeniedException, ConnectionException;

	/**
	 * Lists the contents of the root of HFS in zOS.
	 * 
	 * @param refresh
	 *            False is using whatever is in the cache, true is a refresh from the server.
	 * @return List of HFSEntries representing the content of the root level of the zOS HFS.
	 */
	List<HFSEntry> getRootChildren(boolean refresh);

	/**
	 * Determines if the given HFSEntry exists.
	 * 
	 * @param entry
	 *            The HFSEntry to check.
	 * @return True if the path represents a HFSEntry
	 */
	boolean exists(HFSEntry entry);

	/**
	 * Creates a folder as described by the HFSEntry.
	 * 
	 * @param aHFSFolder
	 *            The HFSEntry representing the folder to create
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	void create(HFSFolder aHFSFolder) throws UpdateFailedException;

	/**
	 * Creates the given HFSFolder and updates the client cached copy based on the server response.
	 * 
	 * @param aHFSFolder
	 *            The HFSFolder to create.
	 * @return The updated HFSEntry
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	HFSFolder createAndRefresh(HFSFolder aHFSFolder) throws UpdateFailedException;

	/**
	 * Creates the given HFSFile and updates the client cached copy based on the server response.
	 * Any contents provided will also be written to the file.
	 * 
	 * @param aHFSFile
	 *            The HFSFile to create.
	 * @param aContents
	 *            The contents for the file.
	 * @param aTextType
	 *            The type of the file.
	 * @return The created HFSFile.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	HFSFile createAndRefresh(HFSFile aHFSFile, InputStream aContents, IZOSConstants.FileType aTextType)
			throws UpdateFailedException;

	/**
	 * Deletes the given HFSFolder.
	 * 
	 * @param aHFSFolder
	 *            The HFSFolder to delete.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	void delete(HFSFolder aHFSFolder) throws UpdateFailedException;

	/**
	 * Deletes the given HFSFile.
	 * 
	 * @param aHFSFile
	 *            The HFSFile to delete.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	void delete(HFSFile aHFSFile) throws UpdateFailedException;

	/**
	 * Deletes the given HFSFile or HFSFolder.
	 */
	default void delete(HFSEntry anHFSEntry) throws UpdateFailedException {
		if (anHFSEntry instanceof HFSFolder) {
			delete((HFSFolder) anHFSEntry);
		} else {
			delete((HFSFile) anHFSEntry);
		}
	}

	/**
	 * Changes the permissions of the HFSEntry as described in the given string.
	 * 
	 * @param aHFSEntry
	 *            Entry whose permissions are to be changed.
	 * @param newPermissions
	 *            The new permissions requested.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	void chmod(HFSEntry aHFSEntry, String newPermissions) throws UpdateFailedException;

	/**
	 * Gets the contents of the HFSFile as a byte array.
	 * 
	 * @param aHFSFile
	 *            File whose contents are to be fetched.
	 * @param aFileType
	 *            The type of file.
	 * @return The contents of the file, or an empty byte array if the file is empty.
	 * @throws FileNotFoundException
	 *             Thrown if the file could not be found.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	ByteArrayOutputStream getContents(HFSFile aHFSFile, IZOSConstants.FileType aFileType)
			throws FileNotFoundException, PermissionDeniedException;

	/**
	 * Saves the provided byte array as the contents of the HFSFile.
	 * 
	 * @param aHFSFile
	 *            Entry whose contents are to be set.
	 * @param aContents
	 *            Byte array containing the new contents.
	 * @param aTextType
	 *            Type of the file.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	void save(HFSFile aHFSFile, InputStream aContents, IZOSConstants.FileType aTextType)
			throws UpdateFailedException, PermissionDeniedException;

	/**
	 * Gets the list of jobs as per query.
	 * 
	 * @param owner
	 *            Owner of the job
	 * @param status
	 *            Status of the job, if null will fetch all statuses
	 * @param name
	 *            Name of the job can have wildcards, if null returns all jobs
	 * @return the list of jobs satisfying the query parameters.
	 * @throws CommandFailedException
	 *             Thrown if the command fails to execute on the server.
	 * @throws PayloadException
	 *             Thrown if the response from the server cannot be parsed.
	 */
	List<Job> getJobs(String owner, IZOSConstants.JobStatus status, String name) throws CommandFailedException,
			PayloadException;

	/**
	 * Gets the list of steps in the given job.
	 * 
	 * @param aJob
	 *            The job to get steps for.
	 * @return List containing the steps of the provided job.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	List<JobStep> getSteps(Job aJob) throws PermissionDeniedException;

	/**
	 * Gets the IJob with specified Job Id. The returned IJob can be an Active Job or a JES Job.
	 * 
	 * @param jobId
	 *            ID of the job to fetch.
	 * @return Returns IJob for specified jobId.
	 * @throws JobNotFoundException
	 *             Thrown if the job could not be found.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws ConnectionException
	 *             Thrown if a connection could not be made.
	 */
	IJob getJob(String jobId) throws JobNotFoundException, PermissionDeniedException,
			ConnectionException;

	/**
	 * Gets the spool output of the job as a byte array.
	 * 
	 * @param aJob
	 *            The job whose spool output to be fetched.
	 * @return The spool output as a byte array.
	 * @throws FileNotFoundException
	 *             Thrown if the file could not be found.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws GetFailedException
	 *             Thrown if the get failed.
	 */
	ByteArrayOutputStream getSpool(Job aJob) throws FileNotFoundException,
			PermissionDeniedException, GetFailedException;

	/**
	 * Returns the spool for the given step.
	 * 
	 * @param step
	 *            Job step whose spool should be returned.
	 * @return Spool as a byte array.
	 * @throws FileNotFoundException
	 *             Thrown if the file could not be found.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws GetFailedException
	 *             Thrown if the get failed.
	 */
	ByteArrayOutputStream getSpool(IJobStep step) throws FileNotFoundException,
			PermissionDeniedException, GetFailedException;

	/**
	 * Submits the Data Set entry as a job asynchronously.
	 * 
	 * @param aDataSetEntry
	 *            A DataSet or a DataSetMember.
	 * @return Returns the JobId and JobName of the job submitted.
	 * @throws FileNotFoundException
	 *             Thrown if the file could not be found.
	 * @throws ConnectionException
	 *             Thrown if there is a problem getting or reading the response from the server.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	IJobDetails submitJob(DataEntry aDataSetEntry) throws FileNotFoundException,
			ConnectionException, PermissionDeniedException;

	/**
	 * Submits the Data Set entry as a job and waits for the job to complete and gets the result of
	 * the job.
	 * 
	 * @param aDataSetEntry
	 *            A DataSet or a DataSetMember.
	 * @return Returns the spool of the job if the job is finished. If the job is yet to finish will
	 *         return null.
	 * @throws FileNotFoundException
	 *             Thrown if the file could not be found.
	 * @throws ConnectionException
	 *             Thrown if there is a problem getting or reading the response from the server.
	 * @throws PermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 */
	ByteArrayOutputStream synchronousSubmitJob(DataEntry aDataSetEntry)
			throws FileNotFoundException, ConnectionException, PermissionDeniedException;

	/**
	 * Submits the Job Control Language (JCL) code as a job and returns back the jobId and job name.
	 * 
	 * @param aJobCode
	 *            Job Control Language (JCL).
	 * @return Returns the JobId and JobName of the job submitted.
	 * @throws ConnectionException
	 *             Thrown if there is a problem getting or reading the response from the server.
	 */
	IJobDetails submitJob(String aJobCode) throws ConnectionException;

	/**
	 * Deletes the given IJob.
	 * 
	 * @param job
	 *            Job to delete.
	 * @throws ConnectionException
	 *             Thrown if there is a problem getting or reading the response from the server.
	 */
	void delete(IJob job) throws ConnectionException;
	
	/**
	 * Cancels the given IJob.
	 * 
	 * @param job
	 *            Job to cancel.
	 * @throws ConnectionException
	 *             Thrown if there is a problem getting or reading the response from the server.
	 */
	void cancel(IJob job) throws ConnectionException, JobNotFoundException,
			PermissionDeniedException;

	/**
	 * @param aListener
	 *            Listener to register for change events.
	 */
	void addListener(Listener aListener);

	/**
	 * @param aListener
	 *            Listener to remove from listening to change events. No change to registered
	 *            listeners if listener isn't registered on this IZOSConnectable.
	 */
	void removeListener(Listener aListener);

	/**
	 * @param listener
	 *            Listener to register for health events.
	 */
	void addListener(HealthListener listener);

	/**
	 * @param listener
	 *            Listener to remove from listening to health events. No change to registered
	 *            listeners if listener isn't registered on this IZOSConnectable.
	 */
	void removeListener(HealthListener listener);

	/**
	 * @return True if the operation identified by puri may be performed on the given path.
	 */
	boolean canPerform(String puri, String path);

	/**
	 * Refreshes the cached copy of the HFSFolder against the server.
	 * 
	 * @param hfsFolder
	 *            The folder to refresh.
	 * @return The current state of the HFSFolder.
	 * @throws UpdatePermissionDeniedException
	 *             Thrown if the user does not have permission to perform the operation.
	 * @throws UpdateFailedException
	 *             Thrown if the update request could not be sent to the server.
	 */
	HFSFolder refresh(HFSFolder hfsFolder) throws UpdatePermissionDeniedException,
			UpdateFailedException;

	/**
	 * Accept the specified event. The event can be sent to this connectable to represent something
	 * happening out of the load and save operations using the IZOSConnectable methods. Events
	 * accepted by this method are forwarded to the listeners with the
	 * {@link Listener#changed(com.ibm.cics.zos.model.IZOSConnectable.Listener.ChangeAction, Object)}
	 * method.
	 * 
	 * @param event
	 *            the event to be signalled on this IZOSConnectable
	 */
	void signalEvent(EventObject event);

}
