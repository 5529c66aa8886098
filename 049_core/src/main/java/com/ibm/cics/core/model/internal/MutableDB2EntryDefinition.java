/*
 * Wraps a read-only DB2 entry definition so its attributes can be edited before they are sent as a
 * DB2EDEF record. Each setter validates a value, converts it to its external string form through
 * the matching DB2EntryDefinitionType attribute, and stores it in a private pending record under a
 * fixed key. Each getter looks up the same key: it converts the stored string back to a typed
 * value, or asks the wrapped definition when nothing is stored. getRecord and isDirty expose that
 * pending record. getAttributeValue routes generic lookups through the getters, so pending edits
 * take precedence.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IDB2EntryDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2EntryDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * Editable DB2EntryDefinition: changed values are held in a pending DB2EDEF record until it is sent; getters prefer
 * a pending value over the wrapped definition's.
 */
public class MutableDB2EntryDefinition extends MutableCICSDefinition implements IMutableDB2EntryDefinition {

	/**
	 * Fallback for every getter whose key has no pending entry; this class only ever reads from
	 * it.
	 */
	private final IDB2EntryDefinition delegate;

	/**
	 * Pending edits keyed by external attribute name and held as strings; isDirty reports whether
	 * it has any entries.
	 */
	private final MutableSMRecord record;

	/**
	 * The record starts empty, so a fresh wrapper reports no changes until a setter runs.
	 */
	public MutableDB2EntryDefinition(ICPSM cpsm, IContext context, IDB2EntryDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DB2EDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Key values are set on a new record built from the pending one, not on the field itself,
		// so the key never becomes an entry that isDirty would count.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any stored key counts as a change, even one whose value matches the wrapped definition,
		// because the setters in this class do not compare against it.
		return record.size() != 0;
	}

	public String getTransid() {
		// A null lookup means no pending edit, so the wrapped definition answers unchanged.
		String result = record.get("TRANSID");
		if (result == null) {
			return delegate.getTransid();
		}
		// The raw CICSAttribute cast lets the stored string be turned back into a value, using the
		// record's own normalizers, before it is cast to the declared return type.
		return (String) ((CICSAttribute) DB2EntryDefinitionType.TRANSID).get(result, record.getNormalizers());
	}

	public AccountrecValue getAccountrec() {
		String result = record.get("ACCOUNTREC");
		if (result == null) {
			return delegate.getAccountrec();
		}
		return (AccountrecValue) ((CICSAttribute) DB2EntryDefinitionType.ACCOUNTREC).get(result, record.getNormalizers());
	}

	public Long getThreadlimit() {
		// For example, after setThreadlimit(10L) this key holds the converted form of 10, and the
		// attribute's get returns a Long built from that string rather than the delegate's limit.
		String result = record.get("THREADLIMIT");
		if (result == null) {
			return delegate.getThreadlimit();
		}
		return (Long) ((CICSAttribute) DB2EntryDefinitionType.THREADLIMIT).get(result, record.getNormalizers());
	}

	public String getAuthid() {
		String result = record.get("AUTHID");
		if (result == null) {
			return delegate.getAuthid();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.AUTHID).get(result, record.getNormalizers());
	}

