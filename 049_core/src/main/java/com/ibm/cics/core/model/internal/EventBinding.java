/*
 * Models one event binding from a connection record. The constructor converts sixteen fields
 * through EventBindingType attributes, and getters return them as stored: name, status, user tag
 * and bundle, the change and install audit values and times, and the adapter, adapter set and
 * adapter-resource values. getAttributeValue is the generic accessor: it matches constants by
 * reference in a fixed order and falls back to the CICSResource superclass, throwing
 * IllegalArgumentException when that returns null. getCICSObjectReference creates a fresh
 * EventBindingReference over the container and this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EventBindingReference;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEventBinding;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EventBinding read from one EVNTBIND record; each field is converted through its attribute in EventBindingType.
 */
public class EventBinding extends CICSResource implements IEventBinding {

	private String _name;
	private StatusValue _status;
	private String _usertag;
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
	private String _epadapter;
	private String _epadapterset;
	private EpadapterresValue _epadapterres;

	public EventBinding(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor consumes the same three arguments before any field below is
		// read.
		super(cpsm, context, record);
		// The normalizer map is taken from the record once. All sixteen conversions below share
		// it, each passing the raw value stored under the quoted key.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) EventBindingType.NAME).get(record.get("NAME"), normalizers);
		// STATUS is read from ENABLESTATUS, not STATUS. The other keys are the constant names
		// without underscores, except the shortened CHANGEAGREL, CHANGEUSRID and INSTALLUSRID.
		_status = (StatusValue) ((CICSAttribute) EventBindingType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_usertag = (String) ((CICSAttribute) EventBindingType.USERTAG).get(record.get("USERTAG"), normalizers);
		_bundle = (String) ((CICSAttribute) EventBindingType.BUNDLE).get(record.get("BUNDLE"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) EventBindingType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) EventBindingType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) EventBindingType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) EventBindingType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) EventBindingType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_installuserid = (String) ((CICSAttribute) EventBindingType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		// The three timestamps are cast to java.util.Date, so the attribute must return a Date or
		// null for them, or construction stops with ClassCastException.
		_definetime = (Date) ((CICSAttribute) EventBindingType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) EventBindingType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_installtime = (Date) ((CICSAttribute) EventBindingType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_epadapter = (String) ((CICSAttribute) EventBindingType.EPADAPTER).get(record.get("EPADAPTER"), normalizers);
		_epadapterset = (String) ((CICSAttribute) EventBindingType.EPADAPTERSET).get(record.get("EPADAPTERSET"), normalizers);
		// The last conversion casts to EpadapterresValue. Adding a field means adding a line here,
		// a field, a getter and a branch in getAttributeValue, since nothing links them
		// automatically.
		_epadapterres = (EpadapterresValue) ((CICSAttribute) EventBindingType.EPADAPTERRES).get(record.get("EPADAPTERRES"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public String getUsertag() {
		return _usertag;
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

	public String getEpadapter() {
		return _epadapter;
	}

	public String getEpadapterset() {
		return _epadapterset;
	}

	public EpadapterresValue getEpadapterres() {
		return _epadapterres;
	}

	public EventBindingType getObjectType() {
		return EventBindingType.getInstance();
	}

	public EventBindingReference getCICSObjectReference() {
		// Each call builds a new EventBindingReference, so two calls never return the same object.
		return new EventBindingReference(getCICSContainer(), this);
	}

	/**
	 * Unchecked: each (V) cast trusts that the attribute's value type equals the field type. With
	 * erasure, a mismatch is not caught here but where the caller uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Tests run in field order and use reference equality. A request for EPADAPTERRES passes
		// fifteen failed comparisons before returning _epadapterres, and an attribute outside the
		// sixteen reaches the superclass only after all sixteen fail.
		if (attribute == EventBindingType.NAME) {
			return (V) getName();
		}
		if (attribute == EventBindingType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == EventBindingType.USERTAG) {
			return (V) getUsertag();
		}
		if (attribute == EventBindingType.BUNDLE) {
			return (V) getBundle();
		}
		if (attribute == EventBindingType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == EventBindingType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == EventBindingType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == EventBindingType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == EventBindingType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == EventBindingType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == EventBindingType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == EventBindingType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == EventBindingType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == EventBindingType.EPADAPTER) {
			return (V) getEpadapter();
		}
		if (attribute == EventBindingType.EPADAPTERSET) {
			return (V) getEpadapterset();
		}
		if (attribute == EventBindingType.EPADAPTERRES) {
			return (V) getEpadapterres();
		}
		// The superclass answers for attributes not listed above. Its null is treated as not valid
		// for this type and reported with the getInstance result in the message.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EventBindingType.getInstance());
	}
}
