/*
 * Turns one terminal record from a CICS management connection into typed values and serves them
 * back by getter or by attribute lookup. The constructor passes the record to CICSResource and
 * fetches the record's normalizer map once. It then fills each of the 103 fields by reading one
 * record key and converting that raw value through the matching TerminalType attribute. The
 * getters return those stored values and do not read the record again. getAttributeValue finds the
 * getter for a TerminalType constant by reference identity, hands any other attribute to
 * CICSResource, and throws IllegalArgumentException when that also yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TerminalReference;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.model.ITerminal;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Terminal read from one TERMNL record; each field is converted through its attribute in TerminalType.
 */
public class Terminal extends CICSResource implements ITerminal {

	/**
	 * Filled from the TERMID key, not a key named NAME. getName() and
	 * getAttributeValue(TerminalType.NAME) both return this value.
	 */
	private String _name;
	private AcquireStatusValue _acquirestatus;
	private ATIStatusValue _atistatus;
	/**
	 * Filled from the CREATESESS key through TerminalType.SESSION_STATUS. A search for a
	 * SESSIONSTATUS key in the constructor will not find it.
	 */
	private SessionStatusValue _sessionstatus;
	private AccessmethodValue _accessmethod;
	private SecurityValue _security;
	private String _device;
	private ExittracingValue _exittracing;
	/**
	 * Numeric fields are boxed Long, not long, so a null result from conversion is stored as null
	 * instead of failing on unboxing.
	 */
	private Long _gchars;
	private Long _gcodes;
	private String _modename;
	private String _nature;
	private String _natlang;
	/**
	 * Filled from the NETNAME key, one of the few fields whose key differs from its attribute
	 * name.
	 */
	private String _networkname;
	private String _operid;
	private PagestatusValue _pagestatus;
	private Long _screenheight;
	private Long _screenwidth;
	/**
	 * Filled from the SERVSTATUS key through TerminalType.SERVICE_STATUS.
	 */
	private ServiceStatusValue _servicestatus;
	private SignonstatusValue _signonstatus;
	private Long _taskid;
	private Long _termpriority;
	private TracingValue _tracing;
	/**
	 * Filled from the TRANSACTION key through TerminalType.TRANSACTION_ID.
	 */
	private String _transactionid;
	private TTIStatusValue _ttistatus;
	private String _userarea;
	private Long _termmodel;
	private Long _userarealen;
	private String _userid;
	private ZcptracingValue _zcptracing;
	private String _nexttransid;
	private SessiontypeValue _sessiontype;
	private String _username;
	private String _remotename;
	private String _remotesystem;
	/**
	 * Held as a String, unlike the other counter fields around it, which are Long. The constructor
	 * casts to String, so TerminalType.POLLCNT must convert to a String or construction throws
	 * ClassCastException.
	 */
	private String _pollcnt;
	private Long _inpmsgcnt;
	private Long _outmsgcnt;
	private Long _trancnt;
	private Long _stgvcnt;
	private Long _xerrcnt;
	private Long _terrcnt;
	private Long _pmsgcnt;
	private Long _pmsggrpcnt;
	private Long _pmsgconsec;
	private Long _termtype;
	private String _tcamcontrol;
	private Long _altpageht;
	private Long _altpagewd;
	private String _altprinter;
	private AltprtcopystValue _altprtcopyst;
	private Long _altscrnht;
	private Long _altscrnwd;
	private AplkybdstValue _aplkybdst;
	private ApltextstValue _apltextst;
	private AudalarmstValue _audalarmst;
	private BacktransstValue _backtransst;
	private ColorstValue _colorst;
	private CopystValue _copyst;
	private Long _defpageht;
	private Long _defpagewd;
	private Long _defscrnht;
	private Long _defscrnwd;
	private DiscreqstValue _discreqst;
	private DualcasestValue _dualcasest;
	private ExtendeddsstValue _extendeddsst;
	private FmhparmstValue _fmhparmst;
	private FormfeedstValue _formfeedst;
	private HilightstValue _hilightst;
	private HformstValue _hformst;
	private KatakanastValue _katakanast;
	private LightpenstValue _lightpenst;
	private MsrcontrolstValue _msrcontrolst;
	private ObformatstValue _obformatst;
	private OboperidstValue _oboperidst;
	private OutlinestValue _outlinest;
	private Long _pageht;
	private Long _pagewd;
	private PartitionsstValue _partitionsst;
	private PrintadaptstValue _printadaptst;
	private String _printer;
	private ProgsymbolstValue _progsymbolst;
	private PrtcopystValue _prtcopyst;
	private QuerystValue _queryst;
	private RelreqstValue _relreqst;
	private SosistValue _sosist;
	private TextkybdstValue _textkybdst;
	private TextprintstValue _textprintst;
	private UctranstValue _uctranst;
	private ValidationstValue _validationst;
	private VformstValue _vformst;
	private String _altsuffix;
	private Long _storage;
	private AsciiValue _ascii;
	private AutoconnectValue _autoconnect;
	private DatastreamValue _datastream;
	private String _mapsetname;
	private String _mapname;
	private String _correlid;
	private String _remotesysnet;
	private String _linksystem;
	private String _console;
	/**
	 * Last of the 103 fields. Each one is assigned only in the constructor, and no method shown
	 * changes it afterwards.
	 */
	private String _nqname;

