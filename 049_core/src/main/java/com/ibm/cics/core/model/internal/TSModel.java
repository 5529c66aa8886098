/*
 * Converts one management record into a TSModel resource object and exposes its 20 values through
 * named getters and through getAttributeValue. The constructor pulls each raw value by key and
 * runs it through the matching TSModelType attribute with the record's normalizers. It keeps the
 * typed result in a private field. getAttributeValue routes a TSModelType constant to its getter
 * and falls back to CICSResource for anything else. Times arrive as Date, enumerated values as
 * ITSModel value types, and counts as Long.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSModelReference;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.model.ITSModel;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TSModel read from one TSMODEL record; each field is converted through its attribute in TSModelType.
 */
public class TSModel extends CICSResource implements ITSModel {

	/**
	 * Date is mutable and the getters return the stored object itself. A caller that changes a
	 * returned Date therefore changes what this object reports afterwards.
	 */
	private Date _changetime;
	private ITSModel.ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private String _changeuserid;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private String _name;
	private String _tsqueueprefix;
	private ITSModel.LocationValue _location;
	private ITSModel.RecovstatusValue _recovstatus;
	private ITSModel.SecurityStatusValue _securitystatus;
	private String _poolname;
	private String _remotesystem;
	private String _remoteprefix;
	private Long _expiryint;
	private Long _basdefinever;
	private Long _expiryintmin;

	/**
	 * The superclass constructor runs first, as Java requires. Each value is then converted in
	 * field order, and a failing conversion or cast stops construction.
	 */
	public TSModel(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record serves all 20 conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each assignment casts the constant to raw CICSAttribute so get accepts the raw record
		// value, then casts the result to the field type. A result of another class throws
		// ClassCastException here, while null is stored as null.
		_changetime = (Date) ((CICSAttribute) TSModelType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_changeagent = (ITSModel.ChangeAgentValue) ((CICSAttribute) TSModelType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// Several keys are shortened forms of the constant names, for example CHANGE_AGENT_RELEASE
		// from "CHANGEAGREL" and CHANGE_USER_ID from "CHANGEUSRID". Copy keys exactly rather than
		// deriving them from constant names.
		_changeagentrelease = (String) ((CICSAttribute) TSModelType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) TSModelType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) TSModelType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) TSModelType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) TSModelType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) TSModelType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) TSModelType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_name = (String) ((CICSAttribute) TSModelType.NAME).get(record.get("NAME"), normalizers);
		// TS_QUEUE_PREFIX is read from the plain key "PREFIX", not a key built from its name.
		_tsqueueprefix = (String) ((CICSAttribute) TSModelType.TS_QUEUE_PREFIX).get(record.get("PREFIX"), normalizers);
		_location = (ITSModel.LocationValue) ((CICSAttribute) TSModelType.LOCATION).get(record.get("LOCATION"), normalizers);
		_recovstatus = (ITSModel.RecovstatusValue) ((CICSAttribute) TSModelType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		// SECURITY_STATUS comes from "SECURITYST".
		_securitystatus = (ITSModel.SecurityStatusValue) ((CICSAttribute) TSModelType.SECURITY_STATUS).get(record.get("SECURITYST"), normalizers);
		_poolname = (String) ((CICSAttribute) TSModelType.POOLNAME).get(record.get("POOLNAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) TSModelType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_remoteprefix = (String) ((CICSAttribute) TSModelType.REMOTEPREFIX).get(record.get("REMOTEPREFIX"), normalizers);
		_expiryint = (Long) ((CICSAttribute) TSModelType.EXPIRYINT).get(record.get("EXPIRYINT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) TSModelType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_expiryintmin = (Long) ((CICSAttribute) TSModelType.EXPIRYINTMIN).get(record.get("EXPIRYINTMIN"), normalizers);
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public ITSModel.ChangeAgentValue getChangeAgent() {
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

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	/**
	 * Returns the value converted from the "NAME" key, the same value getAttributeValue gives for
	 * TSModelType.NAME.
	 */
	public String getName() {
		return _name;
	}

	public String getTSQueuePrefix() {
		return _tsqueueprefix;
	}

	public ITSModel.LocationValue getLocation() {
		return _location;
	}

	public ITSModel.RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public ITSModel.SecurityStatusValue getSecurityStatus() {
		return _securitystatus;
	}

	public String getPoolname() {
		return _poolname;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getRemoteprefix() {
		return _remoteprefix;
	}

	public Long getExpiryint() {
		return _expiryint;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public Long getExpiryintmin() {
		return _expiryintmin;
	}

	public TSModelType getObjectType() {
		return TSModelType.getInstance();
	}

	/**
	 * A new TSModelReference is made on each call from the container and this object, with no
	 * object type passed, unlike the definition classes, which use CICSDefinitionReference.
	 */
	public TSModelReference getCICSObjectReference() {
		return new TSModelReference(getCICSContainer(), this);
	}

	/**
	 * Matches the argument against the 20 TSModelType constants by identity, in field order, and
	 * returns the first hit through its getter. The (V) casts are unchecked, so the caller must
	 * pair the attribute with its value type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: TSModelType.EXPIRYINT fails seventeen checks and matches the eighteenth,
		// returning getExpiryint(). A match returns even a null field.
		if (attribute == TSModelType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TSModelType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TSModelType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TSModelType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TSModelType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TSModelType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TSModelType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TSModelType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == TSModelType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TSModelType.NAME) {
			return (V) getName();
		}
		if (attribute == TSModelType.TS_QUEUE_PREFIX) {
			return (V) getTSQueuePrefix();
		}
		if (attribute == TSModelType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSModelType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TSModelType.SECURITY_STATUS) {
			return (V) getSecurityStatus();
		}
		if (attribute == TSModelType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == TSModelType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TSModelType.REMOTEPREFIX) {
			return (V) getRemoteprefix();
		}
		if (attribute == TSModelType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSModelType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == TSModelType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		// Anything not matched above goes to CICSResource's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass is not returned; it falls through to the exception, the same
		// as an unknown attribute.
		if (value != null) {
			return value;
		}
		// The message names the attribute and the TSModelType instance through their string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TSModelType.getInstance());
	}
}
