/*
 * Identifies one resource description definition within a CPSM definition container by its NAME
 * value alone. Both constructors reduce their input to that single attribute value and pass it,
 * with the shared ResourceDescriptionDefinitionType instance, to the definition reference base
 * class; getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinitionReference;

public class ResourceDescriptionDefinitionReference extends
		CPSMDefinitionReference<IResourceDescriptionDefinition> implements
		IResourceDescriptionDefinitionReference {

	public ResourceDescriptionDefinitionReference(ICPSMDefinitionContainer container, String _resdesc) {
		super(ResourceDescriptionDefinitionType.getInstance(), container,
				AttributeValue.av(ResourceDescriptionDefinitionType.NAME, _resdesc));
	}

	/**
	 * Copies only the NAME value from cicsObject; a null cicsObject raises NullPointerException
	 * before the base constructor runs.
	 */
	public ResourceDescriptionDefinitionReference(ICPSMDefinitionContainer container, IResourceDescriptionDefinition cicsObject) {
		super(ResourceDescriptionDefinitionType.getInstance(), container,
				AttributeValue.av(ResourceDescriptionDefinitionType.NAME, cicsObject.getAttributeValue(ResourceDescriptionDefinitionType.NAME)));
	}

	@Override
	public ResourceDescriptionDefinitionType getObjectType() {
		return ResourceDescriptionDefinitionType.getInstance();
	}
		
	public String getName() {
		return getAttributeValue(ResourceDescriptionDefinitionType.NAME);
	}
}
