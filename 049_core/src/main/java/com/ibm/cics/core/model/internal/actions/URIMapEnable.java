/*
 * Parameterless action typed by the URIMapEnableType singleton; it holds no fields, so no
 * attribute can be read.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.URIMapEnableType;
import com.ibm.cics.model.actions.IURIMapEnable;
import com.ibm.cics.model.meta.IAttribute;

public class URIMapEnable implements IURIMapEnable {

	public URIMapEnable(){
	}

	public URIMapEnableType getObjectType() {
		return URIMapEnableType.getInstance();
	}
	
	/**
	 * Always throws; the message joins the attribute's property id with getObjectType().
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
