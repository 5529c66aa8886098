/*
 * Holds the values of one bundle read from an SMConnectionRecord: the constructor converts each
 * raw record value once, through the matching BundleType attribute and the record's normalizers,
 * into a typed field, and the getters return those fields unchanged. getAttributeValue lets
 * generic code ask for any of these values by attribute object rather than by getter, and hands
 * any attribute it does not match to CICSResource. getCICSObjectReference ties the bundle to its
 * container through a new BundleReference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundleReference;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Bundle read from one BUNDLE record; each field is converted through its attribute in BundleType.
 */
public class Bundle extends CICSResource implements IBundle {

	/**
	 * One field per BundleType attribute read in the constructor; none has a setter here, so each
	 * keeps the value converted at construction.
	 */
	private String _name;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private String _changeuserid;
	private String _definesource;
	private InstallAgentValue _installagent;
	private String _installuserid;
	private StatusValue _status;
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;
	private String _bundledir;
	private Long _basdefinever;
	private String _basescope;
	private Long _partcount;
	private Long _targetcount;
	private Long _enabledcount;
	private String _bundleid;
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	private String _mgmtpart;
	private AvailabilityValue _availability;

	public Bundle(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and passed to every conversion below, so all fields
		// are decoded with the same rules from this record.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line pulls a raw value by the record's external key and converts it through the
		// CICSAttribute cast of the BundleType constant; the result is then cast to the field's
		// type, so a type mismatch would raise ClassCastException here.
		_name = (String) ((CICSAttribute) BundleType.NAME).get(record.get("NAME"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) BundleType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// External keys are not always the attribute names: CHANGE_AGENT_RELEASE reads
		// "CHANGEAGREL", and further down STATUS reads "ENABLESTATUS" and AVAILABILITY reads
		// "AVAILSTATUS".
		_changeagentrelease = (String) ((CICSAttribute) BundleType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) BundleType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) BundleType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) BundleType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_installuserid = (String) ((CICSAttribute) BundleType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_status = (StatusValue) ((CICSAttribute) BundleType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_definetime = (Date) ((CICSAttribute) BundleType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) BundleType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_installtime = (Date) ((CICSAttribute) BundleType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_bundledir = (String) ((CICSAttribute) BundleType.BUNDLEDIR).get(record.get("BUNDLEDIR"), normalizers);
		// This and the counts and version parts below are kept as Long objects, so a null
		// conversion result is stored as null instead of failing an unboxing.
		_basdefinever = (Long) ((CICSAttribute) BundleType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_basescope = (String) ((CICSAttribute) BundleType.BASESCOPE).get(record.get("BASESCOPE"), normalizers);
		_partcount = (Long) ((CICSAttribute) BundleType.PARTCOUNT).get(record.get("PARTCOUNT"), normalizers);
		_targetcount = (Long) ((CICSAttribute) BundleType.TARGETCOUNT).get(record.get("TARGETCOUNT"), normalizers);
		_enabledcount = (Long) ((CICSAttribute) BundleType.ENABLEDCOUNT).get(record.get("ENABLEDCOUNT"), normalizers);
		_bundleid = (String) ((CICSAttribute) BundleType.BUNDLE_ID).get(record.get("BUNDLEID"), normalizers);
		_majorversion = (Long) ((CICSAttribute) BundleType.MAJOR_VERSION).get(record.get("MAJORVERSION"), normalizers);
		_minorversion = (Long) ((CICSAttribute) BundleType.MINOR_VERSION).get(record.get("MINORVERSION"), normalizers);
		_microversion = (Long) ((CICSAttribute) BundleType.MICRO_VERSION).get(record.get("MICROVERSION"), normalizers);
		_mgmtpart = (String) ((CICSAttribute) BundleType.MGMTPART).get(record.get("MGMTPART"), normalizers);
		_availability = (AvailabilityValue) ((CICSAttribute) BundleType.AVAILABILITY).get(record.get("AVAILSTATUS"), normalizers);
	}

	public String getName() {
		return _name;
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

	public StatusValue getStatus() {
		return _status;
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

	public String getBundledir() {
		return _bundledir;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getBasescope() {
		return _basescope;
	}

	public Long getPartcount() {
		return _partcount;
	}

	public Long getTargetcount() {
		return _targetcount;
	}

	public Long getEnabledcount() {
		return _enabledcount;
	}

	public String getBundleID() {
		return _bundleid;
	}

	public Long getMajorVersion() {
		return _majorversion;
	}

	public Long getMinorVersion() {
		return _minorversion;
	}

	public Long getMicroVersion() {
		return _microversion;
	}

	public String getMgmtpart() {
		return _mgmtpart;
	}

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	public BundleType getObjectType() {
		return BundleType.getInstance();
	}

	/**
	 * Builds a new BundleReference on every call from the container and this bundle, so two calls
	 * return distinct objects.
	 */
	public BundleReference getCICSObjectReference() {
		return new BundleReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity (==) against the BundleType constants, so only those
		// exact objects reach these branches; any other attribute object falls through to the
		// superclass.
		if (attribute == BundleType.NAME) {
			return (V) getName();
		}
		if (attribute == BundleType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == BundleType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == BundleType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == BundleType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == BundleType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == BundleType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == BundleType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == BundleType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == BundleType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == BundleType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == BundleType.BUNDLEDIR) {
			return (V) getBundledir();
		}
		if (attribute == BundleType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == BundleType.BASESCOPE) {
			return (V) getBasescope();
		}
		if (attribute == BundleType.PARTCOUNT) {
			return (V) getPartcount();
		}
		if (attribute == BundleType.TARGETCOUNT) {
			return (V) getTargetcount();
		}
		if (attribute == BundleType.ENABLEDCOUNT) {
			return (V) getEnabledcount();
		}
		if (attribute == BundleType.BUNDLE_ID) {
			return (V) getBundleID();
		}
		if (attribute == BundleType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == BundleType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == BundleType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		if (attribute == BundleType.MGMTPART) {
			return (V) getMgmtpart();
		}
		if (attribute == BundleType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// Attributes not matched above go to CICSResource; a non-null answer from it is returned
		// as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached whenever the superclass returns null, so an attribute it knows but whose value
		// is null also ends here, while a BundleType attribute matched above with a null value
		// returns null. For example, asking for BundleType.BUNDLEDIR when that field is null gives
		// null, not this exception.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + BundleType.getInstance());
	}
}
