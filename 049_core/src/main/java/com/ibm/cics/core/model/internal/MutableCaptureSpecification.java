/*
 * Lets a capture specification be handled as an editable resource while all its values are read
 * live from the wrapped object. Each typed getter forwards to the delegate, and getAttributeValue
 * maps the nineteen CaptureSpecificationType constants onto those getters by identity, passing any
 * other attribute to MutableCICSResource. Edit state is a MutableSMRecord whose emptiness is what
 * isDirty reports and whose copies, stamped with the key values, are what getRecord returns.
 * Adding an attribute takes both a getter and a matching branch.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCaptureSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CaptureSpecification: changed values are kept, in their external form, in a pending EVCSPEC record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCaptureSpecification extends MutableCICSResource implements IMutableCaptureSpecification {

	/**
	 * Kept with its specific type so the getters need no cast; it is also passed to the superclass
	 * constructor. Nothing read from it is cached.
	 */
	private final ICaptureSpecification delegate;

	/**
	 * Pending changes, created empty with record type EVCSPEC and owned by this wrapper.
	 */
	private final MutableSMRecord record;

	public MutableCaptureSpecification(ICPSM cpsm, IContext context, ICaptureSpecification delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EVCSPEC");
	}

	public SMConnectionRecord getRecord() {
		// The copy gets the key values, not the stored record, so repeated calls leave the stored
		// record as it was and each caller gets its own object.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True once the pending record holds at least one entry; a fresh wrapper reports false.
		return record.size() != 0;
	}

	public String getCaptureSpecification() {
		return delegate.getCaptureSpecification();
	}

	public String getEventBinding() {
		return delegate.getEventBinding();
	}

	/**
	 * Enum-valued results such as this one, and the operator and predicate type values further
	 * down, are passed through as the delegate's constants with no mapping here.
	 */
	public CaptureTypeValue getCaptureType() {
		return delegate.getCaptureType();
	}

	public String getEventName() {
		return delegate.getEventName();
	}

	public Long getEventsCaptured() {
		return delegate.getEventsCaptured();
	}

	public String getCapturePoint() {
		return delegate.getCapturePoint();
	}

	public Long getEvntcapfail() {
		return delegate.getEvntcapfail();
	}

	public String getCurrpgm() {
		return delegate.getCurrpgm();
	}

	public CurrpgmopValue getCurrpgmop() {
		return delegate.getCurrpgmop();
	}

	public String getCurrtranid() {
		return delegate.getCurrtranid();
	}

	public CurrtranidopValue getCurrtranidop() {
		return delegate.getCurrtranidop();
	}

	public String getCurruserid() {
		return delegate.getCurruserid();
	}

	public CurruseridopValue getCurruseridop() {
		return delegate.getCurruseridop();
	}

	public String getPrimpred() {
		return delegate.getPrimpred();
	}

	public PrimpredopValue getPrimpredop() {
		return delegate.getPrimpredop();
	}

	public PrimpredtypeValue getPrimpredtype() {
		return delegate.getPrimpredtype();
	}

	/**
	 * The three predicate counts are separate Long reads from the delegate; none is derived from
	 * another in this class.
	 */
	public Long getNumoptpred() {
		return delegate.getNumoptpred();
	}

	public Long getNumdatapred() {
		return delegate.getNumdatapred();
	}

	public Long getNuminfosrce() {
		return delegate.getNuminfosrce();
	}

	public String getName() {
		return delegate.getName();
	}

	public CaptureSpecificationType getObjectType() {
		return CaptureSpecificationType.getInstance();
	}

	public ICaptureSpecificationReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * One identity test per attribute: CAPTURE_SPECIFICATION matches on the first test, while
	 * NUMINFOSRCE is compared nineteen times before it matches. The casts are unchecked because V
	 * is erased at runtime, so a branch wired to a getter of the wrong type would only fail where
	 * the caller uses the value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CaptureSpecificationType.CAPTURE_SPECIFICATION) {
			return (V) getCaptureSpecification();
		}
		if (attribute == CaptureSpecificationType.EVENT_BINDING) {
			return (V) getEventBinding();
		}
		if (attribute == CaptureSpecificationType.CAPTURE_TYPE) {
			return (V) getCaptureType();
		}
		if (attribute == CaptureSpecificationType.EVENT_NAME) {
			return (V) getEventName();
		}
		if (attribute == CaptureSpecificationType.EVENTS_CAPTURED) {
			return (V) getEventsCaptured();
		}
		if (attribute == CaptureSpecificationType.CAPTURE_POINT) {
			return (V) getCapturePoint();
		}
		if (attribute == CaptureSpecificationType.EVNTCAPFAIL) {
			return (V) getEvntcapfail();
		}
		if (attribute == CaptureSpecificationType.CURRPGM) {
			return (V) getCurrpgm();
		}
		if (attribute == CaptureSpecificationType.CURRPGMOP) {
			return (V) getCurrpgmop();
		}
		if (attribute == CaptureSpecificationType.CURRTRANID) {
			return (V) getCurrtranid();
		}
		if (attribute == CaptureSpecificationType.CURRTRANIDOP) {
			return (V) getCurrtranidop();
		}
		if (attribute == CaptureSpecificationType.CURRUSERID) {
			return (V) getCurruserid();
		}
		if (attribute == CaptureSpecificationType.CURRUSERIDOP) {
			return (V) getCurruseridop();
		}
		if (attribute == CaptureSpecificationType.PRIMPRED) {
			return (V) getPrimpred();
		}
		if (attribute == CaptureSpecificationType.PRIMPREDOP) {
			return (V) getPrimpredop();
		}
		if (attribute == CaptureSpecificationType.PRIMPREDTYPE) {
			return (V) getPrimpredtype();
		}
		if (attribute == CaptureSpecificationType.NUMOPTPRED) {
			return (V) getNumoptpred();
		}
		if (attribute == CaptureSpecificationType.NUMDATAPRED) {
			return (V) getNumdatapred();
		}
		if (attribute == CaptureSpecificationType.NUMINFOSRCE) {
			return (V) getNuminfosrce();
		}
		// Any attribute not among the nineteen above, for example one from another type, reaches
		// MutableCICSResource after nineteen failed comparisons.
		return super.getAttributeValue(attribute);
	}
}
