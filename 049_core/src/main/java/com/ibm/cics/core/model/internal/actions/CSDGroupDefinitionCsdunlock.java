/*
 * Carries the single resource value of a CSD group unlock action; getAttributeValue returns it for
 * CSDGroupDefinitionCsdunlockType.RESOURCE and throws IllegalArgumentException, naming the
 * property id, for any other attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDGroupDefinitionCsdunlockType;
import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdunlock;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdunlock implements ICSDGroupDefinitionCsdunlock {

	public String _resource;

	public String getResource(){
		return _resource;
	}

	public void setResource(final String value){
		_resource = value;
	}


	@Override
	public CSDGroupDefinitionCsdunlockType getObjectType(){
		return CSDGroupDefinitionCsdunlockType.getInstance();
	}

	/**
	 * The match is by reference identity, and the result is null until setResource or a direct
	 * field write supplies a value.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDGroupDefinitionCsdunlockType.RESOURCE == attribute){
			return (T) _resource;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
