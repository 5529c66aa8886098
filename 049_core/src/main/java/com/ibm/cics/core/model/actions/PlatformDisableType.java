/*
 * Exposes one shared type object for the platform disable action, bound to IPlatformDisable and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the disable action command. 
 */
public class PlatformDisableType extends AbstractType<IPlatformDisable> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PlatformDisableType INSTANCE = new PlatformDisableType();
	
	public static PlatformDisableType getInstance() {
		return INSTANCE;
	}
	
	private PlatformDisableType() {
		super(IPlatformDisable.class);
	}

}
