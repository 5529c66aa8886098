package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IIndirectTDQueue;
import com.ibm.cics.model.IIndirectTDQueueReference;

/**
 *  A reference to a ICICSResource of type IndirectTDQueue
 */
public class IndirectTDQueueReference extends CICSResourceReference<IIndirectTDQueue> implements IIndirectTDQueueReference {

	/**
	 * Construct a reference from constituent parts
	 * @param container the container in which this resource resides.
	 * @param _tdqueue the name of the TD queue
	 */
	public IndirectTDQueueReference(ICICSResourceContainer container, String _tdqueue){
		// The reference key is only the TDQUEUE name, which is at most 4 characters under NAME's
		// validator. It matches the single key attribute declared in IndirectTDQueueType.
		super(IndirectTDQueueType.getInstance(), container, AttributeValue.av(IndirectTDQueueType.NAME, _tdqueue));
	}

	/**
	 * Construct a reference from another instance of IndirectTDQueue
	 * @param container the container in which this resource resides.
	 * @param cicsObject the IndirectTDQueue object to build the reference to
	 */
	public IndirectTDQueueReference(ICICSResourceContainer container, IIndirectTDQueue cicsObject){
		// Only the NAME value is taken from cicsObject, which must be non-null.
		super(IndirectTDQueueType.getInstance(), container, AttributeValue.av(IndirectTDQueueType.NAME, cicsObject.getAttributeValue(IndirectTDQueueType.NAME)));
	}

	/**
	 * The override narrows the return type to IndirectTDQueueType.
	 */
	@Override
	public IndirectTDQueueType getObjectType() {
		return IndirectTDQueueType.getInstance();
	}

	/**
	 * This returns the queue name captured at construction.
	 */
	public String getName() { 
		return getAttributeValue(IndirectTDQueueType.NAME);
	}



}
