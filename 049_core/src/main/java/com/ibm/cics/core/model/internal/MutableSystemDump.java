/*
 * Wraps a read-only system dump resource so that five of its settings can be edited before being
 * sent back, while the counters and the dump code stay read-only and come straight from the
 * wrapped object. Each setter validates a new value, converts it to its connection-specific
 * external string and stores it in a private record under an attribute key. Each editable getter
 * reads that record first and falls back to the wrapped object when the key holds nothing. isDirty
 * and getRecord both work from the same record, so the setters must run before getRecord for their
 * edits to be included.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemDumpReference;
import com.ibm.cics.core.model.SystemDumpType;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableSystemDump;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableSystemDump extends MutableCICSResource implements IMutableSystemDump {
	
	/**
	 * The unedited resource that supplies every read-only value and the baseline each setter
	 * compares against.
	 */
	private ISystemDump delegate;
	/**
	 * Pending edits as external strings keyed by attribute name; no code in this class writes to
	 * it except the setters.
	 */
	private MutableSMRecord record;
	
	public MutableSystemDump(ICPSM cpsm, IContext context, ISystemDump cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("SYSDUMP"); //$NON-NLS-1$
		
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		// The key values are applied to a new record built from the pending one, so the field
		// itself never gains key entries that isDirty would count.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Any entry in the pending record, including one a setter stored, makes the object report
		// unsaved edits.
		if (record.size() != 0)
			return true;
		return false;
	}
	
	public String getSystemDumpCode() { 
		return delegate.getSystemDumpCode();
	}
	
	public Long getSystemDumpsSinceReset() { 
		return delegate.getSystemDumpsSinceReset();
	}
	
	public Long getMaximumSystemDumps() { 
		// A pending string wins over the wrapped value; for example, after
		// setMaximumSystemDumps(5L) against a stored 10, this returns 5 converted back from its
		// external form rather than 10.
		String result = record.get("MAXIMUM"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getMaximumSystemDumps();
		}
		// The attribute converts the external string back to a typed value using the record's
		// normalizers, the same ones the setter used to produce it.
		return (Long)((CICSAttribute)SystemDumpType.MAXIMUM_SYSTEM_DUMPS).get(result, record.getNormalizers());
	}
	
	public ShutdownOptionValue getShutdownOption() { 
		String result = record.get("SHUTOPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getShutdownOption();
		}
		return (ShutdownOptionValue)((CICSAttribute)SystemDumpType.SHUTDOWN_OPTION).get(result, record.getNormalizers());
	}
	
	public SystemDumpOptionValue getSystemDumpOption() { 
		String result = record.get("SYSDUMPING"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSystemDumpOption();
		}
		return (SystemDumpOptionValue)((CICSAttribute)SystemDumpType.SYSTEM_DUMP_OPTION).get(result, record.getNormalizers());
	}
	
	public Long getSystemDumpsTaken() { 
		return delegate.getSystemDumpsTaken();
	}
	
	public Long getSystemDumpsSuppressed() { 
		return delegate.getSystemDumpsSuppressed();
	}
	
	public SystemDumpScopeValue getSystemDumpScope() { 
		String result = record.get("SDUMPSCOPE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSystemDumpScope();
		}
		return (SystemDumpScopeValue)((CICSAttribute)SystemDumpType.SYSTEM_DUMP_SCOPE).get(result, record.getNormalizers());
	}
	
	public DAEOptionValue getDAEOption() { 
		String result = record.get("DAEOPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDAEOption();
		}
		return (DAEOptionValue)((CICSAttribute)SystemDumpType.DAE_OPTION).get(result, record.getNormalizers());
	}
	
	public void setMaximumSystemDumps(Long _maximumSystemDumps) {
		// Setting the value the wrapped object already has stores null under the key, so the
		// getter falls back to the wrapped value; a null argument fails at this equals call before
		// any validation.
		if (_maximumSystemDumps.equals(delegate.getMaximumSystemDumps())) record.set("MAXIMUM", null); //$NON-NLS-1$
		else {
			// Validation runs before conversion, so a rejected value throws and leaves any earlier
			// pending edit for this key in place.
			SystemDumpType.MAXIMUM_SYSTEM_DUMPS.validate(_maximumSystemDumps);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemDumpType.MAXIMUM_SYSTEM_DUMPS).set(_maximumSystemDumps, record.getNormalizers());
			record.set("MAXIMUM", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	public void setShutdownOption(ShutdownOptionValue _shutdownOption) {
		if (_shutdownOption.equals(delegate.getShutdownOption())) record.set("SHUTOPTION", null); //$NON-NLS-1$
		else {
			SystemDumpType.SHUTDOWN_OPTION.validate(_shutdownOption);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemDumpType.SHUTDOWN_OPTION).set(_shutdownOption, record.getNormalizers());
			record.set("SHUTOPTION", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	public void setSystemDumpOption(SystemDumpOptionValue _systemDumpOption) {
		if (_systemDumpOption.equals(delegate.getSystemDumpOption())) record.set("SYSDUMPING", null); //$NON-NLS-1$
		else {
			SystemDumpType.SYSTEM_DUMP_OPTION.validate(_systemDumpOption);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemDumpType.SYSTEM_DUMP_OPTION).set(_systemDumpOption, record.getNormalizers());
			record.set("SYSDUMPING", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	public void setSystemDumpScope(SystemDumpScopeValue _systemDumpScope) {
		if (_systemDumpScope.equals(delegate.getSystemDumpScope())) record.set("SDUMPSCOPE", null); //$NON-NLS-1$
		else {
			SystemDumpType.SYSTEM_DUMP_SCOPE.validate(_systemDumpScope);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemDumpType.SYSTEM_DUMP_SCOPE).set(_systemDumpScope, record.getNormalizers());
			record.set("SDUMPSCOPE", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	public void setDAEOption(DAEOptionValue _DAEOption) {
		if (_DAEOption.equals(delegate.getDAEOption())) record.set("DAEOPTION", null); //$NON-NLS-1$
		else {
			SystemDumpType.DAE_OPTION.validate(_DAEOption);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemDumpType.DAE_OPTION).set(_DAEOption, record.getNormalizers());
			record.set("DAEOPTION", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	/**
	 * Compares the requested attribute by identity against each SystemDumpType constant and routes
	 * it to the matching getter, so generic reads also see pending edits; any other attribute goes
	 * to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		
		if (attribute == SystemDumpType.SYSTEM_DUMP_CODE ) {
			return (V) getSystemDumpCode();
		}
		
		if (attribute == SystemDumpType.SYSTEM_DUMPS_SINCE_RESET ) {
			return (V) getSystemDumpsSinceReset();
		}
		
		if (attribute == SystemDumpType.MAXIMUM_SYSTEM_DUMPS ) {
			return (V) getMaximumSystemDumps();
		}
		
		if (attribute == SystemDumpType.SHUTDOWN_OPTION ) {
			return (V) getShutdownOption();
		}
		
		if (attribute == SystemDumpType.SYSTEM_DUMP_OPTION ) {
			return (V) getSystemDumpOption();
		}
		
		if (attribute == SystemDumpType.SYSTEM_DUMPS_TAKEN ) {
			return (V) getSystemDumpsTaken();
		}
		
		if (attribute == SystemDumpType.SYSTEM_DUMPS_SUPPRESSED ) {
			return (V) getSystemDumpsSuppressed();
		}
		
		if (attribute == SystemDumpType.SYSTEM_DUMP_SCOPE ) {
			return (V) getSystemDumpScope();
		}
		
		if (attribute == SystemDumpType.DAE_OPTION ) {
			return (V) getDAEOption();
		}
		
		return super.getAttributeValue(attribute);
	}
	
	@Override
	public SystemDumpType getObjectType() {
		return SystemDumpType.getInstance();
	}
	
	@Override
	public SystemDumpReference getCICSObjectReference() {
		// The reference is keyed by the dump code, which no setter changes, so it names the same
		// resource before and after edits.
		return new SystemDumpReference(getCICSContainer(), getSystemDumpCode());
	}

}
