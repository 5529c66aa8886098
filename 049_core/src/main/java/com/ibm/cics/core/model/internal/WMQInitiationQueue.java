/*
 * Wraps one SMConnectionRecord as an initiation queue resource that offers getters only. After
 * CICSResource takes the record, the constructor converts each column through its
 * WMQInitiationQueueType attribute with the record's normalizers. getAttributeValue maps each of
 * the twelve attribute constants to its getter by reference equality. It then falls back to the
 * superclass lookup and throws IllegalArgumentException when that gives null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQInitiationQueueReference;
import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.model.IWMQInitiationQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WMQInitiationQueue read from one MQINI record; each field is converted through its attribute in WMQInitiationQueueType.
 */
public class WMQInitiationQueue extends CICSResource implements IWMQInitiationQueue {

	private String _name;
	private String _initqname;
	private String _changeuserid;
	/**
	 * The change and install agents hold nested enums of IWMQInitiationQueue, which their
	 * attributes' get returns directly.
	 */
	private IWMQInitiationQueue.ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	/**
	 * The Date fields keep whatever Date object the conversion returns. The getters hand out that
	 * same object, so a caller that mutates it changes this instance's value too.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private IWMQInitiationQueue.InstallAgentValue _installagent;
	/**
	 * Boxed Long, so it can be null, and unboxing a null result throws NullPointerException.
	 */
	private Long _basdefinever;

	public WMQInitiationQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// NAME and INITQNAME read keys spelled like their constants, but three lines below do not.
		// CHANGE_USER_ID reads CHANGEUSRID, CHANGE_AGENT_RELEASE reads CHANGEAGREL, and
		// INSTALL_USER_ID reads INSTALLUSRID.
		_name = (String) ((CICSAttribute) WMQInitiationQueueType.NAME).get(record.get("NAME"), normalizers);
		_initqname = (String) ((CICSAttribute) WMQInitiationQueueType.INITQNAME).get(record.get("INITQNAME"), normalizers);
		_changeuserid = (String) ((CICSAttribute) WMQInitiationQueueType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (IWMQInitiationQueue.ChangeAgentValue) ((CICSAttribute) WMQInitiationQueueType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) WMQInitiationQueueType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// Each time attribute's get must return a Date or null, or this cast throws
		// ClassCastException and construction fails.
		_changetime = (Date) ((CICSAttribute) WMQInitiationQueueType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) WMQInitiationQueueType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) WMQInitiationQueueType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) WMQInitiationQueueType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) WMQInitiationQueueType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (IWMQInitiationQueue.InstallAgentValue) ((CICSAttribute) WMQInitiationQueueType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) WMQInitiationQueueType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getInitqname() {
		return _initqname;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public IWMQInitiationQueue.ChangeAgentValue getChangeAgent() {
		return _changeagent;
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

	public IWMQInitiationQueue.InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public WMQInitiationQueueType getObjectType() {
		return WMQInitiationQueueType.getInstance();
	}

	/**
	 * Creates a new reference on each call from getCICSContainer() and this object.
	 */
	public WMQInitiationQueueReference getCICSObjectReference() {
		return new WMQInitiationQueueReference(getCICSContainer(), this);
	}

	/**
	 * Only the exact constants of WMQInitiationQueueType match here. A matched attribute returns
	 * its field even when it is null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WMQInitiationQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == WMQInitiationQueueType.INITQNAME) {
			return (V) getInitqname();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WMQInitiationQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WMQInitiationQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == WMQInitiationQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Anything unmatched is resolved by CICSResource, and a non-null result is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown when the superclass also gives null, naming the attribute and the type instance
		// in the message.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WMQInitiationQueueType.getInstance());
	}
}
