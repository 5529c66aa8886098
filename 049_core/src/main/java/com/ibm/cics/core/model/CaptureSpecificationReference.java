package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.ICaptureSpecificationReference;

/**
 * Reference to a capture specification, identified by event binding and capture specification
 * name.
 */
public class CaptureSpecificationReference extends CICSResourceReference<ICaptureSpecification> implements ICaptureSpecificationReference {

	/**
	 * Create a new reference to an ICaptureSpecification
	 * 
	 * @param container
	 *            The container of the resource
	 * @param _eventBinding
	 *            The eventBinding of the resource
	 * @param _captureSpecification
	 *            The captureSpecification of the resource
	 */
	public CaptureSpecificationReference(ICICSResourceContainer container,
			String _eventBinding,
			String _captureSpecification) {
		// Key values are stored event binding first, while CaptureSpecificationType.getPrimaryKey
		// takes the capture specification name first.
		super(CaptureSpecificationType.getInstance(), container,
				AttributeValue.av(CaptureSpecificationType.EVENT_BINDING, _eventBinding),
				AttributeValue.av(CaptureSpecificationType.CAPTURE_SPECIFICATION, _captureSpecification));
	}

	/**
	 * Create a new reference to an ICaptureSpecification from a CICSResource
	 * 
	 * @param container
	 *            A container within the host's CICS system
	 * @param cicsObject
	 *            The resource to reference
	 */
	public CaptureSpecificationReference(ICICSResourceContainer container,
			ICaptureSpecification cicsObject) {
		// Copies only the two key attributes from the resource; the casts assume both are returned
		// as String.
		super(CaptureSpecificationType.getInstance(), container,
				AttributeValue.av(CaptureSpecificationType.EVENT_BINDING, cicsObject.getAttributeValue(CaptureSpecificationType.EVENT_BINDING)),
				AttributeValue.av(CaptureSpecificationType.CAPTURE_SPECIFICATION, cicsObject.getAttributeValue(CaptureSpecificationType.CAPTURE_SPECIFICATION)));
	}

	/**
	 * @return The type of the referenced resource
	 */
	@Override
	public CaptureSpecificationType getObjectType() {
		return CaptureSpecificationType.getInstance();
	}

	public String getCaptureSpecification() {
		return getAttributeValue(CaptureSpecificationType.CAPTURE_SPECIFICATION);
	}

	public String getEventBinding() {
		return getAttributeValue(CaptureSpecificationType.EVENT_BINDING);
	}

}
