/*
 * Model type bound to IWMQConnectionDisconnect, with one shared instance and a single descriptor,
 * busy, whose values use the interface's nested BusyValue type.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWMQConnectionDisconnect;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WMQConnectionDisconnectType extends AbstractType<IWMQConnectionDisconnect> {

	private static final WMQConnectionDisconnectType INSTANCE = new WMQConnectionDisconnectType();

	public static WMQConnectionDisconnectType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionDisconnectType() {
		super(IWMQConnectionDisconnect.class);
	}

	/**
	 * The cast is unchecked, so BusyValue.class and the generic argument must stay the same type.
	 */
	public static final IAttribute<IWMQConnectionDisconnect.BusyValue> BUSY = (IAttribute<IWMQConnectionDisconnect.BusyValue>) new Attribute("busy", IWMQConnectionDisconnect.BusyValue.class, "Basic");

}
