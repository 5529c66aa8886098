/*
 * Action parameter holder with a single BusyValue. It is set through setBusy or the public field,
 * and read by getBusy or by getAttributeValue with WMQConnectionDisconnectType.BUSY.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WMQConnectionDisconnectType;
import com.ibm.cics.model.actions.IWMQConnectionDisconnect;
import com.ibm.cics.model.meta.IAttribute;

public class WMQConnectionDisconnect implements IWMQConnectionDisconnect {

	public BusyValue _busy;

	public WMQConnectionDisconnect(){
	}

	public BusyValue getBusy() {
		return _busy;
	}

	public void setBusy(BusyValue busy) {
		this._busy = busy;
	}

	public WMQConnectionDisconnectType getObjectType() {
		return WMQConnectionDisconnectType.getInstance();
	}
	
	/**
	 * BUSY returns the field, or null if it was never set; any other attribute throws
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WMQConnectionDisconnectType.BUSY == attribute){
			return (T)_busy;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
