/*
 * Exposes one shared type object for the platform definition install action, bound to
 * IPlatformDefinitionInstall and declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the install action command. 
 */
public class PlatformDefinitionInstallType extends AbstractType<IPlatformDefinitionInstall> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PlatformDefinitionInstallType INSTANCE = new PlatformDefinitionInstallType();
	
	public static PlatformDefinitionInstallType getInstance() {
		return INSTANCE;
	}
	
	private PlatformDefinitionInstallType() {
		super(IPlatformDefinitionInstall.class);
	}
	
}
