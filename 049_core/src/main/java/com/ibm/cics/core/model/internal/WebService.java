/*
 * Models one web service resource as a snapshot. The constructor pulls every value out of the
 * connection record once, and no method shown here reassigns the fields afterwards, so each getter
 * reports the value as it was when the record was read. getAttributeValue lets callers that hold
 * only a WebServiceType attribute constant reach the same values by matching that constant to its
 * getter, and hands any other attribute to CICSResource. getObjectType and getCICSObjectReference
 * link the object to its type descriptor and to a reference built from its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WebServiceReference;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.model.IWebService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WebService read from one WEBSERV record; each field is converted through its attribute in WebServiceType.
 */
public class WebService extends CICSResource implements IWebService {

	/**
	 * Each field holds the converted value of one WebServiceType attribute, and its Java type has
	 * to agree with both the cast in the constructor and the return type of its getter.
	 */
	private String _name;
	private String _wsbindfile;
	private String _wsdlfile;
	private String _pipeline;
	private ValidationStatusValue _validationstatus;
	private String _urimap;
	private String _program;
	private String _endpoint;
	private String _binding;
	private ProgramInterfaceValue _programinterface;
	private String _container;
	/**
	 * Filled from the record key LASTMODTIME; there is no record key named MODIFIED.
	 */
	private Date _modified;
	private StateValue _state;
	/**
	 * Filled from WEBUSECOUNT, whereas XMLTransform reads its use count from USECOUNT.
	 */
	private Long _usecount;
	private Long _ccsid;
	private String _mappinglevel;
	private Long _mappingversion;
	private Long _mappingrelease;
	private String _minimumruntimelevel;
	private Long _minimumruntimeversion;
	private Long _minimumruntimerelease;
	private XOPSupportStatusValue _xopsupportstatus;
	private XOPDirectStatusValue _xopdirectstatus;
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
	private String _archivefile;

