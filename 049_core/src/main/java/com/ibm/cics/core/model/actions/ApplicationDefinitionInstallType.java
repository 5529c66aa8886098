/*
 * Exposes one shared AbstractType descriptor for IApplicationDefinitionInstall, created eagerly
 * during class initialisation and returned by getInstance; the private constructor blocks any
 * second instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationDefinitionInstallType extends AbstractType<IApplicationDefinitionInstall> {

	private static final ApplicationDefinitionInstallType INSTANCE = new ApplicationDefinitionInstallType();

	public static ApplicationDefinitionInstallType getInstance() {
		return INSTANCE;
	}

	private ApplicationDefinitionInstallType() {
		super(IApplicationDefinitionInstall.class);
	}

}
