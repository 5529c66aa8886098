/*
 * Refers to one remote transient data queue by its single key, NAME (external name TDQUEUE). Both
 * constructors store just that value, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IRemoteTDQueue;
import com.ibm.cics.model.IRemoteTDQueueReference;

/**
 * A reference to an {@link IRemoteTDQueue RemoteTDQueue}
 * 
 */
public class RemoteTDQueueReference extends CICSResourceReference<IRemoteTDQueue> implements IRemoteTDQueueReference {

	public RemoteTDQueueReference(ICICSResourceContainer container, String _tdqueue) {
		super(RemoteTDQueueType.getInstance(),container,
			AttributeValue.av(RemoteTDQueueType.NAME, _tdqueue));
	}
	
	/**
	 * Copies only NAME from cicsObject. A null cicsObject throws NullPointerException.
	 */
	public RemoteTDQueueReference(ICICSResourceContainer container, IRemoteTDQueue cicsObject) {
		super(RemoteTDQueueType.getInstance(),container,
			AttributeValue.av(RemoteTDQueueType.NAME, cicsObject.getAttributeValue(RemoteTDQueueType.NAME)));
	}
	
	@Override
	public RemoteTDQueueType getObjectType() {
		return RemoteTDQueueType.getInstance();
	}

	/**
	 * Returns the stored key value, which is at most 4 characters if it passed validation.
	 */
	public String getName() {
		return getAttributeValue(RemoteTDQueueType.NAME);
	}

	
}
