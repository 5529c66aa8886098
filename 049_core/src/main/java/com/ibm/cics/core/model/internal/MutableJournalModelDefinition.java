/*
 * Holds unsaved edits to a journal model definition alongside the original, read-only definition
 * it wraps. Setters check a value, turn it into a string through the matching
 * JournalModelDefinitionType attribute and the record's normalizers, and put it in a change record
 * named "JRNMDEF". Getters read that change record first and ask the wrapped definition only for
 * fields with no entry. getRecord hands out a keyed record of the changes, and isDirty is true as
 * soon as any field has an entry.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IJournalModelDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJournalModelDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJournalModelDefinition extends MutableCICSDefinition implements IMutableJournalModelDefinition {

	/**
	 * Supplies the value of any field that has not been changed through a setter on this object.
	 */
	private IJournalModelDefinition delegate;
	/**
	 * Contains entries only for edited fields, under names such as "STREAMTYPE"; the absence of an
	 * entry is the signal to use the delegate's value.
	 */
	private MutableSMRecord record;
	
	public MutableJournalModelDefinition(ICPSM cpsm, IContext context, IJournalModelDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		
		delegate = cicsObject;
		record = new MutableSMRecord("JRNMDEF"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The key values go onto the new record only, so later calls still see a change record
		// with just the edited fields in it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// A field counts as changed once it has an entry, even when the value stored matches the
		// delegate's.
		if (record.size() != 0) { //If the record has any changes to fields then it is dirty
			return true;
		}
		return false;
	}
	
	public String getJournalname() {
		// When there is no entry the original journal name is returned unchanged; when there is
		// one it is decoded with the record's normalizers, the same ones setJournalname used to
		// encode it.
		String result = record.get("JOURNALNAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getJournalname();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.JOURNALNAME).get(result, record.getNormalizers());
	}

	/**
	 * The stored string is decoded back into a StreamtypeValue by the STREAMTYPE attribute, the
	 * reverse of the conversion done in setStreamtype.
	 */
	public IJournalModelDefinition.StreamtypeValue getStreamtype() {
		String result = record.get("STREAMTYPE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getStreamtype();
		}
		return (IJournalModelDefinition.StreamtypeValue) ((CICSAttribute) JournalModelDefinitionType.STREAMTYPE).get(result, record.getNormalizers());
	}

	public String getStreamname() {
		String result = record.get("STREAMNAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getStreamname();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.STREAMNAME).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) JournalModelDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/**
	 * The check comes before conversion, and only the converted string is kept, so this field's
	 * getter must decode it again.
	 */
	public void setJournalname(String _journalname) {
		JournalModelDefinitionType.JOURNALNAME.validate(_journalname);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.JOURNALNAME).set(_journalname, record.getNormalizers());
		record.set("JOURNALNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * For example, setting a stream type stores its external string under "STREAMTYPE", after
	 * which getStreamtype returns that value instead of the delegate's.
	 */
	public void setStreamtype(IJournalModelDefinition.StreamtypeValue _streamtype) {
		JournalModelDefinitionType.STREAMTYPE.validate(_streamtype);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.STREAMTYPE).set(_streamtype, record.getNormalizers());
		record.set("STREAMTYPE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setStreamname(String _streamname) {
		JournalModelDefinitionType.STREAMNAME.validate(_streamname);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.STREAMNAME).set(_streamname, record.getNormalizers());
		record.set("STREAMNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata1(String _userdata1) {
		JournalModelDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata2(String _userdata2) {
		JournalModelDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata3(String _userdata3) {
		JournalModelDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDescription(String _description) {
		JournalModelDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) JournalModelDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Comparison is by reference to the JournalModelDefinitionType constants, so only those
		// instances are answered from this class's getters that take pending edits into account.
		if (attribute == JournalModelDefinitionType.JOURNALNAME) {
			return (V) getJournalname();
		} 
		if (attribute == JournalModelDefinitionType.STREAMTYPE) {
			return (V) getStreamtype();
		} 
		if (attribute == JournalModelDefinitionType.STREAMNAME) {
			return (V) getStreamname();
		} 
		if (attribute == JournalModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} 
		if (attribute == JournalModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} 
		if (attribute == JournalModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} 
		// Description and every other attribute not matched above are handed to the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public JournalModelDefinitionType getObjectType() {
		return JournalModelDefinitionType.getInstance();
	}
	
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IJournalModelDefinition> referenceAttribute) {
        // The factory covers the reference attribute's source type in this context, and the
        // attribute's filter limits it to objects that refer to this definition.
        CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(),referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	@Override
	public CICSDefinitionReference<IJournalModelDefinition> getCICSObjectReference() {
		// Name, version and CSD group come from this object's own getters, so the reference
		// identifies the definition as this object reports it.
		return new CICSDefinitionReference<IJournalModelDefinition>(getObjectType(),  context, getName(), getVersion(), getCSDGroup());
	}
}
