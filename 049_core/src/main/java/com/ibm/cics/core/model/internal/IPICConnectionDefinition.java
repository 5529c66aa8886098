/*
 * Holds one IPIC connection definition record in typed form. After CICSDefinition receives the
 * record, the constructor converts 24 record values through the matching
 * IPICConnectionDefinitionType attributes and the record's normalizers. Getters return the stored
 * values. getAttributeValue maps each of the 24 constants to its getter by identity, passes
 * anything else to the superclass, and throws IllegalArgumentException when that yields null.
 * References are built with the generic CICSDefinitionReference rather than a type-specific
 * reference class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.model.IIPICConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * IPICConnectionDefinition read from one IPCONDEF record; each field is converted through its attribute in IPICConnectionDefinitionType.
 */
public class IPICConnectionDefinition extends CICSDefinition implements IIPICConnectionDefinition {

	/**
	 * Fields keep the conversion results from construction; no shown method reassigns them.
	 */
	private AutoconnectValue _autoconnect;
	private InserviceValue _inservice;
	private XlnactionValue _xlnaction;
	private SslValue _ssl;
	private UserauthValue _userauth;
	/**
	 * Boxed Long, so a null conversion result can be stored and returned without unboxing.
	 */
	private Long _port;
	private String _tcpipservice;
	private String _networkid;
	private String _applicationid;
	private Long _queuelimit;
	private Long _maxqtime;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _host;
	private Long _receivecount;
	private Long _sendcount;
	private String _certificate;
	private String _ciphers;
	private String _securityname;
	private LinkauthValue _linkauth;
	private IdpropValue _idprop;
	private MirrorlifeValue _mirrorlife;
	private HighAvailabilityValue _highavailability;

