/*
 * Exposes one shared type object for the platform enable action, bound to IPlatformEnable and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the enable action command. 
 */
public class PlatformEnableType extends AbstractType<IPlatformEnable> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object each time.
	 */
	private static final PlatformEnableType INSTANCE = new PlatformEnableType();
	
	public static PlatformEnableType getInstance() {
		return INSTANCE;
	}
	
	private PlatformEnableType() {
		super(IPlatformEnable.class);
	}

}
