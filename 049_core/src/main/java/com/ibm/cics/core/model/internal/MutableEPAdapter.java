/*
 * Wraps an IEPAdapter so that only its enable status can be edited. setEnablestatus validates a
 * value that differs from the delegate's and stores its string form under "ENABLESTATUS", and
 * getEnablestatus converts that string back, falling back to the delegate when no entry exists.
 * Every other getter reads the delegate directly. getAttributeValue routes generic lookups to the
 * same getters, so a pending edit shows by either route. getRecord yields a new record with this
 * object's key set, and isDirty reports whether any entry is pending.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEPAdapter;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable EPAdapter: changed values are kept, in their external form, in a pending EPADAPT record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableEPAdapter extends MutableCICSResource implements IMutableEPAdapter {

	/**
	 * Source of every value that has no pending entry, and the baseline that setEnablestatus
	 * compares against; the same object is also handed to super.
	 */
	private final IEPAdapter delegate;

	/**
	 * Pending edits under record type "EPADAPT"; only setEnablestatus writes to it and only
	 * getEnablestatus reads it.
	 */
	private final MutableSMRecord record;

	public MutableEPAdapter(ICPSM cpsm, IContext context, IEPAdapter delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EPADAPT");
	}

	public SMConnectionRecord getRecord() {
		// A new record is built from the pending one on every call, and the key values go onto
		// that new object, so the key never lands in the field and each caller gets a record of
		// its own.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Counts entries instead of comparing with the delegate, so the result depends on what
		// record.set does with the null that setEnablestatus passes for an unchanged value.
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public EnablestatusValue getEnablestatus() {
		// A null lookup means no pending entry, so the delegate's current value is returned.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getEnablestatus();
		}
		// Decodes with the same attribute and normalizers that setEnablestatus used to encode the
		// stored text.
		return ((CICSAttribute<EnablestatusValue>) EPAdapterType.ENABLESTATUS).get(result, record.getNormalizers());
	}

	public AdaptertypeValue getAdaptertype() {
		return delegate.getAdaptertype();
	}

	public AuthorityValue getAuthority() {
		return delegate.getAuthority();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public String getAuthuserid() {
		return delegate.getAuthuserid();
	}

	public String getConfigdata1() {
		return delegate.getConfigdata1();
	}

	public DataformatValue getDataformat() {
		return delegate.getDataformat();
	}

	public EmitmodeValue getEmitmode() {
		return delegate.getEmitmode();
	}

	public InvoketypeValue getInvoketype() {
		return delegate.getInvoketype();
	}

	public PriorityValue getPriority() {
		return delegate.getPriority();
	}

	public String getProgram() {
		return delegate.getProgram();
	}

	public String getTransaction() {
		return delegate.getTransaction();
	}

	public TransmodeValue getTransmode() {
		return delegate.getTransmode();
	}

	public String getBundle() {
		return delegate.getBundle();
	}

	public Long getPutevents() {
		return delegate.getPutevents();
	}

	public void setEnablestatus(EnablestatusValue value) {
		// Compares with the delegate, not with the pending value: with the delegate at A, setting
		// B stores B's text, and setting A afterwards passes null for the key. Objects.equals
		// treats two nulls as equal.
		if (Objects.equals(value, delegate.getEnablestatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Validation runs before the store, so if it throws, the record keeps its previous
			// entry.
			EPAdapterType.ENABLESTATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<EnablestatusValue>) EPAdapterType.ENABLESTATUS).set(value, record.getNormalizers()));
		}
	}

	public EPAdapterType getObjectType() {
		return EPAdapterType.getInstance();
	}

	public IEPAdapterReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Compares by identity against EPAdapterType constants and calls the matching getter, so
	 * ENABLESTATUS reflects a pending edit; unmatched attributes go to super. The unchecked cast
	 * holds only while each constant's value type matches its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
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
		return super.getAttributeValue(attribute);
	}
}
