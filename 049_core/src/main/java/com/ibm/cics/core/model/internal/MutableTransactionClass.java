/*
 * Wraps a read-only transaction class so that two of its values, MAXACTIVE and PURGETHRESH, can be
 * edited before they are sent. Each setter compares the new value with the wrapped object's value,
 * and it stores in the shared pending record only the values that differ, in their external string
 * form. The getters for these two attributes read the pending record first and turn its string
 * back into a Long. Every other getter passes straight through to the wrapped object. getRecord
 * and isDirty report the pending changes to the caller that sends them.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.model.ITransactionClass;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionClass;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TransactionClass: changed values are kept, in their external form, in a pending TRANCLAS record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTransactionClass extends MutableCICSResource implements IMutableTransactionClass {

	/**
	 * Source of every value that has no pending change, and of the name and object reference.
	 */
	private final ITransactionClass delegate;

	/**
	 * Pending changes keyed by external attribute name, such as MAXACTIVE. The constructor creates
	 * it empty, so a new instance reports no changes.
	 */
	private final MutableSMRecord record;

	public MutableTransactionClass(ICPSM cpsm, IContext context, ITransactionClass delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TRANCLAS");
	}

	/**
	 * Returns a new record built from the pending one, with the resource key values added from
	 * this object. The key values are not stored in the pending record, so isDirty is unaffected.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record holds any entry; whether clearing an attribute back to its
	 * original value shrinks the size depends on how MutableSMRecord handles a null value.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * A null lookup means no pending change, so the wrapped value is returned. Otherwise the
	 * stored string is converted back to a Long with the same normalizers that were used when it
	 * was set.
	 */
	public Long getMaxActiveTrans() {
		String result = record.get("MAXACTIVE");
		if (result == null) {
			return delegate.getMaxActiveTrans();
		}
		return ((CICSAttribute<Long>) TransactionClassType.MAX_ACTIVE_TRANS).get(result, record.getNormalizers());
	}

	/**
	 * Read-only attributes, including this one and those below it down to getBasdefinever, have no
	 * setter here and always come from the wrapped object.
	 */
	public Long getActiveTrans() {
		return delegate.getActiveTrans();
	}

	public Long getQueued() {
		return delegate.getQueued();
	}

	/**
	 * Same pending-first lookup as getMaxActiveTrans, using the PURGETHRESH key.
	 */
	public Long getPurgethresh() {
		String result = record.get("PURGETHRESH");
		if (result == null) {
			return delegate.getPurgethresh();
		}
		return ((CICSAttribute<Long>) TransactionClassType.PURGETHRESH).get(result, record.getNormalizers());
	}

	public Long getAttaches() {
		return delegate.getAttaches();
	}

	public Long getPurgeimmed() {
		return delegate.getPurgeimmed();
	}

	public Long getTotquedcnt() {
		return delegate.getTotquedcnt();
	}

	public Long getAcceptimmed() {
		return delegate.getAcceptimmed();
	}

	public Long getAcceptaftrqd() {
		return delegate.getAcceptaftrqd();
	}

	public Long getPurgewhileqd() {
		return delegate.getPurgewhileqd();
	}

	public Long getInstalldefs() {
		return delegate.getInstalldefs();
	}

	public Long getPeakActiveTrans() {
		return delegate.getPeakActiveTrans();
	}

	public Long getQueuedpeak() {
		return delegate.getQueuedpeak();
	}

	public Long getMaxReachedCount() {
		return delegate.getMaxReachedCount();
	}

	public Long getPurgthrtimes() {
		return delegate.getPurgthrtimes();
	}

	public String getQueuetime() {
		return delegate.getQueuetime();
	}

	public String getCurquedtime() {
		return delegate.getCurquedtime();
	}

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
	 * Example: if the wrapped value is 10, then calling set(10) clears any pending MAXACTIVE entry
	 * and skips validation, while set(20) validates 20 and stores its external form. A null
	 * argument matches only a null wrapped value; otherwise it goes to validate.
	 */
	public void setMaxActiveTrans(Long value) {
		if (Objects.equals(value, delegate.getMaxActiveTrans())) {
			record.set("MAXACTIVE", null);
		} else {
			TransactionClassType.MAX_ACTIVE_TRANS.validate(value);
			record.set("MAXACTIVE", ((CICSAttribute<Long>) TransactionClassType.MAX_ACTIVE_TRANS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Follows the same rule as setMaxActiveTrans, so restoring the original value withdraws the
	 * pending change instead of sending an unchanged value.
	 */
	public void setPurgethresh(Long value) {
		if (Objects.equals(value, delegate.getPurgethresh())) {
			record.set("PURGETHRESH", null);
		} else {
			TransactionClassType.PURGETHRESH.validate(value);
			record.set("PURGETHRESH", ((CICSAttribute<Long>) TransactionClassType.PURGETHRESH).set(value, record.getNormalizers()));
		}
	}

	public TransactionClassType getObjectType() {
		return TransactionClassType.getInstance();
	}

	public ITransactionClassReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches the attribute by reference identity against the TransactionClassType constants and
	 * routes the request through the getters, so pending edits to MAXACTIVE and PURGETHRESH are
	 * visible here too.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TransactionClassType.NAME) {
			return (V) getName();
		}
		if (attribute == TransactionClassType.MAX_ACTIVE_TRANS) {
			return (V) getMaxActiveTrans();
		}
		if (attribute == TransactionClassType.ACTIVE_TRANS) {
			return (V) getActiveTrans();
		}
		if (attribute == TransactionClassType.QUEUED) {
			return (V) getQueued();
		}
		if (attribute == TransactionClassType.PURGETHRESH) {
			return (V) getPurgethresh();
		}
		if (attribute == TransactionClassType.ATTACHES) {
			return (V) getAttaches();
		}
		if (attribute == TransactionClassType.PURGEIMMED) {
			return (V) getPurgeimmed();
		}
		if (attribute == TransactionClassType.TOTQUEDCNT) {
			return (V) getTotquedcnt();
		}
		if (attribute == TransactionClassType.ACCEPTIMMED) {
			return (V) getAcceptimmed();
		}
		if (attribute == TransactionClassType.ACCEPTAFTRQD) {
			return (V) getAcceptaftrqd();
		}
		if (attribute == TransactionClassType.PURGEWHILEQD) {
			return (V) getPurgewhileqd();
		}
		if (attribute == TransactionClassType.INSTALLDEFS) {
			return (V) getInstalldefs();
		}
		if (attribute == TransactionClassType.PEAK_ACTIVE_TRANS) {
			return (V) getPeakActiveTrans();
		}
		if (attribute == TransactionClassType.QUEUEDPEAK) {
			return (V) getQueuedpeak();
		}
		if (attribute == TransactionClassType.MAX_REACHED_COUNT) {
			return (V) getMaxReachedCount();
		}
		if (attribute == TransactionClassType.PURGTHRTIMES) {
			return (V) getPurgthrtimes();
		}
		if (attribute == TransactionClassType.QUEUETIME) {
			return (V) getQueuetime();
		}
		if (attribute == TransactionClassType.CURQUEDTIME) {
			return (V) getCurquedtime();
		}
		if (attribute == TransactionClassType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TransactionClassType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TransactionClassType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TransactionClassType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TransactionClassType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TransactionClassType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TransactionClassType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TransactionClassType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TransactionClassType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == TransactionClassType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Any attribute not listed above is resolved by the superclass.
		return super.getAttributeValue(attribute);
	}
}
