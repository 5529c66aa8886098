/*
 * Turns one URI map record into typed values and returns them by getter or by attribute lookup.
 * The constructor passes the record to CICSResource, takes its normalizer map once, and converts
 * 55 keyed values through the matching URIMapType attributes into fields. getAttributeValue
 * compares the requested attribute by identity against each URIMapType constant and returns the
 * corresponding stored value. Attributes it does not recognise go to CICSResource, and when that
 * yields null an IllegalArgumentException is thrown.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.URIMapReference;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.model.IURIMap;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * URIMap read from one URIMAP record; each field is converted through its attribute in URIMapType.
 */
public class URIMap extends CICSResource implements IURIMap {

	private String _name;
	/**
	 * Filled from the ENABLESTATUS key through URIMapType.STATUS, not from a key named STATUS.
	 */
	private StatusValue _status;
	private UsageValue _usage;
	private SchemeValue _scheme;
	private String _host;
	private String _path;
	private String _mediatype;
	private String _characterset;
	private String _hostcodepage;
	private String _templatename;
	private String _hfsfile;
	private String _tcpipservice;
	private AnalyzerstatValue _analyzerstat;
	private String _converter;
	private String _transaction;
	private String _program;
	private String _pipeline;
	private String _webservice;
	private String _userid;
	private String _certificate;
	private String _ciphers;
	private String _location;
	/**
	 * Filled from the MAPREFCOUNT key through URIMapType.REFERENCE_COUNT.
	 */
	private Long _referencecount;
	private Long _matchdisabld;
	private Long _matchredirec;
	private Long _numciphers;
	private RedirecttypeValue _redirecttype;
	/**
	 * Filled from CHANGEUSRID. The change and install audit fields that follow also use shortened
	 * keys such as CHANGEAGREL and INSTALLUSRID.
	 */
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	/**
	 * The three time fields are typed Date, so URIMapType's conversion for them must produce Date
	 * objects or construction fails on the cast.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;
	private String _atomservice;
	private String _ipresolved;
	private IpfamilyValue _ipfamily;
	private HosttypeValue _hosttype;
	private Long _port;
	private AuthenticateValue _authenticate;
	private Long _socketclose;
	private Long _sockpoolsize;
	private Long _sockplszpeak;
	private Long _sockreclaimd;
	private Long _socktimedout;
	/**
	 * Filled from the APPLICATION key. The platform and operation fields come from PLATFORM and
	 * OPERATION.
	 */
	private String _applicationname;
	private String _platformname;
	private String _operationname;
	/**
	 * The version parts come from APPLMAJORVER, APPLMINORVER and APPLMICROVER as three separate
	 * Long values. No combined version string is built here.
	 */
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	/**
	 * Filled from the AVAILSTATUS key through URIMapType.AVAILABILITY.
	 */
	private AvailabilityValue _availability;

