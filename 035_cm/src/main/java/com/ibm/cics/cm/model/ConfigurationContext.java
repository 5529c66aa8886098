/*
 * Builds the context for a Configuration, choosing CSDContext, CPSMContext or ZfsContext by its
 * runtime type, and gives contexts a readable form and equality based on the wrapped
 * configuration. getSMContext exposes a context string only for CPSM configurations.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.sm.comm.IContext;

public class ConfigurationContext extends CMContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft 2011, 2017 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$


	/**
	 * Creates the matching ConfigurationContext for a Configuration
	 *
	 * @param aConfiguration
	 * @return appropriate ConfigurationContext
	 */
	public static ConfigurationContext newFrom(Configuration aConfiguration) {
		// Any other type, including a plain Configuration, falls through to the RuntimeException.
		if (aConfiguration instanceof CSDConfiguration) {
			return new CSDContext(aConfiguration);
		} else if (aConfiguration instanceof CPSMConfiguration) {
				return new CPSMContext(aConfiguration);
		} else if (aConfiguration instanceof ZfsConfiguration) {
			return new ZfsContext(aConfiguration);
		} else {
			throw new RuntimeException("Unknown configuration"); //$NON-NLS-1$
		}
	}

	/**
	 * Package-private, so instances come from newFrom or from subclasses in this package.
	 */
	ConfigurationContext(Configuration aConfiguration) {
		setConfiguration(aConfiguration);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ConfigurationContext("); //$NON-NLS-1$
		buffer.append(getConfiguration());
		buffer.append(')');
		return buffer.toString();
	}

	/**
	 * Returns an IContext for a CPSM configuration
	 *
	 * @return matching IContext, or null for other configurations
	 */
	public IContext getSMContext() {
			if (getConfiguration() instanceof CPSMConfiguration) {
				// Read once here; the returned IContext keeps this string even if the
				// configuration changes later.
				final String cpsmContext = ((CPSMConfiguration) getConfiguration()).getCPSMContext();
				return new IContext() {
					public String getContext() {
						return cpsmContext;
					}
				};
			} else {
				return null;
			}
	}

	public boolean equals(Object o) {
		// Delegates to Configuration.equals, which compares names only, so contexts of
		// configurations with the same name are equal.
		if (o instanceof ConfigurationContext &&
				((ConfigurationContext)o).getConfiguration().equals(this.getConfiguration())) {
			return true;
		} else {
			return false;
		}
	}
}
