package com.ibm.cics.sm.comm;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.sm.comm.actions.SimpleSystemManagerAction;

/**
 * Actions that apply to resources, scopes and system management requests.
 * The behaviour depends on the resource that the action is invoked against.
 */
public class SystemManagerActions
{
	/*package*/ final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * A type containing the allowed UI presentation names for the shutdown action
	 */
	public static enum RegionShutdownType implements ISystemManagerActionParameter {
		/** Normal - behaves like SHUT, in that CICS termination is controlled. */
		/** Outstanding commands and applications are processed. */
		NORMAL,

		/** Immediate - CICS waits for completion of only those system tasks that */
		/** are already processing a shutdown request. */
		/** The operator may need to issue a CEMT IMM before shutdown can complete */
		IMMEDIATE,

		/** Takeover - instructs CICS to initiate a shutdown immediately */
		/** without waiting for the issuing agent (such as the initiating region) */
		/** to give an OK to proceed. This option would be issued from a global */
		/** region taking over an unreachable resource manager */
		TAKEOVER
	};


	/**
	 * Private constructor hides default (no argument) Public constructor
	 * <p>
	 *  We don't instantiate this
	 *  <p>
	 */
	private SystemManagerActions() {}

	/**
	 * Describes an action to acquire a resource.
	 */
	public static final ICICSAction Acquire = new AbstractCICSAction("ACQUIRE") {};

	/**
	 * Describes an action to activate a resource.
	 */
	public static final ICICSAction Activate = new AbstractCICSAction("ACTIVATE") {};

	/**
	 * Describes an action to populate a resource group with resources.
	 */
	public static final ICICSAction AddToGroup = new AbstractCICSAction("ADDTOGRP") {};

	/**
	 * Describes an action to make a resource available.
	 */
	public static final ICICSAction Available = new SimpleSystemManagerAction("AVAILABLE") {};

	/**
	 * Describes an action to backout a resource.
	 */
	public static final ICICSAction Backout = new AbstractCICSAction("BACKOUT") {};

	/**
	 * Describes an action to cancel a resource.
	 */
	public static final ICICSAction Cancel = new AbstractCICSAction("CANCEL") {};

	/**
	 * Describes an action to close a resource.
	 */
	public static final ICICSAction Close = new AbstractCICSAction("CLOSE") {};

