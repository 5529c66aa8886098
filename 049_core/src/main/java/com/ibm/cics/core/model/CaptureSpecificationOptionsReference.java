package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICaptureSpecificationOptions;
import com.ibm.cics.model.ICaptureSpecificationOptionsReference;

/**
 * Reference to an event capture specification option, identified by event binding, capture
 * specification and sequence number; the three key values are passed in that order to the
 * superclass.
 */
public class CaptureSpecificationOptionsReference extends CICSResourceReference<ICaptureSpecificationOptions> implements
		ICaptureSpecificationOptionsReference {

	/**
	 * Create a new reference to an ICaptureSpecificationOptions
	 * 
	 * @param container The container of the resource
	 * @param _eventbinding The eventbinding of the resource
	 * @param _capturespec The capturespec of the resource
	 * @param _seqnumber The seqnumber of the resource
	 */
	public CaptureSpecificationOptionsReference(ICICSResourceContainer container, String _eventbinding,
			String _capturespec, Long _seqnumber) {
		// The key values are stored as attribute values in event binding, capture specification,
		// sequence number order, which differs from the capture specification first order used by
		// CaptureSpecificationOptionsType.getPrimaryKey.
		super(CaptureSpecificationOptionsType.getInstance(), container, AttributeValue.av(
				CaptureSpecificationOptionsType.EVENTBINDING, _eventbinding), AttributeValue.av(
				CaptureSpecificationOptionsType.CAPTURESPEC, _capturespec), AttributeValue.av(
				CaptureSpecificationOptionsType.SEQNUMBER, _seqnumber));
	}

	/**
	 * Create a new reference to an ICaptureSpecificationOptions from a CICSResource
	 * 
	 * @param container A container within the host's CICS system
	 * @param cicsObject The resource to reference
	 */
	public CaptureSpecificationOptionsReference(ICICSResourceContainer container,
			ICaptureSpecificationOptions cicsObject) {
		// Copies only the three key attributes from the resource, so the reference holds no other
		// state; the casts assume the resource returns String and Long for these attributes.
		super(CaptureSpecificationOptionsType.getInstance(), container, AttributeValue.av(
				CaptureSpecificationOptionsType.EVENTBINDING,
				cicsObject.getAttributeValue(CaptureSpecificationOptionsType.EVENTBINDING)), AttributeValue.av(
				CaptureSpecificationOptionsType.CAPTURESPEC,
				cicsObject.getAttributeValue(CaptureSpecificationOptionsType.CAPTURESPEC)), AttributeValue.av(
				CaptureSpecificationOptionsType.SEQNUMBER,
				cicsObject.getAttributeValue(CaptureSpecificationOptionsType.SEQNUMBER)));
	}

	/**
	 * @return The type of the referenced resource
	 */
	@Override
	public CaptureSpecificationOptionsType getObjectType() {
		return CaptureSpecificationOptionsType.getInstance();
	}

	public String getCapturespec() {
		return getAttributeValue(CaptureSpecificationOptionsType.CAPTURESPEC);
	}

	public String getEventbinding() {
		return getAttributeValue(CaptureSpecificationOptionsType.EVENTBINDING);
	}

	/**
	 * A single option name can have many filter values, so the sequence number is what tells their
	 * references apart.
	 */
	public Long getSeqnumber() {
		return getAttributeValue(CaptureSpecificationOptionsType.SEQNUMBER);
	}

}
