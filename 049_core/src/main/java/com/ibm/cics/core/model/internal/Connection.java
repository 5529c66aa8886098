/*
 * Builds a fixed snapshot of one connection from a management record. The constructor takes each
 * raw value out of an SMConnectionRecord by its record key, converts it through the matching
 * ConnectionType attribute using the record's normalizers, and stores it in a private field.
 * Getters return those stored values unchanged. getAttributeValue maps a ConnectionType attribute
 * constant to its getter, so callers can read any field generically by attribute. Attributes not
 * handled here go to the CICSResource superclass, and the method throws IllegalArgumentException
 * when that also yields null. getObjectType and getCICSObjectReference link an instance to the
 * ConnectionType singleton and to a reference built from its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ConnectionReference;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Connection read from one CONNECT record; each field is converted through its attribute in ConnectionType.
 */
public class Connection extends CICSResource implements IConnection {

	/**
	 * Every field below is assigned once, in the constructor, and has no setter, so an instance
	 * reflects the record as it was when built. A field holds null whenever its attribute
	 * conversion returns null.
	 */
	private String _name;
	/**
	 * Fields typed with a ...Value class receive the converted object cast to that class. The
	 * ConnectionType attribute must therefore produce exactly that type, or construction fails
	 * with a ClassCastException.
	 */
	private ProtocolValue _protocol;
	private TypeValue _type;
	private AccessmethodValue _accessmethod;
	private StatusValue _status;
	private AutostatusValue _autostatus;
	private ExittracingValue _exittracing;
	private String _netname;
	private ServiceStatusValue _servicestatus;
	private PendingStatusValue _pendingstatus;
	private XlnstatusValue _xlnstatus;
	private ZcptracingValue _zcptracing;
	/**
	 * The Long fields hold boxed values exactly as converted. No range, sign or overflow checks
	 * are made in this class, and unboxing a null one throws a NullPointerException in the caller.
	 */
	private Long _aids;
	private Long _nonspecaids;
	private Long _concurbids;
	private Long _maxsecond;
	private Long _maxbids;
	private Long _outsalloc;
	private Long _atisbpri;
	private Long _atisbsec;
	private Long _bidssent;
	private Long _allocates;
	private Long _quedallocate;
	private Long _failinkalloc;
	private Long _failedothers;
	private Long _fcfuncship;
	private Long _icfuncship;
	private Long _tdfuncship;
	private Long _tsfuncship;
	private Long _dlifuncship;
	private Long _termsharereq;
	private Long _maxprimaries;
	private Long _maxqtpurgcnt;
	private Long _exit_rejallc;
	private ConntypeValue _conntype;
	private Long _receivecount;
	private Long _sendcount;
	private Long _maxqtime;
	private Long _allocqlimit;
	private Long _xziqrejs;
	private Long _xziqprgcnt;
	private Long _xziqallcprg;
	private Long _maxqtallcprg;
	private RecovstatusValue _recovstatus;
	private String _remotesystem;
	private String _remotesysnet;
	private String _remotename;
	private String _linksystem;
	/**
	 * The creation and deletion times in this group are kept as Strings, unlike the change, define
	 * and install times further down, which are Date. Any parsing of these Strings is left to the
	 * attribute conversion or to callers.
	 */
	private String _gmtcreatime;
	private String _conncreatime;
	private String _gmtdeletime;
	private String _conndeletime;
	private Long _pricurrused;
	private Long _seccurrused;
	private String _grname;
	private String _membername;
	private Long _dplfuncship;
	private String _nqname;
	private Long _estpcchnl;
	private Long _estpcchnsent;
	private Long _estpcchnrcvd;
	private Long _esticchnl;
	private Long _esticchnsent;
	private Long _esticchnrcvd;
	private Long _esttcchnl;
	private Long _esttcchnsent;
	private Long _esttcchnrcvd;
	/**
	 * The change, define and install group holds the only Date fields in the class. Their getters
	 * return the stored Date object itself, so a caller that mutates it alters this snapshot.
	 */
	private ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;

