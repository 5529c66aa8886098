/*
 * Holds a snapshot of one XML transform resource taken from the connection record at construction.
 * No method shown here reassigns the fields, so the getters report the values as they were read.
 * getAttributeValue maps each XMLTransformType attribute constant to its getter, defers anything
 * else to CICSResource, and throws if that returns null. getObjectType and getCICSObjectReference
 * link the object to its type descriptor and to a reference built from its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.XMLTransformReference;
import com.ibm.cics.core.model.XMLTransformType;
import com.ibm.cics.model.IXMLTransform;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * XMLTransform read from one record; each field is converted through its attribute in XMLTransformType.
 */
public class XMLTransform extends CICSResource implements IXMLTransform {

	/**
	 * There is one field per XMLTransformType attribute, each typed to match both the
	 * constructor's cast and its getter.
	 */
	private String _name;
	private EnableStatusValue _enablestatus;
	private Long _ccsid;
	private String _bundle;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private String _changeuserid;
	private String _definesource;
	private InstallAgentValue _installagent;
	private String _installuserid;
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;
	private Long _basdefinever;
	private ValidationStatusValue _validationstatus;
	private String _xsdbind;
	private String _xmlschema;
	/**
	 * The mapping and minimum-runtime version and release values are Longs, kept apart from the
	 * String level fields. Their names carry a Number suffix that the getters and attribute
	 * constants share, unlike the matching WebService fields.
	 */
	private Long _mappingversionnumber;
	private Long _mappingreleasenumber;
	private String _mappinglevel;
	private String _minimumruntimelevel;
	private Long _minimumruntimeversionnumber;
	private Long _minimumruntimereleasenumber;
	/**
	 * Filled from the USECOUNT key, whereas WebService reads WEBUSECOUNT.
	 */
	private Long _usecount;

