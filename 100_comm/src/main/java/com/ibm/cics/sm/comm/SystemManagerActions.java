/*
 * Defines the set of named actions that can be requested against system-manager resources. Each
 * action is an ICICSAction built from an action name string and, for some, fixed or
 * caller-supplied parameters. Fixed actions are shared static constants. Most are anonymous
 * AbstractCICSAction subclasses that carry only a name. SimpleSystemManagerAction constants add
 * one preset parameter, either a name/value pair such as BUSY, TYPE, AUTOSTARTST or PURGETYPE, or
 * a parameter object. Actions that need caller data are nested AbstractCICSAction subclasses whose
 * constructors and setters write string entries into the inherited parameters, under key constants
 * each class declares. Several constants and classes share one action name and differ only in
 * their parameters, so the name alone does not identify a variant.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.sm.comm.actions.CICSRegionStatistics;
import com.ibm.cics.sm.comm.actions.SimpleSystemManagerAction;

public class SystemManagerActions {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Private, so this class serves only as a holder of static action constants and nested action
	 * types and cannot be instantiated from outside.
	 */
	private SystemManagerActions() {
	};

	/**
	 * The empty braces make a separate anonymous subclass for each constant of this form. Each
	 * such constant carries only its action name; no parameters are set on it here.
	 */
	public static final ICICSAction Acquire = new AbstractCICSAction("ACQUIRE") { //$NON-NLS-1$
	};
	public static final ICICSAction Activate = new AbstractCICSAction("ACTIVATE") { //$NON-NLS-1$
	};
	public static final ICICSAction AddToGroup = new AbstractCICSAction("ADDTOGRP") { //$NON-NLS-1$
	};
	public static final ICICSAction Available = new SimpleSystemManagerAction("AVAILABLE") { //$NON-NLS-1$
	};
	public static final ICICSAction Backout = new AbstractCICSAction("BACKOUT") { //$NON-NLS-1$
	};
	public static final ICICSAction Cancel = new AbstractCICSAction("CANCEL") { //$NON-NLS-1$
	};
	/**
	 * Close carries no BUSY parameter. The three constants below send the same CLOSE name and
	 * differ only in the BUSY value: WAIT, NOWAIT or FORCE. IMMCLOSE is a different action name,
	 * not a fourth BUSY variant.
	 */
	public static final ICICSAction Close = new AbstractCICSAction("CLOSE") { //$NON-NLS-1$
	};
	public static final ICICSAction CloseWait = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.WAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction CloseNoWait = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.NOWAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction CloseForce = new SimpleSystemManagerAction("CLOSE", "BUSY", ICICSActionNames.Busy.FORCE); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction CloseImmediate = new SimpleSystemManagerAction("IMMCLOSE"); //$NON-NLS-1$
	public static final ICICSAction Commit = new AbstractCICSAction("COMMIT") { //$NON-NLS-1$
	};
	public static final ICICSAction Connect = new SimpleSystemManagerAction("CONNECT"); //$NON-NLS-1$
	public static final ICICSAction Delete = new AbstractCICSAction("DELETE") { //$NON-NLS-1$
	};
	public static final ICICSAction Deregister = new AbstractCICSAction("DEREGISTER") { //$NON-NLS-1$
	};
	/**
	 * Disable has no BUSY parameter, while the three following constants add BUSY as WAIT, NOWAIT
	 * or FORCE. DisablePhaseOutJVMServer further down is constructed exactly like Disable, but it
	 * is a separate instance.
	 */
	public static final ICICSAction Disable = new SimpleSystemManagerAction("DISABLE"); //$NON-NLS-1$
	public static final ICICSAction DisableWait = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.WAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction DisableNoWait = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.NOWAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction DisableForce = new SimpleSystemManagerAction("DISABLE", "BUSY", ICICSActionNames.Busy.FORCE); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAction Discard = new SimpleSystemManagerAction("DISCARD"); //$NON-NLS-1$
	public static final ICICSAction DisconnectWait = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.WAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction DisconnectNoWait = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.NOWAIT); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction DisconnectForce = new SimpleSystemManagerAction("DISCONNECT", "BUSY", ICICSActionNames.Busy.FORCE); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAction Enable = new SimpleSystemManagerAction("ENABLE"); //$NON-NLS-1$
	public static final ICICSAction EndAffinity = new AbstractCICSAction("ENDAFFINITY") { //$NON-NLS-1$
	};
	public static final ICICSAction Flush = new AbstractCICSAction("FLUSH") { //$NON-NLS-1$
	};
	public static final ICICSAction ForceCancel = new AbstractCICSAction("FORCECANCEL") { //$NON-NLS-1$
	};
	public static final ICICSAction Force = new AbstractCICSAction("FORCE") { //$NON-NLS-1$
	};
	public static final ICICSAction Install = new AbstractCICSAction("INSTALL") { //$NON-NLS-1$
	};
	/**
	 * Lock and Unlock send CSDLOCK and CSDUNLOCK, so searching for the action string will not find
	 * these constants by their field names.
	 */
	public static final ICICSAction Lock = new AbstractCICSAction("CSDLOCK") { //$NON-NLS-1$
	};
	public static final ICICSAction NewCopy = new AbstractCICSAction("NEWCOPY") { //$NON-NLS-1$
	};
	public static final ICICSAction NoRecoveryData = new AbstractCICSAction("NORECOVDATA") { //$NON-NLS-1$
	};
	public static final ICICSAction NotPending = new AbstractCICSAction("NOTPENDING") { //$NON-NLS-1$
	};
	public static final ICICSAction Open = new AbstractCICSAction("OPEN") { //$NON-NLS-1$
	};
	public static final ICICSAction PhaseIn = new AbstractCICSAction("PHASEIN") { //$NON-NLS-1$
	};
	public static final ICICSAction PhaseOut = new AbstractCICSAction("PHASEOUT") { //$NON-NLS-1$
	};
	public static final ICICSAction Quiesce = new AbstractCICSAction("QUIESCE") { //$NON-NLS-1$
	};
	public static final ICICSAction Rebuild = new AbstractCICSAction("REBUILD") { //$NON-NLS-1$
	};
	public static final ICICSAction Release = new AbstractCICSAction("RELEASE") { //$NON-NLS-1$
	};
	public static final ICICSAction Remove = new AbstractCICSAction("REMOVE") { //$NON-NLS-1$
	};
	public static final ICICSAction Reset = new AbstractCICSAction("RESET") { //$NON-NLS-1$
	};
	public static final ICICSAction Resynchronize = new AbstractCICSAction("RESYNC") { //$NON-NLS-1$
	};
	public static final ICICSAction Scan = new AbstractCICSAction("SCAN") { //$NON-NLS-1$
	};

	/**
	 * Here the parameter is passed as one object, CICSRegionStatistics.ALL, rather than as a
	 * name/value pair, the same way the SHUTDOWN constants pass a RegionShutdownType.
	 */
	public static final ICICSAction AllStatistics = new SimpleSystemManagerAction("STATISTICS", CICSRegionStatistics.ALL); //$NON-NLS-1$

	public static final ICICSAction Inservice = new AbstractCICSAction("INSERVICE") { //$NON-NLS-1$
	};
	
	public static final ICICSAction Outservice = new AbstractCICSAction("OUTSERVICE") { //$NON-NLS-1$
	};

	/**
	 * Purge sends the bare PURGE name. PurgeTask below sends the same name with TYPE set to
	 * Purge.PURGE, so the two are told apart only by that parameter.
	 */
	public static final ICICSAction Purge = new AbstractCICSAction("PURGE") { //$NON-NLS-1$
	};
	
	public static final ICICSAction ForcePurge = new AbstractCICSAction("FORCEPURGE") { //$NON-NLS-1$
	};
	
	public static final ICICSAction Kill = new AbstractCICSAction("KILL") { //$NON-NLS-1$
	};
	
	public static final ICICSAction ARMRestart = new AbstractCICSAction("ARMRESTART") { //$NON-NLS-1$
	};
	
	public static final ICICSAction DeleteShipped = new AbstractCICSAction("DELETSHIPPED") { //$NON-NLS-1$
	};
	
	public static final ICICSAction ResetTime = new AbstractCICSAction("RESETTIME") { //$NON-NLS-1$
	};
	
	public static final ICICSAction SecurityRebuild = new AbstractCICSAction("SECREBUILD") { //$NON-NLS-1$
	};
	
	/**
	 * SSLRebuild is the only AbstractCICSAction constant built with the three-argument
	 * constructor, passing CICSRelease.e680 and null after the name.
	 */
	public static final ICICSAction SSLRebuild = new AbstractCICSAction("SSLREBUILD", CICSRelease.e680, null) { //$NON-NLS-1$
	};

	public static final ICICSAction Switch = new AbstractCICSAction("SWITCH") { //$NON-NLS-1$
	};
	
	public static final ICICSAction Unavailable = new AbstractCICSAction("UNAVAILABLE") { //$NON-NLS-1$
	};
	
	public static final ICICSAction Unlock = new AbstractCICSAction("CSDUNLOCK") { //$NON-NLS-1$
	};

	public static final ICICSAction EventProcessing = new AbstractCICSAction("EVENT_PROCESSING") { //$NON-NLS-1$
	};

	public static final ICICSAction Start = new AbstractCICSAction("START") { //$NON-NLS-1$
	};

	public static final ICICSAction Drain  = new AbstractCICSAction("DRAIN") { //$NON-NLS-1$
	};

	public static final ICICSAction Stop  = new AbstractCICSAction("STOP") { //$NON-NLS-1$
	};
	
	/**
	 * ForcePurgeTask and KillTask below are constructed exactly like ForcePurge and Kill above.
	 * They are distinct objects, but only PurgeTask differs from its counterpart in parameters.
	 */
	public static final ICICSAction PurgeTask = new SimpleSystemManagerAction("PURGE", //$NON-NLS-1$
			"TYPE", //$NON-NLS-1$
			ICICSActionNames.Purge.PURGE);

	public static final ICICSAction ForcePurgeTask = new AbstractCICSAction("FORCEPURGE") { //$NON-NLS-1$
	};
	
	public static final ICICSAction KillTask  = new AbstractCICSAction("KILL") { //$NON-NLS-1$
	};
	
	/**
	 * Each enum value is handed to SimpleSystemManagerAction as the parameter object of one
	 * SHUTDOWN constant further down, which gives exactly one shutdown constant per value.
	 */
	public static enum RegionShutdownType implements ISystemManagerActionParameter { NORMAL, IMMEDIATE, TAKEOVER };
	
	/**
	 * The six constants in this block pair each of PURGE, FORCEPURGE and PHASEOUT with AUTOSTARTST
	 * set to Autostart.ENABLED or Autostart.DISABLED, giving two variants per action name.
	 */
	public static final ICICSAction PurgeJVMClassCacheAutoStart = new SimpleSystemManagerAction("PURGE", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.ENABLED);

	public static final ICICSAction PurgeJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("PURGE", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.DISABLED);
	
	public static final ICICSAction ForcePurgeJVMClassCacheAutoStart = new SimpleSystemManagerAction("FORCEPURGE", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.ENABLED);

	public static final ICICSAction ForcePurgeJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("FORCEPURGE", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.DISABLED);

	public static final ICICSAction PhaseOutJVMClassCacheAutoStart = new SimpleSystemManagerAction("PHASEOUT", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.ENABLED);

	public static final ICICSAction PhaseOutJVMClassCacheNoAutoStart = new SimpleSystemManagerAction("PHASEOUT", //$NON-NLS-1$
			"AUTOSTARTST", //$NON-NLS-1$
			ICICSActionNames.Autostart.DISABLED);

	/**
	 * This constant has no PURGETYPE parameter. The three DISABLE variants after it each add
	 * PURGETYPE (PURGE, FORCEPURGE or KILL) and also pass CICSRelease.e660 and null to the
	 * constructor.
	 */
	public static final ICICSAction DisablePhaseOutJVMServer = new SimpleSystemManagerAction("DISABLE"); //$NON-NLS-1$

	public static final ICICSAction DisablePurgeJVMServer = new SimpleSystemManagerAction("DISABLE", //$NON-NLS-1$
			"PURGETYPE", //$NON-NLS-1$
			ICICSActionNames.JVMServerPurgeType.PURGE, CICSRelease.e660,null);

	public static final ICICSAction DisableForcePurgeJVMServer = new SimpleSystemManagerAction("DISABLE", //$NON-NLS-1$
			"PURGETYPE", //$NON-NLS-1$
			ICICSActionNames.JVMServerPurgeType.FORCEPURGE, CICSRelease.e660,null);
	
	public static final ICICSAction DisableKillJVMServer = new SimpleSystemManagerAction("DISABLE", //$NON-NLS-1$
			"PURGETYPE", //$NON-NLS-1$
			ICICSActionNames.JVMServerPurgeType.KILL, CICSRelease.e660,null);
	public static final ICICSAction ShutdownImmediate = new SimpleSystemManagerAction("SHUTDOWN",RegionShutdownType.IMMEDIATE); //$NON-NLS-1$
	public static final ICICSAction ShutdownNormal = new SimpleSystemManagerAction("SHUTDOWN",RegionShutdownType.NORMAL); //$NON-NLS-1$
	public static final ICICSAction ShutdownTakeover = new SimpleSystemManagerAction("SHUTDOWN",RegionShutdownType.TAKEOVER); //$NON-NLS-1$

	public static final ICICSAction StopUncon = new AbstractCICSAction("STOPUNCON") { //$NON-NLS-1$
	};

	public static final ICICSAction ForceDiscon = new AbstractCICSAction("FORCEDISCON") { //$NON-NLS-1$
	};

	/**
	 * Snap is a shared, parameterless SNAP action. To send DUMPCODE, CALLER or TITLE with the same
	 * action name, create a SnapDumpAction instead.
	 */
	public static final ICICSAction Snap = new SimpleSystemManagerAction("SNAP"){ //$NON-NLS-1$
		
	};

	/**
	 * Mutable SNAP action. Each setter writes one entry into the inherited parameters under a
	 * constant key, and each clear method removes that entry again. Calling a setter twice keeps
	 * only the later value for that key.
	 */
	public static final class SnapDumpAction extends AbstractCICSAction {
		
		public static final String SNAP_DUMPCODE_PARAMETER = "DUMPCODE"; //$NON-NLS-1$
		public static final String SNAP_CALLER_PARAMETER = "CALLER"; //$NON-NLS-1$
		public static final String SNAP_TITLE_PARAMETER = "TITLE"; //$NON-NLS-1$
		
		public SnapDumpAction() {
			super("SNAP"); //$NON-NLS-1$
		}
		
		public void setDumpCode(String dumpCode) {
			parameters.put(SNAP_DUMPCODE_PARAMETER, dumpCode);
		}
		
		/**
		 * Removing the key leaves the entry absent from the parameters, which differs from setting
		 * it to an empty string.
		 */
		public void clearDumpCode() {
			parameters.remove(SNAP_DUMPCODE_PARAMETER);
		}

		public void setCaller(String caller) {
			parameters.put(SNAP_CALLER_PARAMETER, caller);
		}
		
		public void clearCaller() {
			parameters.remove(SNAP_CALLER_PARAMETER);
		}

		public void setTitle(String title) {
			parameters.put(SNAP_TITLE_PARAMETER, title);
		}
		
		/**
		 * Counterpart of setTitle, despite its name: it removes the TITLE entry.
		 */
		public void clearsetTitle() {
			parameters.remove(SNAP_TITLE_PARAMETER);
		}
	}

	/**
	 * These three are single shared instances of mutable action classes, typed as ICICSAction, so
	 * calling their setters needs a cast to the nested class. Any value set on them stays on the
	 * shared object for every later user, whereas a new instance starts with no target entries.
	 */
	public static final ICICSAction CSDAppend = new CSDAppendAction();
	public static final ICICSAction CSDAdd = new CSDAddAction();
	public static final ICICSAction AddToResourceDescription = new AddToResourceDescriptionAction();

	public static final ICICSAction Active = new SimpleSystemManagerAction("ACTIVE"); //$NON-NLS-1$
	public static final ICICSAction Dormant = new SimpleSystemManagerAction("DORMANT"); //$NON-NLS-1$

	/**
	 * A field and the nested class below share this simple name. In an expression the name
	 * resolves to this parameterless INSTALL constant, because Java gives a variable precedence
	 * over a type. After new, or in a type position, it resolves to the class.
	 */
	public static final ICICSAction InstallWorkloadManagementDefinition = new SimpleSystemManagerAction("INSTALL"); //$NON-NLS-1$

	/**
	 * INSTALL action that always carries WORKLOAD and OWNER entries. The constructor stores them
	 * through the public setters, so a later setter call replaces the same entry that the getters
	 * read back.
	 */
	public static class InstallWorkloadManagementDefinition extends AbstractCICSAction {

		public static final String WORKLOAD_PARAMETER = "WORKLOAD"; //$NON-NLS-1$
		public static final String OWNER_PARAMETER = "OWNER"; //$NON-NLS-1$

		public InstallWorkloadManagementDefinition(String workload, String owner) {
			super("INSTALL"); //$NON-NLS-1$
			setWorkload(workload);
			setOwner(owner);
		}

		public void setWorkload(String workload) {
			parameters.put(WORKLOAD_PARAMETER, workload);
		}

		public void setOwner(String owner) {
			parameters.put(OWNER_PARAMETER, owner);
		}

		public String getWorkload() {
			return parameters.get(WORKLOAD_PARAMETER);
		}

		public String getOwner() {
			return parameters.get(OWNER_PARAMETER);
		}

	}

	public static final ICICSAction Publish = new AbstractCICSAction("PUBLISH") { //$NON-NLS-1$
	};

	public static final ICICSAction Retract = new AbstractCICSAction("RETRACT") { //$NON-NLS-1$
	};

	/**
	 * Shared instance with no JVMPROFILE set at first. A profile set through a cast stays on this
	 * one object until clearJVMProfile removes it.
	 */
	public static final ICICSAction JVMPoolPhaseOut = new JVMPoolPhaseOutAction();

	/**
	 * PHASEOUT action with one optional JVMPROFILE entry, present only between a setJVMProfile
	 * call and the next clearJVMProfile.
	 */
	public static final class JVMPoolPhaseOutAction extends AbstractCICSAction {
		
		public static final String JVM_PROFILE_PARAMETER = "JVMPROFILE"; //$NON-NLS-1$

		public JVMPoolPhaseOutAction() {
			super("PHASEOUT"); //$NON-NLS-1$
		}

		public void setJVMProfile(String jvmProfile) {
			parameters.put(JVM_PROFILE_PARAMETER, jvmProfile);
		}

		public void clearJVMProfile() {
			parameters.remove(JVM_PROFILE_PARAMETER);
		}
	}

	/**
	 * CSDCOPY action with no shared constant, so each use builds its own instance. TO_CSDGROUP and
	 * AS_RESOURCE are present only once their setters have been called.
	 */
	public static final class CSDCopyAction extends AbstractCICSAction {
		
		public static final String TARGET_CSDGROUP_PARAMETER = "TO_CSDGROUP"; //$NON-NLS-1$
		public static final String TARGET_RESOURCE_NAME_PARAMETER = "AS_RESOURCE"; //$NON-NLS-1$

		public CSDCopyAction() {
			super("CSDCOPY"); //$NON-NLS-1$
		}

		public void setTargetResource(String destinationResourceName) {
			parameters.put(TARGET_RESOURCE_NAME_PARAMETER, destinationResourceName);
		}

		public void setTargetCSDGroup(String destinationCSDGroup) {
			parameters.put(TARGET_CSDGROUP_PARAMETER, destinationCSDGroup);
		}

	}

	/**
	 * CSDAPPEND action whose only entry, TO_CSDLIST, exists once setTargetCSDList has been called;
	 * the shared CSDAppend constant is one instance of it.
	 */
	public static final class CSDAppendAction extends AbstractCICSAction {
		public static final String TARGET_CSDLIST_PARAMETER = "TO_CSDLIST"; //$NON-NLS-1$

		public CSDAppendAction() {
			super("CSDAPPEND"); //$NON-NLS-1$
		}

		public void setTargetCSDList(String destinationCSDList) {
			parameters.put(TARGET_CSDLIST_PARAMETER, destinationCSDList);
		}
	}

	/**
	 * ADDTODSC action holding a single RESDESC entry. The getter returns whatever value was last
	 * set, read from the same parameters that the action carries.
	 */
	public static final class AddToResourceDescriptionAction extends AbstractCICSAction {
		
		public static final String TARGET_RESOURCE_DESCRIPTION_PARAMETER = "RESDESC"; //$NON-NLS-1$

		public AddToResourceDescriptionAction() {
			super("ADDTODSC"); //$NON-NLS-1$
		}

		public void setTargetResourceDescription(String resourceDescriptionName) {
			parameters.put(TARGET_RESOURCE_DESCRIPTION_PARAMETER, resourceDescriptionName);
		}
		
		public String getTargetResourceDescription() {
			return parameters.get(TARGET_RESOURCE_DESCRIPTION_PARAMETER);
		}
	}

	/**
	 * CSDADD action with three independent entries, TO_CSDLIST, ADD_CSDGROUP and ADD_LOCATION.
	 * Each is added only by its setter and read back by the matching getter.
	 */
	public static final class CSDAddAction extends AbstractCICSAction {
		
		public static final String TO_CSDLIST = "TO_CSDLIST";
		public static final String ADD_CSDGROUP = "ADD_CSDGROUP";
		public static final String ADD_LOCATION = "ADD_LOCATION";

		public CSDAddAction() {
			super("CSDADD"); //$NON-NLS-1$
		}

		public void setTargetCSDList(String csdListName) {
			parameters.put(TO_CSDLIST, csdListName);
		}

		public void setAddCSDGroup(String csdGroupName) {
			parameters.put(ADD_CSDGROUP, csdGroupName);
		}

		public void setAddLocation(String addLocation) {
			parameters.put(ADD_LOCATION, addLocation);
		}

		public String getTargetCSDList() {
			return parameters.get(TO_CSDLIST);
		}

		public String getAddCSDGroup() {
			return parameters.get(ADD_CSDGROUP);
		}

		public String getAddLocation() {
			return parameters.get(ADD_LOCATION);
		}

	}

	/**
	 * ASSIGN action whose CICSPLEX and CMAS entries are fixed at construction; there are no
	 * setters to change them afterwards.
	 */
	public static final class AssignAction extends AbstractCICSAction {
		
		public static final String ASSIGN_CICSPLEX_PARAMETER = "CICSPLEX"; //$NON-NLS-1$
		public static final String ASSIGN_CMASNAME_PARAMETER = "CMAS"; //$NON-NLS-1$


		public AssignAction(String cicsplex, String cmasName) {
			super("ASSIGN"); //$NON-NLS-1$
			parameters.put(ASSIGN_CICSPLEX_PARAMETER, cicsplex);
			parameters.put(ASSIGN_CMASNAME_PARAMETER, cmasName);
		}
	}

	/**
	 * UNASSIGN action that uses the same CICSPLEX and CMAS keys as AssignAction, plus an optional
	 * FORCE entry.
	 */
	public static final class UnassignAction extends AbstractCICSAction {
		
		public static final String UNASSIGN_CICSPLEX_PARAMETER = "CICSPLEX"; //$NON-NLS-1$
		public static final String UNASSIGN_CMASNAME_PARAMETER = "CMAS"; //$NON-NLS-1$
		public static final String UNASSIGN_FORCE_PARAMETER = "FORCE"; //$NON-NLS-1$


		public UnassignAction(String cicsplex, String cmasName, boolean force) {
			super("UNASSIGN"); //$NON-NLS-1$
			parameters.put(UNASSIGN_CICSPLEX_PARAMETER, cicsplex);
			parameters.put(UNASSIGN_CMASNAME_PARAMETER, cmasName);
			// The FORCE entry exists only when force is true, and its value is the string FORCE.
			// For example, (plexA, cmasB, false) yields just the CICSPLEX and CMAS entries.
			if (force) {
				parameters.put(UNASSIGN_FORCE_PARAMETER, "FORCE"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * RemoveBundleAction and AddBundleAction use identical keys and differ only in the action
	 * name. All five values are stored exactly as passed, with no check for empty input.
	 */
	public static final class RemoveBundleAction extends AbstractCICSAction {
		
		public static final String BUNDLEID_PARAMETER = "BUNDLEID"; //$NON-NLS-1$
		public static final String BUNDMAJORVER_PARAMETER = "BUNDMAJORVER"; //$NON-NLS-1$
		public static final String BUNDMINORVER_PARAMETER = "BUNDMINORVER"; //$NON-NLS-1$
		public static final String BUNDMICROVER_PARAMETER = "BUNDMICROVER"; //$NON-NLS-1$
		public static final String REGIONTYPE_PARAMETER = "REGIONTYPE"; //$NON-NLS-1$


		public RemoveBundleAction(String bundleid, String bundlemajorver, String bundleminorver, String bundlemicrover, String regiontype) {
			super("REMOVEBUNDLE"); //$NON-NLS-1$
			parameters.put(BUNDLEID_PARAMETER, bundleid);
			parameters.put(BUNDMAJORVER_PARAMETER, bundlemajorver);
			parameters.put(BUNDMINORVER_PARAMETER, bundleminorver);
			parameters.put(BUNDMICROVER_PARAMETER, bundlemicrover);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}
	public static final class AddBundleAction extends AbstractCICSAction {
		
		public static final String BUNDLEID_PARAMETER = "BUNDLEID"; //$NON-NLS-1$
		public static final String BUNDMAJORVER_PARAMETER = "BUNDMAJORVER"; //$NON-NLS-1$
		public static final String BUNDMINORVER_PARAMETER = "BUNDMINORVER"; //$NON-NLS-1$
		public static final String BUNDMICROVER_PARAMETER = "BUNDMICROVER"; //$NON-NLS-1$
		public static final String REGIONTYPE_PARAMETER = "REGIONTYPE"; //$NON-NLS-1$

		public AddBundleAction(String bundleid, String bundlemajorver, String bundleminorver, String bundlemicrover, String regiontype) {
			super("ADDBUNDLE"); //$NON-NLS-1$
			parameters.put(BUNDLEID_PARAMETER, bundleid);
			parameters.put(BUNDMAJORVER_PARAMETER, bundlemajorver);
			parameters.put(BUNDMINORVER_PARAMETER, bundleminorver);
			parameters.put(BUNDMICROVER_PARAMETER, bundlemicrover);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}

	
	
	/**
	 * REMOVEREGION stores only the CSYSDEF_NAME and REGIONTYPE entries, taken from the two
	 * constructor arguments.
	 */
	public static final class RemoveRegionFromRegionTypeAction extends AbstractCICSAction {
		
		public static final String REGION_PARAMETER = "CSYSDEF_NAME"; //$NON-NLS-1$
		public static final String REGIONTYPE_PARAMETER = "REGIONTYPE"; //$NON-NLS-1$
		public static final String APPLID_PARAMETER = "APPLID"; //$NON-NLS-1$
		public static final String SYSID_PARAMETER = "SYSID"; //$NON-NLS-1$

		public RemoveRegionFromRegionTypeAction(String region,String regiontype) {
			super("REMOVEREGION"); //$NON-NLS-1$
			parameters.put(REGION_PARAMETER, region);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}

	/**
	 * Uses the same ADDREGION name as AddNewRegionToRegionTypeAction but stores only CSYSDEF_NAME
	 * and REGIONTYPE. The two classes are told apart only by the entries present.
	 */
	public static final class AddExistingRegionToRegionTypeAction extends AbstractCICSAction {
		
		public static final String REGION_PARAMETER = "CSYSDEF_NAME"; //$NON-NLS-1$
		public static final String REGIONTYPE_PARAMETER = "REGIONTYPE"; //$NON-NLS-1$
		public static final String APPLID_PARAMETER = "APPLID"; //$NON-NLS-1$
		public static final String SYSID_PARAMETER = "SYSID"; //$NON-NLS-1$

		public AddExistingRegionToRegionTypeAction(String region,String regiontype) {
			super("ADDREGION"); //$NON-NLS-1$
			parameters.put(REGION_PARAMETER, region);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
		}
	}

	/**
	 * ADDREGION for a region being defined, so APPLID and SYSID are stored alongside the name and
	 * region type.
	 */
	public static final class AddNewRegionToRegionTypeAction extends AbstractCICSAction {
		
		public static final String REGION_PARAMETER = "CSYSDEF_NAME"; //$NON-NLS-1$
		public static final String REGIONTYPE_PARAMETER = "REGIONTYPE"; //$NON-NLS-1$
		public static final String APPLID_PARAMETER = "APPLID"; //$NON-NLS-1$
		public static final String SYSID_PARAMETER = "SYSID"; //$NON-NLS-1$
		public static final String PRIMARY_CMAS_PARAMETER = "PRICMAS"; //$NON-NLS-1$
		public static final String DESCRIPTION_PARAMETER = "DESCRIPTION"; //$NON-NLS-1$

		public AddNewRegionToRegionTypeAction(String region,String regiontype,String applid, String sysid, String priCMAS, String description) {
			super("ADDREGION"); //$NON-NLS-1$
			parameters.put(REGION_PARAMETER, region);
			parameters.put(REGIONTYPE_PARAMETER, regiontype);
			parameters.put(APPLID_PARAMETER, applid);
			parameters.put(SYSID_PARAMETER, sysid);
			// priCMAS must not be null, or length() throws NullPointerException. An empty string
			// leaves PRICMAS out entirely, while a value of just a space is kept because there is
			// no trim.
			if (priCMAS.length()>0){
				parameters.put(PRIMARY_CMAS_PARAMETER, priCMAS);
			}
		}
	}
	
	/**
	 * ADDTOSPC action whose SPEC entry is fixed at construction.
	 */
	public static final class AddWorkloadGroupToWorkloadSpecificationAction extends AbstractCICSAction {
		
		
		public static final String SPEC_PARAMETER = "SPEC"; //$NON-NLS-1$
		

		public AddWorkloadGroupToWorkloadSpecificationAction(String spec) {
			super("ADDTOSPC"); //$NON-NLS-1$
			parameters.put(SPEC_PARAMETER, spec);
		}
	}

	/**
	 * Sends ADDTOGRP, the same name as the AddToGroup constant, but this class always adds a
	 * RESGROUP entry, which AddToGroup lacks.
	 */
	public static class AddWorkloadDefinitionToWorkloadGroupAction extends AbstractCICSAction implements ICICSAction {
		
		public static final String RESGROUP_PARAMETER = "RESGROUP"; //$NON-NLS-1$
		
		public AddWorkloadDefinitionToWorkloadGroupAction(String group) {
			super("ADDTOGRP"); //$NON-NLS-1$
			parameters.put(RESGROUP_PARAMETER, group);
		}
	}

	/**
	 * ADD action for a system dump code. CODE is always stored, and each other argument is stored
	 * only when non-empty.
	 */
	public static final class SystemDumpCodeAddAction extends AbstractCICSAction {
		
				
		public static final String CODE_PARAMETER = "CODE";
		public static final String MAXDUMP_PARAMETER = "MAX";
		public static final String SCOPE_PARAMETER = "SCOPE";
		public static final String SHUTDOWN_PARAMETER = "SHUT";
		public static final String SDUMP_PARAMETER = "SDUMP";
		public static final String DAE_PARAMETER = "DAE";
				
		public SystemDumpCodeAddAction(String dumpCode, String maxDumps, String dumpRequired, String shutdownValue, String dumpScope, String dae) {
			super("ADD"); //$NON-NLS-1$
			parameters.put(CODE_PARAMETER, dumpCode);
			// Emptiness is tested without trimming, unlike TranDumpCodeAddAction. For example,
			// maxDumps "" omits MAX, while " " stores MAX as a single space. A null argument
			// throws NullPointerException here or at one of the later checks.
			if (maxDumps.length()>0) {
				parameters.put(MAXDUMP_PARAMETER, maxDumps);
			}
			if (dumpRequired.length()>0) {
				parameters.put(SDUMP_PARAMETER, dumpRequired);
			}
			if (shutdownValue.length()>0) {
				parameters.put(SHUTDOWN_PARAMETER, shutdownValue);
			}
			if (dumpScope.length()>0) {
				parameters.put(SCOPE_PARAMETER, dumpScope);
			}
			if (dae.length()>0) {
				parameters.put(DAE_PARAMETER, dae);
			}
		}
	}

	/**
	 * ADD action for a transaction dump code. CODE and MAX are always stored, even if empty, while
	 * TDUMP, SDUMP, SHUT and SCOPE are optional.
	 */
	public static final class TranDumpCodeAddAction extends AbstractCICSAction {

		public static final String CODE_PARAMETER = "CODE"; //$NON-NLS-1$
		public static final String MAX_PARAMETER = "MAX"; //$NON-NLS-1$
		public static final String SCOPE_PARAMETER = "SCOPE"; //$NON-NLS-1$
		public static final String SHUT_PARAMETER = "SHUT"; //$NON-NLS-1$
		public static final String SDUMP_PARAMETER = "SDUMP"; //$NON-NLS-1$
		public static final String TDUMP_PARAMETER = "TDUMP"; //$NON-NLS-1$

		public TranDumpCodeAddAction(String dumpCode, String maximum, String tranDumping, String sysDumping, String shutOption, String dumpScope) {
			super("ADD"); //$NON-NLS-1$
			
			parameters.put(CODE_PARAMETER, dumpCode);
			parameters.put(MAX_PARAMETER, maximum);
			
			// The test trims, but the stored value is the untrimmed original. For example, "  " is
			// omitted, while " x " is stored as " x ". A null argument throws NullPointerException
			// at trim().
			if (tranDumping.trim().length()>0) {
				parameters.put(TDUMP_PARAMETER, tranDumping);
			}
			
			if (sysDumping.trim().length()>0) {
				parameters.put(SDUMP_PARAMETER, sysDumping);
			}
			
			if (shutOption.trim().length()>0) {
				parameters.put(SHUT_PARAMETER, shutOption);
			}
			
			if (dumpScope.trim().length()>0) {
				parameters.put(SCOPE_PARAMETER, dumpScope);
			}
		}
	}
	
	public static final class ChangeWorkloadSpecificationGroupAssociationAction extends AbstractCICSAction {
		
		public static final String NEW_SPEC_PARAMETER = "NEW_SPECNAME";
		
		/**
		 * The caller's inherit string becomes a key with a null value. If it equalled
		 * NEW_SPECNAME, the second put would replace the spec name with null.
		 */
		public ChangeWorkloadSpecificationGroupAssociationAction(String newSpec, String inherit) {
			super("CHGSPEC"); //$NON-NLS-1$
			parameters.put(NEW_SPEC_PARAMETER, newSpec);
			// the inherit option is passed as a parameter name without a value
			parameters.put(inherit,null);
		}
	}

	/**
	 * CHGSPEC with only the NEW_SPECNAME entry, unlike the group form, which also adds an inherit
	 * key.
	 */
	public static final class ChangeWorkloadSpecificationSystemAssociationAction extends AbstractCICSAction {

		public static final String NEW_SPEC_PARAMETER = "NEW_SPECNAME";

		public ChangeWorkloadSpecificationSystemAssociationAction(String newSpec) {
			super("CHGSPEC"); //$NON-NLS-1$
			parameters.put(NEW_SPEC_PARAMETER, newSpec);
		}
	}
	
}
