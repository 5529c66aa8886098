package com.ibm.cics.bundle.core;

import java.util.Set;

import org.eclipse.core.resources.IProject;

/**
 * A model manager for one kind of bundle part: it watches the projects such parts refer to and
 * tells the bundle model manager when they change.
 */
public interface IBundlePartModelManager extends IModelManager {

	/**
	 * The projects the parts of the bundle project depend on.
	 */
	public Set<IProject> getDependencies(ICICSBundleProject bundleProject);
}
