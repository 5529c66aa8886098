/*
 * Wraps a capture specification data entry so it can be edited while its values are read from the
 * wrapped object on each call. The typed getters forward to the delegate, and getAttributeValue
 * sends each of the twelve CaptureSpecificationDataType constants to its getter by identity, with
 * anything else going to MutableCICSResource. A MutableSMRecord holds the pending changes; isDirty
 * checks whether it has entries, and getRecord returns a key-stamped copy of it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationDataType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationData;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCaptureSpecificationData;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CaptureSpecificationData: changed values are kept, in their external form, in a pending EVCSDATA record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCaptureSpecificationData extends MutableCICSResource implements IMutableCaptureSpecificationData {

	/**
	 * Source of every typed value, also handed to the superclass constructor; reads are not
	 * cached.
	 */
	private final ICaptureSpecificationData delegate;

	/**
	 * Pending changes for this entry, record type EVCSDATA, empty until something adds to it.
	 */
	private final MutableSMRecord record;

	public MutableCaptureSpecificationData(ICPSM cpsm, IContext context, ICaptureSpecificationData delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EVCSDATA");
	}

	public SMConnectionRecord getRecord() {
		// Works on a copy, so the stored record keeps no key values and successive calls are
		// independent.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// An empty record means no pending change; one entry is enough to make it dirty.
		return record.size() != 0;
	}

	public String getCapturespec() {
		return delegate.getCapturespec();
	}

	public String getEventbinding() {
		return delegate.getEventbinding();
	}

	public String getContainer() {
		return delegate.getContainer();
	}

	/**
	 * Field length and offset are boxed Long values passed through unchanged; a caller that
	 * unboxes a null one gets a NullPointerException.
	 */
	public Long getFieldlength() {
		return delegate.getFieldlength();
	}

	public Long getFieldoffset() {
		return delegate.getFieldoffset();
	}

	public String getFilename() {
		return delegate.getFilename();
	}

	public String getLocation() {
		return delegate.getLocation();
	}

	public String getStructname() {
		return delegate.getStructname();
	}

	public String getVariablename() {
		return delegate.getVariablename();
	}

	/**
	 * The operator comes back as the delegate's OperatorValue constant.
	 */
	public OperatorValue getOperator() {
		return delegate.getOperator();
	}

	public Long getSeqnumber() {
		return delegate.getSeqnumber();
	}

	public String getFiltervalue() {
		return delegate.getFiltervalue();
	}

	public String getName() {
		return delegate.getName();
	}

	public CaptureSpecificationDataType getObjectType() {
		return CaptureSpecificationDataType.getInstance();
	}

	public ICaptureSpecificationDataReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CaptureSpecificationDataType.CAPTURESPEC) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationDataType.EVENTBINDING) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationDataType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == CaptureSpecificationDataType.FIELDLENGTH) {
			return (V) getFieldlength();
		}
		if (attribute == CaptureSpecificationDataType.FIELDOFFSET) {
			return (V) getFieldoffset();
		}
		if (attribute == CaptureSpecificationDataType.FILENAME) {
			return (V) getFilename();
		}
		if (attribute == CaptureSpecificationDataType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CaptureSpecificationDataType.STRUCTNAME) {
			return (V) getStructname();
		}
		if (attribute == CaptureSpecificationDataType.VARIABLENAME) {
			return (V) getVariablename();
		}
		if (attribute == CaptureSpecificationDataType.OPERATOR) {
			return (V) getOperator();
		}
		if (attribute == CaptureSpecificationDataType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		if (attribute == CaptureSpecificationDataType.FILTERVALUE) {
			return (V) getFiltervalue();
		}
		// Anything not matched above goes to MutableCICSResource after all twelve comparisons
		// fail.
		return super.getAttributeValue(attribute);
	}
}
