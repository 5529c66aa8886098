/*
 * Keeps one AbstractType for IEPAdapterSetEnable, which is created when the class initializes and
 * shared by all callers of getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEPAdapterSetEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for the EP adapter set enable action
 */
public class EPAdapterSetEnableType extends AbstractType<IEPAdapterSetEnable> {

	private static final EPAdapterSetEnableType INSTANCE = new EPAdapterSetEnableType();

	public static EPAdapterSetEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, which keeps INSTANCE unique.
	 */
	private EPAdapterSetEnableType() {
		super(IEPAdapterSetEnable.class);
	}

}
