/*
 * Holds a snapshot of one resource read from a single connection record: identity strings, values
 * typed by nested classes of IWMQConnection, a large block of Long values, Date values, and
 * change, define and install details. The constructor is the only writer. It takes each raw field
 * from the record by key, converts it through the matching attribute in WMQConnectionType with the
 * record's normalizers, and casts the result to the field's type, after which every getter just
 * returns the stored value. getAttributeValue lets generic code read any field by attribute
 * constant, trying this class's attributes in turn, then the superclass, and throwing
 * IllegalArgumentException when neither yields a value. Adding a field takes four matching edits:
 * the field, its conversion line, its getter and its dispatch branch.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionReference;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WMQConnection read from one MQCON record; each field is converted through its attribute in WMQConnectionType.
 */
public class WMQConnection extends CICSResource implements IWMQConnection {

	/**
	 * Identity strings; _name is what getName returns.
	 */
	private String _name;
	private String _mqname;
	private String _mqqmgr;
	private String _mqrelease;
	/**
	 * These two are typed by nested value classes of IWMQConnection rather than String, so the
	 * attribute must produce exactly that type.
	 */
	private IWMQConnection.ResyncmemberValue _resyncmember;
	private IWMQConnection.ConnectstValue _connectst;
	/**
	 * From here to _mqgt2pcomm the values are Long objects, not long primitives, so unboxing in a
	 * caller throws NullPointerException if a conversion left one null.
	 */
	private Long _tasks;
	private Long _trigmontasks;
	private String _mqginitq;
	private Long _mqgtfutatt;
	private Long _mqgtapi;
	private Long _mqgtapiok;
	private Long _mqgtcall;
	private Long _mqgtcallsync;
	private Long _mqgtcallio;
	private Long _mqgtwaitmsg;
	private Long _mqgtsubtask;
	private Long _mqgtopen;
	private Long _mqgtclose;
	private Long _mqgtget;
	private Long _mqgtgetwait;
	private Long _mqgtput;
	private Long _mqgtput1;
	private Long _mqgtinq;
	private Long _mqgtset;
	private Long _mqgindbtuow;
	private Long _mqgunresuow;
	private Long _mqgrescomuw;
	private Long _mqgresbacuw;
	private Long _mqgtbackuow;
	private Long _mqgtcommuow;
	private Long _mqgttaskend;
	private Long _mqgtspcomm;
	private Long _mqgt2pcomm;
	/**
	 * Four Date values filled from four separate record keys; nothing here derives one from
	 * another.
	 */
	private Date _mqggmtconn;
	private Date _mqglocconn;
	private Date _mqggmtdisc;
	private Date _mqglocdisc;
	/**
	 * Change, define and install details; several of their record keys are spelled differently
	 * from these field names, as the constructor shows.
	 */
	private String _changeuserid;
	private IWMQConnection.ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private IWMQConnection.InstallAgentValue _installagent;
	/**
	 * _basdefinever and the block below are more Long values, read after the install details in
	 * the constructor.
	 */
	private Long _basdefinever;
	private Long _mqgtcb;
	private Long _mqgtconsume;
	private Long _mqgtctl;
	private Long _mqgtsub;
	private Long _mqgtsubrq;
	private Long _mqgtstat;
	private Long _mqgtcrtmh;
	private Long _mqgtdltmh;
	private Long _mqgtsetmp;
	private Long _mqgtinqmp;
	private Long _mqgtdltmp;
	private Long _mqgtmhbuf;
	private Long _mqgtbufmh;

