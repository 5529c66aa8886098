/*
 * Presents a MonitoringAndStatistics resource for editing by wrapping a read-only instance and
 * recording changes in a separate MutableSMRecord. Of the read methods, thirteen check that record
 * for a pending value before falling back to the wrapped object, and all the others always read
 * the wrapped object. Each setter compares the new value with the wrapped object's current value,
 * not with any pending one, and stores either a converted, validated value or null under that
 * attribute's record name. getRecord later produces the record to send, with this resource's key
 * applied, and isDirty reports whether anything is pending. getAttributeValue routes generic
 * attribute lookups through the same getters so that pending edits are visible there too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitoringAndStatisticsType;
import com.ibm.cics.model.IMonitoringAndStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitoringAndStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable MonitoringAndStatistics: changed values are kept, in their external form, in a pending MONITOR record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableMonitoringAndStatistics extends MutableCICSResource implements IMutableMonitoringAndStatistics {

	/**
	 * Wrapped read-only resource. It answers every read that has no pending entry, and setters use
	 * it as the baseline that decides whether a value counts as a change.
	 */
	private final IMonitoringAndStatistics delegate;

	/**
	 * Pending changes keyed by attribute name, such as "COMPRESSST", each held as the external
	 * string that the attribute's own set conversion produced. It is created once per instance and
	 * is only modified through the setters.
	 */
	private final MutableSMRecord record;

	/**
	 * The record is created empty, so a new instance reports isDirty false and every getter
	 * returns the wrapped object's value until a setter stores something different.
	 */
	public MutableMonitoringAndStatistics(ICPSM cpsm, IContext context, IMonitoringAndStatistics delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("MONITOR");
	}

	/**
	 * Builds a new MutableSMRecord from the pending one and applies the key to that new object
	 * rather than to the field, so repeated calls each start from the same pending data plus this
	 * resource's key.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Any entry in the record counts, including one a setter filled with null after a value was
	 * set back to the wrapped object's value; whether such an entry still counts depends on how
	 * MutableSMRecord.set handles null.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * No setter exists for this attribute, so it never has a pending entry and always comes
	 * straight from the wrapped object.
	 */
	public ApplnamestValue getApplnamest() {
		return delegate.getApplnamest();
	}

	/**
	 * A null lookup means no pending change, so the wrapped value is returned. Otherwise the
	 * stored external string is turned back into a typed value by the attribute's get, using the
	 * same normalizers the setter used. For example, after setCompressst(X) with X different from
	 * the wrapped value, this returns X rebuilt from its stored string.
	 */
	public CompressstValue getCompressst() {
		String result = record.get("COMPRESSST");
		if (result == null) {
			return delegate.getCompressst();
		}
		return ((CICSAttribute<CompressstValue>) MonitoringAndStatisticsType.COMPRESSST).get(result, record.getNormalizers());
	}

	/**
	 * Same lookup as getCompressst, keyed by "CONVERSEST".
	 */
	public ConversestValue getConversest() {
		String result = record.get("CONVERSEST");
		if (result == null) {
			return delegate.getConversest();
		}
		return ((CICSAttribute<ConversestValue>) MonitoringAndStatisticsType.CONVERSEST).get(result, record.getNormalizers());
	}

	/**
	 * Same lookup keyed by "EXCEPTCLASS"; the cast to CICSAttribute is unchecked and relies on the
	 * constant's value type matching the return type.
	 */
	public ExceptclassValue getExceptclass() {
		String result = record.get("EXCEPTCLASS");
		if (result == null) {
			return delegate.getExceptclass();
		}
		return ((CICSAttribute<ExceptclassValue>) MonitoringAndStatisticsType.EXCEPTCLASS).get(result, record.getNormalizers());
	}

	/**
	 * Although the value is already a String, the pending form still goes through the attribute's
	 * get so that the normalizers apply just as they did when it was stored.
	 */
	public String getFrequency() {
		String result = record.get("FREQUENCY");
		if (result == null) {
			return delegate.getFrequency();
		}
		return ((CICSAttribute<String>) MonitoringAndStatisticsType.FREQUENCY).get(result, record.getNormalizers());
	}

	public IdntyclassValue getIdntyclass() {
		String result = record.get("IDNTYCLASS");
		if (result == null) {
			return delegate.getIdntyclass();
		}
		return ((CICSAttribute<IdntyclassValue>) MonitoringAndStatisticsType.IDNTYCLASS).get(result, record.getNormalizers());
	}

	/**
	 * Same String round trip as getFrequency, keyed by "INTERVAL".
	 */
	public String getInterval() {
		String result = record.get("INTERVAL");
		if (result == null) {
			return delegate.getInterval();
		}
		return ((CICSAttribute<String>) MonitoringAndStatisticsType.INTERVAL).get(result, record.getNormalizers());
	}

	public PerfclassValue getPerfclass() {
		String result = record.get("PERFCLASS");
		if (result == null) {
			return delegate.getPerfclass();
		}
		return ((CICSAttribute<PerfclassValue>) MonitoringAndStatisticsType.PERFCLASS).get(result, record.getNormalizers());
	}

	/**
	 * Read-only: there is no matching setter and no record lookup.
	 */
	public RmistValue getRmist() {
		return delegate.getRmist();
	}

	/**
	 * Pending STATUS values shadow the wrapped one until the record is sent or replaced.
	 */
	public StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) MonitoringAndStatisticsType.STATUS).get(result, record.getNormalizers());
	}

	/**
	 * The subsystem id and the restart write value below are read-only and always delegated.
	 */
	public String getSubsystemid() {
		return delegate.getSubsystemid();
	}

	public ResrceclassValue getResrceclass() {
		String result = record.get("RESRCECLASS");
		if (result == null) {
			return delegate.getResrceclass();
		}
		return ((CICSAttribute<ResrceclassValue>) MonitoringAndStatisticsType.RESRCECLASS).get(result, record.getNormalizers());
	}

	public String getRstawrite() {
		return delegate.getRstawrite();
	}

	public SyncpointstValue getSyncpointst() {
		String result = record.get("SYNCPOINTST");
		if (result == null) {
			return delegate.getSyncpointst();
		}
		return ((CICSAttribute<SyncpointstValue>) MonitoringAndStatisticsType.SYNCPOINTST).get(result, record.getNormalizers());
	}

	/**
	 * Read-only and delegated. TIME is not one of the editable attributes even though INTERVAL and
	 * ENDOFDAY are.
	 */
	public TimeValue getTime() {
		return delegate.getTime();
	}

	/**
	 * This run of Mng and Stg getters has no setters and never consults the record, so the values
	 * always reflect the wrapped object as it was loaded.
	 */
	public Long getMnger() {
		return delegate.getMnger();
	}

	public Long getMngers() {
		return delegate.getMngers();
	}

	public Long getMngpr() {
		return delegate.getMngpr();
	}

	public Long getMngprs() {
		return delegate.getMngprs();
	}

	public Long getMngsmfr() {
		return delegate.getMngsmfr();
	}

	public Long getMngsmfrs() {
		return delegate.getMngsmfrs();
	}

	public Long getMngrr() {
		return delegate.getMngrr();
	}

	public Long getMngrrs() {
		return delegate.getMngrrs();
	}

	public Long getStgnc() {
		return delegate.getStgnc();
	}

	public Long getStgsmfw() {
		return delegate.getStgsmfw();
	}

	public Long getStgldw() {
		return delegate.getStgldw();
	}

	public Long getStgsmfs() {
		return delegate.getStgsmfs();
	}

	public Long getStgsmfe() {
		return delegate.getStgsmfe();
	}

	public Long getStgintr() {
		return delegate.getStgintr();
	}

	public Long getStgeodr() {
		return delegate.getStgeodr();
	}

	public Long getStgussr() {
		return delegate.getStgussr();
	}

	public Long getStgreqr() {
		return delegate.getStgreqr();
	}

	public Long getStgrrtr() {
		return delegate.getStgrrtr();
	}

	public String getStgcstrt() {
		return delegate.getStgcstrt();
	}

	public String getStglrt() {
		return delegate.getStglrt();
	}

	/**
	 * Editable String attribute, resolved in the same way as FREQUENCY: a pending value if one
	 * exists, otherwise the wrapped one.
	 */
	public String getEndofday() {
		String result = record.get("ENDOFDAY");
		if (result == null) {
			return delegate.getEndofday();
		}
		return ((CICSAttribute<String>) MonitoringAndStatisticsType.ENDOFDAY).get(result, record.getNormalizers());
	}

	/**
	 * Pending RECORDING values are decoded with the record's normalizers. A null entry, left after
	 * the value was set back to the original, falls through to the wrapped object.
	 */
	public RecordingValue getRecording() {
		String result = record.get("RECORDING");
		if (result == null) {
			return delegate.getRecording();
		}
		return ((CICSAttribute<RecordingValue>) MonitoringAndStatisticsType.RECORDING).get(result, record.getNormalizers());
	}

	/**
	 * The SMF and suppression counters from here down to getTsmfwrites are read-only and delegated
	 * unchanged.
	 */
	public String getNumcmf2smf() {
		return delegate.getNumcmf2smf();
	}

	public String getNumstat2smf() {
		return delegate.getNumstat2smf();
	}

	public String getPsmfwerrc() {
		return delegate.getPsmfwerrc();
	}

	public String getPsmfwerrs() {
		return delegate.getPsmfwerrs();
	}

	public String getRsmfwerrc() {
		return delegate.getRsmfwerrc();
	}

	public String getRsmfwerrs() {
		return delegate.getRsmfwerrs();
	}

	public String getPexcsupr() {
		return delegate.getPexcsupr();
	}

	public String getPpersupr() {
		return delegate.getPpersupr();
	}

	public String getPressupr() {
		return delegate.getPressupr();
	}

	public String getPstasupr() {
		return delegate.getPstasupr();
	}

	public Long getTotcicsstat() {
		return delegate.getTotcicsstat();
	}

	public String getRsmfwrite() {
		return delegate.getRsmfwrite();
	}

	public Long getTsmfwrites() {
		return delegate.getTsmfwrites();
	}

	/**
	 * Numeric limits are kept in the record as strings and converted back to Long on each read, so
	 * every call parses the stored text again rather than caching a Long.
	 */
	public Long getFilelimit() {
		String result = record.get("FILELIMIT");
		if (result == null) {
			return delegate.getFilelimit();
		}
		return ((CICSAttribute<Long>) MonitoringAndStatisticsType.FILELIMIT).get(result, record.getNormalizers());
	}

	/**
	 * Same Long round trip as getFilelimit, keyed by "TSQUEUELIMIT".
	 */
	public Long getTsqueuelimit() {
		String result = record.get("TSQUEUELIMIT");
		if (result == null) {
			return delegate.getTsqueuelimit();
		}
		return ((CICSAttribute<Long>) MonitoringAndStatisticsType.TSQUEUELIMIT).get(result, record.getNormalizers());
	}

	/**
	 * Same Long round trip, keyed by "DPLLIMIT"; this is the last editable getter in the class.
	 */
	public Long getDpllimit() {
		String result = record.get("DPLLIMIT");
		if (result == null) {
			return delegate.getDpllimit();
		}
		return ((CICSAttribute<Long>) MonitoringAndStatisticsType.DPLLIMIT).get(result, record.getNormalizers());
	}

	/**
	 * The remaining getters, down to getName, expose transaction and CPU statistics and the
	 * resource name, all read-only from the wrapped object.
	 */
	public Long getMngir() {
		return delegate.getMngir();
	}

	public Long getMngirs() {
		return delegate.getMngirs();
	}

	public String getPidnsupr() {
		return delegate.getPidnsupr();
	}

	public Long getUserTransactionsEndedCount() {
		return delegate.getUserTransactionsEndedCount();
	}

	public Long getSystemTransactionsEndedCount() {
		return delegate.getSystemTransactionsEndedCount();
	}

	public Date getLastUserTransactionAttachedTime() {
		return delegate.getLastUserTransactionAttachedTime();
	}

	public Date getLastUserTransactionEndedTime() {
		return delegate.getLastUserTransactionEndedTime();
	}

	public Long getMXTAtLastUserTransactionAttach() {
		return delegate.getMXTAtLastUserTransactionAttach();
	}

	public Long getCurrentTasksAtLastAttach() {
		return delegate.getCurrentTasksAtLastAttach();
	}

	public String getAverageUserTransactionRespTime() {
		return delegate.getAverageUserTransactionRespTime();
	}

	public String getPeakUserTransactionRespTime() {
		return delegate.getPeakUserTransactionRespTime();
	}

	public Date getPeakUserTransactionRespTimeRecordedTime() {
		return delegate.getPeakUserTransactionRespTimeRecordedTime();
	}

	public String getTotalTransactionCPUTime() {
		return delegate.getTotalTransactionCPUTime();
	}

	public String getTotalCPTransactionCPUTime() {
		return delegate.getTotalCPTransactionCPUTime();
	}

	public String getTotalCPOffloadTransactionCPUTime() {
		return delegate.getTotalCPOffloadTransactionCPUTime();
	}

	/**
	 * The name is never editable here, so it stays the same whatever changes are pending.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * The comparison is against the wrapped value, not against any pending one. Setting the
	 * original value back therefore stores null and undoes an earlier edit, while any other value
	 * is validated first and only then converted to its external form and stored. For example, if
	 * the wrapped value is A, setCompressst(B) stores B's external string and setCompressst(A)
	 * afterwards stores null. A null argument counts as unchanged only when the wrapped value is
	 * also null.
	 */
	public void setCompressst(CompressstValue value) {
		if (Objects.equals(value, delegate.getCompressst())) {
			record.set("COMPRESSST", null);
		} else {
			MonitoringAndStatisticsType.COMPRESSST.validate(value);
			record.set("COMPRESSST", ((CICSAttribute<CompressstValue>) MonitoringAndStatisticsType.COMPRESSST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same revert-or-validate rule as setCompressst, for CONVERSEST.
	 */
	public void setConversest(ConversestValue value) {
		if (Objects.equals(value, delegate.getConversest())) {
			record.set("CONVERSEST", null);
		} else {
			MonitoringAndStatisticsType.CONVERSEST.validate(value);
			record.set("CONVERSEST", ((CICSAttribute<ConversestValue>) MonitoringAndStatisticsType.CONVERSEST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule for EXCEPTCLASS: an equal value clears the entry, and a different one is validated
	 * before it is stored.
	 */
	public void setExceptclass(ExceptclassValue value) {
		if (Objects.equals(value, delegate.getExceptclass())) {
			record.set("EXCEPTCLASS", null);
		} else {
			MonitoringAndStatisticsType.EXCEPTCLASS.validate(value);
			record.set("EXCEPTCLASS", ((CICSAttribute<ExceptclassValue>) MonitoringAndStatisticsType.EXCEPTCLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Objects.equals compares String content, so passing a new String with the same characters as
	 * the wrapped frequency still counts as no change.
	 */
	public void setFrequency(String value) {
		if (Objects.equals(value, delegate.getFrequency())) {
			record.set("FREQUENCY", null);
		} else {
			MonitoringAndStatisticsType.FREQUENCY.validate(value);
			record.set("FREQUENCY", ((CICSAttribute<String>) MonitoringAndStatisticsType.FREQUENCY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same revert-or-validate rule, for IDNTYCLASS.
	 */
	public void setIdntyclass(IdntyclassValue value) {
		if (Objects.equals(value, delegate.getIdntyclass())) {
			record.set("IDNTYCLASS", null);
		} else {
			MonitoringAndStatisticsType.IDNTYCLASS.validate(value);
			record.set("IDNTYCLASS", ((CICSAttribute<IdntyclassValue>) MonitoringAndStatisticsType.IDNTYCLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Validation happens only on the change path; a value equal to the wrapped one is accepted
	 * without calling validate.
	 */
	public void setInterval(String value) {
		if (Objects.equals(value, delegate.getInterval())) {
			record.set("INTERVAL", null);
		} else {
			MonitoringAndStatisticsType.INTERVAL.validate(value);
			record.set("INTERVAL", ((CICSAttribute<String>) MonitoringAndStatisticsType.INTERVAL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule, for PERFCLASS.
	 */
	public void setPerfclass(PerfclassValue value) {
		if (Objects.equals(value, delegate.getPerfclass())) {
			record.set("PERFCLASS", null);
		} else {
			MonitoringAndStatisticsType.PERFCLASS.validate(value);
			record.set("PERFCLASS", ((CICSAttribute<PerfclassValue>) MonitoringAndStatisticsType.PERFCLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule, for STATUS. A later call with the original status stores null in place of the
	 * earlier pending value.
	 */
	public void setStatus(StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			MonitoringAndStatisticsType.STATUS.validate(value);
			record.set("STATUS", ((CICSAttribute<StatusValue>) MonitoringAndStatisticsType.STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule, for RESRCECLASS.
	 */
	public void setResrceclass(ResrceclassValue value) {
		if (Objects.equals(value, delegate.getResrceclass())) {
			record.set("RESRCECLASS", null);
		} else {
			MonitoringAndStatisticsType.RESRCECLASS.validate(value);
			record.set("RESRCECLASS", ((CICSAttribute<ResrceclassValue>) MonitoringAndStatisticsType.RESRCECLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule, for SYNCPOINTST.
	 */
	public void setSyncpointst(SyncpointstValue value) {
		if (Objects.equals(value, delegate.getSyncpointst())) {
			record.set("SYNCPOINTST", null);
		} else {
			MonitoringAndStatisticsType.SYNCPOINTST.validate(value);
			record.set("SYNCPOINTST", ((CICSAttribute<SyncpointstValue>) MonitoringAndStatisticsType.SYNCPOINTST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same String handling as setFrequency, keyed by "ENDOFDAY".
	 */
	public void setEndofday(String value) {
		if (Objects.equals(value, delegate.getEndofday())) {
			record.set("ENDOFDAY", null);
		} else {
			MonitoringAndStatisticsType.ENDOFDAY.validate(value);
			record.set("ENDOFDAY", ((CICSAttribute<String>) MonitoringAndStatisticsType.ENDOFDAY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rule, for RECORDING.
	 */
	public void setRecording(RecordingValue value) {
		if (Objects.equals(value, delegate.getRecording())) {
			record.set("RECORDING", null);
		} else {
			MonitoringAndStatisticsType.RECORDING.validate(value);
			record.set("RECORDING", ((CICSAttribute<RecordingValue>) MonitoringAndStatisticsType.RECORDING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Long equality is by value, so if the wrapped limit is 100, passing Long.valueOf(100) from
	 * any source stores null, while 200 is validated and stored in its external string form.
	 */
	public void setFilelimit(Long value) {
		if (Objects.equals(value, delegate.getFilelimit())) {
			record.set("FILELIMIT", null);
		} else {
			MonitoringAndStatisticsType.FILELIMIT.validate(value);
			record.set("FILELIMIT", ((CICSAttribute<Long>) MonitoringAndStatisticsType.FILELIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same Long handling as setFilelimit, for TSQUEUELIMIT.
	 */
	public void setTsqueuelimit(Long value) {
		if (Objects.equals(value, delegate.getTsqueuelimit())) {
			record.set("TSQUEUELIMIT", null);
		} else {
			MonitoringAndStatisticsType.TSQUEUELIMIT.validate(value);
			record.set("TSQUEUELIMIT", ((CICSAttribute<Long>) MonitoringAndStatisticsType.TSQUEUELIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same Long handling, for DPLLIMIT.
	 */
	public void setDpllimit(Long value) {
		if (Objects.equals(value, delegate.getDpllimit())) {
			record.set("DPLLIMIT", null);
		} else {
			MonitoringAndStatisticsType.DPLLIMIT.validate(value);
			record.set("DPLLIMIT", ((CICSAttribute<Long>) MonitoringAndStatisticsType.DPLLIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type instance, the same one whose attribute constants getAttributeValue
	 * compares against.
	 */
	public MonitoringAndStatisticsType getObjectType() {
		return MonitoringAndStatisticsType.getInstance();
	}

	/**
	 * The reference comes from the wrapped object, so it identifies the same resource whatever
	 * edits are pending.
	 */
	public IMonitoringAndStatisticsReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Attributes are matched by identity (==) against the type's constants, so an attribute object
	 * that is equal but not the same instance will not match here and falls through to the
	 * superclass. Each match calls the public getter, which makes pending edits visible through
	 * this generic path. The unchecked casts rely on each constant's value type matching its
	 * getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == MonitoringAndStatisticsType.APPLNAMEST) {
			return (V) getApplnamest();
		}
		// Editable attributes reach getters that check the pending record first; read-only ones,
		// such as APPLNAMEST above, go straight to the wrapped object.
		if (attribute == MonitoringAndStatisticsType.COMPRESSST) {
			return (V) getCompressst();
		}
		if (attribute == MonitoringAndStatisticsType.CONVERSEST) {
			return (V) getConversest();
		}
		if (attribute == MonitoringAndStatisticsType.EXCEPTCLASS) {
			return (V) getExceptclass();
		}
		if (attribute == MonitoringAndStatisticsType.FREQUENCY) {
			return (V) getFrequency();
		}
		if (attribute == MonitoringAndStatisticsType.IDNTYCLASS) {
			return (V) getIdntyclass();
		}
		if (attribute == MonitoringAndStatisticsType.INTERVAL) {
			return (V) getInterval();
		}
		if (attribute == MonitoringAndStatisticsType.PERFCLASS) {
			return (V) getPerfclass();
		}
		if (attribute == MonitoringAndStatisticsType.RMIST) {
			return (V) getRmist();
		}
		if (attribute == MonitoringAndStatisticsType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == MonitoringAndStatisticsType.SUBSYSTEMID) {
			return (V) getSubsystemid();
		}
		if (attribute == MonitoringAndStatisticsType.RESRCECLASS) {
			return (V) getResrceclass();
		}
		if (attribute == MonitoringAndStatisticsType.RSTAWRITE) {
			return (V) getRstawrite();
		}
		if (attribute == MonitoringAndStatisticsType.SYNCPOINTST) {
			return (V) getSyncpointst();
		}
		if (attribute == MonitoringAndStatisticsType.TIME) {
			return (V) getTime();
		}
		if (attribute == MonitoringAndStatisticsType.MNGER) {
			return (V) getMnger();
		}
		if (attribute == MonitoringAndStatisticsType.MNGERS) {
			return (V) getMngers();
		}
		if (attribute == MonitoringAndStatisticsType.MNGPR) {
			return (V) getMngpr();
		}
		if (attribute == MonitoringAndStatisticsType.MNGPRS) {
			return (V) getMngprs();
		}
		if (attribute == MonitoringAndStatisticsType.MNGSMFR) {
			return (V) getMngsmfr();
		}
		if (attribute == MonitoringAndStatisticsType.MNGSMFRS) {
			return (V) getMngsmfrs();
		}
		if (attribute == MonitoringAndStatisticsType.MNGRR) {
			return (V) getMngrr();
		}
		if (attribute == MonitoringAndStatisticsType.MNGRRS) {
			return (V) getMngrrs();
		}
		if (attribute == MonitoringAndStatisticsType.STGNC) {
			return (V) getStgnc();
		}
		if (attribute == MonitoringAndStatisticsType.STGSMFW) {
			return (V) getStgsmfw();
		}
		if (attribute == MonitoringAndStatisticsType.STGLDW) {
			return (V) getStgldw();
		}
		if (attribute == MonitoringAndStatisticsType.STGSMFS) {
			return (V) getStgsmfs();
		}
		if (attribute == MonitoringAndStatisticsType.STGSMFE) {
			return (V) getStgsmfe();
		}
		if (attribute == MonitoringAndStatisticsType.STGINTR) {
			return (V) getStgintr();
		}
		if (attribute == MonitoringAndStatisticsType.STGEODR) {
			return (V) getStgeodr();
		}
		if (attribute == MonitoringAndStatisticsType.STGUSSR) {
			return (V) getStgussr();
		}
		if (attribute == MonitoringAndStatisticsType.STGREQR) {
			return (V) getStgreqr();
		}
		if (attribute == MonitoringAndStatisticsType.STGRRTR) {
			return (V) getStgrrtr();
		}
		if (attribute == MonitoringAndStatisticsType.STGCSTRT) {
			return (V) getStgcstrt();
		}
		if (attribute == MonitoringAndStatisticsType.STGLRT) {
			return (V) getStglrt();
		}
		if (attribute == MonitoringAndStatisticsType.ENDOFDAY) {
			return (V) getEndofday();
		}
		if (attribute == MonitoringAndStatisticsType.RECORDING) {
			return (V) getRecording();
		}
		if (attribute == MonitoringAndStatisticsType.NUMCMF_2_SMF) {
			return (V) getNumcmf2smf();
		}
		if (attribute == MonitoringAndStatisticsType.NUMSTAT_2_SMF) {
			return (V) getNumstat2smf();
		}
		if (attribute == MonitoringAndStatisticsType.PSMFWERRC) {
			return (V) getPsmfwerrc();
		}
		if (attribute == MonitoringAndStatisticsType.PSMFWERRS) {
			return (V) getPsmfwerrs();
		}
		if (attribute == MonitoringAndStatisticsType.RSMFWERRC) {
			return (V) getRsmfwerrc();
		}
		if (attribute == MonitoringAndStatisticsType.RSMFWERRS) {
			return (V) getRsmfwerrs();
		}
		if (attribute == MonitoringAndStatisticsType.PEXCSUPR) {
			return (V) getPexcsupr();
		}
		if (attribute == MonitoringAndStatisticsType.PPERSUPR) {
			return (V) getPpersupr();
		}
		if (attribute == MonitoringAndStatisticsType.PRESSUPR) {
			return (V) getPressupr();
		}
		if (attribute == MonitoringAndStatisticsType.PSTASUPR) {
			return (V) getPstasupr();
		}
		if (attribute == MonitoringAndStatisticsType.TOTCICSSTAT) {
			return (V) getTotcicsstat();
		}
		if (attribute == MonitoringAndStatisticsType.RSMFWRITE) {
			return (V) getRsmfwrite();
		}
		if (attribute == MonitoringAndStatisticsType.TSMFWRITES) {
			return (V) getTsmfwrites();
		}
		// The three numeric limits return a pending Long when one is stored, not the wrapped
		// value.
		if (attribute == MonitoringAndStatisticsType.FILELIMIT) {
			return (V) getFilelimit();
		}
		if (attribute == MonitoringAndStatisticsType.TSQUEUELIMIT) {
			return (V) getTsqueuelimit();
		}
		if (attribute == MonitoringAndStatisticsType.DPLLIMIT) {
			return (V) getDpllimit();
		}
		if (attribute == MonitoringAndStatisticsType.MNGIR) {
			return (V) getMngir();
		}
		if (attribute == MonitoringAndStatisticsType.MNGIRS) {
			return (V) getMngirs();
		}
		if (attribute == MonitoringAndStatisticsType.PIDNSUPR) {
			return (V) getPidnsupr();
		}
		if (attribute == MonitoringAndStatisticsType.USER_TRANSACTIONS_ENDED_COUNT) {
			return (V) getUserTransactionsEndedCount();
		}
		if (attribute == MonitoringAndStatisticsType.SYSTEM_TRANSACTIONS_ENDED_COUNT) {
			return (V) getSystemTransactionsEndedCount();
		}
		if (attribute == MonitoringAndStatisticsType.LAST_USER_TRANSACTION_ATTACHED_TIME) {
			return (V) getLastUserTransactionAttachedTime();
		}
		if (attribute == MonitoringAndStatisticsType.LAST_USER_TRANSACTION_ENDED_TIME) {
			return (V) getLastUserTransactionEndedTime();
		}
		if (attribute == MonitoringAndStatisticsType.MXT_AT_LAST_USER_TRANSACTION_ATTACH) {
			return (V) getMXTAtLastUserTransactionAttach();
		}
		if (attribute == MonitoringAndStatisticsType.CURRENT_TASKS_AT_LAST_ATTACH) {
			return (V) getCurrentTasksAtLastAttach();
		}
		if (attribute == MonitoringAndStatisticsType.AVERAGE_USER_TRANSACTION_RESP_TIME) {
			return (V) getAverageUserTransactionRespTime();
		}
		if (attribute == MonitoringAndStatisticsType.PEAK_USER_TRANSACTION_RESP_TIME) {
			return (V) getPeakUserTransactionRespTime();
		}
		if (attribute == MonitoringAndStatisticsType.PEAK_USER_TRANSACTION_RESP_TIME_RECORDED_TIME) {
			return (V) getPeakUserTransactionRespTimeRecordedTime();
		}
		if (attribute == MonitoringAndStatisticsType.TOTAL_TRANSACTION_CPU_TIME) {
			return (V) getTotalTransactionCPUTime();
		}
		if (attribute == MonitoringAndStatisticsType.TOTAL_CP_TRANSACTION_CPU_TIME) {
			return (V) getTotalCPTransactionCPUTime();
		}
		if (attribute == MonitoringAndStatisticsType.TOTAL_CP_OFFLOAD_TRANSACTION_CPU_TIME) {
			return (V) getTotalCPOffloadTransactionCPUTime();
		}
		// Attributes that are not MonitoringAndStatistics constants, presumably ones common to all
		// resources, are left to MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
