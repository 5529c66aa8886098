/*
 * Parameterless action whose type is the URIMapDiscardType singleton; no attribute lookup ever
 * succeeds.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.URIMapDiscardType;
import com.ibm.cics.model.actions.IURIMapDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class URIMapDiscard implements IURIMapDiscard {

	public URIMapDiscard(){
	}

	public URIMapDiscardType getObjectType() {
		return URIMapDiscardType.getInstance();
	}
	
	/**
	 * Any attribute throws IllegalArgumentException naming its property id; a null attribute
	 * throws NullPointerException first, from the getPropertyId call.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
