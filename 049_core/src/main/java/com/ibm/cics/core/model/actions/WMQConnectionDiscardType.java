/*
 * Model type bound to IWMQConnectionDiscard, without attribute descriptors. getInstance always
 * returns the single instance created when the class loads.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWMQConnectionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class WMQConnectionDiscardType extends AbstractType<IWMQConnectionDiscard> {

	private static final WMQConnectionDiscardType INSTANCE = new WMQConnectionDiscardType();

	public static WMQConnectionDiscardType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionDiscardType() {
		super(IWMQConnectionDiscard.class);
	}

}
