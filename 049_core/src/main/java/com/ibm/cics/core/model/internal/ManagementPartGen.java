/*
 * Holds one management-part record. It carries change history (times, agent, user id, agent
 * release), the platform and application it belongs to with application major, minor and micro
 * versions, and the bundle with its versions. It also carries region type, install scope, and
 * enable and availability status. The constructor reads every field once from the connection
 * record, converting each raw string through the matching ManagementPartType attribute with the
 * record's normalizers. The getters return the stored values, and getAttributeValue sends each
 * type attribute to its getter and defers anything else to the parent class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagementPartReference;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public abstract class ManagementPartGen extends CPSMManager implements IManagementPart {

	/**
	 * Every field is assigned only in this class's constructor, so an instance reflects the record
	 * as it was when built.
	 */
	private Date _changetime;
	private ChangeagentValue _changeagent;
	private Date _createtime;
	private String _changeusrid;
	private String _changeagrel;
	private String _id;
	private String _platform;
	private String _platdef;
	private String _application;
	private String _appldef;
	private Long _applmajorver;
	private Long _applminorver;
	private Long _applmicrover;
	private String _regiontype;
	private String _installscope;
	private String _bundle;
	private Long _bundmajorver;
	private Long _bundminorver;
	private Long _bundmicrover;
	private EnableStatusValue _enablestatus;
	private AvailabilityValue _availstatus;

	public ManagementPartGen(ICPSM objectFactory, IContext context, SMConnectionRecord record) {
		super(objectFactory, context, record);
		// The normalizers are fetched once and reused for every attribute conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
			String value = null;
			// Record keys are raw column names and do not always match the attribute constants.
			// For example, "PLATFORM" feeds PLATFORM_NAME, "BUNDLE" feeds BUNDLE_ID and
			// "AVAILSTATUS" feeds AVAILABILITY, so a rename on either side needs the other changed
			// too.
			value = record.get("CHANGETIME");
			// The time columns are held as Date objects produced by the attribute's conversion.
			// The cast throws ClassCastException during construction if the attribute yields
			// another class.
			_changetime = (Date) ((CICSAttribute) ManagementPartType.CHANGETIME).get(value, normalizers);
			value = record.get("CHANGEAGENT");
			_changeagent = (ChangeagentValue) ((CICSAttribute) ManagementPartType.CHANGEAGENT).get(value, normalizers);
			value = record.get("CREATETIME");
			_createtime = (Date) ((CICSAttribute) ManagementPartType.CREATETIME).get(value, normalizers);
			value = record.get("CHANGEUSRID");
			_changeusrid = (String) ((CICSAttribute) ManagementPartType.CHANGEUSRID).get(value, normalizers);
			value = record.get("CHANGEAGREL");
			_changeagrel = (String) ((CICSAttribute) ManagementPartType.CHANGEAGREL).get(value, normalizers);
			value = record.get("ID");
			_id = (String) ((CICSAttribute) ManagementPartType.ID).get(value, normalizers);
			value = record.get("PLATFORM");
			_platform = (String) ((CICSAttribute) ManagementPartType.PLATFORM_NAME).get(value, normalizers);
			value = record.get("PLATDEF");
			_platdef = (String) ((CICSAttribute) ManagementPartType.PLATFORM_DEFINITION_NAME).get(value, normalizers);
			value = record.get("APPLICATION");
			_application = (String) ((CICSAttribute) ManagementPartType.APPLICATION_NAME).get(value, normalizers);
			value = record.get("APPLDEF");
			_appldef = (String) ((CICSAttribute) ManagementPartType.APPLICATION_DEFINITION_NAME).get(value, normalizers);
			// Version parts are boxed Long values. Unboxing a getter's result throws
			// NullPointerException if the conversion produced null.
			value = record.get("APPLMAJORVER");
			_applmajorver = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MAJOR_VERSION).get(value, normalizers);
			value = record.get("APPLMINORVER");
			_applminorver = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MINOR_VERSION).get(value, normalizers);
			value = record.get("APPLMICROVER");
			_applmicrover = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MICRO_VERSION).get(value, normalizers);
			value = record.get("REGIONTYPE");
			_regiontype = (String) ((CICSAttribute) ManagementPartType.REGION_TYPE).get(value, normalizers);
			value = record.get("INSTALLSCOPE");
			_installscope = (String) ((CICSAttribute) ManagementPartType.INSTALL_SCOPE).get(value, normalizers);
			value = record.get("BUNDLE");
			_bundle = (String) ((CICSAttribute) ManagementPartType.BUNDLE_ID).get(value, normalizers);
			value = record.get("BUNDMAJORVER");
			_bundmajorver = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MAJOR_VERSION).get(value, normalizers);
			value = record.get("BUNDMINORVER");
			_bundminorver = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MINOR_VERSION).get(value, normalizers);
			value = record.get("BUNDMICROVER");
			_bundmicrover = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MICRO_VERSION).get(value, normalizers);
			value = record.get("ENABLESTATUS");
			_enablestatus = (EnableStatusValue) ((CICSAttribute) ManagementPartType.ENABLE_STATUS).get(value, normalizers);
			value = record.get("AVAILSTATUS");
			_availstatus = (AvailabilityValue) ((CICSAttribute) ManagementPartType.AVAILABILITY).get(value, normalizers);

	}

	/**
	 * The getters hand out the stored references directly. A Date returned here is the same
	 * mutable object the instance holds, so changing it changes what later calls return.
	 */
	@Override
	public Date getChangetime() {
		return _changetime;
	}

	@Override
	public ChangeagentValue getChangeagent() {
		return _changeagent;
	}

	@Override
	public Date getCreatetime() {
		return _createtime;
	}

	@Override
	public String getChangeusrid() {
		return _changeusrid;
	}

	@Override
	public String getChangeagrel() {
		return _changeagrel;
	}

	@Override
	public String getId() {
		return _id;
	}

	@Override
	public String getPlatformName() {
		return _platform;
	}

	@Override
	public String getPlatformDefinitionName() {
		return _platdef;
	}

	@Override
	public String getApplicationName() {
		return _application;
	}

	@Override
	public String getApplicationDefinitionName() {
		return _appldef;
	}

	@Override
	public Long getApplicationMajorVersion() {
		return _applmajorver;
	}

	@Override
	public Long getApplicationMinorVersion() {
		return _applminorver;
	}

	@Override
	public Long getApplicationMicroVersion() {
		return _applmicrover;
	}

	@Override
	public String getRegionType() {
		return _regiontype;
	}

	@Override
	public String getInstallScope() {
		return _installscope;
	}

	@Override
	public String getBundleID() {
		return _bundle;
	}

	@Override
	public Long getBundleMajorVersion() {
		return _bundmajorver;
	}

	@Override
	public Long getBundleMinorVersion() {
		return _bundminorver;
	}

	@Override
	public Long getBundleMicroVersion() {
		return _bundmicrover;
	}

	@Override
	public EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}

	@Override
	public AvailabilityValue getAvailability() {
		return _availstatus;
	}


	@Override
	public ManagementPartType getObjectType() {
		return ManagementPartType.getInstance();
	}

	@Override
	public ManagementPartReference getCICSObjectReference() {
		return new ManagementPartReference(this.getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the ManagementPartType constants. For
		// example, ManagementPartType.BUNDLE_ID returns getBundleID(), the value read from key
		// "BUNDLE".
		if (attribute == ManagementPartType.CHANGETIME) {
			// The cast to V is unchecked. If an attribute's declared value type differed from its
			// getter's return type, the ClassCastException would surface in the caller, not here.
			return (V)getChangetime();
		} else if (attribute == ManagementPartType.CHANGEAGENT) {
			return (V)getChangeagent();
		} else if (attribute == ManagementPartType.CREATETIME) {
			return (V)getCreatetime();
		} else if (attribute == ManagementPartType.CHANGEUSRID) {
			return (V)getChangeusrid();
		} else if (attribute == ManagementPartType.CHANGEAGREL) {
			return (V)getChangeagrel();
		} else if (attribute == ManagementPartType.ID) {
			return (V)getId();
		} else if (attribute == ManagementPartType.PLATFORM_NAME) {
			return (V)getPlatformName();
		} else if (attribute == ManagementPartType.PLATFORM_DEFINITION_NAME) {
			return (V)getPlatformDefinitionName();
		} else if (attribute == ManagementPartType.APPLICATION_NAME) {
			return (V)getApplicationName();
		} else if (attribute == ManagementPartType.APPLICATION_DEFINITION_NAME) {
			return (V)getApplicationDefinitionName();
		} else if (attribute == ManagementPartType.APPLICATION_MAJOR_VERSION) {
			return (V)getApplicationMajorVersion();
		} else if (attribute == ManagementPartType.APPLICATION_MINOR_VERSION) {
			return (V)getApplicationMinorVersion();
		} else if (attribute == ManagementPartType.APPLICATION_MICRO_VERSION) {
			return (V)getApplicationMicroVersion();
		} else if (attribute == ManagementPartType.REGION_TYPE) {
			return (V)getRegionType();
		} else if (attribute == ManagementPartType.INSTALL_SCOPE) {
			return (V)getInstallScope();
		} else if (attribute == ManagementPartType.BUNDLE_ID) {
			return (V)getBundleID();
		} else if (attribute == ManagementPartType.BUNDLE_MAJOR_VERSION) {
			return (V)getBundleMajorVersion();
		} else if (attribute == ManagementPartType.BUNDLE_MINOR_VERSION) {
			return (V)getBundleMinorVersion();
		} else if (attribute == ManagementPartType.BUNDLE_MICRO_VERSION) {
			return (V)getBundleMicroVersion();
		} else if (attribute == ManagementPartType.ENABLE_STATUS) {
			return (V)getEnableStatus();
		} else if (attribute == ManagementPartType.AVAILABILITY) {
			return (V)getAvailability();
		}


		// Any attribute not listed above goes to the parent class. A null result there counts the
		// same as an unknown attribute.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}

	     // This is reached for attributes belonging to other types, and also for parent attributes
	     // whose value is null.
	     throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ManagementPartType.getInstance());
	}

}
