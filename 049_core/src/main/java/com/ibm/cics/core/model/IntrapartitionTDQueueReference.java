package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IIntrapartitionTDQueue;
import com.ibm.cics.model.IIntrapartitionTDQueueReference;

/**
 * Generated class for IntrapartitionTDQueueReference
 * 
 * @see IntrapartitionTDQueue
 * @see MutableIntrapartitionTDQueue
 * 
 */
public class IntrapartitionTDQueueReference extends CICSResourceReference<IIntrapartitionTDQueue> implements IIntrapartitionTDQueueReference {

	/**
	 * Construct a reference from its parts
	 * 
	 * @param container
	 * @param _tdqueue
	 */
	public IntrapartitionTDQueueReference(ICICSResourceContainer container, String _tdqueue) {
		// The reference is keyed only by NAME, the single key attribute of
		// IntrapartitionTDQueueType.
		super(IntrapartitionTDQueueType.getInstance(), container, AttributeValue.av(IntrapartitionTDQueueType.NAME, _tdqueue));
	}

	/**
	 * Construct a reference from an existing object
	 * 
	 * @param container
	 * @param cicsObject
	 */
	public IntrapartitionTDQueueReference(ICICSResourceContainer container, IIntrapartitionTDQueue cicsObject) {
		// Only the queue name is copied from cicsObject, so other attribute values are not carried
		// into the reference; a null cicsObject throws NullPointerException here.
		super(IntrapartitionTDQueueType.getInstance(), container, AttributeValue.av(IntrapartitionTDQueueType.NAME, cicsObject.getAttributeValue(IntrapartitionTDQueueType.NAME)));
	}

	/**
	 * The return type is narrowed to IntrapartitionTDQueueType so callers can reach its attribute
	 * constants without a cast.
	 */
	@Override
	public IntrapartitionTDQueueType getObjectType() {
		return IntrapartitionTDQueueType.getInstance();
	}

	public String getName() {
		// This reads the value stored by the constructor under the same NAME attribute.
		return getAttributeValue(IntrapartitionTDQueueType.NAME);
	}
}
