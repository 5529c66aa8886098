/*
 * Holds the single name of a resource description definition remove action; getName and
 * getAttributeValue with the NAME constant both return the same field, which setName or a direct
 * field write replaces.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceDescriptionDefinitionRemoveType;
import com.ibm.cics.model.actions.IResourceDescriptionDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionRemove implements IResourceDescriptionDefinitionRemove {

	public String _name;

	@Override
	public String getName() {
		return _name;
	}

	public void setName(String _name) {
		this._name = _name;
	}

	@Override
	public ResourceDescriptionDefinitionRemoveType getObjectType() {
		return ResourceDescriptionDefinitionRemoveType.getInstance();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Only the NAME constant matches, compared by identity; any other attribute, even an equal
		// but distinct object, throws.
		if (ResourceDescriptionDefinitionRemoveType.NAME == attribute) {
			return (T) _name;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " +  getObjectType());
		}
	}
}
