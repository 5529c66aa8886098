/*
 * Identifies one shared TS queue in a resource container by two keys, the queue name and the pool
 * name. Both constructors pass the keys to CICSResourceReference in that order, and the getters
 * read them back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICICSSharedTSQueue}, by its key attributes.
 */
public class CICSSharedTSQueueReference extends CICSResourceReference<ICICSSharedTSQueue> implements ICICSSharedTSQueueReference {

	public CICSSharedTSQueueReference(ICICSResourceContainer container, String _name, String _poolname) {
		super(CICSSharedTSQueueType.getInstance(), container, AttributeValue.av(CICSSharedTSQueueType.NAME, _name), AttributeValue.av(CICSSharedTSQueueType.POOLNAME, _poolname));
	}

	/**
	 * Copies both keys from an existing queue object.
	 */
	public CICSSharedTSQueueReference(ICICSResourceContainer container, ICICSSharedTSQueue object) {
		super(CICSSharedTSQueueType.getInstance(), container, AttributeValue.av(CICSSharedTSQueueType.NAME, object.getAttributeValue(CICSSharedTSQueueType.NAME)), AttributeValue.av(CICSSharedTSQueueType.POOLNAME, object.getAttributeValue(CICSSharedTSQueueType.POOLNAME)));
	}

	public CICSSharedTSQueueType getObjectType() {
		return CICSSharedTSQueueType.getInstance();
	}

	public String getName() {
		return getAttributeValue(CICSSharedTSQueueType.NAME);
	}

	/**
	 * The pool name is the second key.
	 */
	public String getPoolname() {
		return getAttributeValue(CICSSharedTSQueueType.POOLNAME);
	}

}
