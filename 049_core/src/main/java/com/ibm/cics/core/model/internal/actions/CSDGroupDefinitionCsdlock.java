/*
 * Carries the single resource value of a CSD group lock action; getAttributeValue returns it for
 * CSDGroupDefinitionCsdlockType.RESOURCE and throws IllegalArgumentException, naming the property
 * id, for any other attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDGroupDefinitionCsdlockType;
import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdlock;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdlock implements ICSDGroupDefinitionCsdlock {

	public String _resource;

	public String getResource(){
		return _resource;
	}

	public void setResource(final String value){
		_resource = value;
	}


	@Override
	public CSDGroupDefinitionCsdlockType getObjectType(){
		return CSDGroupDefinitionCsdlockType.getInstance();
	}

	/**
	 * The match is by reference identity, and the result is null until setResource or a direct
	 * field write supplies a value.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDGroupDefinitionCsdlockType.RESOURCE == attribute){
			return (T) _resource;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