	/**
	 * Builds every field from the single record it is given. The record must carry the keys named
	 * below and a normalizer map that suits TerminalType's attributes. Any conversion that throws
	 * aborts construction, so no partly filled Terminal is returned.
	 */
	public Terminal(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Java requires the superclass constructor to run first. CICSResource receives the same
		// context and record, so inherited attributes come from the same record as the fields
		// below.
		super(cpsm, context, record);
		// Fetched once and passed to every conversion below, so each attribute's get call receives
		// the same map together with its own raw value.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The attribute constant is cast to raw CICSAttribute to reach get(raw, normalizers), and
		// the result is then cast to the field's type. Example: the raw TERMID value goes through
		// TerminalType.NAME and is stored in _name as a String.
		_name = (String) ((CICSAttribute) TerminalType.NAME).get(record.get("TERMID"), normalizers);
		// The key strings are plain literals and nothing checks them here. A misspelt key still
		// passes whatever record.get returns for it into the conversion.
		_acquirestatus = (AcquireStatusValue) ((CICSAttribute) TerminalType.ACQUIRE_STATUS).get(record.get("ACQSTATUS"), normalizers);
		_atistatus = (ATIStatusValue) ((CICSAttribute) TerminalType.ATI_STATUS).get(record.get("ATISTATUS"), normalizers);
		// The key CREATESESS feeds SESSION_STATUS. A change to either name must keep this pair
		// together, or the getter will report another column's data.
		_sessionstatus = (SessionStatusValue) ((CICSAttribute) TerminalType.SESSION_STATUS).get(record.get("CREATESESS"), normalizers);
		_accessmethod = (AccessmethodValue) ((CICSAttribute) TerminalType.ACCESSMETHOD).get(record.get("ACCESSMETHOD"), normalizers);
		_security = (SecurityValue) ((CICSAttribute) TerminalType.SECURITY).get(record.get("SECURITY"), normalizers);
		_device = (String) ((CICSAttribute) TerminalType.DEVICE).get(record.get("DEVICE"), normalizers);
		_exittracing = (ExittracingValue) ((CICSAttribute) TerminalType.EXITTRACING).get(record.get("EXITTRACING"), normalizers);
		// For Long fields the cast only succeeds if GCHARS converts to a Long or null. Any other
		// result type makes construction throw ClassCastException.
		_gchars = (Long) ((CICSAttribute) TerminalType.GCHARS).get(record.get("GCHARS"), normalizers);
		_gcodes = (Long) ((CICSAttribute) TerminalType.GCODES).get(record.get("GCODES"), normalizers);
		_modename = (String) ((CICSAttribute) TerminalType.MODENAME).get(record.get("MODENAME"), normalizers);
		_nature = (String) ((CICSAttribute) TerminalType.NATURE).get(record.get("NATURE"), normalizers);
		_natlang = (String) ((CICSAttribute) TerminalType.NATLANG).get(record.get("NATLANG"), normalizers);
		// The NETNAME key feeds NETWORK_NAME. Like TERMID, CREATESESS, SERVSTATUS and TRANSACTION,
		// the key differs from the attribute name, so both sides must stay paired.
		_networkname = (String) ((CICSAttribute) TerminalType.NETWORK_NAME).get(record.get("NETNAME"), normalizers);
		_operid = (String) ((CICSAttribute) TerminalType.OPERID).get(record.get("OPERID"), normalizers);
		_pagestatus = (PagestatusValue) ((CICSAttribute) TerminalType.PAGESTATUS).get(record.get("PAGESTATUS"), normalizers);
		_screenheight = (Long) ((CICSAttribute) TerminalType.SCREENHEIGHT).get(record.get("SCREENHEIGHT"), normalizers);
		_screenwidth = (Long) ((CICSAttribute) TerminalType.SCREENWIDTH).get(record.get("SCREENWIDTH"), normalizers);
		// The SERVSTATUS key feeds SERVICE_STATUS and is stored as a ServiceStatusValue.
		_servicestatus = (ServiceStatusValue) ((CICSAttribute) TerminalType.SERVICE_STATUS).get(record.get("SERVSTATUS"), normalizers);
		_signonstatus = (SignonstatusValue) ((CICSAttribute) TerminalType.SIGNONSTATUS).get(record.get("SIGNONSTATUS"), normalizers);
		_taskid = (Long) ((CICSAttribute) TerminalType.TASK_ID).get(record.get("TASKID"), normalizers);
		_termpriority = (Long) ((CICSAttribute) TerminalType.TERMPRIORITY).get(record.get("TERMPRIORITY"), normalizers);
		_tracing = (TracingValue) ((CICSAttribute) TerminalType.TRACING).get(record.get("TRACING"), normalizers);
		// The TRANSACTION key feeds TRANSACTION_ID and is stored as a String.
		_transactionid = (String) ((CICSAttribute) TerminalType.TRANSACTION_ID).get(record.get("TRANSACTION"), normalizers);
		_ttistatus = (TTIStatusValue) ((CICSAttribute) TerminalType.TTI_STATUS).get(record.get("TTISTATUS"), normalizers);
		_userarea = (String) ((CICSAttribute) TerminalType.USERAREA).get(record.get("USERAREA"), normalizers);
		_termmodel = (Long) ((CICSAttribute) TerminalType.TERMMODEL).get(record.get("TERMMODEL"), normalizers);
		_userarealen = (Long) ((CICSAttribute) TerminalType.USERAREALEN).get(record.get("USERAREALEN"), normalizers);
		_userid = (String) ((CICSAttribute) TerminalType.USER_ID).get(record.get("USERID"), normalizers);
		_zcptracing = (ZcptracingValue) ((CICSAttribute) TerminalType.ZCPTRACING).get(record.get("ZCPTRACING"), normalizers);
		_nexttransid = (String) ((CICSAttribute) TerminalType.NEXTTRANSID).get(record.get("NEXTTRANSID"), normalizers);
		_sessiontype = (SessiontypeValue) ((CICSAttribute) TerminalType.SESSIONTYPE).get(record.get("SESSIONTYPE"), normalizers);
		_username = (String) ((CICSAttribute) TerminalType.USERNAME).get(record.get("USERNAME"), normalizers);
		_remotename = (String) ((CICSAttribute) TerminalType.REMOTENAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) TerminalType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		// Cast to String, matching the String declaration of _pollcnt. Changing the field to Long
		// would need a matching change in TerminalType.POLLCNT's conversion.
		_pollcnt = (String) ((CICSAttribute) TerminalType.POLLCNT).get(record.get("POLLCNT"), normalizers);
		_inpmsgcnt = (Long) ((CICSAttribute) TerminalType.INPMSGCNT).get(record.get("INPMSGCNT"), normalizers);
		_outmsgcnt = (Long) ((CICSAttribute) TerminalType.OUTMSGCNT).get(record.get("OUTMSGCNT"), normalizers);
		_trancnt = (Long) ((CICSAttribute) TerminalType.TRANCNT).get(record.get("TRANCNT"), normalizers);
		_stgvcnt = (Long) ((CICSAttribute) TerminalType.STGVCNT).get(record.get("STGVCNT"), normalizers);
		_xerrcnt = (Long) ((CICSAttribute) TerminalType.XERRCNT).get(record.get("XERRCNT"), normalizers);
		_terrcnt = (Long) ((CICSAttribute) TerminalType.TERRCNT).get(record.get("TERRCNT"), normalizers);
		_pmsgcnt = (Long) ((CICSAttribute) TerminalType.PMSGCNT).get(record.get("PMSGCNT"), normalizers);
		_pmsggrpcnt = (Long) ((CICSAttribute) TerminalType.PMSGGRPCNT).get(record.get("PMSGGRPCNT"), normalizers);
		_pmsgconsec = (Long) ((CICSAttribute) TerminalType.PMSGCONSEC).get(record.get("PMSGCONSEC"), normalizers);
		_termtype = (Long) ((CICSAttribute) TerminalType.TERMTYPE).get(record.get("TERMTYPE"), normalizers);
		_tcamcontrol = (String) ((CICSAttribute) TerminalType.TCAMCONTROL).get(record.get("TCAMCONTROL"), normalizers);
		// From here on, each key matches its attribute name exactly, for example ALTPAGEHT feeds
		// TerminalType.ALTPAGEHT.
		_altpageht = (Long) ((CICSAttribute) TerminalType.ALTPAGEHT).get(record.get("ALTPAGEHT"), normalizers);
		_altpagewd = (Long) ((CICSAttribute) TerminalType.ALTPAGEWD).get(record.get("ALTPAGEWD"), normalizers);
		_altprinter = (String) ((CICSAttribute) TerminalType.ALTPRINTER).get(record.get("ALTPRINTER"), normalizers);
		_altprtcopyst = (AltprtcopystValue) ((CICSAttribute) TerminalType.ALTPRTCOPYST).get(record.get("ALTPRTCOPYST"), normalizers);
		_altscrnht = (Long) ((CICSAttribute) TerminalType.ALTSCRNHT).get(record.get("ALTSCRNHT"), normalizers);
		_altscrnwd = (Long) ((CICSAttribute) TerminalType.ALTSCRNWD).get(record.get("ALTSCRNWD"), normalizers);
		_aplkybdst = (AplkybdstValue) ((CICSAttribute) TerminalType.APLKYBDST).get(record.get("APLKYBDST"), normalizers);
		_apltextst = (ApltextstValue) ((CICSAttribute) TerminalType.APLTEXTST).get(record.get("APLTEXTST"), normalizers);
		_audalarmst = (AudalarmstValue) ((CICSAttribute) TerminalType.AUDALARMST).get(record.get("AUDALARMST"), normalizers);
		_backtransst = (BacktransstValue) ((CICSAttribute) TerminalType.BACKTRANSST).get(record.get("BACKTRANSST"), normalizers);
		_colorst = (ColorstValue) ((CICSAttribute) TerminalType.COLORST).get(record.get("COLORST"), normalizers);
		_copyst = (CopystValue) ((CICSAttribute) TerminalType.COPYST).get(record.get("COPYST"), normalizers);
		_defpageht = (Long) ((CICSAttribute) TerminalType.DEFPAGEHT).get(record.get("DEFPAGEHT"), normalizers);
		_defpagewd = (Long) ((CICSAttribute) TerminalType.DEFPAGEWD).get(record.get("DEFPAGEWD"), normalizers);
		_defscrnht = (Long) ((CICSAttribute) TerminalType.DEFSCRNHT).get(record.get("DEFSCRNHT"), normalizers);
		_defscrnwd = (Long) ((CICSAttribute) TerminalType.DEFSCRNWD).get(record.get("DEFSCRNWD"), normalizers);
		_discreqst = (DiscreqstValue) ((CICSAttribute) TerminalType.DISCREQST).get(record.get("DISCREQST"), normalizers);
		_dualcasest = (DualcasestValue) ((CICSAttribute) TerminalType.DUALCASEST).get(record.get("DUALCASEST"), normalizers);
		_extendeddsst = (ExtendeddsstValue) ((CICSAttribute) TerminalType.EXTENDEDDSST).get(record.get("EXTENDEDDSST"), normalizers);
		_fmhparmst = (FmhparmstValue) ((CICSAttribute) TerminalType.FMHPARMST).get(record.get("FMHPARMST"), normalizers);
		_formfeedst = (FormfeedstValue) ((CICSAttribute) TerminalType.FORMFEEDST).get(record.get("FORMFEEDST"), normalizers);
		_hilightst = (HilightstValue) ((CICSAttribute) TerminalType.HILIGHTST).get(record.get("HILIGHTST"), normalizers);
		_hformst = (HformstValue) ((CICSAttribute) TerminalType.HFORMST).get(record.get("HFORMST"), normalizers);
		_katakanast = (KatakanastValue) ((CICSAttribute) TerminalType.KATAKANAST).get(record.get("KATAKANAST"), normalizers);
		_lightpenst = (LightpenstValue) ((CICSAttribute) TerminalType.LIGHTPENST).get(record.get("LIGHTPENST"), normalizers);
		_msrcontrolst = (MsrcontrolstValue) ((CICSAttribute) TerminalType.MSRCONTROLST).get(record.get("MSRCONTROLST"), normalizers);
		_obformatst = (ObformatstValue) ((CICSAttribute) TerminalType.OBFORMATST).get(record.get("OBFORMATST"), normalizers);
		_oboperidst = (OboperidstValue) ((CICSAttribute) TerminalType.OBOPERIDST).get(record.get("OBOPERIDST"), normalizers);
		_outlinest = (OutlinestValue) ((CICSAttribute) TerminalType.OUTLINEST).get(record.get("OUTLINEST"), normalizers);
		_pageht = (Long) ((CICSAttribute) TerminalType.PAGEHT).get(record.get("PAGEHT"), normalizers);
		_pagewd = (Long) ((CICSAttribute) TerminalType.PAGEWD).get(record.get("PAGEWD"), normalizers);
		_partitionsst = (PartitionsstValue) ((CICSAttribute) TerminalType.PARTITIONSST).get(record.get("PARTITIONSST"), normalizers);
		_printadaptst = (PrintadaptstValue) ((CICSAttribute) TerminalType.PRINTADAPTST).get(record.get("PRINTADAPTST"), normalizers);
		_printer = (String) ((CICSAttribute) TerminalType.PRINTER).get(record.get("PRINTER"), normalizers);
		_progsymbolst = (ProgsymbolstValue) ((CICSAttribute) TerminalType.PROGSYMBOLST).get(record.get("PROGSYMBOLST"), normalizers);
		_prtcopyst = (PrtcopystValue) ((CICSAttribute) TerminalType.PRTCOPYST).get(record.get("PRTCOPYST"), normalizers);
		_queryst = (QuerystValue) ((CICSAttribute) TerminalType.QUERYST).get(record.get("QUERYST"), normalizers);
		_relreqst = (RelreqstValue) ((CICSAttribute) TerminalType.RELREQST).get(record.get("RELREQST"), normalizers);
		_sosist = (SosistValue) ((CICSAttribute) TerminalType.SOSIST).get(record.get("SOSIST"), normalizers);
		_textkybdst = (TextkybdstValue) ((CICSAttribute) TerminalType.TEXTKYBDST).get(record.get("TEXTKYBDST"), normalizers);
		_textprintst = (TextprintstValue) ((CICSAttribute) TerminalType.TEXTPRINTST).get(record.get("TEXTPRINTST"), normalizers);
		_uctranst = (UctranstValue) ((CICSAttribute) TerminalType.UCTRANST).get(record.get("UCTRANST"), normalizers);
		_validationst = (ValidationstValue) ((CICSAttribute) TerminalType.VALIDATIONST).get(record.get("VALIDATIONST"), normalizers);
		_vformst = (VformstValue) ((CICSAttribute) TerminalType.VFORMST).get(record.get("VFORMST"), normalizers);
		_altsuffix = (String) ((CICSAttribute) TerminalType.ALTSUFFIX).get(record.get("ALTSUFFIX"), normalizers);
		// STORAGE is stored as a Long, so getStorage() and getAttributeValue(TerminalType.STORAGE)
		// return the same boxed value.
		_storage = (Long) ((CICSAttribute) TerminalType.STORAGE).get(record.get("STORAGE"), normalizers);
		_ascii = (AsciiValue) ((CICSAttribute) TerminalType.ASCII).get(record.get("ASCII"), normalizers);
		_autoconnect = (AutoconnectValue) ((CICSAttribute) TerminalType.AUTOCONNECT).get(record.get("AUTOCONNECT"), normalizers);
		_datastream = (DatastreamValue) ((CICSAttribute) TerminalType.DATASTREAM).get(record.get("DATASTREAM"), normalizers);
		_mapsetname = (String) ((CICSAttribute) TerminalType.MAPSETNAME).get(record.get("MAPSETNAME"), normalizers);
		_mapname = (String) ((CICSAttribute) TerminalType.MAPNAME).get(record.get("MAPNAME"), normalizers);
		_correlid = (String) ((CICSAttribute) TerminalType.CORRELID).get(record.get("CORRELID"), normalizers);
		_remotesysnet = (String) ((CICSAttribute) TerminalType.REMOTESYSNET).get(record.get("REMOTESYSNET"), normalizers);
		_linksystem = (String) ((CICSAttribute) TerminalType.LINKSYSTEM).get(record.get("LINKSYSTEM"), normalizers);
		_console = (String) ((CICSAttribute) TerminalType.CONSOLE).get(record.get("CONSOLE"), normalizers);
		// Final assignment. After this, all 103 fields hold converted values, and the getters
		// reflect the record only as it was when this constructor ran.
		_nqname = (String) ((CICSAttribute) TerminalType.NQNAME).get(record.get("NQNAME"), normalizers);
	}

