package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.DiscoveryHandler;
import com.ibm.cics.cda.comm.http.IZOSHttpConnection;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Deployment Assistant connection interface. This interface extends IZOSHttpConnection interface which provides generic method to
 * interacts with a z/OS connection via HTTP using REST.
 * 
 */
public interface IDeploymentAssistantConnection extends IConnection, IZOSHttpConnection {

	/**
	 * Extension point category id used to group the comm exntension point.
	 */
	public static final String CATEGORY_ID = "com.ibm.cics.cda.comm.category";

	/**
	 * Extension point id used
	 */
	public static final String CONNECTION_ID = "com.ibm.cics.cda.comm.daconnection";

	/**
	 * Attribute EXECCLASS.
	 */
	public static final String EXECCLASS = "EXECCLASS";

	/**
	 * Attribute COMPVAL.
	 */
	public static final String COMPVAL = "COMPVAL";

	/**
	 * Attribute COMPTYPE.
	 */
	public static final String COMPTYPE = "COMPTYPE";

	/**
	 * Retrieve the default SYSID for this connection.
	 * 
	 * @return The default SYSID.
	 */
	public String getDefaultSysid();

	/**
	 * Get subsystems running on a logical system (SMF id).
	 * 
	 * @param sysid
	 *            The SYSID where the request is sent to.
	 * @param discMon
	 *            The IDiscoveryMonitor to monitor.
	 * @return A {@link DiscoveryHandler} object with the results of the discovery.
	 * @throws ConnectionException
	 *             If a problem occurs during connection.
	 * @throws InterruptedException
	 *             If the task is cancelled during discovery.
	 */
	DiscoveryHandler discoverSubSystems(String sysid, IDiscoveryMonitor discMon) throws ConnectionException, InterruptedException;

	/**
	 * Discover for CICS regions.
	 * 
	 * @param sysid
	 *            The SYSID to issue the discovery against.
	 * @param discMon
	 *            Discovery monitor to keep track of progress and manage cancellation.
	 * @return The result set.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	DiscoveryHandler discoverCICSRegions(String sysid, IDiscoveryMonitor discMon) throws ConnectionException, InterruptedException;

	/**
	 * Discover available connections to different systems.
	 * 
	 * @param sysid
	 *            The SYSID to issue the discovery from.
	 * @param discMon
	 *            Discovery monitor to keep track of progress and manage cancellation.
	 * @return List of {@link ZOSConnectionResponse} holding the connections required.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	List<ZOSConnectionResponse> discoverConnections(String sysid, IDiscoveryMonitor discMon) throws ConnectionException, InterruptedException;

	/**
	 * Start a CICS region.
	 * 
	 * @param sysid
	 *            The sysid in which the command is sent
	 * @param jobid
	 *            The jobid of the started job
	 * @return The command response
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	StringBuilder startCICS(String sysid, String jobid) throws ConnectionException, InterruptedException;

	/**
	 * Stop a CICS region.
	 * 
	 * @param sysid
	 *            The sysid in which the command is sent
	 * @param jobid
	 *            The jobid of the stopping job
	 * @return The command response
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	StringBuilder stopCICSNonCMAS(String sysid, String jobid) throws ConnectionException, InterruptedException;

	/**
	 * Stop a CMAS CICS region.
	 * 
	 * @param sysid
	 *            The sysid in which the command is sent
	 * @param jobid
	 *            The jobid of the stopping job
	 * @return The command response
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	StringBuilder stopCICSCMAS(String sysid, String jobid) throws ConnectionException, InterruptedException;

	/**
	 * Issues a MVS command.
	 * 
	 * @param sysid
	 *            The sysid in which the command is sent
	 * @param command
	 *            The MVS command
	 * @return The command response
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	StringBuilder issueMVSCommand(String sysid, String command) throws ConnectionException, InterruptedException;

	/**
	 * Create datasets that do not exist on the z/OS system.
	 * 
	 * @param sysid
	 *            The SYSID where the action will be taken.
	 * @param datasets
	 *            List of datasets models to process.
	 * @return True if the JCL was run successfully.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	boolean createDatasets(String sysid, Collection<DatasetModel> datasets) throws ConnectionException, InterruptedException;

	/**
	 * Delete specified non-VSAM datasets from the z/OS system.
	 * 
	 * @param sysid
	 *            The system in which the datasets will be deleted
	 * @param datasetNamesList
	 *            List of dataset names to be deleted
	 * @return The list of {@link JCLResult} and the corresponding dataset name.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	Map<String, JCLResult> deleteNonVSAMDatasets(String sysid, List<String> datasetNamesList) throws ConnectionException,
			InterruptedException;

	/**
	 * Delete specified VSAM datasets from the z/OS system.
	 * 
	 * @param sysid
	 *            The system in which the datasets will be deleted.
	 * @param datasetNamesList
	 *            List of dataset names to be deleted
	 * @return The list of {@link JCLResult} and the corresponding dataset name.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	Map<String, JCLResult> deleteVSAMDatasets(String sysid, List<String> datasetNamesList) throws ConnectionException,
			InterruptedException;

	/**
	 * Initialize a CICS LCD dataset.
	 * 
	 * @param sysid
	 *            The SYSID on which the command will be run.
	 * @param applid
	 *            The APPLID of the region from which it was taken.
	 * @param regionDatasets
	 *            The list of datasets for the region.
	 * @return JCLResult value indicating success/failure.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	JCLResult initializeCICSDatasetLCD(String sysid, String applid, List<DatasetModel> regionDatasets) throws ConnectionException,
			InterruptedException;

	/**
	 * Initialize a CICS GCD dataset.
	 * 
	 * @param sysid
	 *            The SYSID on which the command will be run.
	 * @param applid
	 *            The APPLID of the region from which it was taken.
	 * @param regionDatasets
	 *            The list of datasets used by the region.
	 * @return JCLResult value indicating success/failure.
	 * @throws ConnectionException
	 *             When connection fails.
	 * @throws InterruptedException
	 *             When interruption occurs.
	 */
	JCLResult initializeCICSDatasetGCD(String sysid, String applid, List<DatasetModel> regionDatasets) throws ConnectionException,
			InterruptedException;

