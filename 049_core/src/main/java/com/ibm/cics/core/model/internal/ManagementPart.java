/*
 * Holds the values of one management part record as typed fields. The constructor converts each
 * raw value with its ManagementPartType attribute and the record's normalizers, the getters return
 * the stored results, and getAttributeValue routes an attribute constant to the matching getter.
 * Unlike the managed region class it is concrete. Its getName is derived through the attribute
 * found by the CICS name "ID", not from a stored name field.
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
import com.ibm.cics.model.*;

/**
 * ManagementPart read from one MGMTPART record; each field is converted through its attribute in ManagementPartType.
 */
public class ManagementPart extends CPSMManager implements IManagementPart {

	/**
	 * The getters for the change and create times return the stored Date object itself, not a
	 * copy. A caller that modifies the returned Date changes what later calls see.
	 */
	private java.util.Date _changetime;
	private ChangeagentValue _changeagent;
	private java.util.Date _createtime;
	/**
	 * java.lang.String here is the same type as the plain String used by the other fields.
	 */
	private java.lang.String _changeusrid;
	private java.lang.String _changeagrel;
	private String _id;
	private String _platformname;
	private String _platformdefinitionname;
	private String _applicationname;
	private String _applicationdefinitionname;
	/**
	 * Application and bundle versions are held as three separate Long parts each; nothing in this
	 * class combines or compares them.
	 */
	private Long _applicationmajorversion;
	private Long _applicationminorversion;
	private Long _applicationmicroversion;
	private String _regiontype;
	private String _installscope;
	private String _bundleid;
	private Long _bundlemajorversion;
	private Long _bundleminorversion;
	private Long _bundlemicroversion;
	private EnableStatusValue _enablestatus;
	private AvailabilityValue _availability;

