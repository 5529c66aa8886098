/*
 * Eclipse plugin activator that stores the running instance in a static field on start and clears
 * it on stop. As a result, getDefault returns null before start and after stop. Start also raises
 * this plugin's logger to FINER when general debugging is enabled.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.Debug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class CorePlugin extends Plugin {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String PLUGIN_ID = "com.ibm.cics.core.model";

	private static CorePlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		Logger logger = Logger.getLogger(PLUGIN_ID);
		if (Debug.DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		try {
		// The field is cleared inside try so that super.stop in the finally block runs whatever
		// happens here.
		plugin = null;
		} finally {
			super.stop(context);
		}
	}

	public static CorePlugin getDefault() {
		return plugin;
	}

}
