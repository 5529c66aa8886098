package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CorbaServerReference;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICorbaServer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * CORBASERVER resource model object
 */
public class CorbaServer extends CICSResource implements ICorbaServer {

	/**
	 * Every field is set once in the constructor from the connection record and has no setter, so
	 * each instance reflects the record as it was when loaded.
	 */
	private String _name;
	private Long _sessbeantime;
	private StateValue _state;
	private String _jndiprefix;
	private String _host;
	private String _certificate;
	private String _shelf;
	private String _djardir;
	private AutopublishValue _autopublish;
	private String _unauth;
	private String _clientcert;
	private String _sslunauth;
	private StatusValue _enablestatus;
	private Long _objactivates;
	private Long _objstores;
	private Long _failactivate;
	private String _asserted;
	private OutprivacyValue _outprivacy;
	private String _ciphers;
	private Long _numciphers;
	private ChangeAgentValue _changeagent;
	private String _changeusrid;
	private String _changeagrel;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;
	private String _ipresolved;
	private IpfamilyValue _ipfamily;
	private HostTypeValue _hosttype;

	/**
	 * Each attribute is read by its record key and converted through the matching CorbaServerType
	 * attribute with the record's normalizers. The cast must agree with that attribute's value
	 * type.
	 */
	public CorbaServer(ICPSM icpsm, IContext context, SMConnectionRecord record) {
		super(icpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		value = record.get("NAME");
		_name = (String) ((CICSAttribute) CorbaServerType.NAME).get(value, normalizers);

		value = record.get("SESSBEANTIME");
		_sessbeantime = (Long) ((CICSAttribute) CorbaServerType.SESSBEANTIME).get(value, normalizers);

		value = record.get("STATE");
		_state = (StateValue) ((CICSAttribute) CorbaServerType.STATE).get(value, normalizers);

		value = record.get("JNDIPREFIX");
		_jndiprefix = (String) ((CICSAttribute) CorbaServerType.JNDIPREFIX).get(value, normalizers);

		value = record.get("HOST");
		_host = (String) ((CICSAttribute) CorbaServerType.HOST).get(value, normalizers);

		value = record.get("CERTIFICATE");
		_certificate = (String) ((CICSAttribute) CorbaServerType.CERTIFICATE).get(value, normalizers);

		value = record.get("SHELF");
		_shelf = (String) ((CICSAttribute) CorbaServerType.SHELF).get(value, normalizers);

		value = record.get("DJARDIR");
		_djardir = (String) ((CICSAttribute) CorbaServerType.DJARDIR).get(value, normalizers);

		value = record.get("AUTOPUBLISH");
		_autopublish = (AutopublishValue) ((CICSAttribute) CorbaServerType.AUTOPUBLISH).get(value, normalizers);

		value = record.get("UNAUTH");
		_unauth = (String) ((CICSAttribute) CorbaServerType.UNAUTH).get(value, normalizers);

		value = record.get("CLIENTCERT");
		_clientcert = (String) ((CICSAttribute) CorbaServerType.CLIENTCERT).get(value, normalizers);

		value = record.get("SSLUNAUTH");
		_sslunauth = (String) ((CICSAttribute) CorbaServerType.SSLUNAUTH).get(value, normalizers);

		// The record key ENABLESTATUS is converted through the STATUS attribute and returned by
		// getStatus. The key, field name and attribute name differ, so all three must be kept in
		// step if any is renamed.
		value = record.get("ENABLESTATUS");
		_enablestatus = (StatusValue) ((CICSAttribute) CorbaServerType.STATUS).get(value, normalizers);

		value = record.get("OBJACTIVATES");
		_objactivates = (Long) ((CICSAttribute) CorbaServerType.OBJACTIVATES).get(value, normalizers);

		value = record.get("OBJSTORES");
		_objstores = (Long) ((CICSAttribute) CorbaServerType.OBJSTORES).get(value, normalizers);

		value = record.get("FAILACTIVATE");
		_failactivate = (Long) ((CICSAttribute) CorbaServerType.FAILACTIVATE).get(value, normalizers);

		value = record.get("ASSERTED");
		_asserted = (String) ((CICSAttribute) CorbaServerType.ASSERTED).get(value, normalizers);

		value = record.get("OUTPRIVACY");
		_outprivacy = (OutprivacyValue) ((CICSAttribute) CorbaServerType.OUTPRIVACY).get(value, normalizers);

		value = record.get("CIPHERS");
		_ciphers = (String) ((CICSAttribute) CorbaServerType.CIPHERS).get(value, normalizers);

		value = record.get("NUMCIPHERS");
		_numciphers = (Long) ((CICSAttribute) CorbaServerType.NUMCIPHERS).get(value, normalizers);

		// For the change and install fields, the record keys use abbreviated forms while the type
		// constants use longer names, for example CHANGEUSRID maps to CHANGE_USER_ID. The pairing
		// is set only here.
		value = record.get("CHANGEAGENT");
		_changeagent = (ChangeAgentValue) ((CICSAttribute) CorbaServerType.CHANGE_AGENT).get(value, normalizers);

		value = record.get("CHANGEUSRID");
		_changeusrid = (String) ((CICSAttribute) CorbaServerType.CHANGE_USER_ID).get(value, normalizers);

		value = record.get("CHANGEAGREL");
		_changeagrel = (String) ((CICSAttribute) CorbaServerType.CHANGE_AGENT_RELEASE).get(value, normalizers);

		// Timestamp fields are cast to java.util.Date, so the type attributes for these keys must
		// produce Date values.
		value = record.get("CHANGETIME");
		_changetime = (Date) ((CICSAttribute) CorbaServerType.CHANGE_TIME).get(value, normalizers);

		value = record.get("DEFINESOURCE");
		_definesource = (String) ((CICSAttribute) CorbaServerType.DEFINE_SOURCE).get(value, normalizers);

		value = record.get("DEFINETIME");
		_definetime = (Date) ((CICSAttribute) CorbaServerType.DEFINE_TIME).get(value, normalizers);

		value = record.get("INSTALLUSRID");
		_installusrid = (String) ((CICSAttribute) CorbaServerType.INSTALL_USER_ID).get(value, normalizers);

		value = record.get("INSTALLTIME");
		_installtime = (Date) ((CICSAttribute) CorbaServerType.INSTALL_TIME).get(value, normalizers);

		value = record.get("INSTALLAGENT");
		_installagent = (InstallAgentValue) ((CICSAttribute) CorbaServerType.INSTALL_AGENT).get(value, normalizers);

		value = record.get("BASDEFINEVER");
		_basdefinever = (Long) ((CICSAttribute) CorbaServerType.BASDEFINEVER).get(value, normalizers);

		value = record.get("IPRESOLVED");
		_ipresolved = (String) ((CICSAttribute) CorbaServerType.IPRESOLVED).get(value, normalizers);

		value = record.get("IPFAMILY");
		_ipfamily = (IpfamilyValue) ((CICSAttribute) CorbaServerType.IPFAMILY).get(value, normalizers);

		// The HOSTTYPE key maps to the HOST_TYPE attribute, which is distinct from HOST read
		// earlier.
		value = record.get("HOSTTYPE");
		_hosttype = (HostTypeValue) ((CICSAttribute) CorbaServerType.HOST_TYPE).get(value, normalizers);

	}

	/**
	 * <p>The name of the CORBASERVER</p>
	 */
	public String getName() {
		return _name;
	}

	/**
	 * <p>The number of seconds after which an idle session of one of the server's Session beans can be removed if the conditions are met</p>
	 */
	public Long getSessbeantime() {
		return _sessbeantime;
	}

	/**
	 * <p>The current state of the CORBASERVER</p>
	 */
	public StateValue getState() {
		return _state;
	}

	/**
	 * <p>The JNDI name prefix appropriate for the server type</p>
	 */
	public String getJndiprefix() {
		return _jndiprefix;
	}

	/**
	 * <p>The host name at which the server will be published for COSNaming queries</p>
	 */
	public String getHost() {
		return _host;
	}

	/**
	 * <p>The name of the certificate to be used with SSL=Yes</p>
	 */
	public String getCertificate() {
		return _certificate;
	}

	/**
	 * <p>The pathname of the file system directory that the server uses as the repository shelf</p>
	 */
	public String getShelf() {
		return _shelf;
	}

	/**
	 * <p>The pathname of the file system directory that the server uses for deployable JAR files</p>
	 */
	public String getDjardir() {
		return _djardir;
	}

	/**
	 * <p>Whether the server is to be automatically published to the COS Naming service</p>
	 */
	public AutopublishValue getAutopublish() {
		return _autopublish;
	}

	/**
	 * <p>The user ID to associate with a client if user credentials are not supplied</p>
	 */
	public String getUnauth() {
		return _unauth;
	}

	/**
	 * <p>The label of the certificate from which an identity is to be extracted when client certificates are flowed on a transaction</p>
	 */
	public String getClientcert() {
		return _clientcert;
	}

	/**
	 * <p>The user ID to be used for unauthenticated SSL connections</p>
	 */
	public String getSslunauth() {
		return _sslunauth;
	}

	/**
	 * <p>Whether the CORBASERVER is to be enabled or disabled</p>
	 */
	public StatusValue getStatus() {
		return _enablestatus;
	}

	/**
	 * <p>The number of activate requests for CORBA objects</p>
	 */
	public Long getObjactivates() {
		return _objactivates;
	}

	/**
	 * <p>The number of CORBA object servants associated with the server instance</p>
	 */
	public Long getObjstores() {
		return _objstores;
	}

	/**
	 * <p>The number of failed activation requests</p>
	 */
	public Long getFailactivate() {
		return _failactivate;
	}

	/**
	 * <p> The principal user ID to be asserted to target servers</p>
	 */
	public String getAsserted() {
		return _asserted;
	}

	/**
	 * <p>The protection level required for outgoing IIOP requests</p>
	 */
	public OutprivacyValue getOutprivacy() {
		return _outprivacy;
	}

	/**
	 * <p>A list of preferred CipherSuites for this CORBASERVER</p>
	 */
	public String getCiphers() {
		return _ciphers;
	}

	/**
	 * <p>The number of supported CipherSuite values</p>
	 */
	public Long getNumciphers() {
		return _numciphers;
	}

	/**
	 * <p>The agent that was used to create or modify this resource definition</p>
	 */
	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	/**
	 * <p>The character ID of the user of the agent that was used to create or modify this resource definition</p>
	 */
	public String getChangeUserID() {
		return _changeusrid;
	}

	/**
	 * <p>The release of the agent that was used to create or modify this resource definition</p>
	 */
	public String getChangeAgentRelease() {
		return _changeagrel;
	}

	/**
	 * <p>The timestamp of the last change to this resource definition</p>
	 */
	public Date getChangeTime() {
		return _changetime;
	}

	/**
	 * <p>The name under which this resource definition was defined</p>
	 */
	public String getDefineSource() {
		return _definesource;
	}

	/**
	 * <p>The timestamp for the definition of this resource</p>
	 */
	public Date getDefineTime() {
		return _definetime;
	}

	/**
	 * <p>The character ID of the user who installed this resource</p>
	 */
	public String getInstallUserID() {
		return _installusrid;
	}

	/**
	 * <p>The timestamp for the installation of this resource</p>
	 */
	public Date getInstallTime() {
		return _installtime;
	}

	/**
	 * <p>The agent that installed this resource</p>
	 */
	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	/**
	 * <p>The version of the installed resource</p>
	 */
	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * <p>The resolved IP address</p>
	 */
	public String getIpresolved() {
		return _ipresolved;
	}

	/**
	 * <p>The address family of the resolved IP address</p>
	 */
	public IpfamilyValue getIpfamily() {
		return _ipfamily;
	}

	/**
	 * <p>The type of CORBA server</p>
	 */
	public HostTypeValue getHostType() {
		return _hosttype;
	}

	public CorbaServerType getObjectType() {
		return CorbaServerType.getInstance();
	}

	public CorbaServerReference getCICSObjectReference() {
		return new CorbaServerReference(getCICSContainer(), this);
	}

	/**
	 * Dispatch uses reference equality against the CorbaServerType constants. Each branch must use
	 * the same constant that the constructor used to convert that field, so the value returned is
	 * typed to match the requested attribute.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		if (attribute == CorbaServerType.NAME) {
			return (V) getName();
		}
		if (attribute == CorbaServerType.SESSBEANTIME) {
			return (V) getSessbeantime();
		}
		if (attribute == CorbaServerType.STATE) {
			return (V) getState();
		}
		if (attribute == CorbaServerType.JNDIPREFIX) {
			return (V) getJndiprefix();
		}
		if (attribute == CorbaServerType.HOST) {
			return (V) getHost();
		}
		if (attribute == CorbaServerType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == CorbaServerType.SHELF) {
			return (V) getShelf();
		}
		if (attribute == CorbaServerType.DJARDIR) {
			return (V) getDjardir();
		}
		if (attribute == CorbaServerType.AUTOPUBLISH) {
			return (V) getAutopublish();
		}
		if (attribute == CorbaServerType.UNAUTH) {
			return (V) getUnauth();
		}
		if (attribute == CorbaServerType.CLIENTCERT) {
			return (V) getClientcert();
		}
		if (attribute == CorbaServerType.SSLUNAUTH) {
			return (V) getSslunauth();
		}
		// STATUS is answered from the field read under the ENABLESTATUS key.
		if (attribute == CorbaServerType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == CorbaServerType.OBJACTIVATES) {
			return (V) getObjactivates();
		}
		if (attribute == CorbaServerType.OBJSTORES) {
			return (V) getObjstores();
		}
		if (attribute == CorbaServerType.FAILACTIVATE) {
			return (V) getFailactivate();
		}
		if (attribute == CorbaServerType.ASSERTED) {
			return (V) getAsserted();
		}
		if (attribute == CorbaServerType.OUTPRIVACY) {
			return (V) getOutprivacy();
		}
		if (attribute == CorbaServerType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == CorbaServerType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == CorbaServerType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == CorbaServerType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == CorbaServerType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == CorbaServerType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == CorbaServerType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == CorbaServerType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == CorbaServerType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == CorbaServerType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == CorbaServerType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == CorbaServerType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == CorbaServerType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == CorbaServerType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == CorbaServerType.HOST_TYPE) {
			return (V) getHostType();
		}

		// Attributes not listed above are delegated to the superclass. A null from there is
		// indistinguishable from an unsupported attribute and leads to IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type "
				+ CorbaServerType.getInstance());
	}

}
