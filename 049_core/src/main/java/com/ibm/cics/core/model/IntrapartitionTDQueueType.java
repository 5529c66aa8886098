package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.IntrapartitionTDQueue;
import com.ibm.cics.core.model.internal.MutableIntrapartitionTDQueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIntrapartitionTDQueue;
import com.ibm.cics.model.mutable.IMutableIntrapartitionTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Generated class for IntrapartitionTDQueueType.
 * 
 * @see IntrapartitionTDQueue
 * @see MutableIntrapartitionTDQueue
 * 
 */
public class IntrapartitionTDQueueType extends AbstractCICSResourceType<IIntrapartitionTDQueue> {

	/**
	 * The destination identifier of a local transient data queue used with this
	 * resource definition. This identifier is the value used in CICS
	 * transient-data management commands.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "TDQUEUE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies whether CICS is to initiate a transaction when the number of
	 * items in the queue reaches the number specified by the TRIGGERLEVEL
	 * attribute of this resource definition.
	 * 
	 * <pre>
	 * Yes CICS is to schedule a single instance of a transaction to start
	 * </pre>
	 * 
	 * <pre>
	 * automatically whenever this transient data queue reaches the trigger
	 * </pre>
	 * 
	 * <pre>
	 * level. The name of the transaction cannot be changed from that specified
	 * </pre>
	 * 
	 * <pre>
	 * during installation of the resource definition.
	 * </pre>
	 * 
	 * <pre>
	 * No CICS does not schedule automatic starting of the transaction when
	 * </pre>
	 * 
	 * <pre>
	 * the trigger level is reached.
	 * </pre>
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.ATIFacilityValue> ATI_FACILITY = CICSAttribute.create("ATIFacility", "default", "ATIFACILITY", IIntrapartitionTDQueue.ATIFacilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies the identifier of the terminal that the automatic transaction
	 * initiation (ATI) facility uses. This attribute also indicates whether or
	 * not a TIOA (terminal input/output area) is to be passed to the transaction
	 * to be initiated.
	 * 
	 * <pre>
	 * aaaa
	 * </pre>
	 * 
	 * <pre>
	 * No TIOA is passed to the transaction to be initiated. The aaaa value is
	 * </pre>
	 * 
	 * <pre>
	 * ignored when the ATIFACILITY attribute value is TERMINAL or SYSTEM.
	 * </pre>
	 * 
	 * <pre>
	 * aaaaT
	 * </pre>
	 * 
	 * <pre>
	 * aaaa
	 * </pre>
	 * 
	 * <pre>
	 * A TIOA is passed to the transaction to be initiated if one of the
	 * </pre>
	 * 
	 * <pre>
	 * following is true:
	 * </pre>
	 * 
	 * <pre>
	 * The queue is indirect and the symbolic identifier for the ATITERMID
	 * </pre>
	 * 
	 * <pre>
	 * attribute has a value of an asterisk.
	 * </pre>
	 * 
	 * <pre>
	 * No LU6-attachable transaction is associated with the ATI command.
	 * </pre>
	 * 
	 * <pre>
	 * NONE
	 * </pre>
	 * 
	 * <pre>
	 * Applies only to remote queues. Neither a TIOA nor an empty field is
	 * </pre>
	 * 
	 * <pre>
	 * passed to the transaction starting on the queue-owning region.
	 * </pre>
	 * 
	 * <pre>
	 * TERMINAL
	 * </pre>
	 * 
	 * <pre>
	 * An empty field is passed to the transaction to be initiated.
	 * </pre>
	 * 
	 * <pre>
	 * SYSTEM
	 * </pre>
	 * 
	 * <pre>
	 * No TIOA is passed to the transaction to be initiated.
	 * </pre>
	 */
	public static final ICICSAttribute<String> ATI_TERMINAL = CICSAttribute.create("ATITerminal", "default", "ATITERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies the transaction to be initiated automatically when ATIFACILITY is
	 * TERMINAL or SYSTEM and the trigger level is reached.
	 */
	public static final ICICSAttribute<String> ATI_TRANSACTION = CICSAttribute.create("ATITransaction", "default", "ATITRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies the state of this transient data queue.
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IIntrapartitionTDQueue.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The number of items in the queue. This does not take into account the number
	 * of uncommitted items on the queue for a transaction that is currently
	 * active.
	 */
	public static final ICICSAttribute<Long> ITEM_COUNT = CICSAttribute.create("itemCount", "default", "NUMITEMS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies whether the contents of this transient data queue are to be
	 * recovered during unit of work (UOW) backout or emergency restart.
	 * 
	 * <pre>
	 * Recoverable
	 * </pre>
	 * 
	 * <pre>
	 * The transient data queue is recoverable.
	 * </pre>
	 * 
	 * <pre>
	 * Nonrecoverable
	 * </pre>
	 * 
	 * <pre>
	 * The transient data queue is not recoverable.
	 * </pre>
	 * 
	 * <pre>
	 * Logical Recoverable
	 * </pre>
	 * 
	 * <pre>
	 * The transient data queue is logically recoverable.
	 * </pre>
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.RecoveryStatusValue> RECOVERY_STATUS = CICSAttribute.create("recoveryStatus", "default", "RECOVSTATUS", IIntrapartitionTDQueue.RecoveryStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies the level at which CICS is to schedule transaction to start
	 * automatically when ATIFACILITY is TERMINAL or SYSTEM. The trigger level
	 * enables transient data queue records to be built up for subsequent
	 * processing by a user transaction before the queue automatically initiates
	 * it.
	 */
	public static final ICICSAttribute<Long> TRIGGER_LEVEL = CICSAttribute.create("triggerLevel", "default", "TRIGGERLEVEL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The total number of items that have been put onto the queue, including the
	 * current number of items on the queue (the NUMITEMS attribute). This value is
	 * reset when all queue items are deleted, and when CICS is cold started.
	 */
	public static final ICICSAttribute<Long> REQUEST_COUNT = CICSAttribute.create("requestCount", "default", "OUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * User identifier with which an ATI-started task is initiated.
	 */
	public static final ICICSAttribute<String> ATI_USER_ID = CICSAttribute.create("ATIUserID", "default", "ATIUSERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies whether the local queue is indoubt-sensitive and is to be disabled
	 * until the indoubt units of work against the queue are resolved.
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.IndoubtValue> INDOUBT = CICSAttribute.create("indoubt", "default", "INDOUBT", IIntrapartitionTDQueue.IndoubtValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Specifies whether recoverable requests to update a local queue in an
	 * indoubt UOW are to wait.
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.IndoubtWaitValue> INDOUBT_WAIT = CICSAttribute.create("indoubtWait", "default", "INDOUBTWAIT", IIntrapartitionTDQueue.IndoubtWaitValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Change agent.
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IIntrapartitionTDQueue.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * User ID of change agent.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Change agent release.
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Install agent.
	 */
	public static final ICICSAttribute<IIntrapartitionTDQueue.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IIntrapartitionTDQueue.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Timestamp indicating when the definition of the resource was last changed.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Source of resource definition.
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Timestamp indicating when the definition of the resource was created.
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * User ID of resource installer.
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Timestamp indicating when the definition of the resource was installed.
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The version number for the bundle attached to this resource if it was
	 * installed as a bundle part.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0l, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * This must stay after all the attribute constants, because the constructor reads NAME;
	 * declared earlier, NAME would still be null when the singleton is built.
	 */
	private static final IntrapartitionTDQueueType instance = new IntrapartitionTDQueueType();

	/**
	 * @return The singleton instance of this class
	 */
	public static IntrapartitionTDQueueType getInstance() {
		return instance;
	}

	/**
	 * Private constructor to enforce singleton
	 */
	private IntrapartitionTDQueueType() {
		// "INTRATDQ" is the table name and "TDQUEUE" matches the CICS name of NAME; NAME is the
		// only key attribute, so getPrimaryKey takes exactly one value.
		super(IntrapartitionTDQueue.class, IIntrapartitionTDQueue.class, "INTRATDQ", //$NON-NLS-1$
				MutableIntrapartitionTDQueue.class, IMutableIntrapartitionTDQueue.class, "TDQUEUE", //$NON-NLS-1$
				new ICICSAttribute[] { NAME }, null, null);
	}

	/**
	 * Gets a primary key.
	 * 
	 * @param context
	 * @param _tdqueue
	 * @return An instance of {@link IPrimaryKey}
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tdqueue) {
		// The single array element lines up with the one-element key array passed in the
		// constructor.
		return getInstance().constructPrimaryKey(context, new Object[] { _tdqueue });
	}
}
