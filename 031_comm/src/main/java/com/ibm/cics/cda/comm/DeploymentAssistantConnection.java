/*
 * Connects the deployment tool to one z/OS system over two channels: an FTP connection and an HTTP
 * connection. Job, job-step, spool and syslog queries go to the HTTP connection. The FTP
 * connection is an inner subclass whose job queries call back into this class, so they also end up
 * on HTTP. setConfiguration builds both connections and a JCLFormat over the FTP connection;
 * operator commands, discovery, dataset work and CPDef command lists all go through that
 * JCLFormat, so setConfiguration must run first. The set*Commands methods only append CPDefCommand
 * objects to a caller's list, and runCommandList later runs that list.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ConnectionHandler;
import com.ibm.cics.cda.comm.handlers.DiscoveryHandler;
import com.ibm.cics.cda.comm.http.IZOSHttpConnection;
import com.ibm.cics.cda.comm.http.ZOSConnectedInfoResponse;
import com.ibm.cics.cda.comm.http.ZOSHttpConnection;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ftp.ZOSFTPConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class DeploymentAssistantConnection extends AbstractConnection 
	implements IDeploymentAssistantConnection, IZOSConstants, IJCLParameters {
	
	/**
	 * Holds the anonymous ZOSFTPConnection subclass built in the constructor; setConfiguration,
	 * connect, disconnect, the JCLFormat and getChildZOSConnection all use this one instance.
	 */
	private IZOSConnection zosFTPConnection;
	/**
	 * Created when the object is built but configured only in setConfiguration; every job-step,
	 * spool and syslog query here is answered by this connection.
	 */
	private IZOSHttpConnection zosHttpConnection = new ZOSHttpConnection();
	/**
	 * Read from the SYSID extended attribute in setConfiguration; issueMVSCommand uses it when the
	 * caller passes a null sysid.
	 */
	private String defaultSysid;
	private String console;
	/**
	 * Stays null until setConfiguration runs, so any method that uses it before then fails with a
	 * NullPointerException; each setConfiguration call replaces it with a new instance.
	 */
	private JCLFormat jclFormat;
	
	private static Logger logger = Logger.getLogger(DeploymentAssistantConnection.class.getPackage().getName());
	private static final Debug debug = new Debug(DeploymentAssistantConnection.class);
		
	public DeploymentAssistantConnection() {
		// Job queries on this FTP subclass are sent to the outer class's HTTP-backed methods, so
		// code that holds only the FTP connection (JCLFormat, child connections) reads job data
		// over HTTP.
		zosFTPConnection = new ZOSFTPConnection() {
			public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus jobStatus, String owner) throws ConnectionException {
				Debug.enter(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobs", jobName,jobStatus,owner);
				List<ZOSConnectionResponse> jobs = DeploymentAssistantConnection.this.getJobs(jobName,jobStatus,owner);
				Debug.exit(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobs",jobs);
				return jobs;
			}
			@Override
			public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
				Debug.enter(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobSteps", jobID);
				List<ZOSConnectionResponse> jobSteps = DeploymentAssistantConnection.this.getJobSteps(jobID);
				Debug.exit(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobSteps",jobSteps);
				return jobSteps;
			}

			@Override
			public ByteArrayOutputStream getJobStepSpool(String jobDSName) throws ConnectionException {
				Debug.enter(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobStepSpool", jobDSName);
				ByteArrayOutputStream jobStepSpool = DeploymentAssistantConnection.this.getJobStepSpool(jobDSName);
				Debug.exit(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJobStepSpool");
				return jobStepSpool;
			}
			@Override
			public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
				Debug.enter(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJob", jobID);
				ZOSConnectionResponse job = DeploymentAssistantConnection.this.getJob(jobID);
				Debug.exit(DeploymentAssistantConnection.logger, this.getClass().getName(), "getJob", job);
				return job;
			}
			@Override
			public boolean canPerform(String actionID, String iD) {
				// Advertises the two job actions whose data this subclass can now supply through
				// the HTTP redirection; any other action ID falls back to the FTP connection's own
				// answer.
				if("ACTION_GET_JOB_CHILDREN_FOR_STATUS".equals(actionID)) {
					return true;
				}
				if("ACTION_GET_JOB_SPOOL".equals(actionID)) {
					return true;
				}
				return super.canPerform(actionID, iD);
			}
			// Builds a whole-job spool by listing the job's steps and fetching each step's spool
			// in order, keyed by the step's JOB_DSNAME attribute; with three steps, three spool
			// fetches run and their text is joined in step order.
			public ByteArrayOutputStream getJobSpool(String jobID) throws ConnectionException {
				StringBuffer buffer = new StringBuffer();
				List<ZOSConnectionResponse> jobSteps = this.getJobSteps(jobID);
				for(ZOSConnectionResponse jobStep : jobSteps) {
					String jobStepDSName = jobStep.getAttribute("JOB_DSNAME");
					ByteArrayOutputStream jobStepSpool = this.getJobStepSpool(jobStepDSName);
					buffer.append(jobStepSpool.toString());
				}
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				try {
					// The joined text is turned back into bytes with the platform default charset,
					// the same one toString used to decode each step's spool.
					outputStream.write(buffer.toString().getBytes());
				} catch (IOException e) {
					Debug.error(DeploymentAssistantConnection.logger, DeploymentAssistantConnection.class.getName(), "getJobSpool(String jobID)", e);
				}
				return outputStream;
			}
		};
	}
	
	
	/**
	 * Polls the job's step list every 500 ms until a step whose JOB_DDNAME equals stepDDName
	 * appears, then returns that step's spool. It returns null only after the timeout. The lookup
	 * runs before the time check, so even a timeout of 0 makes one attempt. With a 2000 ms timeout
	 * and fast lookups, the loop polls at about 0, 500, 1000, 1500 and 2000 ms. It stops only once
	 * the elapsed time is strictly greater than 2000, giving five polls.
	 */
	public OutputStream getJobStep(String jobID, String stepDDName, int millisecondTimeoutValue) throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobStep", jobID, stepDDName, millisecondTimeoutValue);
		boolean continuePooling = true;
		long startTime = System.currentTimeMillis();
		while(continuePooling) {
			List<ZOSConnectionResponse> jobSteps = this.getJobSteps(jobID);
			for(ZOSConnectionResponse response : jobSteps) {
				if(stepDDName.equals(response.getAttribute("JOB_DDNAME"))) {
					return getJobStepSpool(response.getAttribute("JOB_DSNAME"));
				}
			}
			try {
				// An interrupt during this sleep keeps the loop running; only the elapsed-time
				// check below ends it.
				Thread.sleep(500);
			} catch (InterruptedException ie) {
				continuePooling = true;
			}
			if(System.currentTimeMillis()-startTime>millisecondTimeoutValue) {
				continuePooling = false;
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getJobStep");
		return null;		
	}

	/**
	 * Polls getJob every 500 ms until JOB_STATUS names JobStatus.OUTPUT, then returns. Reaching
	 * the timeout ends the wait with no exception, so a caller cannot tell completion from timeout
	 * by the return alone.
	 */
	private void waitTillJobComplete(String jobID, int millisecondTimeoutValue) throws ConnectionException {
		boolean continuePooling = true;
		long startTime = System.currentTimeMillis();
		while(continuePooling) {
			try {
				ZOSConnectionResponse job = this.getJob(jobID);
				if(JobStatus.valueOf(job.getAttribute("JOB_STATUS"))==JobStatus.OUTPUT) {
					return;
				}
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) {
					continuePooling = true;
				}
			} catch(SpoolConnectionException sce) {
				// A SpoolConnectionException with message number CPHSP029 is treated as retryable
				// and polling goes on. Any other message number stops the loop on the next check,
				// and the method returns without rethrowing.
				if(sce.getMessageNum().equals("CPHSP029")) {
					continuePooling = true;
				} else {
					continuePooling = false;
				}
			}
			if(System.currentTimeMillis()-startTime>millisecondTimeoutValue) {
				continuePooling = false;
			}
		}
	}

	/**
	 * Builds the MVS MODIFY text sent to a non-CMAS region; for name CICSA the result is "F
	 * CICSA,CEMT P SHUT".
	 */
	public String getCICStopCommand(String name) {
		String command = new StringBuilder("F ").append(name).append(",CEMT P SHUT").toString();
		return command;
	}
	
	/**
	 * Builds the MODIFY text sent to a CMAS; for name CMAS1 the result is "F CMAS1,COSD".
	 */
	public String getCMAStopCommand(String name) {
		String command = new StringBuilder("F ").append(name).append(",COSD").toString();
		return command;
	}
	@Override
	public StringBuilder stopCICSNonCMAS(String cicsName, String sysid) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "stopCICSNonCMAS", cicsName);
		String command = getCICStopCommand(cicsName);
		StringBuilder issueMVSCommand = issueMVSCommand(command,sysid);
		Debug.exit(logger, this.getClass().getName(), "stopCICSNonCMAS", issueMVSCommand);
		return issueMVSCommand;
	}
	@Override
	public StringBuilder stopCICSCMAS(String cicsName, String sysid) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "stopCICSCMAS", cicsName);
		String command = getCMAStopCommand(cicsName);
		StringBuilder issueMVSCommand = issueMVSCommand(command,sysid);
		Debug.exit(logger, this.getClass().getName(), "stopCICSCMAS",issueMVSCommand);
		return issueMVSCommand;
	}

	@Override
	public StringBuilder startCICS(String command, String sysid) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "startCICS", command, sysid);
		StringBuilder issueMVSCommand = issueMVSCommand(command,sysid);
		Debug.exit(logger, this.getClass().getName(), "startCICS", issueMVSCommand);
		return issueMVSCommand;
	}
	
	/**
	 * Every operator command in this class funnels through here. The result is whatever
	 * JCLFormat.issueOperatorCommand collects for the command, run under the configured console.
	 */
	public StringBuilder issueMVSCommand(String command, String sysid) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "issueMVSCommand", command, sysid);
		// A null sysid falls back to the configured default; an empty string is passed through
		// unchanged.
		if(null==sysid) {
			sysid = defaultSysid;
		}
		// The next job name from JCLFormat serves as the command's cart value, giving each command
		// issued here a fresh value from that sequence.
		String cart = jclFormat.getNextJobName();
		StringBuilder result = jclFormat.issueOperatorCommand(sysid,cart,console,command);
		Debug.exit(logger, this.getClass().getName(), "issueMVSCommand",result);
		return result;
	}
	
	@Override
	public DiscoveryHandler discoverCICSRegions(String sysid, IDiscoveryMonitor iDiscoveryMonitor) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "discoverCICSRegions");
		// Passes scope "S" to the shared discover helper, while discoverSubSystems passes "A"; the
		// scope letters are only forwarded to JCLFormat.
		DiscoveryHandler discoveryHandler = discover(sysid, iDiscoveryMonitor, "S");
		Debug.exit(logger, this.getClass().getName(), "discoverCICSRegions", discoveryHandler);
		return discoveryHandler;
	}

	@Override
	public DiscoveryHandler discoverSubSystems(String sysid, IDiscoveryMonitor iDiscoveryMonitor) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "discoverSubSystems");
		DiscoveryHandler discoveryHandler = discover(sysid, iDiscoveryMonitor, "A");
		Debug.exit(logger, this.getClass().getName(), "discoverSubSystems",discoveryHandler);
		return discoveryHandler;
	}
	
	/**
	 * JCLFormat fills the new DiscoveryHandler during the call, reporting progress to the monitor,
	 * and the filled handler is returned to the caller.
	 */
	private DiscoveryHandler discover(String sysid, IDiscoveryMonitor iDiscoveryMonitor, String scope) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "discover", sysid, iDiscoveryMonitor, scope);
		DiscoveryHandler discoveryHandler = new DiscoveryHandler();
		jclFormat.getSubSystemList(sysid, scope, iDiscoveryMonitor, discoveryHandler);
		Debug.exit(logger, this.getClass().getName(), "discover",discoveryHandler);
		return discoveryHandler;
	}
	
	public List<ZOSConnectionResponse> discoverConnections(String sysid, IDiscoveryMonitor iDiscoveryMonitor) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "discoverConnections");
		ConnectionHandler connectionHandler = new ConnectionHandler();
		// Like issueMVSCommand, this takes a fresh job name as the cart. Unlike it, a null sysid
		// is not replaced by the default here.
		String cart = jclFormat.getNextJobName();
		jclFormat.getPortList(sysid,cart,console, iDiscoveryMonitor, connectionHandler);
		List<ZOSConnectionResponse> response = connectionHandler.getResponses();
		Debug.exit(logger, this.getClass().getName(), "discoverConnections", response);
		return response;
	}
	
	@Override
	public boolean createDatasets(String sysid, Collection<DatasetModel> dsModelList) throws ConnectionException, InterruptedException {
		Debug.event(logger, this.getClass().getName(), "createDatasets", sysid, dsModelList);
		return jclFormat.createDatasets(sysid, dsModelList);
	}
	@Override
	public Map<String, JCLResult> deleteNonVSAMDatasets(String sysid, List<String> datasets)
			throws ConnectionException, InterruptedException {
		Debug.event(logger, this.getClass().getName(), "deleteNonVSAMDatasets", sysid, datasets);
		return jclFormat.deleteNonVSAMDatasets(sysid, datasets);
	}

	@Override
	public Map<String, JCLResult> deleteVSAMDatasets(String sysid, List<String> datasets)
			throws ConnectionException, InterruptedException {
		Debug.event(logger, this.getClass().getName(), "deleteVSAMDatasets", sysid, datasets);
		return jclFormat.deleteVSAMDatasets(sysid, datasets);
	}

	@Override
	public JCLResult initializeCICSDatasetLCD(String sysid, String dsn, List<DatasetModel> steplibDatasets)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "initializeCICSDatasetLCD", sysid, dsn, steplibDatasets);
		return jclFormat.initializeCICSDatasetLCD(sysid, dsn, steplibDatasets);
	}

	@Override
	public JCLResult initializeCICSDatasetGCD(String sysid, String dsnGCD, List<DatasetModel> steplibModels)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "initializeCICSDatasetGCD", sysid, dsnGCD, steplibModels);
		return jclFormat.initializeCICSDatasetGCD(sysid, dsnGCD, steplibModels);
	}

	@Override
	public  JCLResult initializeLMASDatasetHIST(String sysid, List<String> dsnHIST, List<DatasetModel> steplibModels) throws ConnectionException,
			InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "initializeLMASDatasetHIST", sysid, dsnHIST, steplibModels);
		return jclFormat.initializeLMASDatasetHIST(sysid, dsnHIST, steplibModels);
	}

	@Override
	public DatasetResult createConfigDatasetForCICSUpgrade(String dsn) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "createConfigDatasetForCICSUpgrade", dsn);
		return jclFormat.createConfigDatasetForCICSUpgrade(dsn);
	}

	@Override
	public void addLMASToPlex(List<DatasetModel> seyuathModels, String sysid, Map<String, String> masAttributes, String plex, String version)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "addLMASToPlex", seyuathModels, sysid, masAttributes, plex, version);
		// The region's name, APPLID, SYSID and description come from masAttributes by fixed keys;
		// a missing key yields null, which is passed to the command as is.
		String name = masAttributes.get("NAME");
		String applid = masAttributes.get("APPLID");
		String cicsSysid = masAttributes.get("SYSID");
		String description = masAttributes.get("DESCRIPTION");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		CPDefCommand c = new CPDefCommand("CSYSDEF",plex,"CREATE");
		c.addParameter("CSYSDEF_NAME", name);
		c.addParameter("CSYSDEF_APPLID", applid);
		c.addParameter("CSYSDEF_SYSID", cicsSysid);
		// The description parameter is added only when it has content, so an empty or null
		// description leaves CSYSDEF_DESC out of the command.
		if(StringUtil.hasContent(description)) {
			c.addParameter("CSYSDEF_DESC", description);				
		}
		// Every region added here gets fixed time zone Z, offset 0 and no daylight saving,
		// whatever the caller supplies.
		c.addParameter("CSYSDEF_TMEZONE", "Z");
		c.addParameter("CSYSDEF_TMEZONEO", "0");
		c.addParameter("CSYSDEF_DAYLGHTSV", "NO");
		cmds.add(c);
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "addLMASToPlex");
	}

	/**
	 * Builds one CSYSDEF ADDTOGRP command per group and runs them all in a single execCPDef call.
	 * For groups [G1, G2] with rtaspecGroup G2, two commands are built and only the second carries
	 * CSYSDEF_RTASPC_INHRT=FORCE. An empty group list still calls execCPDef with an empty command
	 * list.
	 */
	@Override
	public void addLMASToGroups(List<DatasetModel> seyuathModels, String sysid, List<String> groups, 
									Map<String,String> masAttributes, String plex, String version, 
									String rtaspecGroup, String wlmspecGroup) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "addLMASToGroups");
		String name = masAttributes.get("NAME");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		for(String group : groups) {
			CPDefCommand c = new CPDefCommand("CSYSDEF",plex, "ADDTOGRP");
			c.addParameter("CSYSDEF_NAME", name);
			c.addParameter("CSYSDEF_TOGROUP", group);
			// The FORCE inheritance flags go only on the command for the group that matches the
			// named spec group; a null spec group matches none.
			if (rtaspecGroup != null && rtaspecGroup.equals(group)) {
				c.addParameter("CSYSDEF_RTASPC_INHRT", "FORCE");
			}
			if (wlmspecGroup != null && wlmspecGroup.equals(group)) {
				c.addParameter("CSYSDEF_WLMSPC_INHRT", "FORCE");
			}
			cmds.add(c);
		}
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "addLMASToGroups");
	}

	@Override
	public void createSpec(List<DatasetModel> seyuathModels, Map<String, String> masAttributes, String specName,
						   String specTableName, String plex, String sysid, String version) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "createSpec");
		String masName = masAttributes.get("NAME");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		// Parameter names are derived from the table name: for a table named T they become T_SPEC,
		// T_SYSTEM and T_LINK, with the link mode fixed to EXPLICIT.
		CPDefCommand c = new CPDefCommand(specTableName,plex,"CREATE");
		c.addParameter(specTableName + "_SPEC",specName);
		c.addParameter(specTableName + "_SYSTEM",masName);
		c.addParameter(specTableName + "_LINK","EXPLICIT");
		cmds.add(c);
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "createSpec");
	}

	@Override
	public void removeLMAS(List<DatasetModel> seyuathModels, String sysid, Map<String, String> masAttributes, String plex,
						   String version) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "removeLMAS", seyuathModels, sysid, masAttributes, plex, version);
		String name = masAttributes.get("NAME");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		CPDefCommand c = new CPDefCommand("CSYSDEF",plex,"REMOVE");
		c.addParameter("CSYSDEF_NAME", name);
		cmds.add(c);
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "removeLMAS");
	}

	@Override
	public void removeCICSplex(List<DatasetModel> seyuathModels, String sysid, String mpCMASName, String plexName,
							   String version) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "removeCICSplex");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		// CPLEXDEF commands take the maintenance-point CMAS name as their context, where the
		// CSYSDEF commands above take the plex name.
		CPDefCommand removePlex = new CPDefCommand("CPLEXDEF",mpCMASName,"REMOVE");
		removePlex.addParameter("CPLEXDEF_CICSPLEX",plexName);
		cmds.add(removePlex);
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "removeCICSplex");
	}
	
	@Override
	public void createCICSplex(List<DatasetModel> seyuathModels, String sysid, String mpCMASName, String plexName,
			String description, List<String> nonMPCMASNames, String version) throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "createCICSplex");
		List<CPDefCommand> cmds = new ArrayList<CPDefCommand>();
		// A null description becomes an empty string so CPLEXDEF_DESC is always present on the
		// CREATE command.
		if(description == null) {
			description = "";
		}
		// The CREATE command is added first, so in the list it comes ahead of every ASSIGN that
		// names the same plex. Its interval is fixed at 480.
		CPDefCommand createPlex = new CPDefCommand("CPLEXDEF",mpCMASName,"CREATE");
		createPlex.addParameter("CPLEXDEF_CICSPLEX",plexName);
		createPlex.addParameter("CPLEXDEF_DESC",description);
		createPlex.addParameter("CPLEXDEF_INTVL","480");
		cmds.add(createPlex);
		// One ASSIGN command is appended for each non-maintenance-point CMAS; a null or empty list
		// leaves only the CREATE.
		if(nonMPCMASNames!=null && nonMPCMASNames.size()>0) {
			for(String nonMPCMASName : nonMPCMASNames) {
				CPDefCommand assignCMAS = new CPDefCommand("CPLEXDEF",mpCMASName,"ASSIGN");
				assignCMAS.addParameter("CPLEXDEF_CICSPLEX",plexName);
				assignCMAS.addParameter("CPLEXDEF_CMAS",nonMPCMASName);
				cmds.add(assignCMAS);				
			}
		}
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "createCICSplex");
	}

	@Override
	public void setConfiguration(ConnectionConfiguration daConnectionConfiguration) {	
		Debug.enter(logger, this.getClass().getName(), "setConfiguration",daConnectionConfiguration);
		// The base configuration is stored first; the rest of the method derives both child
		// configurations and the JCLFormat settings from the same object.
		super.setConfiguration(daConnectionConfiguration);
		ConnectionConfiguration zosFTPConnectionConfiguration = null;
		// When FTP_CONFIG_ID is set, a saved FTP configuration with that ID is looked up in the
		// registry's store; the ID may match nothing, which leaves the value null.
		String ftpConfigId = daConnectionConfiguration.getExtendedAttribute("FTP_CONFIG_ID");
		if(!StringUtil.isEmpty(ftpConfigId)) {
			zosFTPConnectionConfiguration = ConnectionRegistry.getConfigurationStore().findConfiguration("com.ibm.cics.zos.comm.connection.ftp", ftpConfigId);
		}
		// Without a saved FTP configuration, a copy of this configuration is used with port 21 and
		// a prefixed name; for a connection named SYSA the FTP copy is named "[ftp]SYSA".
		if(null==zosFTPConnectionConfiguration) {
			zosFTPConnectionConfiguration = new ConnectionConfiguration(daConnectionConfiguration);
			zosFTPConnectionConfiguration.setPort(21);
			zosFTPConnectionConfiguration.setName(new StringBuilder("[ftp]").append(daConnectionConfiguration.getName()).toString());
		} else {
			// Get the credentials for the FTP connection
			CredentialsConfiguration zosCredentials = ConnectionRegistry
					.getCredentialsStore().findCredentialsConfigurationByID(
							zosFTPConnectionConfiguration.getCredentialsID());
			// The saved FTP configuration gets its user ID and password from the credentials
			// store; if no credentials match its ID, whatever it already holds is kept.
			if (zosCredentials != null) {
				zosFTPConnectionConfiguration.setUserID(zosCredentials.getUserID());
				zosFTPConnectionConfiguration.setPassword(zosCredentials.getPassword());
			} 
		} 
		// The FTP connection's job-step list retry count is then fixed at 50; the RETRY_COUNT
		// attribute read below goes only to JCLFormat.
		zosFTPConnection.setConfiguration(zosFTPConnectionConfiguration);
		((ZOSFTPConnection)zosFTPConnection).setJobStepListRetryCount(50);
		
		// The HTTP side is a copy of this configuration that keeps the same port; for SYSA it is
		// named "[http]-SYSA".
		ConnectionConfiguration httpConnectionConfiguration = new ConnectionConfiguration(daConnectionConfiguration);
		httpConnectionConfiguration.setName(new StringBuilder("[http]-").append(daConnectionConfiguration.getName()).toString());
		httpConnectionConfiguration.setPort(daConnectionConfiguration.getPort());
		zosHttpConnection.setConfiguration(httpConnectionConfiguration);
		
		defaultSysid = daConnectionConfiguration.getExtendedAttribute("SYSID");
		console = daConnectionConfiguration.getExtendedAttribute("CONSOLE");
		
		String datasetPrefix = daConnectionConfiguration.getExtendedAttribute("DATASETPREFIX");
		String fullJobCard = daConnectionConfiguration.getExtendedAttribute("FULL_JOBCARD");
		
		// COMMAND_WAIT, RETRY_COUNT and RETRY_DELAY must each be present and hold a decimal int; a
		// null or non-numeric value makes the Integer constructor throw NumberFormatException,
		// which propagates out of setConfiguration.
		int commandWaitTime = new Integer(daConnectionConfiguration.getExtendedAttribute("COMMAND_WAIT")).intValue();
		int jobStepListRetryCount = new Integer(daConnectionConfiguration.getExtendedAttribute("RETRY_COUNT")).intValue();
		long jobStepListRetryDelay = new Integer(daConnectionConfiguration.getExtendedAttribute("RETRY_DELAY")).longValue();
		// The JCLFormat is built over the FTP subclass, so the jobs it submits are tracked through
		// the HTTP-backed job queries.
		jclFormat = new JCLFormat(zosFTPConnection,datasetPrefix,fullJobCard);
		
		jclFormat.setCommandWaitTime(commandWaitTime);
		jclFormat.setJobStepListRetryCount(jobStepListRetryCount);
		jclFormat.setJobStepListRetryDelay(jobStepListRetryDelay);
		
		Debug.exit(logger, this.getClass().getName(), "setConfiguration");
	}

	@Override
	public void connect() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "connect");
		// HTTP is opened before FTP; if the HTTP connect throws, the FTP connect is not attempted.
		zosHttpConnection.connect();
		this.zosFTPConnection.connect();
		Debug.exit(logger, this.getClass().getName(), "connect");
	}
	
	@Override
	public void disconnect() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "disconnect",this);
		zosFTPConnection.disconnect();
		Debug.exit(logger, this.getClass().getName(), "disconnect");
	}

	@Override
	public boolean isConnected() {
		// Connected and secure status both come from the FTP connection alone.
		boolean connected = zosFTPConnection.isConnected();
		debug.event("isConnected", this, Boolean.valueOf(connected));
		return connected;
	}

	@Override
	public boolean isSecure() {
		boolean secure = zosFTPConnection.isSecure();
		debug.event("isSecure", this, Boolean.valueOf(secure));
		return secure;
	}
	
	@Override
	public ZOSConnectedInfoResponse getConnectedInfo() throws ConnectionException {
		Debug.event(logger, this.getClass().getName(), "getConnectedInfo", this);
		return zosHttpConnection.getConnectedInfo();
	}


	@Override
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobSteps");
		List<ZOSConnectionResponse> jobSteps = zosHttpConnection.getJobSteps(jobID);
		Debug.exit(logger, this.getClass().getName(), "getJobSteps",jobSteps);
		return jobSteps;
	}

	
	@Override
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus jobStatus, String owner)
			throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobs", jobName,jobStatus,owner);
		// Each HTTP response is rewritten in place into the attribute names callers expect, and
		// the same list is returned.
		List<ZOSConnectionResponse> responses = zosHttpConnection.getJobs(jobName,jobStatus,owner);
		for(ZOSConnectionResponse response : responses) {
			// EXECCLASS is renamed to JOB_CLASS, and every job is marked as having spool files.
			response.morphKey("EXECCLASS", "JOB_CLASS");
			response.addAttribute("JOB _HAS_SPOOL_FILES", Boolean.TRUE);
			String actualJobStatus = response.getAttribute("JOB_STATUS");
			JobStatus jobStatusEnum = JobStatus.valueOf(actualJobStatus);
			// JOB_COMPLETION is derived only for jobs whose status is OUTPUT; JobStatus.valueOf
			// throws IllegalArgumentException for a status string that names no constant.
			if(jobStatusEnum==JobStatus.OUTPUT) {
				// COMPTYPE is trimmed before the comparisons, so a padded value such as "ABEND "
				// still matches. For ABEND, COMPVAL is copied to JOB_ERROR_CODE.
				String compType = response.getAttribute("COMPTYPE").trim();
				if(compType.equals("CANCEL")) {
					response.addAttribute("JOB_COMPLETION", "CANCEL");
				}
				if(compType.equals("ABEND")) {
					response.addAttribute("JOB_COMPLETION", "ABEND");
					response.addAttribute("JOB_ERROR_CODE", response.getAttribute("COMPVAL"));
				}
				else 
				if(compType.equals("JCLERROR")) {
					response.addAttribute("JOB_COMPLETION", "JCLERROR");
				}
				else
				if(compType.equals("N/A")) {
					// For COMPTYPE N/A, COMPVAL is read as a return code. "0" gives NORMAL, while
					// "8" gives BADRETURNCODE with JOB_ERROR_CODE "8".
					String exitValue = response.getAttribute("COMPVAL");
					try {
						int returnCode = Integer.parseInt(exitValue);
						if(returnCode==0) {
							response.addAttribute("JOB_COMPLETION", "NORMAL");
						} else {
							response.addAttribute("JOB_COMPLETION", "BADRETURNCODE");
							response.addAttribute("JOB_ERROR_CODE", exitValue);
						}
					} catch (NumberFormatException nu) {
						// A COMPVAL that is not a decimal integer is only logged, and that job is
						// left without JOB_COMPLETION.
						Debug.event(logger, this.getClass().getName(), "getJobs", nu);
					}
				}
				
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getJobs", responses);
		return responses;
	}


	@Override
	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		debug.enter("getJob", this, jobID);
		ZOSConnectionResponse response = zosHttpConnection.getJob(jobID);
		debug.enter("getJob",response);
		return response;
	}


	@Override
	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		debug.enter("getJobStepSpool", this, dsName);
		ByteArrayOutputStream jobStepSpool = zosHttpConnection.getJobStepSpool(dsName);
		debug.exit("getJobStepSpool");
		return jobStepSpool;
	}
	
	public String getDefaultSysid() {
		Debug.enter(logger, this.getClass().getName(), "getDefaultSysid");
		Debug.exit(logger, this.getClass().getName(), "getDefaultSysid", defaultSysid);
		return defaultSysid;
	}

	@Override
	public IZOSConnection getChildZOSConnection() {
		// The child connection is made by ChildConnectionFactory from the FTP subclass, so it
		// carries the HTTP redirection of job queries.
		return ChildConnectionFactory.newChildConnection(IZOSConnection.class, zosFTPConnection);
	}

    @Override
    public List<ZOSConnectionResponse> getSysLog(String aSystem) throws ConnectionException {
        return null;
    }


    @Override
    public List<ZOSConnectionResponse> getSysLog(String aSystem, int startingRow, int numberOfRows) throws ConnectionException {
        return null;
    }


    @Override
    public List<ZOSConnectionResponse> getSysLog(String aSystem, Date startDate, int numberOfRows) throws ConnectionException {
        // Only this date-based form and the tail form below query the HTTP connection for syslog
        // data.
        return zosHttpConnection.getSysLog(aSystem, startDate, numberOfRows);
    }


    @Override
    public List<ZOSConnectionResponse> getSysLogTail(String aSystem, int numberOfRows) throws ConnectionException {
        return zosHttpConnection.getSysLogTail(aSystem, numberOfRows);
    }


	@Override
	public void setAddGroupCommands(List<CPDefCommand> cmds, Collection<String> groupsToAdd, String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setAddGroupCommands", cmds, groupsToAdd, plexName);
		// Appends one CSYSGRP CREATE per group to the caller's list, using the group name as its
		// description too; nothing runs until runCommandList.
		for (String group : groupsToAdd) {
			CPDefCommand c = new CPDefCommand("CSYSGRP", plexName, "CREATE");
			c.addParameter("CSYSGRP_GROUP", group);
			c.addParameter("CSYSGRP_DESC", group);	
			cmds.add(c);
		}
		Debug.exit(logger, this.getClass().getName(), "setAddGroupCommands");
	}

	@Override
	public void setGroupAddToGrpCommands(List<CPDefCommand> cmds,
			Map<String, List<String>> groupToGroupLinksToCreate, String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setGroupAddToGrpCommands", cmds,
				groupToGroupLinksToCreate, plexName);
		// Each map key is the target group and its list holds the groups to link into it; {P: [A,
		// B]} appends two ADDTOGRP commands, each with TOGROUP P.
		for (String toGroup : groupToGroupLinksToCreate.keySet()) {
			for (String group : groupToGroupLinksToCreate.get(toGroup)) {
				CPDefCommand c = new CPDefCommand("CSYSGRP", plexName, "ADDTOGRP");
				c.addParameter("CSYSGRP_GROUP", group);
				c.addParameter("CSYSGRP_TOGROUP", toGroup);	
				cmds.add(c);
			}
		}		
		Debug.exit(logger, this.getClass().getName(), "setGroupAddToGrpCommands");
	}

	@Override
	public void setGroupRemFromGrpCommands(List<CPDefCommand> cmds,
			Map<String, List<String>> groupToGroupLinksToDelete, String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setGroupRemFromGrpCommands", cmds,
				groupToGroupLinksToDelete, plexName);
		for (String toGroup : groupToGroupLinksToDelete.keySet()) {
			for (String group : groupToGroupLinksToDelete.get(toGroup)) {
				CPDefCommand c = new CPDefCommand("CSYSGRP", plexName, "REMFROMGRP");
				c.addParameter("CSYSGRP_GROUP", group);
				c.addParameter("CSYSGRP_TOGROUP", toGroup);	
				cmds.add(c);
			}
		}		
		Debug.exit(logger, this.getClass().getName(), "setGroupRemFromGrpCommands");
	}
	
	@Override
	public void setRegionAddToGrpCommands(List<CPDefCommand> cmds,
			Map<String, List<String>> groupToRegionLinksToCreate, 
			String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setRegionAddToGrpCommands", cmds,
				groupToRegionLinksToCreate, plexName);
		// Each map key is a group and its list holds the regions to add; one CSYSDEF ADDTOGRP
		// command is appended per region.
		for (String group : groupToRegionLinksToCreate.keySet()) {
			for (String region : groupToRegionLinksToCreate.get(group)) {
				CPDefCommand c = new CPDefCommand("CSYSDEF", plexName, "ADDTOGRP");
				c.addParameter("CSYSDEF_NAME", region);
				c.addParameter("CSYSDEF_TOGROUP", group);	
				cmds.add(c);
			}
		}
		Debug.exit(logger, this.getClass().getName(), "setRegionAddToGrpCommands");		
	}

	@Override
	public void setRegionRemFromGrpCommands(List<CPDefCommand> cmds,
			Map<String, List<String>> groupToRegionLinksToDelete, String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setRegionRemFromGrpCommands", cmds,
				groupToRegionLinksToDelete, plexName);
		for (String group : groupToRegionLinksToDelete.keySet()) {
			for (String region : groupToRegionLinksToDelete.get(group)) {
				CPDefCommand c = new CPDefCommand("CSYSDEF", plexName, "REMFROMGRP");
				// Removal from a group uses CSYSDEF_CICSNAME and CSYSDEF_GROUP, where adding a
				// region uses CSYSDEF_NAME and CSYSDEF_TOGROUP.
				c.addParameter("CSYSDEF_CICSNAME", region);
				c.addParameter("CSYSDEF_GROUP", group);	
				cmds.add(c);
			}
		}
		Debug.exit(logger, this.getClass().getName(), "setRegionRemFromGrpCommands");		
	}

	@Override
	public void setRemoveGroupCommands(List<CPDefCommand> cmds, Collection<String> groupsToDelete, String plexName) {
		Debug.enter(logger, this.getClass().getName(), "setRemoveGroupCommands", cmds, groupsToDelete, plexName);
		for (String group : groupsToDelete) {
			CPDefCommand c = new CPDefCommand("CSYSGRP", plexName, "REMOVE");
			c.addParameter("CSYSGRP_GROUP", group);
			cmds.add(c);
		}
		Debug.exit(logger, this.getClass().getName(), "setRemoveGroupCommands");
	}


	/**
	 * Runs a list built by the set*Commands methods in a single execCPDef call, so the order of
	 * entries in cmds is the order passed to JCLFormat.
	 */
	@Override
	public void runCommandList(List<DatasetModel> seyuathModels, String sysid, List<CPDefCommand> cmds, String version)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "runCommandList",seyuathModels,sysid,cmds,version);
		jclFormat.execCPDef(seyuathModels, sysid, cmds, version);
		Debug.exit(logger, this.getClass().getName(), "runCommandList");
	}
	
}
