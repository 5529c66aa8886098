/*
 * Builds the model of one transaction class from a connection record. The constructor reads
 * twenty-eight record fields by key, converts each through the matching TransactionClassType
 * attribute with the record's normalizers, and stores the typed result. The getters return the
 * stored values. getAttributeValue lets generic code ask for any of them by attribute constant,
 * deferring to CICSResource for other attributes and throwing when the superclass yields null. The
 * fields are assigned only in the constructor, so the object reflects the record as it was when
 * built.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionClassReference;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.model.ITransactionClass;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TransactionClass read from one TRANCLAS record; each field is converted through its attribute in TransactionClassType.
 */
public class TransactionClass extends CICSResource implements ITransactionClass {

	/**
	 * Counters are held as Long, the three timestamps as Date and the two queue times as String,
	 * each type fixed by the matching cast in the constructor.
	 */
	private String _name;
	private Long _maxactivetrans;
	private Long _activetrans;
	private Long _queued;
	private Long _purgethresh;
	private Long _attaches;
	private Long _purgeimmed;
	private Long _totquedcnt;
	private Long _acceptimmed;
	private Long _acceptaftrqd;
	private Long _purgewhileqd;
	private Long _installdefs;
	private Long _peakactivetrans;
	private Long _queuedpeak;
	private Long _maxreachedcount;
	private Long _purgthrtimes;
	/**
	 * Both queue times are kept as the text the attribute conversion returns, because the
	 * constructor casts them to String rather than to a numeric or time type.
	 */
	private String _queuetime;
	private String _curquedtime;
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;

