package com.ibm.cics.zos.ui;

import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.core.runtime.IExecutableExtensionFactory;

/**
 * The connectable of the z/OS connection category (the connection service's connectable
 * extension): the shared ZOSConnectable that the z/OS views and EarlyStartup use.
 */
public class ZOSConnectableFactory implements IExecutableExtensionFactory {

	@Override
	public Object create() {
		// Returns the same shared instance on every call instead of creating a new one.
		return ZOSConnectable.getSingleton();
	}
}
