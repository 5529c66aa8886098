/*
 * Identifies one resource group definition within a CPSM definition container by its group name,
 * and also leads from that group to its member entries. The constructors store only the NAME value
 * with the shared ResourceGroupDefinitionType. getResourcesInGroup hands this reference to that
 * type's RESOURCES_IN_GROUP attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinitionReference;
import com.ibm.cics.model.IResourceGroupEntry;

public class ResourceGroupDefinitionReference extends
		CPSMDefinitionReference<IResourceGroupDefinition> implements
		IResourceGroupDefinitionReference {

	public ResourceGroupDefinitionReference(ICPSMDefinitionContainer container, String _resgroup) {
		super(ResourceGroupDefinitionType.getInstance(), container,
				AttributeValue.av(ResourceGroupDefinitionType.NAME, _resgroup));
	}

	public ResourceGroupDefinitionReference(ICPSMDefinitionContainer container, IResourceGroupDefinition cicsObject) {
		super(ResourceGroupDefinitionType.getInstance(), container,
				AttributeValue.av(ResourceGroupDefinitionType.NAME, cicsObject.getAttributeValue(ResourceGroupDefinitionType.NAME)));
	}

	@Override
	public ResourceGroupDefinitionType getObjectType() {
		return ResourceGroupDefinitionType.getInstance();
	}
		
	public String getName() {
		return getAttributeValue(ResourceGroupDefinitionType.NAME);
	}

	/**
	 * The result is an object set from this reference's container, filtered to entries whose
	 * RESGROUP equals getName().
	 */
	public ICICSObjectSet<IResourceGroupEntry> getResourcesInGroup() {
		return ResourceGroupDefinitionType.RESOURCES_IN_GROUP.getFrom(this);
	}
}
