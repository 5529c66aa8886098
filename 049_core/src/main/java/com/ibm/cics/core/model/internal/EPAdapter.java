/*
 * Holds one EPADAPT record as a read-only model object of 24 values, which mixes strings, model
 * value types, three Date values and one Long. The constructor converts each record field through
 * its attribute constant in EPAdapterType, using one normalizer map for all of them. The getters
 * return the stored values, and getAttributeValue maps each of the 24 constants to its getter
 * before deferring to CICSResource. Any attribute that neither side resolves to a non-null value
 * raises IllegalArgumentException. getCICSObjectReference wraps this object in an
 * EPAdapterReference tied to its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterReference;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EPAdapter read from one EPADAPT record; each field is converted through its attribute in EPAdapterType.
 */
public class EPAdapter extends CICSResource implements IEPAdapter {

	/**
	 * Fields are filled only by the constructor, and no method here reassigns them, so the object
	 * reflects the record at construction time.
	 */
	private String _name;
	private EnablestatusValue _enablestatus;
	private AdaptertypeValue _adaptertype;
	private AuthorityValue _authority;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private String _changeuserid;
	private String _definesource;
	private InstallAgentValue _installagent;
	private String _installuserid;
	/**
	 * These are java.util.Date objects, which can be changed, and the getters hand out the stored
	 * object itself, so a caller that modifies a returned Date also changes what later calls
	 * return.
	 */
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;
	private String _authuserid;
	private String _configdata1;
	private DataformatValue _dataformat;
	private EmitmodeValue _emitmode;
	private InvoketypeValue _invoketype;
	private PriorityValue _priority;
	private String _program;
	private String _transaction;
	private TransmodeValue _transmode;
	private String _bundle;
	/**
	 * _putevents is the only numeric field; it is a boxed Long and may be null, so unboxing it
	 * needs a null check.
	 */
	private Long _putevents;

