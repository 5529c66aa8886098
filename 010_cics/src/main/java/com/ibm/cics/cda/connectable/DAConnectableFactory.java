package com.ibm.cics.cda.connectable;

import org.eclipse.core.runtime.IExecutableExtensionFactory;

/**
 * The connectable of the deployment category (the connection service's connectable extension):
 * the shared DAConnectable that the deployment tools send their commands through.
 */
public class DAConnectableFactory implements IExecutableExtensionFactory {

	@Override
	public Object create() {
		// Every extension created through this factory gets the same shared DAConnectable, not a
		// new one.
		return DAConnectable.getDefault();
	}
}
