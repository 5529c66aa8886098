/*
 * Keeps one AbstractType for IEPAdapterSetDisable, which is created when the class initializes and
 * shared by all callers of getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEPAdapterSetDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for the EP adapter set disable action
 */
public class EPAdapterSetDisableType extends AbstractType<IEPAdapterSetDisable> {

	private static final EPAdapterSetDisableType INSTANCE = new EPAdapterSetDisableType();

	public static EPAdapterSetDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, which keeps INSTANCE unique.
	 */
	private EPAdapterSetDisableType() {
		super(IEPAdapterSetDisable.class);
	}

}
