/*
 * Plug-in activator that keeps itself as the shared instance while started, and on start registers
 * a telnet-category connectable whose connection type is the telnet connection interface.
 */
package com.ibm.cics.zos.examples;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.explorer.examples.telnet.ITelnetConnection;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ZOSExamplesActivator extends AbstractUIPlugin {

	// The plug-in ID
	/**
	 * Bundle ID
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.zos.examples"; //$NON-NLS-1$

	// The shared instance
	private static ZOSExamplesActivator plugin;

	/**
	 * The constructor
	 */
	public ZOSExamplesActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		// Set only after super.start returns, so getDefault exposes an already started plug-in.
		plugin = this;

		ConnectionsPlugin.getDefault().getConnectionService()
				.setConnectable("com.ibm.cics.explorer.examples.telnet.category", new AbstractConnectable() {

					@Override
					public Class<? extends IConnection> getConnectionType() {
						return ITelnetConnection.class;
					}
				});
	}

	@Override
	public void stop(BundleContext context) throws Exception {

		

		// Cleared before super.stop, so getDefault callers get null rather than a stopping
		// plug-in.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance
	 */
	public static ZOSExamplesActivator getDefault() {
		// Null before start and after stop.
		return plugin;
	}

}
