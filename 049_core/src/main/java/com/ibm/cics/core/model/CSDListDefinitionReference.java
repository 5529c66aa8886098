package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.ICSDListDefinitionReference;

/**
 * Reference to a {@link ICSDListDefinition}.
 */
public class CSDListDefinitionReference extends CSDDefinitionReference<ICSDListDefinition> implements ICSDListDefinitionReference {

	/**
	 * Create a new reference
	 * 
	 * @param container	Container for this resource
	 * @param _name
	 */
	public CSDListDefinitionReference(ICSDDefinitionContainer container, String _name) {
		// A list is identified by its name alone, so the reference holds a single key attribute.
		super(CSDListDefinitionType.getInstance(), 
				container, 
				AttributeValue.av(CSDListDefinitionType.NAME, _name));
	}

	/**
	 * Create a new reference from an existing ICSDListDefinition object
	 * 
	 * @param container	Container for this resource
	 * @param cicsObject the ICSDListDefinition object
	 */
	public CSDListDefinitionReference(ICSDDefinitionContainer container, ICSDListDefinition cicsObject) {
		// Only NAME is copied from the object. The container comes from the argument, not from the
		// object, so the two may differ.
		super(CSDListDefinitionType.getInstance(), 
				container, 
				AttributeValue.av(CSDListDefinitionType.NAME, cicsObject.getAttributeValue(CSDListDefinitionType.NAME)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CSDListDefinitionType getObjectType() {
		return CSDListDefinitionType.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		// Returns the name captured when the reference was built. It is not read again from any
		// live definition.
		return getAttributeValue(CSDListDefinitionType.NAME);
	}

}
