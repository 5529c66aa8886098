/*
 * Stateless action whose only behaviour is reporting the WMQConnectionDiscardType singleton as its
 * type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WMQConnectionDiscardType;
import com.ibm.cics.model.actions.IWMQConnectionDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class WMQConnectionDiscard implements IWMQConnectionDiscard {

	public WMQConnectionDiscard(){
	}

	public WMQConnectionDiscardType getObjectType() {
		return WMQConnectionDiscardType.getInstance();
	}
	
	/**
	 * Nothing is readable: each lookup throws, with the attribute's property id and this type in
	 * the message.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
