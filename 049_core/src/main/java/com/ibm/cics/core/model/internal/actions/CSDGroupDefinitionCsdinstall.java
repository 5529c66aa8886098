/*
 * Carries the single resource value of a CSD group install action; getAttributeValue returns it
 * for CSDGroupDefinitionCsdinstallType.RESOURCE and throws IllegalArgumentException, naming the
 * property id, for any other attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDGroupDefinitionCsdinstallType;
import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdinstall;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdinstall implements ICSDGroupDefinitionCsdinstall {

	public String _resource;

	public String getResource(){
		return _resource;
	}

	public void setResource(final String value){
		_resource = value;
	}


	@Override
	public CSDGroupDefinitionCsdinstallType getObjectType(){
		return CSDGroupDefinitionCsdinstallType.getInstance();
	}

	/**
	 * The match is by reference identity, and the result is null until setResource or a direct
	 * field write supplies a value.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDGroupDefinitionCsdinstallType.RESOURCE == attribute){
			return (T) _resource;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
