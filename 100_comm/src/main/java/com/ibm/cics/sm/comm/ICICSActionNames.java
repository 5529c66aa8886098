/*
 * Gathers action names as string constants, plus four enums for action parameters. In each enum,
 * the constant names are the allowed values and NAME holds the parameter key. Every field here is
 * implicitly public, static and final, so the explicit modifiers change nothing. These strings are
 * compile-time constants, so they are inlined into callers: changing a value means recompiling the
 * code that uses it. Several constants share a value, so comparing strings cannot tell them apart.
 */
package com.ibm.cics.sm.comm;

public interface ICICSActionNames {

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	static final String ACTION_ACQUIRE = "ACQUIRE"; //$NON-NLS-1$
	static final String ACTION_ACTIVATE = "ACTIVATE"; //$NON-NLS-1$
	static final String ACTION_ACTIVE = "ACTIVE"; //$NON-NLS-1$
	static final String ACTION_AVAILABLE = "AVAILABLE"; //$NON-NLS-1$
	/**
	 * Same value as ACTION_ADDTOGRP further down.
	 */
	static final String ACTION_ADD_TO_GROUP = "ADDTOGRP"; //$NON-NLS-1$
	static final String ACTION_CANCEL = "CANCEL"; //$NON-NLS-1$
	static final String ACTION_CLOSE = "CLOSE"; //$NON-NLS-1$
	static final String ACTION_IMMCLOSE = "IMMCLOSE"; //$NON-NLS-1$
	static final String ACTION_CONNECT = "CONNECT"; //$NON-NLS-1$
	static final String ACTION_DELETE = "DELETE"; //$NON-NLS-1$
	static final String ACTION_DEREGISTER = "DEREGISTER"; //$NON-NLS-1$
	static final String ACTION_DISABLE = "DISABLE"; //$NON-NLS-1$
	static final String ACTION_DISCARD = "DISCARD"; //$NON-NLS-1$
	static final String ACTION_DISCONNECT = "DISCONNECT"; //$NON-NLS-1$
	static final String ACTION_DORMANT = "DORMANT"; //$NON-NLS-1$
	static final String ACTION_ENABLE = "ENABLE"; //$NON-NLS-1$
	static final String ACTION_FLUSH = "FLUSH"; //$NON-NLS-1$
	static final String ACTION_FORCE = "FORCE"; //$NON-NLS-1$
	static final String ACTION_CSD_INSTALL = "CSDINSTALL"; //$NON-NLS-1$
	static final String ACTION_INSTALL = "INSTALL"; //$NON-NLS-1$
	static final String ACTION_CSD_LOCK = "CSDLOCK"; //$NON-NLS-1$
	static final String ACTION_NEW_COPY = "NEWCOPY"; //$NON-NLS-1$
	static final String ACTION_OPEN = "OPEN"; //$NON-NLS-1$
	static final String ACTION_PHASEIN = "PHASEIN"; //$NON-NLS-1$
	static final String ACTION_PHASEOUT = "PHASEOUT"; //$NON-NLS-1$
	static final String ACTION_QUIESCE = "QUIESCE"; //$NON-NLS-1$
	static final String ACTION_REBUILD = "REBUILD"; //$NON-NLS-1$
	static final String ACTION_RELEASE = "RELEASE"; //$NON-NLS-1$
	static final String ACTION_RESET = "RESET"; //$NON-NLS-1$
	static final String ACTION_REMOVE = "REMOVE"; //$NON-NLS-1$
	static final String ACTION_RESYNC = "RESYNC"; //$NON-NLS-1$
	static final String ACTION_SHUTDOWN = "SHUTDOWN"; //$NON-NLS-1$
	static final String ACTION_STATISTICS = "STATISTICS"; //$NON-NLS-1$
	static final String ACTION_SCAN = "SCAN"; //$NON-NLS-1$
	static final String ACTION_UNAVAILABLE = "UNAVAILABLE"; //$NON-NLS-1$
	/**
	 * A deprecated alias that holds the same string as ACTION_SCAN, so the two compare equal.
	 */
	@Deprecated
	static final String ACTION_PIPELINE_SCAN = ACTION_SCAN;
	static final String ACTION_PURGE = "PURGE"; //$NON-NLS-1$
	static final String ACTION_FORCEPURGE = "FORCEPURGE"; //$NON-NLS-1$
	static final String ACTION_KILL = "KILL"; //$NON-NLS-1$
	static final String ACTION_CSD_UNLOCK = "CSDUNLOCK"; //$NON-NLS-1$
	static final String ACTION_CSD_COPY = "CSDCOPY"; //$NON-NLS-1$
	static final String ACTION_CSD_APPEND = "CSDAPPEND"; //$NON-NLS-1$
	/**
	 * Same key as Purge.NAME below, so either can name this parameter.
	 */
	static final String TASK_PURGE_TYPE = "TYPE"; //$NON-NLS-1$
	/**
	 * This constant and the next repeat the values of ACTION_PURGE and ACTION_FORCEPURGE.
	 */
	static final String ACTION_PURGE_PURGE = "PURGE"; //$NON-NLS-1$
	static final String ACTION_PURGE_FORCEPURGE = "FORCEPURGE"; //$NON-NLS-1$
	static final String ACTION_EVENT_PROCESSING = "EVENT_PROCESSING"; //$NON-NLS-1$
	/**
	 * These three values go with ACTION_EVENT_PROCESSING as its sub-options rather than standing
	 * as separate actions.
	 */
	static final String ACTION_EVENT_PROCESSING_START = "START"; //$NON-NLS-1$
	static final String ACTION_EVENT_PROCESSING_DRAIN = "DRAIN"; //$NON-NLS-1$
	static final String ACTION_EVENT_PROCESSING_STOP = "STOP"; //$NON-NLS-1$
	static final String ACTION_INSERVICE = "INSERVICE"; //$NON-NLS-1$
	static final String ACTION_OUTSERVICE = "OUTSERVICE"; //$NON-NLS-1$
	static final String ACTION_BACKOUT = "BACKOUT"; //$NON-NLS-1$
	static final String ACTION_COMMIT = "COMMIT"; //$NON-NLS-1$
	static final String ACTION_NOTPENDING = "NOTPENDING"; //$NON-NLS-1$
	static final String ACTION_ENDAFFINITY = "ENDAFFINITY"; //$NON-NLS-1$
	static final String ACTION_NORECOVDATA = "NORECOVDATA"; //$NON-NLS-1$
	static final String ACTION_FORCECANCEL = "FORCECANCEL"; //$NON-NLS-1$
	static final String ACTION_ARMRESTART = "ARMRESTART"; //$NON-NLS-1$
	static final String ACTION_DELETESHIPPED = "DELETSHIPPED"; //$NON-NLS-1$
	static final String ACTION_RESETTIME = "RESETTIME"; //$NON-NLS-1$
	static final String ACTION_SECURITYREBUILD = "SECREBUILD"; //$NON-NLS-1$
	static final String ACTION_SSLREBUILD = "SSLREBUILD"; //$NON-NLS-1$
	static final String ACTION_ADD_TO_RESOURCE_DESCRIPTION = "ADDTODSC"; //$NON-NLS-1$
	static final String ACTION_CSD_ADD = "CSDADD"; //$NON-NLS-1$
	static final String ACTION_STOPUNCON = "STOPUNCON"; //$NON-NLS-1$
	static final String ACTION_FORCEDISCON = "FORCEDISCON"; //$NON-NLS-1$
	static final String ACTION_SNAP = "SNAP"; //$NON-NLS-1$
	static final String ACTION_PUBLISH = "PUBLISH"; //$NON-NLS-1$
	static final String ACTION_RETRACT = "RETRACT"; //$NON-NLS-1$
	
