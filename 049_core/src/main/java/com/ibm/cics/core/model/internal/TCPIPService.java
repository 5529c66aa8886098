/*
 * Turns one TCP/IP service record from an SMConnectionRecord into a typed model object holding
 * fifty values: text, Long numbers, Dates and values of the various Value types. The superclass
 * takes the record first. The constructor then converts each field once through its
 * TCPIPServiceType attribute with one shared normalizer map, and no shown code changes the fields
 * afterwards. Reads go through plain getters or through getAttributeValue, which matches each of
 * the fifty constants to its getter by identity and passes any other attribute to the superclass.
 * getName is a plain getter of the NAME value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TCPIPServiceReference;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TCPIPService read from one TCPIPS record; each field is converted through its attribute in TCPIPServiceType.
 */
public class TCPIPService extends CICSResource implements ITCPIPService {

	/**
	 * Backs both getName and the NAME branch of getAttributeValue, so callers and attribute lookup
	 * always see this one value.
	 */
	private String _name;
	private Long _port;
	private Long _backlog;
	private ServiceStatusValue _servicestatus;
	private String _transid;
	private String _urm;
	private SsltypeValue _ssltype;
	/**
	 * These counts are boxed Long, so each holds null if its conversion returned null; unboxing
	 * one then throws NullPointerException.
	 */
	private Long _numofconnections;
	private String _tsqueueprefix;
	private String _ipaddress;
	private Long _tranattach;
	private Long _peakconns;
	/**
	 * The Date fields come straight from the attribute conversion of the raw record value; this
	 * class does no parsing or time-zone handling itself.
	 */
	private Date _gmtservopn;
	private Date _timeopen;
	private Long _sends;
	private Long _bytesent;
	private Long _receives;
	private Long _bytercvd;
	private SocketCloseActionValue _socketcloseaction;
	private Long _closetimeout;
	private AuthenticateValue _authenticate;
	private String _certificate;
	private ProtocolValue _protocol;
	private String _dnsgroup;
	private DnsstatusValue _dnsstatus;
	private GrpcriticalValue _grpcritical;
	private AttachsecValue _attachsec;
	private PrivacyValue _privacy;
	/**
	 * _ciphers is text and _numciphers a separate Long read from its own key; this class never
	 * checks one against the other.
	 */
	private String _ciphers;
	private Long _numciphers;
	private Long _maxdatalen;
	private String _realm;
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
	/**
	 * _ipresolved, _hosttype, _ipfamily and _host are each read from their own key; nothing here
	 * derives one from another.
	 */
	private String _ipresolved;
	private HosttypeValue _hosttype;
	private IpfamilyValue _ipfamily;
	private String _host;
	private Long _maxpersist;
	private Long _nonpersist;
	private String _specifictcpipservice;
	private String _generictcpipservice;

