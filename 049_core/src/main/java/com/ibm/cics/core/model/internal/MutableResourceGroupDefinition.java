/*
 * Wraps a read-only resource group definition so that its description can be edited, while the
 * name and group contents still come from the original. A pending description is stored as an
 * external string in a private MutableSMRecord. getDescription prefers that string over the
 * delegate's value. Setting the original description again removes the entry, so isDirty becomes
 * false. getRecord returns a copy of the pending fields.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionReference;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableResourceGroupDefinition extends MutableCPSMDefinition implements IMutableResourceGroupDefinition {

	private IResourceGroupDefinition delegate;
	private MutableSMRecord record;

	public MutableResourceGroupDefinition(ICPSM cpsm, IContext context, IResourceGroupDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// Starts with an empty record, so nothing is pending until setDescription stores a
		// differing value.
		record = new MutableSMRecord("RESGROUP");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// A separate copy of the pending fields, so later edits do not change a record already
		// returned.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// True only while a description edit is pending.
		if (record.size() != 0) return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IResourceGroupDefinition#getName()
	 */
	@Override
	public String getName() {
		return delegate.getName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IResourceGroupDefinition#getDescription()
	 */
	@Override
	public String getDescription() {
		// A null result means no edit, so the original description is returned. Otherwise the
		// stored string is converted back through the DESCRIPTION attribute.
		String result = record.get("DESCRIPTION");
		if (result == null) return delegate.getDescription();
		return (String) ((CICSAttribute) ResourceGroupDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableResourceGroupDefinition#setDescription(java.lang.String)
	 */
	public void setDescription(String _description) {
		// The argument must be non-null, because equals is called on it. A value equal to the
		// original clears the pending entry rather than storing a duplicate.
		if (_description.equals(delegate.getDescription())) {
			record.set("DESCRIPTION", null);
		} else {
			// Runs only for changed values and before storing, so a value rejected here leaves the
			// record unchanged.
			ResourceGroupDefinitionType.DESCRIPTION.validate(_description);
			String connectionSpecificExternalValue = ((CICSAttribute) ResourceGroupDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
	 	 	record.set("DESCRIPTION", connectionSpecificExternalValue);
		}	
	}
	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		// Identity checks against the type's constants. Anything else is passed to the superclass.
		if (attribute == ResourceGroupDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == ResourceGroupDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public ResourceGroupDefinitionType getObjectType() {
		return ResourceGroupDefinitionType.getInstance();
	}
	
	@Override
	public ResourceGroupDefinitionReference getCICSObjectReference() {
		return new ResourceGroupDefinitionReference(getCICSContainer(), getName());
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IResourceGroupDefinition#getResourcesInGroup()
	 */
	public ICICSObjectSet<IResourceGroupEntry> getResourcesInGroup() {
		// Looks up the group's entries through the RESOURCES_IN_GROUP attribute, using a reference
		// built from the name. A pending description does not affect the result.
		return ResourceGroupDefinitionType.RESOURCES_IN_GROUP.getFrom(getCICSObjectReference()); 
	}
	

}