	public IPICConnectionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Must come first by Java's rules, so the superclass gets the record before any field here
		// is converted.
		super(cpsm, context, record);
		// Shared by all 24 conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_autoconnect = (AutoconnectValue) ((CICSAttribute) IPICConnectionDefinitionType.AUTOCONNECT).get(record.get("AUTOCONNECT"), normalizers);
		_inservice = (InserviceValue) ((CICSAttribute) IPICConnectionDefinitionType.INSERVICE).get(record.get("INSERVICE"), normalizers);
		_xlnaction = (XlnactionValue) ((CICSAttribute) IPICConnectionDefinitionType.XLNACTION).get(record.get("XLNACTION"), normalizers);
		// Key SSL feeds attribute SSL; if the conversion yields anything but an SslValue, the cast
		// throws ClassCastException here.
		_ssl = (SslValue) ((CICSAttribute) IPICConnectionDefinitionType.SSL).get(record.get("SSL"), normalizers);
		_userauth = (UserauthValue) ((CICSAttribute) IPICConnectionDefinitionType.USERAUTH).get(record.get("USERAUTH"), normalizers);
		_port = (Long) ((CICSAttribute) IPICConnectionDefinitionType.PORT).get(record.get("PORT"), normalizers);
		_tcpipservice = (String) ((CICSAttribute) IPICConnectionDefinitionType.TCPIP_SERVICE).get(record.get("TCPIPSERVICE"), normalizers);
		_networkid = (String) ((CICSAttribute) IPICConnectionDefinitionType.NETWORKID).get(record.get("NETWORKID"), normalizers);
		// Key APPLID feeds APPLICATION_ID here, while IPICConnection sends the same key to a
		// constant named APPL_ID.
		_applicationid = (String) ((CICSAttribute) IPICConnectionDefinitionType.APPLICATION_ID).get(record.get("APPLID"), normalizers);
		_queuelimit = (Long) ((CICSAttribute) IPICConnectionDefinitionType.QUEUELIMIT).get(record.get("QUEUELIMIT"), normalizers);
		_maxqtime = (Long) ((CICSAttribute) IPICConnectionDefinitionType.MAXQTIME).get(record.get("MAXQTIME"), normalizers);
		// USERDATA1 to USERDATA3 feed USERDATA_1 to USERDATA_3; key and constant differ only by
		// the underscore.
		_userdata1 = (String) ((CICSAttribute) IPICConnectionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) IPICConnectionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) IPICConnectionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_host = (String) ((CICSAttribute) IPICConnectionDefinitionType.HOST).get(record.get("HOST"), normalizers);
		_receivecount = (Long) ((CICSAttribute) IPICConnectionDefinitionType.RECEIVECOUNT).get(record.get("RECEIVECOUNT"), normalizers);
		_sendcount = (Long) ((CICSAttribute) IPICConnectionDefinitionType.SENDCOUNT).get(record.get("SENDCOUNT"), normalizers);
		_certificate = (String) ((CICSAttribute) IPICConnectionDefinitionType.CERTIFICATE).get(record.get("CERTIFICATE"), normalizers);
		_ciphers = (String) ((CICSAttribute) IPICConnectionDefinitionType.CIPHERS).get(record.get("CIPHERS"), normalizers);
		_securityname = (String) ((CICSAttribute) IPICConnectionDefinitionType.SECURITYNAME).get(record.get("SECURITYNAME"), normalizers);
		_linkauth = (LinkauthValue) ((CICSAttribute) IPICConnectionDefinitionType.LINKAUTH).get(record.get("LINKAUTH"), normalizers);
		_idprop = (IdpropValue) ((CICSAttribute) IPICConnectionDefinitionType.IDPROP).get(record.get("IDPROP"), normalizers);
		_mirrorlife = (MirrorlifeValue) ((CICSAttribute) IPICConnectionDefinitionType.MIRRORLIFE).get(record.get("MIRRORLIFE"), normalizers);
		// Key HA feeds HIGH_AVAILABILITY as a HighAvailabilityValue, whereas IPICConnection reads
		// the same key into HIGH_AVAILABILITY_STATUS.
		_highavailability = (HighAvailabilityValue) ((CICSAttribute) IPICConnectionDefinitionType.HIGH_AVAILABILITY).get(record.get("HA"), normalizers);
	}

	public AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public InserviceValue getInservice() {
		return _inservice;
	}

	public XlnactionValue getXlnaction() {
		return _xlnaction;
	}

	public SslValue getSsl() {
		return _ssl;
	}

	public UserauthValue getUserauth() {
		return _userauth;
	}

	public Long getPort() {
		return _port;
	}

	/**
	 * Spelled getTCPIPService here but getTcpipService in IPICConnection; both return the value
	 * read from key TCPIPSERVICE.
	 */
	public String getTCPIPService() {
		return _tcpipservice;
	}

	public String getNetworkid() {
		return _networkid;
	}

	public String getApplicationID() {
		return _applicationid;
	}

	public Long getQueuelimit() {
		return _queuelimit;
	}

	public Long getMaxqtime() {
		return _maxqtime;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getHost() {
		return _host;
	}

	public Long getReceivecount() {
		return _receivecount;
	}

	public Long getSendcount() {
		return _sendcount;
	}

	public String getCertificate() {
		return _certificate;
	}

	public String getCiphers() {
		return _ciphers;
	}

	public String getSecurityname() {
		return _securityname;
	}

	public LinkauthValue getLinkauth() {
		return _linkauth;
	}

	public IdpropValue getIdprop() {
		return _idprop;
	}

	public MirrorlifeValue getMirrorlife() {
		return _mirrorlife;
	}

	/**
	 * Last typed getter, holding the value converted from key HA.
	 */
	public HighAvailabilityValue getHighAvailability() {
		return _highavailability;
	}

	public IPICConnectionDefinitionType getObjectType() {
		return IPICConnectionDefinitionType.getInstance();
	}

	/**
	 * Builds a new generic reference on each call. It passes the descriptor from getObjectType(),
	 * the current container and this object.
	 */
	public CICSDefinitionReference<IIPICConnectionDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IIPICConnectionDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * The unchecked (V) casts rely on each constant's value type matching its getter's return
	 * type, which the compiler cannot check.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The 24 identity checks run in field order, and a matching branch returns even when its
		// value is null. For example, USERAUTH matches at the fifth test, after AUTOCONNECT,
		// INSERVICE, XLNACTION and SSL.
		if (attribute == IPICConnectionDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == IPICConnectionDefinitionType.INSERVICE) {
			return (V) getInservice();
		}
		if (attribute == IPICConnectionDefinitionType.XLNACTION) {
			return (V) getXlnaction();
		}
		if (attribute == IPICConnectionDefinitionType.SSL) {
			return (V) getSsl();
		}
		if (attribute == IPICConnectionDefinitionType.USERAUTH) {
			return (V) getUserauth();
		}
		if (attribute == IPICConnectionDefinitionType.PORT) {
			return (V) getPort();
		}
		if (attribute == IPICConnectionDefinitionType.TCPIP_SERVICE) {
			return (V) getTCPIPService();
		}
		if (attribute == IPICConnectionDefinitionType.NETWORKID) {
			return (V) getNetworkid();
		}
		if (attribute == IPICConnectionDefinitionType.APPLICATION_ID) {
			return (V) getApplicationID();
		}
		if (attribute == IPICConnectionDefinitionType.QUEUELIMIT) {
			return (V) getQueuelimit();
		}
		if (attribute == IPICConnectionDefinitionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == IPICConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == IPICConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == IPICConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == IPICConnectionDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == IPICConnectionDefinitionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == IPICConnectionDefinitionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == IPICConnectionDefinitionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == IPICConnectionDefinitionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == IPICConnectionDefinitionType.SECURITYNAME) {
			return (V) getSecurityname();
		}
		if (attribute == IPICConnectionDefinitionType.LINKAUTH) {
			return (V) getLinkauth();
		}
		if (attribute == IPICConnectionDefinitionType.IDPROP) {
			return (V) getIdprop();
		}
		if (attribute == IPICConnectionDefinitionType.MIRRORLIFE) {
			return (V) getMirrorlife();
		}
		// Last specific branch; an attribute added to the type needs its own branch above this
		// line.
		if (attribute == IPICConnectionDefinitionType.HIGH_AVAILABILITY) {
			return (V) getHighAvailability();
		}
		// Unmatched attributes are resolved by CICSDefinition's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for attributes of other types and for superclass attributes whose value is null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + IPICConnectionDefinitionType.getInstance());
	}
}