	public AuthtypeValue getAuthtype() {
		String result = record.get("AUTHTYPE");
		if (result == null) {
			return delegate.getAuthtype();
		}
		return (AuthtypeValue) ((CICSAttribute) DB2EntryDefinitionType.AUTHTYPE).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getDrollback() {
		String result = record.get("DROLLBACK");
		if (result == null) {
			return delegate.getDrollback();
		}
		return (ICICSEnums.YesNoValue) ((CICSAttribute) DB2EntryDefinitionType.DROLLBACK).get(result, record.getNormalizers());
	}

	public String getPlan() {
		String result = record.get("PLAN");
		if (result == null) {
			return delegate.getPlan();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.PLAN).get(result, record.getNormalizers());
	}

	public String getPlanexitname() {
		String result = record.get("PLANEXITNAME");
		if (result == null) {
			return delegate.getPlanexitname();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.PLANEXITNAME).get(result, record.getNormalizers());
	}

	public PriorityValue getPriority() {
		String result = record.get("PRIORITY");
		if (result == null) {
			return delegate.getPriority();
		}
		return (PriorityValue) ((CICSAttribute) DB2EntryDefinitionType.PRIORITY).get(result, record.getNormalizers());
	}

	public Long getProtectnum() {
		String result = record.get("PROTECTNUM");
		if (result == null) {
			return delegate.getProtectnum();
		}
		return (Long) ((CICSAttribute) DB2EntryDefinitionType.PROTECTNUM).get(result, record.getNormalizers());
	}

	public ThreadwaitValue getThreadwait() {
		String result = record.get("THREADWAIT");
		if (result == null) {
			return delegate.getThreadwait();
		}
		return (ThreadwaitValue) ((CICSAttribute) DB2EntryDefinitionType.THREADWAIT).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		// The record key is USERDATA1 while the attribute constant is USERDATA_1; the getter and
		// setter must use the same key string, or an edit would never be read back.
		return (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) DB2EntryDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public void setTransid(String value) {
		// Validation runs before the record is touched, so a value that validate rejects by
		// throwing leaves the pending record as it was.
		DB2EntryDefinitionType.TRANSID.validate(value);
		// The key written here must match the one getTransid reads; any key string that differs
		// would leave the edit invisible to the getter while still making isDirty true.
		record.set("TRANSID", ((CICSAttribute) DB2EntryDefinitionType.TRANSID).set(value, record.getNormalizers()));
	}

	public void setAccountrec(AccountrecValue value) {
		DB2EntryDefinitionType.ACCOUNTREC.validate(value);
		record.set("ACCOUNTREC", ((CICSAttribute) DB2EntryDefinitionType.ACCOUNTREC).set(value, record.getNormalizers()));
	}

	public void setThreadlimit(Long value) {
		// A value equal to the wrapped one is still stored, so setting an unchanged limit marks
		// the object dirty.
		DB2EntryDefinitionType.THREADLIMIT.validate(value);
		record.set("THREADLIMIT", ((CICSAttribute) DB2EntryDefinitionType.THREADLIMIT).set(value, record.getNormalizers()));
	}

	public void setAuthid(String value) {
		DB2EntryDefinitionType.AUTHID.validate(value);
		record.set("AUTHID", ((CICSAttribute) DB2EntryDefinitionType.AUTHID).set(value, record.getNormalizers()));
	}

	public void setAuthtype(AuthtypeValue value) {
		DB2EntryDefinitionType.AUTHTYPE.validate(value);
		record.set("AUTHTYPE", ((CICSAttribute) DB2EntryDefinitionType.AUTHTYPE).set(value, record.getNormalizers()));
	}

	public void setDrollback(ICICSEnums.YesNoValue value) {
		DB2EntryDefinitionType.DROLLBACK.validate(value);
		record.set("DROLLBACK", ((CICSAttribute) DB2EntryDefinitionType.DROLLBACK).set(value, record.getNormalizers()));
	}

	public void setPlan(String value) {
		DB2EntryDefinitionType.PLAN.validate(value);
		record.set("PLAN", ((CICSAttribute) DB2EntryDefinitionType.PLAN).set(value, record.getNormalizers()));
	}

	public void setPlanexitname(String value) {
		DB2EntryDefinitionType.PLANEXITNAME.validate(value);
		record.set("PLANEXITNAME", ((CICSAttribute) DB2EntryDefinitionType.PLANEXITNAME).set(value, record.getNormalizers()));
	}

	public void setPriority(PriorityValue value) {
		DB2EntryDefinitionType.PRIORITY.validate(value);
		record.set("PRIORITY", ((CICSAttribute) DB2EntryDefinitionType.PRIORITY).set(value, record.getNormalizers()));
	}

	public void setProtectnum(Long value) {
		DB2EntryDefinitionType.PROTECTNUM.validate(value);
		record.set("PROTECTNUM", ((CICSAttribute) DB2EntryDefinitionType.PROTECTNUM).set(value, record.getNormalizers()));
	}

	public void setThreadwait(ThreadwaitValue value) {
		DB2EntryDefinitionType.THREADWAIT.validate(value);
		record.set("THREADWAIT", ((CICSAttribute) DB2EntryDefinitionType.THREADWAIT).set(value, record.getNormalizers()));
	}

	public void setUserdata1(String value) {
		DB2EntryDefinitionType.USERDATA_1.validate(value);
		record.set("USERDATA1", ((CICSAttribute) DB2EntryDefinitionType.USERDATA_1).set(value, record.getNormalizers()));
	}

	public void setUserdata2(String value) {
		DB2EntryDefinitionType.USERDATA_2.validate(value);
		record.set("USERDATA2", ((CICSAttribute) DB2EntryDefinitionType.USERDATA_2).set(value, record.getNormalizers()));
	}

	public void setUserdata3(String value) {
		DB2EntryDefinitionType.USERDATA_3.validate(value);
		record.set("USERDATA3", ((CICSAttribute) DB2EntryDefinitionType.USERDATA_3).set(value, record.getNormalizers()));
	}

	public void setDescription(String value) {
		DB2EntryDefinitionType.DESCRIPTION.validate(value);
		record.set("DESCRIPTION", ((CICSAttribute) DB2EntryDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against this type's constants, and each match goes
		// through the public getter, so a pending edit is returned instead of the delegate's
		// value.
		if (attribute == DB2EntryDefinitionType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == DB2EntryDefinitionType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2EntryDefinitionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		if (attribute == DB2EntryDefinitionType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2EntryDefinitionType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2EntryDefinitionType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2EntryDefinitionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2EntryDefinitionType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2EntryDefinitionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2EntryDefinitionType.PROTECTNUM) {
			return (V) getProtectnum();
		}
		if (attribute == DB2EntryDefinitionType.THREADWAIT) {
			return (V) getThreadwait();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == DB2EntryDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Any attribute not matched above is resolved by the superclass, which cannot see the
		// private pending record.
		return super.getAttributeValue(attribute);
	}

	@Override
	public DB2EntryDefinitionType getObjectType() {
		return DB2EntryDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IDB2EntryDefinition> referenceAttribute) {
		// The factory targets objects of the referring type in this object's CPSM and context, and
		// is then narrowed by a filter that points at this definition's reference.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<IDB2EntryDefinition> getCICSObjectReference() {
		// The reference is built from name, version and CSD group as reported by the inherited
		// getters; those cannot read the private record, so pending edits here never change this
		// object's identity.
		return new CICSDefinitionReference<IDB2EntryDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
