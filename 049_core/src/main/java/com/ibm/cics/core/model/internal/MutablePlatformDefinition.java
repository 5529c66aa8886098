/*
 * Wraps a platform definition for editing. Its name, description and directory are read from the
 * wrapped object, and the class declares no setter. The PLATDEF record decides what isDirty
 * reports and what getRecord returns, and getAttributeValue sends those three attributes to their
 * getters and the rest to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePlatformDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable PlatformDefinition: changed values are kept, in their external form, in a pending PLATDEF record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutablePlatformDefinition extends MutableCPSMDefinition implements IMutablePlatformDefinition {

	/**
	 * Answers every getter in this class; also passed to the superclass constructor.
	 */
	private final IPlatformDefinition delegate;

	/**
	 * Pending entries for the PLATDEF record, held as strings; starts empty.
	 */
	private final MutableSMRecord record;

	public MutablePlatformDefinition(ICPSM cpsm, IContext context, IPlatformDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("PLATDEF");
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

	public String getName() {
		return delegate.getName();
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public String getPlatformDirectory() {
		return delegate.getPlatformDirectory();
	}

	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions() {
		return delegate.getApplicationDefinitions();
	}

	public PlatformDefinitionType getObjectType() {
		return PlatformDefinitionType.getInstance();
	}

	public IPlatformDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Only these three attributes are matched here, by identity; any other attribute goes to
		// the superclass.
		if (attribute == PlatformDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == PlatformDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == PlatformDefinitionType.PLATFORM_DIRECTORY) {
			return (V) getPlatformDirectory();
		}
		return super.getAttributeValue(attribute);
	}
}