	/**
	 * The base class is set up with the same record first, then the fields are converted in
	 * declaration order. A conversion that returns the wrong class fails its cast with
	 * ClassCastException, and the object is not created.
	 */
	public ManagementPart(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_changetime = (java.util.Date) ((CICSAttribute) ManagementPartType.CHANGETIME).get(record.get("CHANGETIME"), normalizers);
		_changeagent = (ChangeagentValue) ((CICSAttribute) ManagementPartType.CHANGEAGENT).get(record.get("CHANGEAGENT"), normalizers);
		_createtime = (java.util.Date) ((CICSAttribute) ManagementPartType.CREATETIME).get(record.get("CREATETIME"), normalizers);
		_changeusrid = (java.lang.String) ((CICSAttribute) ManagementPartType.CHANGEUSRID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagrel = (java.lang.String) ((CICSAttribute) ManagementPartType.CHANGEAGREL).get(record.get("CHANGEAGREL"), normalizers);
		_id = (String) ((CICSAttribute) ManagementPartType.ID).get(record.get("ID"), normalizers);
		// Several keys differ from their constants: PLATFORM_NAME reads "PLATFORM",
		// APPLICATION_DEFINITION_NAME reads "APPLDEF", BUNDLE_ID reads "BUNDLE" and AVAILABILITY
		// reads "AVAILSTATUS". Each key and its constant must be kept in step by hand.
		_platformname = (String) ((CICSAttribute) ManagementPartType.PLATFORM_NAME).get(record.get("PLATFORM"), normalizers);
		_platformdefinitionname = (String) ((CICSAttribute) ManagementPartType.PLATFORM_DEFINITION_NAME).get(record.get("PLATDEF"), normalizers);
		_applicationname = (String) ((CICSAttribute) ManagementPartType.APPLICATION_NAME).get(record.get("APPLICATION"), normalizers);
		_applicationdefinitionname = (String) ((CICSAttribute) ManagementPartType.APPLICATION_DEFINITION_NAME).get(record.get("APPLDEF"), normalizers);
		_applicationmajorversion = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MAJOR_VERSION).get(record.get("APPLMAJORVER"), normalizers);
		_applicationminorversion = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MINOR_VERSION).get(record.get("APPLMINORVER"), normalizers);
		_applicationmicroversion = (Long) ((CICSAttribute) ManagementPartType.APPLICATION_MICRO_VERSION).get(record.get("APPLMICROVER"), normalizers);
		_regiontype = (String) ((CICSAttribute) ManagementPartType.REGION_TYPE).get(record.get("REGIONTYPE"), normalizers);
		_installscope = (String) ((CICSAttribute) ManagementPartType.INSTALL_SCOPE).get(record.get("INSTALLSCOPE"), normalizers);
		_bundleid = (String) ((CICSAttribute) ManagementPartType.BUNDLE_ID).get(record.get("BUNDLE"), normalizers);
		_bundlemajorversion = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MAJOR_VERSION).get(record.get("BUNDMAJORVER"), normalizers);
		_bundleminorversion = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MINOR_VERSION).get(record.get("BUNDMINORVER"), normalizers);
		_bundlemicroversion = (Long) ((CICSAttribute) ManagementPartType.BUNDLE_MICRO_VERSION).get(record.get("BUNDMICROVER"), normalizers);
		_enablestatus = (EnableStatusValue) ((CICSAttribute) ManagementPartType.ENABLE_STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_availability = (AvailabilityValue) ((CICSAttribute) ManagementPartType.AVAILABILITY).get(record.get("AVAILSTATUS"), normalizers);
	}

	public java.util.Date getChangetime() {
		return _changetime;
	}

	public ChangeagentValue getChangeagent() {
		return _changeagent;
	}

	public java.util.Date getCreatetime() {
		return _createtime;
	}

	public java.lang.String getChangeusrid() {
		return _changeusrid;
	}

	public java.lang.String getChangeagrel() {
		return _changeagrel;
	}

	public String getId() {
		return _id;
	}

	public String getPlatformName() {
		return _platformname;
	}

	public String getPlatformDefinitionName() {
		return _platformdefinitionname;
	}

	public String getApplicationName() {
		return _applicationname;
	}

	public String getApplicationDefinitionName() {
		return _applicationdefinitionname;
	}

	public Long getApplicationMajorVersion() {
		return _applicationmajorversion;
	}

	public Long getApplicationMinorVersion() {
		return _applicationminorversion;
	}

	public Long getApplicationMicroVersion() {
		return _applicationmicroversion;
	}

	public String getRegionType() {
		return _regiontype;
	}

	public String getInstallScope() {
		return _installscope;
	}

	public String getBundleID() {
		return _bundleid;
	}

	public Long getBundleMajorVersion() {
		return _bundlemajorversion;
	}

	public Long getBundleMinorVersion() {
		return _bundleminorversion;
	}

	public Long getBundleMicroVersion() {
		return _bundlemicroversion;
	}

	public EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The value goes through getAttributeValue rather than _id, so the result depends on which
		// attribute findAttributeByCicsName returns for "ID". If that attribute is
		// ManagementPartType.ID, the result is _id. String.valueOf turns a null value into the
		// text "null" rather than returning null.
		return String.valueOf(getAttributeValue(ManagementPartType.getInstance().findAttributeByCicsName("ID")));
	}

	public ManagementPartType getObjectType() {
		return ManagementPartType.getInstance();
	}

	/**
	 * Each call builds a new ManagementPartReference, so two calls give two distinct objects.
	 */
	public ManagementPartReference getCICSObjectReference() {
		return new ManagementPartReference(getCICSContainer(), this);
	}

	/**
	 * The casts to V are unchecked because of erasure. A type mismatch shows up only where the
	 * caller uses the returned value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// There are 21 identity tests, from CHANGETIME first to AVAILABILITY last, and only these
		// constants match. A matched attribute returns its field even if the field is null, with
		// no fallback to the base class.
		if (attribute == ManagementPartType.CHANGETIME) {
			return (V) getChangetime();
		}
		if (attribute == ManagementPartType.CHANGEAGENT) {
			return (V) getChangeagent();
		}
		if (attribute == ManagementPartType.CREATETIME) {
			return (V) getCreatetime();
		}
		if (attribute == ManagementPartType.CHANGEUSRID) {
			return (V) getChangeusrid();
		}
		if (attribute == ManagementPartType.CHANGEAGREL) {
			return (V) getChangeagrel();
		}
		if (attribute == ManagementPartType.ID) {
			return (V) getId();
		}
		if (attribute == ManagementPartType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == ManagementPartType.PLATFORM_DEFINITION_NAME) {
			return (V) getPlatformDefinitionName();
		}
		if (attribute == ManagementPartType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == ManagementPartType.APPLICATION_DEFINITION_NAME) {
			return (V) getApplicationDefinitionName();
		}
		if (attribute == ManagementPartType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == ManagementPartType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == ManagementPartType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == ManagementPartType.REGION_TYPE) {
			return (V) getRegionType();
		}
		if (attribute == ManagementPartType.INSTALL_SCOPE) {
			return (V) getInstallScope();
		}
		if (attribute == ManagementPartType.BUNDLE_ID) {
			return (V) getBundleID();
		}
		if (attribute == ManagementPartType.BUNDLE_MAJOR_VERSION) {
			return (V) getBundleMajorVersion();
		}
		if (attribute == ManagementPartType.BUNDLE_MINOR_VERSION) {
			return (V) getBundleMinorVersion();
		}
		if (attribute == ManagementPartType.BUNDLE_MICRO_VERSION) {
			return (V) getBundleMicroVersion();
		}
		if (attribute == ManagementPartType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		}
		if (attribute == ManagementPartType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// The base class is consulted only after all 21 tests fail. A null from it is treated as
		// an unknown attribute and leads to the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message is built by string concatenation, so a null attribute appears as the text
		// "null".
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ManagementPartType.getInstance());
	}
}
