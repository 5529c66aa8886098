/*
 * Exposes one shared type object for the platform discard action, bound to IPlatformDiscard and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the discard action command. 
 */
public class PlatformDiscardType extends AbstractType<IPlatformDiscard> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PlatformDiscardType INSTANCE = new PlatformDiscardType();
	
	public static PlatformDiscardType getInstance() {
		return INSTANCE;
	}
	
	private PlatformDiscardType() {
		super(IPlatformDiscard.class);
	}

}
