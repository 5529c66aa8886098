/*
 * Registers a default page size of 10000 under the PAGE_SIZE key in the default-scope preference
 * node "com.ibm.cics.cm.model".
 */
package com.ibm.cics.cm.model;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class ModelPreferenceInitializer extends AbstractPreferenceInitializer {

	final static String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";
	
	public static final String PAGE_SIZE = "PAGE_SIZE"; //$NON-NLS-1$

	public static final Integer defaultPageSize = 10000;

	@Override
	public void initializeDefaultPreferences() {
		// Default-scope values apply only where no instance or configuration scope sets the same
		// key.
		IEclipsePreferences defaultNode = DefaultScope.INSTANCE.getNode("com.ibm.cics.cm.model");  //$NON-NLS-1$
		defaultNode.putInt(PAGE_SIZE, defaultPageSize);
	}
}
