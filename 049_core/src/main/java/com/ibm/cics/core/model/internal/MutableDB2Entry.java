/*
 * Wraps a read-only DB2 entry and lets a caller stage changes to a few of its attributes before
 * they are sent. Each setter compares the new value with the wrapped object's value. An equal
 * value clears that field in the pending record; a different value is validated, converted to its
 * string form and stored under the record's field name. Getters for editable attributes read the
 * pending record first and convert the string back, falling back to the wrapped object; every
 * other getter just forwards. getRecord builds the outgoing record with the key filled in, and
 * getAttributeValue routes attribute constants to these getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Entry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2Entry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DB2Entry: changed values are kept, in their external form, in a pending DB2ENTRY record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDB2Entry extends MutableCICSResource implements IMutableDB2Entry {

	/**
	 * Supplies every value that has no pending change. Setters always compare against this object,
	 * not against an earlier pending value, so setting a field back to its original value clears
	 * it.
	 */
	private final IDB2Entry delegate;

	/**
	 * Pending changes keyed by record field name, not by attribute name: status is kept under
	 * "ENABLESTATUS" and max threads under "THREADLIMIT". A getter and its setter must use the
	 * same key, or pending edits would be invisible to reads.
	 */
	private final MutableSMRecord record;

	/**
	 * The pending record starts empty, so a new instance is not dirty until a setter stores a
	 * value that differs from the wrapped object.
	 */
	public MutableDB2Entry(ICPSM cpsm, IContext context, IDB2Entry delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DB2ENTRY");
	}

	/**
	 * Key values are set on a new record built from the pending one rather than on the pending
	 * record itself. The size that isDirty checks therefore reflects only changed fields.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True once any setter has stored a differing value in the pending record.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public AccountrecValue getAccountrec() {
		// A null lookup means no change is pending for this field, so the wrapped object's value
		// is returned. Otherwise the stored string is converted back through the attribute and the
		// record's normalizers.
		String result = record.get("ACCOUNTREC");
		if (result == null) {
			return delegate.getAccountrec();
		}
		return ((CICSAttribute<AccountrecValue>) DB2EntryType.ACCOUNTREC).get(result, record.getNormalizers());
	}

	public DisabledactValue getDisabledact() {
		String result = record.get("DISABLEDACT");
		if (result == null) {
			return delegate.getDisabledact();
		}
		return ((CICSAttribute<DisabledactValue>) DB2EntryType.DISABLEDACT).get(result, record.getNormalizers());
	}

	/**
	 * Not editable in this class, so it is always read from the wrapped object; the same holds for
	 * every getter that does not consult the pending record.
	 */
	public Long getPthreads() {
		return delegate.getPthreads();
	}

	public Long getActiveThreads() {
		return delegate.getActiveThreads();
	}

	public String getAuthid() {
		String result = record.get("AUTHID");
		if (result == null) {
			return delegate.getAuthid();
		}
		return ((CICSAttribute<String>) DB2EntryType.AUTHID).get(result, record.getNormalizers());
	}

	public AuthtypeValue getAuthtype() {
		String result = record.get("AUTHTYPE");
		if (result == null) {
			return delegate.getAuthtype();
		}
		return ((CICSAttribute<AuthtypeValue>) DB2EntryType.AUTHTYPE).get(result, record.getNormalizers());
	}

	public DrollbackValue getDrollback() {
		return delegate.getDrollback();
	}

	public StatusValue getStatus() {
		// Reads the "ENABLESTATUS" field, the same key that setStatus writes; the attribute
		// constant used for conversion is STATUS.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) DB2EntryType.STATUS).get(result, record.getNormalizers());
	}

	public String getPlan() {
		String result = record.get("PLAN");
		if (result == null) {
			return delegate.getPlan();
		}
		return ((CICSAttribute<String>) DB2EntryType.PLAN).get(result, record.getNormalizers());
	}

	public String getPlanexitname() {
		String result = record.get("PLANEXITNAME");
		if (result == null) {
			return delegate.getPlanexitname();
		}
		return ((CICSAttribute<String>) DB2EntryType.PLANEXITNAME).get(result, record.getNormalizers());
	}

	public PriorityValue getPriority() {
		String result = record.get("PRIORITY");
		if (result == null) {
			return delegate.getPriority();
		}
		return ((CICSAttribute<PriorityValue>) DB2EntryType.PRIORITY).get(result, record.getNormalizers());
	}

	public ThreadWaitValue getThreadWait() {
		String result = record.get("THREADWAIT");
		if (result == null) {
			return delegate.getThreadWait();
		}
		return ((CICSAttribute<ThreadWaitValue>) DB2EntryType.THREAD_WAIT).get(result, record.getNormalizers());
	}

	public Long getMaxThreads() {
		// Pending value lives under "THREADLIMIT". For example, after setMaxThreads(20) on an
		// entry whose wrapped value is 10, this returns the converted pending value instead of 10.
		String result = record.get("THREADLIMIT");
		if (result == null) {
			return delegate.getMaxThreads();
		}
		return ((CICSAttribute<Long>) DB2EntryType.MAX_THREADS).get(result, record.getNormalizers());
	}

	public Long getProtectnum() {
		String result = record.get("PROTECTNUM");
		if (result == null) {
			return delegate.getProtectnum();
		}
		return ((CICSAttribute<Long>) DB2EntryType.PROTECTNUM).get(result, record.getNormalizers());
	}

	/**
	 * Counters and thread statistics below are read only from the wrapped object, so staged edits
	 * never affect them.
	 */
	public Long getCalls() {
		return delegate.getCalls();
	}

	public Long getSignons() {
		return delegate.getSignons();
	}

	public Long getCommits() {
		return delegate.getCommits();
	}

	public Long getAborts() {
		return delegate.getAborts();
	}

	public Long getSphase() {
		return delegate.getSphase();
	}

	public Long getTreuse() {
		return delegate.getTreuse();
	}

	public Long getTterm() {
		return delegate.getTterm();
	}

	public Long getTworo() {
		return delegate.getTworo();
	}

	public Long getTlimit() {
		return delegate.getTlimit();
	}

	public Long getTcurr() {
		return delegate.getTcurr();
	}

	public Long getThwm() {
		return delegate.getThwm();
	}

	public Long getPtlim() {
		return delegate.getPtlim();
	}

	public Long getPtcurr() {
		return delegate.getPtcurr();
	}

	public Long getPthwm() {
		return delegate.getPthwm();
	}

	public Long getXcurr() {
		return delegate.getXcurr();
	}

	public Long getXhwm() {
		return delegate.getXhwm();
	}

	public Long getXtotal() {
		return delegate.getXtotal();
	}

	public Long getRqcur() {
		return delegate.getRqcur();
	}

	public Long getRqhwm() {
		return delegate.getRqhwm();
	}

	/**
	 * Change and install metadata come straight from the wrapped object.
	 */
	public IDB2Entry.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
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

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public Long getReuselimct() {
		return delegate.getReuselimct();
	}

	public void setAccountrec(AccountrecValue value) {
		// Objects.equals treats two nulls as equal, so passing null when the wrapped value is also
		// null clears the field rather than storing anything. Validation runs only on a differing
		// value, so re-setting the original value is never rejected.
		if (Objects.equals(value, delegate.getAccountrec())) {
			record.set("ACCOUNTREC", null);
		} else {
			// Validation comes before the store. If it throws, the pending record keeps whatever
			// it held before this call.
			DB2EntryType.ACCOUNTREC.validate(value);
			record.set("ACCOUNTREC", ((CICSAttribute<AccountrecValue>) DB2EntryType.ACCOUNTREC).set(value, record.getNormalizers()));
		}
	}

	public void setDisabledact(DisabledactValue value) {
		if (Objects.equals(value, delegate.getDisabledact())) {
			record.set("DISABLEDACT", null);
		} else {
			DB2EntryType.DISABLEDACT.validate(value);
			record.set("DISABLEDACT", ((CICSAttribute<DisabledactValue>) DB2EntryType.DISABLEDACT).set(value, record.getNormalizers()));
		}
	}

	public void setAuthid(String value) {
		if (Objects.equals(value, delegate.getAuthid())) {
			record.set("AUTHID", null);
		} else {
			DB2EntryType.AUTHID.validate(value);
			record.set("AUTHID", ((CICSAttribute<String>) DB2EntryType.AUTHID).set(value, record.getNormalizers()));
		}
	}

	public void setAuthtype(AuthtypeValue value) {
		if (Objects.equals(value, delegate.getAuthtype())) {
			record.set("AUTHTYPE", null);
		} else {
			DB2EntryType.AUTHTYPE.validate(value);
			record.set("AUTHTYPE", ((CICSAttribute<AuthtypeValue>) DB2EntryType.AUTHTYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes under "ENABLESTATUS" to match getStatus. Example: wrapped status ENABLED; setting
	 * DISABLED validates and stores it, and setting ENABLED again passes null for the field.
	 */
	public void setStatus(StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			DB2EntryType.STATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<StatusValue>) DB2EntryType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setPlan(String value) {
		if (Objects.equals(value, delegate.getPlan())) {
			record.set("PLAN", null);
		} else {
			DB2EntryType.PLAN.validate(value);
			record.set("PLAN", ((CICSAttribute<String>) DB2EntryType.PLAN).set(value, record.getNormalizers()));
		}
	}

	public void setPlanexitname(String value) {
		if (Objects.equals(value, delegate.getPlanexitname())) {
			record.set("PLANEXITNAME", null);
		} else {
			DB2EntryType.PLANEXITNAME.validate(value);
			record.set("PLANEXITNAME", ((CICSAttribute<String>) DB2EntryType.PLANEXITNAME).set(value, record.getNormalizers()));
		}
	}

	public void setPriority(PriorityValue value) {
		if (Objects.equals(value, delegate.getPriority())) {
			record.set("PRIORITY", null);
		} else {
			DB2EntryType.PRIORITY.validate(value);
			record.set("PRIORITY", ((CICSAttribute<PriorityValue>) DB2EntryType.PRIORITY).set(value, record.getNormalizers()));
		}
	}

	public void setThreadWait(ThreadWaitValue value) {
		if (Objects.equals(value, delegate.getThreadWait())) {
			record.set("THREADWAIT", null);
		} else {
			DB2EntryType.THREAD_WAIT.validate(value);
			record.set("THREADWAIT", ((CICSAttribute<ThreadWaitValue>) DB2EntryType.THREAD_WAIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Example trace: the wrapped entry returns 10. setMaxThreads(10) passes null for
	 * "THREADLIMIT"; setMaxThreads(20) validates 20 and stores its converted string under
	 * "THREADLIMIT".
	 */
	public void setMaxThreads(Long value) {
		if (Objects.equals(value, delegate.getMaxThreads())) {
			record.set("THREADLIMIT", null);
		} else {
			DB2EntryType.MAX_THREADS.validate(value);
			record.set("THREADLIMIT", ((CICSAttribute<Long>) DB2EntryType.MAX_THREADS).set(value, record.getNormalizers()));
		}
	}

	public void setProtectnum(Long value) {
		if (Objects.equals(value, delegate.getProtectnum())) {
			record.set("PROTECTNUM", null);
		} else {
			DB2EntryType.PROTECTNUM.validate(value);
			record.set("PROTECTNUM", ((CICSAttribute<Long>) DB2EntryType.PROTECTNUM).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type instance rather than a per-object one.
	 */
	public DB2EntryType getObjectType() {
		return DB2EntryType.getInstance();
	}

	/**
	 * The reference comes from the wrapped object, so it identifies the same resource whatever
	 * changes are pending.
	 */
	public IDB2EntryReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches by identity against the attribute constants and calls the matching getter. Editable
	 * attributes therefore report pending values, and the rest report the wrapped object's values.
	 * The unchecked casts rely on each constant's value type matching its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DB2EntryType.NAME) {
			return (V) getName();
		}
		if (attribute == DB2EntryType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2EntryType.DISABLEDACT) {
			return (V) getDisabledact();
		}
		if (attribute == DB2EntryType.PTHREADS) {
			return (V) getPthreads();
		}
		if (attribute == DB2EntryType.ACTIVE_THREADS) {
			return (V) getActiveThreads();
		}
		if (attribute == DB2EntryType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2EntryType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2EntryType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2EntryType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DB2EntryType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2EntryType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2EntryType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2EntryType.THREAD_WAIT) {
			return (V) getThreadWait();
		}
		if (attribute == DB2EntryType.MAX_THREADS) {
			return (V) getMaxThreads();
		}
		if (attribute == DB2EntryType.PROTECTNUM) {
			return (V) getProtectnum();
		}
		if (attribute == DB2EntryType.CALLS) {
			return (V) getCalls();
		}
		if (attribute == DB2EntryType.SIGNONS) {
			return (V) getSignons();
		}
		if (attribute == DB2EntryType.COMMITS) {
			return (V) getCommits();
		}
		if (attribute == DB2EntryType.ABORTS) {
			return (V) getAborts();
		}
		if (attribute == DB2EntryType.SPHASE) {
			return (V) getSphase();
		}
		if (attribute == DB2EntryType.TREUSE) {
			return (V) getTreuse();
		}
		if (attribute == DB2EntryType.TTERM) {
			return (V) getTterm();
		}
		if (attribute == DB2EntryType.TWORO) {
			return (V) getTworo();
		}
		if (attribute == DB2EntryType.TLIMIT) {
			return (V) getTlimit();
		}
		if (attribute == DB2EntryType.TCURR) {
			return (V) getTcurr();
		}
		if (attribute == DB2EntryType.THWM) {
			return (V) getThwm();
		}
		if (attribute == DB2EntryType.PTLIM) {
			return (V) getPtlim();
		}
		if (attribute == DB2EntryType.PTCURR) {
			return (V) getPtcurr();
		}
		if (attribute == DB2EntryType.PTHWM) {
			return (V) getPthwm();
		}
		if (attribute == DB2EntryType.XCURR) {
			return (V) getXcurr();
		}
		if (attribute == DB2EntryType.XHWM) {
			return (V) getXhwm();
		}
		if (attribute == DB2EntryType.XTOTAL) {
			return (V) getXtotal();
		}
		if (attribute == DB2EntryType.RQCUR) {
			return (V) getRqcur();
		}
		if (attribute == DB2EntryType.RQHWM) {
			return (V) getRqhwm();
		}
		if (attribute == DB2EntryType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DB2EntryType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DB2EntryType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DB2EntryType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DB2EntryType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DB2EntryType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DB2EntryType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DB2EntryType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DB2EntryType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DB2EntryType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == DB2EntryType.REUSELIMCT) {
			return (V) getReuselimct();
		}
		// Attributes not matched above, such as those defined for resources in general, are
		// resolved by the superclass.
		return super.getAttributeValue(attribute);
	}
}
