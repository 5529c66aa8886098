/*
 * Holds a snapshot of global event-processing state and counters taken from one connection record.
 * The constructor reads thirty-five fields, each converted through its EventProcessingType
 * attribute with the record's normalizers: one status value, one schema-level string and
 * thirty-three Long counts. The getters return the stored values and do no further lookup.
 * getAttributeValue maps each constant, by reference, to its getter and otherwise asks the
 * CICSResource superclass, throwing IllegalArgumentException on a null answer. getName has no
 * field of its own and derives its text from the status attribute through getAttributeValue.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EventProcessingReference;
import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EventProcessing read from one EVNTGBL record; each field is converted through its attribute in EventProcessingType.
 */
public class EventProcessing extends CICSResource implements IEventProcessing {

	/**
	 * Set from the EPSTATUS key, which getName also looks up by CICS name. When that lookup yields
	 * EVENT_PROCESSING_STATUS, this field is what the name text comes from.
	 */
	private EventProcessingStatusValue _eventprocessingstatus;
	private Long _evntfiltops;
	private Long _evntfiltcap;
	private Long _evntdisable;
	private Long _putevents;
	private Long _evntcommit;
	private Long _evntbackout;
	private Long _currenteventcapturequeue;
	private Long _evntpeakevq;
	private Long _currenttransactionalqueue;
	private Long _evntpeaktrq;
	private Long _evntnorm;
	private Long _evntprio;
	private Long _evnttran;
	private Long _evnttrandis;
	private Long _evnttranatt;
	private Long _evntcurrdsp;
	private Long _evntpeakdsp;
	private Long _evntmqadapt;
	private Long _evnttsqstat;
	private Long _evnttransad;
	private Long _evntcustad;
	private Long _evntdomstid;
	private Long _evntfiltopsf;
	private Long _evntcapopsf;
	private Long _evntlostco;
	private Long _evntlostot;
	private Long _evntdspfailc;
	private Long _evntdspfailo;
	private Long _evntsynccap;
	private Long _evntsyncfail;
	private Long _evnthttpcnt;
	/**
	 * The only String among the Long counts: converted like the others, but kept as text.
	 */
	private String _schemalevel;
	private Long _evntlostau;
	private Long _evntsyscap;