	/**
	 * Returns the value converted from TERMID. No lookup is done here, so repeated calls return
	 * the same stored reference.
	 */
	public String getName() {
		return _name;
	}

	public AcquireStatusValue getAcquireStatus() {
		return _acquirestatus;
	}

	public ATIStatusValue getATIStatus() {
		return _atistatus;
	}

	/**
	 * Returns the value from the CREATESESS key, not from a key named after this getter.
	 */
	public SessionStatusValue getSessionStatus() {
		return _sessionstatus;
	}

	public AccessmethodValue getAccessmethod() {
		return _accessmethod;
	}

	public SecurityValue getSecurity() {
		return _security;
	}

	public String getDevice() {
		return _device;
	}

	public ExittracingValue getExittracing() {
		return _exittracing;
	}

	public Long getGchars() {
		return _gchars;
	}

	public Long getGcodes() {
		return _gcodes;
	}

	public String getModename() {
		return _modename;
	}

	public String getNature() {
		return _nature;
	}

	public String getNatlang() {
		return _natlang;
	}

	/**
	 * Returns the value converted from the NETNAME key.
	 */
	public String getNetworkName() {
		return _networkname;
	}

	public String getOperid() {
		return _operid;
	}

	public PagestatusValue getPagestatus() {
		return _pagestatus;
	}

