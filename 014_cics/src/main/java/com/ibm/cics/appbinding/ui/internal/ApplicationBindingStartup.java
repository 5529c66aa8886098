/*
 * Implements IStartup. earlyStartup only fetches the core bundle's shared Activator, which loads
 * that class during workbench startup, and it discards the returned instance.
 */
package com.ibm.cics.appbinding.ui.internal;

import org.eclipse.ui.IStartup;

public class ApplicationBindingStartup implements IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	@Override
	public void earlyStartup() {
		com.ibm.cics.appbinding.core.internal.Activator.getDefault();		
	}

}
