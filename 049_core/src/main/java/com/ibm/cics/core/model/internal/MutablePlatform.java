/*
 * Wraps a platform so it can be handled like the other editable managed objects. Every getter here
 * reads straight from the wrapped object, and no setter is declared in this class. The PLATFORM
 * record only decides what isDirty reports and what getRecord returns. getAttributeValue maps each
 * platform attribute to its local getter and leaves the rest to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Platform: changed values are kept, in their external form, in a pending PLATFORM record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutablePlatform extends MutableCPSMManager implements IMutablePlatform {

	/**
	 * Answers every getter in this class; also passed to the superclass constructor.
	 */
	private final IPlatform delegate;

	/**
	 * Pending entries for the PLATFORM record, held as strings; starts empty.
	 */
	private final MutableSMRecord record;

	public MutablePlatform(ICPSM cpsm, IContext context, IPlatform delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("PLATFORM");
	}

	/**
	 * The record to send is built from the pending entries, then given the key taken from this
	 * object.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty while the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public Date getChangetime() {
		return delegate.getChangetime();
	}

	public ChangeagentValue getChangeagent() {
		return delegate.getChangeagent();
	}

	public Date getCreatetime() {
		return delegate.getCreatetime();
	}

	public String getChangeusrid() {
		return delegate.getChangeusrid();
	}

	public String getChangeagrel() {
		return delegate.getChangeagrel();
	}

	public String getPlatformDefinitionName() {
		return delegate.getPlatformDefinitionName();
	}

	public StatusValue getStatus() {
		return delegate.getStatus();
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public String getPlatformDirectory() {
		return delegate.getPlatformDirectory();
	}

	public String getPlatformHome() {
		return delegate.getPlatformHome();
	}

	public String getName() {
		return delegate.getName();
	}

	public EnablestatusValue getEnablestatus() {
		return delegate.getEnablestatus();
	}

	public ICICSObjectSet<IApplication> getApplications() {
		return delegate.getApplications();
	}

	public PlatformType getObjectType() {
		return PlatformType.getInstance();
	}

	public IPlatformReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matched by identity; each listed platform attribute goes to its local getter, which
		// returns the wrapped object's value, and any attribute not listed goes to the superclass.
		if (attribute == PlatformType.CHANGETIME) {
			return (V) getChangetime();
		}
		if (attribute == PlatformType.CHANGEAGENT) {
			return (V) getChangeagent();
		}
		if (attribute == PlatformType.CREATETIME) {
			return (V) getCreatetime();
		}
		if (attribute == PlatformType.CHANGEUSRID) {
			return (V) getChangeusrid();
		}
		if (attribute == PlatformType.CHANGEAGREL) {
			return (V) getChangeagrel();
		}
		if (attribute == PlatformType.PLATFORM_DEFINITION_NAME) {
			return (V) getPlatformDefinitionName();
		}
		if (attribute == PlatformType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == PlatformType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == PlatformType.PLATFORM_DIRECTORY) {
			return (V) getPlatformDirectory();
		}
		if (attribute == PlatformType.PLATFORM_HOME) {
			return (V) getPlatformHome();
		}
		if (attribute == PlatformType.NAME) {
			return (V) getName();
		}
		if (attribute == PlatformType.ENABLESTATUS) {
			return (V) getEnablestatus();
		}
		return super.getAttributeValue(attribute);
	}
}