	/**
	 * Superclass construction runs first with the same arguments. Every assignment below depends
	 * only on the record and its normalizers.
	 */
	public EventProcessing(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Read once, so every conversion below receives this same map along with the raw value
		// stored under the quoted key.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Constant and key names differ for four fields: EVENT_PROCESSING_STATUS reads EPSTATUS,
		// PUT_EVENTS reads EVNTPUT, CURRENT_EVENT_CAPTURE_QUEUE reads EVNTCURREVQ and
		// CURRENT_TRANSACTIONAL_QUEUE reads EVNTCURRTRQ. All other keys equal their constant
		// names.
		_eventprocessingstatus = (EventProcessingStatusValue) ((CICSAttribute) EventProcessingType.EVENT_PROCESSING_STATUS).get(record.get("EPSTATUS"), normalizers);
		// A Long cast accepts null, so a counter the attribute converts to null stays null, and
		// its getter then returns null rather than zero.
		_evntfiltops = (Long) ((CICSAttribute) EventProcessingType.EVNTFILTOPS).get(record.get("EVNTFILTOPS"), normalizers);
		_evntfiltcap = (Long) ((CICSAttribute) EventProcessingType.EVNTFILTCAP).get(record.get("EVNTFILTCAP"), normalizers);
		_evntdisable = (Long) ((CICSAttribute) EventProcessingType.EVNTDISABLE).get(record.get("EVNTDISABLE"), normalizers);
		_putevents = (Long) ((CICSAttribute) EventProcessingType.PUT_EVENTS).get(record.get("EVNTPUT"), normalizers);
		_evntcommit = (Long) ((CICSAttribute) EventProcessingType.EVNTCOMMIT).get(record.get("EVNTCOMMIT"), normalizers);
		_evntbackout = (Long) ((CICSAttribute) EventProcessingType.EVNTBACKOUT).get(record.get("EVNTBACKOUT"), normalizers);
		// CURRENT_EVENT_CAPTURE_QUEUE and EVNTPEAKEVQ are separate reads, as are
		// CURRENT_TRANSACTIONAL_QUEUE and EVNTPEAKTRQ. Nothing here checks any relation between
		// the two values of a pair.
		_currenteventcapturequeue = (Long) ((CICSAttribute) EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE).get(record.get("EVNTCURREVQ"), normalizers);
		_evntpeakevq = (Long) ((CICSAttribute) EventProcessingType.EVNTPEAKEVQ).get(record.get("EVNTPEAKEVQ"), normalizers);
		_currenttransactionalqueue = (Long) ((CICSAttribute) EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE).get(record.get("EVNTCURRTRQ"), normalizers);
		_evntpeaktrq = (Long) ((CICSAttribute) EventProcessingType.EVNTPEAKTRQ).get(record.get("EVNTPEAKTRQ"), normalizers);
		_evntnorm = (Long) ((CICSAttribute) EventProcessingType.EVNTNORM).get(record.get("EVNTNORM"), normalizers);
		_evntprio = (Long) ((CICSAttribute) EventProcessingType.EVNTPRIO).get(record.get("EVNTPRIO"), normalizers);
		_evnttran = (Long) ((CICSAttribute) EventProcessingType.EVNTTRAN).get(record.get("EVNTTRAN"), normalizers);
		_evnttrandis = (Long) ((CICSAttribute) EventProcessingType.EVNTTRANDIS).get(record.get("EVNTTRANDIS"), normalizers);
		_evnttranatt = (Long) ((CICSAttribute) EventProcessingType.EVNTTRANATT).get(record.get("EVNTTRANATT"), normalizers);
		_evntcurrdsp = (Long) ((CICSAttribute) EventProcessingType.EVNTCURRDSP).get(record.get("EVNTCURRDSP"), normalizers);
		_evntpeakdsp = (Long) ((CICSAttribute) EventProcessingType.EVNTPEAKDSP).get(record.get("EVNTPEAKDSP"), normalizers);
		_evntmqadapt = (Long) ((CICSAttribute) EventProcessingType.EVNTMQADAPT).get(record.get("EVNTMQADAPT"), normalizers);
		_evnttsqstat = (Long) ((CICSAttribute) EventProcessingType.EVNTTSQSTAT).get(record.get("EVNTTSQSTAT"), normalizers);
		_evnttransad = (Long) ((CICSAttribute) EventProcessingType.EVNTTRANSAD).get(record.get("EVNTTRANSAD"), normalizers);
		_evntcustad = (Long) ((CICSAttribute) EventProcessingType.EVNTCUSTAD).get(record.get("EVNTCUSTAD"), normalizers);
		_evntdomstid = (Long) ((CICSAttribute) EventProcessingType.EVNTDOMSTID).get(record.get("EVNTDOMSTID"), normalizers);
		_evntfiltopsf = (Long) ((CICSAttribute) EventProcessingType.EVNTFILTOPSF).get(record.get("EVNTFILTOPSF"), normalizers);
		_evntcapopsf = (Long) ((CICSAttribute) EventProcessingType.EVNTCAPOPSF).get(record.get("EVNTCAPOPSF"), normalizers);
		_evntlostco = (Long) ((CICSAttribute) EventProcessingType.EVNTLOSTCO).get(record.get("EVNTLOSTCO"), normalizers);
		_evntlostot = (Long) ((CICSAttribute) EventProcessingType.EVNTLOSTOT).get(record.get("EVNTLOSTOT"), normalizers);
		_evntdspfailc = (Long) ((CICSAttribute) EventProcessingType.EVNTDSPFAILC).get(record.get("EVNTDSPFAILC"), normalizers);
		_evntdspfailo = (Long) ((CICSAttribute) EventProcessingType.EVNTDSPFAILO).get(record.get("EVNTDSPFAILO"), normalizers);
		_evntsynccap = (Long) ((CICSAttribute) EventProcessingType.EVNTSYNCCAP).get(record.get("EVNTSYNCCAP"), normalizers);
		_evntsyncfail = (Long) ((CICSAttribute) EventProcessingType.EVNTSYNCFAIL).get(record.get("EVNTSYNCFAIL"), normalizers);
		_evnthttpcnt = (Long) ((CICSAttribute) EventProcessingType.EVNTHTTPCNT).get(record.get("EVNTHTTPCNT"), normalizers);
		// SCHEMALEVEL is cast to String instead of Long. Changing its attribute's value type
		// requires changing this cast, the field and getSchemalevel together.
		_schemalevel = (String) ((CICSAttribute) EventProcessingType.SCHEMALEVEL).get(record.get("SCHEMALEVEL"), normalizers);
		_evntlostau = (Long) ((CICSAttribute) EventProcessingType.EVNTLOSTAU).get(record.get("EVNTLOSTAU"), normalizers);
		_evntsyscap = (Long) ((CICSAttribute) EventProcessingType.EVNTSYSCAP).get(record.get("EVNTSYSCAP"), normalizers);
	}

