/*
 * Same pattern as the map set class, for partition set definitions, with a delta record of type
 * "PRTNDEF". The class wraps an already loaded partition set definition and collects edits as
 * connection-specific strings keyed by attribute name. Reads prefer an edited entry and convert it
 * back through the PartitionSetDefinitionType attribute with the record's normalizers; with no
 * entry they fall back to the loaded object. isDirty reports whether any edit is pending, and
 * getRecord returns a new record holding those edits plus this object's key values.
 * getAttributeValue maps attribute constants onto the getters, and the reference methods locate
 * objects that refer to this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable definition object for PARTITIONSET
 */
@SuppressWarnings("deprecation")
public class MutablePartitionSetDefinition extends MutableCICSDefinition implements com.ibm.cics.model.mutable.IMutablePartitionSetDefinition {

	/** Already loaded object if present */
	private com.ibm.cics.model.IPartitionSetDefinition delegate;
	/** Record to hold all the delta attributes */
	private MutableSMRecord record;
	
	/**
	 * cicsObject is passed to the superclass and kept as delegate, the source for every attribute
	 * that has not been edited.
	 */
	public MutablePartitionSetDefinition(com.ibm.cics.core.model.ICPSM cpsm, com.ibm.cics.sm.comm.IContext context, com.ibm.cics.model.IPartitionSetDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;	
		// The record begins empty, so the object reports no pending changes until a setter is
		// called.
		this.record = new MutableSMRecord("PRTNDEF");
	}
	
	public SMConnectionRecord getRecord() {
		// A new record is built from the delta record and given key values from this object. The
		// caller therefore receives the edits together with the identifying keys, while
		// setKeyValueFrom leaves the field untouched.
		MutableSMRecord result = new MutableSMRecord(this.record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		
		// isDirty is true as soon as one entry exists, even if that entry holds the same value the
		// delegate already has.
		if (record.size() != 0) {
			return true;
		}
		
		return false;
	}
	
	/** {@inheritDoc} */
	public com.ibm.cics.model.IPartitionSetDefinition.ResidentValue getResident() {
		// If no entry is stored under "RESIDENT", the value comes from the loaded definition. For
		// example, calling getResident before any setResident returns delegate.getResident().
		String result = record.get("RESIDENT");
		if (result == null) {
			return delegate.getResident();
		}
		// The stored string is decoded by the RESIDENT attribute using the record's normalizers,
		// the reverse of the conversion in setResident.
		return (com.ibm.cics.model.IPartitionSetDefinition.ResidentValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.RESIDENT).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IPartitionSetDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return (com.ibm.cics.model.IPartitionSetDefinition.StatusValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IPartitionSetDefinition.UsageValue getUsage() {
		String result = record.get("USAGE");
		if (result == null) {
			return delegate.getUsage();
		}
		return (com.ibm.cics.model.IPartitionSetDefinition.UsageValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.USAGE).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IPartitionSetDefinition.UselpacopyValue getUselpacopy() {
		String result = record.get("USELPACOPY");
		if (result == null) {
			return delegate.getUselpacopy();
		}
		return (com.ibm.cics.model.IPartitionSetDefinition.UselpacopyValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.USELPACOPY).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata1() {
		// String attributes are decoded through their attribute definitions too, so any
		// normalization applied when storing is reversed on reading.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getDescription() {
		// DESCRIPTION uses the same lookup, with the delta entry first and the delegate second.
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.PartitionSetDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}


	/** {@inheritDoc} */
	public void setResident(com.ibm.cics.model.IPartitionSetDefinition.ResidentValue _resident) {
		// Validation runs first, before the value is converted and written to the record.
		com.ibm.cics.core.model.PartitionSetDefinitionType.RESIDENT.validate(_resident);
		// The attribute turns the typed value into the connection-specific external string, using
		// the normalizers held by the record.
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.RESIDENT).set(_resident, record.getNormalizers());
		// The key "RESIDENT" is the same one getResident reads. Renaming it in only one place
		// would hide the edit from the getter.
		record.set("RESIDENT", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setStatus(com.ibm.cics.model.IPartitionSetDefinition.StatusValue _status) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUsage(com.ibm.cics.model.IPartitionSetDefinition.UsageValue _usage) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.USAGE.validate(_usage);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.USAGE).set(_usage, record.getNormalizers());
		record.set("USAGE", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUselpacopy(com.ibm.cics.model.IPartitionSetDefinition.UselpacopyValue _uselpacopy) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.USELPACOPY.validate(_uselpacopy);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.USELPACOPY).set(_uselpacopy, record.getNormalizers());
		record.set("USELPACOPY", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata1(String _userdata1) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata2(String _userdata2) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata3(String _userdata3) {
		com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setDescription(String _description) {
		// After this call the entry makes isDirty true, and getDescription returns the decoded
		// stored value.
		com.ibm.cics.core.model.PartitionSetDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.PartitionSetDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(com.ibm.cics.model.meta.IAttribute<V> attribute) {	
		// Each check compares the attribute by reference with a PartitionSetDefinitionType
		// constant and returns the result of the getter. Pending edits are therefore visible
		// through this generic lookup for the seven attributes listed.
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.RESIDENT) {
			return (V) this.getResident();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.STATUS) {
			return (V) this.getStatus();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.USAGE) {
			return (V) this.getUsage();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.USELPACOPY) {
			return (V) this.getUselpacopy();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == com.ibm.cics.core.model.PartitionSetDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		// Attributes with no check above, including DESCRIPTION, are handled by the superclass.
		return super.getAttributeValue(attribute);
	}

	/** {@inheritDoc} */
	@Override
	public com.ibm.cics.core.model.PartitionSetDefinitionType getObjectType() {
		return com.ibm.cics.core.model.PartitionSetDefinitionType.getInstance();
	}

	/** {@inheritDoc} */
    public <From extends com.ibm.cics.model.ICICSObject> com.ibm.cics.model.ICICSObjectListFactory<From> findReferences(com.ibm.cics.model.IReferenceAttribute<From, com.ibm.cics.model.IPartitionSetDefinition> referenceAttribute) {
		// The factory lists objects of the referencing type on the same CPSM and context.
		// addReferenceFilter then narrows it to those that point at this definition's reference.
		com.ibm.cics.core.model.CICSObjectListFactory<From> references = new com.ibm.cics.core.model.CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), this.context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
    }

	/** {@inheritDoc} */
	public com.ibm.cics.core.model.CICSDefinitionReference<com.ibm.cics.model.IPartitionSetDefinition> getCICSObjectReference() {
		// The reference combines the object type, context, name, version and CSD group.
		// findReferences uses it to filter referencing objects.
		return new com.ibm.cics.core.model.CICSDefinitionReference<com.ibm.cics.model.IPartitionSetDefinition>(getObjectType(), this.context, getName(), getVersion(), getCSDGroup());
	}
	
}