	/**
	 * Initialize an LMAS History Dataset.
	 * 
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param regions
	 *            The Applids of the regions to check
	 * @param datasets
	 *            The list of datasets used by the LMAS
	 * @return JCLResult value indicating success/failure.
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	JCLResult initializeLMASDatasetHIST(String sysid, List<String> regions, List<DatasetModel> datasets) throws ConnectionException,
			InterruptedException;

	/**
	 * Create the specified Config Dataset.
	 * 
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @return Result of Dataset creation
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	DatasetResult createConfigDatasetForCICSUpgrade(String sysid) throws ConnectionException, InterruptedException;

	/**
	 * Adds an LMAS to a Plex
	 * 
	 * @param datasets
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param values
	 * @param cicsplexName
	 * @param cicsName
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void addLMASToPlex(List<DatasetModel> datasets, String sysid, Map<String, String> values, String cicsplexName, String cicsName)
			throws ConnectionException, InterruptedException;

	/**
	 * Adds an LMAS to CICS Groups
	 * 
	 * @param datasets
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param addedGroups
	 * @param values
	 * @param cicsplexName
	 * @param cicsName
	 * @param groupName
	 * @param cicsTSQName
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void addLMASToGroups(List<DatasetModel> datasets, String sysid, List<String> addedGroups, Map<String, String> values,
			String cicsplexName, String cicsName, String groupName, String cicsTSQName) throws ConnectionException, InterruptedException;

	/**
	 * Creates a spec
	 * 
	 * @param datasets
	 * @param values
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param groupName
	 * @param cicsTSQName
	 * @param CICSPLEX
	 * @param SPECNAME
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void createSpec(List<DatasetModel> datasets, Map<String, String> values, String sysid, String groupName, String cicsTSQName,
			String CICSPLEX, String SPECNAME) throws ConnectionException, InterruptedException;

	/**
	 * Remove an LMAS from CICS Plex
	 * 
	 * @param datasets
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param values
	 * @param cicsplexName
	 * @param cicsName
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void removeLMAS(List<DatasetModel> datasets, String sysid, Map<String, String> values, String cicsplexName, String cicsName)
			throws ConnectionException, InterruptedException;

	/**
	 * Create a CICS Plex
	 * 
	 * @param datasets
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param cicsplexName
	 * @param SMSSPLEX
	 * @param SYSTEMNAME
	 * @param connectedRegions
	 *            connected regions to be added to the plex
	 * @param cicsTSQName
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void createCICSplex(List<DatasetModel> datasets, String sysid, String cicsplexName, String SMSSPLEX, String SYSTEMNAME,
			List<String> connectedRegions, String cicsTSQName) throws ConnectionException, InterruptedException;

	/**
	 * Remove a CICS Plex
	 * 
	 * @param datasets
	 * @param sysid
	 *            The SYSID to use for the checks
	 * @param cicsplexName
	 * @param SMSSPLEX
	 * @param SYSTEMNAME
	 * @throws ConnectionException
	 *             when connection fails.
	 * @throws InterruptedException
	 *             when interruption occurs.
	 */
	void removeCICSplex(List<DatasetModel> datasets, String sysid, String cicsplexName, String SMSSPLEX, String SYSTEMNAME)
			throws ConnectionException, InterruptedException;