	/**
	 * The superclass constructor runs first with the same record. The record's normalizer map is
	 * then fetched once and reused for every field. Each following line reads the raw value stored
	 * under a record key, lets the matching attribute convert it with those normalizers, and casts
	 * the result. If an attribute yields a different type than the cast expects, construction
	 * fails with a ClassCastException.
	 */
	public WebService(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) WebServiceType.NAME).get(record.get("NAME"), normalizers);
		_wsbindfile = (String) ((CICSAttribute) WebServiceType.WS_BIND_FILE).get(record.get("WSBIND"), normalizers);
		_wsdlfile = (String) ((CICSAttribute) WebServiceType.WSDL_FILE).get(record.get("WSDLFILE"), normalizers);
		_pipeline = (String) ((CICSAttribute) WebServiceType.PIPELINE).get(record.get("PIPELINE"), normalizers);
		// Many record keys, such as VALIDATIONST here, PGMINTERFACE and CHANGEUSRID, differ from
		// the attribute constant's name. The key string therefore cannot be worked out from the
		// constant when a line is added or edited.
		_validationstatus = (ValidationStatusValue) ((CICSAttribute) WebServiceType.VALIDATION_STATUS).get(record.get("VALIDATIONST"), normalizers);
		_urimap = (String) ((CICSAttribute) WebServiceType.URI_MAP).get(record.get("URIMAP"), normalizers);
		_program = (String) ((CICSAttribute) WebServiceType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_endpoint = (String) ((CICSAttribute) WebServiceType.ENDPOINT).get(record.get("ENDPOINT"), normalizers);
		_binding = (String) ((CICSAttribute) WebServiceType.BINDING).get(record.get("BINDING"), normalizers);
		_programinterface = (ProgramInterfaceValue) ((CICSAttribute) WebServiceType.PROGRAM_INTERFACE).get(record.get("PGMINTERFACE"), normalizers);
		_container = (String) ((CICSAttribute) WebServiceType.CONTAINER).get(record.get("CONTAINER"), normalizers);
		_modified = (Date) ((CICSAttribute) WebServiceType.MODIFIED).get(record.get("LASTMODTIME"), normalizers);
		_state = (StateValue) ((CICSAttribute) WebServiceType.STATE).get(record.get("STATE"), normalizers);
		_usecount = (Long) ((CICSAttribute) WebServiceType.USE_COUNT).get(record.get("WEBUSECOUNT"), normalizers);
		_ccsid = (Long) ((CICSAttribute) WebServiceType.CCSID).get(record.get("CCSID"), normalizers);
		_mappinglevel = (String) ((CICSAttribute) WebServiceType.MAPPING_LEVEL).get(record.get("MAPPINGLEVEL"), normalizers);
		// MAPPINGVNUM and MAPPINGRNUM fill the Long version and release fields, while MAPPINGLEVEL
		// is kept separately as a String.
		_mappingversion = (Long) ((CICSAttribute) WebServiceType.MAPPING_VERSION).get(record.get("MAPPINGVNUM"), normalizers);
		_mappingrelease = (Long) ((CICSAttribute) WebServiceType.MAPPING_RELEASE).get(record.get("MAPPINGRNUM"), normalizers);
		_minimumruntimelevel = (String) ((CICSAttribute) WebServiceType.MINIMUM_RUNTIME_LEVEL).get(record.get("MINRUNLEVEL"), normalizers);
		_minimumruntimeversion = (Long) ((CICSAttribute) WebServiceType.MINIMUM_RUNTIME_VERSION).get(record.get("MINRUNVNUM"), normalizers);
		_minimumruntimerelease = (Long) ((CICSAttribute) WebServiceType.MINIMUM_RUNTIME_RELEASE).get(record.get("MINRUNRNUM"), normalizers);
		_xopsupportstatus = (XOPSupportStatusValue) ((CICSAttribute) WebServiceType.XOP_SUPPORT_STATUS).get(record.get("XOPSUPPORTST"), normalizers);
		_xopdirectstatus = (XOPDirectStatusValue) ((CICSAttribute) WebServiceType.XOP_DIRECT_STATUS).get(record.get("XOPDIRECTST"), normalizers);
		_changeuserid = (String) ((CICSAttribute) WebServiceType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) WebServiceType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) WebServiceType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) WebServiceType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_changetime = (Date) ((CICSAttribute) WebServiceType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) WebServiceType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) WebServiceType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) WebServiceType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) WebServiceType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		// BASDEFINEVER and ARCHIVEFILE use the same text for the attribute constant and the record
		// key, unlike most fields above.
		_basdefinever = (Long) ((CICSAttribute) WebServiceType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_archivefile = (String) ((CICSAttribute) WebServiceType.ARCHIVEFILE).get(record.get("ARCHIVEFILE"), normalizers);
	}

	/**
	 * Every getter below returns its field as the constructor stored it, with no further
	 * conversion or lookup, so a null field gives a null result.
	 */
	public String getName() {
		return _name;
	}

	public String getWSBindFile() {
		return _wsbindfile;
	}

	public String getWSDLFile() {
		return _wsdlfile;
	}

	public String getPipeline() {
		return _pipeline;
	}

	public ValidationStatusValue getValidationStatus() {
		return _validationstatus;
	}

	public String getURIMap() {
		return _urimap;
	}

	public String getProgram() {
		return _program;
	}

	public String getEndpoint() {
		return _endpoint;
	}

	public String getBinding() {
		return _binding;
	}

	public ProgramInterfaceValue getProgramInterface() {
		return _programinterface;
	}

	public String getContainer() {
		return _container;
	}

	public Date getModified() {
		return _modified;
	}

	public StateValue getState() {
		return _state;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getCcsid() {
		return _ccsid;
	}

	public String getMappingLevel() {
		return _mappinglevel;
	}

	public Long getMappingVersion() {
		return _mappingversion;
	}

	public Long getMappingRelease() {
		return _mappingrelease;
	}

	public String getMinimumRuntimeLevel() {
		return _minimumruntimelevel;
	}

	public Long getMinimumRuntimeVersion() {
		return _minimumruntimeversion;
	}

	public Long getMinimumRuntimeRelease() {
		return _minimumruntimerelease;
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

	public String getArchivefile() {
		return _archivefile;
	}

	/**
	 * Looks the type up through WebServiceType.getInstance() on each call instead of keeping it in
	 * a field.
	 */
	public WebServiceType getObjectType() {
		return WebServiceType.getInstance();
	}

	/**
	 * Builds a new WebServiceReference on every call from the inherited getCICSContainer() and
	 * this object, so two calls yield distinct reference objects.
	 */
	public WebServiceReference getCICSObjectReference() {
		return new WebServiceReference(getCICSContainer(), this);
	}

	/**
	 * Matches the attribute by reference identity (==), not equals, so only the constants held in
	 * WebServiceType are recognised. The first matching branch returns its getter's value through
	 * an unchecked cast to V, even when that value is null. For example, passing
	 * WebServiceType.STATE returns getState(), and passing WebServiceType.USE_COUNT returns the
	 * Long read from WEBUSECOUNT.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WebServiceType.NAME) {
			return (V) getName();
		}
		if (attribute == WebServiceType.WS_BIND_FILE) {
			return (V) getWSBindFile();
		}
		if (attribute == WebServiceType.WSDL_FILE) {
			return (V) getWSDLFile();
		}
		if (attribute == WebServiceType.PIPELINE) {
			return (V) getPipeline();
		}
		if (attribute == WebServiceType.VALIDATION_STATUS) {
			return (V) getValidationStatus();
		}
		if (attribute == WebServiceType.URI_MAP) {
			return (V) getURIMap();
		}
		if (attribute == WebServiceType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == WebServiceType.ENDPOINT) {
			return (V) getEndpoint();
		}
		if (attribute == WebServiceType.BINDING) {
			return (V) getBinding();
		}
		if (attribute == WebServiceType.PROGRAM_INTERFACE) {
			return (V) getProgramInterface();
		}
		if (attribute == WebServiceType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == WebServiceType.MODIFIED) {
			return (V) getModified();
		}
		if (attribute == WebServiceType.STATE) {
			return (V) getState();
		}
		if (attribute == WebServiceType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == WebServiceType.CCSID) {
			return (V) getCcsid();
		}
		if (attribute == WebServiceType.MAPPING_LEVEL) {
			return (V) getMappingLevel();
		}
		if (attribute == WebServiceType.MAPPING_VERSION) {
			return (V) getMappingVersion();
		}
		if (attribute == WebServiceType.MAPPING_RELEASE) {
			return (V) getMappingRelease();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_LEVEL) {
			return (V) getMinimumRuntimeLevel();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_VERSION) {
			return (V) getMinimumRuntimeVersion();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_RELEASE) {
			return (V) getMinimumRuntimeRelease();
		}
		if (attribute == WebServiceType.XOP_SUPPORT_STATUS) {
			return (V) getXOPSupportStatus();
		}
		if (attribute == WebServiceType.XOP_DIRECT_STATUS) {
			return (V) getXOPDirectStatus();
		}
		if (attribute == WebServiceType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WebServiceType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WebServiceType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WebServiceType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == WebServiceType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WebServiceType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WebServiceType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WebServiceType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WebServiceType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WebServiceType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == WebServiceType.ARCHIVEFILE) {
			return (V) getArchivefile();
		}
		// Reached only when none of the WebServiceType constants matched. The inherited attributes
		// are resolved by CICSResource, and any non-null result is passed straight back.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass ends here, whether the attribute is unknown or an inherited
		// attribute simply has no value. The message includes the string forms of the attribute
		// and of the type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WebServiceType.getInstance());
	}
}
