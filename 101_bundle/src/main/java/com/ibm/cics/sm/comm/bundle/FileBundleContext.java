package com.ibm.cics.sm.comm.bundle;

import org.eclipse.core.resources.IFile;

/**
 * Context for one bundle part file of a bundle project: a definition is read from that file and
 * written back to it.
 */
public class FileBundleContext extends BundleContext {

	public FileBundleContext(IFile file) {
		super(file);
		// the definition is saved over the file it was read from
		setAllowOverwrite(true);
	}

	/**
	 * The constructor only passes an IFile to the base class, so this cast holds for that
	 * resource.
	 */
	@Override
	public IFile getResource() {
		return (IFile) super.getResource();
	}
}