	/**
	 * Each enum's constant names double as the parameter values; for example,
	 * Autostart.ENABLED.name() gives ENABLED for the key AUTOSTARTST.
	 */
	enum Autostart implements ISystemManagerActionParameter {ENABLED, DISABLED; public static final String NAME = "AUTOSTARTST";} //$NON-NLS-1$
	enum Busy implements ISystemManagerActionParameter { WAIT, NOWAIT, FORCE; public static final String NAME = "BUSY";} //$NON-NLS-1$
    /**
     * Its key equals TASK_PURGE_TYPE, and its values equal ACTION_PURGE and ACTION_FORCEPURGE.
     */
    enum Purge implements ISystemManagerActionParameter { PURGE, FORCEPURGE; public static final String NAME = "TYPE"; } //$NON-NLS-1$
    /**
     * Unlike Purge, this enum also allows PHASEOUT and KILL, under a different key.
     */
    enum JVMServerPurgeType implements ISystemManagerActionParameter { PHASEOUT, PURGE, FORCEPURGE, KILL; public static final String NAME = "PURGETYPE"; } //$NON-NLS-1$
	
	static final String ACTION_ASSIGN = "ASSIGN";
	static final String ACTION_UNASSIGN = "UNASSIGN";
	static final String ACTION_REMOVEBUNDLE = "REMOVEBUNDLE";
	static final String ACTION_ADDBUNDLE = "ADDBUNDLE";
	static final String ACTION_ADD_REGION_TO_REGION_TYPE = "ADDREGION";	
	static final String ACTION_REMOVE_REGION_FROM_REGION_TYPE = "REMOVEREGION";	
	/**
	 * This constant and the next both hold ADD, so only the surrounding call can tell which one is
	 * meant.
	 */
	static final String ACTION_ADD_SYSTEMDUMPCODE = "ADD"; //$NON-NLS-1$
	static final String ACTION_ADD_TRANDUMPCODE = "ADD"; //$NON-NLS-1$
	static final String ACTION_ADDTOSPC = "ADDTOSPC"; //$NON-NLS-1$
	/**
	 * Same value as ACTION_ADD_TO_GROUP above.
	 */
	static final String ACTION_ADDTOGRP = "ADDTOGRP"; //$NON-NLS-1$
	static final String ACTION_SWITCH = "SWITCH"; //$NON-NLS-1$
	static final String ACTION_CHANGE_WORKLOAD_SPECIFICATION = "CHGSPEC"; //$NON-NLS-1$
}
