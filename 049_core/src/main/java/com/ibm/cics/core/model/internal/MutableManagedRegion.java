/*
 * Wraps a read-only managed region and lets callers change some of its attributes without touching
 * the wrapped object. Each setter compares the new value with the wrapped object's current value.
 * A differing value is validated, turned into a string by the matching ManagedRegionType attribute
 * and held under a short key in the pending record. A value equal to the current one sets that key
 * to null instead. Each editable getter checks the same key first, converts any held string back,
 * and otherwise asks the wrapped object; getAttributeValue routes generic lookups through these
 * getters, and getRecord hands out a copy carrying this object's key values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableManagedRegion;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable ManagedRegion: changed values are kept, in their external form, in a pending MAS record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableManagedRegion extends MutableCPSMManager implements IMutableManagedRegion {

	/**
	 * Source of every value that has no pending change, and the baseline each setter compares
	 * against to decide whether a change is real. Attributes with no setter here, such as name,
	 * state or host, are always read from it.
	 */
	private final IManagedRegion delegate;

	/**
	 * Pending changes keyed by attribute token (for example "RETENTION" or "CICSSAMP"), each held
	 * as the string produced by the attribute's set conversion. Its size alone decides isDirty, so
	 * a held entry always counts as a change.
	 */
	private final MutableSMRecord record;

	/**
	 * The same delegate goes to the superclass and to this class's typed field. The superclass
	 * gets the base view and this class gets the IManagedRegion-specific getters used by the
	 * fallbacks and the setter comparisons.
	 */
	public MutableManagedRegion(ICPSM cpsm, IContext context, IManagedRegion delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Each wrapper builds its own record tagged "MAS", so pending changes are never shared
		// between two wrappers of the same region.
		this.record = new MutableSMRecord("MAS");
	}

	/**
	 * Builds the record to send: a new MutableSMRecord made from the pending one, with key values
	 * from this object added to the new object. The pending record is left without those key
	 * entries, so isDirty keeps counting only real attribute changes.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		// Key values are taken from this wrapper, not from the delegate. Any key attribute a
		// subclass or superclass reports differently would be what goes into the outgoing record.
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True as soon as one setter has stored a converted value and not yet reset it. Setting every
	 * attribute back to the delegate's value sets each key to null instead of storing a converted
	 * string.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Name has no setter and no record key, so it always reflects the wrapped object, even after
	 * other attributes are changed.
	 */
	public String getName() {
		return delegate.getName();
	}

	public String getCMASName() {
		return delegate.getCMASName();
	}

	/**
	 * Type and state are read-only here: no record key is consulted, and getAttributeValue returns
	 * the delegate's value for them.
	 */
	public TypeValue getType() {
		return delegate.getType();
	}

	public StateValue getState() {
		return delegate.getState();
	}

	/**
	 * All editable getters follow this pattern. Look up the pending string under the attribute's
	 * token, fall back to the delegate on null, otherwise parse the string back to the typed
	 * value. The token must match the one used by the matching setter, or a change made through
	 * the setter would be invisible here.
	 */
	public MonitoringStatusValue getMonitoringStatus() {
		String result = record.get("MONSTATUS");
		// A null lookup means nothing is pending for this attribute, so the wrapped object's live
		// value is returned unchanged.
		if (result == null) {
			return delegate.getMonitoringStatus();
		}
		// The cast gives the attribute constant a typed get, which turns the stored string back
		// into the enum value using the record's normalizers. The same constant must be used here
		// as in setMonitoringStatus so the string written there parses back to the same value.
		return ((CICSAttribute<MonitoringStatusValue>) ManagedRegionType.MONITORING_STATUS).get(result, record.getNormalizers());
	}

	/**
	 * Same lookup-then-fallback as the other editable getters, using the "RTASTATUS" token that
	 * setRTAStatus writes.
	 */
	public RTAStatusValue getRTAStatus() {
		String result = record.get("RTASTATUS");
		if (result == null) {
			return delegate.getRTAStatus();
		}
		return ((CICSAttribute<RTAStatusValue>) ManagedRegionType.RTA_STATUS).get(result, record.getNormalizers());
	}

	public WLMStatusValue getWLMStatus() {
		String result = record.get("WLMSTATUS");
		if (result == null) {
			return delegate.getWLMStatus();
		}
		return ((CICSAttribute<WLMStatusValue>) ManagedRegionType.WLM_STATUS).get(result, record.getNormalizers());
	}

	/**
	 * Example: if the delegate reports 30 and setRetention(60L) was called, "RETENTION" holds 60's
	 * converted string, and this returns the parsed 60. After setRetention(30L) the key is set to
	 * null and the delegate's 30 is returned again.
	 */
	public Long getRetention() {
		String result = record.get("RETENTION");
		if (result == null) {
			return delegate.getRetention();
		}
		// Parsing goes through the same normalizers used when setRetention converted the value, so
		// a stored string round-trips to a Long equal to the value that was set.
		return ((CICSAttribute<Long>) ManagedRegionType.RETENTION).get(result, record.getNormalizers());
	}

	/**
	 * The Java name and the record token differ here ("CICSSAMP"). Renaming either side must keep
	 * getter and setter on the same token.
	 */
	public Long getSampleInterval() {
		String result = record.get("CICSSAMP");
		if (result == null) {
			return delegate.getSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getGlobalSampleInterval() {
		String result = record.get("GLBLSAMP");
		if (result == null) {
			return delegate.getGlobalSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.GLOBAL_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getDB2SampleInterval() {
		String result = record.get("DBXSAMP");
		if (result == null) {
			return delegate.getDB2SampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.DB2_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getConnectionSampleInterval() {
		String result = record.get("CONNSAMP");
		if (result == null) {
			return delegate.getConnectionSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.CONNECTION_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getFileSampleInterval() {
		String result = record.get("FILESAMP");
		if (result == null) {
			return delegate.getFileSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.FILE_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getJournalSampleInterval() {
		String result = record.get("JRNLSAMP");
		if (result == null) {
			return delegate.getJournalSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.JOURNAL_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getProgramSampleInterval() {
		String result = record.get("PROGSAMP");
		if (result == null) {
			return delegate.getProgramSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.PROGRAM_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getTerminalSampleInterval() {
		String result = record.get("TERMSAMP");
		if (result == null) {
			return delegate.getTerminalSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.TERMINAL_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getTDQSampleInterval() {
		String result = record.get("TDQSAMP");
		if (result == null) {
			return delegate.getTDQSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.TDQ_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	public Long getTransactionSampleInterval() {
		String result = record.get("TRANSAMP");
		if (result == null) {
			return delegate.getTransactionSampleInterval();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL).get(result, record.getNormalizers());
	}

	/**
	 * Trace attributes are plain strings, but they still pass through the attribute's get
	 * conversion rather than being returned raw. Any normalization applied when storing is
	 * reflected in the result.
	 */
	public String getKernelTrace() {
		String result = record.get("KNLTRACE");
		if (result == null) {
			return delegate.getKernelTrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.KERNEL_TRACE).get(result, record.getNormalizers());
	}

	public String getTratrace() {
		String result = record.get("TRATRACE");
		if (result == null) {
			return delegate.getTratrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.TRATRACE).get(result, record.getNormalizers());
	}

	public String getMessageTrace() {
		String result = record.get("MSGTRACE");
		if (result == null) {
			return delegate.getMessageTrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.MESSAGE_TRACE).get(result, record.getNormalizers());
	}

	public String getServicesTrace() {
		String result = record.get("SRVTRACE");
		if (result == null) {
			return delegate.getServicesTrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.SERVICES_TRACE).get(result, record.getNormalizers());
	}

	public String getChetrace() {
		String result = record.get("CHETRACE");
		if (result == null) {
			return delegate.getChetrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.CHETRACE).get(result, record.getNormalizers());
	}

	public String getQuetrace() {
		String result = record.get("QUETRACE");
		if (result == null) {
			return delegate.getQuetrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.QUETRACE).get(result, record.getNormalizers());
	}

	public String getComtrace() {
		String result = record.get("COMTRACE");
		if (result == null) {
			return delegate.getComtrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.COMTRACE).get(result, record.getNormalizers());
	}

	public String getMASTrace() {
		String result = record.get("MASTRACE");
		if (result == null) {
			return delegate.getMASTrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.MAS_TRACE).get(result, record.getNormalizers());
	}

	public String getWLMTrace() {
		String result = record.get("WLMTRACE");
		if (result == null) {
			return delegate.getWLMTrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.WLM_TRACE).get(result, record.getNormalizers());
	}

	public String getToptrace() {
		String result = record.get("TOPTRACE");
		if (result == null) {
			return delegate.getToptrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.TOPTRACE).get(result, record.getNormalizers());
	}

	public String getRtatrace() {
		String result = record.get("RTATRACE");
		if (result == null) {
			return delegate.getRtatrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.RTATRACE).get(result, record.getNormalizers());
	}

	public String getDattrace() {
		String result = record.get("DATTRACE");
		if (result == null) {
			return delegate.getDattrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.DATTRACE).get(result, record.getNormalizers());
	}

	public String getBastrace() {
		String result = record.get("BASTRACE");
		if (result == null) {
			return delegate.getBastrace();
		}
		return ((CICSAttribute<String>) ManagedRegionType.BASTRACE).get(result, record.getNormalizers());
	}

	/**
	 * Security-related values follow the same pending-then-delegate rule. A pending change
	 * overrides what the region reports until the record is sent or reset.
	 */
	public SeccmdchkValue getSeccmdchk() {
		String result = record.get("SECCMDCHK");
		if (result == null) {
			return delegate.getSeccmdchk();
		}
		return ((CICSAttribute<SeccmdchkValue>) ManagedRegionType.SECCMDCHK).get(result, record.getNormalizers());
	}

	public SecreschkValue getSecreschk() {
		String result = record.get("SECRESCHK");
		if (result == null) {
			return delegate.getSecreschk();
		}
		return ((CICSAttribute<SecreschkValue>) ManagedRegionType.SECRESCHK).get(result, record.getNormalizers());
	}

	public SecbypassValue getSecbypass() {
		String result = record.get("SECBYPASS");
		if (result == null) {
			return delegate.getSecbypass();
		}
		return ((CICSAttribute<SecbypassValue>) ManagedRegionType.SECBYPASS).get(result, record.getNormalizers());
	}

	public SamsevValue getSamsev() {
		String result = record.get("SAMSEV");
		if (result == null) {
			return delegate.getSamsev();
		}
		return ((CICSAttribute<SamsevValue>) ManagedRegionType.SAMSEV).get(result, record.getNormalizers());
	}

	public SossevValue getSossev() {
		String result = record.get("SOSSEV");
		if (result == null) {
			return delegate.getSossev();
		}
		return ((CICSAttribute<SossevValue>) ManagedRegionType.SOSSEV).get(result, record.getNormalizers());
	}

	public SdmsevValue getSdmsev() {
		String result = record.get("SDMSEV");
		if (result == null) {
			return delegate.getSdmsev();
		}
		return ((CICSAttribute<SdmsevValue>) ManagedRegionType.SDMSEV).get(result, record.getNormalizers());
	}

	public TdmsevValue getTdmsev() {
		String result = record.get("TDMSEV");
		if (result == null) {
			return delegate.getTdmsev();
		}
		return ((CICSAttribute<TdmsevValue>) ManagedRegionType.TDMSEV).get(result, record.getNormalizers());
	}

	public MxtsevValue getMxtsev() {
		String result = record.get("MXTSEV");
		if (result == null) {
			return delegate.getMxtsev();
		}
		return ((CICSAttribute<MxtsevValue>) ManagedRegionType.MXTSEV).get(result, record.getNormalizers());
	}

	public StlsevValue getStlsev() {
		String result = record.get("STLSEV");
		if (result == null) {
			return delegate.getStlsev();
		}
		return ((CICSAttribute<StlsevValue>) ManagedRegionType.STLSEV).get(result, record.getNormalizers());
	}

	/**
	 * Action attributes are strings converted through their attribute constant; a pending value
	 * replaces the delegate's value exactly as for the typed attributes.
	 */
	public String getSamaction() {
		String result = record.get("SAMACTION");
		if (result == null) {
			return delegate.getSamaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.SAMACTION).get(result, record.getNormalizers());
	}

	public String getSosaction() {
		String result = record.get("SOSACTION");
		if (result == null) {
			return delegate.getSosaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.SOSACTION).get(result, record.getNormalizers());
	}

	public String getSdmaction() {
		String result = record.get("SDMACTION");
		if (result == null) {
			return delegate.getSdmaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.SDMACTION).get(result, record.getNormalizers());
	}

	public String getTdmaction() {
		String result = record.get("TDMACTION");
		if (result == null) {
			return delegate.getTdmaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.TDMACTION).get(result, record.getNormalizers());
	}

	public String getMxtaction() {
		String result = record.get("MXTACTION");
		if (result == null) {
			return delegate.getMxtaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.MXTACTION).get(result, record.getNormalizers());
	}

	public String getStlaction() {
		String result = record.get("STLACTION");
		if (result == null) {
			return delegate.getStlaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.STLACTION).get(result, record.getNormalizers());
	}

	/**
	 * The record token is "PRICMAS", shortened from the method name; setPrimaryCMAS writes under
	 * the same token.
	 */
	public String getPrimaryCMAS() {
		String result = record.get("PRICMAS");
		if (result == null) {
			return delegate.getPrimaryCMAS();
		}
		return ((CICSAttribute<String>) ManagedRegionType.PRIMARY_CMAS).get(result, record.getNormalizers());
	}

	/**
	 * Same pending-then-delegate lookup, under the "ACTVTIME" token that setActvtime writes.
	 */
	public String getActvtime() {
		String result = record.get("ACTVTIME");
		if (result == null) {
			return delegate.getActvtime();
		}
		return ((CICSAttribute<String>) ManagedRegionType.ACTVTIME).get(result, record.getNormalizers());
	}

	/**
	 * Description has no setter or record key in this class, so it always comes straight from the
	 * delegate.
	 */
	public String getDescription() {
		return delegate.getDescription();
	}

	/**
	 * A time zone offset is held as a Long, and negative offsets use the same conversion path as
	 * any other Long attribute.
	 */
	public Long getTimeZoneOffset() {
		String result = record.get("TMEZONEO");
		if (result == null) {
			return delegate.getTimeZoneOffset();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.TIME_ZONE_OFFSET).get(result, record.getNormalizers());
	}

	public String getTimeZone() {
		String result = record.get("TMEZONE");
		if (result == null) {
			return delegate.getTimeZone();
		}
		return ((CICSAttribute<String>) ManagedRegionType.TIME_ZONE).get(result, record.getNormalizers());
	}

	public DaylightSavingValue getDaylightSaving() {
		String result = record.get("DAYLGHTSV");
		if (result == null) {
			return delegate.getDaylightSaving();
		}
		return ((CICSAttribute<DaylightSavingValue>) ManagedRegionType.DAYLIGHT_SAVING).get(result, record.getNormalizers());
	}

	public AutoinstValue getAutoinst() {
		String result = record.get("AUTOINST");
		if (result == null) {
			return delegate.getAutoinst();
		}
		return ((CICSAttribute<AutoinstValue>) ManagedRegionType.AUTOINST).get(result, record.getNormalizers());
	}

	public AinsfailValue getAinsfail() {
		String result = record.get("AINSFAIL");
		if (result == null) {
			return delegate.getAinsfail();
		}
		return ((CICSAttribute<AinsfailValue>) ManagedRegionType.AINSFAIL).get(result, record.getNormalizers());
	}

	/**
	 * Host, network id and port have no setter, so connection details always come from the wrapped
	 * object and never appear among the pending changes.
	 */
	public String getHost() {
		return delegate.getHost();
	}

	public String getNetworkid() {
		return delegate.getNetworkid();
	}

	/**
	 * The Long returned is whatever the delegate reports; no conversion or record lookup happens
	 * here.
	 */
	public Long getPort() {
		return delegate.getPort();
	}

	/**
	 * Editable getters resume here with the same pattern, under the "READRS" token used by
	 * setReadrs.
	 */
	public Long getReadrs() {
		String result = record.get("READRS");
		if (result == null) {
			return delegate.getReadrs();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.READRS).get(result, record.getNormalizers());
	}

	public Long getUpdaters() {
		String result = record.get("UPDATERS");
		if (result == null) {
			return delegate.getUpdaters();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.UPDATERS).get(result, record.getNormalizers());
	}

	public Long getToprsupd() {
		String result = record.get("TOPRSUPD");
		if (result == null) {
			return delegate.getToprsupd();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.TOPRSUPD).get(result, record.getNormalizers());
	}

	public Long getBotrsupd() {
		String result = record.get("BOTRSUPD");
		if (result == null) {
			return delegate.getBotrsupd();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.BOTRSUPD).get(result, record.getNormalizers());
	}

	public Long getWlmthrsh() {
		String result = record.get("WLMTHRSH");
		if (result == null) {
			return delegate.getWlmthrsh();
		}
		return ((CICSAttribute<Long>) ManagedRegionType.WLMTHRSH).get(result, record.getNormalizers());
	}

	public WlmqmodeValue getWlmqmode() {
		String result = record.get("WLMQMODE");
		if (result == null) {
			return delegate.getWlmqmode();
		}
		return ((CICSAttribute<WlmqmodeValue>) ManagedRegionType.WLMQMODE).get(result, record.getNormalizers());
	}

	public WlmoptenValue getWlmopten() {
		String result = record.get("WLMOPTEN");
		if (result == null) {
			return delegate.getWlmopten();
		}
		return ((CICSAttribute<WlmoptenValue>) ManagedRegionType.WLMOPTEN).get(result, record.getNormalizers());
	}

	public NrmsevValue getNrmsev() {
		String result = record.get("NRMSEV");
		if (result == null) {
			return delegate.getNrmsev();
		}
		return ((CICSAttribute<NrmsevValue>) ManagedRegionType.NRMSEV).get(result, record.getNormalizers());
	}

	public String getNrmaction() {
		String result = record.get("NRMACTION");
		if (result == null) {
			return delegate.getNrmaction();
		}
		return ((CICSAttribute<String>) ManagedRegionType.NRMACTION).get(result, record.getNormalizers());
	}

	/**
	 * This version value is read-only and always taken from the delegate.
	 */
	public String getCpsmver() {
		return delegate.getCpsmver();
	}

	/**
	 * All setters follow this pattern. An equal value sets the token to null, while a differing
	 * value is validated and then stored in converted form. Comparing with the delegate, not with
	 * any pending value, means reverting to the original clears the change even after several
	 * edits.
	 */
	public void setMonitoringStatus(IManagedRegion.MonitoringStatusValue value) {
		// Objects.equals also treats two nulls as equal, so setting null when the delegate already
		// reports null sets the token to null instead of storing a change.
		if (Objects.equals(value, delegate.getMonitoringStatus())) {
			// Setting the token to null makes the getter's record lookup yield null, so the getter
			// falls back to the delegate's value.
			record.set("MONSTATUS", null);
		} else {
			// Validation runs before anything is stored. If it throws, record.set is never
			// reached, so any earlier pending value for this attribute stays in place.
			ManagedRegionType.MONITORING_STATUS.validate(value);
			// The attribute's set turns the typed value into the string form that the record holds
			// and that getMonitoringStatus later parses back with the same normalizers.
			record.set("MONSTATUS", ((CICSAttribute<IManagedRegion.MonitoringStatusValue>) ManagedRegionType.MONITORING_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setRTAStatus(IManagedRegion.RTAStatusValue value) {
		if (Objects.equals(value, delegate.getRTAStatus())) {
			record.set("RTASTATUS", null);
		} else {
			ManagedRegionType.RTA_STATUS.validate(value);
			record.set("RTASTATUS", ((CICSAttribute<IManagedRegion.RTAStatusValue>) ManagedRegionType.RTA_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setWLMStatus(IManagedRegion.WLMStatusValue value) {
		if (Objects.equals(value, delegate.getWLMStatus())) {
			record.set("WLMSTATUS", null);
		} else {
			ManagedRegionType.WLM_STATUS.validate(value);
			record.set("WLMSTATUS", ((CICSAttribute<IManagedRegion.WLMStatusValue>) ManagedRegionType.WLM_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Example: the delegate reports 30. setRetention(60L) is unequal, so it validates 60 and
	 * stores its string under "RETENTION", and isDirty becomes true. setRetention(30L) is equal,
	 * so the token is set to null.
	 */
	public void setRetention(Long value) {
		// The comparison uses the delegate's value each time, never the pending one. Two different
		// edits in a row simply replace the stored string.
		if (Objects.equals(value, delegate.getRetention())) {
			record.set("RETENTION", null);
		} else {
			// Validation is per attribute constant. Whatever range rule RETENTION enforces applies
			// only to values that differ from the current one, since equal values return before
			// this step.
			ManagedRegionType.RETENTION.validate(value);
			// The token written here must be the one getRetention reads, otherwise the change
			// would be held and sent but never visible through the getter.
			record.set("RETENTION", ((CICSAttribute<Long>) ManagedRegionType.RETENTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Token "CICSSAMP" pairs with getSampleInterval, and the same equal-means-null,
	 * validate-then-store sequence applies.
	 */
	public void setSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getSampleInterval())) {
			record.set("CICSSAMP", null);
		} else {
			ManagedRegionType.SAMPLE_INTERVAL.validate(value);
			record.set("CICSSAMP", ((CICSAttribute<Long>) ManagedRegionType.SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setGlobalSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getGlobalSampleInterval())) {
			record.set("GLBLSAMP", null);
		} else {
			ManagedRegionType.GLOBAL_SAMPLE_INTERVAL.validate(value);
			record.set("GLBLSAMP", ((CICSAttribute<Long>) ManagedRegionType.GLOBAL_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setDB2SampleInterval(Long value) {
		if (Objects.equals(value, delegate.getDB2SampleInterval())) {
			record.set("DBXSAMP", null);
		} else {
			ManagedRegionType.DB2_SAMPLE_INTERVAL.validate(value);
			record.set("DBXSAMP", ((CICSAttribute<Long>) ManagedRegionType.DB2_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setConnectionSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getConnectionSampleInterval())) {
			record.set("CONNSAMP", null);
		} else {
			ManagedRegionType.CONNECTION_SAMPLE_INTERVAL.validate(value);
			record.set("CONNSAMP", ((CICSAttribute<Long>) ManagedRegionType.CONNECTION_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setFileSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getFileSampleInterval())) {
			record.set("FILESAMP", null);
		} else {
			ManagedRegionType.FILE_SAMPLE_INTERVAL.validate(value);
			record.set("FILESAMP", ((CICSAttribute<Long>) ManagedRegionType.FILE_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setJournalSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getJournalSampleInterval())) {
			record.set("JRNLSAMP", null);
		} else {
			ManagedRegionType.JOURNAL_SAMPLE_INTERVAL.validate(value);
			record.set("JRNLSAMP", ((CICSAttribute<Long>) ManagedRegionType.JOURNAL_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setProgramSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getProgramSampleInterval())) {
			record.set("PROGSAMP", null);
		} else {
			ManagedRegionType.PROGRAM_SAMPLE_INTERVAL.validate(value);
			record.set("PROGSAMP", ((CICSAttribute<Long>) ManagedRegionType.PROGRAM_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setTerminalSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getTerminalSampleInterval())) {
			record.set("TERMSAMP", null);
		} else {
			ManagedRegionType.TERMINAL_SAMPLE_INTERVAL.validate(value);
			record.set("TERMSAMP", ((CICSAttribute<Long>) ManagedRegionType.TERMINAL_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setTDQSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getTDQSampleInterval())) {
			record.set("TDQSAMP", null);
		} else {
			ManagedRegionType.TDQ_SAMPLE_INTERVAL.validate(value);
			record.set("TDQSAMP", ((CICSAttribute<Long>) ManagedRegionType.TDQ_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setTransactionSampleInterval(Long value) {
		if (Objects.equals(value, delegate.getTransactionSampleInterval())) {
			record.set("TRANSAMP", null);
		} else {
			ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL.validate(value);
			record.set("TRANSAMP", ((CICSAttribute<Long>) ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Trace strings are compared with Objects.equals, so the match with the delegate is exact and
	 * case-sensitive. Any normalization happens only in the conversion after validation.
	 */
	public void setKernelTrace(String value) {
		if (Objects.equals(value, delegate.getKernelTrace())) {
			record.set("KNLTRACE", null);
		} else {
			ManagedRegionType.KERNEL_TRACE.validate(value);
			record.set("KNLTRACE", ((CICSAttribute<String>) ManagedRegionType.KERNEL_TRACE).set(value, record.getNormalizers()));
		}
	}

	public void setTratrace(String value) {
		if (Objects.equals(value, delegate.getTratrace())) {
			record.set("TRATRACE", null);
		} else {
			ManagedRegionType.TRATRACE.validate(value);
			record.set("TRATRACE", ((CICSAttribute<String>) ManagedRegionType.TRATRACE).set(value, record.getNormalizers()));
		}
	}

	public void setMessageTrace(String value) {
		if (Objects.equals(value, delegate.getMessageTrace())) {
			record.set("MSGTRACE", null);
		} else {
			ManagedRegionType.MESSAGE_TRACE.validate(value);
			record.set("MSGTRACE", ((CICSAttribute<String>) ManagedRegionType.MESSAGE_TRACE).set(value, record.getNormalizers()));
		}
	}

	public void setServicesTrace(String value) {
		if (Objects.equals(value, delegate.getServicesTrace())) {
			record.set("SRVTRACE", null);
		} else {
			ManagedRegionType.SERVICES_TRACE.validate(value);
			record.set("SRVTRACE", ((CICSAttribute<String>) ManagedRegionType.SERVICES_TRACE).set(value, record.getNormalizers()));
		}
	}

	public void setChetrace(String value) {
		if (Objects.equals(value, delegate.getChetrace())) {
			record.set("CHETRACE", null);
		} else {
			ManagedRegionType.CHETRACE.validate(value);
			record.set("CHETRACE", ((CICSAttribute<String>) ManagedRegionType.CHETRACE).set(value, record.getNormalizers()));
		}
	}

	public void setQuetrace(String value) {
		if (Objects.equals(value, delegate.getQuetrace())) {
			record.set("QUETRACE", null);
		} else {
			ManagedRegionType.QUETRACE.validate(value);
			record.set("QUETRACE", ((CICSAttribute<String>) ManagedRegionType.QUETRACE).set(value, record.getNormalizers()));
		}
	}

	public void setComtrace(String value) {
		if (Objects.equals(value, delegate.getComtrace())) {
			record.set("COMTRACE", null);
		} else {
			ManagedRegionType.COMTRACE.validate(value);
			record.set("COMTRACE", ((CICSAttribute<String>) ManagedRegionType.COMTRACE).set(value, record.getNormalizers()));
		}
	}

	public void setMASTrace(String value) {
		if (Objects.equals(value, delegate.getMASTrace())) {
			record.set("MASTRACE", null);
		} else {
			ManagedRegionType.MAS_TRACE.validate(value);
			record.set("MASTRACE", ((CICSAttribute<String>) ManagedRegionType.MAS_TRACE).set(value, record.getNormalizers()));
		}
	}

	public void setWLMTrace(String value) {
		if (Objects.equals(value, delegate.getWLMTrace())) {
			record.set("WLMTRACE", null);
		} else {
			ManagedRegionType.WLM_TRACE.validate(value);
			record.set("WLMTRACE", ((CICSAttribute<String>) ManagedRegionType.WLM_TRACE).set(value, record.getNormalizers()));
		}
	}

	public void setToptrace(String value) {
		if (Objects.equals(value, delegate.getToptrace())) {
			record.set("TOPTRACE", null);
		} else {
			ManagedRegionType.TOPTRACE.validate(value);
			record.set("TOPTRACE", ((CICSAttribute<String>) ManagedRegionType.TOPTRACE).set(value, record.getNormalizers()));
		}
	}

	public void setRtatrace(String value) {
		if (Objects.equals(value, delegate.getRtatrace())) {
			record.set("RTATRACE", null);
		} else {
			ManagedRegionType.RTATRACE.validate(value);
			record.set("RTATRACE", ((CICSAttribute<String>) ManagedRegionType.RTATRACE).set(value, record.getNormalizers()));
		}
	}

	public void setDattrace(String value) {
		if (Objects.equals(value, delegate.getDattrace())) {
			record.set("DATTRACE", null);
		} else {
			ManagedRegionType.DATTRACE.validate(value);
			record.set("DATTRACE", ((CICSAttribute<String>) ManagedRegionType.DATTRACE).set(value, record.getNormalizers()));
		}
	}

	public void setBastrace(String value) {
		if (Objects.equals(value, delegate.getBastrace())) {
			record.set("BASTRACE", null);
		} else {
			ManagedRegionType.BASTRACE.validate(value);
			record.set("BASTRACE", ((CICSAttribute<String>) ManagedRegionType.BASTRACE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Enum-valued security settings follow the same rule: an enum equal to the delegate's sets
	 * "SECCMDCHK" to null, and any other value is validated and stored in converted form.
	 */
	public void setSeccmdchk(IManagedRegion.SeccmdchkValue value) {
		if (Objects.equals(value, delegate.getSeccmdchk())) {
			record.set("SECCMDCHK", null);
		} else {
			ManagedRegionType.SECCMDCHK.validate(value);
			record.set("SECCMDCHK", ((CICSAttribute<IManagedRegion.SeccmdchkValue>) ManagedRegionType.SECCMDCHK).set(value, record.getNormalizers()));
		}
	}

	public void setSecreschk(IManagedRegion.SecreschkValue value) {
		if (Objects.equals(value, delegate.getSecreschk())) {
			record.set("SECRESCHK", null);
		} else {
			ManagedRegionType.SECRESCHK.validate(value);
			record.set("SECRESCHK", ((CICSAttribute<IManagedRegion.SecreschkValue>) ManagedRegionType.SECRESCHK).set(value, record.getNormalizers()));
		}
	}

	public void setSecbypass(IManagedRegion.SecbypassValue value) {
		if (Objects.equals(value, delegate.getSecbypass())) {
			record.set("SECBYPASS", null);
		} else {
			ManagedRegionType.SECBYPASS.validate(value);
			record.set("SECBYPASS", ((CICSAttribute<IManagedRegion.SecbypassValue>) ManagedRegionType.SECBYPASS).set(value, record.getNormalizers()));
		}
	}

	public void setSamsev(IManagedRegion.SamsevValue value) {
		if (Objects.equals(value, delegate.getSamsev())) {
			record.set("SAMSEV", null);
		} else {
			ManagedRegionType.SAMSEV.validate(value);
			record.set("SAMSEV", ((CICSAttribute<IManagedRegion.SamsevValue>) ManagedRegionType.SAMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setSossev(IManagedRegion.SossevValue value) {
		if (Objects.equals(value, delegate.getSossev())) {
			record.set("SOSSEV", null);
		} else {
			ManagedRegionType.SOSSEV.validate(value);
			record.set("SOSSEV", ((CICSAttribute<IManagedRegion.SossevValue>) ManagedRegionType.SOSSEV).set(value, record.getNormalizers()));
		}
	}

	public void setSdmsev(IManagedRegion.SdmsevValue value) {
		if (Objects.equals(value, delegate.getSdmsev())) {
			record.set("SDMSEV", null);
		} else {
			ManagedRegionType.SDMSEV.validate(value);
			record.set("SDMSEV", ((CICSAttribute<IManagedRegion.SdmsevValue>) ManagedRegionType.SDMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setTdmsev(IManagedRegion.TdmsevValue value) {
		if (Objects.equals(value, delegate.getTdmsev())) {
			record.set("TDMSEV", null);
		} else {
			ManagedRegionType.TDMSEV.validate(value);
			record.set("TDMSEV", ((CICSAttribute<IManagedRegion.TdmsevValue>) ManagedRegionType.TDMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setMxtsev(IManagedRegion.MxtsevValue value) {
		if (Objects.equals(value, delegate.getMxtsev())) {
			record.set("MXTSEV", null);
		} else {
			ManagedRegionType.MXTSEV.validate(value);
			record.set("MXTSEV", ((CICSAttribute<IManagedRegion.MxtsevValue>) ManagedRegionType.MXTSEV).set(value, record.getNormalizers()));
		}
	}

	public void setStlsev(IManagedRegion.StlsevValue value) {
		if (Objects.equals(value, delegate.getStlsev())) {
			record.set("STLSEV", null);
		} else {
			ManagedRegionType.STLSEV.validate(value);
			record.set("STLSEV", ((CICSAttribute<IManagedRegion.StlsevValue>) ManagedRegionType.STLSEV).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Action strings use the same path: an equal value sets "SAMACTION" to null, and a different
	 * one is validated and stored.
	 */
	public void setSamaction(String value) {
		if (Objects.equals(value, delegate.getSamaction())) {
			record.set("SAMACTION", null);
		} else {
			ManagedRegionType.SAMACTION.validate(value);
			record.set("SAMACTION", ((CICSAttribute<String>) ManagedRegionType.SAMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setSosaction(String value) {
		if (Objects.equals(value, delegate.getSosaction())) {
			record.set("SOSACTION", null);
		} else {
			ManagedRegionType.SOSACTION.validate(value);
			record.set("SOSACTION", ((CICSAttribute<String>) ManagedRegionType.SOSACTION).set(value, record.getNormalizers()));
		}
	}

	public void setSdmaction(String value) {
		if (Objects.equals(value, delegate.getSdmaction())) {
			record.set("SDMACTION", null);
		} else {
			ManagedRegionType.SDMACTION.validate(value);
			record.set("SDMACTION", ((CICSAttribute<String>) ManagedRegionType.SDMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setTdmaction(String value) {
		if (Objects.equals(value, delegate.getTdmaction())) {
			record.set("TDMACTION", null);
		} else {
			ManagedRegionType.TDMACTION.validate(value);
			record.set("TDMACTION", ((CICSAttribute<String>) ManagedRegionType.TDMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setMxtaction(String value) {
		if (Objects.equals(value, delegate.getMxtaction())) {
			record.set("MXTACTION", null);
		} else {
			ManagedRegionType.MXTACTION.validate(value);
			record.set("MXTACTION", ((CICSAttribute<String>) ManagedRegionType.MXTACTION).set(value, record.getNormalizers()));
		}
	}

	public void setStlaction(String value) {
		if (Objects.equals(value, delegate.getStlaction())) {
			record.set("STLACTION", null);
		} else {
			ManagedRegionType.STLACTION.validate(value);
			record.set("STLACTION", ((CICSAttribute<String>) ManagedRegionType.STLACTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes under "PRICMAS", the token getPrimaryCMAS reads, so the getter returns the new value
	 * until the change is reset.
	 */
	public void setPrimaryCMAS(String value) {
		if (Objects.equals(value, delegate.getPrimaryCMAS())) {
			record.set("PRICMAS", null);
		} else {
			ManagedRegionType.PRIMARY_CMAS.validate(value);
			record.set("PRICMAS", ((CICSAttribute<String>) ManagedRegionType.PRIMARY_CMAS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same equal-means-null, validate-then-store sequence, under the "ACTVTIME" token read by
	 * getActvtime.
	 */
	public void setActvtime(String value) {
		if (Objects.equals(value, delegate.getActvtime())) {
			record.set("ACTVTIME", null);
		} else {
			ManagedRegionType.ACTVTIME.validate(value);
			record.set("ACTVTIME", ((CICSAttribute<String>) ManagedRegionType.ACTVTIME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Example: the delegate reports 0 and setTimeZoneOffset(-5L) is called. The values differ, so
	 * -5 is validated and stored under "TMEZONEO". Calling it again with 0 sets that token to
	 * null.
	 */
	public void setTimeZoneOffset(Long value) {
		if (Objects.equals(value, delegate.getTimeZoneOffset())) {
			record.set("TMEZONEO", null);
		} else {
			ManagedRegionType.TIME_ZONE_OFFSET.validate(value);
			record.set("TMEZONEO", ((CICSAttribute<Long>) ManagedRegionType.TIME_ZONE_OFFSET).set(value, record.getNormalizers()));
		}
	}

	public void setTimeZone(String value) {
		if (Objects.equals(value, delegate.getTimeZone())) {
			record.set("TMEZONE", null);
		} else {
			ManagedRegionType.TIME_ZONE.validate(value);
			record.set("TMEZONE", ((CICSAttribute<String>) ManagedRegionType.TIME_ZONE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Enum value equal to the delegate's sets "DAYLGHTSV" to null; any other value is validated
	 * first and then stored.
	 */
	public void setDaylightSaving(IManagedRegion.DaylightSavingValue value) {
		if (Objects.equals(value, delegate.getDaylightSaving())) {
			record.set("DAYLGHTSV", null);
		} else {
			ManagedRegionType.DAYLIGHT_SAVING.validate(value);
			record.set("DAYLGHTSV", ((CICSAttribute<IManagedRegion.DaylightSavingValue>) ManagedRegionType.DAYLIGHT_SAVING).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinst(IManagedRegion.AutoinstValue value) {
		if (Objects.equals(value, delegate.getAutoinst())) {
			record.set("AUTOINST", null);
		} else {
			ManagedRegionType.AUTOINST.validate(value);
			record.set("AUTOINST", ((CICSAttribute<IManagedRegion.AutoinstValue>) ManagedRegionType.AUTOINST).set(value, record.getNormalizers()));
		}
	}

	public void setAinsfail(IManagedRegion.AinsfailValue value) {
		if (Objects.equals(value, delegate.getAinsfail())) {
			record.set("AINSFAIL", null);
		} else {
			ManagedRegionType.AINSFAIL.validate(value);
			record.set("AINSFAIL", ((CICSAttribute<IManagedRegion.AinsfailValue>) ManagedRegionType.AINSFAIL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The Long setters from here on use the same rules; each token must stay identical to the one
	 * in its getter.
	 */
	public void setReadrs(Long value) {
		if (Objects.equals(value, delegate.getReadrs())) {
			record.set("READRS", null);
		} else {
			ManagedRegionType.READRS.validate(value);
			record.set("READRS", ((CICSAttribute<Long>) ManagedRegionType.READRS).set(value, record.getNormalizers()));
		}
	}

	public void setUpdaters(Long value) {
		if (Objects.equals(value, delegate.getUpdaters())) {
			record.set("UPDATERS", null);
		} else {
			ManagedRegionType.UPDATERS.validate(value);
			record.set("UPDATERS", ((CICSAttribute<Long>) ManagedRegionType.UPDATERS).set(value, record.getNormalizers()));
		}
	}

	public void setToprsupd(Long value) {
		if (Objects.equals(value, delegate.getToprsupd())) {
			record.set("TOPRSUPD", null);
		} else {
			ManagedRegionType.TOPRSUPD.validate(value);
			record.set("TOPRSUPD", ((CICSAttribute<Long>) ManagedRegionType.TOPRSUPD).set(value, record.getNormalizers()));
		}
	}

	public void setBotrsupd(Long value) {
		if (Objects.equals(value, delegate.getBotrsupd())) {
			record.set("BOTRSUPD", null);
		} else {
			ManagedRegionType.BOTRSUPD.validate(value);
			record.set("BOTRSUPD", ((CICSAttribute<Long>) ManagedRegionType.BOTRSUPD).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Token "WLMTHRSH" pairs with getWlmthrsh; validation of the threshold happens only when the
	 * value differs from the delegate's.
	 */
	public void setWlmthrsh(Long value) {
		if (Objects.equals(value, delegate.getWlmthrsh())) {
			record.set("WLMTHRSH", null);
		} else {
			ManagedRegionType.WLMTHRSH.validate(value);
			record.set("WLMTHRSH", ((CICSAttribute<Long>) ManagedRegionType.WLMTHRSH).set(value, record.getNormalizers()));
		}
	}

	public void setWlmqmode(IManagedRegion.WlmqmodeValue value) {
		if (Objects.equals(value, delegate.getWlmqmode())) {
			record.set("WLMQMODE", null);
		} else {
			ManagedRegionType.WLMQMODE.validate(value);
			record.set("WLMQMODE", ((CICSAttribute<IManagedRegion.WlmqmodeValue>) ManagedRegionType.WLMQMODE).set(value, record.getNormalizers()));
		}
	}

	public void setWlmopten(IManagedRegion.WlmoptenValue value) {
		if (Objects.equals(value, delegate.getWlmopten())) {
			record.set("WLMOPTEN", null);
		} else {
			ManagedRegionType.WLMOPTEN.validate(value);
			record.set("WLMOPTEN", ((CICSAttribute<IManagedRegion.WlmoptenValue>) ManagedRegionType.WLMOPTEN).set(value, record.getNormalizers()));
		}
	}

	public void setNrmsev(IManagedRegion.NrmsevValue value) {
		if (Objects.equals(value, delegate.getNrmsev())) {
			record.set("NRMSEV", null);
		} else {
			ManagedRegionType.NRMSEV.validate(value);
			record.set("NRMSEV", ((CICSAttribute<IManagedRegion.NrmsevValue>) ManagedRegionType.NRMSEV).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Last setter in the class: "NRMACTION" follows the same equal-means-null, validate-then-store
	 * sequence as the others.
	 */
	public void setNrmaction(String value) {
		if (Objects.equals(value, delegate.getNrmaction())) {
			record.set("NRMACTION", null);
		} else {
			ManagedRegionType.NRMACTION.validate(value);
			record.set("NRMACTION", ((CICSAttribute<String>) ManagedRegionType.NRMACTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Reports the shared ManagedRegionType instance whose attribute constants are matched by
	 * identity in getAttributeValue.
	 */
	public ManagedRegionType getObjectType() {
		return ManagedRegionType.getInstance();
	}

	/**
	 * The reference comes from the delegate, so it identifies the unchanged region regardless of
	 * pending edits.
	 */
	public IManagedRegionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps each attribute constant to its typed getter, so generic callers see pending changes
	 * exactly as the named getters do. The unchecked cast relies on each constant's V matching its
	 * getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses reference identity (==), not equals, so only the exact constants from
		// ManagedRegionType are recognised here; any other attribute object falls through to the
		// superclass.
		if (attribute == ManagedRegionType.NAME) {
			return (V) getName();
		}
		if (attribute == ManagedRegionType.CMAS_NAME) {
			return (V) getCMASName();
		}
		if (attribute == ManagedRegionType.TYPE) {
			return (V) getType();
		}
		if (attribute == ManagedRegionType.STATE) {
			return (V) getState();
		}
		// From here, editable attributes route through their getters, so a pending value in the
		// record overrides the delegate's value for generic lookups too.
		if (attribute == ManagedRegionType.MONITORING_STATUS) {
			return (V) getMonitoringStatus();
		}
		if (attribute == ManagedRegionType.RTA_STATUS) {
			return (V) getRTAStatus();
		}
		if (attribute == ManagedRegionType.WLM_STATUS) {
			return (V) getWLMStatus();
		}
		if (attribute == ManagedRegionType.RETENTION) {
			return (V) getRetention();
		}
		if (attribute == ManagedRegionType.SAMPLE_INTERVAL) {
			return (V) getSampleInterval();
		}
		if (attribute == ManagedRegionType.GLOBAL_SAMPLE_INTERVAL) {
			return (V) getGlobalSampleInterval();
		}
		if (attribute == ManagedRegionType.DB2_SAMPLE_INTERVAL) {
			return (V) getDB2SampleInterval();
		}
		if (attribute == ManagedRegionType.CONNECTION_SAMPLE_INTERVAL) {
			return (V) getConnectionSampleInterval();
		}
		if (attribute == ManagedRegionType.FILE_SAMPLE_INTERVAL) {
			return (V) getFileSampleInterval();
		}
		if (attribute == ManagedRegionType.JOURNAL_SAMPLE_INTERVAL) {
			return (V) getJournalSampleInterval();
		}
		if (attribute == ManagedRegionType.PROGRAM_SAMPLE_INTERVAL) {
			return (V) getProgramSampleInterval();
		}
		if (attribute == ManagedRegionType.TERMINAL_SAMPLE_INTERVAL) {
			return (V) getTerminalSampleInterval();
		}
		if (attribute == ManagedRegionType.TDQ_SAMPLE_INTERVAL) {
			return (V) getTDQSampleInterval();
		}
		if (attribute == ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL) {
			return (V) getTransactionSampleInterval();
		}
		if (attribute == ManagedRegionType.KERNEL_TRACE) {
			return (V) getKernelTrace();
		}
		if (attribute == ManagedRegionType.TRATRACE) {
			return (V) getTratrace();
		}
		if (attribute == ManagedRegionType.MESSAGE_TRACE) {
			return (V) getMessageTrace();
		}
		if (attribute == ManagedRegionType.SERVICES_TRACE) {
			return (V) getServicesTrace();
		}
		if (attribute == ManagedRegionType.CHETRACE) {
			return (V) getChetrace();
		}
		if (attribute == ManagedRegionType.QUETRACE) {
			return (V) getQuetrace();
		}
		if (attribute == ManagedRegionType.COMTRACE) {
			return (V) getComtrace();
		}
		if (attribute == ManagedRegionType.MAS_TRACE) {
			return (V) getMASTrace();
		}
		if (attribute == ManagedRegionType.WLM_TRACE) {
			return (V) getWLMTrace();
		}
		if (attribute == ManagedRegionType.TOPTRACE) {
			return (V) getToptrace();
		}
		if (attribute == ManagedRegionType.RTATRACE) {
			return (V) getRtatrace();
		}
		if (attribute == ManagedRegionType.DATTRACE) {
			return (V) getDattrace();
		}
		if (attribute == ManagedRegionType.BASTRACE) {
			return (V) getBastrace();
		}
		if (attribute == ManagedRegionType.SECCMDCHK) {
			return (V) getSeccmdchk();
		}
		if (attribute == ManagedRegionType.SECRESCHK) {
			return (V) getSecreschk();
		}
		if (attribute == ManagedRegionType.SECBYPASS) {
			return (V) getSecbypass();
		}
		if (attribute == ManagedRegionType.SAMSEV) {
			return (V) getSamsev();
		}
		if (attribute == ManagedRegionType.SOSSEV) {
			return (V) getSossev();
		}
		if (attribute == ManagedRegionType.SDMSEV) {
			return (V) getSdmsev();
		}
		if (attribute == ManagedRegionType.TDMSEV) {
			return (V) getTdmsev();
		}
		if (attribute == ManagedRegionType.MXTSEV) {
			return (V) getMxtsev();
		}
		if (attribute == ManagedRegionType.STLSEV) {
			return (V) getStlsev();
		}
		if (attribute == ManagedRegionType.SAMACTION) {
			return (V) getSamaction();
		}
		if (attribute == ManagedRegionType.SOSACTION) {
			return (V) getSosaction();
		}
		if (attribute == ManagedRegionType.SDMACTION) {
			return (V) getSdmaction();
		}
		if (attribute == ManagedRegionType.TDMACTION) {
			return (V) getTdmaction();
		}
		if (attribute == ManagedRegionType.MXTACTION) {
			return (V) getMxtaction();
		}
		if (attribute == ManagedRegionType.STLACTION) {
			return (V) getStlaction();
		}
		if (attribute == ManagedRegionType.PRIMARY_CMAS) {
			return (V) getPrimaryCMAS();
		}
		if (attribute == ManagedRegionType.ACTVTIME) {
			return (V) getActvtime();
		}
		// Description is read-only here, but is still listed so generic lookups return the
		// delegate's value without reaching the superclass.
		if (attribute == ManagedRegionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == ManagedRegionType.TIME_ZONE_OFFSET) {
			return (V) getTimeZoneOffset();
		}
		if (attribute == ManagedRegionType.TIME_ZONE) {
			return (V) getTimeZone();
		}
		if (attribute == ManagedRegionType.DAYLIGHT_SAVING) {
			return (V) getDaylightSaving();
		}
		if (attribute == ManagedRegionType.AUTOINST) {
			return (V) getAutoinst();
		}
		if (attribute == ManagedRegionType.AINSFAIL) {
			return (V) getAinsfail();
		}
		// Host, network id and port route to delegate-only getters, so generic lookups for them
		// never see pending values.
		if (attribute == ManagedRegionType.HOST) {
			return (V) getHost();
		}
		if (attribute == ManagedRegionType.NETWORKID) {
			return (V) getNetworkid();
		}
		if (attribute == ManagedRegionType.PORT) {
			return (V) getPort();
		}
		if (attribute == ManagedRegionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == ManagedRegionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == ManagedRegionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == ManagedRegionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == ManagedRegionType.WLMTHRSH) {
			return (V) getWlmthrsh();
		}
		if (attribute == ManagedRegionType.WLMQMODE) {
			return (V) getWlmqmode();
		}
		if (attribute == ManagedRegionType.WLMOPTEN) {
			return (V) getWlmopten();
		}
		if (attribute == ManagedRegionType.NRMSEV) {
			return (V) getNrmsev();
		}
		if (attribute == ManagedRegionType.NRMACTION) {
			return (V) getNrmaction();
		}
		// Last ManagedRegionType constant checked; anything after this is outside this type's
		// attribute set.
		if (attribute == ManagedRegionType.CPSMVER) {
			return (V) getCpsmver();
		}
		// Attributes not matched above are resolved by the superclass, which holds the same
		// delegate and the same context.
		return super.getAttributeValue(attribute);
	}
}
