/*
 * Holds one IntrapartitionTDQueue record as a Java object of twenty-two private fields, each
 * decoded in the constructor and not reassigned afterwards. Typed getters return the stored
 * values. getAttributeValue reaches the same values through the IntrapartitionTDQueueType
 * attribute constants and passes any other attribute to CICSResource, throwing
 * IllegalArgumentException when that also returns null. getObjectType and getCICSObjectReference
 * connect the object to the type instance from getInstance and to a fresh reference from its
 * container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IntrapartitionTDQueueReference;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.model.IIntrapartitionTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * IntrapartitionTDQueue read from one INTRATDQ record; each field is converted through its attribute in IntrapartitionTDQueueType.
 */
public class IntrapartitionTDQueue extends CICSResource implements IIntrapartitionTDQueue {

	private String _name;
	/**
	 * The four ATI fields are decoded independently; nothing here checks that facility, terminal,
	 * transaction and user id agree with one another.
	 */
	private ATIFacilityValue _atifacility;
	private String _atiterminal;
	private String _atitransaction;
	private StatusValue _status;
	/**
	 * Item count and trigger level are both stored as Longs straight from the record. No
	 * comparison between them is made here, so any relation between the two must be worked out by
	 * the caller.
	 */
	private Long _itemcount;
	private RecoveryStatusValue _recoverystatus;
	private Long _triggerlevel;
	/**
	 * Read from the key OUTCNT, the same key IndirectTDQueue uses for its request count.
	 */
	private Long _requestcount;
	private String _atiuserid;
	private IndoubtValue _indoubt;
	private IndoubtWaitValue _indoubtwait;
	private ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;

	/**
	 * The superclass is set up from the same record before any field is decoded. Each line looks
	 * up a raw value by key, converts it through the matching attribute using the record's
	 * normalizer map, and casts it to the field's type. A mismatch throws ClassCastException while
	 * the object is being built.
	 */
	public IntrapartitionTDQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Fetched once so all twenty-two conversions use the same normalizer map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// NAME is fed from TDQUEUE. Several keys below are spelled unlike their attributes
		// (ATITERMID, ATITRANID, NUMITEMS, RECOVSTATUS, OUTCNT), so edit each key and its constant
		// as a pair.
		_name = (String) ((CICSAttribute) IntrapartitionTDQueueType.NAME).get(record.get("TDQUEUE"), normalizers);
		_atifacility = (ATIFacilityValue) ((CICSAttribute) IntrapartitionTDQueueType.ATI_FACILITY).get(record.get("ATIFACILITY"), normalizers);
		_atiterminal = (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_TERMINAL).get(record.get("ATITERMID"), normalizers);
		_atitransaction = (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_TRANSACTION).get(record.get("ATITRANID"), normalizers);
		_status = (StatusValue) ((CICSAttribute) IntrapartitionTDQueueType.STATUS).get(record.get("STATUS"), normalizers);
		_itemcount = (Long) ((CICSAttribute) IntrapartitionTDQueueType.ITEM_COUNT).get(record.get("NUMITEMS"), normalizers);
		_recoverystatus = (RecoveryStatusValue) ((CICSAttribute) IntrapartitionTDQueueType.RECOVERY_STATUS).get(record.get("RECOVSTATUS"), normalizers);
		_triggerlevel = (Long) ((CICSAttribute) IntrapartitionTDQueueType.TRIGGER_LEVEL).get(record.get("TRIGGERLEVEL"), normalizers);
		_requestcount = (Long) ((CICSAttribute) IntrapartitionTDQueueType.REQUEST_COUNT).get(record.get("OUTCNT"), normalizers);
		_atiuserid = (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_USER_ID).get(record.get("ATIUSERID"), normalizers);
		_indoubt = (IndoubtValue) ((CICSAttribute) IntrapartitionTDQueueType.INDOUBT).get(record.get("INDOUBT"), normalizers);
		_indoubtwait = (IndoubtWaitValue) ((CICSAttribute) IntrapartitionTDQueueType.INDOUBT_WAIT).get(record.get("INDOUBTWAIT"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) IntrapartitionTDQueueType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeuserid = (String) ((CICSAttribute) IntrapartitionTDQueueType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) IntrapartitionTDQueueType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// INSTALL_AGENT is decoded ahead of CHANGE_TIME; each conversion reads only its own key,
		// so this order has no effect on the results.
		_installagent = (InstallAgentValue) ((CICSAttribute) IntrapartitionTDQueueType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_changetime = (Date) ((CICSAttribute) IntrapartitionTDQueueType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) IntrapartitionTDQueueType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) IntrapartitionTDQueueType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) IntrapartitionTDQueueType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) IntrapartitionTDQueueType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) IntrapartitionTDQueueType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public ATIFacilityValue getATIFacility() {
		return _atifacility;
	}

	public String getATITerminal() {
		return _atiterminal;
	}

	public String getATITransaction() {
		return _atitransaction;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public Long getItemCount() {
		return _itemcount;
	}

	public RecoveryStatusValue getRecoveryStatus() {
		return _recoverystatus;
	}

	public Long getTriggerLevel() {
		return _triggerlevel;
	}

	public Long getRequestCount() {
		return _requestcount;
	}

	public String getATIUserID() {
		return _atiuserid;
	}

	public IndoubtValue getIndoubt() {
		return _indoubt;
	}

	public IndoubtWaitValue getIndoubtWait() {
		return _indoubtwait;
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

	public InstallAgentValue getInstallAgent() {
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
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public IntrapartitionTDQueueType getObjectType() {
		return IntrapartitionTDQueueType.getInstance();
	}

	/**
	 * Each call returns a new reference built from the container and this object.
	 */
	public IntrapartitionTDQueueReference getCICSObjectReference() {
		return new IntrapartitionTDQueueReference(getCICSContainer(), this);
	}

	/**
	 * Branches compare the argument to each IntrapartitionTDQueueType constant with ==, so only
	 * those exact instances match, and a match returns the stored field even if it is null. For
	 * example, asking for ITEM_COUNT returns the Long decoded from NUMITEMS, cast to V with no
	 * runtime check, so a caller expecting another type fails later at its own cast.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == IntrapartitionTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_FACILITY) {
			return (V) getATIFacility();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_TERMINAL) {
			return (V) getATITerminal();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_TRANSACTION) {
			return (V) getATITransaction();
		}
		if (attribute == IntrapartitionTDQueueType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == IntrapartitionTDQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == IntrapartitionTDQueueType.RECOVERY_STATUS) {
			return (V) getRecoveryStatus();
		}
		if (attribute == IntrapartitionTDQueueType.TRIGGER_LEVEL) {
			return (V) getTriggerLevel();
		}
		if (attribute == IntrapartitionTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_USER_ID) {
			return (V) getATIUserID();
		}
		if (attribute == IntrapartitionTDQueueType.INDOUBT) {
			return (V) getIndoubt();
		}
		if (attribute == IntrapartitionTDQueueType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IntrapartitionTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IntrapartitionTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IntrapartitionTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// The superclass answers attributes shared by all resources. Because null from it counts
		// as unknown, a shared attribute with a null value also reaches the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message names the attribute and the type instance, which helps spot an attribute
		// taken from another resource type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + IntrapartitionTDQueueType.getInstance());
	}
}
