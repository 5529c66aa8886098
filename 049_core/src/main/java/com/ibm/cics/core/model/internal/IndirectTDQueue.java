/*
 * Holds one IndirectTDQueue record as a Java object with fourteen private fields, each decoded
 * once in the constructor and not reassigned afterwards. Typed getters return the stored values.
 * getAttributeValue reaches the same values through the IndirectTDQueueType attribute constants
 * and passes any other attribute to CICSResource. getObjectType and getCICSObjectReference link
 * the object to the type instance from getInstance and to a reference built from its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IndirectTDQueueReference;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.model.IIndirectTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * IndirectTDQueue read from one INDTDQ record; each field is converted through its attribute in IndirectTDQueueType.
 */
public class IndirectTDQueue extends CICSResource implements IIndirectTDQueue {

	/**
	 * Every field is private and assigned only in the constructor, so each getter returns exactly
	 * what was decoded from the record at that time, and there are no setters to keep in step.
	 */
	private String _name;
	private String _indirectname;
	private IndirectTypeValue _indirecttype;
	private Long _requestcount;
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

	/**
	 * The superclass is built from the same record first. Each following line reads one raw value
	 * by its record key, converts it through the matching attribute with the record's normalizer
	 * map, and casts the result to the field's type. An attribute that yields a different type
	 * therefore fails with ClassCastException here, not later in a getter. Each conversion reads
	 * only its own key, so their order carries no meaning.
	 */
	public IndirectTDQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Read once and shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The key string and the attribute constant on each line must change together; pairing a
		// key with the wrong attribute decodes one field with another field's rules.
		_name = (String) ((CICSAttribute) IndirectTDQueueType.NAME).get(record.get("TDQUEUE"), normalizers);
		_indirectname = (String) ((CICSAttribute) IndirectTDQueueType.INDIRECT_NAME).get(record.get("INDIRECTNAME"), normalizers);
		_indirecttype = (IndirectTypeValue) ((CICSAttribute) IndirectTDQueueType.INDIRECT_TYPE).get(record.get("INDIRECTTYPE"), normalizers);
		// Filled from the record key OUTCNT; key and attribute are spelled differently here, as
		// NAME and TDQUEUE are above.
		_requestcount = (Long) ((CICSAttribute) IndirectTDQueueType.REQUEST_COUNT).get(record.get("OUTCNT"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) IndirectTDQueueType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeuserid = (String) ((CICSAttribute) IndirectTDQueueType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) IndirectTDQueueType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changetime = (Date) ((CICSAttribute) IndirectTDQueueType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) IndirectTDQueueType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) IndirectTDQueueType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) IndirectTDQueueType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) IndirectTDQueueType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) IndirectTDQueueType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) IndirectTDQueueType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getIndirectName() {
		return _indirectname;
	}

	public IndirectTypeValue getIndirectType() {
		return _indirecttype;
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

	public IndirectTDQueueType getObjectType() {
		return IndirectTDQueueType.getInstance();
	}

	/**
	 * A new reference is made on every call from this object's container and the object itself.
	 */
	public IndirectTDQueueReference getCICSObjectReference() {
		return new IndirectTDQueueReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are matched by reference identity against the IndirectTDQueueType constants, so
	 * only those exact instances hit a branch, and a matched attribute returns its field even when
	 * that field is null. For example, passing IndirectTDQueueType.REQUEST_COUNT returns the Long
	 * decoded from OUTCNT, cast to V without a runtime check.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == IndirectTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == IndirectTDQueueType.INDIRECT_NAME) {
			return (V) getIndirectName();
		}
		if (attribute == IndirectTDQueueType.INDIRECT_TYPE) {
			return (V) getIndirectType();
		}
		if (attribute == IndirectTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == IndirectTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IndirectTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IndirectTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == IndirectTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IndirectTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IndirectTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IndirectTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IndirectTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IndirectTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IndirectTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Anything unmatched goes to CICSResource. A null from there is treated like an unknown
		// attribute, so a superclass attribute whose value is null also ends in the
		// IllegalArgumentException below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + IndirectTDQueueType.getInstance());
	}
}
