/*
 * Action with no parameters, typed by the WMQConnectionConnectType singleton; it keeps no state,
 * so every instance behaves the same.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WMQConnectionConnectType;
import com.ibm.cics.model.actions.IWMQConnectionConnect;
import com.ibm.cics.model.meta.IAttribute;

public class WMQConnectionConnect implements IWMQConnectionConnect {

	public WMQConnectionConnect(){
	}

	public WMQConnectionConnectType getObjectType() {
		return WMQConnectionConnectType.getInstance();
	}
	
	/**
	 * Throws IllegalArgumentException for every attribute it is given.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
