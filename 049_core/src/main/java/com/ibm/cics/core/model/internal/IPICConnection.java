/*
 * Holds a snapshot of one IPIC connection as CPSM reports it. The constructor lets CICSResource
 * receive the record first, then converts 82 raw record values into typed fields, each through the
 * matching IPICConnectionType attribute and the record's own normalizers. Plain getters return
 * those stored values, and getAttributeValue maps each attribute constant to its getter by
 * identity, so generic and typed callers see the same data. Unmatched attributes go to the
 * superclass, and an unmatched attribute with no superclass value raises IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IPICConnectionReference;
import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * IPICConnection read from one IPCONN record; each field is converted through its attribute in IPICConnectionType.
 */
public class IPICConnection extends CICSResource implements IIPICConnection {

	/**
	 * Each field holds a value converted once at construction, and no shown method reassigns it.
	 * Its Java type must match what the paired attribute's conversion returns, or the
	 * constructor's cast throws ClassCastException.
	 */
	private String _name;
	private String _applid;
	private AutoconnectValue _autoconnect;
	private ConnectionStatusValue _connectionstatus;
	private String _host;
	/**
	 * Numeric values are boxed Long rather than long, so a null conversion result can be stored
	 * without an unboxing failure.
	 */
	private Long _maxqtime;
	private PendstatusValue _pendstatus;
	private Long _port;
	private Long _queuelimit;
	private Long _receivecount;
	private RecovstatusValue _recovstatus;
	private Long _sendcount;
	private ServiceStatusValue _servicestatus;
	private String _tcpipservice;
	private String _networkid;
	private LinkauthValue _linkauth;
	private PurgetypeValue _purgetype;
	private UowactionValue _uowaction;
	private Long _fspcbytesent;
	private Long _fspcbyterecd;
	/**
	 * These four time values are kept as the String the conversion yields. The change, define and
	 * install times further down are stored as Date instead.
	 */
	private String _locctime;
	private String _locdtime;
	private String _gmtctime;
	private String _gmtdtime;
	private Long _csendsess;
	private Long _psendsess;
	private Long _crecvsess;
	private Long _precvsess;
	private Long _totalloc;
	private Long _currqueued;
	private Long _peakqueued;
	private Long _allcfaillink;
	private Long _allcfailoth;
	private Long _qlimallocrej;
	private Long _mqtallqpurg;
	private Long _mqtallpurg;
	private Long _exitallcrej;
	private Long _exitallcqpur;
	private Long _exitallcpur;
	private Long _transattch;
	private Long _fspgreqs;
	private SsltypeValue _ssltype;
	private UserauthValue _userauth;
	private String _certificate;
	private Long _numciphers;
	private String _ciphers;
	private String _securityname;
	private ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	/**
	 * Date-typed field; turning the record value into a Date is left to the CHANGE_TIME
	 * attribute's conversion, and the same holds for the define and install times below.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;
	private String _clientloc;
	private String _partner;
	private String _ipresolved;
	private IpfamilyValue _ipfamily;
	private HosttypeValue _hosttype;
	private Long _trreqs;
	private Long _trbytesent;
	private Long _trbyterecd;
	private Long _fsicreqs;
	private Long _fsicbytesent;
	private Long _fsicbyterecd;
	private IdpropValue _idprop;
	private Long _remtrmstrt;
	private MirrorlifeValue _mirrorlife;
	private Long _fsfcreqs;
	private Long _fsfcbytesent;
	private Long _fsfcbyterecd;
	private Long _fstdreqs;
	private Long _fstdbytesent;
	private Long _fstdbyterecd;
	private Long _fstsreqs;
	private Long _fstsbytesent;
	private Long _fstsbyterecd;
	private Long _unsupreqs;
	/**
	 * Filled from record key HA, whose spelling matches neither the attribute constant nor the
	 * field name.
	 */
	private HighAvailabilityStatusValue _highavailabilitystatus;

