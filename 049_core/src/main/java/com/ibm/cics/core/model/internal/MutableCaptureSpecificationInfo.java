/*
 * Exposes a capture specification information source for editing while reading its values through
 * the wrapped object. The typed getters forward on every call, and getAttributeValue maps eleven
 * CaptureSpecificationInfoType constants onto them by identity, leaving the rest to
 * MutableCICSResource. Pending changes sit in a MutableSMRecord that isDirty inspects and that
 * getRecord copies and stamps with key values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationInfoType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCaptureSpecificationInfo;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CaptureSpecificationInfo: changed values are kept, in their external form, in a pending EVCSINFO record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCaptureSpecificationInfo extends MutableCICSResource implements IMutableCaptureSpecificationInfo {

	/**
	 * Read by each getter on every call and also passed to the superclass; no value is held here.
	 */
	private final ICaptureSpecificationInfo delegate;

	/**
	 * Pending change record, type EVCSINFO, owned by this wrapper.
	 */
	private final MutableSMRecord record;

	public MutableCaptureSpecificationInfo(ICPSM cpsm, IContext context, ICaptureSpecificationInfo delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EVCSINFO");
	}

	public SMConnectionRecord getRecord() {
		// Stamping the key on a copy keeps the stored record unchanged between calls.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Reports true as soon as the pending record has any entry.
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
	 * The item name is specific to this type; the remaining location fields mirror the data entry
	 * wrapper, but each still reads its own delegate here.
	 */
	public String getItemname() {
		return delegate.getItemname();
	}

	public Long getSeqnumber() {
		return delegate.getSeqnumber();
	}

	public String getName() {
		return delegate.getName();
	}

	public CaptureSpecificationInfoType getObjectType() {
		return CaptureSpecificationInfoType.getInstance();
	}

	public ICaptureSpecificationInfoReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CaptureSpecificationInfoType.CAPTURESPEC) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationInfoType.EVENTBINDING) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationInfoType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == CaptureSpecificationInfoType.FIELDLENGTH) {
			return (V) getFieldlength();
		}
		if (attribute == CaptureSpecificationInfoType.FIELDOFFSET) {
			return (V) getFieldoffset();
		}
		if (attribute == CaptureSpecificationInfoType.FILENAME) {
			return (V) getFilename();
		}
		if (attribute == CaptureSpecificationInfoType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CaptureSpecificationInfoType.STRUCTNAME) {
			return (V) getStructname();
		}
		if (attribute == CaptureSpecificationInfoType.VARIABLENAME) {
			return (V) getVariablename();
		}
		if (attribute == CaptureSpecificationInfoType.ITEMNAME) {
			return (V) getItemname();
		}
		if (attribute == CaptureSpecificationInfoType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		// Attributes outside these eleven constants are resolved by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
