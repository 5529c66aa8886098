/*
 * Lets a process type be edited on two attributes, audit level and enablement status, and reads
 * the rest from the wrapped IProcessType. A setter compares the new value with the delegate's. It
 * stores the converted value under a record key (AUDITLEV or ENASTAT), or null when nothing
 * changed. The matching getter reads that key first and converts a stored string back to the typed
 * value. getAttributeValue sends ProcessTypeType constants through these getters, so pending edits
 * are visible there before the record is sent.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.model.IProcessType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableProcessType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable ProcessType: changed values are kept, in their external form, in a pending PROCTYP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableProcessType extends MutableCICSResource implements IMutableProcessType {

	private final IProcessType delegate;

	/**
	 * Holds the pending external forms for AUDITLEV and ENASTAT. getRecord builds the outgoing
	 * record from it, and isDirty checks its size.
	 */
	private final MutableSMRecord record;

	public MutableProcessType(ICPSM cpsm, IContext context, IProcessType delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("PROCTYP");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the record has any entries. The setters write null rather than skipping the write,
	 * so this result depends on how MutableSMRecord counts null entries.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public String getFile() {
		return delegate.getFile();
	}

	public String getAuditLog() {
		return delegate.getAuditLog();
	}

	public AuditLevelValue getAuditLevel() {
		// A null from the record means no override for AUDITLEV, so the delegate's audit level is
		// returned. The key string must match the one setAuditLevel writes, or edits would never
		// be read back.
		String result = record.get("AUDITLEV");
		if (result == null) {
			return delegate.getAuditLevel();
		}
		// Converts the stored external string back to an AuditLevelValue with the attribute's own
		// conversion and the record's normalizers, the reverse of the set call used when storing.
		return ((CICSAttribute<AuditLevelValue>) ProcessTypeType.AUDIT_LEVEL).get(result, record.getNormalizers());
	}

	public ICICSEnums.EnablementValue getStatus() {
		String result = record.get("ENASTAT");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<ICICSEnums.EnablementValue>) ProcessTypeType.STATUS).get(result, record.getNormalizers());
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

	public void setAuditLevel(AuditLevelValue value) {
		// The new value is compared with the delegate's value, not with any pending one, and
		// Objects.equals treats two nulls as equal. For example, if the delegate reports level A,
		// setAuditLevel(B) stores B's external form and getAuditLevel returns B. A later
		// setAuditLevel(A) stores null, and getAuditLevel again returns the delegate's A.
		if (Objects.equals(value, delegate.getAuditLevel())) {
			record.set("AUDITLEV", null);
		} else {
			// Validation runs before the record is written, so whatever validate does with an
			// unacceptable value happens before the pending entry changes.
			ProcessTypeType.AUDIT_LEVEL.validate(value);
			record.set("AUDITLEV", ((CICSAttribute<AuditLevelValue>) ProcessTypeType.AUDIT_LEVEL).set(value, record.getNormalizers()));
		}
	}

	public void setStatus(ICICSEnums.EnablementValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENASTAT", null);
		} else {
			ProcessTypeType.STATUS.validate(value);
			record.set("ENASTAT", ((CICSAttribute<ICICSEnums.EnablementValue>) ProcessTypeType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public ProcessTypeType getObjectType() {
		return ProcessTypeType.getInstance();
	}

	public IProcessTypeReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ProcessTypeType.NAME) {
			return (V) getName();
		}
		if (attribute == ProcessTypeType.FILE) {
			return (V) getFile();
		}
		if (attribute == ProcessTypeType.AUDIT_LOG) {
			return (V) getAuditLog();
		}
		if (attribute == ProcessTypeType.AUDIT_LEVEL) {
			return (V) getAuditLevel();
		}
		if (attribute == ProcessTypeType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ProcessTypeType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ProcessTypeType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ProcessTypeType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == ProcessTypeType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ProcessTypeType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ProcessTypeType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ProcessTypeType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ProcessTypeType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ProcessTypeType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == ProcessTypeType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not listed above, such as those common to every CICS resource, are resolved
		// by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
