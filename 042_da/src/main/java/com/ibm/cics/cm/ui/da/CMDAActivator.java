package com.ibm.cics.cm.ui.da;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class CMDAActivator extends AbstractUIPlugin {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(CMDAActivator.class);
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		debug.enter("start");
		// The superclass must start first so the plug-in preferences are ready.
		super.start(context);
		
		// Looks up a placeholder key in the plug-in preferences
		Preferences pluginNode = getPluginPreferences();
		// The looked-up value is discarded; only the preference node lookup itself takes place.
		pluginNode.getString("foo"); //$NON-NLS-1$
		
		debug.exit("start");
	}

}
