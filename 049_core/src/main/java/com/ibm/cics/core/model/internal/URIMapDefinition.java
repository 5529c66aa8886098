/*
 * Holds one definition record with URI map fields such as scheme, host, path and port, read from
 * an SMConnectionRecord. The constructor converts each raw record field through the matching
 * URIMapDefinitionType attribute constant and stores the typed result in a private field. Plain
 * getters return those stored values. getAttributeValue maps an attribute constant back to the
 * same getter, so generic callers can read any field by attribute. Attributes not listed here pass
 * to the CICSDefinition superclass, and the reference built for the object ties its type, its
 * container and this instance together.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * URIMapDefinition read from one URIMPDEF record; each field is converted through its attribute in URIMapDefinitionType.
 */
public class URIMapDefinition extends CICSDefinition implements IURIMapDefinition {

	/**
	 * All 29 fields are assigned only in the constructor and never changed afterwards within this
	 * class, so each getter returns the value converted at construction time.
	 */
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private ICICSEnums.EnablementValue _status;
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
	private ICICSEnums.YesNoValue _analyzer;
	private String _converter;
	private String _transaction;
	private String _program;
	private String _pipeline;
	private String _webservice;
	private String _userid;
	private String _certificate;
	private String _ciphers;
	private String _location;
	private RedirecttypeValue _redirecttype;
	private Long _port;
	private String _atomservice;
	private AuthenticateValue _authenticate;
	private String _socketclose;