	public EPAdapter(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is read once and shared by all 24 conversions, so every field is
		// normalized against the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) EPAdapterType.NAME).get(record.get("NAME"), normalizers);
		_enablestatus = (EnablestatusValue) ((CICSAttribute) EPAdapterType.ENABLESTATUS).get(record.get("ENABLESTATUS"), normalizers);
		_adaptertype = (AdaptertypeValue) ((CICSAttribute) EPAdapterType.ADAPTERTYPE).get(record.get("ADAPTERTYPE"), normalizers);
		_authority = (AuthorityValue) ((CICSAttribute) EPAdapterType.AUTHORITY).get(record.get("AUTHORITY"), normalizers);
		// Several keys differ from their constant names: CHANGE_AGENT_RELEASE reads "CHANGEAGREL",
		// CHANGE_USER_ID reads "CHANGEUSRID" and INSTALL_USER_ID reads "INSTALLUSRID", so a key
		// cannot be derived from the constant name.
		_changeagent = (ChangeAgentValue) ((CICSAttribute) EPAdapterType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) EPAdapterType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changeuserid = (String) ((CICSAttribute) EPAdapterType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_definesource = (String) ((CICSAttribute) EPAdapterType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) EPAdapterType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_installuserid = (String) ((CICSAttribute) EPAdapterType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		// The three time attributes are cast to Date; if an attribute returned any other type,
		// construction would fail with ClassCastException.
		_definetime = (Date) ((CICSAttribute) EPAdapterType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) EPAdapterType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_installtime = (Date) ((CICSAttribute) EPAdapterType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_authuserid = (String) ((CICSAttribute) EPAdapterType.AUTHUSERID).get(record.get("AUTHUSERID"), normalizers);
		_configdata1 = (String) ((CICSAttribute) EPAdapterType.CONFIGDATA_1).get(record.get("CONFIGDATA1"), normalizers);
		_dataformat = (DataformatValue) ((CICSAttribute) EPAdapterType.DATAFORMAT).get(record.get("DATAFORMAT"), normalizers);
		_emitmode = (EmitmodeValue) ((CICSAttribute) EPAdapterType.EMITMODE).get(record.get("EMITMODE"), normalizers);
		_invoketype = (InvoketypeValue) ((CICSAttribute) EPAdapterType.INVOKETYPE).get(record.get("INVOKETYPE"), normalizers);
		_priority = (PriorityValue) ((CICSAttribute) EPAdapterType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_program = (String) ((CICSAttribute) EPAdapterType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_transaction = (String) ((CICSAttribute) EPAdapterType.TRANSACTION).get(record.get("TRANSACTION"), normalizers);
		_transmode = (TransmodeValue) ((CICSAttribute) EPAdapterType.TRANSMODE).get(record.get("TRANSMODE"), normalizers);
		_bundle = (String) ((CICSAttribute) EPAdapterType.BUNDLE).get(record.get("BUNDLE"), normalizers);
		_putevents = (Long) ((CICSAttribute) EPAdapterType.PUTEVENTS).get(record.get("PUTEVENTS"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public EnablestatusValue getEnablestatus() {
		return _enablestatus;
	}

	public AdaptertypeValue getAdaptertype() {
		return _adaptertype;
	}

	public AuthorityValue getAuthority() {
		return _authority;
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

	public String getAuthuserid() {
		return _authuserid;
	}

	public String getConfigdata1() {
		return _configdata1;
	}

	public DataformatValue getDataformat() {
		return _dataformat;
	}

	public EmitmodeValue getEmitmode() {
		return _emitmode;
	}

	public InvoketypeValue getInvoketype() {
		return _invoketype;
	}

	public PriorityValue getPriority() {
		return _priority;
	}

	public String getProgram() {
		return _program;
	}

	public String getTransaction() {
		return _transaction;
	}

	public TransmodeValue getTransmode() {
		return _transmode;
	}

	public String getBundle() {
		return _bundle;
	}

	public Long getPutevents() {
		return _putevents;
	}

	public EPAdapterType getObjectType() {
		return EPAdapterType.getInstance();
	}

	/**
	 * Each call creates a new EPAdapterReference from getCICSContainer() and this object, so
	 * references are not cached.
	 */
	public EPAdapterReference getCICSObjectReference() {
		return new EPAdapterReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Branches match by reference against EPAdapterType constants in field order; PUTEVENTS,
		// the last, is reached after 23 failed comparisons and returns _putevents cast to V.
		if (attribute == EPAdapterType.NAME) {
			return (V) getName();
		}
		if (attribute == EPAdapterType.ENABLESTATUS) {
			return (V) getEnablestatus();
		}
		if (attribute == EPAdapterType.ADAPTERTYPE) {
			return (V) getAdaptertype();
		}
		if (attribute == EPAdapterType.AUTHORITY) {
			return (V) getAuthority();
		}
		if (attribute == EPAdapterType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == EPAdapterType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == EPAdapterType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == EPAdapterType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == EPAdapterType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == EPAdapterType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == EPAdapterType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == EPAdapterType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == EPAdapterType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == EPAdapterType.AUTHUSERID) {
			return (V) getAuthuserid();
		}
		if (attribute == EPAdapterType.CONFIGDATA_1) {
			return (V) getConfigdata1();
		}
		if (attribute == EPAdapterType.DATAFORMAT) {
			return (V) getDataformat();
		}
		if (attribute == EPAdapterType.EMITMODE) {
			return (V) getEmitmode();
		}
		if (attribute == EPAdapterType.INVOKETYPE) {
			return (V) getInvoketype();
		}
		if (attribute == EPAdapterType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == EPAdapterType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == EPAdapterType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == EPAdapterType.TRANSMODE) {
			return (V) getTransmode();
		}
		if (attribute == EPAdapterType.BUNDLE) {
			return (V) getBundle();
		}
		if (attribute == EPAdapterType.PUTEVENTS) {
			return (V) getPutevents();
		}
		// Attributes not listed above are passed to CICSResource, and its answer is used only if
		// it is non-null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass, whether the attribute is foreign or simply has no value
		// there, ends in this exception, whose message names the attribute and the EPAdapterType
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EPAdapterType.getInstance());
	}
}
