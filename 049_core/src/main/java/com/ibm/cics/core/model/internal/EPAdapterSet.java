/*
 * Builds a resource object for an adapter set from one connection record. The constructor converts
 * twelve record fields through the matching EPAdapterSetType attributes, and the getters then
 * return those stored values without further work. getAttributeValue is the generic entry point:
 * it matches an attribute constant by identity to its getter and otherwise defers to the
 * superclass, and a null from there ends in IllegalArgumentException. getCICSObjectReference wraps
 * the container and this object in a new reference on each call.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterSetReference;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapterSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EPAdapterSet read from one EPADSET record; each field is converted through its attribute in EPAdapterSetType.
 */
public class EPAdapterSet extends CICSResource implements IEPAdapterSet {

	private String _name;
	private StatusValue _status;
	private Long _epadapternumber;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private String _changeuserid;
	private String _definesource;
	private InstallAgentValue _installagent;
	private String _installuserid;
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;

	public EPAdapterSet(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record serves every conversion. Each CICSAttribute.get
		// receives the raw value and that map, and its result is cast to the field's declared
		// type. A non-null result of another type stops construction here with ClassCastException.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Record keys are the CICS field names, not the constant names: NAME comes from
		// EPADAPTERSET, STATUS from ENABLESTATUS and EP_ADAPTER_NUMBER from ADAPTERNUM. Renaming a
		// constant leaves the key unchanged.
		_name = (String) ((CICSAttribute) EPAdapterSetType.NAME).get(record.get("EPADAPTERSET"), normalizers);
		_status = (StatusValue) ((CICSAttribute) EPAdapterSetType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_epadapternumber = (Long) ((CICSAttribute) EPAdapterSetType.EP_ADAPTER_NUMBER).get(record.get("ADAPTERNUM"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) EPAdapterSetType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// Abbreviated keys again: CHANGEAGREL feeds the release, and CHANGEUSRID and INSTALLUSRID
		// feed the two user ids.
		_changeagentrelease = (String) ((CICSAttribute) EPAdapterSetType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) EPAdapterSetType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) EPAdapterSetType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) EPAdapterSetType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_installuserid = (String) ((CICSAttribute) EPAdapterSetType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_definetime = (Date) ((CICSAttribute) EPAdapterSetType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) EPAdapterSetType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_installtime = (Date) ((CICSAttribute) EPAdapterSetType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public Long getEpAdapterNumber() {
		return _epadapternumber;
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

	public EPAdapterSetType getObjectType() {
		return EPAdapterSetType.getInstance();
	}

	public EPAdapterSetReference getCICSObjectReference() {
		return new EPAdapterSetReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts are unchecked because of erasure. A caller whose attribute type disagrees with
	 * the field would see ClassCastException only where it uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The checks compare references, so only the constant instances from EPAdapterSetType
		// match, and an equal but distinct attribute object falls through to the superclass. For
		// example, CHANGE_TIME matches the eleventh test and returns _changetime without
		// consulting the superclass.
		if (attribute == EPAdapterSetType.NAME) {
			return (V) getName();
		}
		if (attribute == EPAdapterSetType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == EPAdapterSetType.EP_ADAPTER_NUMBER) {
			return (V) getEpAdapterNumber();
		}
		if (attribute == EPAdapterSetType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == EPAdapterSetType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == EPAdapterSetType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == EPAdapterSetType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == EPAdapterSetType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == EPAdapterSetType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == EPAdapterSetType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == EPAdapterSetType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == EPAdapterSetType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		// Reached only for attributes none of the twelve tests matched. A non-null superclass
		// value is returned as is, and any null from the superclass, whatever the reason, leads to
		// the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EPAdapterSetType.getInstance());
	}
}
