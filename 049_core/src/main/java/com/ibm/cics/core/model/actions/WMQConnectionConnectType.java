/*
 * Model type bound to IWMQConnectionConnect. It defines no attributes, and every getInstance call
 * returns the one instance made at class load.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWMQConnectionConnect;
import com.ibm.cics.model.meta.AbstractType;

public class WMQConnectionConnectType extends AbstractType<IWMQConnectionConnect> {

	private static final WMQConnectionConnectType INSTANCE = new WMQConnectionConnectType();

	public static WMQConnectionConnectType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionConnectType() {
		super(IWMQConnectionConnect.class);
	}

}