	/**
	 * Each value is converted once here and never refreshed, so reflecting a later state needs a
	 * new object built from a new record.
	 */
	public WMQConnection(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The record goes to the superclass first, as Java requires, so its state is set before
		// these fields are filled.
		super(cpsm, context, record);
		// Fetched once; every conversion below shares this map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line follows one pattern: look up the raw value by record key, convert it with the
		// attribute and normalizers, and cast to the field type; an attribute yielding the wrong
		// type fails here with ClassCastException.
		_name = (String) ((CICSAttribute) WMQConnectionType.NAME).get(record.get("NAME"), normalizers);
		_mqname = (String) ((CICSAttribute) WMQConnectionType.MQNAME).get(record.get("MQNAME"), normalizers);
		_mqqmgr = (String) ((CICSAttribute) WMQConnectionType.MQQMGR).get(record.get("MQQMGR"), normalizers);
		_mqrelease = (String) ((CICSAttribute) WMQConnectionType.MQRELEASE).get(record.get("MQRELEASE"), normalizers);
		// These casts target nested value types, so RESYNCMEMBER and CONNECTST must produce
		// ResyncmemberValue and ConnectstValue respectively.
		_resyncmember = (IWMQConnection.ResyncmemberValue) ((CICSAttribute) WMQConnectionType.RESYNCMEMBER).get(record.get("RESYNCMEMBER"), normalizers);
		_connectst = (IWMQConnection.ConnectstValue) ((CICSAttribute) WMQConnectionType.CONNECTST).get(record.get("CONNECTST"), normalizers);
		_tasks = (Long) ((CICSAttribute) WMQConnectionType.TASKS).get(record.get("TASKS"), normalizers);
		_trigmontasks = (Long) ((CICSAttribute) WMQConnectionType.TRIGMONTASKS).get(record.get("TRIGMONTASKS"), normalizers);
		_mqginitq = (String) ((CICSAttribute) WMQConnectionType.MQGINITQ).get(record.get("MQGINITQ"), normalizers);
		_mqgtfutatt = (Long) ((CICSAttribute) WMQConnectionType.MQGTFUTATT).get(record.get("MQGTFUTATT"), normalizers);
		_mqgtapi = (Long) ((CICSAttribute) WMQConnectionType.MQGTAPI).get(record.get("MQGTAPI"), normalizers);
		_mqgtapiok = (Long) ((CICSAttribute) WMQConnectionType.MQGTAPIOK).get(record.get("MQGTAPIOK"), normalizers);
		_mqgtcall = (Long) ((CICSAttribute) WMQConnectionType.MQGTCALL).get(record.get("MQGTCALL"), normalizers);
		_mqgtcallsync = (Long) ((CICSAttribute) WMQConnectionType.MQGTCALLSYNC).get(record.get("MQGTCALLSYNC"), normalizers);
		_mqgtcallio = (Long) ((CICSAttribute) WMQConnectionType.MQGTCALLIO).get(record.get("MQGTCALLIO"), normalizers);
		_mqgtwaitmsg = (Long) ((CICSAttribute) WMQConnectionType.MQGTWAITMSG).get(record.get("MQGTWAITMSG"), normalizers);
		_mqgtsubtask = (Long) ((CICSAttribute) WMQConnectionType.MQGTSUBTASK).get(record.get("MQGTSUBTASK"), normalizers);
		_mqgtopen = (Long) ((CICSAttribute) WMQConnectionType.MQGTOPEN).get(record.get("MQGTOPEN"), normalizers);
		_mqgtclose = (Long) ((CICSAttribute) WMQConnectionType.MQGTCLOSE).get(record.get("MQGTCLOSE"), normalizers);
		_mqgtget = (Long) ((CICSAttribute) WMQConnectionType.MQGTGET).get(record.get("MQGTGET"), normalizers);
		_mqgtgetwait = (Long) ((CICSAttribute) WMQConnectionType.MQGTGETWAIT).get(record.get("MQGTGETWAIT"), normalizers);
		_mqgtput = (Long) ((CICSAttribute) WMQConnectionType.MQGTPUT).get(record.get("MQGTPUT"), normalizers);
		// Constant name and record key differ here: MQGTPUT_1 reads key MQGTPUT1, and renaming one
		// side does not rename the other.
		_mqgtput1 = (Long) ((CICSAttribute) WMQConnectionType.MQGTPUT_1).get(record.get("MQGTPUT1"), normalizers);
		_mqgtinq = (Long) ((CICSAttribute) WMQConnectionType.MQGTINQ).get(record.get("MQGTINQ"), normalizers);
		_mqgtset = (Long) ((CICSAttribute) WMQConnectionType.MQGTSET).get(record.get("MQGTSET"), normalizers);
		_mqgindbtuow = (Long) ((CICSAttribute) WMQConnectionType.MQGINDBTUOW).get(record.get("MQGINDBTUOW"), normalizers);
		_mqgunresuow = (Long) ((CICSAttribute) WMQConnectionType.MQGUNRESUOW).get(record.get("MQGUNRESUOW"), normalizers);
		_mqgrescomuw = (Long) ((CICSAttribute) WMQConnectionType.MQGRESCOMUW).get(record.get("MQGRESCOMUW"), normalizers);
		_mqgresbacuw = (Long) ((CICSAttribute) WMQConnectionType.MQGRESBACUW).get(record.get("MQGRESBACUW"), normalizers);
		_mqgtbackuow = (Long) ((CICSAttribute) WMQConnectionType.MQGTBACKUOW).get(record.get("MQGTBACKUOW"), normalizers);
		_mqgtcommuow = (Long) ((CICSAttribute) WMQConnectionType.MQGTCOMMUOW).get(record.get("MQGTCOMMUOW"), normalizers);
		_mqgttaskend = (Long) ((CICSAttribute) WMQConnectionType.MQGTTASKEND).get(record.get("MQGTTASKEND"), normalizers);
		_mqgtspcomm = (Long) ((CICSAttribute) WMQConnectionType.MQGTSPCOMM).get(record.get("MQGTSPCOMM"), normalizers);
		// Likewise MQGT_2_PCOMM reads key MQGT2PCOMM.
		_mqgt2pcomm = (Long) ((CICSAttribute) WMQConnectionType.MQGT_2_PCOMM).get(record.get("MQGT2PCOMM"), normalizers);
		// The Date conversions rely entirely on the attribute and normalizers; the raw record
		// value is not parsed in this class.
		_mqggmtconn = (Date) ((CICSAttribute) WMQConnectionType.MQGGMTCONN).get(record.get("MQGGMTCONN"), normalizers);
		_mqglocconn = (Date) ((CICSAttribute) WMQConnectionType.MQGLOCCONN).get(record.get("MQGLOCCONN"), normalizers);
		_mqggmtdisc = (Date) ((CICSAttribute) WMQConnectionType.MQGGMTDISC).get(record.get("MQGGMTDISC"), normalizers);
		_mqglocdisc = (Date) ((CICSAttribute) WMQConnectionType.MQGLOCDISC).get(record.get("MQGLOCDISC"), normalizers);
		// Keys in this group are shortened forms such as CHANGEUSRID, CHANGEAGREL and INSTALLUSRID
		// that do not match their constant names, so lookups depend on these exact strings.
		_changeuserid = (String) ((CICSAttribute) WMQConnectionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (IWMQConnection.ChangeAgentValue) ((CICSAttribute) WMQConnectionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) WMQConnectionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changetime = (Date) ((CICSAttribute) WMQConnectionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) WMQConnectionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) WMQConnectionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) WMQConnectionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) WMQConnectionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (IWMQConnection.InstallAgentValue) ((CICSAttribute) WMQConnectionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// The remaining conversions follow the same pattern, and each key here equals its constant
		// name.
		_basdefinever = (Long) ((CICSAttribute) WMQConnectionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_mqgtcb = (Long) ((CICSAttribute) WMQConnectionType.MQGTCB).get(record.get("MQGTCB"), normalizers);
		_mqgtconsume = (Long) ((CICSAttribute) WMQConnectionType.MQGTCONSUME).get(record.get("MQGTCONSUME"), normalizers);
		_mqgtctl = (Long) ((CICSAttribute) WMQConnectionType.MQGTCTL).get(record.get("MQGTCTL"), normalizers);
		_mqgtsub = (Long) ((CICSAttribute) WMQConnectionType.MQGTSUB).get(record.get("MQGTSUB"), normalizers);
		_mqgtsubrq = (Long) ((CICSAttribute) WMQConnectionType.MQGTSUBRQ).get(record.get("MQGTSUBRQ"), normalizers);
		_mqgtstat = (Long) ((CICSAttribute) WMQConnectionType.MQGTSTAT).get(record.get("MQGTSTAT"), normalizers);
		_mqgtcrtmh = (Long) ((CICSAttribute) WMQConnectionType.MQGTCRTMH).get(record.get("MQGTCRTMH"), normalizers);
		_mqgtdltmh = (Long) ((CICSAttribute) WMQConnectionType.MQGTDLTMH).get(record.get("MQGTDLTMH"), normalizers);
		_mqgtsetmp = (Long) ((CICSAttribute) WMQConnectionType.MQGTSETMP).get(record.get("MQGTSETMP"), normalizers);
		_mqgtinqmp = (Long) ((CICSAttribute) WMQConnectionType.MQGTINQMP).get(record.get("MQGTINQMP"), normalizers);
		_mqgtdltmp = (Long) ((CICSAttribute) WMQConnectionType.MQGTDLTMP).get(record.get("MQGTDLTMP"), normalizers);
		_mqgtmhbuf = (Long) ((CICSAttribute) WMQConnectionType.MQGTMHBUF).get(record.get("MQGTMHBUF"), normalizers);
		_mqgtbufmh = (Long) ((CICSAttribute) WMQConnectionType.MQGTBUFMH).get(record.get("MQGTBUFMH"), normalizers);
	}

	/**
	 * Every getter returns only what the constructor stored and does no work of its own; the same
	 * values are what getAttributeValue hands back.
	 */
	public String getName() {
		return _name;
	}

	public String getMqname() {
		return _mqname;
	}

	public String getMqqmgr() {
		return _mqqmgr;
	}

	public String getMqrelease() {
		return _mqrelease;
	}

	public IWMQConnection.ResyncmemberValue getResyncmember() {
		return _resyncmember;
	}

	public IWMQConnection.ConnectstValue getConnectst() {
		return _connectst;
	}

	public Long getTasks() {
		return _tasks;
	}

	public Long getTrigmontasks() {
		return _trigmontasks;
	}

	public String getMqginitq() {
		return _mqginitq;
	}

	public Long getMqgtfutatt() {
		return _mqgtfutatt;
	}

	public Long getMqgtapi() {
		return _mqgtapi;
	}

	public Long getMqgtapiok() {
		return _mqgtapiok;
	}

	public Long getMqgtcall() {
		return _mqgtcall;
	}

	public Long getMqgtcallsync() {
		return _mqgtcallsync;
	}

	public Long getMqgtcallio() {
		return _mqgtcallio;
	}

	public Long getMqgtwaitmsg() {
		return _mqgtwaitmsg;
	}

	public Long getMqgtsubtask() {
		return _mqgtsubtask;
	}

	public Long getMqgtopen() {
		return _mqgtopen;
	}

	public Long getMqgtclose() {
		return _mqgtclose;
	}

	public Long getMqgtget() {
		return _mqgtget;
	}

	public Long getMqgtgetwait() {
		return _mqgtgetwait;
	}

	public Long getMqgtput() {
		return _mqgtput;
	}

	public Long getMqgtput1() {
		return _mqgtput1;
	}

	public Long getMqgtinq() {
		return _mqgtinq;
	}

	public Long getMqgtset() {
		return _mqgtset;
	}

	public Long getMqgindbtuow() {
		return _mqgindbtuow;
	}

	public Long getMqgunresuow() {
		return _mqgunresuow;
	}

	public Long getMqgrescomuw() {
		return _mqgrescomuw;
	}

	public Long getMqgresbacuw() {
		return _mqgresbacuw;
	}

	public Long getMqgtbackuow() {
		return _mqgtbackuow;
	}

	public Long getMqgtcommuow() {
		return _mqgtcommuow;
	}

	public Long getMqgttaskend() {
		return _mqgttaskend;
	}

	public Long getMqgtspcomm() {
		return _mqgtspcomm;
	}

	/**
	 * Holds the value read from key MQGT2PCOMM through constant MQGT_2_PCOMM.
	 */
	public Long getMqgt2pcomm() {
		return _mqgt2pcomm;
	}

	/**
	 * Date is mutable and the stored object itself is returned, so a caller that changes a
	 * returned Date changes this object's state too.
	 */
	public Date getMqggmtconn() {
		return _mqggmtconn;
	}

	public Date getMqglocconn() {
		return _mqglocconn;
	}

	public Date getMqggmtdisc() {
		return _mqggmtdisc;
	}

	public Date getMqglocdisc() {
		return _mqglocdisc;
	}

	/**
	 * Holds the value read from record key CHANGEUSRID.
	 */
	public String getChangeUserID() {
		return _changeuserid;
	}

	public IWMQConnection.ChangeAgentValue getChangeAgent() {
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

	public IWMQConnection.InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public Long getMqgtcb() {
		return _mqgtcb;
	}

	public Long getMqgtconsume() {
		return _mqgtconsume;
	}

	public Long getMqgtctl() {
		return _mqgtctl;
	}

	public Long getMqgtsub() {
		return _mqgtsub;
	}

	public Long getMqgtsubrq() {
		return _mqgtsubrq;
	}

	public Long getMqgtstat() {
		return _mqgtstat;
	}

	public Long getMqgtcrtmh() {
		return _mqgtcrtmh;
	}

	public Long getMqgtdltmh() {
		return _mqgtdltmh;
	}

	public Long getMqgtsetmp() {
		return _mqgtsetmp;
	}

	public Long getMqgtinqmp() {
		return _mqgtinqmp;
	}

	public Long getMqgtdltmp() {
		return _mqgtdltmp;
	}

	public Long getMqgtmhbuf() {
		return _mqgtmhbuf;
	}

	public Long getMqgtbufmh() {
		return _mqgtbufmh;
	}

	/**
	 * Returns the shared type instance, the same one named in the exception message of
	 * getAttributeValue.
	 */
	public WMQConnectionType getObjectType() {
		return WMQConnectionType.getInstance();
	}

	/**
	 * A new reference object is made on each call, bound to this resource and its container.
	 */
	public WMQConnectionReference getCICSObjectReference() {
		return new WMQConnectionReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity, so only the exact constants of WMQConnectionType
		// match; being a chain, a lookup near the end, such as MQGTBUFMH, first fails every
		// earlier test.
		if (attribute == WMQConnectionType.NAME) {
			return (V) getName();
		}
		// Each branch returns its field even when it is null, so for these attributes a null value
		// never reaches the exception.
		if (attribute == WMQConnectionType.MQNAME) {
			return (V) getMqname();
		}
		if (attribute == WMQConnectionType.MQQMGR) {
			return (V) getMqqmgr();
		}
		if (attribute == WMQConnectionType.MQRELEASE) {
			return (V) getMqrelease();
		}
		if (attribute == WMQConnectionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == WMQConnectionType.CONNECTST) {
			return (V) getConnectst();
		}
		if (attribute == WMQConnectionType.TASKS) {
			return (V) getTasks();
		}
		if (attribute == WMQConnectionType.TRIGMONTASKS) {
			return (V) getTrigmontasks();
		}
		if (attribute == WMQConnectionType.MQGINITQ) {
			return (V) getMqginitq();
		}
		if (attribute == WMQConnectionType.MQGTFUTATT) {
			return (V) getMqgtfutatt();
		}
		if (attribute == WMQConnectionType.MQGTAPI) {
			return (V) getMqgtapi();
		}
		if (attribute == WMQConnectionType.MQGTAPIOK) {
			return (V) getMqgtapiok();
		}
		if (attribute == WMQConnectionType.MQGTCALL) {
			return (V) getMqgtcall();
		}
		if (attribute == WMQConnectionType.MQGTCALLSYNC) {
			return (V) getMqgtcallsync();
		}
		if (attribute == WMQConnectionType.MQGTCALLIO) {
			return (V) getMqgtcallio();
		}
		if (attribute == WMQConnectionType.MQGTWAITMSG) {
			return (V) getMqgtwaitmsg();
		}
		if (attribute == WMQConnectionType.MQGTSUBTASK) {
			return (V) getMqgtsubtask();
		}
		if (attribute == WMQConnectionType.MQGTOPEN) {
			return (V) getMqgtopen();
		}
		if (attribute == WMQConnectionType.MQGTCLOSE) {
			return (V) getMqgtclose();
		}
		if (attribute == WMQConnectionType.MQGTGET) {
			return (V) getMqgtget();
		}
		if (attribute == WMQConnectionType.MQGTGETWAIT) {
			return (V) getMqgtgetwait();
		}
		if (attribute == WMQConnectionType.MQGTPUT) {
			return (V) getMqgtput();
		}
		// MQGTPUT_1 maps to getMqgtput1; the getter name drops the underscore.
		if (attribute == WMQConnectionType.MQGTPUT_1) {
			return (V) getMqgtput1();
		}
		if (attribute == WMQConnectionType.MQGTINQ) {
			return (V) getMqgtinq();
		}
		if (attribute == WMQConnectionType.MQGTSET) {
			return (V) getMqgtset();
		}
		if (attribute == WMQConnectionType.MQGINDBTUOW) {
			return (V) getMqgindbtuow();
		}
		if (attribute == WMQConnectionType.MQGUNRESUOW) {
			return (V) getMqgunresuow();
		}
		if (attribute == WMQConnectionType.MQGRESCOMUW) {
			return (V) getMqgrescomuw();
		}
		if (attribute == WMQConnectionType.MQGRESBACUW) {
			return (V) getMqgresbacuw();
		}
		if (attribute == WMQConnectionType.MQGTBACKUOW) {
			return (V) getMqgtbackuow();
		}
		if (attribute == WMQConnectionType.MQGTCOMMUOW) {
			return (V) getMqgtcommuow();
		}
		if (attribute == WMQConnectionType.MQGTTASKEND) {
			return (V) getMqgttaskend();
		}
		if (attribute == WMQConnectionType.MQGTSPCOMM) {
			return (V) getMqgtspcomm();
		}
		// MQGT_2_PCOMM maps to getMqgt2pcomm.
		if (attribute == WMQConnectionType.MQGT_2_PCOMM) {
			return (V) getMqgt2pcomm();
		}
		if (attribute == WMQConnectionType.MQGGMTCONN) {
			return (V) getMqggmtconn();
		}
		if (attribute == WMQConnectionType.MQGLOCCONN) {
			return (V) getMqglocconn();
		}
		if (attribute == WMQConnectionType.MQGGMTDISC) {
			return (V) getMqggmtdisc();
		}
		if (attribute == WMQConnectionType.MQGLOCDISC) {
			return (V) getMqglocdisc();
		}
		// The change, define and install attributes are answered from this class's own fields
		// without consulting the superclass.
		if (attribute == WMQConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WMQConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WMQConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WMQConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WMQConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WMQConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WMQConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WMQConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WMQConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		// Branch order changes only how many tests run, since each branch tests a different
		// constant and the first match returns.
		if (attribute == WMQConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == WMQConnectionType.MQGTCB) {
			return (V) getMqgtcb();
		}
		if (attribute == WMQConnectionType.MQGTCONSUME) {
			return (V) getMqgtconsume();
		}
		if (attribute == WMQConnectionType.MQGTCTL) {
			return (V) getMqgtctl();
		}
		if (attribute == WMQConnectionType.MQGTSUB) {
			return (V) getMqgtsub();
		}
		if (attribute == WMQConnectionType.MQGTSUBRQ) {
			return (V) getMqgtsubrq();
		}
		if (attribute == WMQConnectionType.MQGTSTAT) {
			return (V) getMqgtstat();
		}
		if (attribute == WMQConnectionType.MQGTCRTMH) {
			return (V) getMqgtcrtmh();
		}
		if (attribute == WMQConnectionType.MQGTDLTMH) {
			return (V) getMqgtdltmh();
		}
		if (attribute == WMQConnectionType.MQGTSETMP) {
			return (V) getMqgtsetmp();
		}
		if (attribute == WMQConnectionType.MQGTINQMP) {
			return (V) getMqgtinqmp();
		}
		if (attribute == WMQConnectionType.MQGTDLTMP) {
			return (V) getMqgtdltmp();
		}
		if (attribute == WMQConnectionType.MQGTMHBUF) {
			return (V) getMqgtmhbuf();
		}
		if (attribute == WMQConnectionType.MQGTBUFMH) {
			return (V) getMqgtbufmh();
		}
		// Only attributes not listed above reach the superclass; a null from it, whether for an
		// unknown attribute or an inherited one whose value is null, is treated the same.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message names the supplied attribute and this type; for example, an attribute of
		// another resource type ends here after matching none of the branches.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WMQConnectionType.getInstance());
	}
}
