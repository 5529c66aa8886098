/*
 * Exposes a single AbstractType for IEPAdapterDisable, which is built eagerly and returned by
 * getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEPAdapterDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for disable of EP adapters
 */
public class EPAdapterDisableType extends AbstractType<IEPAdapterDisable> {

	private static final EPAdapterDisableType INSTANCE = new EPAdapterDisableType();

	public static EPAdapterDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no second instance can be created.
	 */
	private EPAdapterDisableType() {
		super(IEPAdapterDisable.class);
	}

}
