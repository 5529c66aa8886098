package com.ibm.cics.zos.ui.builder;

import org.eclipse.core.resources.IResource;

/**
 * Checks a resource of a z/OS project when the project is built.
 */
public interface IResourceProcessor {

	/**
	 * Returns nothing, so a processor reports any problem itself.
	 */
	void process(IResource resource);
}
