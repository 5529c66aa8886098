/*
 * Base class that holds the two fields read from a resource group record, RESGROUP and
 * DESCRIPTION, each converted through its ResourceGroupDefinitionType attribute with the record's
 * normalizers. getAttributeValue maps those two attribute constants to their getters and defers
 * every other attribute to CPSMDefinition. getResourcesInGroup follows the group-to-entries
 * relation starting from this object's reference.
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
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class ResourceGroupDefinitionGen extends CPSMDefinition implements IResourceGroupDefinition {

	private String _resgroup;
	private String _description;

	/**
	 * The superclass constructor runs first. Both fields are then set from the same record, so
	 * subclasses can call getName() as soon as their super call returns.
	 */
	public ResourceGroupDefinitionGen(ICPSM cpsm, IContext context, SMConnectionRecord pa) {
		super(cpsm,context,pa);
		Map<String, INormalizer> normalizers = pa.getNormalizers();

		String value;

		value = pa.get("RESGROUP");
		_resgroup = ((CICSAttribute<String>) ResourceGroupDefinitionType.NAME).get(value, normalizers);
		value = pa.get("DESCRIPTION");
		_description = ((CICSAttribute<String>) ResourceGroupDefinitionType.DESCRIPTION).get(value, normalizers);
	}

	public String getName() {
		return _resgroup;
	}

	public String getDescription() {
		return _description;
	}

	public ResourceGroupDefinitionType getObjectType() {
		return ResourceGroupDefinitionType.getInstance();
	}

	public ResourceGroupDefinitionReference getCICSObjectReference() {
		return new ResourceGroupDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * The match is by identity against the two constants. An attribute unknown here, for which
	 * CPSMDefinition also returns null, ends in an IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ResourceGroupDefinitionType.NAME) {
			return (V) getName();
		} 

		if (attribute == ResourceGroupDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} 

		V result = super.getAttributeValue(attribute);
		if (result != null) {
			return result;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ResourceGroupDefinitionType.getInstance());
	}

	/**
	 * Each call builds a fresh reference and asks the RESOURCES_IN_GROUP relation for the entries
	 * belonging to that group.
	 */
	public ICICSObjectSet<IResourceGroupEntry> getResourcesInGroup() {
		return ResourceGroupDefinitionType.RESOURCES_IN_GROUP.getFrom(getCICSObjectReference());
	}

}