	/**
	 * Describes an action to close a resource, waiting for the resource to
	 * become free.
	 */
	public static final ICICSAction CloseWait = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.WAIT);

	/**
	 * Describes an action to close a resource without waiting for the resource
	 * to become free.
	 */
	public static final ICICSAction CloseNoWait = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.NOWAIT);

	/**
	 * Describes an action to close a resource by forcing the resource to
	 * become free.
	 */
	public static final ICICSAction CloseForce = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.FORCE);

	/**
	 * Describes an action to close a resource immediately.
	 */
	public static final ICICSAction CloseImmediate = new SimpleSystemManagerAction("IMMCLOSE");

	/**
	 * Describes an action to commit a resource.
	 */
	public static final ICICSAction Commit = new AbstractCICSAction("COMMIT") {};

	/**
	 * Describes an action to connect a resource.
	 */
	public static final ICICSAction Connect = new SimpleSystemManagerAction("CONNECT");

	/**
	 * Describes an action to delete a definition for a resource.
	 */
	public static final ICICSAction Delete = new AbstractCICSAction("DELETE") {};

	/**
	 * Describes an action to deregister a resource.
	 */
	public static final ICICSAction Deregister = new AbstractCICSAction("DEREGISTER") {};

	/**
	 * Describes an action to disable a resource.
	 */
	public static final ICICSAction Disable = new SimpleSystemManagerAction("DISABLE");

	/**
	 * Describes an action to disable a resource, waiting for the resource to
	 * become free.
	 */
	public static final ICICSAction DisableWait = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.WAIT);

	/**
	 * Describes an action to disable a resource without waiting for the
	 * resource to become free.
	 */
	public static final ICICSAction DisableNoWait = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.NOWAIT);

	/**
	 * Describes an action to disable a resource by forcing the resource to
	 * become free.
	 */
	public static final ICICSAction DisableForce = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.FORCE);

	/**
	 * Describes an action to discard a resource.
	 */
	public static final ICICSAction Discard = new SimpleSystemManagerAction("DISCARD");

	/**
	 * Describes an action to disconnect a resource, waiting for the resource to
	 * become free.
	 */
	public static final ICICSAction DisconnectWait = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.WAIT);

	/**
	 * Describes an action to disconnect a resource without waiting for the
	 * resource to become free.
	 */
	public static final ICICSAction DisconnectNoWait = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.NOWAIT);

	/**
	 * Describes an action to disconnect a resource by forcing the resource to
	 * become free.
	 */
	public static final ICICSAction DisconnectForce = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.FORCE);

	/**
	 * Describes an action to enable a resource.
	 */
	public static final ICICSAction Enable = new SimpleSystemManagerAction("ENABLE");

	/**
	 * Describes an action to endaffinity a resource.
	 */
	public static final ICICSAction EndAffinity = new AbstractCICSAction("ENDAFFINITY") {};

	/**
	 * Describes an action to flush a resource.
	 */
	public static final ICICSAction Flush = new AbstractCICSAction("FLUSH") {};

	/**
	 * Describes an action to forcecancel a resource.
	 */
	public static final ICICSAction ForceCancel = new AbstractCICSAction("FORCECANCEL") {};

	/**
	 * Describes an action to force a resource.
	 */
	public static final ICICSAction Force = new AbstractCICSAction("FORCE") {};

	/**
	 * Describes an action to install a definition as an active resource.
	 */
	public static final ICICSAction Install = new AbstractCICSAction("INSTALL") {};

	/**
	 * Describes an action to lock a resource.
	 */
	public static final ICICSAction Lock = new AbstractCICSAction("CSDLOCK") {};

	/**
	 * Describes an action to newcopy a resource.
	 */
	public static final ICICSAction NewCopy = new AbstractCICSAction("NEWCOPY") {};

	/**
	 * Describes an action to norecoverydata a resource.
	 */
	public static final ICICSAction NoRecoveryData = new AbstractCICSAction("NORECOVDATA") {};

	/**
	 * Describes an action to notpending a resource.
	 */
	public static final ICICSAction NotPending = new AbstractCICSAction("NOTPENDING") {};

	/**
	 * Describes an action to open a resource.
	 */
	public static final ICICSAction Open = new AbstractCICSAction("OPEN") {};

	/**
	 * Describes an action to phasein a resource.
	 */
	public static final ICICSAction PhaseIn = new AbstractCICSAction("PHASEIN") {};

	/**
	 * Describes an action to phaseout a resource.
	 */
	public static final ICICSAction PhaseOut = new AbstractCICSAction("PHASEOUT") {};

	/**
	 * Describes an action to quiesce a resource.
	 */
	public static final ICICSAction Quiesce = new AbstractCICSAction("QUIESCE") {};

	/**
	 * Describes an action to rebuild a resource.
	 */
	public static final ICICSAction Rebuild = new AbstractCICSAction("REBUILD") {};

	/**
	 * Describes an action to release a resource.
	 */
	public static final ICICSAction Release = new AbstractCICSAction("RELEASE") {};

	/**
	 * Describes an action to remove an associated resource.
	 */
	public static final ICICSAction Remove = new AbstractCICSAction("REMOVE") {};

	/**
	 * Describes an action to reset a resource.
	 */
	public static final ICICSAction Reset = new AbstractCICSAction("RESET") {};

	/**
	 * Describes an action to resynchronize a resource.
	 */
	public static final ICICSAction Resynchronize = new AbstractCICSAction("RESYNC") {};

	/**
	 * Describes an action to scan a resource.
	 */
	public static final ICICSAction Scan = new AbstractCICSAction("SCAN") {};

	/**
	 * Describes an action to reset the statistics of a resource.
	 */
	public static final ICICSAction ResetStatistics = new SimpleSystemManagerAction("STATISTICS", ICICSActionNames.Statistics.RESETNOW);

	/**
	 * Describes an action to in-service a resource.
	 */
	public static final ICICSAction Inservice = new AbstractCICSAction("INSERVICE") {};

	/**
	 * Describes an action to out-service a resource.
	 */
	public static final ICICSAction Outservice = new AbstractCICSAction("OUTSERVICE") {};

	/**
	 * Describes an action to purge a resource.
	 */
	public static final ICICSAction Purge = new AbstractCICSAction("PURGE") {};

	/**
	 * Describes an action to forcepurge a resource.
	 */
	public static final ICICSAction ForcePurge = new AbstractCICSAction("FORCEPURGE") {};

	/**
	 * Describes an action to kill a resource.
	 */
	public static final ICICSAction Kill = new AbstractCICSAction("KILL") {};

	/**
	 * The ARMRestart action
	 */
	public static final ICICSAction ARMRestart = new AbstractCICSAction("ARMRESTART") {};

	/**
	 * The DeleteShipped action
	 */
	public static final ICICSAction DeleteShipped = new AbstractCICSAction("DELETSHIPPED") {};

	/**
	 * The ResetTime action
	 */
	public static final ICICSAction ResetTime = new AbstractCICSAction("RESETTIME") {};

	/**
	 * The SecurityRebuild action
	 */
	public static final ICICSAction SecurityRebuild = new AbstractCICSAction("SECREBUILD") {};

	/**
	 * The SSLRebuild action
	 */
	public static final ICICSAction SSLRebuild = new AbstractCICSAction("SSLREBUILD", CICSRelease.e680, null) {};

	/**
	 * The TagsRefresh action
	 */
	public static final ICICSAction TagsRefresh = new AbstractCICSAction("TAGSREFR") {};

	/**
	 * The Switch action
	 */
	public static final ICICSAction Switch = new AbstractCICSAction("SWITCH") {};

	/**
	 * The Unavailable action
	 */
	public static final ICICSAction Unavailable = new AbstractCICSAction("UNAVAILABLE") {};

	/**
	 * The Unlock action
	 */
	public static final ICICSAction Unlock = new AbstractCICSAction("CSDUNLOCK") {};

	/**
	 * The EventProcessing action
	 */
	public static final ICICSAction EventProcessing = new AbstractCICSAction("EVENT_PROCESSING") {};

	/**
	 * Describes an action to start a resource.
	 */
	public static final ICICSAction Start = new AbstractCICSAction("START") {};

	/**
	 * Describes an action to drain a resource.
	 */
	public static final ICICSAction Drain = new AbstractCICSAction("DRAIN") {};

	/**
	 * Describes an action to stop a resource.
	 */
	public static final ICICSAction Stop = new AbstractCICSAction("STOP") {};

	/**
	 * Describes an action to purge a task.
	 */
	public static final ICICSAction PurgeTask = new SimpleSystemManagerAction("PURGE", "TYPE", ICICSActionNames.Purge.PURGE);

	/**
	 * Describes an action to forcepurge a task.
	 */
	public static final ICICSAction ForcePurgeTask = new AbstractCICSAction("FORCEPURGE") {};

	/**
	 * Describes an action to kill a task.
	 */
	public static final ICICSAction KillTask = new AbstractCICSAction("KILL") {};

	/**
	 * Describes an action to purge the JVM class cache with autostart
	 * enabled.
	 */
	public static final ICICSAction PurgeJVMClassCacheAutoStart = new SimpleSystemManagerAction("PURGE", "AUTOSTARTST", ICICSActionNames.Autostart.ENABLED);

	/**
	 * Describes an action to purge the JVM class cache with autostart
	 * disabled.
	 */
	public static final ICICSAction PurgeJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("PURGE", "AUTOSTARTST", ICICSActionNames.Autostart.DISABLED);

	/**
	 * Describes an action to forcepurge the JVM class cache with
	 * autostart enabled.
	 */
	public static final ICICSAction ForcePurgeJVMClassCacheAutoStart = new SimpleSystemManagerAction("FORCEPURGE", "AUTOSTARTST", ICICSActionNames.Autostart.ENABLED);

	/**
	 * Describes an action to forcepurge the JVM class cache with
	 * autostart disabled.
	 */
	public static final ICICSAction ForcePurgeJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("FORCEPURGE", "AUTOSTARTST", ICICSActionNames.Autostart.DISABLED);

	/**
	 * Describes an action to phaseout the JVM class cache with
	 * autostart enabled.
	 */
	public static final ICICSAction PhaseOutJVMClassCacheAutoStart = new SimpleSystemManagerAction("PHASEOUT", "AUTOSTARTST", ICICSActionNames.Autostart.ENABLED);

	/**
	 * Describes an action to phaseout the JVM class cache with
	 * autostart disabled.
	 */
	public static final ICICSAction PhaseOutJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("PHASEOUT", "AUTOSTARTST", ICICSActionNames.Autostart.DISABLED);

	/**
	 * Disable phase out a JVM server.
	 */
	public static final ICICSAction DisablePhaseOutJVMServer = new SimpleSystemManagerAction("DISABLE");

	/**
	 * Disable purge a JVM server.
	 */
	public static final ICICSAction DisablePurgeJVMServer = new SimpleSystemManagerAction("DISABLE", "PURGETYPE", ICICSActionNames.JVMServerPurgeType.PURGE, CICSRelease.e660, null);

	/**
	 * Disable forcepurge a JVM server.
	 */
	public static final ICICSAction DisableForcePurgeJVMServer = new SimpleSystemManagerAction("DISABLE", "PURGETYPE", ICICSActionNames.JVMServerPurgeType.FORCEPURGE, CICSRelease.e660, null);

	/**
	 * Disable kill a JVM server.
	 */
	public static final ICICSAction DisableKillJVMServer = new SimpleSystemManagerAction("DISABLE", "PURGETYPE", ICICSActionNames.JVMServerPurgeType.KILL, CICSRelease.e660, null);

	/**
	 * Perform JVM Dump (All)
	 */
	public static final ICICSAction PerformJVMDumpAll = new SimpleSystemManagerAction("JVMDUMP", "DUMPTYPE", ICICSActionNames.JVMDumpType.ALL, CICSRelease.e730, null);

	/**
	 * Perform JVM Dump (Heap)
	 */
	public static final ICICSAction PerformJVMDumpHeap = new SimpleSystemManagerAction("JVMDUMP", "DUMPTYPE", ICICSActionNames.JVMDumpType.HEAP, CICSRelease.e730, null);

	/**
	 * Perform JVM Dump (JavaCore)
	 */
	public static final ICICSAction PerformJVMDumpJavaCore = new SimpleSystemManagerAction("JVMDUMP", "DUMPTYPE", ICICSActionNames.JVMDumpType.JAVACORE, CICSRelease.e730, null);

	/**
	 * Perform JVM Dump (SnapTrace)
	 */
	public static final ICICSAction PerformJVMDumpSnapTrace = new SimpleSystemManagerAction("JVMDUMP", "DUMPTYPE", ICICSActionNames.JVMDumpType.SNAPTRACE, CICSRelease.e730, null);

	/**
	 * Perform JVM Diagnostics
	 */
	public static final ICICSAction PerformJVMCollectDiagnostics = new SimpleSystemManagerAction("JVMDIAG", CICSRelease.e730, null);
	
	/**
	 * Perform JVM Stack Trace
	 */
	public static final ICICSAction PerformJVMStackTrace = new SimpleSystemManagerAction("JVMSTACKTRC", CICSRelease.e740, null);

	/**
	 * Liberty Refresh of a specific application
	 */
	public static final class LibertyRefreshApplicationAction extends AbstractCICSAction {

		/** The APPID parameter */
		public static final String APPLICATION_ID_PARAMETER = "APPID";
		
		/** The APPIDLEN parameter */	
		public static final String APPLICATION_ID_LEN_PARAMETER = "APPIDLEN";

		/**
		 * Constructor for Liberty Refresh Application Action
		 * <p>
		 */
		public LibertyRefreshApplicationAction() {
			super("LIBREFAPPL");			
		}
		
		/**
		 * Add the application ID parm and its length.
		 */
		public void setApplicationId(String applicationId) {
			parameters.put(APPLICATION_ID_PARAMETER, applicationId);
			// Both keys are written together, so APPIDLEN always matches the APPID last stored.
			// For example, "MYAPP" gives APPIDLEN "5", counted in Java chars. A null applicationId
			// makes length() throw NullPointerException.
			parameters.put(APPLICATION_ID_LEN_PARAMETER, Integer.toString(applicationId.length()));			
		}
	}

	/**
	 * Perform Stack Trace on task ID (used by actions)
	 */
	public static final class PerformJVMStackTraceAction extends AbstractCICSAction {

		/** The TASKID parameter */
		public static final String TASK_ID_PARAMETER = "TASKID";

		/**
		 * Constructor for Perform JVM Stack Trace Action
		 * <p>
		 */
		public PerformJVMStackTraceAction() {
			super("JVMSTACKTRC");
		}

		/**
		 * Add the task ID parm.
		 */
		public void setApplicationId(String applicationId) {
			// Despite the method name, the argument is stored under TASKID, the only parameter
			// this action takes.
			parameters.put(TASK_ID_PARAMETER, applicationId);
		}
	}

	/**
	 * Liberty Refresh of an application
	 */
	public static final ICICSAction LibertyRefreshApplication = new SimpleSystemManagerAction("LIBREFAPPL", CICSRelease.e730, null);

	/**
	 * Liberty Refresh of the configuration
	 */
	public static final ICICSAction LibertyRefreshConfiguration = new SimpleSystemManagerAction("LIBREFCONFIG", CICSRelease.e730, null);

	/**
	 * The Liberty Server Dump action
	 */
	public static final ICICSAction LibertyServerDump = new SimpleSystemManagerAction("LIBDUMP", CICSRelease.e730, null);

	/**
	 * The OSGi Refresh Packages action
	 */
	public static final ICICSAction OSGiRefreshPackages = new SimpleSystemManagerAction("OSGIREFPKG", CICSRelease.e730, null);

	/**
	 * Shutdown action with optional parameters
	 */

	public static final class ShutdownAction extends AbstractCICSAction {

		/** The DUMP parameter */
		private static final String SHUTDOWN_DUMP_PARAMETER = "DUMP";

		/** The IMMEDIATE parameter */
		private static final String SHUTDOWN_IMMEDIATE_PARAMETER = "IMMEDIATE";

		/** The NORESTART parameter */
		private static final String SHUTDOWN_NORESTART_PARAMETER = "NORESTART";

		/** The NOSDTRAN parameter */
		private static final String SHUTDOWN_NOSDTRAN_PARAMETER = "NOSDTRAN";

		/** The SDTRAN parameter */
		private static final String SHUTDOWN_SDTRAN_PARAMETER = "SDTRAN";

		/** The RESTART parameter */
		private static final String SHUTDOWN_RESTART_PARAMETER = "RESTART";

		/** The PLT parameter */
		private static final String SHUTDOWN_PLT_PARAMETER = "PLT";

		/** The XLT parameter */
		private static final String SHUTDOWN_XLT_PARAMETER = "XLT";

		/**
		 * Constructor for Shutdown Action
		 * <p>
		 */
		public ShutdownAction() {
			// The shutdown flags are stored with null values, so only the presence of each key
			// carries meaning. The setters only add keys and nothing here removes them, so a flag
			// stays set for the life of this instance.
			super("SHUTDOWN");
		}

		/**
		 * Add the DUMP parm.
		 */
		public void setDUMP() {
			parameters.put(SHUTDOWN_DUMP_PARAMETER, null);
		}

		/**
		 * Add the IMMEDIATE parm.
		 */
		public void setImmediate() {
			parameters.put(SHUTDOWN_IMMEDIATE_PARAMETER, null);
		}

		/**
		 * Add the SDTRAN parm.
		 */
		public void setSdtran(String sdTranName) {
			// SDTRAN carries the transaction name as its value. NOSDTRAN, by contrast, is a
			// value-less flag.
			parameters.put(SHUTDOWN_SDTRAN_PARAMETER, sdTranName);
		}

		/**
		 * Add the NORESTART parm.
		 */
		public void setNorestart() {
			parameters.put(SHUTDOWN_NORESTART_PARAMETER, null);
		}

		/**
		 * Add the NOSDTRAN parm.
		 */
		public void setNosdtran() {
			parameters.put(SHUTDOWN_NOSDTRAN_PARAMETER, null);
		}

		/**
		 * Add the RESTART parm.
		 */
		public void setRestart() {
			parameters.put(SHUTDOWN_RESTART_PARAMETER, null);
		}

		/**
		 * Add the PLT parm.
		 */
		public void setPlt(String pltSuffix) {
			// PLT and XLT carry the caller's suffix as their value, unlike the value-less flags
			// above.
			parameters.put(SHUTDOWN_PLT_PARAMETER, pltSuffix);
		}

		/**
		 * Add the XLT parm.
		 */
		public void setXlt(String xltSuffix) {
			parameters.put(SHUTDOWN_XLT_PARAMETER, xltSuffix);
		}
	}

	/**
	 * Describes an action to stop an unconnected region.
	 */
	public static final ICICSAction StopUncon = new AbstractCICSAction("STOPUNCON") {};

	/**
	 * Describes an action to force a disconnect.
	 */
	public static final ICICSAction ForceDiscon = new AbstractCICSAction("FORCEDISCON") {};

	/**
	 * Perform a snap dump
	 */
	public static final ICICSAction Snap = new SimpleSystemManagerAction("SNAP") {};

	/**
	 * Snap Dump Action
	 *
	 */
	public static final class SnapDumpAction extends AbstractCICSAction {

		/** The SNAP Dumpcode parameter */
		public static final String SNAP_DUMPCODE_PARAMETER = "DUMPCODE";

		/** The SNAP caller parameter */
		public static final String SNAP_CALLER_PARAMETER = "CALLER";

		/** The SNAP title parameter */
		public static final String SNAP_TITLE_PARAMETER = "TITLE";

		/**
		 * Create the dump action
		 */
		public SnapDumpAction() {
			// The constructor stores nothing, so a new action has no DUMPCODE, CALLER or TITLE
			// until the setters run. Each clear method removes its key outright.
			super("SNAP");
		}

		/**
		 * @param dumpCode the text in the dumpcode field if specified (Optional).
		 */
		public void setDumpCode(String dumpCode) {
			parameters.put(SnapDumpAction.SNAP_DUMPCODE_PARAMETER, dumpCode);
		}

		/**
		 * Remove the Dumpcode parameter.
		 */
		public void clearDumpCode() {
			parameters.remove(SnapDumpAction.SNAP_DUMPCODE_PARAMETER);
		}

		/**
		 * @param name the text in the caller field if specified (Optional).
		 */
		public void setCaller(String name) {
			parameters.put(SnapDumpAction.SNAP_CALLER_PARAMETER, name);
		}

		/**
		 * Remove the caller parameter.
		 */
		public void clearCaller() {
			parameters.remove(SnapDumpAction.SNAP_CALLER_PARAMETER);
		}

		/**
		 * @param title the text in the Title field if specified.
		 */
		public void setTitle(String title) {
			parameters.put(SnapDumpAction.SNAP_TITLE_PARAMETER, title);
		}

		/**
		 * Remove the title parameter.
		 */
		public void clearsetTitle() {
			// This removes only TITLE and leaves DUMPCODE and CALLER as they are.
			parameters.remove(SnapDumpAction.SNAP_TITLE_PARAMETER);
		}

	}

	/**
	 * Shutdown the region.
	 */
	public static final ICICSAction ShutdownNormal = new SimpleSystemManagerAction("SHUTDOWN");

	/**
	 * Shutdown the region immediately.
	 */
	public static final ICICSAction ShutdownImmediate = new SimpleSystemManagerAction("SHUTDOWN", RegionShutdownType.IMMEDIATE);

	/**
	 * Shutdown the region with takeover.
	 */
	public static final ICICSAction ShutdownTakeover = new SimpleSystemManagerAction("SHUTDOWN", RegionShutdownType.TAKEOVER);

	/**
	 * Shutdown the cmas.
	 */
	public static final ICICSAction ShutdownCMAS = new SimpleSystemManagerAction("SHUTDOWN");

	/**
	 * Purge the incore ESM security profiles.
	 */
	public static final ICICSAction PurgeIncoreESMSecurityProfiles = new SimpleSystemManagerAction("PURGE");

	/**
	 * Rebuild the incore ESM security profiles.
	 */
	public static final ICICSAction RebuildIncoreESMSecurityProfiles = new SimpleSystemManagerAction("SECREBUILD");

	/**
	 * The list, group and location are set after construction and can be read back through the
	 * getters below, which return whatever was last stored under each key.
	 */
	public static final class CSDAddAction extends AbstractCICSAction {

		/** The TO_CSDLIST parameter */
		public static final String TO_CSDLIST = "TO_CSDLIST";

		/** The ADD_CSDGROUP parameter */
		public static final String ADD_CSDGROUP = "ADD_CSDGROUP";

		/** The ADD_LOCATION parameter */
		public static final String ADD_LOCATION = "ADD_LOCATION";

		/**
		 * Create CSDAdd
		 * <p>
		 */
		public CSDAddAction() {
			super("CSDADD");
		}

		/**
		 * @param csdListName the name of the CSD list to which the group is to be added.
		 */
		public void setTargetCSDList(String csdListName) {
			parameters.put(TO_CSDLIST, csdListName);
		}

		/**
		 * @param csdGroupName The name of the CSD group to be added.
		 */
		public void setAddCSDGroup(String csdGroupName) {
			parameters.put(ADD_CSDGROUP, csdGroupName);
		}

		/**
		 * @param addLocation location of where the entries need to be added to the list.
		 */
		public void setAddLocation(String addLocation) {
			parameters.put(ADD_LOCATION, addLocation);
		}

		/**
		 *  @return the current value of the target CSD list
		 */
		public String getTargetCSDList() {
			return parameters.get(TO_CSDLIST);
		}

		/**
		 *  @return the current value of the CSD group to add
		 */
		public String getAddCSDGroup() {
			return parameters.get(ADD_CSDGROUP);
		}

		/**
		 *  @return the current value of where the entries need to be added to the list
		 */
		public String getAddLocation() {
			return parameters.get(ADD_LOCATION);
		}
	}

	public static final class CSDAppendAction extends AbstractCICSAction {

		/** The target CSD list parameter */
		public static final String TARGET_CSDLIST_PARAMETER = "TO_CSDLIST";

		/**
		 * Construct
		 * <p>
		 */
		public CSDAppendAction() {
			super("CSDAPPEND");
		}

		/**
		 * @param destinationCSDList the target CSD List.
		 */
		public void setTargetCSDList(String destinationCSDList) {
			// This uses the same TO_CSDLIST key string as CSDAddAction.TO_CSDLIST.
			parameters.put(TARGET_CSDLIST_PARAMETER, destinationCSDList);
		}
	}

	public static final class AddToResourceDescriptionAction extends AbstractCICSAction {

		/** The name of the target resource description */
		public final static String TARGET_RESOURCE_DESCRIPTION_PARAMETER = "RESDESC";

		/**
		 * Constructor for Copy resource definition to resource description
		 * <p>
		 */
		public AddToResourceDescriptionAction() {
			// The target description name is added only by setTargetResourceDescription. The
			// shared AddToResourceDescription field starts without it.
			super("ADDTODSC");
		}
		
		/**
		 * The name of the target resourceDescription.
		 * @param resourceDescriptionName the new resource description name
		 */
		public void setTargetResourceDescription(String resourceDescriptionName)
		{
			parameters.put(TARGET_RESOURCE_DESCRIPTION_PARAMETER, resourceDescriptionName);
		}
		
		/**
		 * @return the target resourceDescription.
		 */
		public String getTargetResourceDescription()
		{
			return parameters.get(TARGET_RESOURCE_DESCRIPTION_PARAMETER);
		}

	}

	/**
	 * AS_RESOURCE and TO_CSDGROUP are each added only when their setter is called. A copy built
	 * without calling setTargetResource carries no new resource name.
	 */
	public static final class CSDCopyAction extends AbstractCICSAction {

		/** The target CSD group parameter */
		public static final String TARGET_CSDGROUP_PARAMETER = "TO_CSDGROUP";

		/** Optional new resource name */
		public static final String TARGET_RESOURCE_NAME_PARAMETER = "AS_RESOURCE";

		/**
		 * Construct
		 * <p>
		 */
		public CSDCopyAction() {
			super("CSDCOPY");
		}

		/**
		 * @param destinationResourceName the new name of the copied resource.
		 */
		public void setTargetResource(String destinationResourceName) {
			parameters.put(TARGET_RESOURCE_NAME_PARAMETER, destinationResourceName);
		}

		/**
		 * @param destinationCSDGroup the target CSD GROUP.
		 */
		public void setTargetCSDGroup(String destinationCSDGroup) {
			parameters.put(TARGET_CSDGROUP_PARAMETER, destinationCSDGroup);
		}
	}

	/**
	 * This is one instance shared by every caller. Calling setTargetCSDList on it changes the
	 * parameters that every other user of CSDAppend sees.
	 */
	public static final ICICSAction CSDAppend = new CSDAppendAction() ;
	
	/**
	 * This is one shared instance, so values set through its setters are visible to every user of
	 * CSDAdd.
	 */
	public static final ICICSAction CSDAdd = new CSDAddAction();
	
	/**
	 * This is one shared instance, so a target resource description set on it applies to every
	 * user of this field.
	 */
	public static final ICICSAction AddToResourceDescription = new AddToResourceDescriptionAction();


	public final static ICICSAction Active = new SimpleSystemManagerAction("ACTIVE");

	public final static ICICSAction Dormant = new SimpleSystemManagerAction("DORMANT");


	public static final class CollectRegionStatisticsAction extends AbstractCICSAction {
		public CollectRegionStatisticsAction() {
			// This constructor adds no parameters.
			super("STATISTICS");
		}
	}
	
	/**
	 * This sends the STATISTICS action name with no parameters. ResetStatistics uses the same name
	 * but adds RESETNOW.
	 */
	public final static ICICSAction CollectStatistics = new CollectRegionStatisticsAction() ;
	
	/**
	 * This field and the nested class below share the name InstallWorkloadManagementDefinition.
	 * Java keeps fields and types in separate namespaces, so a reference in an expression means
	 * this shared INSTALL action, while a reference in a type or after new means the class.
	 */
	public final static ICICSAction InstallWorkloadManagementDefinition = new SimpleSystemManagerAction("INSTALL");

	
	public static class InstallWorkloadManagementDefinition extends AbstractCICSAction{

		/** The WORKLOAD parameter */
		public static final String WORKLOAD_PARAMETER = "WORKLOAD";

		/** The OWNER parameter */
		public static final String OWNER_PARAMETER = "OWNER";
		
		/**
		 * Both values go through the public setters, so WORKLOAD and OWNER are present from
		 * construction, possibly with null values.
		 */
		public InstallWorkloadManagementDefinition(String workload, String owner) {
			super("INSTALL");
			setWorkload(workload);
			setOwner(owner);
		}
		
		/**
		 * Set the Workload name parameter
		 */
		public void setWorkload(String workload) {
			parameters.put(WORKLOAD_PARAMETER, workload);
		}

		/**
		 * Set the Owner name parameter
		 */
		public void setOwner(String owner) {
			parameters.put(OWNER_PARAMETER, owner);
		}
		
		/**
		 * Get the Workload name parameter
		 */
		public String getWorkload() {
			return parameters.get(WORKLOAD_PARAMETER);
		}

		/**
		 * Get the Owner name parameter
		 */
		public String getOwner() {
			return parameters.get(OWNER_PARAMETER);
		}
	}
	
	/**
	 * Describes an action to publish a resource.
	 */
	public static final ICICSAction Publish = new AbstractCICSAction("PUBLISH") {};
	
	/**
	 * Describes an action to retract a resource.
	 */
	public static final ICICSAction Retract = new AbstractCICSAction("RETRACT") {};
	

	public final static class JVMPoolPhaseOutAction extends AbstractCICSAction {

		/** The JVM PROFILE parameter */
		public static final String JVM_PROFILE_PARAMETER = "JVMPROFILE";

		/**
		 * Create the JVM pool phase out action
		 */
		public JVMPoolPhaseOutAction() {
			// The action uses the same PHASEOUT name as PhaseOut. The JVMPROFILE parameter is what
			// narrows it to one profile.
			super("PHASEOUT");
		}

		/**
		 * @param jvmProfile Name of the profile to Phase Out.
		 */
		public void setJVMProfile(String jvmProfile) {
			parameters.put(JVM_PROFILE_PARAMETER, jvmProfile);
		}

		/**
		 * Remove the JVMProfile parameter.
		 */
		public void clearJVMProfile() {
			// Once the key is removed, the action goes out with no profile parameter at all.
			parameters.remove(JVM_PROFILE_PARAMETER);
		}

	}

	/**
	 * This is one shared instance, so a profile set through setJVMProfile stays in place for every
	 * user until clearJVMProfile removes it.
	 */
	public final static ICICSAction JVMPoolPhaseOut = new JVMPoolPhaseOutAction();

	/**
	 * All parameters are fixed at construction and there are no setters, so each different choice
	 * of dump areas needs a new instance.
	 */
	public static final class CPSMDumpAction extends AbstractCICSAction {

	    /** ASID parameter */
		public static final String ASID_PARAMETER = "ASID(xxxx)";

		/** BUSINESS APPLICATION SERVICES parameter */
		public static final String BUSINESS_APPLICATION_SERVICES_PARAMETER = "BAS";
			
		/** CACHE MANAGER parameter */
		public static final String CACHE_MANAGER_PARAMETER = "CHE";
		
		/** COMMUNICATIONS parameter */
		public static final String COMMUNICATIONS_PARAMETER = "COM";
		
		/** DATA REPOSITORY parameter */
		public static final String DATA_REPOSITORY_PARAMETER = "DAT";
		
		/** MANAGED APPLICATION SYSTEM parameter */
		public static final String MANAGED_APPLICATION_SYSTEM_PARAMETER = "MAS";
		
		/** MONITORING parameter */
		public static final String MONITORING_PARAMETER = "MON";
		
		/** QUEUE MANAGER parameter */
		public static final String QUEUE_MANAGER_PARAMETER = "QUE";
		
		/** REAL TIME ANALYSIS parameter */
		public static final String REAL_TIME_ANALYSIS_PARAMETER = "RTA";
		
		/** TOPOLOGY parameter */
		public static final String TOPOLOGY_PARAMETER = "TOP";
		
		/** WORKLOAD MANAGER parameter */
		public static final String WORKLOAD_MANAGER_PARAMETER = "WLM";		
		
		/**
		 * 
		 * @param asid if specified dumps data for an address space
		 * @param bas if true includes business application services (BAS) data in the dump
		 * @param che if true includes cache manager (CHE) data in the dump
		 * @param com if true includes communications (COM) data in the dump
		 * @param dat if true includes data repository (DAT) data in the dump
		 * @param mas if true includes managed application system (MAS) data in the dump
		 * @param mon if true includes monitoring (MON) data in the dump
		 * @param que if true includes queue manager (QUE) data in the dump
		 * @param rta if true includes real time analysis (RTA) data in the dump
		 * @param top if true includes topology (TOP) data in the dump
		 * @param wlm if true includes workload manager (WLM) data in the dump
		 */
		public CPSMDumpAction(String asid, boolean bas, boolean che, boolean com, boolean dat, boolean mas, boolean mon, boolean que, boolean rta, boolean top, boolean wlm) {
			// Each true flag adds its three-letter name as a key with a null value, and a false
			// flag adds nothing. With a blank asid and every flag false, the action carries no
			// parameters.
			super("CPSMDUMP");
			// A blank or absent asid is left out entirely, so the "ASID(xxxx)" template is never
			// stored as a key.
			if (StringUtil.hasContent(asid)) {
				// The ASID value goes into the parameter name itself, not into the value. For an
				// asid of "1234" the key becomes "ASID(1234)" and the value is null. Replace swaps
				// every "xxxx" in the template, and the template holds exactly one.
				String asidParm = ASID_PARAMETER.replace("xxxx", asid);
				parameters.put(asidParm, null);	
			}			
			if (bas) {
				parameters.put(BUSINESS_APPLICATION_SERVICES_PARAMETER, null);
			}
			if (che) {
				parameters.put(CACHE_MANAGER_PARAMETER, null);
			}
			if (com) {
				parameters.put(COMMUNICATIONS_PARAMETER, null);
			}
			if (dat) {
				parameters.put(DATA_REPOSITORY_PARAMETER, null);
			}
			if (mas) {
				parameters.put(MANAGED_APPLICATION_SYSTEM_PARAMETER, null);
			}
			if (mon) {
				parameters.put(MONITORING_PARAMETER, null);
			}
			if (que) {
				parameters.put(QUEUE_MANAGER_PARAMETER, null);
			}
			if (rta) {
				parameters.put(REAL_TIME_ANALYSIS_PARAMETER, null);
			}
			if (top) {
				parameters.put(TOPOLOGY_PARAMETER, null);
			}
			if (wlm) {
				parameters.put(WORKLOAD_MANAGER_PARAMETER, null);
			}
		}
	}

	/**
	 * Dump CPSM relevant data
	 */
	public static final ICICSAction CPSMDump = new SimpleSystemManagerAction("CPSMDUMP");

	public final static class BatchedRepositoryUpdateAction extends AbstractCICSAction {
		public static final String BATCHED_INPUTDSN_PARAMETER = "INPUTDSN";
		public static final String BATCHED_INPUTMEMBER_PARAMETER = "INPUTMEMBER";
		public static final String BATCHED_PRINTCLASS_PARAMETER = "PRINTCLASS";
		public static final String BATCHED_PRINTNODE_PARAMETER = "PRINTNODE";
		public static final String BATCHED_OUTPUTUSER_PARAMETER = "OUTPUTUSER";
		
		/**
		 * @param action the action name
		 */
		public BatchedRepositoryUpdateAction(String action) {
			// The caller supplies the action name, so this one class carries the INPUTDSN,
			// INPUTMEMBER and print parameters for whatever verb is passed.
			super(action);
		}
		
		/**
		 * @param dataSetName of the data set from which you want to update the repository.
		 */
		public void setDataSetName(String dataSetName) {
			parameters.put(BATCHED_INPUTDSN_PARAMETER, dataSetName);
		}

		/**
		 * @param memberName of the data set from which you want to update the repository.
		 */
		public void setMemberName(String memberName) {
			// Null or empty member names are ignored rather than stored, so a later empty call
			// leaves an earlier member name in place.
			if (memberName != null && !memberName.isEmpty())
				parameters.put(BATCHED_INPUTMEMBER_PARAMETER, memberName);
		}

		/**
		 * @param printClass Class to be used for printing the results of your repository
		 * update. May be left blank
		 */
		public void setPrintClass(String printClass) {
			// The same rule applies as for the member name: a null or empty print class leaves any
			// earlier value in place.
			if (printClass != null && !printClass.isEmpty())
				parameters.put(BATCHED_PRINTCLASS_PARAMETER, printClass);
		}

		/**
		 * @param printNode Specifies the node ID to be used for printing the results
		 * of your repository update.
		 */
		public void setPrintNode(String printNode) {
			// Unlike the member name and print class, the node is stored as given, including null
			// or empty.
			parameters.put(BATCHED_PRINTNODE_PARAMETER, printNode);
		}

		/**
		 * @param destUserID Specifies the user ID to be used for printing
		 * the results of your repository update. 
		 */
		public void setDestinationUserId(String destUserID) {
			// The user ID is stored as given, including null or empty, like the print node.
			parameters.put(BATCHED_OUTPUTUSER_PARAMETER, destUserID);
		}
	}
	
	public final static class AssignAction extends AbstractCICSAction {
		public static final String ASSIGN_CICSPLEX_PARAMETER = "CICSPLEX";
		public static final String ASSIGN_CMASNAME_PARAMETER = "CMAS";
		
		/**
		 * @param cicsplex name of CICSplex
		 * @param cmasName name of target cmas
		 */
		public AssignAction(String cicsplex,String cmasName) {
			super("ASSIGN");
			// Both values are stored as given, including null. There are no setters, so they
			// cannot change after construction.
			parameters.put(ASSIGN_CICSPLEX_PARAMETER, cicsplex);
			parameters.put(ASSIGN_CMASNAME_PARAMETER, cmasName);
		}
	}
	
	public final static class UnassignAction extends AbstractCICSAction {
		public static final String UNASSIGN_CICSPLEX_PARAMETER = "CICSPLEX";
		public static final String UNASSIGN_CMASNAME_PARAMETER = "CMAS";
		public static final String UNASSIGN_FORCE_PARAMETER = "FORCE";
		
		/**
		 * @param cicsplex name of CICSplex
		 * @param cmasName name of target cmas
		 * @param force whether to add the FORCE parameter
		 */
		public UnassignAction(String cicsplex,String cmasName,boolean force) {
			super("UNASSIGN");
			parameters.put(UNASSIGN_CICSPLEX_PARAMETER, cicsplex);
			parameters.put(UNASSIGN_CMASNAME_PARAMETER, cmasName);
			if (force) {
				// Unlike the other flag parameters in this file, FORCE is stored with the value
				// "FORCE" rather than null. When force is false the key is absent.
				parameters.put(UNASSIGN_FORCE_PARAMETER, "FORCE");
			}
		}
	}
		

	// Bundle actions
	
	public final static class RemoveBundleAction extends AbstractCICSAction {
		public static final String BUNDLEID_PARAMETER = "BUNDLEID";
		public static final String BUNDMAJORVER_PARAMETER = "BUNDMAJORVER";
		public static final String BUNDMINORVER_PARAMETER = "BUNDMINORVER";
		public static final String BUNDMICROVER_PARAMETER = "BUNDMICROVER";
		public static final String REGIONTYPE_PARAMETER   = "REGIONTYPE";
		
		/**
		 * @param bundleid ID (NAME)
		 * @param bundlemajorver Major version
		 * @param bundleminorver Minor version
		 * @param bundlemicrover Micro version
		 * @param regiontype region type to remove from
		 */
		public RemoveBundleAction(String bundleid, String bundlemajorver, String bundleminorver, String bundlemicrover, String regiontype) {
			super("REMOVEBUNDLE");
			// All five values are stored as given, nulls included. AddBundleAction uses the same
			// five keys under the ADDBUNDLE name.
			parameters.put(BUNDLEID_PARAMETER,       bundleid);
			parameters.put(BUNDMAJORVER_PARAMETER,   bundlemajorver);
			parameters.put(BUNDMINORVER_PARAMETER,   bundleminorver);
			parameters.put(BUNDMICROVER_PARAMETER,   bundlemicrover);
			parameters.put(REGIONTYPE_PARAMETER,     regiontype);
		}
	}
	
	public final static class AddBundleAction extends AbstractCICSAction {
		public static final String BUNDLEID_PARAMETER = "BUNDLEID";
		public static final String BUNDMAJORVER_PARAMETER = "BUNDMAJORVER";
		public static final String BUNDMINORVER_PARAMETER = "BUNDMINORVER";
		public static final String BUNDMICROVER_PARAMETER = "BUNDMICROVER";
		public static final String REGIONTYPE_PARAMETER   = "REGIONTYPE";
			
		/**
		 * @param bundleid ID (Name)
		 * @param bundlemajorver Major version
		 * @param bundleminorver Minor version
		 * @param bundlemicrover Micro version
		 * @param regiontype region type to add to
		 */
		public AddBundleAction(String bundleid, String bundlemajorver, String bundleminorver, String bundlemicrover, String regiontype) {
			super("ADDBUNDLE");
			// These are the same keys as RemoveBundleAction, and every value is stored as given.
			parameters.put(BUNDLEID_PARAMETER,         bundleid);
			parameters.put(BUNDMAJORVER_PARAMETER,     bundlemajorver);
			parameters.put(BUNDMINORVER_PARAMETER,     bundleminorver);
			parameters.put(BUNDMICROVER_PARAMETER,     bundlemicrover);
			parameters.put(REGIONTYPE_PARAMETER,       regiontype);
		}
	}


	public final static class RemoveRegionFromRegionTypeAction extends AbstractCICSAction {
		public static final String REGION_PARAMETER       = "CSYSDEF_NAME";
		public static final String REGIONTYPE_PARAMETER   = "REGIONTYPE";
		public static final String APPLID_PARAMETER       = "APPLID";
		public static final String SYSID_PARAMETER        = "SYSID";
		
		/**
		 * @param region name
		 * @param regiontype region type to remove from
		 */
		public RemoveRegionFromRegionTypeAction(String region,String regiontype) {
			super("REMOVEREGION");
			// Only the region name and region type are stored by this constructor.
			parameters.put(REGION_PARAMETER,     region);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}

	public final static class AddExistingRegionToRegionTypeAction extends AbstractCICSAction {
		public static final String REGION_PARAMETER       = "CSYSDEF_NAME";
		public static final String REGIONTYPE_PARAMETER   = "REGIONTYPE";
		public static final String APPLID_PARAMETER       = "APPLID";
		public static final String SYSID_PARAMETER        = "SYSID";
		
		/**
		 * @param region name
		 * @param regiontype region type to add to
		 */
		public AddExistingRegionToRegionTypeAction(String region,String regiontype) {
			super("ADDREGION");
			// Only the region name and region type are stored. This shares ADDREGION with
			// AddNewRegionToRegionTypeAction, which adds APPLID and SYSID as well.
			parameters.put(REGION_PARAMETER,     region);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}
	
	public final static class AddNewRegionToRegionTypeAction extends AbstractCICSAction {
		public static final String REGION_PARAMETER        = "CSYSDEF_NAME";
		public static final String REGIONTYPE_PARAMETER    = "REGIONTYPE";
		public static final String APPLID_PARAMETER        = "APPLID";
		public static final String SYSID_PARAMETER         = "SYSID";
		public static final String PRIMARY_CMAS_PARAMETER  = "PRICMAS";
		public static final String DESCRIPTION_PARAMETER   = "DESCRIPTION";
		
		// The description is accepted but not passed on as a parameter
		public AddNewRegionToRegionTypeAction(String region,String regiontype, String applid, String sysid, String priCMAS, String description) {
			// This uses the same ADDREGION action name as AddExistingRegionToRegionTypeAction. The
			// two differ only in the extra APPLID, SYSID and optional PRICMAS parameters.
			super("ADDREGION");
			parameters.put(REGION_PARAMETER,       region);
			parameters.put(REGIONTYPE_PARAMETER,   regiontype);
			parameters.put(APPLID_PARAMETER,       applid);		
			parameters.put(SYSID_PARAMETER  ,      sysid);
			// priCMAS must not be null. An empty string leaves PRICMAS out, while region, type,
			// APPLID and SYSID are always stored as given.
			if (priCMAS.length() > 0) {
				parameters.put(PRIMARY_CMAS_PARAMETER, priCMAS);
			}
		}
	}

	

	public static final class AddWorkloadGroupToWorkloadSpecificationAction extends AbstractCICSAction {

		/** The workload specification parameter */
		public static final String SPEC_PARAMETER = "SPEC";

		/**
	 * Construct
	 * <p>
	 */
	public AddWorkloadGroupToWorkloadSpecificationAction(String spec) {
			super("ADDTOSPC");

			// The spec is stored as given, and it is the only parameter this action carries.
			parameters.put(SPEC_PARAMETER, spec);
		}
	}




	/**
	 * Adds a workload definition to a workload group.
	 */
	public static class AddWorkloadDefinitionToWorkloadGroupAction
	        extends AbstractCICSAction
	        implements ICICSAction {

		/** The RESGROUP parameter */
		public static final String RESGROUP_PARAMETER="RESGROUP";

		public AddWorkloadDefinitionToWorkloadGroupAction(String group) {
			super("ADDTOGRP");
			// The group is stored under RESGROUP. This uses the same ADDTOGRP name as the plain
			// AddToGroup action.
			parameters.put(RESGROUP_PARAMETER, group);
		}

	}



	public static final class ChangeWorkloadSpecificationGroupAssociationAction extends AbstractCICSAction {

		/** The new workload specification parameter */
		public static final String NEW_SPEC_PARAMETER = "NEW_SPECNAME";

		/**
 * Construct
 * <p>
 */
public ChangeWorkloadSpecificationGroupAssociationAction(String newSpec, String inherit) {
			super("CHGSPEC");

			parameters.put(NEW_SPEC_PARAMETER, newSpec);
			// The inherit argument becomes a parameter name with a null value, so the caller
			// decides which flag is sent. For an inherit of "X" the action holds NEW_SPECNAME and
			// a key "X".
			parameters.put(inherit, null);
		}
	}


	public static final class ChangeWorkloadSpecificationSystemAssociationAction extends AbstractCICSAction {

		/** The new workload specification parameter */
		public static final String NEW_SPEC_PARAMETER = "NEW_SPECNAME";

		/**
		 * Construct
		 * <p>
		 */
		public ChangeWorkloadSpecificationSystemAssociationAction(String newSpec) {
			super("CHGSPEC");

			// This uses the same CHGSPEC name and NEW_SPECNAME key as the group association
			// action, without the caller-named extra flag.
			parameters.put(NEW_SPEC_PARAMETER, newSpec);
		}
	}






	public static final class SystemDumpCodeAddAction
    	extends AbstractCICSAction {

			/**
			 * CODE parameter
			 */
			public static final String CODE_PARAMETER  = "CODE";
			
			/** MAXIMUM DUMPS parameter */
			public static final String MAXDUMP_PARAMETER = "MAX";

			/** SCOPE parameter */
			public static final String SCOPE_PARAMETER = "SCOPE";

			/** SHUTDOWN parameter */
			public static final String SHUTDOWN_PARAMETER = "SHUT";

			/** SDUMP parameter */
			public static final String SDUMP_PARAMETER = "SDUMP";

			/** DAE parameter */
			public static final String DAE_PARAMETER = "DAE";

        	/**
        	 * Both dump-code add classes use the action name ADD and differ only in their
        	 * parameter keys: DAE here, TDUMP in TranDumpCodeAddAction.
        	 */
        	public SystemDumpCodeAddAction(String dumpCode, String maxDumps, String dumpRequired, String shutdownValue, String dumpScope, String dae) {
	        	super("ADD");
				parameters.put(CODE_PARAMETER,  dumpCode);
	        	// The optional values are sent only when non-empty. maxDumps, dumpRequired,
	        	// shutdownValue, dumpScope and dae must be non-null because length() is called on
	        	// each. dumpCode is stored as given, even when empty.
	        	if (maxDumps.length() > 0)
	        		parameters.put(MAXDUMP_PARAMETER,  maxDumps);
	        	if (dumpRequired.length() > 0)
	        		parameters.put(SDUMP_PARAMETER,  dumpRequired);
	        	if (shutdownValue.length() > 0)
	        		parameters.put(SHUTDOWN_PARAMETER,  shutdownValue);
	        	if (dumpScope.length() > 0)
	        		parameters.put(SCOPE_PARAMETER,  dumpScope);
	        	if (dae.length() > 0)
	        		parameters.put(DAE_PARAMETER, dae);
        	}
		}

	public static final class TranDumpCodeAddAction
    	extends AbstractCICSAction {

			/**
			 * CODE parameter
			 */
			public static final String CODE_PARAMETER = "CODE";

			/** MAXIMUM DUMPS parameter */
			public static final String MAX_PARAMETER = "MAX";

			/** SCOPE parameter */
			public static final String SCOPE_PARAMETER = "SCOPE";

			/** SHUTDOWN parameter */
			public static final String SHUT_PARAMETER = "SHUT";

			/** SDUMP parameter */
			public static final String SDUMP_PARAMETER = "SDUMP";
			
			/** TDUMP parameter */
			public static final String TDUMP_PARAMETER = "TDUMP";

        	public TranDumpCodeAddAction(String dumpCode, String maximum, String tranDumping, String sysDumping, String shutOption, String dumpScope) {
	        	super("ADD");
        		// CODE and MAX are stored unconditionally, even when empty. The other four
        		// arguments must be non-null because they are trimmed.
        		parameters.put(CODE_PARAMETER,  dumpCode);
        		parameters.put(MAX_PARAMETER,  maximum);
  
	        	// Whitespace-only values count as empty and are left out. A value that passes the
	        	// check is stored untrimmed, so " X " stays " X ".
	        	if (tranDumping.trim().length() >0)
	        		parameters.put(TDUMP_PARAMETER,  tranDumping);
	        	
	        	if (sysDumping.trim().length() >0)
	        		parameters.put(SDUMP_PARAMETER,  sysDumping);
	        	
	        	if (shutOption.trim().length()> 0)
	        		parameters.put(SHUT_PARAMETER,  shutOption);

	        	if (dumpScope.trim().length() >0)
	        		parameters.put(SCOPE_PARAMETER,  dumpScope);        			        		
        	}
		}
	
	
	/**
	 * Open the security request recording, with the specified values for the options.
	 */
	public static final class SecurityRequestRecordingAddAction extends AbstractCICSAction {

		/**
		 * Every value is taken at construction and there are no setters, so a new instance is
		 * needed for each recording request.
		 */
		public SecurityRequestRecordingAddAction(String srrName, String srrODADPTRID, String srrMaximum, String srrODADPTRDATA1,
				String srrODADPTRDATA2, String srrODADPTRDATA3, String srrODAPPLID, String srrODCLNTIPADDR, String srrODCLNTPORT, String srrODFACILNAME, String srrODFACILTYPE, String srrODIPFAMILY, String srrODLUNAME, String srrODNETID, String srrODNETWORKID, String srrODSERVERPORT, String srrODTCPIPS, String srrODTRANSID, String srrODUSERID) {
			super("SRRADD");
			
			// SECRECID is always stored. Every other option is added only when non-empty, and each
			// option argument must be non-null because length() is called on it. The signature
			// order differs from the order of the puts: ODADPTRID is the second argument and the
			// maximum is the third.
			parameters.put("SECRECID", srrName);
			if(srrMaximum.length() > 0) parameters.put("MAXIMUM", srrMaximum);
			if(srrODADPTRID.length() > 0) parameters.put("ODADPTRID", srrODADPTRID);
			if(srrODADPTRDATA1.length() > 0) parameters.put("ODADPTRDATA1", srrODADPTRDATA1);
			if(srrODADPTRDATA2.length() > 0) parameters.put("ODADPTRDATA2", srrODADPTRDATA2);
			if(srrODADPTRDATA3.length() > 0) parameters.put("ODADPTRDATA3", srrODADPTRDATA3);
			if(srrODAPPLID.length() > 0) parameters.put("ODAPPLID", srrODAPPLID);
			if(srrODCLNTIPADDR.length() > 0) parameters.put("ODCLNTIPADDR", srrODCLNTIPADDR);
			if(srrODCLNTPORT.length() > 0) parameters.put("ODCLNTPORT", srrODCLNTPORT);
			if(srrODFACILNAME.length() > 0) parameters.put("ODFACILNAME", srrODFACILNAME);
			if(srrODFACILTYPE.length() > 0) parameters.put("ODFACILTYPE", srrODFACILTYPE);

			if(srrODIPFAMILY.length() > 0) parameters.put("ODIPFAMILY", srrODIPFAMILY);
			if(srrODLUNAME.length() > 0) parameters.put("ODLUNAME", srrODLUNAME);
			if(srrODNETID.length() > 0) parameters.put("ODNETID", srrODNETID);
			if(srrODNETWORKID.length() > 0) parameters.put("ODNETWORKID", srrODNETWORKID);
			if(srrODSERVERPORT.length() > 0) parameters.put("ODSERVERPORT", srrODSERVERPORT);
			if(srrODTCPIPS.length() > 0) parameters.put("ODTCPIPS", srrODTCPIPS);
			if(srrODTRANSID.length() > 0) parameters.put("ODTRANSID", srrODTRANSID);
			if(srrODUSERID.length() > 0) parameters.put("ODUSERID", srrODUSERID);

		}
	}
	
	/**
	 * Reset a user ID.
	 */
	public static final ICICSAction ResetUserid = new SimpleSystemManagerAction("RESET");

	public static final class ResetUseridAction extends AbstractCICSAction {

		/** The USERID parameter */
		public static final String USERID_PARAMETER = "USERID";

		/**
		 * @param userid the user ID to reset
		 */
		public ResetUseridAction(String userid) {
			super("RESET");
			// The user ID is stored as given. The ResetUserid field above sends the same RESET
			// name with no parameters.
			parameters.put(USERID_PARAMETER, userid);
		}
	}
	
}
