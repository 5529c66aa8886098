/*
 * Wraps a read-only DB2 connection so that its editable attributes can be changed and collected
 * into a DB2CONN record. Each setter compares the new value with the wrapped object's current
 * value. An equal value sets that attribute's record key to null. A different value is validated,
 * converted to its string form with the record's normalizers, and stored. Each matching getter
 * reads its key first and converts a non-null string back to a typed value; otherwise it asks the
 * wrapped object. Counters, timestamps and change or install details have no setters and always
 * come from the wrapped object. getAttributeValue routes generic lookups through these getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2Connection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DB2Connection: changed values are kept, in their external form, in a pending DB2CONN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDB2Connection extends MutableCICSResource implements IMutableDB2Connection {

	/**
	 * Supplies every value without a pending edit, and is the baseline every setter compares
	 * against. A setter compares against the wrapped object's value at the moment it is called;
	 * once stored, an edit is returned by the getter whatever the wrapped object later reports.
	 */
	private final IDB2Connection delegate;

	/**
	 * Pending edits keyed by DB2CONN field name, held as strings in the attribute's external form.
	 * Empty at construction.
	 */
	private final MutableSMRecord record;

	/**
	 * Passes the wrapped object to the superclass as well as keeping it here. The record name
	 * chosen here is the record type getRecord hands out.
	 */
	public MutableDB2Connection(ICPSM cpsm, IContext context, IDB2Connection delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DB2CONN");
	}

	/**
	 * Adds this object's key values to a new record built from the pending one, leaving the field
	 * itself holding only edits. That keeps isDirty tied to the edits.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record has any entry; entries are written only by the setters below.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * No setter exists for the name, so it always comes from the wrapped object.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * A null ACCOUNTREC entry means no edit, so the wrapped value is returned. Otherwise
	 * ACCOUNTREC converts the stored string back to an AccountrecValue with the record's
	 * normalizers.
	 */
	public AccountrecValue getAccountrec() {
		String result = record.get("ACCOUNTREC");
		if (result == null) {
			return delegate.getAccountrec();
		}
		return ((CICSAttribute<AccountrecValue>) DB2ConnectionType.ACCOUNTREC).get(result, record.getNormalizers());
	}

	/**
	 * String attributes follow the same route: the stored text goes through the AUTHID attribute's
	 * get rather than being returned directly, so the normalizers apply on the way out as they did
	 * on the way in.
	 */
	public String getAuthid() {
		String result = record.get("AUTHID");
		if (result == null) {
			return delegate.getAuthid();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.AUTHID).get(result, record.getNormalizers());
	}

	public AuthtypeValue getAuthtype() {
		String result = record.get("AUTHTYPE");
		if (result == null) {
			return delegate.getAuthtype();
		}
		return ((CICSAttribute<AuthtypeValue>) DB2ConnectionType.AUTHTYPE).get(result, record.getNormalizers());
	}

	/**
	 * Current thread count has no setter and reads the wrapped object. The limit below is the
	 * editable counterpart.
	 */
	public Long getComthreads() {
		return delegate.getComthreads();
	}

	/**
	 * Editable limit; a stored string is converted back to a Long by COMTHREADLIM.
	 */
	public Long getComthreadlim() {
		String result = record.get("COMTHREADLIM");
		if (result == null) {
			return delegate.getComthreadlim();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.COMTHREADLIM).get(result, record.getNormalizers());
	}

	public String getComauthid() {
		String result = record.get("COMAUTHID");
		if (result == null) {
			return delegate.getComauthid();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.COMAUTHID).get(result, record.getNormalizers());
	}

	public ComauthtypeValue getComauthtype() {
		String result = record.get("COMAUTHTYPE");
		if (result == null) {
			return delegate.getComauthtype();
		}
		return ((CICSAttribute<ComauthtypeValue>) DB2ConnectionType.COMAUTHTYPE).get(result, record.getNormalizers());
	}

	public ConnecterrorValue getConnecterror() {
		String result = record.get("CONNECTERROR");
		if (result == null) {
			return delegate.getConnecterror();
		}
		return ((CICSAttribute<ConnecterrorValue>) DB2ConnectionType.CONNECTERROR).get(result, record.getNormalizers());
	}

	/**
	 * The record key is CONNECTST, not the attribute's name. setStatus writes the same key, and
	 * the two must stay in step or an edit would be stored but never read back.
	 */
	public StatusValue getStatus() {
		String result = record.get("CONNECTST");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) DB2ConnectionType.STATUS).get(result, record.getNormalizers());
	}

	/**
	 * Uses the DB2ID key, paired with setSubsystemID.
	 */
	public String getSubsystemID() {
		String result = record.get("DB2ID");
		if (result == null) {
			return delegate.getSubsystemID();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.SUBSYSTEM_ID).get(result, record.getNormalizers());
	}

	/**
	 * Release and rollback setting have no setters and come straight from the wrapped object.
	 */
	public String getRelease() {
		return delegate.getRelease();
	}

	public DrollbackValue getDrollback() {
		return delegate.getDrollback();
	}

	/**
	 * The three message queues use separate keys and attributes, MSGQUEUE1 to MSGQUEUE3, so
	 * editing one does not affect the others.
	 */
	public String getMsgqueue1() {
		String result = record.get("MSGQUEUE1");
		if (result == null) {
			return delegate.getMsgqueue1();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_1).get(result, record.getNormalizers());
	}

	public String getMsgqueue2() {
		String result = record.get("MSGQUEUE2");
		if (result == null) {
			return delegate.getMsgqueue2();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_2).get(result, record.getNormalizers());
	}

	public String getMsgqueue3() {
		String result = record.get("MSGQUEUE3");
		if (result == null) {
			return delegate.getMsgqueue3();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_3).get(result, record.getNormalizers());
	}

	public NontermrelValue getNontermrel() {
		String result = record.get("NONTERMREL");
		if (result == null) {
			return delegate.getNontermrel();
		}
		return ((CICSAttribute<NontermrelValue>) DB2ConnectionType.NONTERMREL).get(result, record.getNormalizers());
	}

	public String getPlan() {
		String result = record.get("PLAN");
		if (result == null) {
			return delegate.getPlan();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.PLAN).get(result, record.getNormalizers());
	}

	public String getPlanexitname() {
		String result = record.get("PLANEXITNAME");
		if (result == null) {
			return delegate.getPlanexitname();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.PLANEXITNAME).get(result, record.getNormalizers());
	}

	public PriorityValue getPriority() {
		String result = record.get("PRIORITY");
		if (result == null) {
			return delegate.getPriority();
		}
		return ((CICSAttribute<PriorityValue>) DB2ConnectionType.PRIORITY).get(result, record.getNormalizers());
	}

	/**
	 * PURGECYCLEM and PURGECYCLES are separate keys, each read and written on its own.
	 */
	public Long getPurgecyclem() {
		String result = record.get("PURGECYCLEM");
		if (result == null) {
			return delegate.getPurgecyclem();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.PURGECYCLEM).get(result, record.getNormalizers());
	}

	public Long getPurgecycles() {
		String result = record.get("PURGECYCLES");
		if (result == null) {
			return delegate.getPurgecycles();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.PURGECYCLES).get(result, record.getNormalizers());
	}

	public String getSignid() {
		String result = record.get("SIGNID");
		if (result == null) {
			return delegate.getSignid();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.SIGNID).get(result, record.getNormalizers());
	}

	public String getStatsqueue() {
		String result = record.get("STATSQUEUE");
		if (result == null) {
			return delegate.getStatsqueue();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.STATSQUEUE).get(result, record.getNormalizers());
	}

	/**
	 * The current TCB count is read only. getTCBLimit, below, is editable under the TCBLIMIT key.
	 */
	public Long getCurrentTCBs() {
		return delegate.getCurrentTCBs();
	}

	/**
	 * Uses the TCBLIMIT key, which setTCBLimit also writes.
	 */
	public Long getTCBLimit() {
		String result = record.get("TCBLIMIT");
		if (result == null) {
			return delegate.getTCBLimit();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.TCB_LIMIT).get(result, record.getNormalizers());
	}

	/**
	 * Thread error has no setter, unlike the thread wait and thread limit that follow.
	 */
	public ThreaderrorValue getThreaderror() {
		return delegate.getThreaderror();
	}

	public ThreadwaitValue getThreadwait() {
		String result = record.get("THREADWAIT");
		if (result == null) {
			return delegate.getThreadwait();
		}
		return ((CICSAttribute<ThreadwaitValue>) DB2ConnectionType.THREADWAIT).get(result, record.getNormalizers());
	}

	/**
	 * Example: if the wrapped limit is 10, setThreadlimit(12) stores 12's string form, and this
	 * getter converts it back to 12. After setThreadlimit(10), the key holds null and this getter
	 * returns 10 from the wrapped object.
	 */
	public Long getThreadlimit() {
		String result = record.get("THREADLIMIT");
		if (result == null) {
			return delegate.getThreadlimit();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.THREADLIMIT).get(result, record.getNormalizers());
	}

	public Long getThreads() {
		return delegate.getThreads();
	}

	/**
	 * Reads the STANDBYMODE entry first, then the wrapped value.
	 */
	public StandbymodeValue getStandbymode() {
		String result = record.get("STANDBYMODE");
		if (result == null) {
			return delegate.getStandbymode();
		}
		return ((CICSAttribute<StandbymodeValue>) DB2ConnectionType.STANDBYMODE).get(result, record.getNormalizers());
	}

	/**
	 * Creation and deletion times and the statistics counters down to getTcbrdyqhwm are read only
	 * and always show the wrapped object's values.
	 */
	public String getCtimegmt() {
		return delegate.getCtimegmt();
	}

	public String getCtimeloc() {
		return delegate.getCtimeloc();
	}

	public String getDtimegmt() {
		return delegate.getDtimegmt();
	}

	public String getDtimeloc() {
		return delegate.getDtimeloc();
	}

	public Long getTlimit() {
		return delegate.getTlimit();
	}

	public Long getThwm() {
		return delegate.getThwm();
	}

	public Long getTcurr() {
		return delegate.getTcurr();
	}

	public Long getPcalls() {
		return delegate.getPcalls();
	}

	public Long getPsignons() {
		return delegate.getPsignons();
	}

	public Long getPcommits() {
		return delegate.getPcommits();
	}

	public Long getPaborts() {
		return delegate.getPaborts();
	}

	public Long getPsphase() {
		return delegate.getPsphase();
	}

	public Long getPtreuse() {
		return delegate.getPtreuse();
	}

	public Long getPtterm() {
		return delegate.getPtterm();
	}

	public Long getPtwait() {
		return delegate.getPtwait();
	}

	public Long getPtlimit() {
		return delegate.getPtlimit();
	}

	public Long getPtcurr() {
		return delegate.getPtcurr();
	}

	public Long getPthwm() {
		return delegate.getPthwm();
	}

	public Long getPxcurr() {
		return delegate.getPxcurr();
	}

	public Long getPxhwm() {
		return delegate.getPxhwm();
	}

	public Long getPxtotal() {
		return delegate.getPxtotal();
	}

	public Long getPrqcur() {
		return delegate.getPrqcur();
	}

	public Long getPrqhwm() {
		return delegate.getPrqhwm();
	}

	public Long getCcalls() {
		return delegate.getCcalls();
	}

	public Long getCsignons() {
		return delegate.getCsignons();
	}

	public Long getCtterm() {
		return delegate.getCtterm();
	}

	public Long getCtoverf() {
		return delegate.getCtoverf();
	}

	public Long getCtlimit() {
		return delegate.getCtlimit();
	}

	public Long getCtcurr() {
		return delegate.getCtcurr();
	}

	public Long getTcbfree() {
		return delegate.getTcbfree();
	}

	public Long getCthwm() {
		return delegate.getCthwm();
	}

	public Long getTcbrdyqcurr() {
		return delegate.getTcbrdyqcurr();
	}

	public Long getTcbrdyqhwm() {
		return delegate.getTcbrdyqhwm();
	}

	/**
	 * Uses the DB2GROUPID key, paired with setDataSharingGroupID.
	 */
	public String getDataSharingGroupID() {
		String result = record.get("DB2GROUPID");
		if (result == null) {
			return delegate.getDataSharingGroupID();
		}
		return ((CICSAttribute<String>) DB2ConnectionType.DATA_SHARING_GROUP_ID).get(result, record.getNormalizers());
	}

	/**
	 * Reads the RESYNCMEMBER entry first, then the wrapped value.
	 */
	public ResyncmemberValue getResyncmember() {
		String result = record.get("RESYNCMEMBER");
		if (result == null) {
			return delegate.getResyncmember();
		}
		return ((CICSAttribute<ResyncmemberValue>) DB2ConnectionType.RESYNCMEMBER).get(result, record.getNormalizers());
	}

	/**
	 * Change and install details have no setters and always come from the wrapped object.
	 */
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	/**
	 * Reads the REUSELIMIT entry before falling back to the wrapped object.
	 */
	public Long getReuselimit() {
		String result = record.get("REUSELIMIT");
		if (result == null) {
			return delegate.getReuselimit();
		}
		return ((CICSAttribute<Long>) DB2ConnectionType.REUSELIMIT).get(result, record.getNormalizers());
	}

	/**
	 * A read-only count that sits beside the editable reuse limit and has no record key.
	 */
	public Long getPreuselimct() {
		return delegate.getPreuselimct();
	}

	/**
	 * An equal value, including null when the wrapped value is also null (Objects.equals allows
	 * both), sets the key to null instead of storing a copy. That withdraws any earlier edit, so
	 * the getter falls back to the wrapped object.
	 */
	public void setAccountrec(AccountrecValue value) {
		if (Objects.equals(value, delegate.getAccountrec())) {
			record.set("ACCOUNTREC", null);
		} else {
			// Validation happens only for a changed value and before the record is written. If
			// validate rejects the value by throwing, the previous pending entry stays unchanged.
			DB2ConnectionType.ACCOUNTREC.validate(value);
			// The attribute's set produces the string form kept in the record, using the
			// normalizers the getter uses to reverse it.
			record.set("ACCOUNTREC", ((CICSAttribute<AccountrecValue>) DB2ConnectionType.ACCOUNTREC).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare, validate and store steps as setAccountrec, for the AUTHID string.
	 */
	public void setAuthid(String value) {
		if (Objects.equals(value, delegate.getAuthid())) {
			record.set("AUTHID", null);
		} else {
			DB2ConnectionType.AUTHID.validate(value);
			record.set("AUTHID", ((CICSAttribute<String>) DB2ConnectionType.AUTHID).set(value, record.getNormalizers()));
		}
	}

	public void setAuthtype(AuthtypeValue value) {
		if (Objects.equals(value, delegate.getAuthtype())) {
			record.set("AUTHTYPE", null);
		} else {
			DB2ConnectionType.AUTHTYPE.validate(value);
			record.set("AUTHTYPE", ((CICSAttribute<AuthtypeValue>) DB2ConnectionType.AUTHTYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * For a Long limit, equality is by value: setting a limit equal to the wrapped one sets the
	 * key to null, whatever was pending before.
	 */
	public void setComthreadlim(Long value) {
		if (Objects.equals(value, delegate.getComthreadlim())) {
			record.set("COMTHREADLIM", null);
		} else {
			DB2ConnectionType.COMTHREADLIM.validate(value);
			record.set("COMTHREADLIM", ((CICSAttribute<Long>) DB2ConnectionType.COMTHREADLIM).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps as setAuthid, under the COMAUTHID key.
	 */
	public void setComauthid(String value) {
		if (Objects.equals(value, delegate.getComauthid())) {
			record.set("COMAUTHID", null);
		} else {
			DB2ConnectionType.COMAUTHID.validate(value);
			record.set("COMAUTHID", ((CICSAttribute<String>) DB2ConnectionType.COMAUTHID).set(value, record.getNormalizers()));
		}
	}

	public void setComauthtype(ComauthtypeValue value) {
		if (Objects.equals(value, delegate.getComauthtype())) {
			record.set("COMAUTHTYPE", null);
		} else {
			DB2ConnectionType.COMAUTHTYPE.validate(value);
			record.set("COMAUTHTYPE", ((CICSAttribute<ComauthtypeValue>) DB2ConnectionType.COMAUTHTYPE).set(value, record.getNormalizers()));
		}
	}

	public void setConnecterror(ConnecterrorValue value) {
		if (Objects.equals(value, delegate.getConnecterror())) {
			record.set("CONNECTERROR", null);
		} else {
			DB2ConnectionType.CONNECTERROR.validate(value);
			record.set("CONNECTERROR", ((CICSAttribute<ConnecterrorValue>) DB2ConnectionType.CONNECTERROR).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the CONNECTST key that getStatus reads, not a key named after the attribute.
	 */
	public void setStatus(StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("CONNECTST", null);
		} else {
			DB2ConnectionType.STATUS.validate(value);
			record.set("CONNECTST", ((CICSAttribute<StatusValue>) DB2ConnectionType.STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the DB2ID key that getSubsystemID reads.
	 */
	public void setSubsystemID(String value) {
		if (Objects.equals(value, delegate.getSubsystemID())) {
			record.set("DB2ID", null);
		} else {
			DB2ConnectionType.SUBSYSTEM_ID.validate(value);
			record.set("DB2ID", ((CICSAttribute<String>) DB2ConnectionType.SUBSYSTEM_ID).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Each message queue setter compares against its own wrapped value, so queues can be edited
	 * independently.
	 */
	public void setMsgqueue1(String value) {
		if (Objects.equals(value, delegate.getMsgqueue1())) {
			record.set("MSGQUEUE1", null);
		} else {
			DB2ConnectionType.MSGQUEUE_1.validate(value);
			record.set("MSGQUEUE1", ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_1).set(value, record.getNormalizers()));
		}
	}

	public void setMsgqueue2(String value) {
		if (Objects.equals(value, delegate.getMsgqueue2())) {
			record.set("MSGQUEUE2", null);
		} else {
			DB2ConnectionType.MSGQUEUE_2.validate(value);
			record.set("MSGQUEUE2", ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_2).set(value, record.getNormalizers()));
		}
	}

	public void setMsgqueue3(String value) {
		if (Objects.equals(value, delegate.getMsgqueue3())) {
			record.set("MSGQUEUE3", null);
		} else {
			DB2ConnectionType.MSGQUEUE_3.validate(value);
			record.set("MSGQUEUE3", ((CICSAttribute<String>) DB2ConnectionType.MSGQUEUE_3).set(value, record.getNormalizers()));
		}
	}

	public void setNontermrel(NontermrelValue value) {
		if (Objects.equals(value, delegate.getNontermrel())) {
			record.set("NONTERMREL", null);
		} else {
			DB2ConnectionType.NONTERMREL.validate(value);
			record.set("NONTERMREL", ((CICSAttribute<NontermrelValue>) DB2ConnectionType.NONTERMREL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps as setAuthid, under the PLAN key.
	 */
	public void setPlan(String value) {
		if (Objects.equals(value, delegate.getPlan())) {
			record.set("PLAN", null);
		} else {
			DB2ConnectionType.PLAN.validate(value);
			record.set("PLAN", ((CICSAttribute<String>) DB2ConnectionType.PLAN).set(value, record.getNormalizers()));
		}
	}

	public void setPlanexitname(String value) {
		if (Objects.equals(value, delegate.getPlanexitname())) {
			record.set("PLANEXITNAME", null);
		} else {
			DB2ConnectionType.PLANEXITNAME.validate(value);
			record.set("PLANEXITNAME", ((CICSAttribute<String>) DB2ConnectionType.PLANEXITNAME).set(value, record.getNormalizers()));
		}
	}

	public void setPriority(PriorityValue value) {
		if (Objects.equals(value, delegate.getPriority())) {
			record.set("PRIORITY", null);
		} else {
			DB2ConnectionType.PRIORITY.validate(value);
			record.set("PRIORITY", ((CICSAttribute<PriorityValue>) DB2ConnectionType.PRIORITY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Compares and stores only PURGECYCLEM; PURGECYCLES is set by its own method.
	 */
	public void setPurgecyclem(Long value) {
		if (Objects.equals(value, delegate.getPurgecyclem())) {
			record.set("PURGECYCLEM", null);
		} else {
			DB2ConnectionType.PURGECYCLEM.validate(value);
			record.set("PURGECYCLEM", ((CICSAttribute<Long>) DB2ConnectionType.PURGECYCLEM).set(value, record.getNormalizers()));
		}
	}

	public void setPurgecycles(Long value) {
		if (Objects.equals(value, delegate.getPurgecycles())) {
			record.set("PURGECYCLES", null);
		} else {
			DB2ConnectionType.PURGECYCLES.validate(value);
			record.set("PURGECYCLES", ((CICSAttribute<Long>) DB2ConnectionType.PURGECYCLES).set(value, record.getNormalizers()));
		}
	}

	public void setSignid(String value) {
		if (Objects.equals(value, delegate.getSignid())) {
			record.set("SIGNID", null);
		} else {
			DB2ConnectionType.SIGNID.validate(value);
			record.set("SIGNID", ((CICSAttribute<String>) DB2ConnectionType.SIGNID).set(value, record.getNormalizers()));
		}
	}

	public void setStatsqueue(String value) {
		if (Objects.equals(value, delegate.getStatsqueue())) {
			record.set("STATSQUEUE", null);
		} else {
			DB2ConnectionType.STATSQUEUE.validate(value);
			record.set("STATSQUEUE", ((CICSAttribute<String>) DB2ConnectionType.STATSQUEUE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the TCBLIMIT key read by getTCBLimit. The current TCB count has no setter.
	 */
	public void setTCBLimit(Long value) {
		if (Objects.equals(value, delegate.getTCBLimit())) {
			record.set("TCBLIMIT", null);
		} else {
			DB2ConnectionType.TCB_LIMIT.validate(value);
			record.set("TCBLIMIT", ((CICSAttribute<Long>) DB2ConnectionType.TCB_LIMIT).set(value, record.getNormalizers()));
		}
	}

	public void setThreadwait(ThreadwaitValue value) {
		if (Objects.equals(value, delegate.getThreadwait())) {
			record.set("THREADWAIT", null);
		} else {
			DB2ConnectionType.THREADWAIT.validate(value);
			record.set("THREADWAIT", ((CICSAttribute<ThreadwaitValue>) DB2ConnectionType.THREADWAIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes THREADLIMIT; see getThreadlimit for a traced example of storing and withdrawing an
	 * edit.
	 */
	public void setThreadlimit(Long value) {
		if (Objects.equals(value, delegate.getThreadlimit())) {
			record.set("THREADLIMIT", null);
		} else {
			DB2ConnectionType.THREADLIMIT.validate(value);
			record.set("THREADLIMIT", ((CICSAttribute<Long>) DB2ConnectionType.THREADLIMIT).set(value, record.getNormalizers()));
		}
	}

	public void setStandbymode(StandbymodeValue value) {
		if (Objects.equals(value, delegate.getStandbymode())) {
			record.set("STANDBYMODE", null);
		} else {
			DB2ConnectionType.STANDBYMODE.validate(value);
			record.set("STANDBYMODE", ((CICSAttribute<StandbymodeValue>) DB2ConnectionType.STANDBYMODE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the DB2GROUPID key that getDataSharingGroupID reads.
	 */
	public void setDataSharingGroupID(String value) {
		if (Objects.equals(value, delegate.getDataSharingGroupID())) {
			record.set("DB2GROUPID", null);
		} else {
			DB2ConnectionType.DATA_SHARING_GROUP_ID.validate(value);
			record.set("DB2GROUPID", ((CICSAttribute<String>) DB2ConnectionType.DATA_SHARING_GROUP_ID).set(value, record.getNormalizers()));
		}
	}

	public void setResyncmember(ResyncmemberValue value) {
		if (Objects.equals(value, delegate.getResyncmember())) {
			record.set("RESYNCMEMBER", null);
		} else {
			DB2ConnectionType.RESYNCMEMBER.validate(value);
			record.set("RESYNCMEMBER", ((CICSAttribute<ResyncmemberValue>) DB2ConnectionType.RESYNCMEMBER).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The last editable attribute, under the REUSELIMIT key.
	 */
	public void setReuselimit(Long value) {
		if (Objects.equals(value, delegate.getReuselimit())) {
			record.set("REUSELIMIT", null);
		} else {
			DB2ConnectionType.REUSELIMIT.validate(value);
			record.set("REUSELIMIT", ((CICSAttribute<Long>) DB2ConnectionType.REUSELIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type whose attribute constants getAttributeValue compares against.
	 */
	public DB2ConnectionType getObjectType() {
		return DB2ConnectionType.getInstance();
	}

	/**
	 * The reference comes from the wrapped object, so it identifies the same resource the pending
	 * edits apply to.
	 */
	public IDB2ConnectionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Compares the attribute by reference identity with each DB2ConnectionType constant and calls
	 * the matching getter. Editable attributes therefore report pending edits, and the rest read
	 * the wrapped object. For example, after setPlan with a new plan, asking for PLAN returns the
	 * new plan, not the wrapped one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DB2ConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == DB2ConnectionType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2ConnectionType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2ConnectionType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2ConnectionType.COMTHREADS) {
			return (V) getComthreads();
		}
		if (attribute == DB2ConnectionType.COMTHREADLIM) {
			return (V) getComthreadlim();
		}
		if (attribute == DB2ConnectionType.COMAUTHID) {
			return (V) getComauthid();
		}
		if (attribute == DB2ConnectionType.COMAUTHTYPE) {
			return (V) getComauthtype();
		}
		if (attribute == DB2ConnectionType.CONNECTERROR) {
			return (V) getConnecterror();
		}
		// Routes through getStatus, so a pending CONNECTST edit is returned.
		if (attribute == DB2ConnectionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DB2ConnectionType.SUBSYSTEM_ID) {
			return (V) getSubsystemID();
		}
		if (attribute == DB2ConnectionType.RELEASE) {
			return (V) getRelease();
		}
		if (attribute == DB2ConnectionType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_1) {
			return (V) getMsgqueue1();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_2) {
			return (V) getMsgqueue2();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_3) {
			return (V) getMsgqueue3();
		}
		if (attribute == DB2ConnectionType.NONTERMREL) {
			return (V) getNontermrel();
		}
		if (attribute == DB2ConnectionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2ConnectionType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2ConnectionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2ConnectionType.PURGECYCLEM) {
			return (V) getPurgecyclem();
		}
		if (attribute == DB2ConnectionType.PURGECYCLES) {
			return (V) getPurgecycles();
		}
		if (attribute == DB2ConnectionType.SIGNID) {
			return (V) getSignid();
		}
		if (attribute == DB2ConnectionType.STATSQUEUE) {
			return (V) getStatsqueue();
		}
		// The constant is named CURRENT_TC_BS and maps to getCurrentTCBs.
		if (attribute == DB2ConnectionType.CURRENT_TC_BS) {
			return (V) getCurrentTCBs();
		}
		// Routes through getTCBLimit, so a pending TCBLIMIT edit is returned.
		if (attribute == DB2ConnectionType.TCB_LIMIT) {
			return (V) getTCBLimit();
		}
		if (attribute == DB2ConnectionType.THREADERROR) {
			return (V) getThreaderror();
		}
		if (attribute == DB2ConnectionType.THREADWAIT) {
			return (V) getThreadwait();
		}
		if (attribute == DB2ConnectionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		if (attribute == DB2ConnectionType.THREADS) {
			return (V) getThreads();
		}
		if (attribute == DB2ConnectionType.STANDBYMODE) {
			return (V) getStandbymode();
		}
		if (attribute == DB2ConnectionType.CTIMEGMT) {
			return (V) getCtimegmt();
		}
		if (attribute == DB2ConnectionType.CTIMELOC) {
			return (V) getCtimeloc();
		}
		if (attribute == DB2ConnectionType.DTIMEGMT) {
			return (V) getDtimegmt();
		}
		if (attribute == DB2ConnectionType.DTIMELOC) {
			return (V) getDtimeloc();
		}
		if (attribute == DB2ConnectionType.TLIMIT) {
			return (V) getTlimit();
		}
		if (attribute == DB2ConnectionType.THWM) {
			return (V) getThwm();
		}
		if (attribute == DB2ConnectionType.TCURR) {
			return (V) getTcurr();
		}
		if (attribute == DB2ConnectionType.PCALLS) {
			return (V) getPcalls();
		}
		if (attribute == DB2ConnectionType.PSIGNONS) {
			return (V) getPsignons();
		}
		if (attribute == DB2ConnectionType.PCOMMITS) {
			return (V) getPcommits();
		}
		if (attribute == DB2ConnectionType.PABORTS) {
			return (V) getPaborts();
		}
		if (attribute == DB2ConnectionType.PSPHASE) {
			return (V) getPsphase();
		}
		if (attribute == DB2ConnectionType.PTREUSE) {
			return (V) getPtreuse();
		}
		if (attribute == DB2ConnectionType.PTTERM) {
			return (V) getPtterm();
		}
		if (attribute == DB2ConnectionType.PTWAIT) {
			return (V) getPtwait();
		}
		if (attribute == DB2ConnectionType.PTLIMIT) {
			return (V) getPtlimit();
		}
		if (attribute == DB2ConnectionType.PTCURR) {
			return (V) getPtcurr();
		}
		if (attribute == DB2ConnectionType.PTHWM) {
			return (V) getPthwm();
		}
		if (attribute == DB2ConnectionType.PXCURR) {
			return (V) getPxcurr();
		}
		if (attribute == DB2ConnectionType.PXHWM) {
			return (V) getPxhwm();
		}
		if (attribute == DB2ConnectionType.PXTOTAL) {
			return (V) getPxtotal();
		}
		if (attribute == DB2ConnectionType.PRQCUR) {
			return (V) getPrqcur();
		}
		if (attribute == DB2ConnectionType.PRQHWM) {
			return (V) getPrqhwm();
		}
		if (attribute == DB2ConnectionType.CCALLS) {
			return (V) getCcalls();
		}
		if (attribute == DB2ConnectionType.CSIGNONS) {
			return (V) getCsignons();
		}
		if (attribute == DB2ConnectionType.CTTERM) {
			return (V) getCtterm();
		}
		if (attribute == DB2ConnectionType.CTOVERF) {
			return (V) getCtoverf();
		}
		if (attribute == DB2ConnectionType.CTLIMIT) {
			return (V) getCtlimit();
		}
		if (attribute == DB2ConnectionType.CTCURR) {
			return (V) getCtcurr();
		}
		if (attribute == DB2ConnectionType.TCBFREE) {
			return (V) getTcbfree();
		}
		if (attribute == DB2ConnectionType.CTHWM) {
			return (V) getCthwm();
		}
		if (attribute == DB2ConnectionType.TCBRDYQCURR) {
			return (V) getTcbrdyqcurr();
		}
		if (attribute == DB2ConnectionType.TCBRDYQHWM) {
			return (V) getTcbrdyqhwm();
		}
		// Routes through getDataSharingGroupID, so a pending DB2GROUPID edit is returned.
		if (attribute == DB2ConnectionType.DATA_SHARING_GROUP_ID) {
			return (V) getDataSharingGroupID();
		}
		if (attribute == DB2ConnectionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == DB2ConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DB2ConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DB2ConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DB2ConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DB2ConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DB2ConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DB2ConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DB2ConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DB2ConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DB2ConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Routes through getReuselimit, so a pending REUSELIMIT edit is returned.
		if (attribute == DB2ConnectionType.REUSELIMIT) {
			return (V) getReuselimit();
		}
		if (attribute == DB2ConnectionType.PREUSELIMCT) {
			return (V) getPreuselimct();
		}
		// Reached only when the attribute is none of the DB2ConnectionType constants checked
		// above.
		return super.getAttributeValue(attribute);
	}
}
