/*
 * Turns one SMConnectionRecord into a pipeline view. The constructor pulls each raw value out of
 * the record by its record key, converts it with the matching PipelineType attribute and the
 * record's normalizers, and stores the typed result in a private field. The getters return those
 * stored values unchanged, so every read reflects the record as it was when the object was built.
 * getAttributeValue offers generic access: it matches the requested attribute object against the
 * PipelineType constants and routes to the matching getter. If none matches, it falls back to
 * CICSResource before rejecting the attribute.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PipelineReference;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Pipeline read from one PIPELINE record; each field is converted through its attribute in PipelineType.
 */
public class Pipeline extends CICSResource implements IPipeline {

	/**
	 * The constructor assigns each field once, and nothing else in this class writes to it again.
	 * To see newer values, build a new Pipeline from a fresh record.
	 */
	private String _name;
	/**
	 * _status is filled from the record key ENABLESTATUS, not STATUS. Field names and record keys
	 * often differ, so check the constructor to see which key feeds which field.
	 */
	private StatusValue _status;
	private Long _usecount;
	private String _configurationfile;
	private String _shelf;
	private String _wsdirectory;
	private OperationModeValue _operationmode;
	private Long _responsewaittime;
	/**
	 * Version and release are separate Long fields, read from SOAPVNUM and SOAPRNUM, while
	 * _soaplevel is a String read from SOAPLEVEL. Each of the three is converted on its own, and
	 * nothing here checks that they agree.
	 */
	private Long _soapversion;
	private Long _soaprelease;
	private String _soaplevel;
	private String _contentiddomain;
	private MTOMStatusValue _mtomstatus;
	private SendMTOMStatusValue _sendmtomstatus;
	private ICICSEnums.YesNoValue _mtomnoxopstatus;
	private XOPSupportStatusValue _xopsupportstatus;
	private XOPDirectStatusValue _xopdirectstatus;
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	/**
	 * Only the change, define and install times are Date fields, read from CHANGETIME, DEFINETIME
	 * and INSTALLTIME. The attribute, not this class, turns the raw value into a Date.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;
	private String _messageformat;

	/**
	 * super must run first; only then are the normalizers fetched and the fields filled. Every
	 * line below has the same shape: look up the raw value by key, convert it through the raw
	 * CICSAttribute, and cast the result to the field's type. Because CICSAttribute is used raw, a
	 * wrong cast compiles and only fails at run time, as a ClassCastException thrown when a
	 * Pipeline is built. A field's type, its cast and its attribute's value type must therefore
	 * change together.
	 */
	public Pipeline(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The map is fetched once and passed unchanged to all 28 conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// NAME is both the attribute constant and the record key here; most lines below use a key
		// that differs from the constant's name.
		_name = (String) ((CICSAttribute) PipelineType.NAME).get(record.get("NAME"), normalizers);
		_status = (StatusValue) ((CICSAttribute) PipelineType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		// USE_COUNT is read from PIPEUSECOUNT into a boxed Long. If the conversion yields null,
		// the field stays null and getUseCount returns null, not 0.
		_usecount = (Long) ((CICSAttribute) PipelineType.USE_COUNT).get(record.get("PIPEUSECOUNT"), normalizers);
		_configurationfile = (String) ((CICSAttribute) PipelineType.CONFIGURATION_FILE).get(record.get("CONFIGFILE"), normalizers);
		_shelf = (String) ((CICSAttribute) PipelineType.SHELF).get(record.get("SHELF"), normalizers);
		_wsdirectory = (String) ((CICSAttribute) PipelineType.WS_DIRECTORY).get(record.get("WSDIR"), normalizers);
		_operationmode = (OperationModeValue) ((CICSAttribute) PipelineType.OPERATION_MODE).get(record.get("PIPEMODE"), normalizers);
		_responsewaittime = (Long) ((CICSAttribute) PipelineType.RESPONSE_WAIT_TIME).get(record.get("RESPWAIT"), normalizers);
		_soapversion = (Long) ((CICSAttribute) PipelineType.SOAP_VERSION).get(record.get("SOAPVNUM"), normalizers);
		_soaprelease = (Long) ((CICSAttribute) PipelineType.SOAP_RELEASE).get(record.get("SOAPRNUM"), normalizers);
		_soaplevel = (String) ((CICSAttribute) PipelineType.SOAP_LEVEL).get(record.get("SOAPLEVEL"), normalizers);
		_contentiddomain = (String) ((CICSAttribute) PipelineType.CONTENT_ID_DOMAIN).get(record.get("CIDDOMAIN"), normalizers);
		_mtomstatus = (MTOMStatusValue) ((CICSAttribute) PipelineType.MTOM_STATUS).get(record.get("MTOMST"), normalizers);
		_sendmtomstatus = (SendMTOMStatusValue) ((CICSAttribute) PipelineType.SEND_MTOM_STATUS).get(record.get("SENDMTOMST"), normalizers);
		// MTOM_NO_XOP_STATUS uses the shared ICICSEnums.YesNoValue type rather than a
		// pipeline-specific value type, so its cast names that nested type.
		_mtomnoxopstatus = (ICICSEnums.YesNoValue) ((CICSAttribute) PipelineType.MTOM_NO_XOP_STATUS).get(record.get("MTOMNOXOPST"), normalizers);
		_xopsupportstatus = (XOPSupportStatusValue) ((CICSAttribute) PipelineType.XOP_SUPPORT_STATUS).get(record.get("XOPSUPPORTST"), normalizers);
		_xopdirectstatus = (XOPDirectStatusValue) ((CICSAttribute) PipelineType.XOP_DIRECT_STATUS).get(record.get("XOPDIRECTST"), normalizers);
		_changeuserid = (String) ((CICSAttribute) PipelineType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) PipelineType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) PipelineType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) PipelineType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_changetime = (Date) ((CICSAttribute) PipelineType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) PipelineType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) PipelineType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) PipelineType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) PipelineType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) PipelineType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_messageformat = (String) ((CICSAttribute) PipelineType.MESSAGE_FORMAT).get(record.get("MSGFORMAT"), normalizers);
	}

	/**
	 * Returns the stored field directly. RegionGen.getName, by contrast, goes through an attribute
	 * lookup and String.valueOf.
	 */
	public String getName() {
		return _name;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public String getConfigurationFile() {
		return _configurationfile;
	}

	public String getShelf() {
		return _shelf;
	}

	public String getWSDirectory() {
		return _wsdirectory;
	}

	public OperationModeValue getOperationMode() {
		return _operationmode;
	}

	public Long getResponseWaitTime() {
		return _responsewaittime;
	}

	public Long getSOAPVersion() {
		return _soapversion;
	}

	public Long getSOAPRelease() {
		return _soaprelease;
	}

	public String getSOAPLevel() {
		return _soaplevel;
	}

	public String getContentIDDomain() {
		return _contentiddomain;
	}

	public MTOMStatusValue getMTOMStatus() {
		return _mtomstatus;
	}

	public SendMTOMStatusValue getSendMTOMStatus() {
		return _sendmtomstatus;
	}

	public ICICSEnums.YesNoValue getMTOMNoXOPStatus() {
		return _mtomnoxopstatus;
	}

	public XOPSupportStatusValue getXOPSupportStatus() {
		return _xopsupportstatus;
	}

	public XOPDirectStatusValue getXOPDirectStatus() {
		return _xopdirectstatus;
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

	public String getMessageFormat() {
		return _messageformat;
	}

	/**
	 * Returns whatever PipelineType.getInstance() supplies. The exception message in
	 * getAttributeValue names the type through the same call.
	 */
	public PipelineType getObjectType() {
		return PipelineType.getInstance();
	}

	/**
	 * Builds a new PipelineReference on every call, from the container CICSResource provides and
	 * this object. Nothing is cached, so two calls yield two distinct reference objects.
	 */
	public PipelineReference getCICSObjectReference() {
		return new PipelineReference(getCICSContainer(), this);
	}

	/**
	 * Compares the argument by reference (==), not equals, against each PipelineType constant, and
	 * the first match returns its getter's value under an unchecked cast to V. Example: if
	 * PIPEUSECOUNT converted to 3, passing PipelineType.USE_COUNT returns Long 3. A matched
	 * attribute whose field is null returns null and does not throw.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PipelineType.NAME) {
			return (V) getName();
		}
		if (attribute == PipelineType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == PipelineType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == PipelineType.CONFIGURATION_FILE) {
			return (V) getConfigurationFile();
		}
		if (attribute == PipelineType.SHELF) {
			return (V) getShelf();
		}
		if (attribute == PipelineType.WS_DIRECTORY) {
			return (V) getWSDirectory();
		}
		if (attribute == PipelineType.OPERATION_MODE) {
			return (V) getOperationMode();
		}
		if (attribute == PipelineType.RESPONSE_WAIT_TIME) {
			return (V) getResponseWaitTime();
		}
		if (attribute == PipelineType.SOAP_VERSION) {
			return (V) getSOAPVersion();
		}
		if (attribute == PipelineType.SOAP_RELEASE) {
			return (V) getSOAPRelease();
		}
		if (attribute == PipelineType.SOAP_LEVEL) {
			return (V) getSOAPLevel();
		}
		if (attribute == PipelineType.CONTENT_ID_DOMAIN) {
			return (V) getContentIDDomain();
		}
		if (attribute == PipelineType.MTOM_STATUS) {
			return (V) getMTOMStatus();
		}
		if (attribute == PipelineType.SEND_MTOM_STATUS) {
			return (V) getSendMTOMStatus();
		}
		if (attribute == PipelineType.MTOM_NO_XOP_STATUS) {
			return (V) getMTOMNoXOPStatus();
		}
		if (attribute == PipelineType.XOP_SUPPORT_STATUS) {
			return (V) getXOPSupportStatus();
		}
		if (attribute == PipelineType.XOP_DIRECT_STATUS) {
			return (V) getXOPDirectStatus();
		}
		if (attribute == PipelineType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == PipelineType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == PipelineType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == PipelineType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == PipelineType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == PipelineType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == PipelineType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == PipelineType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == PipelineType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == PipelineType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == PipelineType.MESSAGE_FORMAT) {
			return (V) getMessageFormat();
		}
		// Attributes not matched above, including those CICSResource itself handles, are resolved
		// by the superclass. A non-null answer is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached only when no constant above matched and CICSResource returned null. The message
		// names both the attribute and the PipelineType instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PipelineType.getInstance());
	}
}
