/*
 * Builds a typed remote TD queue object from one SMConnectionRecord. After CICSResource takes the
 * record, the constructor converts 14 raw values, each fetched by its record key and passed with
 * the record's shared normalizer map through its RemoteTDQueueType attribute, into private fields.
 * The fields are assigned only in the constructor, so the getters return construction-time values.
 * getAttributeValue maps RemoteTDQueueType constants to those getters by identity and otherwise
 * asks CICSResource. getCICSObjectReference pairs this object with its container in a new
 * reference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteTDQueueReference;
import com.ibm.cics.core.model.RemoteTDQueueType;
import com.ibm.cics.model.IRemoteTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * RemoteTDQueue read from one REMTDQ record; each field is converted through its attribute in RemoteTDQueueType.
 */
public class RemoteTDQueue extends CICSResource implements IRemoteTDQueue {

	/**
	 * Each field is filled once from the record, and the key it comes from does not always match
	 * its name.
	 */
	private String _name;
	private String _remotename;
	private String _remotesystem;
	/**
	 * A boxed Long that can hold null, so unboxing it without a check throws a
	 * NullPointerException.
	 */
	private Long _requestcount;
	/**
	 * Value-typed fields receive a run-time checked cast in the constructor, and a conversion of
	 * any other type aborts construction with a ClassCastException.
	 */
	private ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;

	public RemoteTDQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The map is read once and reused by every attribute conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The raw CICSAttribute cast makes get return an untyped value, and the String cast checks
		// it at run time. The queue name is read from the TDQUEUE key, not a key named after the
		// field.
		_name = (String) ((CICSAttribute) RemoteTDQueueType.NAME).get(record.get("TDQUEUE"), normalizers);
		_remotename = (String) ((CICSAttribute) RemoteTDQueueType.REMOTE_NAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) RemoteTDQueueType.REMOTE_SYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		// The request count is stored from the OUTCNT key. This is the only numeric counter in
		// this class, beside BASDEFINEVER.
		_requestcount = (Long) ((CICSAttribute) RemoteTDQueueType.REQUEST_COUNT).get(record.get("OUTCNT"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) RemoteTDQueueType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeuserid = (String) ((CICSAttribute) RemoteTDQueueType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) RemoteTDQueueType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changetime = (Date) ((CICSAttribute) RemoteTDQueueType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) RemoteTDQueueType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) RemoteTDQueueType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) RemoteTDQueueType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) RemoteTDQueueType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) RemoteTDQueueType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) RemoteTDQueueType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getRemoteName() {
		return _remotename;
	}

	public String getRemoteSystem() {
		return _remotesystem;
	}

	public Long getRequestCount() {
		return _requestcount;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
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

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * Returns the single RemoteTDQueueType instance, whose constants getAttributeValue tests.
	 */
	public RemoteTDQueueType getObjectType() {
		return RemoteTDQueueType.getInstance();
	}

	/**
	 * A fresh RemoteTDQueueReference is created on every call from the container and this object.
	 */
	public RemoteTDQueueReference getCICSObjectReference() {
		return new RemoteTDQueueReference(getCICSContainer(), this);
	}

	/**
	 * Runs 14 identity tests against RemoteTDQueueType constants in field order. A hit returns the
	 * stored value, including null, without consulting the superclass. The (V) casts are
	 * unchecked, so each constant's declared type must match its getter's return type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RemoteTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == RemoteTDQueueType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == RemoteTDQueueType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == RemoteTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == RemoteTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == RemoteTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == RemoteTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == RemoteTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == RemoteTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == RemoteTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == RemoteTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == RemoteTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == RemoteTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == RemoteTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not matched above go to CICSResource, and only a non-null result from it is
		// passed back.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Both unknown attributes and superclass attributes whose value is null end here. The
		// message includes the attribute and the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RemoteTDQueueType.getInstance());
	}
}
