/*
 * Holds the action names and action parameter values that callers put into an API request, as
 * string constants and small enums. Every field is implicitly public, static and final. Each
 * string is a compile-time constant, so its value is copied into the classes that use it, and a
 * changed value takes effect there only after those classes are recompiled. The enums implement
 * ISystemManagerActionParameter, and each one that declares NAME pairs a parameter key with its
 * permitted values.
 */
package com.ibm.cics.sm.comm;

/**
 * Encapsulates constants that can be used to define actions for an API call.
 */
public interface ICICSActionNames
{
	/**
	 * Not an action name but a notice string kept as a constant on the interface, so implementing
	 * classes inherit it like the other fields.
	 */
	public static final String	COPYRIGHT						= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + //$NON-NLS-1S
																		"(c) Copyright Sample Vendor 2009, 2022 All Rights Reserved. " + //$NON-NLS-1S
																		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1S
																		"by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1S

	/**
	 * What a caller gets is the string value, not the field name. Several constants below share
	 * one value, so an equals check on a received action string cannot tell which of them was
	 * used.
	 */
	public static final String	ACTION_ACQUIRE					= "ACQUIRE";
	public static final String	ACTION_ACTIVATE 				= "ACTIVATE";
	public static final String	ACTION_ACTIVE					= "ACTIVE";
	public static final String	ACTION_AVAILABLE				= "AVAILABLE";
	/**
	 * Same value as ACTION_ADDTOGRP further down, so the two are interchangeable.
	 */
	public static final String	ACTION_ADD_TO_GROUP 			= "ADDTOGRP";
	public static final String	ACTION_BATCH_CHECK				= "CHECK";
	public static final String	ACTION_BATCH_EXECUTE 			= "EXECUTE";
	public static final String	ACTION_CANCEL 					= "CANCEL";
	public static final String	ACTION_CLOSE					= "CLOSE";
	public static final String	ACTION_IMMCLOSE					= "IMMCLOSE";
	public static final String	ACTION_CONNECT					= "CONNECT";
	public static final String	ACTION_DELETE					= "DELETE";
	public static final String	ACTION_DEREGISTER				= "DEREGISTER";
	public static final String	ACTION_DISABLE					= "DISABLE";
	public static final String	ACTION_DISABLE_DISCARD			= "DISABLEDISCARD";
	public static final String	ACTION_DISCARD					= "DISCARD";
	public static final String	ACTION_DISCONNECT				= "DISCONNECT";
	public static final String	ACTION_DORMANT					= "DORMANT";
	public static final String	ACTION_ENABLE					= "ENABLE";
	public static final String	ACTION_FLUSH					= "FLUSH";
	public static final String	ACTION_FORCE					= "FORCE";
	public static final String	ACTION_CSD_INSTALL				= "CSDINSTALL";
	public static final String	ACTION_INSTALL					= "INSTALL";
	public static final String	ACTION_CSD_LOCK					= "CSDLOCK";
	public static final String	ACTION_NEW_COPY					= "NEWCOPY";
	public static final String	ACTION_OPEN						= "OPEN";
	public static final String	ACTION_PHASEIN					= "PHASEIN";
	public static final String	ACTION_PHASEOUT					= "PHASEOUT";
	public static final String	ACTION_QUIESCE					= "QUIESCE";
	public static final String	ACTION_REBUILD					= "REBUILD";
	public static final String	ACTION_RELEASE					= "RELEASE";
	public static final String  ACTION_RESET					= "RESET";
	/**
	 * REMOVE is also the value of ACTION_REMOVE_SECURITY_REQUEST_RECORDING.
	 */
	public static final String	ACTION_REMOVE					= "REMOVE";
	public static final String  ACTION_RESYNC					= "RESYNC";
	public static final String  ACTION_SHUTDOWN					= "SHUTDOWN";
	public static final String  ACTION_STATISTICS				= "STATISTICS";
	public static final String	ACTION_SCAN						= "SCAN";
	public static final String	ACTION_UNAVAILABLE				= "UNAVAILABLE";
	public static final String	ACTION_JVMDUMP					= "JVMDUMP";
	public static final String	ACTION_JVMDIAG					= "JVMDIAG";
	public static final String	ACTION_JVMSTACKTRC				= "JVMSTACKTRC";
	public static final String	ACTION_OSGIREFPKG				= "OSGIREFPKG";
	public static final String	ACTION_LIBREFCONFIG				= "LIBREFCONFIG";	
	public static final String	ACTION_LIBREFAPPL				= "LIBREFAPPL";	
	public static final String	ACTION_LIBDUMP					= "LIBDUMP";