	/**
	 * Fills every field from the given record, whose keys must be the ones named below. A failing
	 * conversion or cast aborts construction.
	 */
	public URIMap(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Must come first under Java's rules. CICSResource receives the same record, so inherited
		// attributes and these fields come from the same source.
		super(cpsm, context, record);
		// Fetched once and shared by every conversion call in this constructor.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The raw CICSAttribute cast exposes get(raw, normalizers), and the result is cast to the
		// field type. Example: the NAME key's raw value becomes the String in _name.
		_name = (String) ((CICSAttribute) URIMapType.NAME).get(record.get("NAME"), normalizers);
		// The key ENABLESTATUS feeds STATUS. The getter name getStatus does not reveal this key.
		_status = (StatusValue) ((CICSAttribute) URIMapType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_usage = (UsageValue) ((CICSAttribute) URIMapType.USAGE).get(record.get("USAGE"), normalizers);
		_scheme = (SchemeValue) ((CICSAttribute) URIMapType.SCHEME).get(record.get("SCHEME"), normalizers);
		_host = (String) ((CICSAttribute) URIMapType.HOST).get(record.get("HOST"), normalizers);
		_path = (String) ((CICSAttribute) URIMapType.PATH).get(record.get("PATH"), normalizers);
		_mediatype = (String) ((CICSAttribute) URIMapType.MEDIATYPE).get(record.get("MEDIATYPE"), normalizers);
		_characterset = (String) ((CICSAttribute) URIMapType.CHARACTERSET).get(record.get("CHARACTERSET"), normalizers);
		_hostcodepage = (String) ((CICSAttribute) URIMapType.HOSTCODEPAGE).get(record.get("HOSTCODEPAGE"), normalizers);
		_templatename = (String) ((CICSAttribute) URIMapType.TEMPLATENAME).get(record.get("TEMPLATENAME"), normalizers);
		_hfsfile = (String) ((CICSAttribute) URIMapType.HFSFILE).get(record.get("HFSFILE"), normalizers);
		_tcpipservice = (String) ((CICSAttribute) URIMapType.TCPIP_SERVICE).get(record.get("TCPIPSERVICE"), normalizers);
		_analyzerstat = (AnalyzerstatValue) ((CICSAttribute) URIMapType.ANALYZERSTAT).get(record.get("ANALYZERSTAT"), normalizers);
		_converter = (String) ((CICSAttribute) URIMapType.CONVERTER).get(record.get("CONVERTER"), normalizers);
		_transaction = (String) ((CICSAttribute) URIMapType.TRANSACTION).get(record.get("TRANSACTION"), normalizers);
		_program = (String) ((CICSAttribute) URIMapType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_pipeline = (String) ((CICSAttribute) URIMapType.PIPELINE).get(record.get("PIPELINE"), normalizers);
		_webservice = (String) ((CICSAttribute) URIMapType.WEB_SERVICE).get(record.get("WEBSERVICE"), normalizers);
		_userid = (String) ((CICSAttribute) URIMapType.USERID).get(record.get("USERID"), normalizers);
		_certificate = (String) ((CICSAttribute) URIMapType.CERTIFICATE).get(record.get("CERTIFICATE"), normalizers);
		_ciphers = (String) ((CICSAttribute) URIMapType.CIPHERS).get(record.get("CIPHERS"), normalizers);
		_location = (String) ((CICSAttribute) URIMapType.LOCATION).get(record.get("LOCATION"), normalizers);
		// The key MAPREFCOUNT feeds REFERENCE_COUNT, and the result is stored as a boxed Long.
		_referencecount = (Long) ((CICSAttribute) URIMapType.REFERENCE_COUNT).get(record.get("MAPREFCOUNT"), normalizers);
		_matchdisabld = (Long) ((CICSAttribute) URIMapType.MATCHDISABLD).get(record.get("MATCHDISABLD"), normalizers);
		_matchredirec = (Long) ((CICSAttribute) URIMapType.MATCHREDIREC).get(record.get("MATCHREDIREC"), normalizers);
		_numciphers = (Long) ((CICSAttribute) URIMapType.NUMCIPHERS).get(record.get("NUMCIPHERS"), normalizers);
		_redirecttype = (RedirecttypeValue) ((CICSAttribute) URIMapType.REDIRECTTYPE).get(record.get("REDIRECTTYPE"), normalizers);
		_changeuserid = (String) ((CICSAttribute) URIMapType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) URIMapType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) URIMapType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) URIMapType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// CHANGETIME, DEFINETIME and INSTALLTIME are each cast to Date after conversion.
		_changetime = (Date) ((CICSAttribute) URIMapType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) URIMapType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) URIMapType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) URIMapType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) URIMapType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) URIMapType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_atomservice = (String) ((CICSAttribute) URIMapType.ATOMSERVICE).get(record.get("ATOMSERVICE"), normalizers);
		_ipresolved = (String) ((CICSAttribute) URIMapType.IPRESOLVED).get(record.get("IPRESOLVED"), normalizers);
		_ipfamily = (IpfamilyValue) ((CICSAttribute) URIMapType.IPFAMILY).get(record.get("IPFAMILY"), normalizers);
		_hosttype = (HosttypeValue) ((CICSAttribute) URIMapType.HOSTTYPE).get(record.get("HOSTTYPE"), normalizers);
		_port = (Long) ((CICSAttribute) URIMapType.PORT).get(record.get("PORT"), normalizers);
		_authenticate = (AuthenticateValue) ((CICSAttribute) URIMapType.AUTHENTICATE).get(record.get("AUTHENTICATE"), normalizers);
		_socketclose = (Long) ((CICSAttribute) URIMapType.SOCKETCLOSE).get(record.get("SOCKETCLOSE"), normalizers);
		_sockpoolsize = (Long) ((CICSAttribute) URIMapType.SOCKPOOLSIZE).get(record.get("SOCKPOOLSIZE"), normalizers);
		_sockplszpeak = (Long) ((CICSAttribute) URIMapType.SOCKPLSZPEAK).get(record.get("SOCKPLSZPEAK"), normalizers);
		_sockreclaimd = (Long) ((CICSAttribute) URIMapType.SOCKRECLAIMD).get(record.get("SOCKRECLAIMD"), normalizers);
		_socktimedout = (Long) ((CICSAttribute) URIMapType.SOCKTIMEDOUT).get(record.get("SOCKTIMEDOUT"), normalizers);
		_applicationname = (String) ((CICSAttribute) URIMapType.APPLICATION_NAME).get(record.get("APPLICATION"), normalizers);
		_platformname = (String) ((CICSAttribute) URIMapType.PLATFORM_NAME).get(record.get("PLATFORM"), normalizers);
		_operationname = (String) ((CICSAttribute) URIMapType.OPERATION_NAME).get(record.get("OPERATION"), normalizers);
		// The three APPL*VER keys are read independently. A null part leaves only that part null.
		_majorversion = (Long) ((CICSAttribute) URIMapType.MAJOR_VERSION).get(record.get("APPLMAJORVER"), normalizers);
		_minorversion = (Long) ((CICSAttribute) URIMapType.MINOR_VERSION).get(record.get("APPLMINORVER"), normalizers);
		_microversion = (Long) ((CICSAttribute) URIMapType.MICRO_VERSION).get(record.get("APPLMICROVER"), normalizers);
		_availability = (AvailabilityValue) ((CICSAttribute) URIMapType.AVAILABILITY).get(record.get("AVAILSTATUS"), normalizers);
	}

	/**
	 * Returns the stored value. The record is not read again after construction.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Returns the value converted from ENABLESTATUS.
	 */
	public StatusValue getStatus() {
		return _status;
	}

	public UsageValue getUsage() {
		return _usage;
	}

	public SchemeValue getScheme() {
		return _scheme;
	}

	public String getHost() {
		return _host;
	}

	public String getPath() {
		return _path;
	}

	public String getMediatype() {
		return _mediatype;
	}

	public String getCharacterset() {
		return _characterset;
	}

	public String getHostcodepage() {
		return _hostcodepage;
	}

	public String getTemplatename() {
		return _templatename;
	}

	public String getHfsfile() {
		return _hfsfile;
	}

	public String getTCPIPService() {
		return _tcpipservice;
	}

	public AnalyzerstatValue getAnalyzerstat() {
		return _analyzerstat;
	}

	public String getConverter() {
		return _converter;
	}

	public String getTransaction() {
		return _transaction;
	}

	public String getProgram() {
		return _program;
	}

	public String getPipeline() {
		return _pipeline;
	}

	public String getWebService() {
		return _webservice;
	}

	public String getUserid() {
		return _userid;
	}

	public String getCertificate() {
		return _certificate;
	}

	public String getCiphers() {
		return _ciphers;
	}

	public String getLocation() {
		return _location;
	}

	/**
	 * Returns the Long converted from MAPREFCOUNT.
	 */
	public Long getReferenceCount() {
		return _referencecount;
	}

	public Long getMatchdisabld() {
		return _matchdisabld;
	}

	public Long getMatchredirec() {
		return _matchredirec;
	}

	public Long getNumciphers() {
		return _numciphers;
	}

	public RedirecttypeValue getRedirecttype() {
		return _redirecttype;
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

	/**
	 * Returns the Date produced by converting CHANGETIME.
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

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getAtomservice() {
		return _atomservice;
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

	public Long getPort() {
		return _port;
	}

	public AuthenticateValue getAuthenticate() {
		return _authenticate;
	}

	public Long getSocketclose() {
		return _socketclose;
	}

	public Long getSockpoolsize() {
		return _sockpoolsize;
	}

	public Long getSockplszpeak() {
		return _sockplszpeak;
	}

	public Long getSockreclaimd() {
		return _sockreclaimd;
	}

	public Long getSocktimedout() {
		return _socktimedout;
	}

	public String getApplicationName() {
		return _applicationname;
	}

	public String getPlatformName() {
		return _platformname;
	}

	public String getOperationName() {
		return _operationname;
	}

	/**
	 * Returns only the major part. The minor and micro parts have their own getters and are not
	 * combined here.
	 */
	public Long getMajorVersion() {
		return _majorversion;
	}

	public Long getMinorVersion() {
		return _minorversion;
	}

	public Long getMicroVersion() {
		return _microversion;
	}

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	/**
	 * Returns the shared URIMapType instance, which is also the type named in getAttributeValue's
	 * exception.
	 */
	public URIMapType getObjectType() {
		return URIMapType.getInstance();
	}

	/**
	 * Creates a new URIMapReference from the inherited container and this object on each call.
	 */
	public URIMapReference getCICSObjectReference() {
		return new URIMapReference(getCICSContainer(), this);
	}

	/**
	 * The unchecked suppression covers the (V) casts. Each is correct only if the URIMapType
	 * constant and the getter it selects have the same value type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Uses reference comparison, so only the exact constant objects from URIMapType match. A
		// matched branch returns even a null value rather than falling through.
		if (attribute == URIMapType.NAME) {
			return (V) getName();
		}
		if (attribute == URIMapType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == URIMapType.USAGE) {
			return (V) getUsage();
		}
		if (attribute == URIMapType.SCHEME) {
			return (V) getScheme();
		}
		if (attribute == URIMapType.HOST) {
			return (V) getHost();
		}
		if (attribute == URIMapType.PATH) {
			return (V) getPath();
		}
		if (attribute == URIMapType.MEDIATYPE) {
			return (V) getMediatype();
		}
		if (attribute == URIMapType.CHARACTERSET) {
			return (V) getCharacterset();
		}
		if (attribute == URIMapType.HOSTCODEPAGE) {
			return (V) getHostcodepage();
		}
		if (attribute == URIMapType.TEMPLATENAME) {
			return (V) getTemplatename();
		}
		if (attribute == URIMapType.HFSFILE) {
			return (V) getHfsfile();
		}
		if (attribute == URIMapType.TCPIP_SERVICE) {
			return (V) getTCPIPService();
		}
		if (attribute == URIMapType.ANALYZERSTAT) {
			return (V) getAnalyzerstat();
		}
		if (attribute == URIMapType.CONVERTER) {
			return (V) getConverter();
		}
		if (attribute == URIMapType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == URIMapType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == URIMapType.PIPELINE) {
			return (V) getPipeline();
		}
		if (attribute == URIMapType.WEB_SERVICE) {
			return (V) getWebService();
		}
		if (attribute == URIMapType.USERID) {
			return (V) getUserid();
		}
		if (attribute == URIMapType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == URIMapType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == URIMapType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == URIMapType.REFERENCE_COUNT) {
			return (V) getReferenceCount();
		}
		if (attribute == URIMapType.MATCHDISABLD) {
			return (V) getMatchdisabld();
		}
		if (attribute == URIMapType.MATCHREDIREC) {
			return (V) getMatchredirec();
		}
		if (attribute == URIMapType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == URIMapType.REDIRECTTYPE) {
			return (V) getRedirecttype();
		}
		if (attribute == URIMapType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == URIMapType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == URIMapType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == URIMapType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		// Example: getAttributeValue(URIMapType.CHANGE_TIME) fails 31 earlier tests, matches here,
		// and returns the Date converted from CHANGETIME.
		if (attribute == URIMapType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == URIMapType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == URIMapType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == URIMapType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == URIMapType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == URIMapType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == URIMapType.ATOMSERVICE) {
			return (V) getAtomservice();
		}
		if (attribute == URIMapType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == URIMapType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == URIMapType.HOSTTYPE) {
			return (V) getHosttype();
		}
		if (attribute == URIMapType.PORT) {
			return (V) getPort();
		}
		if (attribute == URIMapType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == URIMapType.SOCKETCLOSE) {
			return (V) getSocketclose();
		}
		if (attribute == URIMapType.SOCKPOOLSIZE) {
			return (V) getSockpoolsize();
		}
		if (attribute == URIMapType.SOCKPLSZPEAK) {
			return (V) getSockplszpeak();
		}
		if (attribute == URIMapType.SOCKRECLAIMD) {
			return (V) getSockreclaimd();
		}
		if (attribute == URIMapType.SOCKTIMEDOUT) {
			return (V) getSocktimedout();
		}
		if (attribute == URIMapType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == URIMapType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == URIMapType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == URIMapType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == URIMapType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == URIMapType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		// Last of 55 branches, one per stored field. A new field needs a branch here as well as a
		// constructor line and a getter.
		if (attribute == URIMapType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// Attributes not matched above go to CICSResource, and a non-null result is returned
		// unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown when no branch matched and the superclass returned null, including the case of a
		// superclass attribute whose value is null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + URIMapType.getInstance());
	}
}
