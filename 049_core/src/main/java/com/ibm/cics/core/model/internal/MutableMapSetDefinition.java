/*
 * Edits a map set definition without changing the loaded object: it wraps that object and keeps
 * each change as a string entry in a delta record of type "MAPDEF". Every getter reads the delta
 * record first and falls back to the wrapped object only when no entry exists for its key. Every
 * setter validates the value, converts it to a connection-specific string with the record's
 * normalizers, and stores it under the same key its getter reads. isDirty and getRecord expose the
 * pending changes, and getAttributeValue sends typed attribute lookups to these getters.
 * findReferences and getCICSObjectReference identify this definition by its name, version and CSD
 * group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable definition object for MAPSET
 */
@SuppressWarnings("deprecation")
public class MutableMapSetDefinition extends MutableCICSDefinition implements com.ibm.cics.model.mutable.IMutableMapSetDefinition {

	/** Already loaded object if present */
	private com.ibm.cics.model.IMapSetDefinition delegate;
	/** Record to hold all the delta attributes */
	private MutableSMRecord record;
	
	/**
	 * The same loaded object goes both to the superclass and to delegate, so every getter that
	 * finds no edit answers with the loaded value.
	 */
	public MutableMapSetDefinition(com.ibm.cics.core.model.ICPSM cpsm, com.ibm.cics.sm.comm.IContext context, com.ibm.cics.model.IMapSetDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;	
		// The delta record starts with no entries, so a new instance reports isDirty() as false
		// until a setter stores something.
		this.record = new MutableSMRecord("MAPDEF");
	}
	
	public SMConnectionRecord getRecord() {
		// The returned record is built from the delta record and then given key values from this
		// object, so it carries both the changes and the keys that identify the definition.
		// setKeyValueFrom is applied to the new record, not to the field.
		MutableSMRecord result = new MutableSMRecord(this.record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		
		// Any entry counts as a change. Values are not compared with the delegate's, so setting an
		// attribute back to its loaded value still leaves the object dirty.
		if (record.size() != 0) {
			return true;
		}
		
		return false;
	}
	
	/** {@inheritDoc} */
	public com.ibm.cics.model.IMapSetDefinition.ResidentValue getResident() {
		// A null entry means no setter has stored RESIDENT, so the loaded value is returned.
		// Otherwise the stored string is converted back to a ResidentValue.
		String result = record.get("RESIDENT");
		if (result == null) {
			return delegate.getResident();
		}
		// The RESIDENT attribute converts the stored external string back to its typed value,
		// using the same normalizers that setResident used to produce it. A value set and then
		// read therefore goes string → typed through one attribute definition.
		return (com.ibm.cics.model.IMapSetDefinition.ResidentValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.RESIDENT).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IMapSetDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return (com.ibm.cics.model.IMapSetDefinition.StatusValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IMapSetDefinition.UsageValue getUsage() {
		String result = record.get("USAGE");
		if (result == null) {
			return delegate.getUsage();
		}
		return (com.ibm.cics.model.IMapSetDefinition.UsageValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.USAGE).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public com.ibm.cics.model.IMapSetDefinition.UselpacopyValue getUselpacopy() {
		String result = record.get("USELPACOPY");
		if (result == null) {
			return delegate.getUselpacopy();
		}
		return (com.ibm.cics.model.IMapSetDefinition.UselpacopyValue)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.USELPACOPY).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata1() {
		// Plain string attributes still pass through the attribute's get with the normalizers, so
		// the stored external form is turned back into the model form and not returned raw.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/** {@inheritDoc} */
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String)((com.ibm.cics.core.model.CICSAttribute<?>)com.ibm.cics.core.model.MapSetDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}


	/** {@inheritDoc} */
	public void setResident(com.ibm.cics.model.IMapSetDefinition.ResidentValue _resident) {
		// The value is validated before it is converted and stored.
		com.ibm.cics.core.model.MapSetDefinitionType.RESIDENT.validate(_resident);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.RESIDENT).set(_resident, record.getNormalizers());
		// The key "RESIDENT" must match the one getResident reads, or an edit would be stored but
		// never seen by the getter.
		record.set("RESIDENT", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setStatus(com.ibm.cics.model.IMapSetDefinition.StatusValue _status) {
		com.ibm.cics.core.model.MapSetDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUsage(com.ibm.cics.model.IMapSetDefinition.UsageValue _usage) {
		com.ibm.cics.core.model.MapSetDefinitionType.USAGE.validate(_usage);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.USAGE).set(_usage, record.getNormalizers());
		record.set("USAGE", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUselpacopy(com.ibm.cics.model.IMapSetDefinition.UselpacopyValue _uselpacopy) {
		com.ibm.cics.core.model.MapSetDefinitionType.USELPACOPY.validate(_uselpacopy);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.USELPACOPY).set(_uselpacopy, record.getNormalizers());
		record.set("USELPACOPY", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata1(String _userdata1) {
		com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata2(String _userdata2) {
		com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setUserdata3(String _userdata3) {
		com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	public void setDescription(String _description) {
		// DESCRIPTION follows the same validate, convert and store steps as the other setters.
		com.ibm.cics.core.model.MapSetDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((com.ibm.cics.core.model.CICSAttribute)com.ibm.cics.core.model.MapSetDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}


	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(com.ibm.cics.model.meta.IAttribute<V> attribute) {	
		// Attributes are matched by reference against the MapSetDefinitionType constants, and each
		// match calls the getter so any pending edit is returned. DESCRIPTION is not among the
		// seven checks and is answered by the superclass.
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.RESIDENT) {
			return (V) this.getResident();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.STATUS) {
			return (V) this.getStatus();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.USAGE) {
			return (V) this.getUsage();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.USELPACOPY) {
			return (V) this.getUselpacopy();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == com.ibm.cics.core.model.MapSetDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		// Any attribute not matched above, DESCRIPTION included, is resolved by the superclass.
		return super.getAttributeValue(attribute);
	}

	/** {@inheritDoc} */
	@Override
	public com.ibm.cics.core.model.MapSetDefinitionType getObjectType() {
		return com.ibm.cics.core.model.MapSetDefinitionType.getInstance();
	}

	/** {@inheritDoc} */
    public <From extends com.ibm.cics.model.ICICSObject> com.ibm.cics.model.ICICSObjectListFactory<From> findReferences(com.ibm.cics.model.IReferenceAttribute<From, com.ibm.cics.model.IMapSetDefinition> referenceAttribute) {
		// The list factory is built for the referencing type given by the attribute, on this
		// object's CPSM and context. The attribute then adds a filter that restricts it to objects
		// pointing at this definition.
		com.ibm.cics.core.model.CICSObjectListFactory<From> references = new com.ibm.cics.core.model.CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), this.context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
    }

	/** {@inheritDoc} */
	public com.ibm.cics.core.model.CICSDefinitionReference<com.ibm.cics.model.IMapSetDefinition> getCICSObjectReference() {
		// The reference is built from this object's type, context, name, version and CSD group,
		// which together identify the definition for findReferences.
		return new com.ibm.cics.core.model.CICSDefinitionReference<com.ibm.cics.model.IMapSetDefinition>(getObjectType(), this.context, getName(), getVersion(), getCSDGroup());
	}
	
}
