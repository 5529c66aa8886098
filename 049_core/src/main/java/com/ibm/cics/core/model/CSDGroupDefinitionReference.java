package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.ICSDResourceDefinition;

/**
 * A reference to a {@link ICSDGroupDefinition}.
 * @generated
 */
public class CSDGroupDefinitionReference extends CSDDefinitionReference<ICSDGroupDefinition> implements ICSDGroupDefinitionReference {
	
	public CSDGroupDefinitionReference(final ICSDDefinitionContainer container,
			final String _name) {
		super(CSDGroupDefinitionType.getInstance(), container, AttributeValue.av(CSDGroupDefinitionType.NAME, _name));
	}

	public CSDGroupDefinitionReference(final ICSDDefinitionContainer container,
			final ICSDGroupDefinition cicsObject) {
		super(CSDGroupDefinitionType.getInstance(), container,AttributeValue.av(CSDGroupDefinitionType.NAME, cicsObject.getAttributeValue(CSDGroupDefinitionType.NAME)));

		
		
	}

	@Override
	public CSDGroupDefinitionType getObjectType() {
		return CSDGroupDefinitionType.getInstance();
	}
	
	/**
	 * Get the value of the {@link ICSDGroupDefinition#NAME NAME} attribute.
	 * @return The value of the <code>NAME</code> attribute.
	 */
	public String getName() {
		return getAttributeValue(CSDGroupDefinitionType.NAME);
	}
	
	/**
	 * Get the object set representing the {@link ICSDResourceDefinition resources} in this {@link ICSDGroupDefinition GROUP definition}.
	 */
	public ICICSObjectSet<ICSDResourceDefinition> getResourcesInGroup() {
		return CSDGroupDefinitionType.RESOURCES_IN_GROUP.getFrom(this);
	}
	
	
	
}
