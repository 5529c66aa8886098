package com.ibm.cics.sm.comm.bundle;

import org.eclipse.core.resources.IContainer;

/**
 * Context for a folder (or project) of a bundle project: a definition created in it is written
 * to a file named after the definition and its type, inside that folder.
 */
public class ContainerBundleContext extends BundleContext {

	public ContainerBundleContext(IContainer container) {
		// Unlike FileBundleContext, this constructor does not call setAllowOverwrite.
		super(container);
	}
}
