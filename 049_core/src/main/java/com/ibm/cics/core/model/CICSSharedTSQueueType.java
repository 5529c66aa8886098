package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSSharedTSQueue.LocationValue;
import com.ibm.cics.model.ICICSSharedTSQueue.RecovstatusValue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta model type for temporary storage queues held in a shared pool.
 *
 */
public class CICSSharedTSQueueType extends AbstractCICSResourceType<com.ibm.cics.model.ICICSSharedTSQueue> {

	/**
	 * The name of the shared temporary storage queue, up to 16 characters.
	 * <p>
	 * This attribute is mandatory and no default value applies.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(16)),
		null , null , null );

	/**
	 * The name of the shared temporary storage pool that holds the queue, up to 8 characters.
	 * <p>
	 * This attribute is mandatory and no default value applies.
	 */
	public static final ICICSAttribute<String> POOLNAME = CICSAttribute.create("poolname", "default", "POOLNAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null , null , null );

	/**
	 * The location of the queue.
	 */
	public static final ICICSAttribute<LocationValue> LOCATION = CICSAttribute.create("location", "default", "LOCATION", LocationValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null , null , null );

	/**
	 * The length of the queue.
	 */
	public static final ICICSAttribute<Long> QUEUE_LENGTH = CICSAttribute.create("queueLength", "TSQ.statistics", "QUELENGTH", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null , null , null );

	/**
	 * The length of the largest item that has been placed in this queue.
	 */
	public static final ICICSAttribute<Long> MAX_ITEM_LENGTH = CICSAttribute.create("maxItemLength", "TSQ.statistics", "MAXITEMLEN", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null , null , null );

	/**
	 * The length of the smallest item that has been placed in this queue.
	 */
	public static final ICICSAttribute<Long> MIN_ITEM_LENGTH = CICSAttribute.create("minItemLength", "TSQ.statistics", "MINITEMLEN", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null , null , null );

	/**
	 * The number of items held in this queue.
	 */
	public static final ICICSAttribute<Long> ITEM_COUNT = CICSAttribute.create("itemCount", "TSQ.statistics", "NUMITEMS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null , null , null );

	/**
	 * The interval since this queue was last used, from 0 through 99999999.
	 */
	public static final ICICSAttribute<Long> LASTUSEDINT = CICSAttribute.create("lastusedint", "TSQ.expiryInterval", "LASTUSEDINT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(0, 99999999)),
		null , com.ibm.cics.model.CICSRelease.e510 , null );

	/**
	 * The transaction ID associated with the queue, up to 4 characters.
	 */
	public static final ICICSAttribute<String> TRANSID = CICSAttribute.create("transid", "TSQ.statistics", "TRANSID", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null , com.ibm.cics.model.CICSRelease.e510 , null );

	/**
	 * The recovery status of the queue.
	 */
	public static final ICICSAttribute<RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus", "TSQ.recovery", "RECOVSTATUS", RecovstatusValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null , null , null );

	/**
	 * The expiry interval of the queue, from 0 through 15000.
	 */
	public static final ICICSAttribute<Long> EXPIRYINT = CICSAttribute.create("expiryint", "TSQ.expiryInterval", "EXPIRYINT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(0, 15000)),
		null , com.ibm.cics.model.CICSRelease.e670 , null );

	/**
	 * The expiry interval of the queue in minutes, from 0 through 900000.
	 * <p>
	 * This is an optional attribute. The default value is number 0.
	 */
	public static final ICICSAttribute<Long> EXPIRYINTMIN = CICSAttribute.create("expiryintmin", "TSQ.expiryInterval", "EXPIRYINTMIN", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(0, 900000)),
		0l , com.ibm.cics.model.CICSRelease.e690 , null );

	/**
	 * Get the singleton instance of the CICSSharedTSQueue type
	 * @return the instance
	 */
	public static CICSSharedTSQueueType getInstance() {
		// Returns the instance built during class initialisation; it is never null once the class
		// has loaded.
		return instance;
	}

	/**
	 * Must follow NAME and POOLNAME in the file, because the constructor puts both in the key
	 * array and would otherwise capture nulls.
	 */
	private static final CICSSharedTSQueueType instance = new CICSSharedTSQueueType();

	/**
	 * "TSQSHR" is the resource table name. The key is two attributes, NAME then POOLNAME, because
	 * a queue name is only unique within its pool; "NAME" is passed separately from the key array.
	 */
	private CICSSharedTSQueueType() {
		super(com.ibm.cics.core.model.internal.CICSSharedTSQueue.class, com.ibm.cics.model.ICICSSharedTSQueue.class, "TSQSHR", com.ibm.cics.core.model.internal.MutableCICSSharedTSQueue.class, com.ibm.cics.model.mutable.IMutableCICSSharedTSQueue.class, "NAME", new ICICSAttribute[] { NAME, POOLNAME }, null, null);//$NON-NLS-1$
	}

	/**
	 * Constructs a primary key for CICSSharedTSQueue
	 * @param name
	 * @param poolname
	 * @return constructed primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String name, String poolname) {
		// Arguments must be given in the key array order, name first then poolname; swapping them
		// builds a key for a different queue without any error.
		return getInstance().constructPrimaryKey(context, name, poolname);
	}

}
