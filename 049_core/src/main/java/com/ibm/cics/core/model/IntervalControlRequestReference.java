package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IIntervalControlRequest;
import com.ibm.cics.model.IIntervalControlRequestReference;

/**
 *  A reference to a ICICSResource of type IntervalControlRequest
 */
public class IntervalControlRequestReference extends CICSResourceReference<IIntervalControlRequest> implements IIntervalControlRequestReference {

	/**
	 * Construct a reference from constituent parts
	 * @param container the container in which this resource resides.
	 * @param _name the name of the request
	 * @param _rseq the request sequence number
	 */
	public IntervalControlRequestReference(ICICSResourceContainer container, String _name, Long _rseq){
		// The key has two parts, name plus request sequence number, so name alone does not
		// identify a request. Both parts are stored in that order.
		super(IntervalControlRequestType.getInstance(), container, AttributeValue.av(IntervalControlRequestType.NAME, _name), AttributeValue.av(IntervalControlRequestType.RSEQ, _rseq));
	}

	/**
	 * Construct a reference from another instance of IntervalControlRequest
	 * @param container the container in which this resource resides.
	 * @param cicsObject the IntervalControlRequest object to build the reference to
	 */
	public IntervalControlRequestReference(ICICSResourceContainer container, IIntervalControlRequest cicsObject){
		// Both NAME and RSEQ are copied from cicsObject, which must be non-null. A null RSEQ on
		// the object is carried into the reference as is.
		super(IntervalControlRequestType.getInstance(), container, AttributeValue.av(IntervalControlRequestType.NAME, cicsObject.getAttributeValue(IntervalControlRequestType.NAME)), AttributeValue.av(IntervalControlRequestType.RSEQ, cicsObject.getAttributeValue(IntervalControlRequestType.RSEQ)));
	}

	/**
	 * The override narrows the return type to IntervalControlRequestType.
	 */
	@Override
	public IntervalControlRequestType getObjectType() {
		return IntervalControlRequestType.getInstance();
	}

	/**
	 * This returns the name part of the two-part key.
	 */
	public String getName() { 
		return getAttributeValue(IntervalControlRequestType.NAME);
	}

	/**
	 * This returns the sequence part of the key as a Long, which can be null if the constructor
	 * was given null.
	 */
	public Long getRseq() { 
		return getAttributeValue(IntervalControlRequestType.RSEQ);
	}



}