	public Long getScreenheight() {
		return _screenheight;
	}

	public Long getScreenwidth() {
		return _screenwidth;
	}

	/**
	 * Returns the value converted from the SERVSTATUS key.
	 */
	public ServiceStatusValue getServiceStatus() {
		return _servicestatus;
	}

	public SignonstatusValue getSignonstatus() {
		return _signonstatus;
	}

	/**
	 * Returns the boxed task id from TASKID. Callers that unbox it must allow for a null
	 * conversion result.
	 */
	public Long getTaskID() {
		return _taskid;
	}

	public Long getTermpriority() {
		return _termpriority;
	}

	public TracingValue getTracing() {
		return _tracing;
	}

	/**
	 * Returns the value converted from the TRANSACTION key.
	 */
	public String getTransactionID() {
		return _transactionid;
	}

	public TTIStatusValue getTTIStatus() {
		return _ttistatus;
	}

	public String getUserarea() {
		return _userarea;
	}

	public Long getTermmodel() {
		return _termmodel;
	}

	public Long getUserarealen() {
		return _userarealen;
	}

	public String getUserID() {
		return _userid;
	}

	public ZcptracingValue getZcptracing() {
		return _zcptracing;
	}

	public String getNexttransid() {
		return _nexttransid;
	}

	public SessiontypeValue getSessiontype() {
		return _sessiontype;
	}

