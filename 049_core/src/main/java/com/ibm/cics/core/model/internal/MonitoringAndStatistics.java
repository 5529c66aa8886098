/*
 * Builds a read-only snapshot of one monitoring and statistics record. The constructor reads every
 * field once, converting each raw string through the matching attribute and the record's
 * normalizers into a nested value type, a String, a Long or a Date. After that the getters return
 * the stored values without reading the record again. getAttributeValue maps each attribute
 * constant of MonitoringAndStatisticsType onto its getter and falls back to the superclass for any
 * other attribute. It throws IllegalArgumentException if the superclass gives null, and getName
 * reuses that dispatch with the attribute found by the CICS name STGCSTRT.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitoringAndStatisticsReference;
import com.ibm.cics.core.model.MonitoringAndStatisticsType;
import com.ibm.cics.model.IMonitoringAndStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * MonitoringAndStatistics read from one MONITOR record; each field is converted through its attribute in MonitoringAndStatisticsType.
 */
public class MonitoringAndStatistics extends CICSResource implements IMonitoringAndStatistics {

	/**
	 * Fields typed with a nested Value class hold the attribute's converted form of a setting. How
	 * a raw string becomes that value, including an absent entry, is decided by the attribute and
	 * not by this class.
	 */
	private ApplnamestValue _applnamest;
	private CompressstValue _compressst;
	private ConversestValue _conversest;
	private ExceptclassValue _exceptclass;
	/**
	 * _frequency and _interval stay as the strings the attribute produces, and nothing here parses
	 * them into numbers.
	 */
	private String _frequency;
	private IdntyclassValue _idntyclass;
	private String _interval;
	private PerfclassValue _perfclass;
	private RmistValue _rmist;
	private StatusValue _status;
	private String _subsystemid;
	private ResrceclassValue _resrceclass;
	private String _rstawrite;
	private SyncpointstValue _syncpointst;
	private TimeValue _time;
	/**
	 * The Long fields from _mnger to _stgrrtr are each read from the record key with the same
	 * upper-case name. Because they are boxed, a null from the attribute is stored as null instead
	 * of failing.
	 */
	private Long _mnger;
	private Long _mngers;
	private Long _mngpr;
	private Long _mngprs;
	private Long _mngsmfr;
	private Long _mngsmfrs;
	private Long _mngrr;
	private Long _mngrrs;
	private Long _stgnc;
	private Long _stgsmfw;
	private Long _stgldw;
	private Long _stgsmfs;
	private Long _stgsmfe;
	private Long _stgintr;
	private Long _stgeodr;
	private Long _stgussr;
	private Long _stgreqr;
	private Long _stgrrtr;
	/**
	 * _stgcstrt and _stglrt are kept as strings, not dates. getName looks up the attribute whose
	 * CICS name is STGCSTRT, the same key this field is read from.
	 */
	private String _stgcstrt;
	private String _stglrt;
	private String _endofday;
	private RecordingValue _recording;
	/**
	 * These two are read from the keys NUMCMF2SMF and NUMSTAT2SMF, while their attribute constants
	 * carry an extra _2_ segment in the name.
	 */
	private String _numcmf2smf;
	private String _numstat2smf;
	private String _psmfwerrc;
	private String _psmfwerrs;
	private String _rsmfwerrc;
	private String _rsmfwerrs;
	private String _pexcsupr;
	private String _ppersupr;
	private String _pressupr;
	private String _pstasupr;
	/**
	 * _totcicsstat and _tsmfwrites are kept as Long, while _rsmfwrite and the error and
	 * suppression fields around it stay as strings.
	 */
	private Long _totcicsstat;
	private String _rsmfwrite;
	private Long _tsmfwrites;
	private Long _filelimit;
	private Long _tsqueuelimit;
	private Long _dpllimit;
	private Long _mngir;
	private Long _mngirs;
	private String _pidnsupr;
	/**
	 * The fields from here to the end have descriptive names, but the record keys they come from
	 * are short codes such as MNGUTNUM and MNGLUTAT. Only the constructor holds that mapping.
	 */
	private Long _usertransactionsendedcount;
	private Long _systemtransactionsendedcount;
	/**
	 * These Date values come straight from their attributes' conversion, and the class does no
	 * time-zone or format handling of its own.
	 */
	private Date _lastusertransactionattachedtime;
	private Date _lastusertransactionendedtime;
	private Long _mxtatlastusertransactionattach;
	private Long _currenttasksatlastattach;
	/**
	 * Response and CPU times are held as the strings the attributes return, so a caller must parse
	 * them before doing any arithmetic.
	 */
	private String _averageusertransactionresptime;
	private String _peakusertransactionresptime;
	private Date _peakusertransactionresptimerecordedtime;
	private String _totaltransactioncputime;
	private String _totalcptransactioncputime;
	private String _totalcpoffloadtransactioncputime;

