/*
 * Turns one remote transaction record from a CICSPlex SM connection into a Java object with typed
 * values. The constructor reads each raw string from the SMConnectionRecord by its upper-case key,
 * converts it through the matching RemoteTransactionType attribute and the record's own
 * normalizers, and stores the result in a private field. No method in this class reassigns those
 * fields, so the getters hand back what the constructor computed. getAttributeValue lets callers
 * ask for a value by attribute object instead of by getter. It hands any attribute it does not
 * recognise to CICSResource and throws if that gives nothing.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteTransactionReference;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IRemoteTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public class RemoteTransaction extends CICSResource implements IRemoteTransaction {

	/**
	 * Each field is assigned once, in the constructor, from the record key that matches its name
	 * without the underscore in upper case, for example _tranid from "TRANID".
	 */
	private String _tranid;
	private String _remotename;
	private String _remotesystem;
	private String _profile;
	private String _trprof;
	private IRemoteTransaction.RoutingValue _routing;
	private Long _remotecnt;
	private Long _usecount;
	private Long _priority;
	private IRemoteTransaction.PurgeabilityValue _purgeability;
	private Long _rtimeout;
	private IRemoteTransaction.ScreenSizeValue _scrnsize;
	private ICICSEnums.EnablementValue _status;
	private String _tranclass;
	private Long _remstartcnt;
	private IRemoteTransaction.ChangeAgentValue _changeagent;
	private String _changeusrid;
	private String _changeagrel;
	private IRemoteTransaction.InstallAgentValue _installagent;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	private Long _basdefinever;
	private String _application;
	private String _platform;
	private String _operation;
	private Long _applmajorver;
	private Long _applminorver;
	private Long _applmicrover;
	private IRemoteTransaction.AvailabilityValue _availstatus;

	/**
	 * The super call comes first so the base class holds the cpsm, context and record before any
	 * field here is filled. Each later step reads a raw string and converts it at once. The casts
	 * are unchecked: at run time they only test that the constant is a CICSAttribute. A wrong type
	 * argument would instead fail with a ClassCastException when the result is assigned to the
	 * typed field.
	 */
	public RemoteTransaction(ICPSM cpsm, IContext context, SMConnectionRecord pa) {
		super(cpsm,context,pa);
		// The normalizers are fetched once and passed to every conversion, so all fields of one
		// record are converted with that record's own rules.
		Map<String, INormalizer> normalizers = pa.getNormalizers();

		// A scratch holder for the raw string; each step overwrites it before the next conversion.
		String value;

		// Record keys and attribute constants do not share names, so each pair must be kept in
		// step by hand. Here "TRANID" feeds NAME and getName(), and further down "RTIMEOUT" feeds
		// READ_TIMEOUT and getReadTimeout().
		value = pa.get("TRANID");
		_tranid = ((CICSAttribute<String>) RemoteTransactionType.NAME).get(value, normalizers);
		value = pa.get("REMOTENAME");
		_remotename = ((CICSAttribute<String>) RemoteTransactionType.REMOTE_NAME).get(value, normalizers);
		value = pa.get("REMOTESYSTEM");
		_remotesystem = ((CICSAttribute<String>) RemoteTransactionType.REMOTE_SYSTEM).get(value, normalizers);
		value = pa.get("PROFILE");
		_profile = ((CICSAttribute<String>) RemoteTransactionType.PROFILE).get(value, normalizers);
		value = pa.get("TRPROF");
		_trprof = ((CICSAttribute<String>) RemoteTransactionType.TRANSACTION_ROUTING_PROFILE).get(value, normalizers);
		value = pa.get("ROUTING");
		_routing = ((CICSAttribute<IRemoteTransaction.RoutingValue>) RemoteTransactionType.ROUTING).get(value, normalizers);
		value = pa.get("REMOTECNT");
		_remotecnt = ((CICSAttribute<Long>) RemoteTransactionType.REMOTE_USE_COUNT).get(value, normalizers);
		value = pa.get("USECOUNT");
		_usecount = ((CICSAttribute<Long>) RemoteTransactionType.USE_COUNT).get(value, normalizers);
		value = pa.get("PRIORITY");
		_priority = ((CICSAttribute<Long>) RemoteTransactionType.PRIORITY).get(value, normalizers);
		value = pa.get("PURGEABILITY");
		_purgeability = ((CICSAttribute<IRemoteTransaction.PurgeabilityValue>) RemoteTransactionType.PURGEABILITY).get(value, normalizers);
		value = pa.get("RTIMEOUT");
		_rtimeout = ((CICSAttribute<Long>) RemoteTransactionType.READ_TIMEOUT).get(value, normalizers);
		value = pa.get("SCRNSIZE");
		_scrnsize = ((CICSAttribute<IRemoteTransaction.ScreenSizeValue>) RemoteTransactionType.SCREEN_SIZE).get(value, normalizers);
		value = pa.get("STATUS");
		// STATUS is converted to the shared ICICSEnums.EnablementValue type, not to a type nested
		// in IRemoteTransaction as the other enumerated fields are.
		_status = ((CICSAttribute<ICICSEnums.EnablementValue>) RemoteTransactionType.STATUS).get(value, normalizers);
		value = pa.get("TRANCLASS");
		_tranclass = ((CICSAttribute<String>) RemoteTransactionType.TRANSACTION_CLASS).get(value, normalizers);
		value = pa.get("REMSTARTCNT");
		_remstartcnt = ((CICSAttribute<Long>) RemoteTransactionType.REMOTE_START_COUNT).get(value, normalizers);
		value = pa.get("CHANGEAGENT");
		_changeagent = ((CICSAttribute<IRemoteTransaction.ChangeAgentValue>) RemoteTransactionType.CHANGE_AGENT).get(value, normalizers);
		value = pa.get("CHANGEUSRID");
		_changeusrid = ((CICSAttribute<String>) RemoteTransactionType.CHANGE_USER_ID).get(value, normalizers);
		value = pa.get("CHANGEAGREL");
		_changeagrel = ((CICSAttribute<String>) RemoteTransactionType.CHANGE_AGENT_RELEASE).get(value, normalizers);
		value = pa.get("INSTALLAGENT");
		_installagent = ((CICSAttribute<IRemoteTransaction.InstallAgentValue>) RemoteTransactionType.INSTALL_AGENT).get(value, normalizers);
		value = pa.get("CHANGETIME");
		// Each of the three time fields goes through its attribute's own conversion from the
		// record string to a Date. No parsing happens in this class.
		_changetime = ((CICSAttribute<Date>) RemoteTransactionType.CHANGE_TIME).get(value, normalizers);
		value = pa.get("DEFINESOURCE");
		_definesource = ((CICSAttribute<String>) RemoteTransactionType.DEFINE_SOURCE).get(value, normalizers);
		value = pa.get("DEFINETIME");
		_definetime = ((CICSAttribute<Date>) RemoteTransactionType.DEFINE_TIME).get(value, normalizers);
		value = pa.get("INSTALLUSRID");
		_installusrid = ((CICSAttribute<String>) RemoteTransactionType.INSTALL_USER_ID).get(value, normalizers);
		value = pa.get("INSTALLTIME");
		_installtime = ((CICSAttribute<Date>) RemoteTransactionType.INSTALL_TIME).get(value, normalizers);
		value = pa.get("BASDEFINEVER");
		_basdefinever = ((CICSAttribute<Long>) RemoteTransactionType.BASDEFINEVER).get(value, normalizers);
		value = pa.get("APPLICATION");
		_application = ((CICSAttribute<String>) RemoteTransactionType.APPLICATION_NAME).get(value, normalizers);
		value = pa.get("PLATFORM");
		_platform = ((CICSAttribute<String>) RemoteTransactionType.PLATFORM_NAME).get(value, normalizers);
		value = pa.get("OPERATION");
		_operation = ((CICSAttribute<String>) RemoteTransactionType.OPERATION_NAME).get(value, normalizers);
		value = pa.get("APPLMAJORVER");
		_applmajorver = ((CICSAttribute<Long>) RemoteTransactionType.MAJOR_VERSION).get(value, normalizers);
		value = pa.get("APPLMINORVER");
		_applminorver = ((CICSAttribute<Long>) RemoteTransactionType.MINOR_VERSION).get(value, normalizers);
		value = pa.get("APPLMICROVER");
		_applmicrover = ((CICSAttribute<Long>) RemoteTransactionType.MICRO_VERSION).get(value, normalizers);
		value = pa.get("AVAILSTATUS");
		// AVAILSTATUS is the last key read. A new field needs a step here, a getter, and a branch
		// in getAttributeValue, or lookups by attribute will not reach it.
		_availstatus = ((CICSAttribute<IRemoteTransaction.AvailabilityValue>) RemoteTransactionType.AVAILABILITY).get(value, normalizers);
	}

	/**
	 * The name this object reports is the transaction id read from "TRANID".
	 */
	public String getName() {
		return _tranid;
	}

	public String getRemoteName() {
		return _remotename;
	}

	public String getRemoteSystem() {
		return _remotesystem;
	}

	public String getProfile() {
		return _profile;
	}

	public String getTransactionRoutingProfile() {
		return _trprof;
	}

	public IRemoteTransaction.RoutingValue getRouting() {
		return _routing;
	}

	public Long getRemoteUseCount() {
		return _remotecnt;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getPriority() {
		return _priority;
	}

	public IRemoteTransaction.PurgeabilityValue getPurgeability() {
		return _purgeability;
	}

	public Long getReadTimeout() {
		return _rtimeout;
	}

	public IRemoteTransaction.ScreenSizeValue getScreenSize() {
		return _scrnsize;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public String getTransactionClass() {
		return _tranclass;
	}

	public Long getRemoteStartCount() {
		return _remstartcnt;
	}

	public IRemoteTransaction.ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeUserID() {
		return _changeusrid;
	}

	public String getChangeAgentRelease() {
		return _changeagrel;
	}

	public IRemoteTransaction.InstallAgentValue getInstallAgent() {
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
		return _installusrid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getApplicationName() {
		return _application;
	}

	public String getPlatformName() {
		return _platform;
	}

	public String getOperationName() {
		return _operation;
	}

	public Long getMajorVersion() {
		return _applmajorver;
	}

	public Long getMinorVersion() {
		return _applminorver;
	}

	public Long getMicroVersion() {
		return _applmicrover;
	}

	public IRemoteTransaction.AvailabilityValue getAvailability() {
		return _availstatus;
	}

	/**
	 * Returns the shared RemoteTransactionType instance rather than a new type object for each
	 * resource.
	 */
	public RemoteTransactionType getObjectType() {
		return RemoteTransactionType.getInstance();
	}

	/**
	 * Builds a new reference on every call from the current container and this object. Callers get
	 * equal content but not the same instance.
	 */
	public RemoteTransactionReference getCICSObjectReference() {
		return new RemoteTransactionReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are matched with ==, so only the exact constant objects from
	 * RemoteTransactionType select a branch; a different object that compares equal falls through
	 * to the superclass. Once a branch matches it returns the field even when that field is null.
	 * For example, READ_TIMEOUT returns _rtimeout as it was converted from "RTIMEOUT".
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RemoteTransactionType.NAME) {
			return (V) getName();
		} 

		if (attribute == RemoteTransactionType.REMOTE_NAME) {
			return (V) getRemoteName();
		} 

		if (attribute == RemoteTransactionType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		} 

		if (attribute == RemoteTransactionType.PROFILE) {
			return (V) getProfile();
		} 

		if (attribute == RemoteTransactionType.TRANSACTION_ROUTING_PROFILE) {
			return (V) getTransactionRoutingProfile();
		} 

		if (attribute == RemoteTransactionType.ROUTING) {
			return (V) getRouting();
		} 

		if (attribute == RemoteTransactionType.REMOTE_USE_COUNT) {
			return (V) getRemoteUseCount();
		} 

		if (attribute == RemoteTransactionType.USE_COUNT) {
			return (V) getUseCount();
		} 

		if (attribute == RemoteTransactionType.PRIORITY) {
			return (V) getPriority();
		} 

		if (attribute == RemoteTransactionType.PURGEABILITY) {
			return (V) getPurgeability();
		} 

		if (attribute == RemoteTransactionType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		} 

		if (attribute == RemoteTransactionType.SCREEN_SIZE) {
			return (V) getScreenSize();
		} 

		if (attribute == RemoteTransactionType.STATUS) {
			return (V) getStatus();
		} 

		if (attribute == RemoteTransactionType.TRANSACTION_CLASS) {
			return (V) getTransactionClass();
		} 

		if (attribute == RemoteTransactionType.REMOTE_START_COUNT) {
			return (V) getRemoteStartCount();
		} 

		if (attribute == RemoteTransactionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		} 

		if (attribute == RemoteTransactionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		} 

		if (attribute == RemoteTransactionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		} 

		if (attribute == RemoteTransactionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		} 

		if (attribute == RemoteTransactionType.CHANGE_TIME) {
			return (V) getChangeTime();
		} 

		if (attribute == RemoteTransactionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		} 

		if (attribute == RemoteTransactionType.DEFINE_TIME) {
			return (V) getDefineTime();
		} 

		if (attribute == RemoteTransactionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		} 

		if (attribute == RemoteTransactionType.INSTALL_TIME) {
			return (V) getInstallTime();
		} 

		if (attribute == RemoteTransactionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		} 

		if (attribute == RemoteTransactionType.APPLICATION_NAME) {
			return (V) getApplicationName();
		} 

		if (attribute == RemoteTransactionType.PLATFORM_NAME) {
			return (V) getPlatformName();
		} 

		if (attribute == RemoteTransactionType.OPERATION_NAME) {
			return (V) getOperationName();
		} 

		if (attribute == RemoteTransactionType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		} 

		if (attribute == RemoteTransactionType.MINOR_VERSION) {
			return (V) getMinorVersion();
		} 

		if (attribute == RemoteTransactionType.MICRO_VERSION) {
			return (V) getMicroVersion();
		} 

		if (attribute == RemoteTransactionType.AVAILABILITY) {
			return (V) getAvailability();
		} 

		// Any attribute not handled above, such as one defined for all resources, is passed to
		// CICSResource. A null result from there counts as not found.
		V result = super.getAttributeValue(attribute);
		if (result != null) {
			return result;
		}
		// Reached when no branch here matched and the superclass returned null. The message names
		// both the attribute and this resource type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RemoteTransactionType.getInstance());
	}

}
