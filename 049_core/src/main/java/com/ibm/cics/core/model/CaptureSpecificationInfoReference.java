package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.ICaptureSpecificationInfoReference;

/**
 * Reference to a {@link ICaptureSpecificationInfo}.
 */
public class CaptureSpecificationInfoReference extends CICSResourceReference<ICaptureSpecificationInfo> implements ICaptureSpecificationInfoReference {

	/**
	 * Create a new reference
	 * 
	 * @param container	Container for this resource
	 * @param _eventbinding
	 * @param _capturespec
	 * @param _seqnumber
	 */
	public CaptureSpecificationInfoReference(ICICSResourceContainer container, String _eventbinding, String _capturespec, Long _seqnumber) {
		// The key has three parts. Each value is paired with its attribute explicitly, so the
		// event-binding-first parameter order does not change which attribute a value fills.
		super(CaptureSpecificationInfoType.getInstance(), 
				container, 
				AttributeValue.av(CaptureSpecificationInfoType.EVENTBINDING, _eventbinding), AttributeValue.av(CaptureSpecificationInfoType.CAPTURESPEC, _capturespec), AttributeValue.av(CaptureSpecificationInfoType.SEQNUMBER, _seqnumber));
	}

	/**
	 * Create a new reference from an existing ICaptureSpecificationInfo object
	 * 
	 * @param container	Container for this resource
	 * @param cicsObject the ICaptureSpecificationInfo object
	 */
	public CaptureSpecificationInfoReference(ICICSResourceContainer container, ICaptureSpecificationInfo cicsObject) {
		// Each key value is copied from the object with a cast to that attribute's type. A
		// mismatched type throws ClassCastException, and the container comes from the argument.
		super(CaptureSpecificationInfoType.getInstance(), 
				container, 
				AttributeValue.av(CaptureSpecificationInfoType.EVENTBINDING, cicsObject.getAttributeValue(CaptureSpecificationInfoType.EVENTBINDING)),AttributeValue.av(CaptureSpecificationInfoType.CAPTURESPEC, cicsObject.getAttributeValue(CaptureSpecificationInfoType.CAPTURESPEC)),AttributeValue.av(CaptureSpecificationInfoType.SEQNUMBER, cicsObject.getAttributeValue(CaptureSpecificationInfoType.SEQNUMBER)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CaptureSpecificationInfoType getObjectType() {
		return CaptureSpecificationInfoType.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCapturespec() {
		return getAttributeValue(CaptureSpecificationInfoType.CAPTURESPEC);
	}
	/**
	 * {@inheritDoc}
	 */
	public String getEventbinding() {
		return getAttributeValue(CaptureSpecificationInfoType.EVENTBINDING);
	}
	/**
	 * {@inheritDoc}
	 */
	public Long getSeqnumber() {
		// The sequence number is part of the key, so entries that share a capture specification
		// and event binding are distinguished by it.
		return getAttributeValue(CaptureSpecificationInfoType.SEQNUMBER);
	}

}