	/**
	 * The superclass is initialised from the same record first. After that, each field is read by
	 * its record key and converted, in declaration order.
	 */
	public URIMapDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The record's normalizer map is fetched once and passed to every conversion, so all
		// fields of one record share the same normalizers.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line pairs an attribute constant with a raw record value. The raw-type cast to
		// CICSAttribute lets get accept them, and the result is cast to the field's declared type,
		// so the attribute's output and the field type must agree or a ClassCastException is
		// raised on a non-null value.
		_userdata1 = (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		// STATUS, USAGE, SCHEME, ANALYZER, REDIRECTTYPE and AUTHENTICATE convert to enumerated
		// value types instead of String, and the cast on each must match what the attribute
		// produces.
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute) URIMapDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_usage = (UsageValue) ((CICSAttribute) URIMapDefinitionType.USAGE).get(record.get("USAGE"), normalizers);
		_scheme = (SchemeValue) ((CICSAttribute) URIMapDefinitionType.SCHEME).get(record.get("SCHEME"), normalizers);
		_host = (String) ((CICSAttribute) URIMapDefinitionType.HOST).get(record.get("HOST"), normalizers);
		_path = (String) ((CICSAttribute) URIMapDefinitionType.PATH).get(record.get("PATH"), normalizers);
		_mediatype = (String) ((CICSAttribute) URIMapDefinitionType.MEDIATYPE).get(record.get("MEDIATYPE"), normalizers);
		_characterset = (String) ((CICSAttribute) URIMapDefinitionType.CHARACTERSET).get(record.get("CHARACTERSET"), normalizers);
		_hostcodepage = (String) ((CICSAttribute) URIMapDefinitionType.HOSTCODEPAGE).get(record.get("HOSTCODEPAGE"), normalizers);
		// The record key is TEMPLATENAME while the constant is TEMPLATE_NAME. Keys follow the
		// record's field names, not the constant names, as HFSFILE does for HFS_FILE on the next
		// line.
		_templatename = (String) ((CICSAttribute) URIMapDefinitionType.TEMPLATE_NAME).get(record.get("TEMPLATENAME"), normalizers);
		_hfsfile = (String) ((CICSAttribute) URIMapDefinitionType.HFS_FILE).get(record.get("HFSFILE"), normalizers);
		_tcpipservice = (String) ((CICSAttribute) URIMapDefinitionType.TCPIPSERVICE).get(record.get("TCPIPSERVICE"), normalizers);
		_analyzer = (ICICSEnums.YesNoValue) ((CICSAttribute) URIMapDefinitionType.ANALYZER).get(record.get("ANALYZER"), normalizers);
		_converter = (String) ((CICSAttribute) URIMapDefinitionType.CONVERTER).get(record.get("CONVERTER"), normalizers);
		_transaction = (String) ((CICSAttribute) URIMapDefinitionType.TRANSACTION).get(record.get("TRANSACTION"), normalizers);
		_program = (String) ((CICSAttribute) URIMapDefinitionType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_pipeline = (String) ((CICSAttribute) URIMapDefinitionType.PIPELINE).get(record.get("PIPELINE"), normalizers);
		_webservice = (String) ((CICSAttribute) URIMapDefinitionType.WEBSERVICE).get(record.get("WEBSERVICE"), normalizers);
		_userid = (String) ((CICSAttribute) URIMapDefinitionType.USERID).get(record.get("USERID"), normalizers);
		_certificate = (String) ((CICSAttribute) URIMapDefinitionType.CERTIFICATE).get(record.get("CERTIFICATE"), normalizers);
		_ciphers = (String) ((CICSAttribute) URIMapDefinitionType.CIPHERS).get(record.get("CIPHERS"), normalizers);
		_location = (String) ((CICSAttribute) URIMapDefinitionType.LOCATION).get(record.get("LOCATION"), normalizers);
		_redirecttype = (RedirecttypeValue) ((CICSAttribute) URIMapDefinitionType.REDIRECTTYPE).get(record.get("REDIRECTTYPE"), normalizers);
		// The port is held as a boxed Long, so a null result from get is stored without an
		// unboxing failure.
		_port = (Long) ((CICSAttribute) URIMapDefinitionType.PORT).get(record.get("PORT"), normalizers);
		_atomservice = (String) ((CICSAttribute) URIMapDefinitionType.ATOMSERVICE).get(record.get("ATOMSERVICE"), normalizers);
		_authenticate = (AuthenticateValue) ((CICSAttribute) URIMapDefinitionType.AUTHENTICATE).get(record.get("AUTHENTICATE"), normalizers);
		_socketclose = (String) ((CICSAttribute) URIMapDefinitionType.SOCKETCLOSE).get(record.get("SOCKETCLOSE"), normalizers);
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

	public ICICSEnums.EnablementValue getStatus() {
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

	public String getTemplateName() {
		return _templatename;
	}

	public String getHFSFile() {
		return _hfsfile;
	}

	public String getTcpipservice() {
		return _tcpipservice;
	}

	public ICICSEnums.YesNoValue getAnalyzer() {
		return _analyzer;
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

	public String getWebservice() {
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

	public RedirecttypeValue getRedirecttype() {
		return _redirecttype;
	}

	public Long getPort() {
		return _port;
	}

	public String getAtomservice() {
		return _atomservice;
	}

	public AuthenticateValue getAuthenticate() {
		return _authenticate;
	}

	public String getSocketclose() {
		return _socketclose;
	}

	/**
	 * Returns the instance supplied by URIMapDefinitionType.getInstance. getCICSObjectReference
	 * and the exception message in getAttributeValue use the same type.
	 */
	public URIMapDefinitionType getObjectType() {
		return URIMapDefinitionType.getInstance();
	}

	/**
	 * Builds a new generic definition reference on each call from the object type, the container
	 * from getCICSContainer and this definition.
	 */
	public CICSDefinitionReference<IURIMapDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IURIMapDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity against the type's attribute constants, so only those
		// exact instances match. A matched field whose stored value is null is returned as null
		// rather than falling through.
		if (attribute == URIMapDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == URIMapDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == URIMapDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == URIMapDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == URIMapDefinitionType.USAGE) {
			return (V) getUsage();
		}
		if (attribute == URIMapDefinitionType.SCHEME) {
			return (V) getScheme();
		}
		if (attribute == URIMapDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == URIMapDefinitionType.PATH) {
			return (V) getPath();
		}
		if (attribute == URIMapDefinitionType.MEDIATYPE) {
			return (V) getMediatype();
		}
		if (attribute == URIMapDefinitionType.CHARACTERSET) {
			return (V) getCharacterset();
		}
		if (attribute == URIMapDefinitionType.HOSTCODEPAGE) {
			return (V) getHostcodepage();
		}
		if (attribute == URIMapDefinitionType.TEMPLATE_NAME) {
			return (V) getTemplateName();
		}
		if (attribute == URIMapDefinitionType.HFS_FILE) {
			return (V) getHFSFile();
		}
		if (attribute == URIMapDefinitionType.TCPIPSERVICE) {
			return (V) getTcpipservice();
		}
		if (attribute == URIMapDefinitionType.ANALYZER) {
			return (V) getAnalyzer();
		}
		if (attribute == URIMapDefinitionType.CONVERTER) {
			return (V) getConverter();
		}
		if (attribute == URIMapDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == URIMapDefinitionType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == URIMapDefinitionType.PIPELINE) {
			return (V) getPipeline();
		}
		if (attribute == URIMapDefinitionType.WEBSERVICE) {
			return (V) getWebservice();
		}
		if (attribute == URIMapDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == URIMapDefinitionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == URIMapDefinitionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == URIMapDefinitionType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == URIMapDefinitionType.REDIRECTTYPE) {
			return (V) getRedirecttype();
		}
		if (attribute == URIMapDefinitionType.PORT) {
			return (V) getPort();
		}
		if (attribute == URIMapDefinitionType.ATOMSERVICE) {
			return (V) getAtomservice();
		}
		if (attribute == URIMapDefinitionType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == URIMapDefinitionType.SOCKETCLOSE) {
			return (V) getSocketclose();
		}
		// Attributes not declared by this class are handed to CICSDefinition.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass counts as no match, so a superclass attribute whose value is
		// null also ends in the exception below.
		if (value != null) {
			return value;
		}
		// The message names the attribute and the type instance through their string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + URIMapDefinitionType.getInstance());
	}
}