	public EventProcessingStatusValue getEventProcessingStatus() {
		return _eventprocessingstatus;
	}

	public Long getEvntfiltops() {
		return _evntfiltops;
	}

	public Long getEvntfiltcap() {
		return _evntfiltcap;
	}

	public Long getEvntdisable() {
		return _evntdisable;
	}

	public Long getPutEvents() {
		return _putevents;
	}

	public Long getEvntcommit() {
		return _evntcommit;
	}

	public Long getEvntbackout() {
		return _evntbackout;
	}

	public Long getCurrentEventCaptureQueue() {
		return _currenteventcapturequeue;
	}

	public Long getEvntpeakevq() {
		return _evntpeakevq;
	}

	public Long getCurrentTransactionalQueue() {
		return _currenttransactionalqueue;
	}

	public Long getEvntpeaktrq() {
		return _evntpeaktrq;
	}

	public Long getEvntnorm() {
		return _evntnorm;
	}

	public Long getEvntprio() {
		return _evntprio;
	}

	public Long getEvnttran() {
		return _evnttran;
	}

	public Long getEvnttrandis() {
		return _evnttrandis;
	}

	public Long getEvnttranatt() {
		return _evnttranatt;
	}

	public Long getEvntcurrdsp() {
		return _evntcurrdsp;
	}

	public Long getEvntpeakdsp() {
		return _evntpeakdsp;
	}

	public Long getEvntmqadapt() {
		return _evntmqadapt;
	}

	public Long getEvnttsqstat() {
		return _evnttsqstat;
	}

	public Long getEvnttransad() {
		return _evnttransad;
	}

	public Long getEvntcustad() {
		return _evntcustad;
	}

	public Long getEvntdomstid() {
		return _evntdomstid;
	}

	public Long getEvntfiltopsf() {
		return _evntfiltopsf;
	}

	public Long getEvntcapopsf() {
		return _evntcapopsf;
	}

	public Long getEvntlostco() {
		return _evntlostco;
	}

	public Long getEvntlostot() {
		return _evntlostot;
	}

	public Long getEvntdspfailc() {
		return _evntdspfailc;
	}

	public Long getEvntdspfailo() {
		return _evntdspfailo;
	}

	public Long getEvntsynccap() {
		return _evntsynccap;
	}

	public Long getEvntsyncfail() {
		return _evntsyncfail;
	}

	public Long getEvnthttpcnt() {
		return _evnthttpcnt;
	}

	public String getSchemalevel() {
		return _schemalevel;
	}

	/**
	 * Like every getter here, returns the object converted at construction, so repeated calls give
	 * the same value.
	 */
	public Long getEvntlostau() {
		return _evntlostau;
	}

	public Long getEvntsyscap() {
		return _evntsyscap;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Goes through the type's lookup by CICS name rather than reading _eventprocessingstatus
		// directly. The text is whatever getAttributeValue returns for the attribute registered
		// under EPSTATUS, in string form.
		return String.valueOf(getAttributeValue(EventProcessingType.getInstance().findAttributeByCicsName("EPSTATUS")));
	}

	public EventProcessingType getObjectType() {
		return EventProcessingType.getInstance();
	}

