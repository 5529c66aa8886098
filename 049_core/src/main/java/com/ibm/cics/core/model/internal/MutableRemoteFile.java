/*
 * Wraps a read-only remote file object so it can stand where the mutable remote file interface is
 * expected. Every value getter forwards to the wrapped object, and the generic attribute lookup
 * maps each RemoteFileType constant onto those getters. A REMFILE record is kept beside the
 * wrapped object. isDirty reports whether that record has entries, and getRecord gives out a new
 * record built from it with this object's key values added. No method in this class writes to that
 * record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteFileType;
import com.ibm.cics.model.IRemoteFile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRemoteFile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable RemoteFile: changed values are kept, in their external form, in a pending REMFILE record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRemoteFile extends MutableCICSResource implements IMutableRemoteFile {

	/**
	 * Source of every value this class returns except the object type. It is set once in the
	 * constructor.
	 */
	private final IRemoteFile delegate;

	/**
	 * Pending record of type REMFILE. It is private and no method here stores into it, so its
	 * contents depend only on how MutableSMRecord builds it.
	 */
	private final MutableSMRecord record;

	/**
	 * The delegate goes both to the superclass and to the local field that the getters read.
	 */
	public MutableRemoteFile(ICPSM cpsm, IContext context, IRemoteFile delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("REMFILE");
	}

	/**
	 * Builds a new record from the pending one, and setKeyValueFrom adds the key values taken from
	 * this object. Callers get that new record, not the field itself.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public String getRemoteName() {
		return delegate.getRemoteName();
	}

	public String getRemoteSystem() {
		return delegate.getRemoteSystem();
	}

	public Long getKeyLength() {
		return delegate.getKeyLength();
	}

	public Long getRemoteDeleteCount() {
		return delegate.getRemoteDeleteCount();
	}

	public Long getReadCount() {
		return delegate.getReadCount();
	}

	public Long getReadUpdateCount() {
		return delegate.getReadUpdateCount();
	}

	public Long getBrowseCount() {
		return delegate.getBrowseCount();
	}

	public Long getAddCount() {
		return delegate.getAddCount();
	}

	public Long getUpdateCount() {
		return delegate.getUpdateCount();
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
	 * Returns the shared RemoteFileType instance rather than asking the delegate, so this class
	 * fixes the reported type.
	 */
	public RemoteFileType getObjectType() {
		return RemoteFileType.getInstance();
	}

	public IRemoteFileReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps each RemoteFileType constant to its getter by reference equality, so only those exact
	 * constant objects match. An equal but distinct attribute object falls through to the
	 * superclass. The unchecked cast relies on each constant's type parameter matching the return
	 * type of its getter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RemoteFileType.NAME) {
			return (V) getName();
		}
		if (attribute == RemoteFileType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == RemoteFileType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == RemoteFileType.KEY_LENGTH) {
			return (V) getKeyLength();
		}
		if (attribute == RemoteFileType.REMOTE_DELETE_COUNT) {
			return (V) getRemoteDeleteCount();
		}
		if (attribute == RemoteFileType.READ_COUNT) {
			return (V) getReadCount();
		}
		if (attribute == RemoteFileType.READ_UPDATE_COUNT) {
			return (V) getReadUpdateCount();
		}
		if (attribute == RemoteFileType.BROWSE_COUNT) {
			return (V) getBrowseCount();
		}
		if (attribute == RemoteFileType.ADD_COUNT) {
			return (V) getAddCount();
		}
		if (attribute == RemoteFileType.UPDATE_COUNT) {
			return (V) getUpdateCount();
		}
		if (attribute == RemoteFileType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == RemoteFileType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == RemoteFileType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == RemoteFileType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == RemoteFileType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == RemoteFileType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == RemoteFileType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == RemoteFileType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == RemoteFileType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == RemoteFileType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Any attribute not listed above is resolved by the superclass lookup.
		return super.getAttributeValue(attribute);
	}
}
