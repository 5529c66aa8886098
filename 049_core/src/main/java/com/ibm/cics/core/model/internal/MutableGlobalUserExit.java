/*
 * Presents an existing global user exit through the mutable interface. Each attribute getter reads
 * straight from the wrapped object, and getAttributeValue maps each GlobalUserExitType constant
 * onto one of those getters, leaving any other attribute to the superclass. A per-instance
 * MutableSMRecord backs both isDirty and getRecord, and the object reference is built from the
 * container, program name and exit point.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.GlobalUserExitReference;
import com.ibm.cics.core.model.GlobalUserExitType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGlobalUserExit;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableGlobalUserExit;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableGlobalUserExit extends MutableCICSResource implements IMutableGlobalUserExit {

	private IGlobalUserExit delegate;
	/**
	 * Its entry count is what isDirty checks, and getRecord uses it as the base of each record it
	 * returns.
	 */
	private MutableSMRecord record;
	
	public MutableGlobalUserExit(ICPSM cpsm, IContext context, IGlobalUserExit cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("EXITGLUE");
	}

	public SMConnectionRecord getRecord() {
		// Builds a new record from record and sets this object's key values on that new object, so
		// each call returns a fresh record.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Dirty means record holds at least one entry, so an empty record reports false.
		if (record.size() != 0) return true;
		return false;
	}

	public String getProgramName() {
		return delegate.getProgramName();
	}

	public String getExitPoint() {
		return delegate.getExitPoint();
	}

	public String getEntryName() {
		return delegate.getEntryName();
	}

	public String getGAEntryName() {
		return delegate.getGAEntryName();
	}

	public StartStatusValue getStartStatus() {
		return delegate.getStartStatus();
	}

	public Long getGAUserCount() {
		return delegate.getGAUserCount();
	}

	public Long getGALength() {
		return delegate.getGALength();
	}

	public Long getNumberOfEnabledExits() {
		return delegate.getNumberOfEnabledExits();
	}

	public String getEntryAddress() {
		return delegate.getEntryAddress();
	}

	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity, so only the exact constant instances from
		// GlobalUserExitType are recognised, and the cast to V depends on each constant's value
		// type matching its getter's return type.
		if (attribute == GlobalUserExitType.PROGRAM_NAME) {
			return (V) getProgramName();
		} else if (attribute == GlobalUserExitType.EXIT_POINT) {
			return (V) getExitPoint();
		} else if (attribute == GlobalUserExitType.ENTRY_NAME) {
			return (V) getEntryName();
		} else if (attribute == GlobalUserExitType.GA_ENTRY_NAME) {
			return (V) getGAEntryName();
		} else if (attribute == GlobalUserExitType.START_STATUS) {
			return (V) getStartStatus();
		} else if (attribute == GlobalUserExitType.GA_USER_COUNT) {
			return (V) getGAUserCount();
		} else if (attribute == GlobalUserExitType.GA_LENGTH) {
			return (V) getGALength();
		} else if (attribute == GlobalUserExitType.NUMBER_OF_ENABLED_EXITS) {
			return (V) getNumberOfEnabledExits();
		} else if (attribute == GlobalUserExitType.ENTRY_ADDRESS) {
			return (V) getEntryAddress();
		}
		return super.getAttributeValue(attribute);
	}

	public GlobalUserExitType getObjectType() {
		return GlobalUserExitType.getInstance();
	}
	
	public GlobalUserExitReference getCICSObjectReference() {
		return new GlobalUserExitReference(getCICSContainer()
			, getProgramName()
			, getExitPoint()
		);
	}

}
