/*
 * Wraps a read-only DB2 transaction resource so that its DB2 entry and transaction ID can be
 * edited and sent as a DB2TRN record. The two editable getters read a pending string from a
 * private record and convert it back, or else defer to the wrapped object. Every other getter
 * simply forwards. Each setter compares the new value with the wrapped object's: an equal value
 * puts null under the key, and the getter treats that as absent, while a different value is
 * validated, converted and stored. getAttributeValue dispatches through these getters, so pending
 * edits are visible to generic lookups.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Transaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2Transaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DB2Transaction: changed values are kept, in their external form, in a pending DB2TRN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDB2Transaction extends MutableCICSResource implements IMutableDB2Transaction {

	/**
	 * Provides all read-only values, and is also the baseline that setters compare against.
	 */
	private final IDB2Transaction delegate;

	/**
	 * Holds only edits that differ from the delegate, as external strings keyed by record field
	 * name.
	 */
	private final MutableSMRecord record;

	public MutableDB2Transaction(ICPSM cpsm, IContext context, IDB2Transaction delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DB2TRN");
	}

	/**
	 * Keys are set on a new record built from the pending one, so the field itself only ever holds
	 * edited attributes.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True once any key is stored; a setter that matched the delegate writes null rather than a
	 * converted value.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The name is taken only from the wrapped object, since no setter exists for it.
	 */
	public String getName() {
		return delegate.getName();
	}

	public String getDB2Entry() {
		String result = record.get("DB2ENTRY");
		if (result == null) {
			return delegate.getDB2Entry();
		}
		return ((CICSAttribute<String>) DB2TransactionType.DB2_ENTRY).get(result, record.getNormalizers());
	}

	public String getTransaction() {
		// The record key is TRANSID even though the attribute is TRANSACTION; the getter and
		// setTransaction must agree on this string.
		String result = record.get("TRANSID");
		if (result == null) {
			return delegate.getTransaction();
		}
		return ((CICSAttribute<String>) DB2TransactionType.TRANSACTION).get(result, record.getNormalizers());
	}

	public String getPlan() {
		return delegate.getPlan();
	}

	public String getPlanExit() {
		return delegate.getPlanExit();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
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

	public void setDB2Entry(String value) {
		// Setting back the delegate's current value writes null, and getDB2Entry treats null as no
		// edit. Because of this, an equal value skips validation entirely.
		if (Objects.equals(value, delegate.getDB2Entry())) {
			record.set("DB2ENTRY", null);
		} else {
			DB2TransactionType.DB2_ENTRY.validate(value);
			record.set("DB2ENTRY", ((CICSAttribute<String>) DB2TransactionType.DB2_ENTRY).set(value, record.getNormalizers()));
		}
	}

	public void setTransaction(String value) {
		// For example, if the delegate reports transaction AB12 and AB12 is set, TRANSID gets null
		// and getTransaction returns the delegate's AB12; any other value is validated and stored
		// in converted form.
		if (Objects.equals(value, delegate.getTransaction())) {
			record.set("TRANSID", null);
		} else {
			DB2TransactionType.TRANSACTION.validate(value);
			record.set("TRANSID", ((CICSAttribute<String>) DB2TransactionType.TRANSACTION).set(value, record.getNormalizers()));
		}
	}

	public DB2TransactionType getObjectType() {
		return DB2TransactionType.getInstance();
	}

	public IDB2TransactionReference getCICSObjectReference() {
		// The reference comes from the wrapped object, so an edited transaction ID does not alter
		// it.
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against DB2TransactionType constants; anything unmatched falls
		// through to the superclass.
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
		return super.getAttributeValue(attribute);
	}
}
