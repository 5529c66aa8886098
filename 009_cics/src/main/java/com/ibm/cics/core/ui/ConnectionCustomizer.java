/*
 * Gives connection customizers a base class that accepts the extension's configuration data and
 * ignores it, so subclasses only supply the rest of the IConnectionCustomizer behaviour.
 */
package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * @deprecated
 */
@Deprecated
public abstract class ConnectionCustomizer implements IConnectionCustomizer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";


	/**
	 * Called with the configuration element that declared the customizer; config, propertyName and
	 * data are dropped and no state is kept from them.
	 */
	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		// Nothing to do
	}

}