	/**
	 * @deprecated use {@link #ACTION_SCAN} instead
	 */
	@Deprecated
	public static final String	ACTION_PIPELINE_SCAN   			= "SCAN";

	/**
	 * Shares its value with ACTION_PURGE_PURGE and with the PURGE constants of the Purge and
	 * JVMServerPurgeType enums, whose name() returns the same text.
	 */
	public static final String	ACTION_PURGE                    = "PURGE";

	/**
	 * Same value as ACTION_PURGE_FORCEPURGE, and equal to the name() of the FORCEPURGE enum
	 * constants below.
	 */
	public static final String	ACTION_FORCEPURGE               = "FORCEPURGE";

	public static final String	ACTION_KILL                     = "KILL";

	public static final String	ACTION_CSD_UNLOCK				= "CSDUNLOCK";
	
	public static final String	ACTION_CSD_COPY					= "CSDCOPY";

	public static final String	ACTION_CSD_APPEND				= "CSDAPPEND"; //$NON-NLS-1$

	/**
	 * Holds the same text as Purge.NAME, the parameter name declared by the Purge enum.
	 */
	public static final String	TASK_PURGE_TYPE                 = "TYPE";

	public static final String	ACTION_PURGE_PURGE           	= "PURGE";

	public static final String	ACTION_PURGE_FORCEPURGE         = "FORCEPURGE";

	/**
	 * Unlike most values here, this one contains an underscore. The three ACTION_EVENT_PROCESSING_
	 * constants after it hold only the bare words START, DRAIN and STOP.
	 */
	public static final String	ACTION_EVENT_PROCESSING         = "EVENT_PROCESSING";

	public static final String	ACTION_EVENT_PROCESSING_START   = "START";

	public static final String	ACTION_EVENT_PROCESSING_DRAIN   = "DRAIN";

	public static final String	ACTION_EVENT_PROCESSING_STOP    = "STOP";

	public static final String	ACTION_INSERVICE				= "INSERVICE";

	public static final String	ACTION_OUTSERVICE				= "OUTSERVICE";

	public static final String	ACTION_BACKOUT					= "BACKOUT";

	public static final String	ACTION_COMMIT					= "COMMIT";

	public static final String	ACTION_NOTPENDING				= "NOTPENDING";

	public static final String	ACTION_ENDAFFINITY				= "ENDAFFINITY";

	public static final String	ACTION_NORECOVDATA				= "NORECOVDATA";

	public static final String	ACTION_FORCECANCEL				= "FORCECANCEL";

	public static final String	ACTION_ARMRESTART				= "ARMRESTART";

	public static final String	ACTION_DELETESHIPPED			= "DELETSHIPPED";

	public static final String	ACTION_RESETTIME				= "RESETTIME";

	public static final String	ACTION_SECURITYREBUILD			= "SECREBUILD";

	public static final String	ACTION_SSLREBUILD				= "SSLREBUILD";

	public static final String	ACTION_SWITCH					= "SWITCH";

	/**
	 * As with several constants here, the value is an abbreviation spelled differently from the
	 * field name, so match received text against the value and never the name.
	 */
	public static final String	ACTION_REFRESHTAGS				= "TAGSREFR";

	public static final String	ACTION_ADD_TO_RESOURCE_DESCRIPTION = "ADDTODSC";

	public static final String	ACTION_CSD_ADD					= "CSDADD";

	public static final String	ACTION_STOPUNCON				= "STOPUNCON";

	public static final String	ACTION_FORCEDISCON				= "FORCEDISCON";

	public static final String	ACTION_SNAP						= "SNAP";

	public static final String	ACTION_PUBLISH					= "PUBLISH";

	public static final String	ACTION_RETRACT					= "RETRACT";

	public static final String	ACTION_ASSIGN					= "ASSIGN";

	public static final String	ACTION_UNASSIGN					= "UNASSIGN";

	public static final String	ACTION_REMOVEBUNDLE				= "REMOVEBUNDLE";