	/**
	 * The superclass constructor is given the same record first. The normalizer map is then read
	 * once and shared by every conversion below. Each line looks up a raw value under a record
	 * key, has the XMLTransformType attribute convert it, and casts the result. A result of
	 * another type makes construction fail with a ClassCastException.
	 */
	public XMLTransform(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) XMLTransformType.NAME).get(record.get("NAME"), normalizers);
		// The attribute turns the raw ENABLESTATUS value into an EnableStatusValue. Any other
		// result type would fail at this cast.
		_enablestatus = (EnableStatusValue) ((CICSAttribute) XMLTransformType.ENABLE_STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_ccsid = (Long) ((CICSAttribute) XMLTransformType.CCSID).get(record.get("CCSID"), normalizers);
		// The bundle name is read as a String, and WebService has no counterpart field.
		_bundle = (String) ((CICSAttribute) XMLTransformType.BUNDLE).get(record.get("BUNDLE"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) XMLTransformType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) XMLTransformType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) XMLTransformType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) XMLTransformType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) XMLTransformType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_installuserid = (String) ((CICSAttribute) XMLTransformType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_definetime = (Date) ((CICSAttribute) XMLTransformType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) XMLTransformType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_installtime = (Date) ((CICSAttribute) XMLTransformType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) XMLTransformType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_validationstatus = (ValidationStatusValue) ((CICSAttribute) XMLTransformType.VALIDATION_STATUS).get(record.get("VALIDATIONST"), normalizers);
		_xsdbind = (String) ((CICSAttribute) XMLTransformType.XSD_BIND).get(record.get("XSDBIND"), normalizers);
		_xmlschema = (String) ((CICSAttribute) XMLTransformType.XML_SCHEMA).get(record.get("XMLSCHEMA"), normalizers);
		// MAPPINGVNUM, MAPPINGRNUM, MINRUNVNUM and MINRUNRNUM are the same record keys that
		// WebService uses for its mapping and minimum-runtime fields.
		_mappingversionnumber = (Long) ((CICSAttribute) XMLTransformType.MAPPING_VERSION_NUMBER).get(record.get("MAPPINGVNUM"), normalizers);
		_mappingreleasenumber = (Long) ((CICSAttribute) XMLTransformType.MAPPING_RELEASE_NUMBER).get(record.get("MAPPINGRNUM"), normalizers);
		_mappinglevel = (String) ((CICSAttribute) XMLTransformType.MAPPING_LEVEL).get(record.get("MAPPINGLEVEL"), normalizers);
		_minimumruntimelevel = (String) ((CICSAttribute) XMLTransformType.MINIMUM_RUNTIME_LEVEL).get(record.get("MINRUNLEVEL"), normalizers);
		_minimumruntimeversionnumber = (Long) ((CICSAttribute) XMLTransformType.MINIMUM_RUNTIME_VERSION_NUMBER).get(record.get("MINRUNVNUM"), normalizers);
		_minimumruntimereleasenumber = (Long) ((CICSAttribute) XMLTransformType.MINIMUM_RUNTIME_RELEASE_NUMBER).get(record.get("MINRUNRNUM"), normalizers);
		_usecount = (Long) ((CICSAttribute) XMLTransformType.USE_COUNT).get(record.get("USECOUNT"), normalizers);
	}

	/**
	 * Each getter returns its field unchanged, and a null field stays null.
	 */
	public String getName() {
		return _name;
	}

	public EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}

	public Long getCcsid() {
		return _ccsid;
	}

	public String getBundle() {
		return _bundle;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public String getDefineSource() {
		return _definesource;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public ValidationStatusValue getValidationStatus() {
		return _validationstatus;
	}

	public String getXsdBind() {
		return _xsdbind;
	}

	public String getXmlSchema() {
		return _xmlschema;
	}

	public Long getMappingVersionNumber() {
		return _mappingversionnumber;
	}

	public Long getMappingReleaseNumber() {
		return _mappingreleasenumber;
	}

	public String getMappingLevel() {
		return _mappinglevel;
	}

	public String getMinimumRuntimeLevel() {
		return _minimumruntimelevel;
	}

	public Long getMinimumRuntimeVersionNumber() {
		return _minimumruntimeversionnumber;
	}

	public Long getMinimumRuntimeReleaseNumber() {
		return _minimumruntimereleasenumber;
	}

	public Long getUseCount() {
		return _usecount;
	}

	/**
	 * Fetches the descriptor from XMLTransformType.getInstance() on every call rather than storing
	 * it.
	 */
	public XMLTransformType getObjectType() {
		return XMLTransformType.getInstance();
	}

	/**
	 * Creates a fresh XMLTransformReference each time from the inherited container and this
	 * object.
	 */
	public XMLTransformReference getCICSObjectReference() {
		return new XMLTransformReference(getCICSContainer(), this);
	}

	/**
	 * Compares the attribute by identity against each XMLTransformType constant in turn, and the
	 * first match returns its getter's value through an unchecked cast to V, null included. For
	 * example, XMLTransformType.XSD_BIND returns getXsdBind(), the String read from XSDBIND.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == XMLTransformType.NAME) {
			return (V) getName();
		}
		if (attribute == XMLTransformType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		}
		if (attribute == XMLTransformType.CCSID) {
			return (V) getCcsid();
		}
		if (attribute == XMLTransformType.BUNDLE) {
			return (V) getBundle();
		}
		if (attribute == XMLTransformType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == XMLTransformType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == XMLTransformType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == XMLTransformType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == XMLTransformType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == XMLTransformType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == XMLTransformType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == XMLTransformType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == XMLTransformType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == XMLTransformType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == XMLTransformType.VALIDATION_STATUS) {
			return (V) getValidationStatus();
		}
		if (attribute == XMLTransformType.XSD_BIND) {
			return (V) getXsdBind();
		}
		if (attribute == XMLTransformType.XML_SCHEMA) {
			return (V) getXmlSchema();
		}
		if (attribute == XMLTransformType.MAPPING_VERSION_NUMBER) {
			return (V) getMappingVersionNumber();
		}
		if (attribute == XMLTransformType.MAPPING_RELEASE_NUMBER) {
			return (V) getMappingReleaseNumber();
		}
		if (attribute == XMLTransformType.MAPPING_LEVEL) {
			return (V) getMappingLevel();
		}
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_LEVEL) {
			return (V) getMinimumRuntimeLevel();
		}
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_VERSION_NUMBER) {
			return (V) getMinimumRuntimeVersionNumber();
		}
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_RELEASE_NUMBER) {
			return (V) getMinimumRuntimeReleaseNumber();
		}
		if (attribute == XMLTransformType.USE_COUNT) {
			return (V) getUseCount();
		}
		// Only attributes that match none of the constants above reach this point, and a non-null
		// superclass value is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown when the superclass returns null, which covers both unknown attributes and
		// inherited attributes with no value.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + XMLTransformType.getInstance());
	}
}
