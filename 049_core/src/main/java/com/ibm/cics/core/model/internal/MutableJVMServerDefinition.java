/*
 * Keeps pending edits to a JVM server definition on top of a read-only original without changing
 * that original. Each setter validates a value, converts it through its JVMServerDefinitionType
 * attribute and the record's normalizers into a string, and stores it in the change record. Each
 * getter returns the stored change if there is one and otherwise asks the wrapped definition.
 * isDirty and getRecord both work from that change record, so every edit made through the setters
 * shows up in them.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IJVMServerDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMServerDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJVMServerDefinition extends MutableCICSDefinition implements IMutableJVMServerDefinition {

	/**
	 * Read-only source of every attribute value that has not been changed through a setter on this
	 * object.
	 */
	private IJVMServerDefinition delegate;
	/**
	 * Holds only the fields changed through the setters, keyed by their external names such as
	 * "THREADLIMIT"; a field that has never been set has no entry, which is what makes the getters
	 * fall back to the delegate.
	 */
	private MutableSMRecord record;
	
	public MutableJVMServerDefinition(ICPSM cpsm, IContext context, IJVMServerDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		
		delegate = cicsObject;
		// The record starts with no field entries, so a newly wrapped definition reports isDirty()
		// as false until a setter runs.
		record = new MutableSMRecord("JVMSVDEF"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The caller gets a separate record built from the pending changes, and the key values are
		// set only on that new record, so the stored change record keeps just the edited fields
		// and isDirty stays tied to edits.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any entry counts as a change, even one that holds the same value as the delegate, so
		// setting a field back to its original value still leaves the object dirty.
		if (record.size() != 0) { //If the record has any changes to fields then it is dirty
			return true;
		}
		return false;
	}
	
	public String getUserdata1() {
		// A null lookup means the field was never set here; otherwise the stored string is turned
		// back into the typed value with the same normalizers the setter used.
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getJvmProfile() {
		String result = record.get("JVMPROFILE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getJvmProfile();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.JVM_PROFILE).get(result, record.getNormalizers());
	}

	public ICICSEnums.EnablementValue getEnabledStatus() {
		String result = record.get("STATUS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getEnabledStatus();
		}
		return (ICICSEnums.EnablementValue) ((CICSAttribute) JVMServerDefinitionType.ENABLED_STATUS).get(result, record.getNormalizers());
	}

	public String getLeRuntimeOptionsProgram() {
		String result = record.get("LERUNOPTS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getLeRuntimeOptionsProgram();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM).get(result, record.getNormalizers());
	}

	/**
	 * For example, after setThreadlimit(10L) the record holds the converted external string for
	 * 10, and this getter converts it back to a Long of 10 instead of returning the delegate's
	 * value.
	 */
	public java.lang.Long getThreadlimit() {
		String result = record.get("THREADLIMIT"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getThreadlimit();
		}
		return (java.lang.Long) ((CICSAttribute) JVMServerDefinitionType.THREADLIMIT).get(result, record.getNormalizers());
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) JVMServerDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/**
	 * Validation runs before the value is converted, and the converted external string, not the
	 * Java value, is what goes into the record.
	 */
	public void setUserdata1(String _userdata1) {
		JVMServerDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata2(String _userdata2) {
		JVMServerDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata3(String _userdata3) {
		JVMServerDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setJvmProfile(String _jvmProfile) {
		JVMServerDefinitionType.JVM_PROFILE.validate(_jvmProfile);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.JVM_PROFILE).set(_jvmProfile, record.getNormalizers());
		record.set("JVMPROFILE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setEnabledStatus(ICICSEnums.EnablementValue _enabledStatus) {
		// The enum value is converted to its external string form like the other fields, so
		// getEnabledStatus must convert the stored value back to an EnablementValue.
		JVMServerDefinitionType.ENABLED_STATUS.validate(_enabledStatus);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.ENABLED_STATUS).set(_enabledStatus, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setLeRuntimeOptionsProgram(String _leRuntimeOptionsProgram) {
		JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM.validate(_leRuntimeOptionsProgram);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM).set(_leRuntimeOptionsProgram, record.getNormalizers());
		record.set("LERUNOPTS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setThreadlimit(java.lang.Long _threadlimit) {
		JVMServerDefinitionType.THREADLIMIT.validate(_threadlimit);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.THREADLIMIT).set(_threadlimit, record.getNormalizers());
		record.set("THREADLIMIT", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDescription(String _description) {
		JVMServerDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) JVMServerDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the JVMServerDefinitionType constants, so
		// only those exact instances reach the getters in this class that prefer pending changes.
		if (attribute == JVMServerDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} 
		if (attribute == JVMServerDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} 
		if (attribute == JVMServerDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} 
		if (attribute == JVMServerDefinitionType.JVM_PROFILE) {
			return (V) getJvmProfile();
		} 
		if (attribute == JVMServerDefinitionType.ENABLED_STATUS) {
			return (V) getEnabledStatus();
		} 
		if (attribute == JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM) {
			return (V) getLeRuntimeOptionsProgram();
		} 
		if (attribute == JVMServerDefinitionType.THREADLIMIT) {
			return (V) getThreadlimit();
		} 
		// Any attribute not matched above, description included, is resolved by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public JVMServerDefinitionType getObjectType() {
		return JVMServerDefinitionType.getInstance();
	}
	
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IJVMServerDefinition> referenceAttribute) {
        // Builds a list factory for objects of the reference attribute's source type in this
        // object's context, then lets the attribute add a filter that matches references to this
        // definition.
        CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(),referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	@Override
	public CICSDefinitionReference<IJVMServerDefinition> getCICSObjectReference() {
		// The reference is built from the name, version and CSD group as this object reports them,
		// together with its object type and context.
		return new CICSDefinitionReference<IJVMServerDefinition>(getObjectType(),  context, getName(), getVersion(), getCSDGroup());
	}
}