	/**
	 * super(cpsm, context, record) must run first, as Java requires. The superclass therefore sees
	 * the same record before any field here is filled. The normalizers map is fetched once and
	 * reused for every conversion below, so every attribute is converted with the same map.
	 */
	public Connection(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line has the same shape: record.get with the record key, then the ConnectionType
		// attribute's get with that raw value and the normalizers, then a cast to the field's
		// type. The constant is cast to CICSAttribute to reach that get method, so a constant of
		// any other class would fail here with a ClassCastException.
		_name = (String) ((CICSAttribute) ConnectionType.NAME).get(record.get("NAME"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) ConnectionType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_type = (TypeValue) ((CICSAttribute) ConnectionType.TYPE).get(record.get("TYPE"), normalizers);
		_accessmethod = (AccessmethodValue) ((CICSAttribute) ConnectionType.ACCESSMETHOD).get(record.get("ACCESSMETHOD"), normalizers);
		// Here the record key differs from the attribute name: STATUS is read from CONNSTATUS.
		// record.get looks values up by this string alone, so a key copied wrongly when editing
		// yields whatever the record returns for an unknown key, not the intended value.
		_status = (StatusValue) ((CICSAttribute) ConnectionType.STATUS).get(record.get("CONNSTATUS"), normalizers);
		_autostatus = (AutostatusValue) ((CICSAttribute) ConnectionType.AUTOSTATUS).get(record.get("AUTOSTATUS"), normalizers);
		_exittracing = (ExittracingValue) ((CICSAttribute) ConnectionType.EXITTRACING).get(record.get("EXITTRACING"), normalizers);
		// NET_NAME reads the key NETNAME, without the underscore.
		_netname = (String) ((CICSAttribute) ConnectionType.NET_NAME).get(record.get("NETNAME"), normalizers);
		// SERVICE_STATUS reads SERVSTATUS, and PENDING_STATUS on the next line reads PENDSTATUS.
		// Both use shortened keys that do not match their attribute names.
		_servicestatus = (ServiceStatusValue) ((CICSAttribute) ConnectionType.SERVICE_STATUS).get(record.get("SERVSTATUS"), normalizers);
		_pendingstatus = (PendingStatusValue) ((CICSAttribute) ConnectionType.PENDING_STATUS).get(record.get("PENDSTATUS"), normalizers);
		_xlnstatus = (XlnstatusValue) ((CICSAttribute) ConnectionType.XLNSTATUS).get(record.get("XLNSTATUS"), normalizers);
		_zcptracing = (ZcptracingValue) ((CICSAttribute) ConnectionType.ZCPTRACING).get(record.get("ZCPTRACING"), normalizers);
		_aids = (Long) ((CICSAttribute) ConnectionType.AIDS).get(record.get("AIDS"), normalizers);
		_nonspecaids = (Long) ((CICSAttribute) ConnectionType.NONSPECAIDS).get(record.get("NONSPECAIDS"), normalizers);
		_concurbids = (Long) ((CICSAttribute) ConnectionType.CONCURBIDS).get(record.get("CONCURBIDS"), normalizers);
		_maxsecond = (Long) ((CICSAttribute) ConnectionType.MAXSECOND).get(record.get("MAXSECOND"), normalizers);
		_maxbids = (Long) ((CICSAttribute) ConnectionType.MAXBIDS).get(record.get("MAXBIDS"), normalizers);
		_outsalloc = (Long) ((CICSAttribute) ConnectionType.OUTSALLOC).get(record.get("OUTSALLOC"), normalizers);
		_atisbpri = (Long) ((CICSAttribute) ConnectionType.ATISBPRI).get(record.get("ATISBPRI"), normalizers);
		_atisbsec = (Long) ((CICSAttribute) ConnectionType.ATISBSEC).get(record.get("ATISBSEC"), normalizers);
		_bidssent = (Long) ((CICSAttribute) ConnectionType.BIDSSENT).get(record.get("BIDSSENT"), normalizers);
		_allocates = (Long) ((CICSAttribute) ConnectionType.ALLOCATES).get(record.get("ALLOCATES"), normalizers);
		_quedallocate = (Long) ((CICSAttribute) ConnectionType.QUEDALLOCATE).get(record.get("QUEDALLOCATE"), normalizers);
		_failinkalloc = (Long) ((CICSAttribute) ConnectionType.FAILINKALLOC).get(record.get("FAILINKALLOC"), normalizers);
		_failedothers = (Long) ((CICSAttribute) ConnectionType.FAILEDOTHERS).get(record.get("FAILEDOTHERS"), normalizers);
		_fcfuncship = (Long) ((CICSAttribute) ConnectionType.FCFUNCSHIP).get(record.get("FCFUNCSHIP"), normalizers);
		_icfuncship = (Long) ((CICSAttribute) ConnectionType.ICFUNCSHIP).get(record.get("ICFUNCSHIP"), normalizers);
		_tdfuncship = (Long) ((CICSAttribute) ConnectionType.TDFUNCSHIP).get(record.get("TDFUNCSHIP"), normalizers);
		_tsfuncship = (Long) ((CICSAttribute) ConnectionType.TSFUNCSHIP).get(record.get("TSFUNCSHIP"), normalizers);
		_dlifuncship = (Long) ((CICSAttribute) ConnectionType.DLIFUNCSHIP).get(record.get("DLIFUNCSHIP"), normalizers);
		_termsharereq = (Long) ((CICSAttribute) ConnectionType.TERMSHAREREQ).get(record.get("TERMSHAREREQ"), normalizers);
		_maxprimaries = (Long) ((CICSAttribute) ConnectionType.MAXPRIMARIES).get(record.get("MAXPRIMARIES"), normalizers);
		_maxqtpurgcnt = (Long) ((CICSAttribute) ConnectionType.MAXQTPURGCNT).get(record.get("MAXQTPURGCNT"), normalizers);
		// The underscore is part of both the attribute name and the record key here. The getter
		// keeps it as getExit_rejallc.
		_exit_rejallc = (Long) ((CICSAttribute) ConnectionType.EXIT_REJALLC).get(record.get("EXIT_REJALLC"), normalizers);
		_conntype = (ConntypeValue) ((CICSAttribute) ConnectionType.CONNTYPE).get(record.get("CONNTYPE"), normalizers);
		_receivecount = (Long) ((CICSAttribute) ConnectionType.RECEIVECOUNT).get(record.get("RECEIVECOUNT"), normalizers);
		_sendcount = (Long) ((CICSAttribute) ConnectionType.SENDCOUNT).get(record.get("SENDCOUNT"), normalizers);
		_maxqtime = (Long) ((CICSAttribute) ConnectionType.MAXQTIME).get(record.get("MAXQTIME"), normalizers);
		_allocqlimit = (Long) ((CICSAttribute) ConnectionType.ALLOCQLIMIT).get(record.get("ALLOCQLIMIT"), normalizers);
		_xziqrejs = (Long) ((CICSAttribute) ConnectionType.XZIQREJS).get(record.get("XZIQREJS"), normalizers);
		_xziqprgcnt = (Long) ((CICSAttribute) ConnectionType.XZIQPRGCNT).get(record.get("XZIQPRGCNT"), normalizers);
		_xziqallcprg = (Long) ((CICSAttribute) ConnectionType.XZIQALLCPRG).get(record.get("XZIQALLCPRG"), normalizers);
		_maxqtallcprg = (Long) ((CICSAttribute) ConnectionType.MAXQTALLCPRG).get(record.get("MAXQTALLCPRG"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) ConnectionType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_remotesystem = (String) ((CICSAttribute) ConnectionType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_remotesysnet = (String) ((CICSAttribute) ConnectionType.REMOTESYSNET).get(record.get("REMOTESYSNET"), normalizers);
		_remotename = (String) ((CICSAttribute) ConnectionType.REMOTENAME).get(record.get("REMOTENAME"), normalizers);
		_linksystem = (String) ((CICSAttribute) ConnectionType.LINKSYSTEM).get(record.get("LINKSYSTEM"), normalizers);
		// The four time values read from here on are cast to String, so their attributes must
		// convert to String, not Date.
		_gmtcreatime = (String) ((CICSAttribute) ConnectionType.GMTCREATIME).get(record.get("GMTCREATIME"), normalizers);
		_conncreatime = (String) ((CICSAttribute) ConnectionType.CONNCREATIME).get(record.get("CONNCREATIME"), normalizers);
		_gmtdeletime = (String) ((CICSAttribute) ConnectionType.GMTDELETIME).get(record.get("GMTDELETIME"), normalizers);
		_conndeletime = (String) ((CICSAttribute) ConnectionType.CONNDELETIME).get(record.get("CONNDELETIME"), normalizers);
		_pricurrused = (Long) ((CICSAttribute) ConnectionType.PRICURRUSED).get(record.get("PRICURRUSED"), normalizers);
		_seccurrused = (Long) ((CICSAttribute) ConnectionType.SECCURRUSED).get(record.get("SECCURRUSED"), normalizers);
		_grname = (String) ((CICSAttribute) ConnectionType.GRNAME).get(record.get("GRNAME"), normalizers);
		_membername = (String) ((CICSAttribute) ConnectionType.MEMBERNAME).get(record.get("MEMBERNAME"), normalizers);
		_dplfuncship = (Long) ((CICSAttribute) ConnectionType.DPLFUNCSHIP).get(record.get("DPLFUNCSHIP"), normalizers);
		_nqname = (String) ((CICSAttribute) ConnectionType.NQNAME).get(record.get("NQNAME"), normalizers);
		_estpcchnl = (Long) ((CICSAttribute) ConnectionType.ESTPCCHNL).get(record.get("ESTPCCHNL"), normalizers);
		_estpcchnsent = (Long) ((CICSAttribute) ConnectionType.ESTPCCHNSENT).get(record.get("ESTPCCHNSENT"), normalizers);
		_estpcchnrcvd = (Long) ((CICSAttribute) ConnectionType.ESTPCCHNRCVD).get(record.get("ESTPCCHNRCVD"), normalizers);
		_esticchnl = (Long) ((CICSAttribute) ConnectionType.ESTICCHNL).get(record.get("ESTICCHNL"), normalizers);
		_esticchnsent = (Long) ((CICSAttribute) ConnectionType.ESTICCHNSENT).get(record.get("ESTICCHNSENT"), normalizers);
		_esticchnrcvd = (Long) ((CICSAttribute) ConnectionType.ESTICCHNRCVD).get(record.get("ESTICCHNRCVD"), normalizers);
		_esttcchnl = (Long) ((CICSAttribute) ConnectionType.ESTTCCHNL).get(record.get("ESTTCCHNL"), normalizers);
		_esttcchnsent = (Long) ((CICSAttribute) ConnectionType.ESTTCCHNSENT).get(record.get("ESTTCCHNSENT"), normalizers);
		_esttcchnrcvd = (Long) ((CICSAttribute) ConnectionType.ESTTCCHNRCVD).get(record.get("ESTTCCHNRCVD"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) ConnectionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// CHANGE_USER_ID reads CHANGEUSRID. The next line maps CHANGE_AGENT_RELEASE to
		// CHANGEAGREL, and INSTALL_USER_ID further down reads INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) ConnectionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) ConnectionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME are cast to Date, so their attributes must
		// yield Date objects.
		_changetime = (Date) ((CICSAttribute) ConnectionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) ConnectionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) ConnectionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) ConnectionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) ConnectionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) ConnectionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// A new field must be added in four places for it to be readable both directly and by
		// attribute: the field, an assignment here, a getter, and a branch in getAttributeValue.
		_basdefinever = (Long) ((CICSAttribute) ConnectionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	/**
	 * Returns the stored field without re-reading the record, as every getter below does. Repeated
	 * calls therefore return the same object until a new Connection is built.
	 */
	public String getName() {
		return _name;
	}

	public ProtocolValue getProtocol() {
		return _protocol;
	}

	public TypeValue getType() {
		return _type;
	}

	public AccessmethodValue getAccessmethod() {
		return _accessmethod;
	}

	/**
	 * The value returned here was read from the CONNSTATUS record key, not from a key named
	 * STATUS.
	 */
	public StatusValue getStatus() {
		return _status;
	}

	public AutostatusValue getAutostatus() {
		return _autostatus;
	}

	public ExittracingValue getExittracing() {
		return _exittracing;
	}

	/**
	 * Backed by the NETNAME record key.
	 */
	public String getNetName() {
		return _netname;
	}

	/**
	 * Backed by the SERVSTATUS record key.
	 */
	public ServiceStatusValue getServiceStatus() {
		return _servicestatus;
	}

	/**
	 * Backed by the PENDSTATUS record key.
	 */
	public PendingStatusValue getPendingStatus() {
		return _pendingstatus;
	}

	public XlnstatusValue getXlnstatus() {
		return _xlnstatus;
	}

	public ZcptracingValue getZcptracing() {
		return _zcptracing;
	}

	public Long getAids() {
		return _aids;
	}

	public Long getNonspecaids() {
		return _nonspecaids;
	}

	public Long getConcurbids() {
		return _concurbids;
	}

	public Long getMaxsecond() {
		return _maxsecond;
	}

	public Long getMaxbids() {
		return _maxbids;
	}

	public Long getOutsalloc() {
		return _outsalloc;
	}

	public Long getAtisbpri() {
		return _atisbpri;
	}

	public Long getAtisbsec() {
		return _atisbsec;
	}

	public Long getBidssent() {
		return _bidssent;
	}

	public Long getAllocates() {
		return _allocates;
	}

	public Long getQuedallocate() {
		return _quedallocate;
	}

	public Long getFailinkalloc() {
		return _failinkalloc;
	}

	public Long getFailedothers() {
		return _failedothers;
	}

	public Long getFcfuncship() {
		return _fcfuncship;
	}

	public Long getIcfuncship() {
		return _icfuncship;
	}

	public Long getTdfuncship() {
		return _tdfuncship;
	}

	public Long getTsfuncship() {
		return _tsfuncship;
	}

	public Long getDlifuncship() {
		return _dlifuncship;
	}

	public Long getTermsharereq() {
		return _termsharereq;
	}

	public Long getMaxprimaries() {
		return _maxprimaries;
	}

	public Long getMaxqtpurgcnt() {
		return _maxqtpurgcnt;
	}

	/**
	 * The underscore matches the EXIT_REJALLC attribute and its record key.
	 */
	public Long getExit_rejallc() {
		return _exit_rejallc;
	}

	public ConntypeValue getConntype() {
		return _conntype;
	}

	public Long getReceivecount() {
		return _receivecount;
	}

	public Long getSendcount() {
		return _sendcount;
	}

	public Long getMaxqtime() {
		return _maxqtime;
	}

	public Long getAllocqlimit() {
		return _allocqlimit;
	}

	public Long getXziqrejs() {
		return _xziqrejs;
	}

	public Long getXziqprgcnt() {
		return _xziqprgcnt;
	}

	public Long getXziqallcprg() {
		return _xziqallcprg;
	}

	public Long getMaxqtallcprg() {
		return _maxqtallcprg;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getRemotesysnet() {
		return _remotesysnet;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getLinksystem() {
		return _linksystem;
	}

	/**
	 * Returns the String produced by conversion, not a Date. Compare getChangeTime, which returns
	 * a Date.
	 */
	public String getGmtcreatime() {
		return _gmtcreatime;
	}

	public String getConncreatime() {
		return _conncreatime;
	}

	public String getGmtdeletime() {
		return _gmtdeletime;
	}

	public String getConndeletime() {
		return _conndeletime;
	}

	public Long getPricurrused() {
		return _pricurrused;
	}

	public Long getSeccurrused() {
		return _seccurrused;
	}

	public String getGrname() {
		return _grname;
	}

	public String getMembername() {
		return _membername;
	}

	public Long getDplfuncship() {
		return _dplfuncship;
	}

	public String getNqname() {
		return _nqname;
	}

	public Long getEstpcchnl() {
		return _estpcchnl;
	}

	public Long getEstpcchnsent() {
		return _estpcchnsent;
	}

	public Long getEstpcchnrcvd() {
		return _estpcchnrcvd;
	}

	public Long getEsticchnl() {
		return _esticchnl;
	}

	public Long getEsticchnsent() {
		return _esticchnsent;
	}

	public Long getEsticchnrcvd() {
		return _esticchnrcvd;
	}

	public Long getEsttcchnl() {
		return _esttcchnl;
	}

	public Long getEsttcchnsent() {
		return _esttcchnsent;
	}

	public Long getEsttcchnrcvd() {
		return _esttcchnrcvd;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	/**
	 * Backed by the CHANGEUSRID record key.
	 */
	public String getChangeUserID() {
		return _changeuserid;
	}

	/**
	 * Backed by the CHANGEAGREL record key.
	 */
	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	/**
	 * Returns the stored Date object itself, not a copy.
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

	/**
	 * Backed by the INSTALLUSRID record key.
	 */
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

	/**
	 * Always returns ConnectionType.getInstance(), the same object whose text appears in
	 * getAttributeValue's error message.
	 */
	public ConnectionType getObjectType() {
		return ConnectionType.getInstance();
	}

	/**
	 * Builds a new ConnectionReference on every call from getCICSContainer() and this instance, so
	 * two calls give two distinct reference objects.
	 */
	public ConnectionReference getCICSObjectReference() {
		return new ConnectionReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts below are unchecked because V is erased at runtime. A getter's value is handed
	 * back as whatever V the caller expects, and a mismatch would surface as a ClassCastException
	 * at the caller's assignment, not here. The == tests keep each attribute paired with its own
	 * getter.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference with ==, not equals. Only the ConnectionType
		// constants themselves hit these branches, and an equal but distinct attribute object
		// falls through to the superclass. The tests run top to bottom and the first match
		// returns, so BASDEFINEVER is reached only after every other branch has been checked.
		if (attribute == ConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == ConnectionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == ConnectionType.TYPE) {
			return (V) getType();
		}
		if (attribute == ConnectionType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		// STATUS maps to getStatus, whose value came from the CONNSTATUS record key.
		if (attribute == ConnectionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ConnectionType.AUTOSTATUS) {
			return (V) getAutostatus();
		}
		if (attribute == ConnectionType.EXITTRACING) {
			return (V) getExittracing();
		}
		if (attribute == ConnectionType.NET_NAME) {
			return (V) getNetName();
		}
		if (attribute == ConnectionType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == ConnectionType.PENDING_STATUS) {
			return (V) getPendingStatus();
		}
		if (attribute == ConnectionType.XLNSTATUS) {
			return (V) getXlnstatus();
		}
		if (attribute == ConnectionType.ZCPTRACING) {
			return (V) getZcptracing();
		}
		if (attribute == ConnectionType.AIDS) {
			return (V) getAids();
		}
		if (attribute == ConnectionType.NONSPECAIDS) {
			return (V) getNonspecaids();
		}
		if (attribute == ConnectionType.CONCURBIDS) {
			return (V) getConcurbids();
		}
		if (attribute == ConnectionType.MAXSECOND) {
			return (V) getMaxsecond();
		}
		if (attribute == ConnectionType.MAXBIDS) {
			return (V) getMaxbids();
		}
		if (attribute == ConnectionType.OUTSALLOC) {
			return (V) getOutsalloc();
		}
		if (attribute == ConnectionType.ATISBPRI) {
			return (V) getAtisbpri();
		}
		if (attribute == ConnectionType.ATISBSEC) {
			return (V) getAtisbsec();
		}
		if (attribute == ConnectionType.BIDSSENT) {
			return (V) getBidssent();
		}
		if (attribute == ConnectionType.ALLOCATES) {
			return (V) getAllocates();
		}
		if (attribute == ConnectionType.QUEDALLOCATE) {
			return (V) getQuedallocate();
		}
		if (attribute == ConnectionType.FAILINKALLOC) {
			return (V) getFailinkalloc();
		}
		if (attribute == ConnectionType.FAILEDOTHERS) {
			return (V) getFailedothers();
		}
		if (attribute == ConnectionType.FCFUNCSHIP) {
			return (V) getFcfuncship();
		}
		if (attribute == ConnectionType.ICFUNCSHIP) {
			return (V) getIcfuncship();
		}
		if (attribute == ConnectionType.TDFUNCSHIP) {
			return (V) getTdfuncship();
		}
		if (attribute == ConnectionType.TSFUNCSHIP) {
			return (V) getTsfuncship();
		}
		if (attribute == ConnectionType.DLIFUNCSHIP) {
			return (V) getDlifuncship();
		}
		if (attribute == ConnectionType.TERMSHAREREQ) {
			return (V) getTermsharereq();
		}
		if (attribute == ConnectionType.MAXPRIMARIES) {
			return (V) getMaxprimaries();
		}
		if (attribute == ConnectionType.MAXQTPURGCNT) {
			return (V) getMaxqtpurgcnt();
		}
		if (attribute == ConnectionType.EXIT_REJALLC) {
			return (V) getExit_rejallc();
		}
		// CONNTYPE is a separate attribute from TYPE, tested earlier, and the two return different
		// fields.
		if (attribute == ConnectionType.CONNTYPE) {
			return (V) getConntype();
		}
		if (attribute == ConnectionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == ConnectionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == ConnectionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == ConnectionType.ALLOCQLIMIT) {
			return (V) getAllocqlimit();
		}
		if (attribute == ConnectionType.XZIQREJS) {
			return (V) getXziqrejs();
		}
		if (attribute == ConnectionType.XZIQPRGCNT) {
			return (V) getXziqprgcnt();
		}
		if (attribute == ConnectionType.XZIQALLCPRG) {
			return (V) getXziqallcprg();
		}
		if (attribute == ConnectionType.MAXQTALLCPRG) {
			return (V) getMaxqtallcprg();
		}
		if (attribute == ConnectionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == ConnectionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == ConnectionType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == ConnectionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == ConnectionType.LINKSYSTEM) {
			return (V) getLinksystem();
		}
		// The four time attributes from here return Strings, so a caller's V must be String for
		// these.
		if (attribute == ConnectionType.GMTCREATIME) {
			return (V) getGmtcreatime();
		}
		if (attribute == ConnectionType.CONNCREATIME) {
			return (V) getConncreatime();
		}
		if (attribute == ConnectionType.GMTDELETIME) {
			return (V) getGmtdeletime();
		}
		if (attribute == ConnectionType.CONNDELETIME) {
			return (V) getConndeletime();
		}
		if (attribute == ConnectionType.PRICURRUSED) {
			return (V) getPricurrused();
		}
		if (attribute == ConnectionType.SECCURRUSED) {
			return (V) getSeccurrused();
		}
		if (attribute == ConnectionType.GRNAME) {
			return (V) getGrname();
		}
		if (attribute == ConnectionType.MEMBERNAME) {
			return (V) getMembername();
		}
		if (attribute == ConnectionType.DPLFUNCSHIP) {
			return (V) getDplfuncship();
		}
		if (attribute == ConnectionType.NQNAME) {
			return (V) getNqname();
		}
		if (attribute == ConnectionType.ESTPCCHNL) {
			return (V) getEstpcchnl();
		}
		if (attribute == ConnectionType.ESTPCCHNSENT) {
			return (V) getEstpcchnsent();
		}
		if (attribute == ConnectionType.ESTPCCHNRCVD) {
			return (V) getEstpcchnrcvd();
		}
		if (attribute == ConnectionType.ESTICCHNL) {
			return (V) getEsticchnl();
		}
		if (attribute == ConnectionType.ESTICCHNSENT) {
			return (V) getEsticchnsent();
		}
		if (attribute == ConnectionType.ESTICCHNRCVD) {
			return (V) getEsticchnrcvd();
		}
		if (attribute == ConnectionType.ESTTCCHNL) {
			return (V) getEsttcchnl();
		}
		if (attribute == ConnectionType.ESTTCCHNSENT) {
			return (V) getEsttcchnsent();
		}
		if (attribute == ConnectionType.ESTTCCHNRCVD) {
			return (V) getEsttcchnrcvd();
		}
		if (attribute == ConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME return Date values, so V must be Date for
		// these three.
		if (attribute == ConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		// A matching branch returns its field even when that field is null. The null check below
		// applies only to the superclass result, so a null field of this class never triggers the
		// exception.
		if (attribute == ConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Any attribute not matched above is passed to CICSResource.getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// Only a non-null superclass result is returned. A null is not told apart from an
		// attribute the superclass does not know, so both lead to the exception below.
		if (value != null) {
			return value;
		}
		// The message quotes the attribute's and the type's string forms, for example Supplied
		// attribute "X" was not a valid attribute for type Y, where X and Y are their toString
		// output.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ConnectionType.getInstance());
	}
}
