/*
 * Holds one DB2 transaction resource read from a connection record. The constructor lets the
 * superclass take the record, then converts each raw field into a typed field through its
 * DB2TransactionType attribute and the record's normalizers. Getters return those stored values,
 * and getAttributeValue dispatches from an attribute constant to the matching getter, falling back
 * to the superclass. Several fields are read under record keys that differ from their attribute
 * names, and three of them become Date values. Nothing after the constructor assigns a field, so
 * the object reflects the record as it was when built.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2TransactionReference;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Transaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2Transaction read from one DB2TRN record; each field is converted through its attribute in DB2TransactionType.
 */
public class DB2Transaction extends CICSResource implements IDB2Transaction {

	private String _name;
	private String _db2entry;
	private String _transaction;
	private String _plan;
	private String _planexit;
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
	 * Each line after the superclass call reads one key on its own and depends on no other field,
	 * so those lines can be reordered. The superclass call must stay first.
	 */
	public DB2Transaction(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) DB2TransactionType.NAME).get(record.get("NAME"), normalizers);
		_db2entry = (String) ((CICSAttribute) DB2TransactionType.DB2_ENTRY).get(record.get("DB2ENTRY"), normalizers);
		// TRANSACTION reads the key TRANSID, and PLAN_EXIT below reads PLANEXITNAME. Keep these
		// key strings unchanged if the constants are renamed.
		_transaction = (String) ((CICSAttribute) DB2TransactionType.TRANSACTION).get(record.get("TRANSID"), normalizers);
		_plan = (String) ((CICSAttribute) DB2TransactionType.PLAN).get(record.get("PLAN"), normalizers);
		_planexit = (String) ((CICSAttribute) DB2TransactionType.PLAN_EXIT).get(record.get("PLANEXITNAME"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) DB2TransactionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// The change and install metadata use abbreviated keys: CHANGEUSRID, CHANGEAGREL and,
		// further down, INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) DB2TransactionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) DB2TransactionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) DB2TransactionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME are cast to Date, so their attributes must
		// turn the raw record value into a Date or construction fails.
		_changetime = (Date) ((CICSAttribute) DB2TransactionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) DB2TransactionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) DB2TransactionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) DB2TransactionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) DB2TransactionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) DB2TransactionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getDB2Entry() {
		return _db2entry;
	}

	public String getTransaction() {
		return _transaction;
	}

	public String getPlan() {
		return _plan;
	}

	public String getPlanExit() {
		return _planexit;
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

	public DB2TransactionType getObjectType() {
		return DB2TransactionType.getInstance();
	}

	/**
	 * Unlike the definition classes, this builds a type-specific DB2TransactionReference from only
	 * the container and this object. A new one is made on each call.
	 */
	public DB2TransactionReference getCICSObjectReference() {
		return new DB2TransactionReference(getCICSContainer(), this);
	}

	/**
	 * Fifteen identity checks map each DB2TransactionType constant to its getter, and a matched
	 * field is returned as stored, null included. For example, DB2TransactionType.PLAN_EXIT
	 * returns getPlanExit(), the value read from PLANEXITNAME. Any other attribute goes to the
	 * superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DB2TransactionType.NAME) {
			return (V) getName();
		}
		if (attribute == DB2TransactionType.DB2_ENTRY) {
			return (V) getDB2Entry();
		}
		if (attribute == DB2TransactionType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == DB2TransactionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2TransactionType.PLAN_EXIT) {
			return (V) getPlanExit();
		}
		if (attribute == DB2TransactionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DB2TransactionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DB2TransactionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DB2TransactionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DB2TransactionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DB2TransactionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DB2TransactionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DB2TransactionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DB2TransactionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DB2TransactionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Only a non-null superclass value is returned. A null leads to IllegalArgumentException,
		// whether it comes from an unknown attribute or from a superclass field that holds null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2TransactionType.getInstance());
	}
}
