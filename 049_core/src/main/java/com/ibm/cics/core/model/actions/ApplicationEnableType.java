/*
 * Binds IApplicationEnable to one shared AbstractType descriptor, created at class initialisation
 * and returned unchanged by each getInstance call; construction is private.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationEnable;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationEnableType extends AbstractType<IApplicationEnable> {

	private static final ApplicationEnableType INSTANCE = new ApplicationEnableType();

	public static ApplicationEnableType getInstance() {
		return INSTANCE;
	}

	private ApplicationEnableType() {
		super(IApplicationEnable.class);
	}

}