	/**
	 * The superclass constructor consumes the record before any field here is set. The normalizer
	 * map is then read once and passed to all fifty conversions. Each conversion reads only its
	 * own key, so their order does not matter.
	 */
	public TCPIPService(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line pairs an attribute constant with a raw record key and casts the result to the
		// field's type. The cast is checked at run time, so a conversion that yields another class
		// throws ClassCastException and the object is never built.
		_name = (String) ((CICSAttribute) TCPIPServiceType.NAME).get(record.get("NAME"), normalizers);
		_port = (Long) ((CICSAttribute) TCPIPServiceType.PORT).get(record.get("PORT"), normalizers);
		_backlog = (Long) ((CICSAttribute) TCPIPServiceType.BACKLOG).get(record.get("BACKLOG"), normalizers);
		// Keys often differ from constant names: SERVICE_STATUS reads OPENSTATUS,
		// NUM_OF_CONNECTIONS reads CONNECTIONS and TS_QUEUE_PREFIX reads TSQPREFIX. A new field
		// must take its key from the record layout, not from its constant.
		_servicestatus = (ServiceStatusValue) ((CICSAttribute) TCPIPServiceType.SERVICE_STATUS).get(record.get("OPENSTATUS"), normalizers);
		_transid = (String) ((CICSAttribute) TCPIPServiceType.TRANSID).get(record.get("TRANSID"), normalizers);
		_urm = (String) ((CICSAttribute) TCPIPServiceType.URM).get(record.get("URM"), normalizers);
		_ssltype = (SsltypeValue) ((CICSAttribute) TCPIPServiceType.SSLTYPE).get(record.get("SSLTYPE"), normalizers);
		_numofconnections = (Long) ((CICSAttribute) TCPIPServiceType.NUM_OF_CONNECTIONS).get(record.get("CONNECTIONS"), normalizers);
		_tsqueueprefix = (String) ((CICSAttribute) TCPIPServiceType.TS_QUEUE_PREFIX).get(record.get("TSQPREFIX"), normalizers);
		_ipaddress = (String) ((CICSAttribute) TCPIPServiceType.IP_ADDRESS).get(record.get("IPADDRESS"), normalizers);
		_tranattach = (Long) ((CICSAttribute) TCPIPServiceType.TRANATTACH).get(record.get("TRANATTACH"), normalizers);
		_peakconns = (Long) ((CICSAttribute) TCPIPServiceType.PEAKCONNS).get(record.get("PEAKCONNS"), normalizers);
		// GMTSERVOPN and TIMEOPEN are converted independently from their own keys; this class does
		// not relate one to the other.
		_gmtservopn = (Date) ((CICSAttribute) TCPIPServiceType.GMTSERVOPN).get(record.get("GMTSERVOPN"), normalizers);
		_timeopen = (Date) ((CICSAttribute) TCPIPServiceType.TIMEOPEN).get(record.get("TIMEOPEN"), normalizers);
		_sends = (Long) ((CICSAttribute) TCPIPServiceType.SENDS).get(record.get("SENDS"), normalizers);
		_bytesent = (Long) ((CICSAttribute) TCPIPServiceType.BYTESENT).get(record.get("BYTESENT"), normalizers);
		_receives = (Long) ((CICSAttribute) TCPIPServiceType.RECEIVES).get(record.get("RECEIVES"), normalizers);
		_bytercvd = (Long) ((CICSAttribute) TCPIPServiceType.BYTERCVD).get(record.get("BYTERCVD"), normalizers);
		// SOCKET_CLOSE_ACTION reads SOCKETCLOSE, while CLOSETIMEOUT on the next line keeps its own
		// name as key.
		_socketcloseaction = (SocketCloseActionValue) ((CICSAttribute) TCPIPServiceType.SOCKET_CLOSE_ACTION).get(record.get("SOCKETCLOSE"), normalizers);
		_closetimeout = (Long) ((CICSAttribute) TCPIPServiceType.CLOSETIMEOUT).get(record.get("CLOSETIMEOUT"), normalizers);
		_authenticate = (AuthenticateValue) ((CICSAttribute) TCPIPServiceType.AUTHENTICATE).get(record.get("AUTHENTICATE"), normalizers);
		_certificate = (String) ((CICSAttribute) TCPIPServiceType.CERTIFICATE).get(record.get("CERTIFICATE"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) TCPIPServiceType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_dnsgroup = (String) ((CICSAttribute) TCPIPServiceType.DNSGROUP).get(record.get("DNSGROUP"), normalizers);
		_dnsstatus = (DnsstatusValue) ((CICSAttribute) TCPIPServiceType.DNSSTATUS).get(record.get("DNSSTATUS"), normalizers);
		_grpcritical = (GrpcriticalValue) ((CICSAttribute) TCPIPServiceType.GRPCRITICAL).get(record.get("GRPCRITICAL"), normalizers);
		_attachsec = (AttachsecValue) ((CICSAttribute) TCPIPServiceType.ATTACHSEC).get(record.get("ATTACHSEC"), normalizers);
		_privacy = (PrivacyValue) ((CICSAttribute) TCPIPServiceType.PRIVACY).get(record.get("PRIVACY"), normalizers);
		_ciphers = (String) ((CICSAttribute) TCPIPServiceType.CIPHERS).get(record.get("CIPHERS"), normalizers);
		_numciphers = (Long) ((CICSAttribute) TCPIPServiceType.NUMCIPHERS).get(record.get("NUMCIPHERS"), normalizers);
		_maxdatalen = (Long) ((CICSAttribute) TCPIPServiceType.MAXDATALEN).get(record.get("MAXDATALEN"), normalizers);
		_realm = (String) ((CICSAttribute) TCPIPServiceType.REALM).get(record.get("REALM"), normalizers);
		// Shortened keys again: CHANGE_USER_ID reads CHANGEUSRID, CHANGE_AGENT_RELEASE reads
		// CHANGEAGREL and INSTALL_USER_ID reads INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) TCPIPServiceType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) TCPIPServiceType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) TCPIPServiceType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) TCPIPServiceType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME are Date fields like the open times, each cast
		// to Date at run time.
		_changetime = (Date) ((CICSAttribute) TCPIPServiceType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) TCPIPServiceType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) TCPIPServiceType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) TCPIPServiceType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) TCPIPServiceType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) TCPIPServiceType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_ipresolved = (String) ((CICSAttribute) TCPIPServiceType.IPRESOLVED).get(record.get("IPRESOLVED"), normalizers);
		_hosttype = (HosttypeValue) ((CICSAttribute) TCPIPServiceType.HOSTTYPE).get(record.get("HOSTTYPE"), normalizers);
		_ipfamily = (IpfamilyValue) ((CICSAttribute) TCPIPServiceType.IPFAMILY).get(record.get("IPFAMILY"), normalizers);
		_host = (String) ((CICSAttribute) TCPIPServiceType.HOST).get(record.get("HOST"), normalizers);
		_maxpersist = (Long) ((CICSAttribute) TCPIPServiceType.MAXPERSIST).get(record.get("MAXPERSIST"), normalizers);
		_nonpersist = (Long) ((CICSAttribute) TCPIPServiceType.NONPERSIST).get(record.get("NONPERSIST"), normalizers);
		// SPECIFIC_TCPIP_SERVICE reads SPECIFTCPS and GENERIC_TCPIP_SERVICE reads GENERICTCPS.
		// Adding a field means adding a line here, a getter and a branch in getAttributeValue.
		_specifictcpipservice = (String) ((CICSAttribute) TCPIPServiceType.SPECIFIC_TCPIP_SERVICE).get(record.get("SPECIFTCPS"), normalizers);
		_generictcpipservice = (String) ((CICSAttribute) TCPIPServiceType.GENERIC_TCPIP_SERVICE).get(record.get("GENERICTCPS"), normalizers);
	}

	/**
	 * A plain getter. Unlike the name methods of the other record types shown, it does not go
	 * through getAttributeValue, so a null name comes back as null, not as the text "null".
	 */
	public String getName() {
		return _name;
	}

	public Long getPort() {
		return _port;
	}

	public Long getBacklog() {
		return _backlog;
	}

	public ServiceStatusValue getServiceStatus() {
		return _servicestatus;
	}

	public String getTransid() {
		return _transid;
	}

	public String getUrm() {
		return _urm;
	}

	public SsltypeValue getSsltype() {
		return _ssltype;
	}

	/**
	 * Returns the value read from the CONNECTIONS key, not from a key named after the getter.
	 */
	public Long getNumOfConnections() {
		return _numofconnections;
	}

	public String getTSQueuePrefix() {
		return _tsqueueprefix;
	}

	public String getIPAddress() {
		return _ipaddress;
	}

	public Long getTranattach() {
		return _tranattach;
	}

	public Long getPeakconns() {
		return _peakconns;
	}

	/**
	 * Returns the converted GMTSERVOPN value as stored; the GMTSERVOPN branch of getAttributeValue
	 * calls this, so both paths agree.
	 */
	public Date getGmtservopn() {
		return _gmtservopn;
	}

	public Date getTimeopen() {
		return _timeopen;
	}

	public Long getSends() {
		return _sends;
	}

	public Long getBytesent() {
		return _bytesent;
	}

	public Long getReceives() {
		return _receives;
	}

	public Long getBytercvd() {
		return _bytercvd;
	}

	public SocketCloseActionValue getSocketCloseAction() {
		return _socketcloseaction;
	}

	public Long getClosetimeout() {
		return _closetimeout;
	}

	public AuthenticateValue getAuthenticate() {
		return _authenticate;
	}

	public String getCertificate() {
		return _certificate;
	}

	public ProtocolValue getProtocol() {
		return _protocol;
	}

	public String getDnsgroup() {
		return _dnsgroup;
	}

	public DnsstatusValue getDnsstatus() {
		return _dnsstatus;
	}

	public GrpcriticalValue getGrpcritical() {
		return _grpcritical;
	}

	public AttachsecValue getAttachsec() {
		return _attachsec;
	}

	public PrivacyValue getPrivacy() {
		return _privacy;
	}

	public String getCiphers() {
		return _ciphers;
	}

	public Long getNumciphers() {
		return _numciphers;
	}

	public Long getMaxdatalen() {
		return _maxdatalen;
	}

	public String getRealm() {
		return _realm;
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

	public String getIpresolved() {
		return _ipresolved;
	}

	public HosttypeValue getHosttype() {
		return _hosttype;
	}

	public IpfamilyValue getIpfamily() {
		return _ipfamily;
	}

	public String getHost() {
		return _host;
	}

	public Long getMaxpersist() {
		return _maxpersist;
	}

	public Long getNonpersist() {
		return _nonpersist;
	}

	/**
	 * Value read from SPECIFTCPS; getGenericTCPIPService below reads GENERICTCPS.
	 */
	public String getSpecificTCPIPService() {
		return _specifictcpipservice;
	}

	public String getGenericTCPIPService() {
		return _generictcpipservice;
	}

	/**
	 * Always the shared TCPIPServiceType instance, the same one named in the exception message of
	 * getAttributeValue.
	 */
	public TCPIPServiceType getObjectType() {
		return TCPIPServiceType.getInstance();
	}

	/**
	 * A new reference is made from the container and this object on every call.
	 */
	public TCPIPServiceReference getCICSObjectReference() {
		return new TCPIPServiceReference(getCICSContainer(), this);
	}

	/**
	 * Walks fifty identity checks in field order, and each match returns its stored field, null
	 * included. For example, TCPIPServiceType.PORT returns _port once the NAME check fails. The V
	 * cast is unchecked, so it does not test the value against the attribute's type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TCPIPServiceType.NAME) {
			return (V) getName();
		}
		if (attribute == TCPIPServiceType.PORT) {
			return (V) getPort();
		}
		if (attribute == TCPIPServiceType.BACKLOG) {
			return (V) getBacklog();
		}
		if (attribute == TCPIPServiceType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == TCPIPServiceType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TCPIPServiceType.URM) {
			return (V) getUrm();
		}
		if (attribute == TCPIPServiceType.SSLTYPE) {
			return (V) getSsltype();
		}
		if (attribute == TCPIPServiceType.NUM_OF_CONNECTIONS) {
			return (V) getNumOfConnections();
		}
		if (attribute == TCPIPServiceType.TS_QUEUE_PREFIX) {
			return (V) getTSQueuePrefix();
		}
		if (attribute == TCPIPServiceType.IP_ADDRESS) {
			return (V) getIPAddress();
		}
		if (attribute == TCPIPServiceType.TRANATTACH) {
			return (V) getTranattach();
		}
		if (attribute == TCPIPServiceType.PEAKCONNS) {
			return (V) getPeakconns();
		}
		// For GMTSERVOPN and TIMEOPEN the result is a Date. A caller whose V differs gets the
		// ClassCastException at its own assignment, not here.
		if (attribute == TCPIPServiceType.GMTSERVOPN) {
			return (V) getGmtservopn();
		}
		if (attribute == TCPIPServiceType.TIMEOPEN) {
			return (V) getTimeopen();
		}
		if (attribute == TCPIPServiceType.SENDS) {
			return (V) getSends();
		}
		if (attribute == TCPIPServiceType.BYTESENT) {
			return (V) getBytesent();
		}
		if (attribute == TCPIPServiceType.RECEIVES) {
			return (V) getReceives();
		}
		if (attribute == TCPIPServiceType.BYTERCVD) {
			return (V) getBytercvd();
		}
		if (attribute == TCPIPServiceType.SOCKET_CLOSE_ACTION) {
			return (V) getSocketCloseAction();
		}
		if (attribute == TCPIPServiceType.CLOSETIMEOUT) {
			return (V) getClosetimeout();
		}
		if (attribute == TCPIPServiceType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == TCPIPServiceType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == TCPIPServiceType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == TCPIPServiceType.DNSGROUP) {
			return (V) getDnsgroup();
		}
		if (attribute == TCPIPServiceType.DNSSTATUS) {
			return (V) getDnsstatus();
		}
		if (attribute == TCPIPServiceType.GRPCRITICAL) {
			return (V) getGrpcritical();
		}
		if (attribute == TCPIPServiceType.ATTACHSEC) {
			return (V) getAttachsec();
		}
		if (attribute == TCPIPServiceType.PRIVACY) {
			return (V) getPrivacy();
		}
		if (attribute == TCPIPServiceType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == TCPIPServiceType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == TCPIPServiceType.MAXDATALEN) {
			return (V) getMaxdatalen();
		}
		if (attribute == TCPIPServiceType.REALM) {
			return (V) getRealm();
		}
		if (attribute == TCPIPServiceType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TCPIPServiceType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TCPIPServiceType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TCPIPServiceType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TCPIPServiceType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TCPIPServiceType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TCPIPServiceType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TCPIPServiceType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TCPIPServiceType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == TCPIPServiceType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == TCPIPServiceType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == TCPIPServiceType.HOSTTYPE) {
			return (V) getHosttype();
		}
		if (attribute == TCPIPServiceType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == TCPIPServiceType.HOST) {
			return (V) getHost();
		}
		if (attribute == TCPIPServiceType.MAXPERSIST) {
			return (V) getMaxpersist();
		}
		if (attribute == TCPIPServiceType.NONPERSIST) {
			return (V) getNonpersist();
		}
		if (attribute == TCPIPServiceType.SPECIFIC_TCPIP_SERVICE) {
			return (V) getSpecificTCPIPService();
		}
		// The last branch for this type's own attributes. An attribute that equals a constant by
		// equals() but is not the same object falls past all fifty checks.
		if (attribute == TCPIPServiceType.GENERIC_TCPIP_SERVICE) {
			return (V) getGenericTCPIPService();
		}
		// Anything unmatched is asked of the superclass, and a non-null answer is returned
		// unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for attributes foreign to this type and also for superclass attributes whose
		// value is null, since both yield null above.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TCPIPServiceType.getInstance());
	}
}