	public static final String	ACTION_ADDBUNDLE				= "ADDBUNDLE";

	public static final String	ACTION_ADD_REGION_TO_REGION_TYPE= "ADDREGION";

	public static final String	ACTION_REMOVE_REGION_FROM_REGION_TYPE= "REMOVEREGION";

	/**
	 * ACTION_ADD_SYSTEMDUMPCODE and ACTION_ADD_TRANDUMPCODE both hold ADD, so the string alone
	 * does not distinguish them.
	 */
	public static final String	ACTION_ADD_SYSTEMDUMPCODE		= "ADD";

	public static final String	ACTION_ADD_TRANDUMPCODE			= "ADD";

	public static final String	ACTION_ADD_SECURITY_REQUEST_RECORDING = "SRRADD";

	public static final String	ACTION_REMOVE_SECURITY_REQUEST_RECORDING = "REMOVE";

	public static final String	ACTION_ADDTOSPC					= "ADDTOSPC";

	public static final String	ACTION_ADDTOGRP					= "ADDTOGRP";

	public static final String	ACTION_CHANGE_WORKLOAD_SPECIFICATION = "CHGSPEC";

	public static final String	ACTION_CPSM_DUMP				= "CPSMDUMP";

	/**
	 * The four security-discovery constants use plain words (CONFIGURE, WRITE, ON, OFF) that carry
	 * no security-discovery marker in their text.
	 */
	public static final String	ACTION_CONFIGURE_SECURITY_DISCOVERY = "CONFIGURE";

	public static final String	ACTION_WRITE_SECURITY_DISCOVERY = "WRITE";

	public static final String	ACTION_ON_SECURITY_DISCOVERY = "ON";

	public static final String	ACTION_OFF_SECURITY_DISCOVERY = "OFF";

	public static final String	ACTION_SUSPEND					= "SUSPEND";

	public static final String	ACTION_RESUME					= "RESUME";

	/**
	 * Values for the BUSY parameter. Each constant's name() gives WAIT, NOWAIT or FORCE, and FORCE
	 * coincides with ACTION_FORCE.
	 */
	public static enum Busy implements ISystemManagerActionParameter
	{
		WAIT,

		NOWAIT,

		FORCE;

		/**
		 * The constant name of this parameter
		 */
		public static final String NAME = "BUSY"; //$NON-NLS-1$
	}

	/**
	 * Two-valued parameter whose key, AUTOSTARTST, is held in NAME.
	 */
	public static enum Autostart implements ISystemManagerActionParameter
	{
		ENABLED,

		DISABLED;

		/**
		 * The constant name of this parameter
		 */
		public static final String NAME = "AUTOSTARTST"; //$NON-NLS-1$
	}

	/**
	 * Single-valued parameter type. Unlike the other enums here, it declares no NAME constant.
	 */
	public static enum Statistics implements ISystemManagerActionParameter
	{
		RESETNOW;
	}

	/**
	 * Four choices for the parameter keyed by NAME: ALL, HEAP, JAVACORE and SNAPTRACE.
	 */
	public static enum JVMDumpType implements ISystemManagerActionParameter
	{
		ALL,

		HEAP,

		JAVACORE,

		SNAPTRACE;

		/**
		 * The constant name of this parameter
		 */
		public static final String NAME = "DUMPTYPE"; //$NON-NLS-1$
	}

	/**
	 * Same two words as ACTION_PURGE_PURGE and ACTION_PURGE_FORCEPURGE, keyed by TYPE as
	 * TASK_PURGE_TYPE is.
	 */
	public static enum Purge implements ISystemManagerActionParameter
	{
		PURGE,

		FORCEPURGE;

		/**
		 * The constant name of this parameter
		 */
		public static final String NAME = "TYPE"; //$NON-NLS-1$
	}

	/**
	 * Adds PHASEOUT and KILL to the purge choices under the key PURGETYPE. That key differs from
	 * Purge's TYPE, so the two enums are not interchangeable.
	 */
	public static enum JVMServerPurgeType implements ISystemManagerActionParameter
	{
		PHASEOUT,

		PURGE,

		FORCEPURGE,

		KILL;

		/**
		 * The constant name of this parameter
		 */
		public static final String NAME = "PURGETYPE"; //$NON-NLS-1$
	}
}
