/*
 * Presents a capture specification option as an editable resource whose values come from the
 * wrapped object at call time. Six CaptureSpecificationOptionsType constants are dispatched by
 * identity to the typed getters, and anything else goes to MutableCICSResource. The pending change
 * record is examined by isDirty and copied, with key values added, by getRecord.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationOptionsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationOptions;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCaptureSpecificationOptions;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CaptureSpecificationOptions: changed values are kept, in their external form, in a pending EVCSOPT record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCaptureSpecificationOptions extends MutableCICSResource implements IMutableCaptureSpecificationOptions {

	/**
	 * Source of all typed values; also given to the superclass constructor.
	 */
	private final ICaptureSpecificationOptions delegate;

	/**
	 * Pending changes, record type EVCSOPT, empty when the wrapper is built.
	 */
	private final MutableSMRecord record;

	public MutableCaptureSpecificationOptions(ICPSM cpsm, IContext context, ICaptureSpecificationOptions delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EVCSOPT");
	}

	public SMConnectionRecord getRecord() {
		// The copy carries the key values; the stored record is left untouched, so two calls give
		// two independent records.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// A wrapper with no pending entries reports clean.
		return record.size() != 0;
	}

	public String getCapturespec() {
		return delegate.getCapturespec();
	}

	public String getEventbinding() {
		return delegate.getEventbinding();
	}

	public String getOptionname() {
		return delegate.getOptionname();
	}

	/**
	 * Operator comes back as the delegate's OperatorValue constant; the filter value beside it is
	 * plain text.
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

	public CaptureSpecificationOptionsType getObjectType() {
		return CaptureSpecificationOptionsType.getInstance();
	}

	public ICaptureSpecificationOptionsReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CaptureSpecificationOptionsType.CAPTURESPEC) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationOptionsType.EVENTBINDING) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationOptionsType.OPTIONNAME) {
			return (V) getOptionname();
		}
		if (attribute == CaptureSpecificationOptionsType.OPERATOR) {
			return (V) getOperator();
		}
		if (attribute == CaptureSpecificationOptionsType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		if (attribute == CaptureSpecificationOptionsType.FILTERVALUE) {
			return (V) getFiltervalue();
		}
		// Unmatched attributes go to MutableCICSResource after six failed tests.
		return super.getAttributeValue(attribute);
	}
}