	/**
	 * Gets the user defined Zos Connection. This connection gives access to the ZOSConnection methods.
	 * 
	 * @return the Zos Connection
	 */
	IZOSConnection getChildZOSConnection();

	/**
	 * Sets the group commands to add a group to a plex.
	 * 
	 * @param commands
	 * @param selectedGroups
	 * @param plexName
	 */
	void setAddGroupCommands(List<CPDefCommand> commands, Collection<String> selectedGroups, String plexName);

	/**
	 * Sets the group commands to remove a group from a plex.
	 * 
	 * @param commands
	 * @param selectedGroups
	 * @param plexName
	 */
	void setRemoveGroupCommands(List<CPDefCommand> commands, Collection<String> selectedGroups, String plexName);

	/**
	 * Sets the group commands to remove a group from a group.
	 * 
	 * @param commands
	 * @param groupToSel
	 * @param plexName
	 */
	void setGroupRemFromGrpCommands(List<CPDefCommand> commands, Map<String, List<String>> groupToSel, String plexName);

	/**
	 * Sets the group commands to add a region to a group.
	 * 
	 * @param commands
	 * @param map
	 * @param plexName
	 */
	void setRegionAddToGrpCommands(List<CPDefCommand> commands, Map<String, List<String>> map, String plexName);

	/**
	 * Sets the group commands to add a group to another group.
	 * 
	 * @param commands
	 * @param mapGrup
	 * @param plexName
	 */
	void setGroupAddToGrpCommands(List<CPDefCommand> commands, Map<String, List<String>> mapGrup, String plexName);

	/**
	 * Sets the group commands to remove a region from a group.
	 * 
	 * @param commands
	 * @param map
	 * @param plexName
	 */
	void setRegionRemFromGrpCommands(List<CPDefCommand> commands, Map<String, List<String>> map, String plexName);

	/**
	 * Runs a list of group commands on the CAS.
	 * 
	 * @param datasets
	 * @param sysid
	 * @param group_commands
	 * @param string
	 * @throws InterruptedException
	 * @throws ConnectionException
	 */
	void runCommandList(List<DatasetModel> datasets, String sysid, List<CPDefCommand> group_commands, String string)
			throws ConnectionException, InterruptedException;

	/**
	 * Enumeration for the possible JCL result.
	 * 
	 */
	public static enum JCLResult {
		/**
		 * JCL executed successfully.
		 */
		SUCCESS,
		/**
		 * JCL result indicates a faliure.
		 */
		FAILURE,
		/**
		 * JCL result is not known.
		 */
		UNKNOWN
	}
}
