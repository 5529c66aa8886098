package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.LocalTransaction;
import com.ibm.cics.core.model.internal.MutableLocalTransaction;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.mutable.IMutableLocalTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * A class that describes the metadata about the objects of type com.ibm.cics.model.ILocalTransaction.
 * <p>This class is a singleton.
 * To get the instance of this class use LocalTransactionType.getInstance(). To get attributes
 * use for example, LocalTransactionType.getInstance().getAttributeByName(name).
 *
 */
public class LocalTransactionType extends AbstractCICSResourceType<ILocalTransaction> {

	/**
	 * <b>Transaction name</b>
	 * <p>1 lines</p>
	 * <p>Name: name</p>
	 * <p>Table: default</p>
	 * <p>API: TRANID</p>
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "TRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction command security</b>
	 * <p>1 lines</p>
	 * <p>Name: commandSecurity</p>
	 * <p>Table: default</p>
	 * <p>API: CMDSEC</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.CommandSecurityValue> COMMAND_SECURITY = CICSAttribute.create("commandSecurity", "default", "CMDSEC", ILocalTransaction.CommandSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction deadlock timeout</b>
	 * <p>1 lines</p>
	 * <p>Name: deadlockTimeout</p>
	 * <p>Table: default</p>
	 * <p>API: DTIMEOUT</p>
	 */
	public static final ICICSAttribute<Long> DEADLOCK_TIMEOUT = CICSAttribute.create("deadlockTimeout", "default", "DTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction dumping attributes</b>
	 * <p>1 lines</p>
	 * <p>Name: dumping</p>
	 * <p>Table: default</p>
	 * <p>API: DUMPING</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.DumpingValue> DUMPING = CICSAttribute.create("dumping", "default", "DUMPING", ILocalTransaction.DumpingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction priority</b>
	 * <p>1 lines</p>
	 * <p>Name: priority</p>
	 * <p>Table: default</p>
	 * <p>API: PRIORITY</p>
	 */
	public static final ICICSAttribute<Long> PRIORITY = CICSAttribute.create("priority", "default", "PRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Initial transaction program</b>
	 * <p>1 lines</p>
	 * <p>Name: program</p>
	 * <p>Table: default</p>
	 * <p>API: PROGRAM</p>
	 */
	public static final ICICSAttribute<String> PROGRAM = CICSAttribute.create("program", "default", "PROGRAM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction purgeability</b>
	 * <p>1 lines</p>
	 * <p>Name: purgeability</p>
	 * <p>Table: default</p>
	 * <p>API: PURGEABILITY</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.PurgeabilityValue> PURGEABILITY = CICSAttribute.create("purgeability", "default", "PURGEABILITY", ILocalTransaction.PurgeabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction read timeout</b>
	 * <p>1 lines</p>
	 * <p>Name: readTimeout</p>
	 * <p>Table: default</p>
	 * <p>API: RTIMEOUT</p>
	 */
	public static final ICICSAttribute<Long> READ_TIMEOUT = CICSAttribute.create("readTimeout", "default", "RTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction screen size</b>
	 * <p>1 lines</p>
	 * <p>Name: screenSize</p>
	 * <p>Table: default</p>
	 * <p>API: SCRNSIZE</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.ScreenSizeValue> SCREEN_SIZE = CICSAttribute.create("screenSize", "default", "SCRNSIZE", ILocalTransaction.ScreenSizeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction status</b>
	 * <p>1 lines</p>
	 * <p>Name: status</p>
	 * <p>Table: default</p>
	 * <p>API: STATUS</p>
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction tracing attributes</b>
	 * <p>1 lines</p>
	 * <p>Name: tracing</p>
	 * <p>Table: default</p>
	 * <p>API: TRACING</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.TracingValue> TRACING = CICSAttribute.create("tracing", "default", "TRACING", ILocalTransaction.TracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction work area size</b>
	 * <p>1 lines</p>
	 * <p>Name: TWASize</p>
	 * <p>Table: default</p>
	 * <p>API: TWASIZE</p>
	 */
	public static final ICICSAttribute<Long> TWA_SIZE = CICSAttribute.create("TWASize", "default", "TWASIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction use count</b>
	 * <p>1 lines</p>
	 * <p>Name: useCount</p>
	 * <p>Table: default</p>
	 * <p>API: USECOUNT</p>
	 */
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute.create("useCount", "default", "USECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction local use count</b>
	 * <p>1 lines</p>
	 * <p>Name: localUseCount</p>
	 * <p>Table: default</p>
	 * <p>API: LOCALCNT</p>
	 */
	public static final ICICSAttribute<Long> LOCAL_USE_COUNT = CICSAttribute.create("localUseCount", "default", "LOCALCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Storage violation count</b>
	 * <p>1 lines</p>
	 * <p>Name: storageViolationCount</p>
	 * <p>Table: default</p>
	 * <p>API: STGVCNT</p>
	 */
	public static final ICICSAttribute<Long> STORAGE_VIOLATION_COUNT = CICSAttribute.create("storageViolationCount", "default", "STGVCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction profile</b>
	 * <p>1 lines</p>
	 * <p>Name: profile</p>
	 * <p>Table: default</p>
	 * <p>API: PROFILE</p>
	 */
	public static final ICICSAttribute<String> PROFILE = CICSAttribute.create("profile", "default", "PROFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction resource security</b>
	 * <p>1 lines</p>
	 * <p>Name: resourceSecurity</p>
	 * <p>Table: default</p>
	 * <p>API: RESSEC</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.ResourceSecurityValue> RESOURCE_SECURITY = CICSAttribute.create("resourceSecurity", "default", "RESSEC", ILocalTransaction.ResourceSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Location of task data</b>
	 * <p>1 lines</p>
	 * <p>Name: taskDataLocation</p>
	 * <p>Table: default</p>
	 * <p>API: TASKDATALOC</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.TaskDataLocationValue> TASK_DATA_LOCATION = CICSAttribute.create("taskDataLocation", "default", "TASKDATALOC", ILocalTransaction.TaskDataLocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Storage keys for task data</b>
	 * <p>1 lines</p>
	 * <p>Name: taskDataKey</p>
	 * <p>Table: default</p>
	 * <p>API: TASKDATAKEY</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.TaskDataKeyValue> TASK_DATA_KEY = CICSAttribute.create("taskDataKey", "default", "TASKDATAKEY", ILocalTransaction.TaskDataKeyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Routability of transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: routing</p>
	 * <p>Table: default</p>
	 * <p>API: ROUTING</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.RoutingValue> ROUTING = CICSAttribute.create("routing", "default", "ROUTING", ILocalTransaction.RoutingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Number of task restarts since creation of transaction definition</b>
	 * <p>1 lines</p>
	 * <p>Name: restartCount</p>
	 * <p>Table: default</p>
	 * <p>API: RESTARTCNT</p>
	 */
	public static final ICICSAttribute<Long> RESTART_COUNT = CICSAttribute.create("restartCount", "default", "RESTARTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Number of remotely initiated requests since creation of transaction definition</b>
	 * <p>1 lines</p>
	 * <p>Name: remoteCount</p>
	 * <p>Table: default</p>
	 * <p>API: REMOTECNT</p>
	 */
	public static final ICICSAttribute<Long> REMOTE_COUNT = CICSAttribute.create("remoteCount", "default", "REMOTECNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Number of RETURN IMMEDIATE and START requests for the transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: remoteStartCount</p>
	 * <p>Table: default</p>
	 * <p>API: REMSTARTCNT</p>
	 */
	public static final ICICSAttribute<Long> REMOTE_START_COUNT = CICSAttribute.create("remoteStartCount", "default", "REMSTARTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
	/**
	 * <b>Transaction data isolation</b>
	 * <p>1 lines</p>
	 * <p>Name: dataIsolation</p>
	 * <p>Table: default</p>
	 * <p>API: ISOLATEST</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.DataIsolationValue> DATA_ISOLATION = CICSAttribute.create("dataIsolation", "default", "ISOLATEST", ILocalTransaction.DataIsolationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction runaway time interval (milliseconds)</b>
	 * <p>1 lines</p>
	 * <p>Name: runawayTime</p>
	 * <p>Table: default</p>
	 * <p>API: RUNAWAY</p>
	 */
	public static final ICICSAttribute<Long> RUNAWAY_TIME = CICSAttribute.create("runawayTime", "default", "RUNAWAY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Transaction runaway time interval type</b>
	 * <p>1 lines</p>
	 * <p>Name: runawayType</p>
	 * <p>Table: default</p>
	 * <p>API: RUNAWAYTYPE</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.RunawayTypeValue> RUNAWAY_TYPE = CICSAttribute.create("runawayType", "default", "RUNAWAYTYPE", ILocalTransaction.RunawayTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Successful shutdown status for a transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: shutdown</p>
	 * <p>Table: default</p>
	 * <p>API: SHUTDOWN</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.ShutdownValue> SHUTDOWN = CICSAttribute.create("shutdown", "default", "SHUTDOWN", ILocalTransaction.ShutdownValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Secure storage clearance for a transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: storageClearance</p>
	 * <p>Table: default</p>
	 * <p>API: STORAGECLEAR</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.StorageClearanceValue> STORAGE_CLEARANCE = CICSAttribute.create("storageClearance", "default", "STORAGECLEAR", ILocalTransaction.StorageClearanceValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction class</b>
	 * <p>1 lines</p>
	 * <p>Name: transactionClass</p>
	 * <p>Table: default</p>
	 * <p>API: TRANCLASS</p>
	 */
	public static final ICICSAttribute<String> TRANSACTION_CLASS = CICSAttribute.create("transactionClass", "default", "TRANCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Remote name</b>
	 * <p>1 lines</p>
	 * <p>Name: remoteName</p>
	 * <p>Table: default</p>
	 * <p>API: REMOTENAME</p>
	 */
	public static final ICICSAttribute<String> REMOTE_NAME = CICSAttribute.create("remoteName", "default", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Remote system ID</b>
	 * <p>1 lines</p>
	 * <p>Name: remoteSystem</p>
	 * <p>Table: default</p>
	 * <p>API: REMOTESYSTEM</p>
	 */
	public static final ICICSAttribute<String> REMOTE_SYSTEM = CICSAttribute.create("remoteSystem", "default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Name of transaction routing profile</b>
	 * <p>1 lines</p>
	 * <p>Name: transactionRoutingProfile</p>
	 * <p>Table: default</p>
	 * <p>API: TRPROF</p>
	 */
	public static final ICICSAttribute<String> TRANSACTION_ROUTING_PROFILE = CICSAttribute.create("transactionRoutingProfile", "default", "TRPROF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The attribute that specifies what should happen if there are indoubt units of work that cannot be resolved because a connection with a participant is busy</b>
	 * <p>1 lines</p>
	 * <p>Name: indoubtWait</p>
	 * <p>Table: default</p>
	 * <p>API: INDOUBTWAIT</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.IndoubtWaitValue> INDOUBT_WAIT = CICSAttribute.create("indoubtWait", "default", "INDOUBTWAIT", ILocalTransaction.IndoubtWaitValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Specifies the action to take for a transaction if it has units of work that are in doubt when CICS is restarted</b>
	 * <p>1 lines</p>
	 * <p>Name: indoubt</p>
	 * <p>Table: default</p>
	 * <p>API: INDOUBT</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.IndoubtValue> INDOUBT = CICSAttribute.create("indoubt", "default", "INDOUBT", ILocalTransaction.IndoubtValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Transaction indoubt wait time</b>
	 * <p>1 lines</p>
	 * <p>Name: indoubtWaitTime</p>
	 * <p>Table: default</p>
	 * <p>API: INDOUBTMINS</p>
	 */
	public static final ICICSAttribute<Long> INDOUBT_WAIT_TIME = CICSAttribute.create("indoubtWaitTime", "default", "INDOUBTMINS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that started and ended with this transaction that required operator intervention when they were detected to be in doubt CICS restart</b>
	 * <p>1 lines</p>
	 * <p>Name: indoubtWaitCount</p>
	 * <p>Table: default</p>
	 * <p>API: NUMINDOUBWT</p>
	 */
	public static final ICICSAttribute<Long> INDOUBT_WAIT_COUNT = CICSAttribute.create("indoubtWaitCount", "default", "NUMINDOUBWT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that started and ended with this transaction after disconnection from an ECI TCP/IP client program that specified SYNCONRETURN=YES with EXTENDEDMODE=NO</b>
	 * <p>1 lines</p>
	 * <p>Name: transactionForcedActionCount</p>
	 * <p>Table: default</p>
	 * <p>API: FORACTTRNDF</p>
	 */
	public static final ICICSAttribute<Long> TRANSACTION_FORCED_ACTION_COUNT = CICSAttribute.create("transactionForcedActionCount", "default", "FORACTTRNDF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that started and ended with this transaction after the indoubt wait time limit expired</b>
	 * <p>1 lines</p>
	 * <p>Name: timeoutForcedActionCount</p>
	 * <p>Table: default</p>
	 * <p>API: FORACTINDTO</p>
	 */
	public static final ICICSAttribute<Long> TIMEOUT_FORCED_ACTION_COUNT = CICSAttribute.create("timeoutForcedActionCount", "default", "FORACTINDTO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that started and ended with this transaction that were not waiting for operator intervention in the event of a transaction in doubt</b>
	 * <p>1 lines</p>
	 * <p>Name: waitForcedActionCount</p>
	 * <p>Table: default</p>
	 * <p>API: FORACTNOWT</p>
	 */
	public static final ICICSAttribute<Long> WAIT_FORCED_ACTION_COUNT = CICSAttribute.create("waitForcedActionCount", "default", "FORACTNOWT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that were shunted with a transaction in doubt and completed by operator action</b>
	 * <p>1 lines</p>
	 * <p>Name: operatorForcedActionCount</p>
	 * <p>Table: default</p>
	 * <p>API: FORACTOPER</p>
	 */
	public static final ICICSAttribute<Long> OPERATOR_FORCED_ACTION_COUNT = CICSAttribute.create("operatorForcedActionCount", "default", "FORACTOPER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of units of work that started and ended with this transaction that completed as a result of an action force on a shunted unit of work</b>
	 * <p>1 lines</p>
	 * <p>Name: otherForcedActionCount</p>
	 * <p>Table: default</p>
	 * <p>API: FORACTOTHER</p>
	 */
	public static final ICICSAttribute<Long> OTHER_FORCED_ACTION_COUNT = CICSAttribute.create("otherForcedActionCount", "default", "FORACTOTHER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The number of cases in which you have forced a unit of work started and ended with this transaction and the decision you forced was different from the coordinator's decision</b>
	 * <p>1 lines</p>
	 * <p>Name: indoubtActionMismatchCount</p>
	 * <p>Table: default</p>
	 * <p>API: ACTMISMATS</p>
	 */
	public static final ICICSAttribute<Long> INDOUBT_ACTION_MISMATCH_COUNT = CICSAttribute.create("indoubtActionMismatchCount", "default", "ACTMISMATS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Specifies the facility type that activates this transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: facilityLike</p>
	 * <p>Table: default</p>
	 * <p>API: FACILITYLIKE</p>
	 */
	public static final ICICSAttribute<String> FACILITY_LIKE = CICSAttribute.create("facilityLike", "default", "FACILITYLIKE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e520, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Name of the bridge exit</b>
	 * <p>1 lines</p>
	 * <p>Name: bridgeExitProgram</p>
	 * <p>Table: default</p>
	 * <p>API: BREXIT</p>
	 */
	public static final ICICSAttribute<String> BRIDGE_EXIT_PROGRAM = CICSAttribute.create("bridgeExitProgram", "default", "BREXIT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e520, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The dynamic routing attribute</b>
	 * <p>1 lines</p>
	 * <p>Name: routingStatus</p>
	 * <p>Table: default</p>
	 * <p>API: ROUTESTATUS</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.RoutingStatusValue> ROUTING_STATUS = CICSAttribute.create("routingStatus", "default", "ROUTESTATUS", ILocalTransaction.RoutingStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The maximum time interval that the CORBA client waits for a response before giving up</b>
	 * <p>1 lines</p>
	 * <p>Name: OTSTimeout</p>
	 * <p>Table: default</p>
	 * <p>API: OTSTIMEOUT</p>
	 */
	public static final ICICSAttribute<Long> OTS_TIMEOUT = CICSAttribute.create("OTSTimeout", "default", "OTSTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e610, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Agent used by the resource signature</b>
	 * <p>1 lines</p>
	 * <p>Name: changeAgent</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: CHANGEAGENT</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ILocalTransaction.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>User ID associated with a change agent</b>
	 * <p>1 lines</p>
	 * <p>Name: changeUserID</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: CHANGEUSRID</p>
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Release level of the change agent</b>
	 * <p>1 lines</p>
	 * <p>Name: changeAgentRelease</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: CHANGEAGREL</p>
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Agent used to install a resource</b>
	 * <p>1 lines</p>
	 * <p>Name: installAgent</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: INSTALLAGENT</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", ILocalTransaction.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The change time of the resource</b>
	 * <p>1 lines</p>
	 * <p>Name: changeTime</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: CHANGETIME</p>
	 */
	public static final ICICSAttribute<java.util.Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The name of source system</b>
	 * <p>1 lines</p>
	 * <p>Name: defineSource</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: DEFINESOURCE</p>
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The time of creation of the resource definition</b>
	 * <p>1 lines</p>
	 * <p>Name: defineTime</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: DEFINETIME</p>
	 */
	public static final ICICSAttribute<java.util.Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The user ID associated with the resource installation</b>
	 * <p>1 lines</p>
	 * <p>Name: installUserID</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: INSTALLUSRID</p>
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>The time when the resource was installed</b>
	 * <p>1 lines</p>
	 * <p>Name: installTime</p>
	 * <p>Table: resourcesignature</p>
	 * <p>API: INSTALLTIME</p>
	 */
	public static final ICICSAttribute<java.util.Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>The version of the definition</b>
	 * <p>1 lines</p>
	 * <p>Name: basdefinever</p>
	 * <p>Table: default</p>
	 * <p>API: BASDEFINEVER</p>
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Application programmer-defined name of the application  with which this transaction is associated.</b>
	 * <p>1 lines</p>
	 * <p>Name: applicationName</p>
	 * <p>Table: application</p>
	 * <p>API: APPLICATION</p>
	 */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "application", "APPLICATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Name of the platform for this transaction</b>
	 * <p>1 lines</p>
	 * <p>Name: platformName</p>
	 * <p>Table: application</p>
	 * <p>API: PLATFORM</p>
	 */
	public static final ICICSAttribute<String> PLATFORM_NAME = CICSAttribute.create("platformName", "application", "PLATFORM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Application programmer-defined name of the operation with which this transaction is associated</b>
	 * <p>1 lines</p>
	 * <p>Name: operationName</p>
	 * <p>Table: application</p>
	 * <p>API: OPERATION</p>
	 */
	public static final ICICSAttribute<String> OPERATION_NAME = CICSAttribute.create("operationName", "application", "OPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * <b>Major version number of the application with which this transaction is associated</b>
	 * <p>1 lines</p>
	 * <p>Name: majorVersion</p>
	 * <p>Table: application</p>
	 * <p>API: APPLMAJORVER</p>
	 */
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "application", "APPLMAJORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Minor version number of the application with which this transaction is associated</b>
	 * <p>1 lines</p>
	 * <p>Name: minorVersion</p>
	 * <p>Table: application</p>
	 * <p>API: APPLMINORVER</p>
	 */
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "application", "APPLMINORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>Micro version number of the application with which this transaction is associated</b>
	 * <p>1 lines</p>
	 * <p>Name: microVersion</p>
	 * <p>Table: application</p>
	 * <p>API: APPLMICROVER</p>
	 */
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "application", "APPLMICROVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
	/**
	 * <b>End-to-end availability of the application on this and other CICS regions</b>
	 * <p>1 lines</p>
	 * <p>Name: availability</p>
	 * <p>Table: application</p>
	 * <p>API: AVAILSTATUS</p>
	 */
	public static final ICICSAttribute<ILocalTransaction.AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "application", "AVAILSTATUS", ILocalTransaction.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e700, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * get the instance of this class which describes the metadata for
	 * objects of com.ibm.cics.model.ILocalTransaction
	 * @return the currently active metadata
	 */
	public static LocalTransactionType getInstance() {
		// The instance is created once, during static initialization of this class, and the field
		// is final. Every caller therefore gets the same object, the same one whose constants and
		// key layout were fixed in the constructor.
		return instance;
	}

	/**
	 * singleton instance
	 */
	private static final LocalTransactionType instance = new LocalTransactionType();

	/**
	 * singleton - private constructor
	 */
	private LocalTransactionType() {
		// This constructor runs while the class is being initialized, because the static field
		// instance is created right here. Java initializes static fields in textual order, so
		// every attribute constant declared above, including NAME, already exists when this call
		// passes them in. If the instance field were moved above the attribute declarations, NAME
		// would still be null at this point, and the key attribute array would hold null. The
		// array { NAME } makes the transaction name the only key attribute. Its position in the
		// array is the position getPrimaryKey must use when it supplies key values.
		super(
			LocalTransaction.class,
			ILocalTransaction.class,
			"LOCTRAN",
			MutableLocalTransaction.class,
			IMutableLocalTransaction.class,
			"TRANID",
			new ICICSAttribute<?>[] { NAME },
			null,	//	container
			null);	//	context key
	}

	/**
	 * create a new com.ibm.cics.sm.comm.IPrimaryKey for an instance of this type
	 * @param context context for the object
	 * @param _tranid
	 * @return a new com.ibm.cics.sm.comm.IPrimaryKey for a com.ibm.cics.model.ILocalTransaction
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tranid) {
		// The key value array must line up one-to-one with the key attribute array given to the
		// constructor, which holds only NAME. So a single transaction id goes in position 0. This
		// method does not check _tranid against the 4-character limit on NAME. It passes the value
		// through as given.
		return getInstance().constructPrimaryKey(context, new Object[] { _tranid });
	}

}
