package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICaptureSpecificationData;
import com.ibm.cics.model.ICaptureSpecificationDataReference;

/**
 * Reference to a {@link ICaptureSpecificationData}.
 */
public class CaptureSpecificationDataReference extends CICSResourceReference<ICaptureSpecificationData> implements ICaptureSpecificationDataReference {

	/**
	 * Create a new reference
	 * 
	 * @param container	Container for this resource
	 * @param _eventbinding
	 * @param _capturespec
	 * @param _seqnumber
	 */
	public CaptureSpecificationDataReference(ICICSResourceContainer container, String _eventbinding, String _capturespec, Long _seqnumber) {
		// The key has three parts. The parameters list the event binding before the capture
		// specification, but each value is paired with its attribute explicitly, so the order of
		// the av calls does not decide which slot a value fills.
		super(CaptureSpecificationDataType.getInstance(), 
				container, 
				AttributeValue.av(CaptureSpecificationDataType.EVENTBINDING, _eventbinding), AttributeValue.av(CaptureSpecificationDataType.CAPTURESPEC, _capturespec), AttributeValue.av(CaptureSpecificationDataType.SEQNUMBER, _seqnumber));
	}

	/**
	 * Create a new reference from an existing ICaptureSpecificationData object
	 * 
	 * @param container	Container for this resource
	 * @param cicsObject the ICaptureSpecificationData object
	 */
	public CaptureSpecificationDataReference(ICICSResourceContainer container, ICaptureSpecificationData cicsObject) {
		// Each key value is copied from the object with a cast to that attribute's type. A
		// mismatched type throws ClassCastException, and the container comes from the argument.
		super(CaptureSpecificationDataType.getInstance(), 
				container, 
				AttributeValue.av(CaptureSpecificationDataType.EVENTBINDING, cicsObject.getAttributeValue(CaptureSpecificationDataType.EVENTBINDING)),AttributeValue.av(CaptureSpecificationDataType.CAPTURESPEC, cicsObject.getAttributeValue(CaptureSpecificationDataType.CAPTURESPEC)),AttributeValue.av(CaptureSpecificationDataType.SEQNUMBER, cicsObject.getAttributeValue(CaptureSpecificationDataType.SEQNUMBER)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CaptureSpecificationDataType getObjectType() {
		return CaptureSpecificationDataType.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCapturespec() {
		return getAttributeValue(CaptureSpecificationDataType.CAPTURESPEC);
	}
	/**
	 * {@inheritDoc}
	 */
	public String getEventbinding() {
		return getAttributeValue(CaptureSpecificationDataType.EVENTBINDING);
	}
	/**
	 * {@inheritDoc}
	 */
	public Long getSeqnumber() {
		// The sequence number is part of the key, so entries that share a capture specification
		// and event binding are told apart by this value.
		return getAttributeValue(CaptureSpecificationDataType.SEQNUMBER);
	}

}