	public TransactionClass(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is built from the same record before any field here is read, and the
		// normalizers map is fetched once and passed to every conversion.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each conversion reads the raw value by the record's own key, lets the attribute's get
		// turn it into the declared type, then casts; a conversion that returns another type
		// throws ClassCastException during construction.
		_name = (String) ((CICSAttribute) TransactionClassType.NAME).get(record.get("NAME"), normalizers);
		_maxactivetrans = (Long) ((CICSAttribute) TransactionClassType.MAX_ACTIVE_TRANS).get(record.get("MAXACTIVE"), normalizers);
		_activetrans = (Long) ((CICSAttribute) TransactionClassType.ACTIVE_TRANS).get(record.get("ACTIVE"), normalizers);
		_queued = (Long) ((CICSAttribute) TransactionClassType.QUEUED).get(record.get("QUEUED"), normalizers);
		_purgethresh = (Long) ((CICSAttribute) TransactionClassType.PURGETHRESH).get(record.get("PURGETHRESH"), normalizers);
		_attaches = (Long) ((CICSAttribute) TransactionClassType.ATTACHES).get(record.get("ATTACHES"), normalizers);
		_purgeimmed = (Long) ((CICSAttribute) TransactionClassType.PURGEIMMED).get(record.get("PURGEIMMED"), normalizers);
		_totquedcnt = (Long) ((CICSAttribute) TransactionClassType.TOTQUEDCNT).get(record.get("TOTQUEDCNT"), normalizers);
		_acceptimmed = (Long) ((CICSAttribute) TransactionClassType.ACCEPTIMMED).get(record.get("ACCEPTIMMED"), normalizers);
		_acceptaftrqd = (Long) ((CICSAttribute) TransactionClassType.ACCEPTAFTRQD).get(record.get("ACCEPTAFTRQD"), normalizers);
		_purgewhileqd = (Long) ((CICSAttribute) TransactionClassType.PURGEWHILEQD).get(record.get("PURGEWHILEQD"), normalizers);
		_installdefs = (Long) ((CICSAttribute) TransactionClassType.INSTALLDEFS).get(record.get("INSTALLDEFS"), normalizers);
		// Several keys differ from the attribute names: ACTIVEPEAK fills PEAK_ACTIVE_TRANS,
		// TIMESATMAX fills MAX_REACHED_COUNT and CHANGEUSRID fills CHANGE_USER_ID, so the key
		// strings, not the constant names, must match the record.
		_peakactivetrans = (Long) ((CICSAttribute) TransactionClassType.PEAK_ACTIVE_TRANS).get(record.get("ACTIVEPEAK"), normalizers);
		_queuedpeak = (Long) ((CICSAttribute) TransactionClassType.QUEUEDPEAK).get(record.get("QUEUEDPEAK"), normalizers);
		_maxreachedcount = (Long) ((CICSAttribute) TransactionClassType.MAX_REACHED_COUNT).get(record.get("TIMESATMAX"), normalizers);
		_purgthrtimes = (Long) ((CICSAttribute) TransactionClassType.PURGTHRTIMES).get(record.get("PURGTHRTIMES"), normalizers);
		_queuetime = (String) ((CICSAttribute) TransactionClassType.QUEUETIME).get(record.get("QUEUETIME"), normalizers);
		_curquedtime = (String) ((CICSAttribute) TransactionClassType.CURQUEDTIME).get(record.get("CURQUEDTIME"), normalizers);
		_changeuserid = (String) ((CICSAttribute) TransactionClassType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		// The agent attributes convert to the value types ChangeAgentValue and InstallAgentValue,
		// while the agent release stays as text.
		_changeagent = (ChangeAgentValue) ((CICSAttribute) TransactionClassType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) TransactionClassType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) TransactionClassType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// The time attributes must yield Date objects for these casts to succeed.
		_changetime = (Date) ((CICSAttribute) TransactionClassType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) TransactionClassType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) TransactionClassType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) TransactionClassType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) TransactionClassType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) TransactionClassType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	/**
	 * Returns the stored NAME field directly, with no attribute lookup.
	 */
	public String getName() {
		return _name;
	}

	public Long getMaxActiveTrans() {
		return _maxactivetrans;
	}

	public Long getActiveTrans() {
		return _activetrans;
	}

	public Long getQueued() {
		return _queued;
	}

	public Long getPurgethresh() {
		return _purgethresh;
	}

	public Long getAttaches() {
		return _attaches;
	}

	public Long getPurgeimmed() {
		return _purgeimmed;
	}

	public Long getTotquedcnt() {
		return _totquedcnt;
	}

	public Long getAcceptimmed() {
		return _acceptimmed;
	}

	public Long getAcceptaftrqd() {
		return _acceptaftrqd;
	}

	public Long getPurgewhileqd() {
		return _purgewhileqd;
	}

	public Long getInstalldefs() {
		return _installdefs;
	}

	public Long getPeakActiveTrans() {
		return _peakactivetrans;
	}

	public Long getQueuedpeak() {
		return _queuedpeak;
	}

	public Long getMaxReachedCount() {
		return _maxreachedcount;
	}

	public Long getPurgthrtimes() {
		return _purgthrtimes;
	}

	public String getQueuetime() {
		return _queuetime;
	}

	public String getCurquedtime() {
		return _curquedtime;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public String getDefineSource() {
		return _definesource;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * Returns the shared singleton whose constants getAttributeValue compares against by identity.
	 */
	public TransactionClassType getObjectType() {
		return TransactionClassType.getInstance();
	}

	/**
	 * A new reference is made on each call from getCICSContainer() and this object.
	 */
	public TransactionClassReference getCICSObjectReference() {
		return new TransactionClassReference(getCICSContainer(), this);
	}

	/**
	 * Matches the attribute by reference identity against TransactionClassType's constants, in the
	 * order the fields are declared, and returns the stored field even when it is null; unmatched
	 * attributes are passed to the superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// For example, TransactionClassType.MAX_REACHED_COUNT fails the first fourteen checks and
		// returns the Long read from TIMESATMAX.
		if (attribute == TransactionClassType.NAME) {
			return (V) getName();
		}
		if (attribute == TransactionClassType.MAX_ACTIVE_TRANS) {
			return (V) getMaxActiveTrans();
		}
		if (attribute == TransactionClassType.ACTIVE_TRANS) {
			return (V) getActiveTrans();
		}
		if (attribute == TransactionClassType.QUEUED) {
			return (V) getQueued();
		}
		if (attribute == TransactionClassType.PURGETHRESH) {
			return (V) getPurgethresh();
		}
		if (attribute == TransactionClassType.ATTACHES) {
			return (V) getAttaches();
		}
		if (attribute == TransactionClassType.PURGEIMMED) {
			return (V) getPurgeimmed();
		}
		if (attribute == TransactionClassType.TOTQUEDCNT) {
			return (V) getTotquedcnt();
		}
		if (attribute == TransactionClassType.ACCEPTIMMED) {
			return (V) getAcceptimmed();
		}
		if (attribute == TransactionClassType.ACCEPTAFTRQD) {
			return (V) getAcceptaftrqd();
		}
		if (attribute == TransactionClassType.PURGEWHILEQD) {
			return (V) getPurgewhileqd();
		}
		if (attribute == TransactionClassType.INSTALLDEFS) {
			return (V) getInstalldefs();
		}
		if (attribute == TransactionClassType.PEAK_ACTIVE_TRANS) {
			return (V) getPeakActiveTrans();
		}
		if (attribute == TransactionClassType.QUEUEDPEAK) {
			return (V) getQueuedpeak();
		}
		if (attribute == TransactionClassType.MAX_REACHED_COUNT) {
			return (V) getMaxReachedCount();
		}
		if (attribute == TransactionClassType.PURGTHRTIMES) {
			return (V) getPurgthrtimes();
		}
		if (attribute == TransactionClassType.QUEUETIME) {
			return (V) getQueuetime();
		}
		if (attribute == TransactionClassType.CURQUEDTIME) {
			return (V) getCurquedtime();
		}
		if (attribute == TransactionClassType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TransactionClassType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TransactionClassType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TransactionClassType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TransactionClassType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TransactionClassType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TransactionClassType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TransactionClassType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TransactionClassType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		// BASDEFINEVER is the last check; an attribute added to the constructor also needs a
		// branch here, or requests for it fall through to the superclass.
		if (attribute == TransactionClassType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Only attributes outside the list above reach this call.
		V value = super.getAttributeValue(attribute);
		// A non-null superclass value is returned as it is.
		if (value != null) {
			return value;
		}
		// Any null from the superclass ends in an IllegalArgumentException that names the
		// attribute and TransactionClassType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionClassType.getInstance());
	}
}
