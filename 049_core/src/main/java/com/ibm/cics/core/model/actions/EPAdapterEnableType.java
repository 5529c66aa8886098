/*
 * Exposes a single AbstractType for IEPAdapterEnable, which is built eagerly and returned by
 * getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEPAdapterEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for enabling of EP adapters
 */
public class EPAdapterEnableType extends AbstractType<IEPAdapterEnable> {

	private static final EPAdapterEnableType INSTANCE = new EPAdapterEnableType();

	public static EPAdapterEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no second instance can be created.
	 */
	private EPAdapterEnableType() {
		super(IEPAdapterEnable.class);
	}

}
