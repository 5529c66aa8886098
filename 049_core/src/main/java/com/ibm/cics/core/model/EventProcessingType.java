/*
 * Defines the attribute descriptors for the CICS EVNTGBL resource type and exposes one shared
 * instance of the type. Each descriptor pairs a Java-side name with the CICS attribute name, a
 * value class and a validator. Most are Long values whose validator range spans every long, and
 * SCHEMALEVEL is a String capped at four characters. The private constructor hands
 * AbstractCICSResourceType the implementation, interface and mutable classes plus the type name,
 * with an empty attribute array. getPrimaryKey likewise passes an empty value array, so it
 * supplies no attribute values alongside the context.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EventProcessing;
import com.ibm.cics.core.model.internal.MutableEventProcessing;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.mutable.IMutableEventProcessing;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Models the CICS EVNTGBL resource type.
 */
public class EventProcessingType extends
		AbstractCICSResourceType<IEventProcessing> {

	/**
	 * The only attribute typed by an enum (IEventProcessing.EventProcessingStatusValue) rather
	 * than Long or String. Its CICS name EPSTATUS is also the string the constructor passes to the
	 * superclass. The NONE hint declares no range or length limit for it.
	 */
	public static final ICICSAttribute<IEventProcessing.EventProcessingStatusValue> EVENT_PROCESSING_STATUS = CICSAttribute.create(
		"eventProcessingStatus", "default", "EPSTATUS", IEventProcessing.EventProcessingStatusValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE)
		, null, null, null);

	/**
	 * Long.MIN_VALUE to Long.MAX_VALUE covers every long, so this range hint sets no numeric
	 * limit. The same full-range validator is repeated for each Long attribute below.
	 */
	public static final ICICSAttribute<Long> EVNTFILTOPS = CICSAttribute.create(
		"evntfiltops", "default", "EVNTFILTOPS", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTFILTCAP = CICSAttribute.create(
		"evntfiltcap", "default", "EVNTFILTCAP", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTDISABLE = CICSAttribute.create(
		"evntdisable", "default", "EVNTDISABLE", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	/**
	 * Most attributes use the lowercased CICS name as their first string. This one does not: its
	 * first string is putEvents while its CICS name is EVNTPUT. The status attribute and the two
	 * current queue attributes differ in the same way, so code keyed on either name must use that
	 * name's own spelling.
	 */
	public static final ICICSAttribute<Long> PUT_EVENTS = CICSAttribute.create(
		"putEvents", "default", "EVNTPUT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTCOMMIT = CICSAttribute.create(
		"evntcommit", "default", "EVNTCOMMIT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTBACKOUT = CICSAttribute.create(
		"evntbackout", "default", "EVNTBACKOUT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> CURRENT_EVENT_CAPTURE_QUEUE = CICSAttribute.create(
		"currentEventCaptureQueue", "default", "EVNTCURREVQ", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTPEAKEVQ = CICSAttribute.create(
		"evntpeakevq", "default", "EVNTPEAKEVQ", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> CURRENT_TRANSACTIONAL_QUEUE = CICSAttribute.create(
		"currentTransactionalQueue", "default", "EVNTCURRTRQ", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTPEAKTRQ = CICSAttribute.create(
		"evntpeaktrq", "default", "EVNTPEAKTRQ", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTNORM = CICSAttribute.create(
		"evntnorm", "default", "EVNTNORM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTPRIO = CICSAttribute.create(
		"evntprio", "default", "EVNTPRIO", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTTRAN = CICSAttribute.create(
		"evnttran", "default", "EVNTTRAN", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTTRANDIS = CICSAttribute.create(
		"evnttrandis", "default", "EVNTTRANDIS", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTTRANATT = CICSAttribute.create(
		"evnttranatt", "default", "EVNTTRANATT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTCURRDSP = CICSAttribute.create(
		"evntcurrdsp", "default", "EVNTCURRDSP", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTPEAKDSP = CICSAttribute.create(
		"evntpeakdsp", "default", "EVNTPEAKDSP", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTMQADAPT = CICSAttribute.create(
		"evntmqadapt", "default", "EVNTMQADAPT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTTSQSTAT = CICSAttribute.create(
		"evnttsqstat", "default", "EVNTTSQSTAT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTTRANSAD = CICSAttribute.create(
		"evnttransad", "default", "EVNTTRANSAD", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTCUSTAD = CICSAttribute.create(
		"evntcustad", "default", "EVNTCUSTAD", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	public static final ICICSAttribute<Long> EVNTDOMSTID = CICSAttribute.create(
		"evntdomstid", "default", "EVNTDOMSTID", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, null, null);

	/**
	 * From here on, attributes pass a CICSRelease constant as the seventh argument where the
	 * earlier ones pass null. This one and the next five pass e660.
	 */
	public static final ICICSAttribute<Long> EVNTFILTOPSF = CICSAttribute.create(
		"evntfiltopsf", "default", "EVNTFILTOPSF", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> EVNTCAPOPSF = CICSAttribute.create(
		"evntcapopsf", "default", "EVNTCAPOPSF", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> EVNTLOSTCO = CICSAttribute.create(
		"evntlostco", "default", "EVNTLOSTCO", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> EVNTLOSTOT = CICSAttribute.create(
		"evntlostot", "default", "EVNTLOSTOT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> EVNTDSPFAILC = CICSAttribute.create(
		"evntdspfailc", "default", "EVNTDSPFAILC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> EVNTDSPFAILO = CICSAttribute.create(
		"evntdspfailo", "default", "EVNTDSPFAILO", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	/**
	 * EVNTSYNCCAP and EVNTSYNCFAIL pass e670 rather than e660, as do SCHEMALEVEL, EVNTLOSTAU and
	 * EVNTSYSCAP. EVNTHTTPCNT, declared between them, goes back to e660, so declaration order does
	 * not follow the release value.
	 */
	public static final ICICSAttribute<Long> EVNTSYNCCAP = CICSAttribute.create(
		"evntsynccap", "default", "EVNTSYNCCAP", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e670, null);

	public static final ICICSAttribute<Long> EVNTSYNCFAIL = CICSAttribute.create(
		"evntsyncfail", "default", "EVNTSYNCFAIL", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e670, null);

	public static final ICICSAttribute<Long> EVNTHTTPCNT = CICSAttribute.create(
		"evnthttpcnt", "default", "EVNTHTTPCNT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e660, null);

	/**
	 * The only String attribute in the type. maxLength(4) means a value of five or more characters
	 * falls outside the hint.
	 */
	public static final ICICSAttribute<String> SCHEMALEVEL = CICSAttribute.create(
		"schemalevel", "default", "SCHEMALEVEL", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(4))
		, null, CICSRelease.e670, null);

	public static final ICICSAttribute<Long> EVNTLOSTAU = CICSAttribute.create(
		"evntlostau", "default", "EVNTLOSTAU", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e670, null);

	public static final ICICSAttribute<Long> EVNTSYSCAP = CICSAttribute.create(
		"evntsyscap", "default", "EVNTSYSCAP", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE))
		, null, CICSRelease.e670, null);

	/**
	 * The singleton instance of EventProcessingType.
	 */
	private static final EventProcessingType instance = new EventProcessingType();

	/**
	 * Returns the instance created when the class initializes. That field is declared after every
	 * attribute field, so Java's textual static-initialization order has assigned all attributes
	 * before the constructor runs.
	 */
	public static EventProcessingType getInstance() {
		return instance;
	}

	/**
	 * Private, so the field above holds the only instance. Passes an empty ICICSAttribute array,
	 * in step with the empty value array that getPrimaryKey passes; adding an attribute here would
	 * need a matching value there.
	 */
	private EventProcessingType() {
		super(EventProcessing.class, 
			IEventProcessing.class, 
			"EVNTGBL", 
			MutableEventProcessing.class, 
			IMutableEventProcessing.class, 
			"EPSTATUS", 
			new ICICSAttribute[] {
			}, null, null);
	}

	/**
	 * Get the primary key for the singleton resource of this type.
	 * 
	 * @return the primary key constructed for the given context
	 */
	public static IPrimaryKey getPrimaryKey(IContext context) {
		// Builds the key from the context plus zero attribute values. A value added to this array
		// must sit in the same position as its attribute in the constructor's array.
		return getInstance().constructPrimaryKey(context, new Object[] {
		});
	}
}