	public IPICConnection(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Java requires this call first, so the superclass receives the same record before any
		// field here is converted.
		super(cpsm, context, record);
		// Fetched once and shared by every conversion that follows.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line pairs a record key with an attribute constant. record.get supplies the raw
		// value, the raw cast to CICSAttribute exposes get(value, normalizers), and the outer cast
		// fixes the field type. Most keys match the constant without underscores, e.g. APPLID
		// feeds APPL_ID.
		_name = (String) ((CICSAttribute) IPICConnectionType.NAME).get(record.get("NAME"), normalizers);
		_applid = (String) ((CICSAttribute) IPICConnectionType.APPL_ID).get(record.get("APPLID"), normalizers);
		_autoconnect = (AutoconnectValue) ((CICSAttribute) IPICConnectionType.AUTOCONNECT).get(record.get("AUTOCONNECT"), normalizers);
		// Key CONNSTATUS feeds CONNECTION_STATUS. Keys are plain strings, so the compiler cannot
		// catch a key that no longer matches its attribute.
		_connectionstatus = (ConnectionStatusValue) ((CICSAttribute) IPICConnectionType.CONNECTION_STATUS).get(record.get("CONNSTATUS"), normalizers);
		_host = (String) ((CICSAttribute) IPICConnectionType.HOST).get(record.get("HOST"), normalizers);
		_maxqtime = (Long) ((CICSAttribute) IPICConnectionType.MAXQTIME).get(record.get("MAXQTIME"), normalizers);
		_pendstatus = (PendstatusValue) ((CICSAttribute) IPICConnectionType.PENDSTATUS).get(record.get("PENDSTATUS"), normalizers);
		_port = (Long) ((CICSAttribute) IPICConnectionType.PORT).get(record.get("PORT"), normalizers);
		_queuelimit = (Long) ((CICSAttribute) IPICConnectionType.QUEUELIMIT).get(record.get("QUEUELIMIT"), normalizers);
		_receivecount = (Long) ((CICSAttribute) IPICConnectionType.RECEIVECOUNT).get(record.get("RECEIVECOUNT"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) IPICConnectionType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_sendcount = (Long) ((CICSAttribute) IPICConnectionType.SENDCOUNT).get(record.get("SENDCOUNT"), normalizers);
		// Key SERVSTATUS, not a full spelling, feeds SERVICE_STATUS.
		_servicestatus = (ServiceStatusValue) ((CICSAttribute) IPICConnectionType.SERVICE_STATUS).get(record.get("SERVSTATUS"), normalizers);
		_tcpipservice = (String) ((CICSAttribute) IPICConnectionType.TCPIP_SERVICE).get(record.get("TCPIPSERVICE"), normalizers);
		_networkid = (String) ((CICSAttribute) IPICConnectionType.NETWORKID).get(record.get("NETWORKID"), normalizers);
		_linkauth = (LinkauthValue) ((CICSAttribute) IPICConnectionType.LINKAUTH).get(record.get("LINKAUTH"), normalizers);
		_purgetype = (PurgetypeValue) ((CICSAttribute) IPICConnectionType.PURGETYPE).get(record.get("PURGETYPE"), normalizers);
		_uowaction = (UowactionValue) ((CICSAttribute) IPICConnectionType.UOWACTION).get(record.get("UOWACTION"), normalizers);
		_fspcbytesent = (Long) ((CICSAttribute) IPICConnectionType.FSPCBYTESENT).get(record.get("FSPCBYTESENT"), normalizers);
		_fspcbyterecd = (Long) ((CICSAttribute) IPICConnectionType.FSPCBYTERECD).get(record.get("FSPCBYTERECD"), normalizers);
		// The four time keys convert into String, as the field types declare.
		_locctime = (String) ((CICSAttribute) IPICConnectionType.LOCCTIME).get(record.get("LOCCTIME"), normalizers);
		_locdtime = (String) ((CICSAttribute) IPICConnectionType.LOCDTIME).get(record.get("LOCDTIME"), normalizers);
		_gmtctime = (String) ((CICSAttribute) IPICConnectionType.GMTCTIME).get(record.get("GMTCTIME"), normalizers);
		_gmtdtime = (String) ((CICSAttribute) IPICConnectionType.GMTDTIME).get(record.get("GMTDTIME"), normalizers);
		// Four session counts, each read from a key spelled like its constant and stored as Long.
		_csendsess = (Long) ((CICSAttribute) IPICConnectionType.CSENDSESS).get(record.get("CSENDSESS"), normalizers);
		_psendsess = (Long) ((CICSAttribute) IPICConnectionType.PSENDSESS).get(record.get("PSENDSESS"), normalizers);
		_crecvsess = (Long) ((CICSAttribute) IPICConnectionType.CRECVSESS).get(record.get("CRECVSESS"), normalizers);
		_precvsess = (Long) ((CICSAttribute) IPICConnectionType.PRECVSESS).get(record.get("PRECVSESS"), normalizers);
		_totalloc = (Long) ((CICSAttribute) IPICConnectionType.TOTALLOC).get(record.get("TOTALLOC"), normalizers);
		_currqueued = (Long) ((CICSAttribute) IPICConnectionType.CURRQUEUED).get(record.get("CURRQUEUED"), normalizers);
		_peakqueued = (Long) ((CICSAttribute) IPICConnectionType.PEAKQUEUED).get(record.get("PEAKQUEUED"), normalizers);
		_allcfaillink = (Long) ((CICSAttribute) IPICConnectionType.ALLCFAILLINK).get(record.get("ALLCFAILLINK"), normalizers);
		_allcfailoth = (Long) ((CICSAttribute) IPICConnectionType.ALLCFAILOTH).get(record.get("ALLCFAILOTH"), normalizers);
		_qlimallocrej = (Long) ((CICSAttribute) IPICConnectionType.QLIMALLOCREJ).get(record.get("QLIMALLOCREJ"), normalizers);
		_mqtallqpurg = (Long) ((CICSAttribute) IPICConnectionType.MQTALLQPURG).get(record.get("MQTALLQPURG"), normalizers);
		_mqtallpurg = (Long) ((CICSAttribute) IPICConnectionType.MQTALLPURG).get(record.get("MQTALLPURG"), normalizers);
		_exitallcrej = (Long) ((CICSAttribute) IPICConnectionType.EXITALLCREJ).get(record.get("EXITALLCREJ"), normalizers);
		_exitallcqpur = (Long) ((CICSAttribute) IPICConnectionType.EXITALLCQPUR).get(record.get("EXITALLCQPUR"), normalizers);
		_exitallcpur = (Long) ((CICSAttribute) IPICConnectionType.EXITALLCPUR).get(record.get("EXITALLCPUR"), normalizers);
		_transattch = (Long) ((CICSAttribute) IPICConnectionType.TRANSATTCH).get(record.get("TRANSATTCH"), normalizers);
		_fspgreqs = (Long) ((CICSAttribute) IPICConnectionType.FSPGREQS).get(record.get("FSPGREQS"), normalizers);
		_ssltype = (SsltypeValue) ((CICSAttribute) IPICConnectionType.SSLTYPE).get(record.get("SSLTYPE"), normalizers);
		_userauth = (UserauthValue) ((CICSAttribute) IPICConnectionType.USERAUTH).get(record.get("USERAUTH"), normalizers);
		_certificate = (String) ((CICSAttribute) IPICConnectionType.CERTIFICATE).get(record.get("CERTIFICATE"), normalizers);
		// The cipher count and the cipher text come from separate keys and are held independently
		// of each other.
		_numciphers = (Long) ((CICSAttribute) IPICConnectionType.NUMCIPHERS).get(record.get("NUMCIPHERS"), normalizers);
		_ciphers = (String) ((CICSAttribute) IPICConnectionType.CIPHERS).get(record.get("CIPHERS"), normalizers);
		_securityname = (String) ((CICSAttribute) IPICConnectionType.SECURITYNAME).get(record.get("SECURITYNAME"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) IPICConnectionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// Shortened key CHANGEUSRID feeds CHANGE_USER_ID, and on the next line CHANGEAGREL feeds
		// CHANGE_AGENT_RELEASE.
		_changeuserid = (String) ((CICSAttribute) IPICConnectionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) IPICConnectionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// The Date cast means the CHANGE_TIME conversion must yield java.util.Date.
		_changetime = (Date) ((CICSAttribute) IPICConnectionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) IPICConnectionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) IPICConnectionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		// INSTALLUSRID is likewise a shortened key, feeding INSTALL_USER_ID.
		_installuserid = (String) ((CICSAttribute) IPICConnectionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) IPICConnectionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) IPICConnectionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) IPICConnectionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_clientloc = (String) ((CICSAttribute) IPICConnectionType.CLIENTLOC).get(record.get("CLIENTLOC"), normalizers);
		_partner = (String) ((CICSAttribute) IPICConnectionType.PARTNER).get(record.get("PARTNER"), normalizers);
		_ipresolved = (String) ((CICSAttribute) IPICConnectionType.IPRESOLVED).get(record.get("IPRESOLVED"), normalizers);
		_ipfamily = (IpfamilyValue) ((CICSAttribute) IPICConnectionType.IPFAMILY).get(record.get("IPFAMILY"), normalizers);
		_hosttype = (HosttypeValue) ((CICSAttribute) IPICConnectionType.HOSTTYPE).get(record.get("HOSTTYPE"), normalizers);
		// From here through UNSUPREQS, each key is spelled exactly as its attribute constant; only
		// the final HA line departs from that.
		_trreqs = (Long) ((CICSAttribute) IPICConnectionType.TRREQS).get(record.get("TRREQS"), normalizers);
		_trbytesent = (Long) ((CICSAttribute) IPICConnectionType.TRBYTESENT).get(record.get("TRBYTESENT"), normalizers);
		_trbyterecd = (Long) ((CICSAttribute) IPICConnectionType.TRBYTERECD).get(record.get("TRBYTERECD"), normalizers);
		_fsicreqs = (Long) ((CICSAttribute) IPICConnectionType.FSICREQS).get(record.get("FSICREQS"), normalizers);
		_fsicbytesent = (Long) ((CICSAttribute) IPICConnectionType.FSICBYTESENT).get(record.get("FSICBYTESENT"), normalizers);
		_fsicbyterecd = (Long) ((CICSAttribute) IPICConnectionType.FSICBYTERECD).get(record.get("FSICBYTERECD"), normalizers);
		_idprop = (IdpropValue) ((CICSAttribute) IPICConnectionType.IDPROP).get(record.get("IDPROP"), normalizers);
		_remtrmstrt = (Long) ((CICSAttribute) IPICConnectionType.REMTRMSTRT).get(record.get("REMTRMSTRT"), normalizers);
		_mirrorlife = (MirrorlifeValue) ((CICSAttribute) IPICConnectionType.MIRRORLIFE).get(record.get("MIRRORLIFE"), normalizers);
		_fsfcreqs = (Long) ((CICSAttribute) IPICConnectionType.FSFCREQS).get(record.get("FSFCREQS"), normalizers);
		_fsfcbytesent = (Long) ((CICSAttribute) IPICConnectionType.FSFCBYTESENT).get(record.get("FSFCBYTESENT"), normalizers);
		_fsfcbyterecd = (Long) ((CICSAttribute) IPICConnectionType.FSFCBYTERECD).get(record.get("FSFCBYTERECD"), normalizers);
		_fstdreqs = (Long) ((CICSAttribute) IPICConnectionType.FSTDREQS).get(record.get("FSTDREQS"), normalizers);
		_fstdbytesent = (Long) ((CICSAttribute) IPICConnectionType.FSTDBYTESENT).get(record.get("FSTDBYTESENT"), normalizers);
		_fstdbyterecd = (Long) ((CICSAttribute) IPICConnectionType.FSTDBYTERECD).get(record.get("FSTDBYTERECD"), normalizers);
		_fstsreqs = (Long) ((CICSAttribute) IPICConnectionType.FSTSREQS).get(record.get("FSTSREQS"), normalizers);
		_fstsbytesent = (Long) ((CICSAttribute) IPICConnectionType.FSTSBYTESENT).get(record.get("FSTSBYTESENT"), normalizers);
		_fstsbyterecd = (Long) ((CICSAttribute) IPICConnectionType.FSTSBYTERECD).get(record.get("FSTSBYTERECD"), normalizers);
		_unsupreqs = (Long) ((CICSAttribute) IPICConnectionType.UNSUPREQS).get(record.get("UNSUPREQS"), normalizers);
		// Last conversion, with key HA feeding HIGH_AVAILABILITY_STATUS. A new attribute needs a
		// line here, a field, a getter and a branch in getAttributeValue.
		_highavailabilitystatus = (HighAvailabilityStatusValue) ((CICSAttribute) IPICConnectionType.HIGH_AVAILABILITY_STATUS).get(record.get("HA"), normalizers);
	}

	/**
	 * Returns the stored field directly. Unlike GroupSystemGroupEntry's getName, no attribute
	 * lookup by CICS name is involved.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Like every getter here, returns the value converted in the constructor, including a null if
	 * that is what was stored. The record is not consulted again.
	 */
	public String getApplID() {
		return _applid;
	}

	public AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public ConnectionStatusValue getConnectionStatus() {
		return _connectionstatus;
	}

	public String getHost() {
		return _host;
	}

	public Long getMaxqtime() {
		return _maxqtime;
	}

	public PendstatusValue getPendstatus() {
		return _pendstatus;
	}

	/**
	 * Returned as boxed Long, so a caller that unboxes it to long must first allow for null.
	 */
	public Long getPort() {
		return _port;
	}

	public Long getQueuelimit() {
		return _queuelimit;
	}

	public Long getReceivecount() {
		return _receivecount;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public Long getSendcount() {
		return _sendcount;
	}

	public ServiceStatusValue getServiceStatus() {
		return _servicestatus;
	}

	public String getTcpipService() {
		return _tcpipservice;
	}

	public String getNetworkid() {
		return _networkid;
	}

	public LinkauthValue getLinkauth() {
		return _linkauth;
	}

	public PurgetypeValue getPurgetype() {
		return _purgetype;
	}

	public UowactionValue getUowaction() {
		return _uowaction;
	}

	public Long getFspcbytesent() {
		return _fspcbytesent;
	}

	public Long getFspcbyterecd() {
		return _fspcbyterecd;
	}

	/**
	 * Returns the String form as converted; nothing in this class parses it into a date.
	 */
	public String getLocctime() {
		return _locctime;
	}

	public String getLocdtime() {
		return _locdtime;
	}

	public String getGmtctime() {
		return _gmtctime;
	}

	public String getGmtdtime() {
		return _gmtdtime;
	}

	public Long getCsendsess() {
		return _csendsess;
	}

	public Long getPsendsess() {
		return _psendsess;
	}

	public Long getCrecvsess() {
		return _crecvsess;
	}

	public Long getPrecvsess() {
		return _precvsess;
	}

	public Long getTotalloc() {
		return _totalloc;
	}

	public Long getCurrqueued() {
		return _currqueued;
	}

	public Long getPeakqueued() {
		return _peakqueued;
	}

	public Long getAllcfaillink() {
		return _allcfaillink;
	}

	public Long getAllcfailoth() {
		return _allcfailoth;
	}

	public Long getQlimallocrej() {
		return _qlimallocrej;
	}

	public Long getMqtallqpurg() {
		return _mqtallqpurg;
	}

	public Long getMqtallpurg() {
		return _mqtallpurg;
	}

	public Long getExitallcrej() {
		return _exitallcrej;
	}

	public Long getExitallcqpur() {
		return _exitallcqpur;
	}

	public Long getExitallcpur() {
		return _exitallcpur;
	}

	public Long getTransattch() {
		return _transattch;
	}

	public Long getFspgreqs() {
		return _fspgreqs;
	}

	public SsltypeValue getSsltype() {
		return _ssltype;
	}

	public UserauthValue getUserauth() {
		return _userauth;
	}

	public String getCertificate() {
		return _certificate;
	}

	public Long getNumciphers() {
		return _numciphers;
	}

	public String getCiphers() {
		return _ciphers;
	}

	public String getSecurityname() {
		return _securityname;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	/**
	 * Returns the Date held since construction. This, getDefineTime and getInstallTime are the
	 * only Date-typed getters in the class.
	 */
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

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getClientloc() {
		return _clientloc;
	}

	public String getPartner() {
		return _partner;
	}

	public String getIpresolved() {
		return _ipresolved;
	}

	public IpfamilyValue getIpfamily() {
		return _ipfamily;
	}

	public HosttypeValue getHosttype() {
		return _hosttype;
	}

	public Long getTrreqs() {
		return _trreqs;
	}

	public Long getTrbytesent() {
		return _trbytesent;
	}

	public Long getTrbyterecd() {
		return _trbyterecd;
	}

	public Long getFsicreqs() {
		return _fsicreqs;
	}

	public Long getFsicbytesent() {
		return _fsicbytesent;
	}

	public Long getFsicbyterecd() {
		return _fsicbyterecd;
	}

	public IdpropValue getIdprop() {
		return _idprop;
	}

	public Long getRemtrmstrt() {
		return _remtrmstrt;
	}

	public MirrorlifeValue getMirrorlife() {
		return _mirrorlife;
	}

	public Long getFsfcreqs() {
		return _fsfcreqs;
	}

	public Long getFsfcbytesent() {
		return _fsfcbytesent;
	}

	public Long getFsfcbyterecd() {
		return _fsfcbyterecd;
	}

	public Long getFstdreqs() {
		return _fstdreqs;
	}

	public Long getFstdbytesent() {
		return _fstdbytesent;
	}

	public Long getFstdbyterecd() {
		return _fstdbyterecd;
	}

	public Long getFstsreqs() {
		return _fstsreqs;
	}

	public Long getFstsbytesent() {
		return _fstsbytesent;
	}

	public Long getFstsbyterecd() {
		return _fstsbyterecd;
	}

	public Long getUnsupreqs() {
		return _unsupreqs;
	}

	/**
	 * Last of the typed getters; its value came from record key HA.
	 */
	public HighAvailabilityStatusValue getHighAvailabilityStatus() {
		return _highavailabilitystatus;
	}

	/**
	 * Returns the descriptor from IPICConnectionType.getInstance(), the same one named in
	 * getAttributeValue's exception message.
	 */
	public IPICConnectionType getObjectType() {
		return IPICConnectionType.getInstance();
	}

	/**
	 * Uses new on every call, wrapping the current container and this object, so two calls never
	 * return the same reference object.
	 */
	public IPICConnectionReference getCICSObjectReference() {
		return new IPICConnectionReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts are unchecked. They rely on each constant's declared value type matching its
	 * getter's return type; a mismatch surfaces later as ClassCastException where the caller uses
	 * the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The 82 identity checks run in field order, and the first match returns, even when the
		// stored value is null. For example, IPICConnectionType.PORT fails the first seven tests
		// and returns getPort() at the eighth.
		if (attribute == IPICConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == IPICConnectionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == IPICConnectionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == IPICConnectionType.CONNECTION_STATUS) {
			return (V) getConnectionStatus();
		}
		if (attribute == IPICConnectionType.HOST) {
			return (V) getHost();
		}
		if (attribute == IPICConnectionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == IPICConnectionType.PENDSTATUS) {
			return (V) getPendstatus();
		}
		if (attribute == IPICConnectionType.PORT) {
			return (V) getPort();
		}
		if (attribute == IPICConnectionType.QUEUELIMIT) {
			return (V) getQueuelimit();
		}
		if (attribute == IPICConnectionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == IPICConnectionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == IPICConnectionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == IPICConnectionType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == IPICConnectionType.TCPIP_SERVICE) {
			return (V) getTcpipService();
		}
		if (attribute == IPICConnectionType.NETWORKID) {
			return (V) getNetworkid();
		}
		if (attribute == IPICConnectionType.LINKAUTH) {
			return (V) getLinkauth();
		}
		if (attribute == IPICConnectionType.PURGETYPE) {
			return (V) getPurgetype();
		}
		if (attribute == IPICConnectionType.UOWACTION) {
			return (V) getUowaction();
		}
		if (attribute == IPICConnectionType.FSPCBYTESENT) {
			return (V) getFspcbytesent();
		}
		if (attribute == IPICConnectionType.FSPCBYTERECD) {
			return (V) getFspcbyterecd();
		}
		// The four time attributes come back as String, matching the fields they read.
		if (attribute == IPICConnectionType.LOCCTIME) {
			return (V) getLocctime();
		}
		if (attribute == IPICConnectionType.LOCDTIME) {
			return (V) getLocdtime();
		}
		if (attribute == IPICConnectionType.GMTCTIME) {
			return (V) getGmtctime();
		}
		if (attribute == IPICConnectionType.GMTDTIME) {
			return (V) getGmtdtime();
		}
		if (attribute == IPICConnectionType.CSENDSESS) {
			return (V) getCsendsess();
		}
		if (attribute == IPICConnectionType.PSENDSESS) {
			return (V) getPsendsess();
		}
		if (attribute == IPICConnectionType.CRECVSESS) {
			return (V) getCrecvsess();
		}
		if (attribute == IPICConnectionType.PRECVSESS) {
			return (V) getPrecvsess();
		}
		if (attribute == IPICConnectionType.TOTALLOC) {
			return (V) getTotalloc();
		}
		if (attribute == IPICConnectionType.CURRQUEUED) {
			return (V) getCurrqueued();
		}
		if (attribute == IPICConnectionType.PEAKQUEUED) {
			return (V) getPeakqueued();
		}
		if (attribute == IPICConnectionType.ALLCFAILLINK) {
			return (V) getAllcfaillink();
		}
		if (attribute == IPICConnectionType.ALLCFAILOTH) {
			return (V) getAllcfailoth();
		}
		if (attribute == IPICConnectionType.QLIMALLOCREJ) {
			return (V) getQlimallocrej();
		}
		if (attribute == IPICConnectionType.MQTALLQPURG) {
			return (V) getMqtallqpurg();
		}
		if (attribute == IPICConnectionType.MQTALLPURG) {
			return (V) getMqtallpurg();
		}
		if (attribute == IPICConnectionType.EXITALLCREJ) {
			return (V) getExitallcrej();
		}
		if (attribute == IPICConnectionType.EXITALLCQPUR) {
			return (V) getExitallcqpur();
		}
		if (attribute == IPICConnectionType.EXITALLCPUR) {
			return (V) getExitallcpur();
		}
		if (attribute == IPICConnectionType.TRANSATTCH) {
			return (V) getTransattch();
		}
		if (attribute == IPICConnectionType.FSPGREQS) {
			return (V) getFspgreqs();
		}
		if (attribute == IPICConnectionType.SSLTYPE) {
			return (V) getSsltype();
		}
		if (attribute == IPICConnectionType.USERAUTH) {
			return (V) getUserauth();
		}
		if (attribute == IPICConnectionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == IPICConnectionType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == IPICConnectionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == IPICConnectionType.SECURITYNAME) {
			return (V) getSecurityname();
		}
		if (attribute == IPICConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IPICConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IPICConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME are the branches that hand back Date objects.
		if (attribute == IPICConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IPICConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IPICConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IPICConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IPICConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IPICConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IPICConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == IPICConnectionType.CLIENTLOC) {
			return (V) getClientloc();
		}
		if (attribute == IPICConnectionType.PARTNER) {
			return (V) getPartner();
		}
		if (attribute == IPICConnectionType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == IPICConnectionType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == IPICConnectionType.HOSTTYPE) {
			return (V) getHosttype();
		}
		if (attribute == IPICConnectionType.TRREQS) {
			return (V) getTrreqs();
		}
		if (attribute == IPICConnectionType.TRBYTESENT) {
			return (V) getTrbytesent();
		}
		if (attribute == IPICConnectionType.TRBYTERECD) {
			return (V) getTrbyterecd();
		}
		if (attribute == IPICConnectionType.FSICREQS) {
			return (V) getFsicreqs();
		}
		if (attribute == IPICConnectionType.FSICBYTESENT) {
			return (V) getFsicbytesent();
		}
		if (attribute == IPICConnectionType.FSICBYTERECD) {
			return (V) getFsicbyterecd();
		}
		if (attribute == IPICConnectionType.IDPROP) {
			return (V) getIdprop();
		}
		if (attribute == IPICConnectionType.REMTRMSTRT) {
			return (V) getRemtrmstrt();
		}
		if (attribute == IPICConnectionType.MIRRORLIFE) {
			return (V) getMirrorlife();
		}
		if (attribute == IPICConnectionType.FSFCREQS) {
			return (V) getFsfcreqs();
		}
		if (attribute == IPICConnectionType.FSFCBYTESENT) {
			return (V) getFsfcbytesent();
		}
		if (attribute == IPICConnectionType.FSFCBYTERECD) {
			return (V) getFsfcbyterecd();
		}
		if (attribute == IPICConnectionType.FSTDREQS) {
			return (V) getFstdreqs();
		}
		if (attribute == IPICConnectionType.FSTDBYTESENT) {
			return (V) getFstdbytesent();
		}
		if (attribute == IPICConnectionType.FSTDBYTERECD) {
			return (V) getFstdbyterecd();
		}
		if (attribute == IPICConnectionType.FSTSREQS) {
			return (V) getFstsreqs();
		}
		if (attribute == IPICConnectionType.FSTSBYTESENT) {
			return (V) getFstsbytesent();
		}
		if (attribute == IPICConnectionType.FSTSBYTERECD) {
			return (V) getFstsbyterecd();
		}
		if (attribute == IPICConnectionType.UNSUPREQS) {
			return (V) getUnsupreqs();
		}
		// Last specific branch. An attribute not tested up to here falls through to the
		// superclass.
		if (attribute == IPICConnectionType.HIGH_AVAILABILITY_STATUS) {
			return (V) getHighAvailabilityStatus();
		}
		// Anything not matched above is resolved by CICSResource's own getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// A non-null superclass result is returned as is. A null is treated the same as an
		// attribute no class recognises.
		if (value != null) {
			return value;
		}
		// Thrown both for attributes of other types and for superclass attributes whose value is
		// null, since both reach this point.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + IPICConnectionType.getInstance());
	}
}
