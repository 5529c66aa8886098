/*
 * Wraps a read-only event processing object so its event processing status can be changed and sent
 * as an update request, while its many counters and its schema level are read straight from the
 * wrapped object. The only pending value lives in the update record under EPSTATUS:
 * setEventProcessingStatus fills or clears it, getEventProcessingStatus returns it in place of the
 * wrapped value, and isDirty is true while the record has any entry. getRecord builds a new record
 * from the pending one with key values taken from this object. getAttributeValue maps each
 * attribute constant to its getter, and the object reference is built from the container alone.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EventProcessingReference;
import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEventProcessing;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableEventProcessing extends MutableCICSResource implements IMutableEventProcessing {

	// the underlying CICS model object
	private IEventProcessing delegate;

	// the record for the update request
	private MutableSMRecord record;
	
	public MutableEventProcessing(ICPSM cpsm, IContext context, IEventProcessing cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is created empty, so a new wrapper reports no changes until
		// setEventProcessingStatus stores a status that differs from the wrapped object's.
		this.record = new MutableSMRecord("EVNTGBL");
	}


	@Override
	public SMConnectionRecord getRecord() {
		// Hands out a new record built from the pending one, with key values from this object
		// added, rather than the field itself.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Any entry counts as a change; in this class the record is written only by
		// setEventProcessingStatus, so dirtiness reflects that one field.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}


	@Override
	public EventProcessingStatusValue getEventProcessingStatus() {
		// A pending status is held as an external string; when present it is converted back
		// through the EVENT_PROCESSING_STATUS attribute with the record's normalizers, and
		// otherwise the wrapped object's status is returned.
		String result = record.get("EPSTATUS");
		if (result == null) {
			return delegate.getEventProcessingStatus();
		}
		return ((CICSAttribute<EventProcessingStatusValue>)EventProcessingType.EVENT_PROCESSING_STATUS).get(result, record.getNormalizers());
	}

	/**
	 * From here to getEvntsyscap every getter reads the wrapped object directly; none of these
	 * values has a setter, so the update record never holds them.
	 */
	@Override
	public Long getEvntfiltops() {
		return delegate.getEvntfiltops();
	}

	@Override
	public Long getEvntfiltcap() {
		return delegate.getEvntfiltcap();
	}

	@Override
	public Long getEvntdisable() {
		return delegate.getEvntdisable();
	}

	@Override
	public Long getPutEvents() {
		return delegate.getPutEvents();
	}

	@Override
	public Long getEvntcommit() {
		return delegate.getEvntcommit();
	}

	@Override
	public Long getEvntbackout() {
		return delegate.getEvntbackout();
	}

	@Override
	public Long getCurrentEventCaptureQueue() {
		return delegate.getCurrentEventCaptureQueue();
	}

	@Override
	public Long getEvntpeakevq() {
		return delegate.getEvntpeakevq();
	}

	@Override
	public Long getCurrentTransactionalQueue() {
		return delegate.getCurrentTransactionalQueue();
	}

	@Override
	public Long getEvntpeaktrq() {
		return delegate.getEvntpeaktrq();
	}

	@Override
	public Long getEvntnorm() {
		return delegate.getEvntnorm();
	}

	@Override
	public Long getEvntprio() {
		return delegate.getEvntprio();
	}

	@Override
	public Long getEvnttran() {
		return delegate.getEvnttran();
	}

	@Override
	public Long getEvnttrandis() {
		return delegate.getEvnttrandis();
	}

	@Override
	public Long getEvnttranatt() {
		return delegate.getEvnttranatt();
	}

	@Override
	public Long getEvntcurrdsp() {
		return delegate.getEvntcurrdsp();
	}

	@Override
	public Long getEvntpeakdsp() {
		return delegate.getEvntpeakdsp();
	}

	@Override
	public Long getEvntmqadapt() {
		return delegate.getEvntmqadapt();
	}

	@Override
	public Long getEvnttsqstat() {
		return delegate.getEvnttsqstat();
	}

	@Override
	public Long getEvnttransad() {
		return delegate.getEvnttransad();
	}

	@Override
	public Long getEvntcustad() {
		return delegate.getEvntcustad();
	}

	@Override
	public Long getEvntdomstid() {
		return delegate.getEvntdomstid();
	}

	@Override
	public Long getEvntfiltopsf() {
		return delegate.getEvntfiltopsf();
	}

	@Override
	public Long getEvntcapopsf() {
		return delegate.getEvntcapopsf();
	}

	@Override
	public Long getEvntlostco() {
		return delegate.getEvntlostco();
	}

	@Override
	public Long getEvntlostot() {
		return delegate.getEvntlostot();
	}

	@Override
	public Long getEvntdspfailc() {
		return delegate.getEvntdspfailc();
	}

	@Override
	public Long getEvntdspfailo() {
		return delegate.getEvntdspfailo();
	}

	@Override
	public Long getEvntsynccap() {
		return delegate.getEvntsynccap();
	}

	@Override
	public Long getEvntsyncfail() {
		return delegate.getEvntsyncfail();
	}

	@Override
	public Long getEvnthttpcnt() {
		return delegate.getEvnthttpcnt();
	}

	/**
	 * The schema level is the one String among these delegated values; it is read from the wrapped
	 * object like the counters.
	 */
	@Override
	public String getSchemalevel() {
		return delegate.getSchemalevel();
	}

	@Override
	public Long getEvntlostau() {
		return delegate.getEvntlostau();
	}

	@Override
	public Long getEvntsyscap() {
		return delegate.getEvntsyscap();
	}

	@Override
	public void setEventProcessingStatus(EventProcessingStatusValue _eventProcessingStatus) {
		// Asking for the status the object already has clears the pending EPSTATUS entry with null
		// rather than storing a redundant value; a null argument throws NullPointerException from
		// this equals call.
		if (_eventProcessingStatus.equals(delegate.getEventProcessingStatus())) {
			record.set("EPSTATUS", null);
		} else {
			// Validation runs only for a differing value, before it is converted to the
			// connection-specific string that getEventProcessingStatus later converts back.
			EventProcessingType.EVENT_PROCESSING_STATUS.validate(_eventProcessingStatus);
			String connectionSpecificExternalValue = ((CICSAttribute<EventProcessingStatusValue>)EventProcessingType.EVENT_PROCESSING_STATUS).set(_eventProcessingStatus, record.getNormalizers());
			record.set("EPSTATUS", connectionSpecificExternalValue);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each branch compares by identity with an EventProcessingType constant; the status branch
		// goes through getEventProcessingStatus so a pending change is returned, each counter
		// branch returns the wrapped value, and any other attribute goes to the superclass.
		if (attribute == EventProcessingType.EVENT_PROCESSING_STATUS) {
			return (V)getEventProcessingStatus();
		}
		if (attribute == EventProcessingType.EVNTFILTOPS) {
			return (V)getEvntfiltops();
		}
		if (attribute == EventProcessingType.EVNTFILTCAP) {
			return (V)getEvntfiltcap();
		}
		if (attribute == EventProcessingType.EVNTDISABLE) {
			return (V)getEvntdisable();
		}
		if (attribute == EventProcessingType.PUT_EVENTS) {
			return (V)getPutEvents();
		}
		if (attribute == EventProcessingType.EVNTCOMMIT) {
			return (V)getEvntcommit();
		}
		if (attribute == EventProcessingType.EVNTBACKOUT) {
			return (V)getEvntbackout();
		}
		if (attribute == EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE) {
			return (V)getCurrentEventCaptureQueue();
		}
		if (attribute == EventProcessingType.EVNTPEAKEVQ) {
			return (V)getEvntpeakevq();
		}
		if (attribute == EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE) {
			return (V)getCurrentTransactionalQueue();
		}
		if (attribute == EventProcessingType.EVNTPEAKTRQ) {
			return (V)getEvntpeaktrq();
		}
		if (attribute == EventProcessingType.EVNTNORM) {
			return (V)getEvntnorm();
		}
		if (attribute == EventProcessingType.EVNTPRIO) {
			return (V)getEvntprio();
		}
		if (attribute == EventProcessingType.EVNTTRAN) {
			return (V)getEvnttran();
		}
		if (attribute == EventProcessingType.EVNTTRANDIS) {
			return (V)getEvnttrandis();
		}
		if (attribute == EventProcessingType.EVNTTRANATT) {
			return (V)getEvnttranatt();
		}
		if (attribute == EventProcessingType.EVNTCURRDSP) {
			return (V)getEvntcurrdsp();
		}
		if (attribute == EventProcessingType.EVNTPEAKDSP) {
			return (V)getEvntpeakdsp();
		}
		if (attribute == EventProcessingType.EVNTMQADAPT) {
			return (V)getEvntmqadapt();
		}
		if (attribute == EventProcessingType.EVNTTSQSTAT) {
			return (V)getEvnttsqstat();
		}
		if (attribute == EventProcessingType.EVNTTRANSAD) {
			return (V)getEvnttransad();
		}
		if (attribute == EventProcessingType.EVNTCUSTAD) {
			return (V)getEvntcustad();
		}
		if (attribute == EventProcessingType.EVNTDOMSTID) {
			return (V)getEvntdomstid();
		}
		if (attribute == EventProcessingType.EVNTFILTOPSF) {
			return (V)getEvntfiltopsf();
		}
		if (attribute == EventProcessingType.EVNTCAPOPSF) {
			return (V)getEvntcapopsf();
		}
		if (attribute == EventProcessingType.EVNTLOSTCO) {
			return (V)getEvntlostco();
		}
		if (attribute == EventProcessingType.EVNTLOSTOT) {
			return (V)getEvntlostot();
		}
		if (attribute == EventProcessingType.EVNTDSPFAILC) {
			return (V)getEvntdspfailc();
		}
		if (attribute == EventProcessingType.EVNTDSPFAILO) {
			return (V)getEvntdspfailo();
		}
		if (attribute == EventProcessingType.EVNTSYNCCAP) {
			return (V)getEvntsynccap();
		}
		if (attribute == EventProcessingType.EVNTSYNCFAIL) {
			return (V)getEvntsyncfail();
		}
		if (attribute == EventProcessingType.EVNTHTTPCNT) {
			return (V)getEvnthttpcnt();
		}
		if (attribute == EventProcessingType.SCHEMALEVEL) {
			return (V)getSchemalevel();
		}
		if (attribute == EventProcessingType.EVNTLOSTAU) {
			return (V)getEvntlostau();
		}
		if (attribute == EventProcessingType.EVNTSYSCAP) {
			return (V)getEvntsyscap();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public EventProcessingType getObjectType() {
		return EventProcessingType.getInstance();
	}

	@Override
	public EventProcessingReference getCICSObjectReference() {
		// Unlike the name-keyed references of the other wrappers, this reference is built from the
		// container alone, with no name passed.
		return new EventProcessingReference(getCICSContainer());
	}

}
