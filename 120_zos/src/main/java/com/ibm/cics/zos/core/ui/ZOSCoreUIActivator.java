/*
 * Bundle activator that keeps the running instance in a static field for getDefault. On start it
 * registers the ZOSConnectable singleton with the connection service under the z/OS connection id.
 * Stop clears the field, so getDefault returns null once the bundle has stopped.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ZOSCoreUIActivator extends AbstractUIPlugin {

	public final static String PLUGIN_ID = "com.ibm.cics.zos.core.ui";

	private static ZOSCoreUIActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// Hook up the default resource manager
		ConnectionsPlugin.getDefault().getConnectionService().setConnectable("com.ibm.cics.zos.comm.connection", ZOSConnectable.getSingleton());
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}
	
	public static ZOSCoreUIActivator getDefault() {
		return plugin;
	}

}