	public EventProcessingReference getCICSObjectReference() {
		// Each call creates a new EventProcessingReference from the container and this object.
		return new EventProcessingReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts cannot be checked at run time because of erasure. They rely on every constant
	 * declaring the same value type as its field: Long for the counters, String for SCHEMALEVEL
	 * and EventProcessingStatusValue for the status.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Thirty-five reference comparisons in field order: EVENT_PROCESSING_STATUS is matched
		// first, while EVNTSYSCAP is matched only after thirty-four misses. Only the constant
		// instances from EventProcessingType match, and an equal but separate attribute object
		// goes on to the superclass.
		if (attribute == EventProcessingType.EVENT_PROCESSING_STATUS) {
			return (V) getEventProcessingStatus();
		}
		if (attribute == EventProcessingType.EVNTFILTOPS) {
			return (V) getEvntfiltops();
		}
		if (attribute == EventProcessingType.EVNTFILTCAP) {
			return (V) getEvntfiltcap();
		}
		if (attribute == EventProcessingType.EVNTDISABLE) {
			return (V) getEvntdisable();
		}
		// PUT_EVENTS is served by getPutEvents, even though its record key was EVNTPUT.
		if (attribute == EventProcessingType.PUT_EVENTS) {
			return (V) getPutEvents();
		}
		if (attribute == EventProcessingType.EVNTCOMMIT) {
			return (V) getEvntcommit();
		}
		if (attribute == EventProcessingType.EVNTBACKOUT) {
			return (V) getEvntbackout();
		}
		// The two queue attributes with descriptive constant names have descriptive getters. The
		// rest keep the record-style names, such as getEvntpeakevq.
		if (attribute == EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE) {
			return (V) getCurrentEventCaptureQueue();
		}
		if (attribute == EventProcessingType.EVNTPEAKEVQ) {
			return (V) getEvntpeakevq();
		}
		if (attribute == EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE) {
			return (V) getCurrentTransactionalQueue();
		}
		if (attribute == EventProcessingType.EVNTPEAKTRQ) {
			return (V) getEvntpeaktrq();
		}
		if (attribute == EventProcessingType.EVNTNORM) {
			return (V) getEvntnorm();
		}
		if (attribute == EventProcessingType.EVNTPRIO) {
			return (V) getEvntprio();
		}
		if (attribute == EventProcessingType.EVNTTRAN) {
			return (V) getEvnttran();
		}
		if (attribute == EventProcessingType.EVNTTRANDIS) {
			return (V) getEvnttrandis();
		}
		if (attribute == EventProcessingType.EVNTTRANATT) {
			return (V) getEvnttranatt();
		}
		if (attribute == EventProcessingType.EVNTCURRDSP) {
			return (V) getEvntcurrdsp();
		}
		if (attribute == EventProcessingType.EVNTPEAKDSP) {
			return (V) getEvntpeakdsp();
		}
		if (attribute == EventProcessingType.EVNTMQADAPT) {
			return (V) getEvntmqadapt();
		}
		if (attribute == EventProcessingType.EVNTTSQSTAT) {
			return (V) getEvnttsqstat();
		}
		if (attribute == EventProcessingType.EVNTTRANSAD) {
			return (V) getEvnttransad();
		}
		if (attribute == EventProcessingType.EVNTCUSTAD) {
			return (V) getEvntcustad();
		}
		if (attribute == EventProcessingType.EVNTDOMSTID) {
			return (V) getEvntdomstid();
		}
		if (attribute == EventProcessingType.EVNTFILTOPSF) {
			return (V) getEvntfiltopsf();
		}
		if (attribute == EventProcessingType.EVNTCAPOPSF) {
			return (V) getEvntcapopsf();
		}
		if (attribute == EventProcessingType.EVNTLOSTCO) {
			return (V) getEvntlostco();
		}
		if (attribute == EventProcessingType.EVNTLOSTOT) {
			return (V) getEvntlostot();
		}
		if (attribute == EventProcessingType.EVNTDSPFAILC) {
			return (V) getEvntdspfailc();
		}
		if (attribute == EventProcessingType.EVNTDSPFAILO) {
			return (V) getEvntdspfailo();
		}
		if (attribute == EventProcessingType.EVNTSYNCCAP) {
			return (V) getEvntsynccap();
		}
		if (attribute == EventProcessingType.EVNTSYNCFAIL) {
			return (V) getEvntsyncfail();
		}
		if (attribute == EventProcessingType.EVNTHTTPCNT) {
			return (V) getEvnthttpcnt();
		}
		// The single String-valued attribute in the chain; its value is returned unchanged from
		// the field.
		if (attribute == EventProcessingType.SCHEMALEVEL) {
			return (V) getSchemalevel();
		}
		if (attribute == EventProcessingType.EVNTLOSTAU) {
			return (V) getEvntlostau();
		}
		if (attribute == EventProcessingType.EVNTSYSCAP) {
			return (V) getEvntsyscap();
		}
		// Reached after all thirty-five comparisons fail. A non-null value from the superclass is
		// returned directly.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass, for whatever reason, is reported as an invalid attribute.
		// The message names the attribute and the type through their string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EventProcessingType.getInstance());
	}
}