	public String getUsername() {
		return _username;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	/**
	 * Returns a String, unlike the Long counters such as getInpmsgcnt, so callers cannot do
	 * arithmetic on it directly.
	 */
	public String getPollcnt() {
		return _pollcnt;
	}

	/**
	 * Returns the boxed count from INPMSGCNT. The same value comes back from
	 * getAttributeValue(TerminalType.INPMSGCNT).
	 */
	public Long getInpmsgcnt() {
		return _inpmsgcnt;
	}

	public Long getOutmsgcnt() {
		return _outmsgcnt;
	}

	public Long getTrancnt() {
		return _trancnt;
	}

	public Long getStgvcnt() {
		return _stgvcnt;
	}

	public Long getXerrcnt() {
		return _xerrcnt;
	}

	public Long getTerrcnt() {
		return _terrcnt;
	}

	public Long getPmsgcnt() {
		return _pmsgcnt;
	}

	public Long getPmsggrpcnt() {
		return _pmsggrpcnt;
	}

	public Long getPmsgconsec() {
		return _pmsgconsec;
	}

	public Long getTermtype() {
		return _termtype;
	}

	public String getTcamcontrol() {
		return _tcamcontrol;
	}

	public Long getAltpageht() {
		return _altpageht;
	}

	public Long getAltpagewd() {
		return _altpagewd;
	}

	public String getAltprinter() {
		return _altprinter;
	}

	public AltprtcopystValue getAltprtcopyst() {
		return _altprtcopyst;
	}

	public Long getAltscrnht() {
		return _altscrnht;
	}

	public Long getAltscrnwd() {
		return _altscrnwd;
	}

	public AplkybdstValue getAplkybdst() {
		return _aplkybdst;
	}

	public ApltextstValue getApltextst() {
		return _apltextst;
	}

	public AudalarmstValue getAudalarmst() {
		return _audalarmst;
	}

	public BacktransstValue getBacktransst() {
		return _backtransst;
	}

	public ColorstValue getColorst() {
		return _colorst;
	}

	public CopystValue getCopyst() {
		return _copyst;
	}

	public Long getDefpageht() {
		return _defpageht;
	}

	public Long getDefpagewd() {
		return _defpagewd;
	}

	public Long getDefscrnht() {
		return _defscrnht;
	}

	public Long getDefscrnwd() {
		return _defscrnwd;
	}

	public DiscreqstValue getDiscreqst() {
		return _discreqst;
	}

	public DualcasestValue getDualcasest() {
		return _dualcasest;
	}

	public ExtendeddsstValue getExtendeddsst() {
		return _extendeddsst;
	}

	public FmhparmstValue getFmhparmst() {
		return _fmhparmst;
	}

	public FormfeedstValue getFormfeedst() {
		return _formfeedst;
	}

	public HilightstValue getHilightst() {
		return _hilightst;
	}

	public HformstValue getHformst() {
		return _hformst;
	}

	public KatakanastValue getKatakanast() {
		return _katakanast;
	}

	public LightpenstValue getLightpenst() {
		return _lightpenst;
	}

	public MsrcontrolstValue getMsrcontrolst() {
		return _msrcontrolst;
	}

	public ObformatstValue getObformatst() {
		return _obformatst;
	}

	public OboperidstValue getOboperidst() {
		return _oboperidst;
	}

	public OutlinestValue getOutlinest() {
		return _outlinest;
	}

	public Long getPageht() {
		return _pageht;
	}

	public Long getPagewd() {
		return _pagewd;
	}

	public PartitionsstValue getPartitionsst() {
		return _partitionsst;
	}

	public PrintadaptstValue getPrintadaptst() {
		return _printadaptst;
	}

	public String getPrinter() {
		return _printer;
	}

	public ProgsymbolstValue getProgsymbolst() {
		return _progsymbolst;
	}

	public PrtcopystValue getPrtcopyst() {
		return _prtcopyst;
	}

	public QuerystValue getQueryst() {
		return _queryst;
	}

	public RelreqstValue getRelreqst() {
		return _relreqst;
	}

	public SosistValue getSosist() {
		return _sosist;
	}

	public TextkybdstValue getTextkybdst() {
		return _textkybdst;
	}

	public TextprintstValue getTextprintst() {
		return _textprintst;
	}

	public UctranstValue getUctranst() {
		return _uctranst;
	}

	public ValidationstValue getValidationst() {
		return _validationst;
	}

	public VformstValue getVformst() {
		return _vformst;
	}

	public String getAltsuffix() {
		return _altsuffix;
	}

	/**
	 * Returns the Long from STORAGE as converted by TerminalType.STORAGE.
	 */
	public Long getStorage() {
		return _storage;
	}

	public AsciiValue getAscii() {
		return _ascii;
	}

	public AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public DatastreamValue getDatastream() {
		return _datastream;
	}

	public String getMapsetname() {
		return _mapsetname;
	}

	public String getMapname() {
		return _mapname;
	}

	public String getCorrelid() {
		return _correlid;
	}

	public String getRemotesysnet() {
		return _remotesysnet;
	}

	public String getLinksystem() {
		return _linksystem;
	}

	public String getConsole() {
		return _console;
	}

	public String getNqname() {
		// getAttributeValue(TerminalType.NQNAME) reaches this getter only after 102 earlier
		// comparisons fail.
		return _nqname;
	}

	/**
	 * Returns the shared instance from TerminalType.getInstance(). That same instance appears in
	 * the exception message of getAttributeValue.
	 */
	public TerminalType getObjectType() {
		return TerminalType.getInstance();
	}

	/**
	 * Creates a new TerminalReference on every call from the inherited container and this object.
	 * Two calls return two distinct reference objects.
	 */
	public TerminalReference getCICSObjectReference() {
		return new TerminalReference(getCICSContainer(), this);
	}

	/**
	 * The unchecked suppression covers the (V) casts below. Each cast is right only when the
	 * TerminalType constant and the getter it selects have the same value type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses ==, not equals. The constants are the static attribute objects of
		// TerminalType, so an attribute object that is merely equal to one of them matches no
		// branch here.
		if (attribute == TerminalType.NAME) {
			// A matched branch returns its stored value even when that value is null. Only
			// attributes that match no branch can reach the exception at the end.
			return (V) getName();
		}
		if (attribute == TerminalType.ACQUIRE_STATUS) {
			return (V) getAcquireStatus();
		}
		if (attribute == TerminalType.ATI_STATUS) {
			return (V) getATIStatus();
		}
		if (attribute == TerminalType.SESSION_STATUS) {
			return (V) getSessionStatus();
		}
		if (attribute == TerminalType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		if (attribute == TerminalType.SECURITY) {
			return (V) getSecurity();
		}
		if (attribute == TerminalType.DEVICE) {
			return (V) getDevice();
		}
		if (attribute == TerminalType.EXITTRACING) {
			return (V) getExittracing();
		}
		if (attribute == TerminalType.GCHARS) {
			return (V) getGchars();
		}
		if (attribute == TerminalType.GCODES) {
			return (V) getGcodes();
		}
		if (attribute == TerminalType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == TerminalType.NATURE) {
			return (V) getNature();
		}
		if (attribute == TerminalType.NATLANG) {
			return (V) getNatlang();
		}
		if (attribute == TerminalType.NETWORK_NAME) {
			return (V) getNetworkName();
		}
		if (attribute == TerminalType.OPERID) {
			return (V) getOperid();
		}
		if (attribute == TerminalType.PAGESTATUS) {
			return (V) getPagestatus();
		}
		// Example: getAttributeValue(TerminalType.SCREENHEIGHT) fails the 16 earlier tests,
		// matches here, and returns the Long converted from the SCREENHEIGHT key.
		if (attribute == TerminalType.SCREENHEIGHT) {
			return (V) getScreenheight();
		}
		if (attribute == TerminalType.SCREENWIDTH) {
			return (V) getScreenwidth();
		}
		if (attribute == TerminalType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == TerminalType.SIGNONSTATUS) {
			return (V) getSignonstatus();
		}
		if (attribute == TerminalType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == TerminalType.TERMPRIORITY) {
			return (V) getTermpriority();
		}
		if (attribute == TerminalType.TRACING) {
			return (V) getTracing();
		}
		if (attribute == TerminalType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == TerminalType.TTI_STATUS) {
			return (V) getTTIStatus();
		}
		if (attribute == TerminalType.USERAREA) {
			return (V) getUserarea();
		}
		if (attribute == TerminalType.TERMMODEL) {
			return (V) getTermmodel();
		}
		if (attribute == TerminalType.USERAREALEN) {
			return (V) getUserarealen();
		}
		if (attribute == TerminalType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == TerminalType.ZCPTRACING) {
			return (V) getZcptracing();
		}
		if (attribute == TerminalType.NEXTTRANSID) {
			return (V) getNexttransid();
		}
		if (attribute == TerminalType.SESSIONTYPE) {
			return (V) getSessiontype();
		}
		if (attribute == TerminalType.USERNAME) {
			return (V) getUsername();
		}
		if (attribute == TerminalType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == TerminalType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		// POLLCNT's branch yields a String, so a caller asking with V bound to Long would get a
		// ClassCastException where it uses the result, not here.
		if (attribute == TerminalType.POLLCNT) {
			return (V) getPollcnt();
		}
		if (attribute == TerminalType.INPMSGCNT) {
			return (V) getInpmsgcnt();
		}
		if (attribute == TerminalType.OUTMSGCNT) {
			return (V) getOutmsgcnt();
		}
		if (attribute == TerminalType.TRANCNT) {
			return (V) getTrancnt();
		}
		if (attribute == TerminalType.STGVCNT) {
			return (V) getStgvcnt();
		}
		if (attribute == TerminalType.XERRCNT) {
			return (V) getXerrcnt();
		}
		if (attribute == TerminalType.TERRCNT) {
			return (V) getTerrcnt();
		}
		if (attribute == TerminalType.PMSGCNT) {
			return (V) getPmsgcnt();
		}
		if (attribute == TerminalType.PMSGGRPCNT) {
			return (V) getPmsggrpcnt();
		}
		if (attribute == TerminalType.PMSGCONSEC) {
			return (V) getPmsgconsec();
		}
		if (attribute == TerminalType.TERMTYPE) {
			return (V) getTermtype();
		}
		if (attribute == TerminalType.TCAMCONTROL) {
			return (V) getTcamcontrol();
		}
		if (attribute == TerminalType.ALTPAGEHT) {
			return (V) getAltpageht();
		}
		if (attribute == TerminalType.ALTPAGEWD) {
			return (V) getAltpagewd();
		}
		if (attribute == TerminalType.ALTPRINTER) {
			return (V) getAltprinter();
		}
		if (attribute == TerminalType.ALTPRTCOPYST) {
			return (V) getAltprtcopyst();
		}
		if (attribute == TerminalType.ALTSCRNHT) {
			return (V) getAltscrnht();
		}
		if (attribute == TerminalType.ALTSCRNWD) {
			return (V) getAltscrnwd();
		}
		if (attribute == TerminalType.APLKYBDST) {
			return (V) getAplkybdst();
		}
		if (attribute == TerminalType.APLTEXTST) {
			return (V) getApltextst();
		}
		if (attribute == TerminalType.AUDALARMST) {
			return (V) getAudalarmst();
		}
		if (attribute == TerminalType.BACKTRANSST) {
			return (V) getBacktransst();
		}
		if (attribute == TerminalType.COLORST) {
			return (V) getColorst();
		}
		if (attribute == TerminalType.COPYST) {
			return (V) getCopyst();
		}
		if (attribute == TerminalType.DEFPAGEHT) {
			return (V) getDefpageht();
		}
		if (attribute == TerminalType.DEFPAGEWD) {
			return (V) getDefpagewd();
		}
		if (attribute == TerminalType.DEFSCRNHT) {
			return (V) getDefscrnht();
		}
		if (attribute == TerminalType.DEFSCRNWD) {
			return (V) getDefscrnwd();
		}
		if (attribute == TerminalType.DISCREQST) {
			return (V) getDiscreqst();
		}
		if (attribute == TerminalType.DUALCASEST) {
			return (V) getDualcasest();
		}
		if (attribute == TerminalType.EXTENDEDDSST) {
			return (V) getExtendeddsst();
		}
		if (attribute == TerminalType.FMHPARMST) {
			return (V) getFmhparmst();
		}
		if (attribute == TerminalType.FORMFEEDST) {
			return (V) getFormfeedst();
		}
		if (attribute == TerminalType.HILIGHTST) {
			return (V) getHilightst();
		}
		if (attribute == TerminalType.HFORMST) {
			return (V) getHformst();
		}
		if (attribute == TerminalType.KATAKANAST) {
			return (V) getKatakanast();
		}
		if (attribute == TerminalType.LIGHTPENST) {
			return (V) getLightpenst();
		}
		if (attribute == TerminalType.MSRCONTROLST) {
			return (V) getMsrcontrolst();
		}
		if (attribute == TerminalType.OBFORMATST) {
			return (V) getObformatst();
		}
		if (attribute == TerminalType.OBOPERIDST) {
			return (V) getOboperidst();
		}
		if (attribute == TerminalType.OUTLINEST) {
			return (V) getOutlinest();
		}
		if (attribute == TerminalType.PAGEHT) {
			return (V) getPageht();
		}
		if (attribute == TerminalType.PAGEWD) {
			return (V) getPagewd();
		}
		if (attribute == TerminalType.PARTITIONSST) {
			return (V) getPartitionsst();
		}
		if (attribute == TerminalType.PRINTADAPTST) {
			return (V) getPrintadaptst();
		}
		if (attribute == TerminalType.PRINTER) {
			return (V) getPrinter();
		}
		if (attribute == TerminalType.PROGSYMBOLST) {
			return (V) getProgsymbolst();
		}
		if (attribute == TerminalType.PRTCOPYST) {
			return (V) getPrtcopyst();
		}
		if (attribute == TerminalType.QUERYST) {
			return (V) getQueryst();
		}
		if (attribute == TerminalType.RELREQST) {
			return (V) getRelreqst();
		}
		if (attribute == TerminalType.SOSIST) {
			return (V) getSosist();
		}
		if (attribute == TerminalType.TEXTKYBDST) {
			return (V) getTextkybdst();
		}
		if (attribute == TerminalType.TEXTPRINTST) {
			return (V) getTextprintst();
		}
		if (attribute == TerminalType.UCTRANST) {
			return (V) getUctranst();
		}
		if (attribute == TerminalType.VALIDATIONST) {
			return (V) getValidationst();
		}
		if (attribute == TerminalType.VFORMST) {
			return (V) getVformst();
		}
		if (attribute == TerminalType.ALTSUFFIX) {
			return (V) getAltsuffix();
		}
		if (attribute == TerminalType.STORAGE) {
			return (V) getStorage();
		}
		if (attribute == TerminalType.ASCII) {
			return (V) getAscii();
		}
		if (attribute == TerminalType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == TerminalType.DATASTREAM) {
			return (V) getDatastream();
		}
		if (attribute == TerminalType.MAPSETNAME) {
			return (V) getMapsetname();
		}
		if (attribute == TerminalType.MAPNAME) {
			return (V) getMapname();
		}
		if (attribute == TerminalType.CORRELID) {
			return (V) getCorrelid();
		}
		if (attribute == TerminalType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == TerminalType.LINKSYSTEM) {
			return (V) getLinksystem();
		}
		if (attribute == TerminalType.CONSOLE) {
			return (V) getConsole();
		}
		// Last of 103 branches, one per stored field. A new field needs a constructor line, a
		// getter and a branch here; without the branch, its attribute falls through to the
		// superclass.
		if (attribute == TerminalType.NQNAME) {
			return (V) getNqname();
		}
		// Attributes not handled above are passed to CICSResource, and any non-null answer is
		// returned unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached only when no branch matched and the superclass returned null. A superclass
		// attribute whose value is null therefore also ends here, with a message naming the
		// attribute and TerminalType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TerminalType.getInstance());
	}
}