	/**
	 * Every field is filled once here, so the object reflects the record as it was at
	 * construction. The getters never consult the record again.
	 */
	public MonitoringAndStatistics(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Java requires the superclass call first. The superclass receives the same record that
		// the fields below are read from, and getAttributeValue falls back to that superclass
		// state.
		super(cpsm, context, record);
		// The record supplies one normalizer map, which is shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line fetches a raw value by key and casts the attribute's result to the field type.
		// If an attribute returns a non-null object of another class, the cast throws
		// ClassCastException and construction fails.
		_applnamest = (ApplnamestValue) ((CICSAttribute) MonitoringAndStatisticsType.APPLNAMEST).get(record.get("APPLNAMEST"), normalizers);
		_compressst = (CompressstValue) ((CICSAttribute) MonitoringAndStatisticsType.COMPRESSST).get(record.get("COMPRESSST"), normalizers);
		_conversest = (ConversestValue) ((CICSAttribute) MonitoringAndStatisticsType.CONVERSEST).get(record.get("CONVERSEST"), normalizers);
		_exceptclass = (ExceptclassValue) ((CICSAttribute) MonitoringAndStatisticsType.EXCEPTCLASS).get(record.get("EXCEPTCLASS"), normalizers);
		_frequency = (String) ((CICSAttribute) MonitoringAndStatisticsType.FREQUENCY).get(record.get("FREQUENCY"), normalizers);
		_idntyclass = (IdntyclassValue) ((CICSAttribute) MonitoringAndStatisticsType.IDNTYCLASS).get(record.get("IDNTYCLASS"), normalizers);
		_interval = (String) ((CICSAttribute) MonitoringAndStatisticsType.INTERVAL).get(record.get("INTERVAL"), normalizers);
		_perfclass = (PerfclassValue) ((CICSAttribute) MonitoringAndStatisticsType.PERFCLASS).get(record.get("PERFCLASS"), normalizers);
		_rmist = (RmistValue) ((CICSAttribute) MonitoringAndStatisticsType.RMIST).get(record.get("RMIST"), normalizers);
		_status = (StatusValue) ((CICSAttribute) MonitoringAndStatisticsType.STATUS).get(record.get("STATUS"), normalizers);
		_subsystemid = (String) ((CICSAttribute) MonitoringAndStatisticsType.SUBSYSTEMID).get(record.get("SUBSYSTEMID"), normalizers);
		_resrceclass = (ResrceclassValue) ((CICSAttribute) MonitoringAndStatisticsType.RESRCECLASS).get(record.get("RESRCECLASS"), normalizers);
		_rstawrite = (String) ((CICSAttribute) MonitoringAndStatisticsType.RSTAWRITE).get(record.get("RSTAWRITE"), normalizers);
		_syncpointst = (SyncpointstValue) ((CICSAttribute) MonitoringAndStatisticsType.SYNCPOINTST).get(record.get("SYNCPOINTST"), normalizers);
		_time = (TimeValue) ((CICSAttribute) MonitoringAndStatisticsType.TIME).get(record.get("TIME"), normalizers);
		// Long-typed attributes begin here. The cast only fixes the static type, and the numeric
		// conversion belongs to the attribute.
		_mnger = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGER).get(record.get("MNGER"), normalizers);
		_mngers = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGERS).get(record.get("MNGERS"), normalizers);
		_mngpr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGPR).get(record.get("MNGPR"), normalizers);
		_mngprs = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGPRS).get(record.get("MNGPRS"), normalizers);
		_mngsmfr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGSMFR).get(record.get("MNGSMFR"), normalizers);
		_mngsmfrs = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGSMFRS).get(record.get("MNGSMFRS"), normalizers);
		_mngrr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGRR).get(record.get("MNGRR"), normalizers);
		_mngrrs = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGRRS).get(record.get("MNGRRS"), normalizers);
		_stgnc = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGNC).get(record.get("STGNC"), normalizers);
		_stgsmfw = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGSMFW).get(record.get("STGSMFW"), normalizers);
		_stgldw = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGLDW).get(record.get("STGLDW"), normalizers);
		_stgsmfs = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGSMFS).get(record.get("STGSMFS"), normalizers);
		_stgsmfe = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGSMFE).get(record.get("STGSMFE"), normalizers);
		_stgintr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGINTR).get(record.get("STGINTR"), normalizers);
		_stgeodr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGEODR).get(record.get("STGEODR"), normalizers);
		_stgussr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGUSSR).get(record.get("STGUSSR"), normalizers);
		_stgreqr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGREQR).get(record.get("STGREQR"), normalizers);
		_stgrrtr = (Long) ((CICSAttribute) MonitoringAndStatisticsType.STGRRTR).get(record.get("STGRRTR"), normalizers);
		// The STGCSTRT and STGLRT keys are converted as String, unlike the Long counters just
		// above.
		_stgcstrt = (String) ((CICSAttribute) MonitoringAndStatisticsType.STGCSTRT).get(record.get("STGCSTRT"), normalizers);
		_stglrt = (String) ((CICSAttribute) MonitoringAndStatisticsType.STGLRT).get(record.get("STGLRT"), normalizers);
		_endofday = (String) ((CICSAttribute) MonitoringAndStatisticsType.ENDOFDAY).get(record.get("ENDOFDAY"), normalizers);
		// RECORDING is the last nested value type read. The remaining fields are String, Long or
		// Date.
		_recording = (RecordingValue) ((CICSAttribute) MonitoringAndStatisticsType.RECORDING).get(record.get("RECORDING"), normalizers);
		// The constant is NUMCMF_2_SMF but the key is NUMCMF2SMF. The key string, not the constant
		// name, must match the record.
		_numcmf2smf = (String) ((CICSAttribute) MonitoringAndStatisticsType.NUMCMF_2_SMF).get(record.get("NUMCMF2SMF"), normalizers);
		_numstat2smf = (String) ((CICSAttribute) MonitoringAndStatisticsType.NUMSTAT_2_SMF).get(record.get("NUMSTAT2SMF"), normalizers);
		_psmfwerrc = (String) ((CICSAttribute) MonitoringAndStatisticsType.PSMFWERRC).get(record.get("PSMFWERRC"), normalizers);
		_psmfwerrs = (String) ((CICSAttribute) MonitoringAndStatisticsType.PSMFWERRS).get(record.get("PSMFWERRS"), normalizers);
		_rsmfwerrc = (String) ((CICSAttribute) MonitoringAndStatisticsType.RSMFWERRC).get(record.get("RSMFWERRC"), normalizers);
		_rsmfwerrs = (String) ((CICSAttribute) MonitoringAndStatisticsType.RSMFWERRS).get(record.get("RSMFWERRS"), normalizers);
		_pexcsupr = (String) ((CICSAttribute) MonitoringAndStatisticsType.PEXCSUPR).get(record.get("PEXCSUPR"), normalizers);
		_ppersupr = (String) ((CICSAttribute) MonitoringAndStatisticsType.PPERSUPR).get(record.get("PPERSUPR"), normalizers);
		_pressupr = (String) ((CICSAttribute) MonitoringAndStatisticsType.PRESSUPR).get(record.get("PRESSUPR"), normalizers);
		_pstasupr = (String) ((CICSAttribute) MonitoringAndStatisticsType.PSTASUPR).get(record.get("PSTASUPR"), normalizers);
		_totcicsstat = (Long) ((CICSAttribute) MonitoringAndStatisticsType.TOTCICSSTAT).get(record.get("TOTCICSSTAT"), normalizers);
		_rsmfwrite = (String) ((CICSAttribute) MonitoringAndStatisticsType.RSMFWRITE).get(record.get("RSMFWRITE"), normalizers);
		_tsmfwrites = (Long) ((CICSAttribute) MonitoringAndStatisticsType.TSMFWRITES).get(record.get("TSMFWRITES"), normalizers);
		_filelimit = (Long) ((CICSAttribute) MonitoringAndStatisticsType.FILELIMIT).get(record.get("FILELIMIT"), normalizers);
		_tsqueuelimit = (Long) ((CICSAttribute) MonitoringAndStatisticsType.TSQUEUELIMIT).get(record.get("TSQUEUELIMIT"), normalizers);
		_dpllimit = (Long) ((CICSAttribute) MonitoringAndStatisticsType.DPLLIMIT).get(record.get("DPLLIMIT"), normalizers);
		_mngir = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGIR).get(record.get("MNGIR"), normalizers);
		_mngirs = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MNGIRS).get(record.get("MNGIRS"), normalizers);
		_pidnsupr = (String) ((CICSAttribute) MonitoringAndStatisticsType.PIDNSUPR).get(record.get("PIDNSUPR"), normalizers);
		// From here on the attribute constants and the record keys differ completely; for example,
		// USER_TRANSACTIONS_ENDED_COUNT is read from MNGUTNUM. Editing a key changes which record
		// field feeds the getter.
		_usertransactionsendedcount = (Long) ((CICSAttribute) MonitoringAndStatisticsType.USER_TRANSACTIONS_ENDED_COUNT).get(record.get("MNGUTNUM"), normalizers);
		_systemtransactionsendedcount = (Long) ((CICSAttribute) MonitoringAndStatisticsType.SYSTEM_TRANSACTIONS_ENDED_COUNT).get(record.get("MNGSTNUM"), normalizers);
		// Date-typed attributes convert to Date themselves, and the cast expects exactly that
		// class.
		_lastusertransactionattachedtime = (Date) ((CICSAttribute) MonitoringAndStatisticsType.LAST_USER_TRANSACTION_ATTACHED_TIME).get(record.get("MNGLUTAT"), normalizers);
		_lastusertransactionendedtime = (Date) ((CICSAttribute) MonitoringAndStatisticsType.LAST_USER_TRANSACTION_ENDED_TIME).get(record.get("MNGLUTCL"), normalizers);
		_mxtatlastusertransactionattach = (Long) ((CICSAttribute) MonitoringAndStatisticsType.MXT_AT_LAST_USER_TRANSACTION_ATTACH).get(record.get("MNGMXUTA"), normalizers);
		_currenttasksatlastattach = (Long) ((CICSAttribute) MonitoringAndStatisticsType.CURRENT_TASKS_AT_LAST_ATTACH).get(record.get("MNGCAUTA"), normalizers);
		// Read as String even though the getter name suggests a duration. No numeric conversion
		// happens here.
		_averageusertransactionresptime = (String) ((CICSAttribute) MonitoringAndStatisticsType.AVERAGE_USER_TRANSACTION_RESP_TIME).get(record.get("MNGAUTRT"), normalizers);
		_peakusertransactionresptime = (String) ((CICSAttribute) MonitoringAndStatisticsType.PEAK_USER_TRANSACTION_RESP_TIME).get(record.get("MNGPUTRT"), normalizers);
		_peakusertransactionresptimerecordedtime = (Date) ((CICSAttribute) MonitoringAndStatisticsType.PEAK_USER_TRANSACTION_RESP_TIME_RECORDED_TIME).get(record.get("MNGLUTRT"), normalizers);
		_totaltransactioncputime = (String) ((CICSAttribute) MonitoringAndStatisticsType.TOTAL_TRANSACTION_CPU_TIME).get(record.get("MNGCPUT"), normalizers);
		_totalcptransactioncputime = (String) ((CICSAttribute) MonitoringAndStatisticsType.TOTAL_CP_TRANSACTION_CPU_TIME).get(record.get("MNGTONCP"), normalizers);
		_totalcpoffloadtransactioncputime = (String) ((CICSAttribute) MonitoringAndStatisticsType.TOTAL_CP_OFFLOAD_TRANSACTION_CPU_TIME).get(record.get("MNGOFLCP"), normalizers);
	}

	/**
	 * The getters below only return fields set in the constructor. None of them converts again, so
	 * repeated calls return the same stored object.
	 */
	public ApplnamestValue getApplnamest() {
		return _applnamest;
	}

	public CompressstValue getCompressst() {
		return _compressst;
	}

	public ConversestValue getConversest() {
		return _conversest;
	}

	public ExceptclassValue getExceptclass() {
		return _exceptclass;
	}

	public String getFrequency() {
		return _frequency;
	}

	public IdntyclassValue getIdntyclass() {
		return _idntyclass;
	}

	public String getInterval() {
		return _interval;
	}

	public PerfclassValue getPerfclass() {
		return _perfclass;
	}

	public RmistValue getRmist() {
		return _rmist;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public String getSubsystemid() {
		return _subsystemid;
	}

	public ResrceclassValue getResrceclass() {
		return _resrceclass;
	}

	public String getRstawrite() {
		return _rstawrite;
	}

	public SyncpointstValue getSyncpointst() {
		return _syncpointst;
	}

	public TimeValue getTime() {
		return _time;
	}

	/**
	 * The counter getters return boxed Long values. A caller that unboxes a null field gets a
	 * NullPointerException at that point.
	 */
	public Long getMnger() {
		return _mnger;
	}

	public Long getMngers() {
		return _mngers;
	}

	public Long getMngpr() {
		return _mngpr;
	}

	public Long getMngprs() {
		return _mngprs;
	}

	public Long getMngsmfr() {
		return _mngsmfr;
	}

	public Long getMngsmfrs() {
		return _mngsmfrs;
	}

	public Long getMngrr() {
		return _mngrr;
	}

	public Long getMngrrs() {
		return _mngrrs;
	}

	public Long getStgnc() {
		return _stgnc;
	}

	public Long getStgsmfw() {
		return _stgsmfw;
	}

	public Long getStgldw() {
		return _stgldw;
	}

	public Long getStgsmfs() {
		return _stgsmfs;
	}

	public Long getStgsmfe() {
		return _stgsmfe;
	}

	public Long getStgintr() {
		return _stgintr;
	}

	public Long getStgeodr() {
		return _stgeodr;
	}

	public Long getStgussr() {
		return _stgussr;
	}

	public Long getStgreqr() {
		return _stgreqr;
	}

	public Long getStgrrtr() {
		return _stgrrtr;
	}

	/**
	 * Returns the stored string from key STGCSTRT. This is also what getName renders when its
	 * lookup resolves to the STGCSTRT constant.
	 */
	public String getStgcstrt() {
		return _stgcstrt;
	}

	public String getStglrt() {
		return _stglrt;
	}

	public String getEndofday() {
		return _endofday;
	}

	public RecordingValue getRecording() {
		return _recording;
	}

	public String getNumcmf2smf() {
		return _numcmf2smf;
	}

	public String getNumstat2smf() {
		return _numstat2smf;
	}

	public String getPsmfwerrc() {
		return _psmfwerrc;
	}

	public String getPsmfwerrs() {
		return _psmfwerrs;
	}

	public String getRsmfwerrc() {
		return _rsmfwerrc;
	}

	public String getRsmfwerrs() {
		return _rsmfwerrs;
	}

	public String getPexcsupr() {
		return _pexcsupr;
	}

	public String getPpersupr() {
		return _ppersupr;
	}

	public String getPressupr() {
		return _pressupr;
	}

	public String getPstasupr() {
		return _pstasupr;
	}

	public Long getTotcicsstat() {
		return _totcicsstat;
	}

	public String getRsmfwrite() {
		return _rsmfwrite;
	}

	public Long getTsmfwrites() {
		return _tsmfwrites;
	}

	public Long getFilelimit() {
		return _filelimit;
	}

	public Long getTsqueuelimit() {
		return _tsqueuelimit;
	}

	public Long getDpllimit() {
		return _dpllimit;
	}

	public Long getMngir() {
		return _mngir;
	}

	public Long getMngirs() {
		return _mngirs;
	}

	public String getPidnsupr() {
		return _pidnsupr;
	}

	/**
	 * These getters have descriptive names, but the attributes they mirror were read from short
	 * record keys. The names play no part in any lookup.
	 */
	public Long getUserTransactionsEndedCount() {
		return _usertransactionsendedcount;
	}

	public Long getSystemTransactionsEndedCount() {
		return _systemtransactionsendedcount;
	}

	public Date getLastUserTransactionAttachedTime() {
		return _lastusertransactionattachedtime;
	}

	public Date getLastUserTransactionEndedTime() {
		return _lastusertransactionendedtime;
	}

	public Long getMXTAtLastUserTransactionAttach() {
		return _mxtatlastusertransactionattach;
	}

	public Long getCurrentTasksAtLastAttach() {
		return _currenttasksatlastattach;
	}

	public String getAverageUserTransactionRespTime() {
		return _averageusertransactionresptime;
	}

	public String getPeakUserTransactionRespTime() {
		return _peakusertransactionresptime;
	}

	/**
	 * A Date read from key MNGLUTRT. It is kept separate from the response-time string returned
	 * just above.
	 */
	public Date getPeakUserTransactionRespTimeRecordedTime() {
		return _peakusertransactionresptimerecordedtime;
	}

	public String getTotalTransactionCPUTime() {
		return _totaltransactioncputime;
	}

	public String getTotalCPTransactionCPUTime() {
		return _totalcptransactioncputime;
	}

	/**
	 * The last of the string-typed CPU time values, read from key MNGOFLCP.
	 */
	public String getTotalCPOffloadTransactionCPUTime() {
		return _totalcpoffloadtransactioncputime;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The name is whatever getAttributeValue returns for the attribute whose CICS name is
		// STGCSTRT, rendered as text by String.valueOf. The two classes above look up NAME
		// instead.
		return String.valueOf(getAttributeValue(MonitoringAndStatisticsType.getInstance().findAttributeByCicsName("STGCSTRT")));
	}

	public MonitoringAndStatisticsType getObjectType() {
		// The same getInstance call is used by getName's lookup and by the exception message in
		// getAttributeValue.
		return MonitoringAndStatisticsType.getInstance();
	}

	public MonitoringAndStatisticsReference getCICSObjectReference() {
		// A new reference object is built on each call from the container and this object.
		return new MonitoringAndStatisticsReference(getCICSContainer(), this);
	}

	/**
	 * Dispatch is a linear chain of identity checks in field order. An attribute constant not
	 * listed here falls through to the superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == MonitoringAndStatisticsType.APPLNAMEST) {
			// The cast to V is unchecked. If a caller's type argument does not match the field's
			// class, the ClassCastException appears where the caller uses the result, not here.
			return (V) getApplnamest();
		}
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
		// TIME returns a TimeValue, so a caller passing TIME must expect that class as V.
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
		// The match is by constant, so the differing record key NUMCMF2SMF plays no part in this
		// lookup.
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
		// Descriptive-named attributes are matched exactly like the others. Their short record
		// keys mattered only in the constructor.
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
		// A null from the superclass counts as not found. An attribute the superclass knows, but
		// whose value is null, therefore also ends in the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message includes the attribute's text form and the type instance, so the rejected
		// constant can be read from the exception.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitoringAndStatisticsType.getInstance());
	}
}
