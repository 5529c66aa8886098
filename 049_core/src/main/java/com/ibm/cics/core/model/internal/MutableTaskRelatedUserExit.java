/*
 * Wraps a read-only task-related user exit behind the mutable interface, forwarding each typed
 * getter to the wrapped object and keeping a change record that starts empty. getAttributeValue
 * maps TaskRelatedUserExitType descriptors onto those getters. isDirty and getRecord work from the
 * change record, and the object reference is keyed by container, program name and entry name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskRelatedUserExitReference;
import com.ibm.cics.core.model.TaskRelatedUserExitType;
import com.ibm.cics.model.ITaskRelatedUserExit;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTaskRelatedUserExit;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableTaskRelatedUserExit extends MutableCICSResource implements IMutableTaskRelatedUserExit {

	/**
	 * Source of each typed getter's value; the same object is also passed to the superclass
	 * constructor.
	 */
	private ITaskRelatedUserExit delegate;
	/**
	 * Pending changes only, kept apart from the delegate's values; its size drives isDirty.
	 */
	private MutableSMRecord record;
	
	/**
	 * Starts with an empty record of type EXITTRUE, so a new wrapper is not dirty.
	 */
	public MutableTaskRelatedUserExit(ICPSM cpsm, IContext context, ITaskRelatedUserExit taskrelateduserexit) {
		super(cpsm, context, taskrelateduserexit);
		this.delegate = taskrelateduserexit;
		record = new MutableSMRecord("EXITTRUE");
	}
	
	/**
	 * Makes a new record from the pending changes and sets this resource's key values on it,
	 * leaving the stored field out of the key step; each call returns a new object.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True only while the change record has at least one entry; key values added in getRecord do
	 * not count.
	 */
	@Override
	public boolean isDirty() {
		if (record.size() != 0) return true;
		else return false;
	}

	@Override
	public String getProgramName() {
		return delegate.getProgramName();
	}

	@Override
	public String getEntryName() {
		return delegate.getEntryName();
	}

	@Override
	public String getGAEntryName() {
		return delegate.getGAEntryName();
	}

	@Override
	public ITaskRelatedUserExit.FormatEDFStatusValue getFormatEDFStatus() {
		return delegate.getFormatEDFStatus();
	}

	@Override
	public ITaskRelatedUserExit.ShutdownStatusValue getShutdownStatus() {
		return delegate.getShutdownStatus();
	}

	@Override
	public ITaskRelatedUserExit.StartStatusValue getStartStatus() {
		return delegate.getStartStatus();
	}

	@Override
	public ITaskRelatedUserExit.TaskStartStatusValue getTaskStartStatus() {
		return delegate.getTaskStartStatus();
	}

	@Override
	public Long getGAUserCount() {
		return delegate.getGAUserCount();
	}

	@Override
	public Long getGALength() {
		return delegate.getGALength();
	}

	@Override
	public Long getLocalWorkAreaLength() {
		return delegate.getLocalWorkAreaLength();
	}

	@Override
	public String getEntry() {
		return delegate.getEntry();
	}

	@Override
	public ITaskRelatedUserExit.ConnectStatusValue getConnectStatus() {
		return delegate.getConnectStatus();
	}

	@Override
	public ITaskRelatedUserExit.INDOUBTWAITStatusValue getINDOUBTWAITStatus() {
		return delegate.getINDOUBTWAITStatus();
	}

	@Override
	public String getSPIQualifier() {
		return delegate.getSPIQualifier();
	}

	@Override
	public ITaskRelatedUserExit.SPICallEnablementValue getSPICallEnablement() {
		return delegate.getSPICallEnablement();
	}

	@Override
	public ITaskRelatedUserExit.ConcurrencyTypeValue getConcurrencyType() {
		return delegate.getConcurrencyType();
	}

	@Override
	public ITaskRelatedUserExit.OpenAPIStatusValue getOpenAPIStatus() {
		return delegate.getOpenAPIStatus();
	}

	@Override
	public ITaskRelatedUserExit.PurgeableStatusValue getPurgeableStatus() {
		return delegate.getPurgeableStatus();
	}

	
	/**
	 * Compares by identity against each TaskRelatedUserExitType constant and returns the matching
	 * getter's value through an unchecked cast, so GA_LENGTH, for example, yields the Long from
	 * getGALength. Unmatched descriptors go to the superclass, so a new attribute needs its own
	 * line here to be read from the delegate.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TaskRelatedUserExitType.PROGRAM_NAME) return (V)getProgramName();		
		if (attribute == TaskRelatedUserExitType.ENTRY_NAME) return (V)getEntryName();		
		if (attribute == TaskRelatedUserExitType.GA_ENTRY_NAME) return (V)getGAEntryName();		
		if (attribute == TaskRelatedUserExitType.FORMAT_EDF_STATUS) return (V)getFormatEDFStatus();		
		if (attribute == TaskRelatedUserExitType.SHUTDOWN_STATUS) return (V)getShutdownStatus();		
		if (attribute == TaskRelatedUserExitType.START_STATUS) return (V)getStartStatus();		
		if (attribute == TaskRelatedUserExitType.TASK_START_STATUS) return (V)getTaskStartStatus();		
		if (attribute == TaskRelatedUserExitType.GA_USER_COUNT) return (V)getGAUserCount();		
		if (attribute == TaskRelatedUserExitType.GA_LENGTH) return (V)getGALength();		
		if (attribute == TaskRelatedUserExitType.LOCAL_WORK_AREA_LENGTH) return (V)getLocalWorkAreaLength();		
		if (attribute == TaskRelatedUserExitType.ENTRY) return (V)getEntry();		
		if (attribute == TaskRelatedUserExitType.CONNECT_STATUS) return (V)getConnectStatus();		
		if (attribute == TaskRelatedUserExitType.INDOUBTWAIT_STATUS) return (V)getINDOUBTWAITStatus();		
		if (attribute == TaskRelatedUserExitType.SPI_QUALIFIER) return (V)getSPIQualifier();		
		if (attribute == TaskRelatedUserExitType.SPI_CALL_ENABLEMENT) return (V)getSPICallEnablement();		
		if (attribute == TaskRelatedUserExitType.CONCURRENCY_TYPE) return (V)getConcurrencyType();		
		if (attribute == TaskRelatedUserExitType.OPEN_API_STATUS) return (V)getOpenAPIStatus();		
		if (attribute == TaskRelatedUserExitType.PURGEABLE_STATUS) return (V)getPurgeableStatus();		
		return super.getAttributeValue(attribute);
	}
	
	public TaskRelatedUserExitType getObjectType() {
		return TaskRelatedUserExitType.getInstance();
	}

	/**
	 * The key has two parts, program name and entry name, both read from the delegate on each
	 * call, together with the container.
	 */
	public TaskRelatedUserExitReference getCICSObjectReference() {
		return new TaskRelatedUserExitReference(getCICSContainer(), getProgramName(), getEntryName());
	}
	
}
